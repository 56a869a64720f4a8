/*
 * Declares an empty final class with no fields or methods.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

public final class ReservationDetailActivity$$ExternalSyntheticBackport0 {}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.solsaria.youthschool.base.net;

public final class MyGetRequestBackport {
}

// Stands in for the Baidu Location SDK's BDLocation (com.baidu.location): one location fix,
// built by a test (or by LocationClient from the "baidu.location" setting).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocationNetworkFail = 68;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType = TypeServerError;
    private float radius;
    private int satelliteNumber;
    private Address address = new Address(null);
    private List<Poi> poiList = new ArrayList<>();
    private int mockGnssStrategy;
    private int mockGnssProbability;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }

    public int getMockGnssStrategy() {
        return mockGnssStrategy;
    }

    public int getMockGnssProbability() {
        return mockGnssProbability;
    }

    public void setMockGnss(int strategy, int probability) {
        this.mockGnssStrategy = strategy;
        this.mockGnssProbability = probability;
    }

    /** The device's own fix when this one is judged simulated; there is none here. */
    public BDLocation getReallLocation() {
        return null;
    }
}

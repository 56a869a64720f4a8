/*
 * Serializable holder for one place: a display address, detail text, latitude and longitude, an
 * area code, an optional province-city label, and two selection flags. Fields are filled by a
 * constructor or by setters, and nothing is derived or checked.
 */
package com.solsaria.youthschool.business.bean.base;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    /**
     * Both flags start false, and only the setters change them, because no constructor takes them.
     */
    private boolean isSelect;
    private boolean isSure;
    private String address;
    private String detailAddress;
    /**
     * Coordinates default to 0.0 under the no-argument constructor, so a 0.0 does not by itself
     * show that a value was set.
     */
    private double lat;
    private double lon;
    private String adCode;
    private String provinceCity;

    public AddressInfo() {
    }

    /**
     * Leaves provinceCity null; use the six-argument form or setProvinceCity when the label is
     * needed.
     */
    public AddressInfo(String address, String detailAddress, double lat, double lon, String adCode) {
        this.address = address;
        this.detailAddress = detailAddress;
        this.lat = lat;
        this.lon = lon;
        this.adCode = adCode;
    }

    public AddressInfo(String provinceCity, String address, String detailAddress, double lat, double lon, String adCode) {
        this.provinceCity = provinceCity;
        this.address = address;
        this.detailAddress = detailAddress;
        this.lat = lat;
        this.lon = lon;
        this.adCode = adCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSure() {
        return isSure;
    }

    public void setSure(boolean sure) {
        isSure = sure;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }
}

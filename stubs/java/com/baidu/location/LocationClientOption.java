// Stands in for the Baidu Location SDK's LocationClientOption (com.baidu.location).
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;
    private boolean needAddress;
    private boolean openGps;
    private String coorType = "bd09ll";

    /** Milliseconds between fixes; below 1000 gives a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}

// Stand-in for Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): one location result.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;

    public BDLocation(int locType, double latitude, double longitude, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    /** TypeGpsLocation, TypeNetWorkLocation and TypeOffLineLocation are successes; other values (e.g. 167, server error) are failures. */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The address; null unless the option asked for it (setIsNeedAddress(true)). */
    public String getAddrStr() {
        return addrStr;
    }
}

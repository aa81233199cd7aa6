/*
 * Each call builds a new LocationClientOption configured for the Baidu location client.
 */
package com.ellezo.remotesign.location;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数
 */
public class BDLocationUtils {

    /**
     * 高精度单次定位，返回地址信息
     */
    public static LocationClientOption getLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        // MyLocationListener counts a fix without an address string as a failure, so this flag
        // must stay on for any success.
        option.setIsNeedAddress(true);
        return option;
    }
}

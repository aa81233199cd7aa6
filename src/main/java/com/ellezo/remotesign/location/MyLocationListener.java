/*
 * Adapts Baidu location callbacks to LocationResultCallback, making exactly one callback call per
 * received location.
 */
package com.ellezo.remotesign.location;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 百度定位监听：定位成功且有地址时回调地址，否则回调失败
 */
public class MyLocationListener extends BDAbstractLocationListener {

    private LocationResultCallback mCallback;

    public MyLocationListener(LocationResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only GPS, network and offline fix types qualify. A null location, any other type such as
        // a failed fix, or an empty address goes to onLocationFailed.
        if (location != null
                && (location.getLocType() == BDLocation.TypeGpsLocation
                || location.getLocType() == BDLocation.TypeNetWorkLocation
                || location.getLocType() == BDLocation.TypeOffLineLocation)
                && !TextUtils.isEmpty(location.getAddrStr())) {
            mCallback.onLocationSuccess(location.getAddrStr());
        } else {
            mCallback.onLocationFailed();
        }
    }
}

// Stand-in for Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): no positioning is done. start()
// delivers one location on the main thread, taken from the system properties "baidu.location.type" (default
// 161 = network location), "baidu.location.lat", "baidu.location.lng" (default Double.MIN_VALUE, the SDK's
// "unknown") and "baidu.location.addr" (default "unknown"; only for a success type and when the option asks for the address).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(() -> {
            int type = Integer.getInteger("baidu.location.type", BDLocation.TypeNetWorkLocation);
            boolean located = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                    || type == BDLocation.TypeOffLineLocation;
            BDLocation location = new BDLocation(type,
                    Double.parseDouble(System.getProperty("baidu.location.lat", String.valueOf(Double.MIN_VALUE))),
                    Double.parseDouble(System.getProperty("baidu.location.lng", String.valueOf(Double.MIN_VALUE))),
                    located && mOption.isNeedAddress ? System.getProperty("baidu.location.addr", "unknown") : null);
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }
}

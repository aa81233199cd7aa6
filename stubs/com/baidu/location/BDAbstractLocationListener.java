// Stand-in for Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location): receives locations.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

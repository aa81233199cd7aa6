/*
 * Success passes only the address text; failure passes no reason.
 */
package com.ellezo.remotesign.location;

/**
 * 定位结果回调
 */
public interface LocationResultCallback {

    void onLocationSuccess(String location);

    void onLocationFailed();
}

// Stand-in for Umeng share (com.umeng.umsdk:share-core): app ids of the share platforms; no platform SDK is
// present, so they are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}

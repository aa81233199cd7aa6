// Stand-in for Umeng share (com.umeng.umsdk:share-core): share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}

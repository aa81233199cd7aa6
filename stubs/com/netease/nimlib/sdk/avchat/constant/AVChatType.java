// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): kind of call.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    VIDEO
}

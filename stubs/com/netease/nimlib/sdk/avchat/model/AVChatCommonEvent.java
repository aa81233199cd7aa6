// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): a call event such as the other side hanging up.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCommonEvent {
    private final AVChatEventType event;

    public AVChatCommonEvent(AVChatEventType event) {
        this.event = event;
    }

    public AVChatEventType getEvent() {
        return event;
    }
}

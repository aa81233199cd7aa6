// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): the callee's answer to a call.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCalleeAckEvent {
    private final AVChatEventType event;

    public AVChatCalleeAckEvent(AVChatEventType event) {
        this.event = event;
    }

    /** CALLEE_ACK_AGREE, CALLEE_ACK_REJECT or CALLEE_ACK_BUSY. */
    public AVChatEventType getEvent() {
        return event;
    }
}

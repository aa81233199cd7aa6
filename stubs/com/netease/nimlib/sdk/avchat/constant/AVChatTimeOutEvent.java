// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): why a call timed out.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatTimeOutEvent {
    /** The callee did not answer. */
    OUTGOING_TIMEOUT
}

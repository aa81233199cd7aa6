// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): one placed call.
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatData implements Serializable {
    private final long chatId;
    private final String account;

    public AVChatData(long chatId, String account) {
        this.chatId = chatId;
        this.account = account;
    }

    public long getChatId() {
        return chatId;
    }

    /** The account called. */
    public String getAccount() {
        return account;
    }
}

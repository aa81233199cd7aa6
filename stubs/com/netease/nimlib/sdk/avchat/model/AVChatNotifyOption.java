// Stand-in for NetEase NIM AVChat (com.netease.nimlib avchat): what goes with the call invitation.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    /** Text handed to the callee with the invitation. */
    public String extendMessage;
}

package com.ellezo.remotesign.message;

/**
 * 视频签约界面关闭，通知挂断通话
 */
public class QuitMessage {
}

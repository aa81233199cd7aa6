package com.ellezo.remotesign.message;

/**
 * 签约成功通知
 */
public class SignSuccessMessage {
}

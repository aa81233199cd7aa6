// Stand-in for NetEase NIM SDK (com.netease.nimlib): account and token of a login (no server checks the token).
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;

    public LoginInfo(String account, String token) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

// Stand-in for NetEase NIM SDK (com.netease.nimlib): SDK options; the app passes none, so all defaults.
package com.netease.nimlib.sdk;

public class SDKOptions {
}

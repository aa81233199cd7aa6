/*
 * It should return the same code each time, since both the request and the reply match read it.
 */
package com.ellezo.remotesign.permission;

/**
 * 权限申请的调用方
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}

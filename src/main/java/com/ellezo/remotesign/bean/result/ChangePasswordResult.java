package com.ellezo.remotesign.bean.result;

/**
 * 修改密码返回结果
 */
public class ChangePasswordResult extends BaseResult {
}

package com.ellezo.remotesign.bean.result;

/**
 * 保存自助面签结果返回结果
 */
public class AutoSignSaveResult extends BaseResult {
}

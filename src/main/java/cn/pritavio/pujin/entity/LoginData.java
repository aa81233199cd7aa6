/*
 * Mutable login record with a getter and setter for every field. It repeats LoginBean.BodyBean's
 * eight fields and adds userId and accessUrl, which that response body lacks. Every field starts
 * null until set, and no setter checks its value.
 */
package cn.pritavio.pujin.entity;

/**
 * 登录信息，Gson 序列化后缓存在 AppSpUtils 的 loginData 中。
 */
public class LoginData {

    /**
     * Not in LoginBean.BodyBean, so copying a login response leaves it null until setUserId is
     * called.
     */
    private String userId;
    private String accountId;
    private String accountName;
    private String branchCode;
    private String branchName;
    private String branchType;
    private String lastLoginTime;
    private String mobile;
    /**
     * Held as a plain string; null until setToken is called.
     */
    private String token;
    /**
     * Also missing from LoginBean.BodyBean, so it is filled only through setAccessUrl.
     */
    private String accessUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchType() {
        return branchType;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}

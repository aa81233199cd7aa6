/*
 * Login response whose body carries the account, its branch code, name and type, last login time,
 * mobile and token, all as read-only strings.
 */
package cn.pritavio.pujin.entity;

public class LoginBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * LoginData repeats these eight fields with setters and adds userId and accessUrl, which this
     * body lacks.
     */
    public static class BodyBean {

        private String accountId;
        private String accountName;
        private String branchCode;
        private String branchName;
        private String branchType;
        private String lastLoginTime;
        private String mobile;
        /**
         * Has no setter here, so it cannot be changed after the object is built.
         */
        private String token;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getBranchType() {
            return branchType;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }
    }
}

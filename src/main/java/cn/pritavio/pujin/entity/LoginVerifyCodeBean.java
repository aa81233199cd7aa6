/*
 * Holds a single verify code string inside body; body may be null, so check it before
 * getVerifyCode.
 */
package cn.pritavio.pujin.entity;

public class LoginVerifyCodeBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String verifyCode;

        public String getVerifyCode() {
            return verifyCode;
        }
    }
}

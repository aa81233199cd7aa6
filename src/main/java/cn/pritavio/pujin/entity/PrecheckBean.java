package cn.pritavio.pujin.entity;

/**
 * 证件号预筛查校验; a null body means the id number has no open pre-screening.
 */
public class PrecheckBean {
    private Object body;

    public Object getBody() {
        return body;
    }
}

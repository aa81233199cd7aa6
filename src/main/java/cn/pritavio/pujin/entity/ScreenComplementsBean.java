/*
 * Combines String identifiers with three records whose types are nested classes of
 * PreQueryDetailBean, reusing those types instead of declaring its own. Unlike SaveScreenBean, its
 * getters apply no defaults, so any field that was never set reads null.
 */
package cn.pritavio.pujin.entity;

public class ScreenComplementsBean {

    private String productType;
    private String supplyId;
    private String supplyType;
    private String preId;
    /**
     * The setters store the given PreQueryDetailBean instances by reference, so a change made
     * through the original object is visible here too.
     */
    private PreQueryDetailBean.ColesseeSpouseBean colesseeSpouse;
    private PreQueryDetailBean.ColesseeBean colessee;
    private PreQueryDetailBean.TenantSpouseBean tenantSpouse;

    /**
     * renterId, colesseeRelation and colesseeRenterId are independent Strings. Nothing checks that
     * colesseeRenterId differs from renterId, or that a relation is set whenever colessee is.
     */
    private String renterId;
    private String colesseeRelation;
    private String colesseeRenterId;

    public String getColesseeRenterId() {
        return colesseeRenterId;
    }

    public void setColesseeRenterId(String colesseeRenterId) {
        this.colesseeRenterId = colesseeRenterId;
    }

    public String getColesseeRelation() {
        return colesseeRelation;
    }

    public void setColesseeRelation(String colesseeRelation) {
        this.colesseeRelation = colesseeRelation;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public PreQueryDetailBean.ColesseeSpouseBean getColesseeSpouse() {
        return colesseeSpouse;
    }

    public void setColesseeSpouse(PreQueryDetailBean.ColesseeSpouseBean colesseeSpouse) {
        this.colesseeSpouse = colesseeSpouse;
    }

    public PreQueryDetailBean.ColesseeBean getColessee() {
        return colessee;
    }

    public void setColessee(PreQueryDetailBean.ColesseeBean colessee) {
        this.colessee = colessee;
    }

    public PreQueryDetailBean.TenantSpouseBean getTenantSpouse() {
        return tenantSpouse;
    }

    public void setTenantSpouse(PreQueryDetailBean.TenantSpouseBean tenantSpouse) {
        this.tenantSpouse = tenantSpouse;
    }

    public String getRenterId() {
        return renterId;
    }

    public void setRenterId(String renterId) {
        this.renterId = renterId;
    }
}

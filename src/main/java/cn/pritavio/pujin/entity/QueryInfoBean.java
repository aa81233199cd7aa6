package cn.pritavio.pujin.entity;

import java.util.List;

public class QueryInfoBean {

    /**
     * tenant and tenantSpouse are single InfoBean references, while colessee and colesseeSpouse
     * are lists. Nothing here ties an entry in colessee to a position in colesseeSpouse.
     */
    private InfoBean tenantSpouse;
    /**
     * userId, productType and preId are primitive ints, so an unset value reads 0 and cannot be
     * told apart from a real 0.
     */
    private int userId;
    private int productType;
    private InfoBean tenant;
    /**
     * This preId is an int, while InfoBean.preId is a String. Converting between them needs
     * Integer.parseInt or String.valueOf, and nothing keeps the two in step.
     */
    private int preId;
    /**
     * The lists have no initializer, so getColessee and getColesseeSpouse return null until they
     * are set.
     */
    private List<InfoBean> colesseeSpouse;
    private List<InfoBean> colessee;

    public int getPreId() {
        return preId;
    }

    public void setPreId(int preId) {
        this.preId = preId;
    }

    public InfoBean getTenantSpouse() {
        return tenantSpouse;
    }

    public void setTenantSpouse(InfoBean tenantSpouse) {
        this.tenantSpouse = tenantSpouse;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public InfoBean getTenant() {
        return tenant;
    }

    public void setTenant(InfoBean tenant) {
        this.tenant = tenant;
    }





    public List<InfoBean> getColesseeSpouse() {
        return colesseeSpouse;
    }

    public void setColesseeSpouse(List<InfoBean> colesseeSpouse) {
        this.colesseeSpouse = colesseeSpouse;
    }

    public List<InfoBean> getColessee() {
        return colessee;
    }

    public void setColessee(List<InfoBean> colessee) {
        this.colessee = colessee;
    }

    /**
     * One person record. Every field is a String, including marryStatus, renterType and
     * relationStates, so any codes they hold are compared as text, not as numbers.
     */
    public static class InfoBean {

        private String renterId;
        private String renterName;
        private String renterMobile;
        private String marryStatus;
        private String idCardNo;
        private String renterType;
        private String authDocICBC;
        private String authDocPujin;
        private String idCardFaceUrl;
        private String idCardBackUrl;
        private String idCardHandUrl;
        /**
         * The mate fields sit inside the same record and are separate from the outer tenantSpouse
         * object, so setting one does not update the other.
         */
        private String mateMobile;
        private String relationStates;
        private String mateId;
        private String mateName;
        private String preId;

        public String getAuthDocICBC() {
            return authDocICBC;
        }

        public void setAuthDocICBC(String authDocICBC) {
            this.authDocICBC = authDocICBC;
        }

        public String getPreId() {
            return preId;
        }

        public void setPreId(String preId) {
            this.preId = preId;
        }

        public String getAuthDocPujin() {
            return authDocPujin;
        }

        public void setAuthDocPujin(String authDocPujin) {
            this.authDocPujin = authDocPujin;
        }

        public String getMateName() {
            return mateName;
        }

        public void setMateName(String mateName) {
            this.mateName = mateName;
        }

        public String getRenterId() {
            return renterId;
        }

        public void setRenterId(String renterId) {
            this.renterId = renterId;
        }

        public String getIdCardHandUrl() {
            return idCardHandUrl;
        }

        public void setIdCardHandUrl(String idCardHandUrl) {
            this.idCardHandUrl = idCardHandUrl;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getMateMobile() {
            return mateMobile;
        }

        public void setMateMobile(String mateMobile) {
            this.mateMobile = mateMobile;
        }

        public String getIdCardFaceUrl() {
            return idCardFaceUrl;
        }

        public void setIdCardFaceUrl(String idCardFaceUrl) {
            this.idCardFaceUrl = idCardFaceUrl;
        }

        public String getIdCardBackUrl() {
            return idCardBackUrl;
        }

        public void setIdCardBackUrl(String idCardBackUrl) {
            this.idCardBackUrl = idCardBackUrl;
        }

        public String getMateId() {
            return mateId;
        }

        public void setMateId(String mateId) {
            this.mateId = mateId;
        }

        public String getMarryStatus() {
            return marryStatus;
        }

        public void setMarryStatus(String marryStatus) {
            this.marryStatus = marryStatus;
        }

        public String getRelationStates() {
            return relationStates;
        }

        public void setRelationStates(String relationStates) {
            this.relationStates = relationStates;
        }

        public String getRenterType() {
            return renterType;
        }

        public void setRenterType(String renterType) {
            this.renterType = renterType;
        }

        public String getRenterName() {
            return renterName;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public String getRenterMobile() {
            return renterMobile;
        }

        /**
         * Like every setter here, it stores the given value unchanged, with no trimming or format
         * check. Mobile and id numbers therefore arrive exactly as supplied, null included.
         */
        public void setRenterMobile(String renterMobile) {
            this.renterMobile = renterMobile;
        }
    }
}

/*
 * Holds the detail of one pre-query record as plain data: the outer class carries record-level
 * identifiers, status and type strings, a timestamp and eight Object-typed slots, and it nests
 * four static classes for the main tenant, that tenant's spouse, and lists of co-lessees and their
 * spouses. Every method only reads or writes one field, so values go in through setters and come
 * out through getters with no computation in between. The four nested classes share a block of
 * seven fields whose getters turn null into an empty string, while most other getters return the
 * stored value, null included. Nothing here validates, copies or cross-links values, so keeping
 * the outer record and its nested parts consistent is up to the code that fills them.
 */
package cn.pritavio.pujin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its four nested classes, this outer class does not implement Serializable. Its getters
 * return fields exactly as stored, so any field never set reads back as null, or as 0 for the
 * primitive createTime.
 */
public class PreQueryDetailBean {

    private String businessType;
    /**
     * Kept as a String, not a number; nothing here parses it, so a caller doing arithmetic must
     * parse it and handle null or malformed text itself.
     */
    private String intentionalPrice;
    /**
     * The outer record's own preId; each nested bean declares a separate preId, and no code here
     * keeps the two equal.
     */
    private String preId;
    /**
     * reserver1 to reserver5, like resultVo, ghResult and pjResult, are declared as Object, so
     * whatever value is stored comes back unchanged and a reader must check its runtime type
     * before casting.
     */
    private Object reserver1;
    private Object resultVo;
    private String procInstId;
    private Object reserver5;
    private Object ghResult;
    private Object reserver4;
    private Object reserver3;
    private Object reserver2;
    private String branchCode;
    private String accountId;
    /**
     * A primitive long, so it can never be null: it starts at 0, and a record whose time was never
     * set cannot be told apart from one set to 0.
     */
    private long createTime;
    /**
     * A single nested object, not a list; when unset, getTenantSpouse returns null rather than an
     * empty bean, so callers reaching into it must check for null first.
     */
    private TenantSpouseBean tenantSpouse;
    private String custId;
    private String id;
    private Object pjResult;
    private String productType;
    private TenantBean tenant;
    /**
     * Free text with no set of allowed values enforced here; any string, including null or empty,
     * is accepted by setStatus.
     */
    private String status;
    /**
     * Stored by reference, so a caller that later adds to or removes from the list passed to
     * setColesseeSpouse changes what this record returns; it stays null until set.
     */
    private List<ColesseeSpouseBean> colesseeSpouse;
    /**
     * Nothing in this class pairs entries of colessee with entries of colesseeSpouse by index or
     * by key; any such pairing must come from field values such as renterId or mateId inside the
     * entries.
     */
    private List<ColesseeBean> colessee;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getIntentionalPrice() {
        return intentionalPrice;
    }

    public void setIntentionalPrice(String intentionalPrice) {
        this.intentionalPrice = intentionalPrice;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public Object getReserver1() {
        return reserver1;
    }

    public void setReserver1(Object reserver1) {
        this.reserver1 = reserver1;
    }

    public Object getResultVo() {
        return resultVo;
    }

    public void setResultVo(Object resultVo) {
        this.resultVo = resultVo;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public Object getReserver5() {
        return reserver5;
    }

    public void setReserver5(Object reserver5) {
        this.reserver5 = reserver5;
    }

    public Object getGhResult() {
        return ghResult;
    }

    public void setGhResult(Object ghResult) {
        this.ghResult = ghResult;
    }

    public Object getReserver4() {
        return reserver4;
    }

    public void setReserver4(Object reserver4) {
        this.reserver4 = reserver4;
    }

    public Object getReserver3() {
        return reserver3;
    }

    public void setReserver3(Object reserver3) {
        this.reserver3 = reserver3;
    }

    public Object getReserver2() {
        return reserver2;
    }

    public void setReserver2(Object reserver2) {
        this.reserver2 = reserver2;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns 0 when setCreateTime was never called, because the field is a primitive long with
     * that default.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * May return null; unlike the nested beans' string getters, nothing here substitutes a default
     * object.
     */
    public TenantSpouseBean getTenantSpouse() {
        return tenantSpouse;
    }

    public void setTenantSpouse(TenantSpouseBean tenantSpouse) {
        this.tenantSpouse = tenantSpouse;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getPjResult() {
        return pjResult;
    }

    public void setPjResult(Object pjResult) {
        this.pjResult = pjResult;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Returns null when no tenant was stored, so chained calls such as getTenant().getRenterName()
     * throw NullPointerException in that case.
     */
    public TenantBean getTenant() {
        return tenant;
    }

    public void setTenant(TenantBean tenant) {
        this.tenant = tenant;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Hands back the stored list itself, not a copy, so changes made through the returned list are
     * visible to every other holder of this record.
     */
    public List<ColesseeSpouseBean> getColesseeSpouse() {
        return colesseeSpouse;
    }

    /**
     * Plain assignment: no copy is taken and null is accepted, so passing null clears the list.
     */
    public void setColesseeSpouse(List<ColesseeSpouseBean> colesseeSpouse) {
        this.colesseeSpouse = colesseeSpouse;
    }

    public List<ColesseeBean> getColessee() {
        return colessee;
    }

    public void setColessee(List<ColesseeBean> colessee) {
        this.colessee = colessee;
    }

    /**
     * Static nested, so it can be created with no outer instance. It holds the spouse's name,
     * mobile and ids, the ID-card image fields and the shared seven-field block. Only the getters
     * of that block and getsCmateId replace null with an empty string.
     */
    public static class TenantSpouseBean implements Serializable {

        /**
         * The two authDoc fields have plain getters, so unlike the block further down they read
         * back as null when unset.
         */
        private String authDocICBC;
        private String authDocPujin;
        /**
         * Independent of the outer record's preId; storing a value here does not update the outer
         * one, and the reverse is also true.
         */
        private String preId;
        private String mateName;
        private String renterId;
        private String idCardHandUrl;
        /**
         * Read by two getters with different null handling: getsCmateId turns null into "", while
         * getSCmateId returns null as is.
         */
        private String sCmateId;
        private String mateMobile;
        private String idCardNo;
        private String idCardFaceUrl;
        private String idCardBackUrl;
        private String mateId;

        /**
         * These seven fields recur in all four nested classes, and in each of them the getters of
         * these fields return "" in place of null.
         */
        private String visaMechanism;
        private String idNoVisaValidStart;
        private String idNoVisaValidEnd;
        private String residenceAddr;
        private String ghQuestionnaireSurvey;
        private String ghQuestionnaireSurveyHold;
        private String ghInterviewOsskey;

        /**
         * Example: after setVisaMechanism(null) this returns "", and after setVisaMechanism("") it
         * also returns "", so an unset value and an explicitly empty one look the same through
         * this getter.
         */
        public String getVisaMechanism() {
            return visaMechanism == null ? "" : visaMechanism;
        }

        public void setVisaMechanism(String visaMechanism) {
            this.visaMechanism = visaMechanism;
        }

        public String getIdNoVisaValidStart() {
            return idNoVisaValidStart == null ? "" : idNoVisaValidStart;
        }

        public void setIdNoVisaValidStart(String idNoVisaValidStart) {
            this.idNoVisaValidStart = idNoVisaValidStart;
        }

        /**
         * Like the start field above, the stored text is returned unparsed, so no date format or
         * range check is applied at this point.
         */
        public String getIdNoVisaValidEnd() {
            return idNoVisaValidEnd == null ? "" : idNoVisaValidEnd;
        }

        public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
            this.idNoVisaValidEnd = idNoVisaValidEnd;
        }

        public String getResidenceAddr() {
            return residenceAddr == null ? "" : residenceAddr;
        }

        public void setResidenceAddr(String residenceAddr) {
            this.residenceAddr = residenceAddr;
        }

        public String getGhQuestionnaireSurvey() {
            return ghQuestionnaireSurvey == null ? "" : ghQuestionnaireSurvey;
        }

        public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
            this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
        }

        public String getGhQuestionnaireSurveyHold() {
            return ghQuestionnaireSurveyHold == null ? "" : ghQuestionnaireSurveyHold;
        }

        public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
            this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
        }

        /**
         * Returns "" when sCmateId is null. Under the JavaBeans naming rule this getter maps to
         * the property sCmateId, while getSCmateId maps to SCmateId, so bean-based tools may see
         * two properties backed by this one field.
         */
        public String getsCmateId() {
            return sCmateId == null ? "" : sCmateId;
        }

        /**
         * setsCmateId and setSCmateId both write the same field, so whichever runs last decides
         * the value both getters see.
         */
        public void setsCmateId(String sCmateId) {
            this.sCmateId = sCmateId;
        }

        public String getGhInterviewOsskey() {
            return ghInterviewOsskey == null ? "" : ghInterviewOsskey;
        }

        public void setGhInterviewOsskey(String ghInterviewOsskey) {
            this.ghInterviewOsskey = ghInterviewOsskey;
        }

        public String getAuthDocICBC() {
            return authDocICBC;
        }

        public void setAuthDocICBC(String authDocICBC) {
            this.authDocICBC = authDocICBC;
        }

        public String getAuthDocPujin() {
            return authDocPujin;
        }

        public void setAuthDocPujin(String authDocPujin) {
            this.authDocPujin = authDocPujin;
        }

        public String getPreId() {
            return preId;
        }

        public void setPreId(String preId) {
            this.preId = preId;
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

        /**
         * Returns null when unset, unlike getsCmateId, so a switch between the two getters changes
         * what a caller gets for a missing value.
         */
        public String getSCmateId() {
            return sCmateId;
        }

        public void setSCmateId(String sCmateId) {
            this.sCmateId = sCmateId;
        }

        public String getMateMobile() {
            return mateMobile;
        }

        public void setMateMobile(String mateMobile) {
            this.mateMobile = mateMobile;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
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
    }

    /**
     * Static nested bean for the main tenant. It holds name, mobile, marriage status, renter type,
     * ids, ID-card image fields and the shared seven-field block. Only that block's getters and
     * getsCrenterId replace null with "".
     */
    public static class TenantBean implements Serializable {

        private String authDocICBC;
        private String authDocPujin;
        private String preId;
        private String renterId;
        private String idCardHandUrl;
        private String idCardNo;
        /**
         * Read by getsCrenterId, which returns "" when null, and by getSCrenterId, which returns
         * it as stored.
         */
        private String sCrenterId;
        private String idCardFaceUrl;
        private String renterMobile;
        private String idCardBackUrl;
        private String renterName;
        /**
         * A raw string with no allowed values checked here. Any decision about whether a spouse
         * record should exist has to be made by the caller, because no code here links this value
         * to getTenantSpouse.
         */
        private String marryStatus;
        /**
         * Free text, stored and returned without validation.
         */
        private String renterType;

        private String visaMechanism;
        private String idNoVisaValidStart;
        private String idNoVisaValidEnd;
        private String residenceAddr;
        private String ghQuestionnaireSurvey;
        private String ghQuestionnaireSurveyHold;
        private String ghInterviewOsskey;

        public String getVisaMechanism() {
            return visaMechanism == null ? "" : visaMechanism;
        }

        public void setVisaMechanism(String visaMechanism) {
            this.visaMechanism = visaMechanism;
        }

        public String getIdNoVisaValidStart() {
            return idNoVisaValidStart == null ? "" : idNoVisaValidStart;
        }

        public void setIdNoVisaValidStart(String idNoVisaValidStart) {
            this.idNoVisaValidStart = idNoVisaValidStart;
        }

        public String getIdNoVisaValidEnd() {
            return idNoVisaValidEnd == null ? "" : idNoVisaValidEnd;
        }

        public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
            this.idNoVisaValidEnd = idNoVisaValidEnd;
        }

        public String getResidenceAddr() {
            return residenceAddr == null ? "" : residenceAddr;
        }

        public void setResidenceAddr(String residenceAddr) {
            this.residenceAddr = residenceAddr;
        }

        public String getGhQuestionnaireSurvey() {
            return ghQuestionnaireSurvey == null ? "" : ghQuestionnaireSurvey;
        }

        public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
            this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
        }

        public String getGhQuestionnaireSurveyHold() {
            return ghQuestionnaireSurveyHold == null ? "" : ghQuestionnaireSurveyHold;
        }

        public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
            this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
        }

        /**
         * Turns null into "", so callers using this getter never see null for sCrenterId, while
         * getSCrenterId can return null.
         */
        public String getsCrenterId() {
            return sCrenterId == null ? "" : sCrenterId;
        }

        /**
         * setsCrenterId and setSCrenterId assign the same field, so the last one called wins for
         * both getters.
         */
        public void setsCrenterId(String sCrenterId) {
            this.sCrenterId = sCrenterId;
        }

        public String getGhInterviewOsskey() {
            return ghInterviewOsskey == null ? "" : ghInterviewOsskey;
        }

        public void setGhInterviewOsskey(String ghInterviewOsskey) {
            this.ghInterviewOsskey = ghInterviewOsskey;
        }

        public String getAuthDocICBC() {
            return authDocICBC;
        }

        public void setAuthDocICBC(String authDocICBC) {
            this.authDocICBC = authDocICBC;
        }

        public String getAuthDocPujin() {
            return authDocPujin;
        }

        public void setAuthDocPujin(String authDocPujin) {
            this.authDocPujin = authDocPujin;
        }

        public String getPreId() {
            return preId;
        }

        public void setPreId(String preId) {
            this.preId = preId;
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

        /**
         * Returns the field as stored, null included, which differs from getsCrenterId when the
         * field is unset.
         */
        public String getSCrenterId() {
            return sCrenterId;
        }

        public void setSCrenterId(String sCrenterId) {
            this.sCrenterId = sCrenterId;
        }

        public String getIdCardFaceUrl() {
            return idCardFaceUrl;
        }

        public void setIdCardFaceUrl(String idCardFaceUrl) {
            this.idCardFaceUrl = idCardFaceUrl;
        }

        public String getRenterMobile() {
            return renterMobile;
        }

        public void setRenterMobile(String renterMobile) {
            this.renterMobile = renterMobile;
        }

        public String getIdCardBackUrl() {
            return idCardBackUrl;
        }

        public void setIdCardBackUrl(String idCardBackUrl) {
            this.idCardBackUrl = idCardBackUrl;
        }

        public String getRenterName() {
            return renterName;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public String getMarryStatus() {
            return marryStatus;
        }

        public void setMarryStatus(String marryStatus) {
            this.marryStatus = marryStatus;
        }

        public String getRenterType() {
            return renterType;
        }

        public void setRenterType(String renterType) {
            this.renterType = renterType;
        }
    }

    /**
     * Static nested bean for one co-lessee's spouse, used as an element of the outer
     * colesseeSpouse list. Beyond the tenant-spouse fields it adds relationOfRenter and supplyId.
     * Here, unlike in TenantSpouseBean, both sCmateId getters return the raw value.
     */
    public static class ColesseeSpouseBean implements Serializable {

        private String authDocICBC;
        private String authDocPujin;
        private String preId;
        private String renterId;
        private String idCardHandUrl;
        private String sCmateId;
        private String mateMobile;
        private String idCardNo;
        private String idCardFaceUrl;
        private String idCardBackUrl;
        private String mateId;
        /**
         * Free text with no allowed values enforced; stored and returned as is.
         */
        private String relationOfRenter;
        private String mateName;

        private String visaMechanism;
        private String idNoVisaValidStart;
        private String idNoVisaValidEnd;
        private String residenceAddr;
        private String ghQuestionnaireSurvey;
        private String ghQuestionnaireSurveyHold;
        private String ghInterviewOsskey;
        /**
         * Present only in the two co-lessee classes. No code here uses it to link an entry to a
         * ColesseeBean, so any such match is made by callers.
         */
        private String supplyId;

        /**
         * As in the other nested beans, this and the next six getters of the shared block return
         * "" when their field is null.
         */
        public String getVisaMechanism() {
            return visaMechanism == null ? "" : visaMechanism;
        }

        public void setVisaMechanism(String visaMechanism) {
            this.visaMechanism = visaMechanism;
        }

        public String getIdNoVisaValidStart() {
            return idNoVisaValidStart == null ? "" : idNoVisaValidStart;
        }

        public void setIdNoVisaValidStart(String idNoVisaValidStart) {
            this.idNoVisaValidStart = idNoVisaValidStart;
        }

        public String getIdNoVisaValidEnd() {
            return idNoVisaValidEnd == null ? "" : idNoVisaValidEnd;
        }

        public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
            this.idNoVisaValidEnd = idNoVisaValidEnd;
        }

        public String getResidenceAddr() {
            return residenceAddr == null ? "" : residenceAddr;
        }

        public void setResidenceAddr(String residenceAddr) {
            this.residenceAddr = residenceAddr;
        }

        public String getGhQuestionnaireSurvey() {
            return ghQuestionnaireSurvey == null ? "" : ghQuestionnaireSurvey;
        }

        public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
            this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
        }

        public String getGhQuestionnaireSurveyHold() {
            return ghQuestionnaireSurveyHold == null ? "" : ghQuestionnaireSurveyHold;
        }

        public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
            this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
        }

        public String getGhInterviewOsskey() {
            return ghInterviewOsskey == null ? "" : ghInterviewOsskey;
        }

        public void setGhInterviewOsskey(String ghInterviewOsskey) {
            this.ghInterviewOsskey = ghInterviewOsskey;
        }

        /**
         * In this class getsCmateId does not substitute "", so both getsCmateId and getSCmateId
         * return null when the field is unset.
         */
        public String getsCmateId() {
            return sCmateId;
        }

        public void setsCmateId(String sCmateId) {
            this.sCmateId = sCmateId;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getAuthDocICBC() {
            return authDocICBC;
        }

        public void setAuthDocICBC(String authDocICBC) {
            this.authDocICBC = authDocICBC;
        }

        public String getAuthDocPujin() {
            return authDocPujin;
        }

        public void setAuthDocPujin(String authDocPujin) {
            this.authDocPujin = authDocPujin;
        }

        public String getPreId() {
            return preId;
        }

        public void setPreId(String preId) {
            this.preId = preId;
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

        /**
         * Same field and same raw return as getsCmateId above; the two differ only in the bean
         * property name they expose.
         */
        public String getSCmateId() {
            return sCmateId;
        }

        public void setSCmateId(String sCmateId) {
            this.sCmateId = sCmateId;
        }

        public String getMateMobile() {
            return mateMobile;
        }

        public void setMateMobile(String mateMobile) {
            this.mateMobile = mateMobile;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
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

        public String getRelationOfRenter() {
            return relationOfRenter;
        }

        public void setRelationOfRenter(String relationOfRenter) {
            this.relationOfRenter = relationOfRenter;
        }
    }

    /**
     * Static nested bean for one co-lessee, used as an element of the outer colessee list. It
     * mirrors TenantBean and adds relationOfRenter and supplyId. Here, unlike TenantBean, both
     * sCrenterId getters return the stored value unchanged.
     */
    public static class ColesseeBean implements Serializable {

        private String authDocICBC;
        private String authDocPujin;
        private String idCardHandUrl;
        private String sCrenterId;
        private String idCardNo;
        private String supplyId;
        private String idCardFaceUrl;
        private String renterMobile;
        private String idCardBackUrl;
        private String renterName;
        private String marryStatus;
        private String renterType;
        /**
         * Stored and returned without validation, so any string, null or empty is accepted.
         */
        private String relationOfRenter;
        private String preId;
        private String renterId;

        /**
         * The shared seven-field block again: each getter below for these fields substitutes ""
         * for null, while the other getters in this class return null when unset.
         */
        private String visaMechanism;
        private String idNoVisaValidStart;
        private String idNoVisaValidEnd;
        private String residenceAddr;
        private String ghQuestionnaireSurvey;
        private String ghQuestionnaireSurveyHold;
        private String ghInterviewOsskey;

        public String getVisaMechanism() {
            return visaMechanism == null ? "" : visaMechanism;
        }

        public void setVisaMechanism(String visaMechanism) {
            this.visaMechanism = visaMechanism;
        }

        public String getIdNoVisaValidStart() {
            return idNoVisaValidStart == null ? "" : idNoVisaValidStart;
        }

        public void setIdNoVisaValidStart(String idNoVisaValidStart) {
            this.idNoVisaValidStart = idNoVisaValidStart;
        }

        public String getIdNoVisaValidEnd() {
            return idNoVisaValidEnd == null ? "" : idNoVisaValidEnd;
        }

        public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
            this.idNoVisaValidEnd = idNoVisaValidEnd;
        }

        public String getResidenceAddr() {
            return residenceAddr == null ? "" : residenceAddr;
        }

        public void setResidenceAddr(String residenceAddr) {
            this.residenceAddr = residenceAddr;
        }

        public String getGhQuestionnaireSurvey() {
            return ghQuestionnaireSurvey == null ? "" : ghQuestionnaireSurvey;
        }

        public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
            this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
        }

        public String getGhQuestionnaireSurveyHold() {
            return ghQuestionnaireSurveyHold == null ? "" : ghQuestionnaireSurveyHold;
        }

        public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
            this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
        }

        public String getGhInterviewOsskey() {
            return ghInterviewOsskey == null ? "" : ghInterviewOsskey;
        }

        public void setGhInterviewOsskey(String ghInterviewOsskey) {
            this.ghInterviewOsskey = ghInterviewOsskey;
        }

        /**
         * Returns null when unset, unlike TenantBean.getsCrenterId, so code that reads tenant and
         * co-lessee ids through the same getter name gets different results for a missing value.
         */
        public String getsCrenterId() {
            return sCrenterId;
        }

        public void setsCrenterId(String sCrenterId) {
            this.sCrenterId = sCrenterId;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getAuthDocICBC() {
            return authDocICBC;
        }

        public void setAuthDocICBC(String authDocICBC) {
            this.authDocICBC = authDocICBC;
        }

        public String getAuthDocPujin() {
            return authDocPujin;
        }

        public void setAuthDocPujin(String authDocPujin) {
            this.authDocPujin = authDocPujin;
        }

        public String getPreId() {
            return preId;
        }

        public void setPreId(String preId) {
            this.preId = preId;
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

        /**
         * Reads the same field as getsCrenterId with the same raw result; setSCrenterId and
         * setsCrenterId likewise overwrite one shared value.
         */
        public String getSCrenterId() {
            return sCrenterId;
        }

        public void setSCrenterId(String sCrenterId) {
            this.sCrenterId = sCrenterId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIdCardFaceUrl() {
            return idCardFaceUrl;
        }

        public void setIdCardFaceUrl(String idCardFaceUrl) {
            this.idCardFaceUrl = idCardFaceUrl;
        }

        public String getRenterMobile() {
            return renterMobile;
        }

        public void setRenterMobile(String renterMobile) {
            this.renterMobile = renterMobile;
        }

        public String getIdCardBackUrl() {
            return idCardBackUrl;
        }

        public void setIdCardBackUrl(String idCardBackUrl) {
            this.idCardBackUrl = idCardBackUrl;
        }

        public String getRenterName() {
            return renterName;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public String getMarryStatus() {
            return marryStatus;
        }

        public void setMarryStatus(String marryStatus) {
            this.marryStatus = marryStatus;
        }

        public String getRenterType() {
            return renterType;
        }

        public void setRenterType(String renterType) {
            this.renterType = renterType;
        }

        /**
         * Returns null when unset; no default is applied for this field in either co-lessee class.
         */
        public String getRelationOfRenter() {
            return relationOfRenter;
        }

        public void setRelationOfRenter(String relationOfRenter) {
            this.relationOfRenter = relationOfRenter;
        }
    }
}

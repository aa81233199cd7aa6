/*
 * Keeps a user's screening and loan-application entries between steps as plain strings, so they
 * can be read back at the final step. setBean fills all 27 String fields in one call from a
 * ScreenRenterParams. The single setters can then change any one value. The four int step markers
 * sit outside that copy. They start at 0 and change only through their own setters, so calling
 * setBean again never resets a marker.
 */
package cn.pritavio.pujin.entity;

import cn.pritavio.pujin.entity.parmas.ScreenRenterParams;

/**
 * @description：筛选用户所填写信息的最后一步数据暂存类
 */

public class ScreenStepStashBean {
    //userId 字段
    private String userId;

    /**
     * 产品分类
     */
    private String productType;
    /**
     * 筛选房屋id
     */
    private String supplyId;
    /**
     *  1:筛选 2:个贷
     */
    private String type;

    /**
     * 以下是筛选需要的个贷字段
     */
    //网签ID列表（查询初筛结果返回）
    private String preId;
    //租客ID列表(添加租客返回)
    private String renterId;
    //租客类型
    private String renterType;
    //租客姓名
    private String renterName;
    //婚姻状态   1：已婚 2：未婚 3：离婚 4：丧偶 9：其他
    private String marryStatus;
    //与租客关系  1：本人 2：配偶 3：父母 4：子女 5：亲戚 6：朋友 9：其他
    private String relationOfRenter;
    //租客手机号
    private String renterMobile;
    //租客身份证号
    private String idCardNo;
    //租客身份证正面图片path
    private String idCardFaceUrl;
    //租客身份证反面图片path
    private String idCardBackUrl;
    //手持身份证图片 path
    private String idCardHandUrl;
    //浦发授权文件 此字段应该代表已选择
    private String authDocPujin;
    //工行授权文件 此字段应该代表已选择
    private String authDocICBC;
    //工行授权文件手持copy
    private String authDocICBCHand;
    //问卷调查 path
    private String ghQuestionnaireSurvey;
    //问卷调查手持 path
    private String ghQuestionnaireSurveyHold;
    //共同还款人ID列表(添加共同租客后返回)
    private String mateId;
    //共同还款人姓名
    private String mateName;
    //共同还款人手机号
    private String mateMobile;

    // 证件有效期开始时间
    private String idNoVisaValidStart;
    // 证件有效期结束时间
    private String idNoVisaValidEnd;
    // 户籍地址
    private String residenceAddr;
    // 签证机构
    private String visaMechanism;
    /**
     * 租客和共同还款人完成开关
     * 添加租客信息： 0;
     * 添加租客辅助信息: 1;
     * 添加共同租客信息: 2;
     * 添加共同租客辅助信息: 3;
     */
    private int addTenantInfoState;
    /**
     * Like addTenantInfoState, this and the next two markers are ints that start at 0 when the
     * object is built. Reading 0 therefore does not show whether the setter was ever called.
     */
    private int addTenantParInfoState;
    private int addTogetherInfoState;
    private int addTogetherParInfoState;


    public String getProductType() {
        return productType;
    }

    /**
     * setBean also writes productType. A value set here before setBean is replaced by whatever the
     * params carry, null included.
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Copies each String field from the params, replacing what is held here. A getter that returns
     * null clears the matching field. Each field holds a String, which is immutable, so the two
     * objects share no changeable state through these fields. A null argument throws
     * NullPointerException at the first getter, before any field changes.
     */
    public void setBean(ScreenRenterParams bean) {
        this.userId = bean.getUserId();
        this.preId = bean.getPreId();
        this.renterId = bean.getRenterId();
        this.renterType = bean.getRenterType();
        this.renterName = bean.getRenterName();
        // marryStatus and relationOfRenter arrive as raw strings. Nothing here checks them against
        // the codes listed on their fields, so any value is stored, null included.
        this.marryStatus = bean.getMarryStatus();
        this.relationOfRenter = bean.getRelationOfRenter();
        this.renterMobile = bean.getRenterMobile();
        this.idCardNo = bean.getIdCardNo();
        this.idCardFaceUrl = bean.getIdCardFaceUrl();
        this.idCardBackUrl = bean.getIdCardBackUrl();
        this.idCardHandUrl = bean.getIdCardHandUrl();
        this.authDocICBC = bean.getAuthDocICBC();
        this.authDocICBCHand = bean.getAuthDocICBCHand();
        // authDocPujin is copied as an ordinary string. This class gives it no yes-or-no meaning
        // and does not check it.
        this.authDocPujin = bean.getAuthDocPujin();
        this.ghQuestionnaireSurvey = bean.getGhQuestionnaireSurvey();
        this.ghQuestionnaireSurveyHold = bean.getGhQuestionnaireSurveyHold();
        // The three co-repayer fields are copied as a group. A params object whose mate getters
        // return null wipes any mate values stored earlier.
        this.mateId = bean.getMateId();
        this.mateName = bean.getMateName();
        this.mateMobile = bean.getMateMobile();
        this.supplyId = bean.getSupplyId();
        // type is stored as given. The class never checks it against the 1 and 2 codes listed on
        // the field.
        this.type = bean.getType();
        this.productType = bean.getProductType();
        this.visaMechanism = bean.getVisaMechanism();
        this.idNoVisaValidStart = bean.getIdNoVisaValidStart();
        this.idNoVisaValidEnd = bean.getIdNoVisaValidEnd();
        this.residenceAddr = bean.getResidenceAddr();
    }

    /**
     * Returns the stored marker unchanged. No setter limits it to the 0 to 3 codes listed on the
     * field, so any int a caller stored comes back.
     */
    public int getAddTenantInfoState() {
        return addTenantInfoState;
    }

    public void setAddTenantInfoState(int addTenantInfoState) {
        this.addTenantInfoState = addTenantInfoState;
    }

    public int getAddTenantParInfoState() {
        return addTenantParInfoState;
    }

    public void setAddTenantParInfoState(int addTenantParInfoState) {
        this.addTenantParInfoState = addTenantParInfoState;
    }

    public int getAddTogetherInfoState() {
        return addTogetherInfoState;
    }

    public void setAddTogetherInfoState(int addTogetherInfoState) {
        this.addTogetherInfoState = addTogetherInfoState;
    }

    public int getAddTogetherParInfoState() {
        return addTogetherParInfoState;
    }

    public void setAddTogetherParInfoState(int addTogetherParInfoState) {
        this.addTogetherParInfoState = addTogetherParInfoState;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * setBean also overwrites userId. To keep a different id, call this after setBean, not before.
     */
    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getMarryStatus() {
        return marryStatus;
    }

    public void setMarryStatus(String marryStatus) {
        this.marryStatus = marryStatus;
    }

    public String getRelationOfRenter() {
        return relationOfRenter;
    }

    public void setRelationOfRenter(String relationOfRenter) {
        this.relationOfRenter = relationOfRenter;
    }

    public String getRenterMobile() {
        return renterMobile;
    }

    public void setRenterMobile(String renterMobile) {
        this.renterMobile = renterMobile;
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

    public String getIdCardHandUrl() {
        return idCardHandUrl;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    public String getAuthDocPujin() {
        return authDocPujin;
    }

    public void setAuthDocPujin(String authDocPujin) {
        this.authDocPujin = authDocPujin;
    }

    public String getAuthDocICBC() {
        return authDocICBC;
    }

    public void setAuthDocICBC(String authDocICBC) {
        this.authDocICBC = authDocICBC;
    }

    public String getAuthDocICBCHand() {
        return authDocICBCHand;
    }

    public void setAuthDocICBCHand(String authDocICBCHand) {
        this.authDocICBCHand = authDocICBCHand;
    }

    public String getGhQuestionnaireSurvey() {
        return ghQuestionnaireSurvey;
    }

    public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
        this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
    }

    public String getGhQuestionnaireSurveyHold() {
        return ghQuestionnaireSurveyHold;
    }

    public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
        this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
    }

    public String getMateId() {
        return mateId;
    }

    public void setMateId(String mateId) {
        this.mateId = mateId;
    }

    public String getMateName() {
        return mateName;
    }

    public void setMateName(String mateName) {
        this.mateName = mateName;
    }

    public String getMateMobile() {
        return mateMobile;
    }

    public void setMateMobile(String mateMobile) {
        this.mateMobile = mateMobile;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVisaMechanism() {
        return visaMechanism;
    }

    public void setVisaMechanism(String visaMechanism) {
        this.visaMechanism = visaMechanism;
    }

    public String getIdNoVisaValidStart() {
        return idNoVisaValidStart;
    }

    public void setIdNoVisaValidStart(String idNoVisaValidStart) {
        this.idNoVisaValidStart = idNoVisaValidStart;
    }

    public String getIdNoVisaValidEnd() {
        return idNoVisaValidEnd;
    }

    public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
        this.idNoVisaValidEnd = idNoVisaValidEnd;
    }

    public String getResidenceAddr() {
        return residenceAddr;
    }

    public void setResidenceAddr(String residenceAddr) {
        this.residenceAddr = residenceAddr;
    }
}

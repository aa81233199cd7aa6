package cn.pritavio.pujin.entity;

import java.util.List;

public class ProductsBean {

    /**
     * Typed Object, as message is, so it can hold any value or null, and readers must check the
     * runtime type before casting.
     */
    private Object exception;
    /**
     * Stored as a long with no unit enforced here, and it reads 0 when never set.
     */
    private long responseTime;
    private Object message;
    /**
     * A plain int defaulting to 0, so an unset code cannot be told apart from a real 0.
     */
    private int responseCode;
    /**
     * Has no initializer, so getBody returns null until setBody is called, and callers must
     * null-check before looping.
     */
    private List<BodyBean> body;

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One product-type group. Like body, productList is null until setProductList is called.
     */
    public static class BodyBean {

        private String id;
        private String productTypeCode;
        private List<ProductListBean> productList;
        private String productTypeName;

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductTypeCode() {
            return productTypeCode;
        }

        public void setProductTypeCode(String productTypeCode) {
            this.productTypeCode = productTypeCode;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product entry. The numeric and boolean fields are primitives, so missing values read
         * as 0, 0.0 or false rather than null. The Object-typed fields (reserver2, reserver7,
         * reserver8, updateId, updateTime) default to null and accept any type.
         */
        public static class ProductListBean {

            private String createId;
            /**
             * createTime is a primitive long but updateTime is an Object, so comparing the two
             * needs a check of updateTime's runtime type first.
             */
            private long createTime;
            /**
             * The rates are binary doubles, so a value such as 0.1 is not stored exactly. Round
             * them before display or before multiplying them into money amounts.
             */
            private double dayExtendRate;
            private double dayLateRate;
            private String directoryTemplateId;
            private boolean enable;
            private String formTemplateId;
            private String id;
            private boolean isLcv;
            private String loanCondition;
            /**
             * The loan bounds are ints, and nothing here checks that minLoanAmount is at most
             * maxLoanAmount. Callers that validate a requested amount must compare it against both
             * themselves.
             */
            private int maxLoanAmount;
            private int minLoanAmount;
            private String productCode;
            private String productName;
            private String productTypeId;
            private String reserver1;
            private Object reserver2;
            private String reserver3;
            private String reserver4;
            private String reserver5;
            private String reserver6;
            private Object reserver7;
            private Object reserver8;
            private Object updateId;
            private Object updateTime;
            private double yearRate;
            private String productRuleId;
            private String repayMode;
            /**
             * The only field with an explicit initial value. It starts false for each new instance
             * and, in this class, changes only through setSelected.
             */
            private boolean isSelected = false;

            /**
             * isLcv/setLcv and isIsLcv/setIsLcv below all read or write the single isLcv field, so
             * setLcv(true) also makes isIsLcv() return true.
             */
            public boolean isLcv() {
                return isLcv;
            }

            public void setLcv(boolean lcv) {
                isLcv = lcv;
            }

            /**
             * Reports only the value set through setSelected and is independent of enable.
             * Selecting one product does not clear the flag on any other.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getProductRuleId() {
                return productRuleId;
            }

            public void setProductRuleId(String productRuleId) {
                this.productRuleId = productRuleId;
            }

            public String getRepayMode() {
                return repayMode;
            }

            public void setRepayMode(String repayMode) {
                this.repayMode = repayMode;
            }

            public int getMaxLoanAmount() {
                return maxLoanAmount;
            }

            public void setMaxLoanAmount(int maxLoanAmount) {
                this.maxLoanAmount = maxLoanAmount;
            }

            public double getYearRate() {
                return yearRate;
            }

            public void setYearRate(double yearRate) {
                this.yearRate = yearRate;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public Object getReserver8() {
                return reserver8;
            }

            public void setReserver8(Object reserver8) {
                this.reserver8 = reserver8;
            }

            public Object getReserver7() {
                return reserver7;
            }

            public void setReserver7(Object reserver7) {
                this.reserver7 = reserver7;
            }

            public String getReserver6() {
                return reserver6;
            }

            public void setReserver6(String reserver6) {
                this.reserver6 = reserver6;
            }

            public String getLoanCondition() {
                return loanCondition;
            }

            public void setLoanCondition(String loanCondition) {
                this.loanCondition = loanCondition;
            }


            /**
             * An unset enable reads false, exactly like an explicit false.
             */
            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public int getMinLoanAmount() {
                return minLoanAmount;
            }

            public void setMinLoanAmount(int minLoanAmount) {
                this.minLoanAmount = minLoanAmount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getDayLateRate() {
                return dayLateRate;
            }

            public void setDayLateRate(double dayLateRate) {
                this.dayLateRate = dayLateRate;
            }

            public double getDayExtendRate() {
                return dayExtendRate;
            }

            public void setDayExtendRate(double dayExtendRate) {
                this.dayExtendRate = dayExtendRate;
            }

            /**
             * Returns the same field as isLcv(), so the two getters can never disagree.
             */
            public boolean isIsLcv() {
                return isLcv;
            }

            public void setIsLcv(boolean isLcv) {
                this.isLcv = isLcv;
            }

            /**
             * The reserver fields mix types: 1, 3, 4, 5 and 6 are String, while 2, 7 and 8 are
             * Object. Their getters therefore differ in return type despite the shared naming.
             */
            public String getReserver1() {
                return reserver1;
            }

            public void setReserver1(String reserver1) {
                this.reserver1 = reserver1;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getReserver5() {
                return reserver5;
            }

            public void setReserver5(String reserver5) {
                this.reserver5 = reserver5;
            }

            public String getFormTemplateId() {
                return formTemplateId;
            }

            public void setFormTemplateId(String formTemplateId) {
                this.formTemplateId = formTemplateId;
            }

            public String getReserver4() {
                return reserver4;
            }

            public void setReserver4(String reserver4) {
                this.reserver4 = reserver4;
            }

            public String getProductTypeId() {
                return productTypeId;
            }

            public void setProductTypeId(String productTypeId) {
                this.productTypeId = productTypeId;
            }

            public String getReserver3() {
                return reserver3;
            }

            public void setReserver3(String reserver3) {
                this.reserver3 = reserver3;
            }

            public Object getReserver2() {
                return reserver2;
            }

            public void setReserver2(Object reserver2) {
                this.reserver2 = reserver2;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            /**
             * Returns the primitive long, which is 0 when never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getDirectoryTemplateId() {
                return directoryTemplateId;
            }

            public void setDirectoryTemplateId(String directoryTemplateId) {
                this.directoryTemplateId = directoryTemplateId;
            }
        }
    }
}

/*
 * Models a trial-calculation result: a trial id plus a nested BoayBean that carries the calculated
 * amounts and fees as strings. Only BoayBean can travel through an Android Parcel. Its constructor
 * reads eighteen strings in exactly the order writeToParcel writes them, and CREATOR links the two
 * when the platform rebuilds an instance. The outer class has no parcel support and just holds the
 * two references.
 */
package cn.pritavio.pujin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculationBean {

    /**
     * trialId : 23456789
     * Body : {"branchCode":"BRJS0057","productCode":"UBAA0039","salePrice":"850000","carStyleId":"CG5","initPayPercent":"0.90","period":"12","financeAmount":"680000.00","initPayAmount":"170000","buyCarAmount":"0","gpsFee":"3000.00","boardFee":"3200.00","purchaseTax":"0.00","serviceFee":"1200","insuranceFee":"0.00"}
     */
    private String trialId;
    /**
     * Reached through getBoay and setBoay rather than accessors named after the field, so callers
     * must use those names; it stays null until set.
     */
    private BoayBean body;

    public String getTrialId() {
        return trialId;
    }

    public void setTrialId(String trialId) {
        this.trialId = trialId;
    }

    public BoayBean getBoay() {
        return body;
    }

    public void setBoay(BoayBean boay) {
        this.body = boay;
    }

    /**
     * The only constructor is the protected Parcel one, so there is no no-argument constructor.
     * Outside this package and its subclasses, an instance comes only from CREATOR. Creator here
     * resolves to Parcelable.Creator through the implemented interface.
     */
    public static class BoayBean implements Parcelable {
        /**
         * branchCode : BRJS0057
         * productCode : UBAA0016
         * salePrice : 850000
         * carStyleId : CG3
         * initPayPercent : 10.000%
         * period : 60
         * financeAmount : 7633237.00
         * initPayAmount : 8489633.00
         * buyCarAmount : 3000
         * gpsFee : 2000
         * boardFee : 3200.00
         * purchaseTax : 0.0
         * serviceFee : 1200
         */

        private String branchCode;
        private String productCode;
        private String salePrice;
        private String carStyleId;
        /**
         * The notes show this value both as a ratio like "0.90" and as "10.000%". Its text form
         * varies, so callers must handle both before treating it as a number.
         */
        private String initPayPercent;
        private String period;
        private String financeAmount;
        private String initPayAmount;
        private String buyCarAmount;
        private String gpsFee;
        private String boardFee;
        private String purchaseTax;
        private String serviceFee;
        private String insuranceFee;
        /**
         * The last four fields come after the documented ones but are still parcelled, at the end
         * of both the read and the write sequence.
         */
        private String accountManageFee;
        private String assessFee;
        private String serviceCharge;
        private String oneTimeServiceFee;

        /**
         * Each readString must match the writeString at the same position in writeToParcel.
         * Reordering or inserting a field on one side only shifts every later value; for example,
         * swapping salePrice and carStyleId would load the car style into the price. A null string
         * written is read back as null.
         */
        protected BoayBean(Parcel in) {
            branchCode = in.readString();
            productCode = in.readString();
            salePrice = in.readString();
            carStyleId = in.readString();
            initPayPercent = in.readString();
            period = in.readString();
            financeAmount = in.readString();
            initPayAmount = in.readString();
            buyCarAmount = in.readString();
            gpsFee = in.readString();
            boardFee = in.readString();
            purchaseTax = in.readString();
            serviceFee = in.readString();
            insuranceFee = in.readString();
            accountManageFee = in.readString();
            assessFee = in.readString();
            serviceCharge = in.readString();
            oneTimeServiceFee = in.readString();
        }

        /**
         * The platform calls createFromParcel to rebuild an instance and newArray to size arrays
         * of this type. The array from newArray starts with every slot null.
         */
        public static final Creator<BoayBean> CREATOR = new Creator<BoayBean>() {
            @Override
            public BoayBean createFromParcel(Parcel in) {
                return new BoayBean(in);
            }

            @Override
            public BoayBean[] newArray(int size) {
                return new BoayBean[size];
            }
        };

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public String getInitPayPercent() {
            return initPayPercent;
        }

        public void setInitPayPercent(String initPayPercent) {
            this.initPayPercent = initPayPercent;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getFinanceAmount() {
            return financeAmount;
        }

        public void setFinanceAmount(String financeAmount) {
            this.financeAmount = financeAmount;
        }

        public String getInitPayAmount() {
            return initPayAmount;
        }

        public void setInitPayAmount(String initPayAmount) {
            this.initPayAmount = initPayAmount;
        }

        public String getBuyCarAmount() {
            return buyCarAmount;
        }

        public void setBuyCarAmount(String buyCarAmount) {
            this.buyCarAmount = buyCarAmount;
        }

        public String getGpsFee() {
            return gpsFee;
        }

        public void setGpsFee(String gpsFee) {
            this.gpsFee = gpsFee;
        }

        public String getBoardFee() {
            return boardFee;
        }

        public void setBoardFee(String boardFee) {
            this.boardFee = boardFee;
        }

        public String getPurchaseTax() {
            return purchaseTax;
        }

        public void setPurchaseTax(String purchaseTax) {
            this.purchaseTax = purchaseTax;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getAccountManageFee() {
            return accountManageFee;
        }

        public void setAccountManageFee(String accountManageFee) {
            this.accountManageFee = accountManageFee;
        }

        public String getAssessFee() {
            return assessFee;
        }

        public void setAssessFee(String assessFee) {
            this.assessFee = assessFee;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getOneTimeServiceFee() {
            return oneTimeServiceFee;
        }

        public void setOneTimeServiceFee(String oneTimeServiceFee) {
            this.oneTimeServiceFee = oneTimeServiceFee;
        }

        /**
         * Returns 0 because no field is a file descriptor, so no special marshalling flag is
         * reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eighteen strings in declaration order, the same order the Parcel constructor
         * reads them.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(branchCode);
            parcel.writeString(productCode);
            parcel.writeString(salePrice);
            parcel.writeString(carStyleId);
            parcel.writeString(initPayPercent);
            parcel.writeString(period);
            parcel.writeString(financeAmount);
            parcel.writeString(initPayAmount);
            parcel.writeString(buyCarAmount);
            parcel.writeString(gpsFee);
            parcel.writeString(boardFee);
            parcel.writeString(purchaseTax);
            parcel.writeString(serviceFee);
            parcel.writeString(insuranceFee);
            parcel.writeString(accountManageFee);
            parcel.writeString(assessFee);
            parcel.writeString(serviceCharge);
            parcel.writeString(oneTimeServiceFee);
        }
    }

}

/*
 * Holds one page of order-progress rows. Each row is Parcelable, so it can go into an Intent;
 * writeToParcel and the Parcel constructor move all six string fields in one fixed order.
 */
package cn.pritavio.pujin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单进度列表(分页); a row travels to QueryProcessRecordActivity as a Parcelable.
 */
public class QueryProgressBean {
    /**
     * Null when the response has no body, so check it before reading dataItems.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<DataItemsBean> dataItems;

        public List<DataItemsBean> getDataItems() {
            return dataItems;
        }

        /**
         * Its only constructor takes a Parcel, so the class has no no-arg constructor.
         */
        public static class DataItemsBean implements Parcelable {
            /**
             * 融资金额, a numeric string
             */
            private String financeAmount;
            private String productName;
            private String status;
            private String orderId;
            private String applyTime;
            private String procInstId;

            public String getFinanceAmount() {
                return financeAmount;
            }

            public String getProductName() {
                return productName;
            }

            public String getStatus() {
                return status;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getProcInstId() {
                return procInstId;
            }

            /**
             * 0 because the row holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order financeAmount, productName, status, orderId, applyTime, procInstId
             * must match the read order in the constructor below; swapping two lines would put
             * values in the wrong fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.financeAmount);
                dest.writeString(this.productName);
                dest.writeString(this.status);
                dest.writeString(this.orderId);
                dest.writeString(this.applyTime);
                dest.writeString(this.procInstId);
            }

            /**
             * Reads back in the same order writeToParcel wrote; a null string written comes back
             * as null.
             */
            protected DataItemsBean(Parcel in) {
                this.financeAmount = in.readString();
                this.productName = in.readString();
                this.status = in.readString();
                this.orderId = in.readString();
                this.applyTime = in.readString();
                this.procInstId = in.readString();
            }

            /**
             * Android finds this field by the exact name CREATOR when rebuilding the row, so it
             * must stay public static final.
             */
            public static final Creator<DataItemsBean> CREATOR = new Creator<DataItemsBean>() {
                @Override
                public DataItemsBean createFromParcel(Parcel source) {
                    return new DataItemsBean(source);
                }

                // Returns an array of nulls of the given size, for example 3 gives three empty
                // slots.
                @Override
                public DataItemsBean[] newArray(int size) {
                    return new DataItemsBean[size];
                }
            };
        }
    }
}

/*
 * Holds three identifiers whose getters never return null: if a field was never set or was set to
 * null, preId and renterId read as an empty string and mateId reads as "0".
 */
package cn.pritavio.pujin.entity;

public class SaveScreenBean {

    private String preId;
    private String renterId;
    private String mateId;

    public String getPreId() {
        return preId == null ? "" : preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getRenterId() {
        return renterId == null ? "" : renterId;
    }

    public void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public String getMateId() {
        // For example, after setMateId(null), getMateId() returns "0", while the field itself
        // stays null.
        return mateId == null ? "0" : mateId;
    }

    public void setMateId(String mateId) {
        this.mateId = mateId;
    }
}

/*
 * Mutable event object filled through setters before it is posted. type names the role the rest
 * describes, renterId and mateId link that person to saved records, and cdCard, name, phoneNum and
 * marriage hold what subscribers display.
 */
package cn.pritavio.pujin.entity.eventbus;

/**
 * Posted after a person of the pre-screening is saved: role, ids and what the block shows.
 */
public class ScreenIdInfoBean {
    /**
     * tenant, tenant_partner, tenant_together, tenant_together_partner
     */
    private String type;
    private String renterId;
    private String mateId;
    /**
     * Each of these strings stays null until its setter is called, so a subscriber must allow for
     * missing values.
     */
    private String cdCard;
    private String name;
    private String phoneNum;
    /**
     * A primitive, so an event posted without setMarriage reads as false.
     */
    private boolean marriage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRenterId() {
        return renterId;
    }

    public void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public void setMateId(String mateId) {
        this.mateId = mateId;
    }

    public String getCdCard() {
        return cdCard;
    }

    public void setCdCard(String cdCard) {
        this.cdCard = cdCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isMarriage() {
        return marriage;
    }

    public void setMarriage(boolean marriage) {
        this.marriage = marriage;
    }
}

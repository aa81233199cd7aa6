/*
 * Pairs a car type code with its price, both as text; the constructor sets both, and the setters
 * can replace them afterwards.
 */
package cn.pritavio.pujin.entity;

public class CarTypeInfo {

    /**
     * Package-private, so classes in this package can read or write these fields directly and
     * bypass the setters.
     */
    String carTypeCode;
    String carTypePrice;

    public CarTypeInfo(String carTypeCode, String carTypePrice) {
        this.carTypeCode = carTypeCode;
        this.carTypePrice = carTypePrice;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getCarTypePrice() {
        return carTypePrice;
    }

    public void setCarTypePrice(String carTypePrice) {
        this.carTypePrice = carTypePrice;
    }
}

/*
 * Mutable location record. The coordinates have getters and setters, address can only be read, and
 * city, cityCode and adCode can only be written.
 */
package cn.pritavio.pujin.entity;

/**
 * 定位信息，Gson 序列化后缓存在 AppSpUtils 的 location_info 中。
 */
public class LocationInfo {

    /**
     * Doubles default to 0.0, so an unset position reads as 0,0 rather than null.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String city;
    private String cityCode;
    private String adCode;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    /**
     * City, cityCode and adCode have no getters, so they are read back only through the fields
     * themselves.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}

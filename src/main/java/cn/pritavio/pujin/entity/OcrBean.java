/*
 * Holds ID-card OCR results as read-only strings, with no setters or checks.
 */
package cn.pritavio.pujin.entity;

/**
 * 身份证OCR识别结果
 */
public class OcrBean {
    /**
     * "face" 正面, "back" 反面
     */
    private String side;
    private String name;
    private String num;
    private String homeAddr;
    private String idAuthor;
    /**
     * Start and end dates stay strings; nothing here parses or compares them.
     */
    private String idStartTime;
    private String idEndTime;

    public String getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public String getIdAuthor() {
        return idAuthor;
    }

    public String getIdStartTime() {
        return idStartTime;
    }

    public String getIdEndTime() {
        return idEndTime;
    }
}

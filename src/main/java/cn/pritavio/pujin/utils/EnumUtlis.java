/*
 * Turns code values into display names for marriage, car, normal relation and gh relation options,
 * using enum JSON that callers place in the static allEnumData. Each init method rebuilds one
 * static list from a named array of codeKey/codeValue objects, and the matching text method scans
 * that list by code. For this reason an init must run after allEnumData is set and before any
 * lookup. Four config getters read strings from the icbcefq object of the same data. All state is
 * static and shared across the process.
 */
package cn.pritavio.pujin.utils;

import android.text.TextUtils;

import cn.pritavio.pujin.entity.option.CarState;
import cn.pritavio.pujin.entity.option.MarriageState;
import cn.pritavio.pujin.entity.option.RelationState;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于编码与名称的转化
 */
public class EnumUtlis {
    /**
     * Filled only by the init methods; the getters return these same lists, so a caller that
     * changes one changes what the lookups see.
     */
    public static List<MarriageState> marryStatesList = new ArrayList<MarriageState>();
    public static List<CarState> carStatesList = new ArrayList<CarState>();
    public static List<RelationState> norRelationStatesList = new ArrayList<RelationState>();
    public static List<RelationState> ghRelationStatesList = new ArrayList<RelationState>();
    /**
     * Every init and config method reads this, so it must be assigned before any of them is
     * called.
     */
    public static JsonObject allEnumData;   //json枚举数据


    public static boolean initSuccess = false;
    /**
     * 初始化
     * @return
     */
    public static boolean initMarryListState(){
        // Clearing first means a repeated init never doubles the entries.
        marryStatesList.clear();
        // Returns false when no enum data is set, leaving the list empty.
        if(allEnumData!=null) {
            try {
                // Each element must be an object with string codeKey and codeValue. A missing
                // array or field throws, is caught below and returns false, and entries added
                // before the failure stay in the list.
                JsonArray array = allEnumData.getAsJsonArray("marrayBodyData");
                String codeKey;
                String codeValue;
                MarriageState marriageState;
                for (int i = 0; i < array.size(); i++) {
                    JsonObject jo=array.get(i).getAsJsonObject();
                    codeKey = jo.get("codeKey").getAsString();
                    codeValue = jo.get("codeValue").getAsString();
                    marriageState = new MarriageState(codeKey, codeValue);
                    marryStatesList.add(marriageState);
                }
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            // Succeeds only when at least one entry was read, so an empty array also returns
            // false.
            if(marryStatesList.size() > 0){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Same steps as initMarryListState, reading the carStyleBodyData array into carStatesList.
     */
    public static boolean initCarListState(){
        carStatesList.clear();
        if(allEnumData!=null) {
            try {
                JsonArray array = allEnumData.getAsJsonArray("carStyleBodyData");
                String codeKey;
                String codeValue;
                CarState carState;
                for (int i = 0; i < array.size(); i++) {
                    JsonObject jo=array.get(i).getAsJsonObject();
                    codeKey = jo.get("codeKey").getAsString();
                    codeValue = jo.get("codeValue").getAsString();
                    carState = new CarState(codeKey, codeValue);
                    carStatesList.add(carState);
                }
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            if(carStatesList.size() > 0){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Same steps, reading relationBodyData into norRelationStatesList.
     */
    public static boolean initNorRelationListState(){
        norRelationStatesList.clear();
        if(allEnumData!=null) {
            try {
                JsonArray array = allEnumData.getAsJsonArray("relationBodyData");
                String codeKey;
                String codeValue;
                RelationState relationState;
                for (int i = 0; i < array.size(); i++) {
                    JsonObject jo=array.get(i).getAsJsonObject();
                    codeKey = jo.get("codeKey").getAsString();
                    codeValue = jo.get("codeValue").getAsString();
                    relationState = new RelationState(codeKey, codeValue);
                    norRelationStatesList.add(relationState);
                }
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            if(norRelationStatesList.size() > 0){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Same steps, reading ghRelationBodyData into ghRelationStatesList.
     */
    public static boolean initGhRelationListState(){
        ghRelationStatesList.clear();
        if(allEnumData!=null) {
            try {
                JsonArray array = allEnumData.getAsJsonArray("ghRelationBodyData");
                String codeKey;
                String codeValue;
                RelationState relationState;
                for (int i = 0; i < array.size(); i++) {
                    JsonObject jo=array.get(i).getAsJsonObject();
                    codeKey = jo.get("codeKey").getAsString();
                    codeValue = jo.get("codeValue").getAsString();
                    relationState = new RelationState(codeKey, codeValue);
                    ghRelationStatesList.add(relationState);
                }
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            if(ghRelationStatesList.size() > 0){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    public static List<MarriageState> getMarriStates(){
        return marryStatesList;
    }
    public static List<CarState> getCarStates(){
        return carStatesList;
    }
    public static List<RelationState> getNorRelationStates(){
        return norRelationStatesList;
    }
    public static List<RelationState> getGhRelationStates(){
        return ghRelationStatesList;
    }
    /**
     * 根据编码返回名称字符串
     * @param marryStatus
     * @return
     */
    public static String getMarriageStateText(String marryStatus) {
        // Linear scan that stops at the first entry whose getStateCode equals the code; an empty
        // or null code, or no match, gives "".
        String returnValue = "";
        if (!TextUtils.isEmpty(marryStatus)) {
            for (int i = 0; i < marryStatesList.size(); i++) {
                if (marryStatus.equals(marryStatesList.get(i).getStateCode())) {
                    returnValue = marryStatesList.get(i).getStateName();
                    break;
                }
            }
            return returnValue;
        }else{
            return "";
        }
    }
    /**
     * 根据编码返回名称字符串
     * @param carStatus
     * @return
     */
    public static String getCarStateText(String carStatus){
        // Same lookup, comparing getCarTypeCode and returning getCarTypeName.
        String returnValue = "";
        if (!TextUtils.isEmpty(carStatus)) {
            for (int i = 0; i < carStatesList.size(); i++) {
                if (carStatus.equals(carStatesList.get(i).getCarTypeCode())) {
                    returnValue = carStatesList.get(i).getCarTypeName();
                    break;
                }
            }
            return returnValue;
        }else{
            return "";
        }
    }

    /**
     * 根据编码返回名称字符串
     * @param relationStates
     * @return
     */
    public static String getNorRelationStateText(String relationStates){
        // Same lookup over norRelationStatesList.
        String returnValue = "";
        if (!TextUtils.isEmpty(relationStates)) {
            for (int i = 0; i < norRelationStatesList.size(); i++) {
                if (relationStates.equals(norRelationStatesList.get(i).getStateCode())) {
                    returnValue = norRelationStatesList.get(i).getStateName();
                    break;
                }
            }
            return returnValue;
        }else{
            return "";
        }
    }
    /**
     * 根据编码返回名称字符串
     * @param relationStates
     * @return
     */
    public static String getGhRelationStateText(String relationStates){
        // Same lookup over ghRelationStatesList.
        String returnValue = "";
        if (!TextUtils.isEmpty(relationStates)) {
            for (int i = 0; i < ghRelationStatesList.size(); i++) {
                if (relationStates.equals(ghRelationStatesList.get(i).getStateCode())) {
                    returnValue = ghRelationStatesList.get(i).getStateName();
                    break;
                }
            }
            return returnValue;
        }else{
            return "";
        }
    }
    /**
     * 获取配置
     * @return
     */
    public static String getAssurerNo(){
        // Needs allEnumData to hold an icbcefq object with an assurerNo entry; otherwise a
        // NullPointerException reaches the caller, since nothing here catches it.
        JsonObject ibcefq=allEnumData.getAsJsonObject("icbcefq");
        String assurerNo=ibcefq.get("assurerNo").getAsString();
        return assurerNo;
    }
    /**
     * 获取配置
     * @return
     */
    public static String getBankCode(){
        // Same precondition, reading bankCode.
        JsonObject ibcefq=allEnumData.getAsJsonObject("icbcefq");
        String bankCode=ibcefq.get("bankCode").getAsString();
        return bankCode;
    }
    /**
     * 获取配置
     * @return
     */
    public static String getPlatNo(){
        // Same precondition, reading platNo.
        JsonObject ibcefq=allEnumData.getAsJsonObject("icbcefq");
        String platNo=ibcefq.get("platNo").getAsString();
        return platNo;
    }
    /**
     * 获取配置
     * @return
     */
    public static String getEsbUrl(){
        // Same precondition, reading esbUrl.
        JsonObject ibcefq=allEnumData.getAsJsonObject("icbcefq");
        String esbUrl=ibcefq.get("esbUrl").getAsString();
        return esbUrl;
    }
}

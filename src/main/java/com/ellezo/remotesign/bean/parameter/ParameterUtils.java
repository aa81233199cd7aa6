/*
 * Builds the request payloads of the remote signing flow from parameter beans: a login bean, a map
 * of text/plain multipart parts, a LaunchSignParameter copied from a report, and a nested JSON
 * routing request. getLaunchSignParameter produces a LaunchSignParameter, the same type that
 * getLoginParameter and getUploadSignImgParameter1 read, while getEbsRouteParameter works from a
 * SignParameter instead. Each builder returns an empty object rather than null when its input is
 * null. listToString supports the upload map by flattening the file URL list into one
 * comma-separated string.
 */
package com.ellezo.remotesign.bean.parameter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.ReportResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParameterUtils {

    /**
     * 获取登录参数
     * @param mSignParameter
     * @return
     */
    public static LoginParameter getLoginParameter(LaunchSignParameter mSignParameter) {
        // The bean is returned even when the input is null, so callers get a bean with unset
        // fields instead of null.
        LoginParameter mParameter = new LoginParameter();
        if (mSignParameter != null) {
            mParameter.setName(mSignParameter.getClientName());
            mParameter.setAccount(mSignParameter.getClientIdCard());
            mParameter.setRegFrom(mSignParameter.getRegFrom());
            mParameter.setAssurerno(mSignParameter.getAssurerBankNo());
            // The password is filled with the same client ID-card value that is used as the
            // account.
            mParameter.setPassword(mSignParameter.getClientIdCard());
            // The account type is the fixed value 3 for every login built here.
            mParameter.setAccountType(3);
        }
        return mParameter;
    }

    /**
     * 获取提交参数
     * @param mSignParameter
     * @return
     */
    public static Map<String,RequestBody> getUploadSignImgParameter1(LaunchSignParameter mSignParameter,String locationStr){
        // When mSignParameter is null this map is returned empty, so the request carries no parts.
        Map<String,RequestBody> mMap = new HashMap<>();
        if (mSignParameter!=null){
            // TextUtils.isEmpty is true for both null and "", so a missing client name is sent as
            // an empty text part rather than failing in RequestBody.create.
            RequestBody clientName = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getClientName())?"":mSignParameter.getClientName());
            mMap.put("clientName",clientName);

            RequestBody clientIdCard = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getClientIdCard())?"":mSignParameter.getClientIdCard());
            mMap.put("clientIdCard",clientIdCard);

            RequestBody bankCode = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getBankCode())?"":mSignParameter.getBankCode());
            mMap.put("bankCode",bankCode);

            RequestBody assurerBankNo = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getAssurerBankNo())?"":mSignParameter.getAssurerBankNo());
            mMap.put("assurerBankNo",assurerBankNo);

            RequestBody regFrom = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getRegFrom())?"":mSignParameter.getRegFrom());
            mMap.put("regFrom",regFrom);

            RequestBody orderNo = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getOrderNo())?"":mSignParameter.getOrderNo());
            mMap.put("orderNo",orderNo);

            RequestBody carType = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getCarType())?"":mSignParameter.getCarType());
            mMap.put("carType",carType);

            // Amounts fall back to "0" instead of "", so a null or empty loan amount is sent as
            // "0".
            RequestBody loanAmount = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getLoanAmount())?"0":mSignParameter.getLoanAmount());
            mMap.put("loanAmount",loanAmount);

            RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getLat())?"":mSignParameter.getLat());
            mMap.put("lat",lat);

            RequestBody lng = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getLng())?"":mSignParameter.getLng());
            mMap.put("lng",lng);

            RequestBody idCardFront = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getIdCardFront())?"":mSignParameter.getIdCardFront());
            mMap.put("idCardFront",idCardFront);

            RequestBody idCardVerso = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getIdCardVerso())?"":mSignParameter.getIdCardVerso());
            mMap.put("idCardVerso",idCardVerso);

            // This value is converted by string concatenation, so no empty check applies to it.
            RequestBody instalmentNum = RequestBody.create(MediaType.parse("text/plain"), mSignParameter.getInstalmentNum() + "");
            mMap.put("instalmentNum",instalmentNum);

            // The site comes from the locationStr argument, not from the bean, and falls back to a
            // single space rather than "", as signOn does below.
            RequestBody site = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(locationStr)?" ":locationStr);
            mMap.put("site",site);

            RequestBody signOn = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getSignOn())?" ":mSignParameter.getSignOn());
            mMap.put("signOn",signOn);

            RequestBody actualLoanAmount = RequestBody.create(MediaType.parse("text/plain"), TextUtils.isEmpty(mSignParameter.getActualLoanAmount())?"0":mSignParameter.getActualLoanAmount());
            mMap.put("actualLoanAmount",actualLoanAmount);

            // Only null is checked here: a null list is sent as " ", while an empty list goes
            // through listToString and becomes "". For example, ["a","b"] is sent as "a,b".
            RequestBody fileListUrl = RequestBody.create(MediaType.parse("text/plain"), mSignParameter.getFileListUrl() == null?" ":listToString(mSignParameter.getFileListUrl()));
            mMap.put("fileListUrl",fileListUrl);

            // businessType and userType are converted by concatenation without a fallback.
            RequestBody businessType = RequestBody.create(MediaType.parse("text/plain"), mSignParameter.getBusinessType() + "");
            mMap.put("businessType",businessType);

            RequestBody userType = RequestBody.create(MediaType.parse("text/plain"), mSignParameter.getUserType() + "");
            mMap.put("userType",userType);
        }

        return mMap;
    }

    /**
     * 获取发起签约参数
     * @param mReports
     * @return
     */
    public static LaunchSignParameter getLaunchSignParameter(ReportResult.Report mReports){
        // A new bean is always returned; with a null report every field stays unset. Only the
        // fields listed below are copied, so values such as the instalment count, actual loan
        // amount and file list are not filled here.
        LaunchSignParameter mParameter = new LaunchSignParameter();
        if (mReports!=null){
            mParameter.setClientName(mReports.getClientName());
            mParameter.setClientIdCard(mReports.getClientIdCard());
            mParameter.setBankCode(mReports.getBankCode());
            mParameter.setAssurerBankNo(mReports.getAssurerBankNo());
            mParameter.setRegFrom(mReports.getRegFrom());
            mParameter.setOrderNo(mReports.getOrderNo());
            mParameter.setCarType(mReports.getCarType());
            mParameter.setLoanAmount(mReports.getLoanAmount());
            mParameter.setLat(mReports.getLat());
            mParameter.setLng(mReports.getLng());

            mParameter.setIdCardFront(mReports.getIdCardFront());
            mParameter.setIdCardVerso(mReports.getIdCardVerso());
            mParameter.setSite(mReports.getSite());
            mParameter.setSignOn(mReports.getSignOn());
        }
        return mParameter;
    }

    /**
     * 获取路由接口请求参数
     * @param mSignParameter    签约参数
     * @return
     */
    public static JSONObject getEbsRouteParameter(SignParameter mSignParameter){
        // The result has the shape
        // {"pub":{bankCode,assurerNo,platNo,orderNo},"req":{orderNo},"busiCode":"1007","bankType":"ICBC","assurerNo":...};
        // a null input yields {}.
        JSONObject mObject = new JSONObject();
        if (mSignParameter!=null) {
            JSONObject mPubObject = new JSONObject();
            mPubObject.put("bankCode",mSignParameter.getBankCode());
            mPubObject.put("assurerNo",mSignParameter.getAssurerNo());
            mPubObject.put("platNo","hrkj");
            // A null or empty order number is sent as "0", and the same rule is repeated for req
            // so both copies match.
            mPubObject.put("orderNo",TextUtils.isEmpty(mSignParameter.getOrderNo())?"0":mSignParameter.getOrderNo());

            mObject.put("pub",mPubObject);

            JSONObject mReqObject = new JSONObject();
            mReqObject.put("orderNo",TextUtils.isEmpty(mSignParameter.getOrderNo())?"0":mSignParameter.getOrderNo());

            mObject.put("req",mReqObject);

            mObject.put("busiCode","1007");
            mObject.put("bankType","ICBC");
            mObject.put("assurerNo",mSignParameter.getAssurerNo());
        }

        return mObject;
    }


    /**
     * 封装分期列表数据
     */
    public static List<Integer> getInstallmentList(){
        // A new list is built on each call, so callers may change it; it holds the instalment
        // counts 3, 6, 9, 12, 18, 24, 36, 48 and 60 in ascending order.
        List<Integer> mList = new ArrayList<>();
        mList.add(3);
        mList.add(6);
        mList.add(9);
        mList.add(12);
        mList.add(18);
        mList.add(24);
        mList.add(36);
        mList.add(48);
        mList.add(60);

        return mList;
    }

    /**
     * String类型List集合转字符串
     * @param mList     集合
     * @return  转换后的字符串
     */
    public static String listToString(List<String> mList){
        String convertedListStr = "";
        // A null or empty list returns "".
        if(mList != null && mList.size() > 0){
            String[] mListArray = mList.toArray(new String[mList.size()]);
            for(int i=0; i<mListArray.length; i++){
                // A comma follows every element except the last, so ["x","y","z"] becomes "x,y,z";
                // a null element is appended as the text "null" by string concatenation.
                if(i < mListArray.length - 1){
                    convertedListStr += mListArray[i] + ",";
                } else{
                    convertedListStr += mListArray[i];
                }
            }
        } else{
            convertedListStr = "";
        }

        return convertedListStr;
    }
}

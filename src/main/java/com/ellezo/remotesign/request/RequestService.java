package com.ellezo.remotesign.request;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.bean.result.CarBandsResult;
import com.ellezo.remotesign.bean.result.CarSeriesResult;
import com.ellezo.remotesign.bean.result.CarTypesResult;
import com.ellezo.remotesign.bean.result.ChangePasswordResult;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.bean.result.RouteResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.UploadVideoResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 面签接口，路径相对于网关地址；JSON 参数以请求体发送
 */
public interface RequestService {

    /** 网关路由 */
    @POST("remotesign/route")
    Call<RouteResult> getEsbRoute(@Body JSONObject param);

    /** 登录 */
    @POST("remotesign/login")
    Call<LoginResult> doLogin(@Body JSONObject param);

    /** 获取短信验证码 */
    @POST("remotesign/authCode")
    Call<BaseResult> getAuthCode(@Body JSONObject param);

    /** 忘记密码 */
    @POST("remotesign/forgetPassword")
    Call<BaseResult> forgetPassword(@Body JSONObject param);

    /** 修改密码 */
    @POST("remotesign/updatePassword")
    Call<ChangePasswordResult> updatePassword(@Body String param);

    /** 成员列表 */
    @POST("remotesign/clientList")
    Call<ClientResult> getClientList(@Body JSONObject param);

    /** 新增成员 */
    @POST("remotesign/addMember")
    Call<BaseResult> addMember(@Body JSONObject param);

    /** 修改成员 */
    @POST("remotesign/editMember")
    Call<BaseResult> editMember(@Body JSONObject param);

    /** 签约报告列表 */
    @POST("remotesign/signReportList")
    Call<ReportResult> getSignReportList(@Body JSONObject param);

    /** 可签约银行 */
    @POST("remotesign/bankInfo")
    Call<BankListResult> getBankInfo(@Body String param);

    /** 签约字段 */
    @POST("remotesign/signField")
    Call<SignFieldResult> getSignField(@Body JSONObject param);

    /** 上传人像照片及签约信息 */
    @Multipart
    @POST("remotesign/uploadSignImg")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part img);

    /** 提交面签订单 */
    @POST("remotesign/submitSignInfo")
    Call<SubmitSignResult> submitSignInfo(@Body JSONObject param);

    /** 签约规则 */
    @POST("remotesign/signRule")
    Call<RuleResult> getSignRule(@Body String param);

    /** 云信账号及token */
    @POST("remotesign/nimToken")
    Call<NimTokenResult> getNimToken(@Body String param);

    /** 排队提示语 */
    @POST("remotesign/waitMsg")
    Call<WaitMsgResult> getWaitMsg(@Body JSONObject param);

    /** 车辆品牌 */
    @GET("remotesign/carBands")
    Call<CarBandsResult> getCarBands();

    /** 品牌下的车系 */
    @POST("remotesign/carSeries")
    Call<CarSeriesResult> getCarSeries(@Body String param);

    /** 车系下的车型 */
    @POST("remotesign/carTypes")
    Call<CarTypesResult> getCarTypes(@Body String param);

    /** 上传证件及资料照片（typeId：2身份证人像面，3国徽面，4其他资料） */
    @Multipart
    @POST("remotesign/uploadIdCardPhoto")
    Call<UploadPhotoResult> uploadIdCardPhoto(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part img);

    /** 自助签约问题 */
    @POST("remotesign/autoSignQuestion")
    Call<SignQuestionResult> getAutoSignQuestion(@Body JSONObject param);

    /** 上传自助签约录像 */
    @Multipart
    @POST("remotesign/uploadAutoVideo")
    Call<UploadVideoResult> uploadAutoVideo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part video);

    /** 保存自助签约结果 */
    @POST("remotesign/saveAutoSignResult")
    Call<AutoSignSaveResult> saveAutoSignResult(@Body JSONObject param);
}

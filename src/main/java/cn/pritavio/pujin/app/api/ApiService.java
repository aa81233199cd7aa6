/*
 * Declares a Retrofit service interface for the app's HTTP calls: login and verification codes,
 * product catalogues and loan trials, customer and precheck data, workflow tasks and files,
 * contracts and repayments, messages, and video signing. Each method maps to one endpoint through
 * its annotations and returns an RxJava Observable. With Retrofit's RxJava adapter the Observable
 * is cold, so nothing is sent until a subscriber arrives, and each new subscription sends the
 * request again. Most responses are parsed into BaseResponse around an entity type. Most methods
 * carry a static Domain-Name header, and the few without it or with another value stand out below.
 */
package cn.pritavio.pujin.app.api;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.ArtSpeekingBean;
import cn.pritavio.pujin.entity.CalculateHistoryBean;
import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.CarSerialsBean;
import cn.pritavio.pujin.entity.CarStyleBean;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.DelOrderFileBean;
import cn.pritavio.pujin.entity.GpsLvBean;
import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.OcrBean;
import cn.pritavio.pujin.entity.OrderStatisticBean;
import cn.pritavio.pujin.entity.PayBackHistoryBean;
import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.PrecheckBean;
import cn.pritavio.pujin.entity.ProcessRecordBean;
import cn.pritavio.pujin.entity.ProductDetailBean;
import cn.pritavio.pujin.entity.ProductInfoNeedsBean;
import cn.pritavio.pujin.entity.ProductsBean;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.QueryInfoBean;
import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveOrderFileBean;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.ScreenComplementsBean;
import cn.pritavio.pujin.entity.SplashBean;
import cn.pritavio.pujin.entity.TestDaiBanInfo;
import cn.pritavio.pujin.entity.ToDoListBean;
import cn.pritavio.pujin.entity.UpLoadVideoBean;
import cn.pritavio.pujin.entity.UploadAddrBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create generates the implementation at runtime, and each method needs exactly one HTTP
 * verb annotation. Unless eager validation is turned on, Retrofit checks a method's annotations
 * only on its first call, so a bad annotation fails there and not at startup. Relative paths that
 * begin with "/" resolve from the host root and drop any path in the base URL. Paths without the
 * leading slash, such as "product/trial", resolve under the base URL's path.
 */
public interface ApiService {
    /**
     * Fields in an interface are implicitly public static final. Since this one is a compile-time
     * constant, callers compile its value in, so changing it needs those callers rebuilt too.
     */
    String ANYCHAT_SP = "LoginInfo";

    //login
    @FormUrlEncoded
    @POST("/loginByPassword")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<LoginBean>> loginByPassword(@Field("userName") String userName, @Field("password") String password);

    //新产品目录
    @GET("/product/catalog/{branchCode}?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ProductsBean>> getProductList(@Path("branchCode") String branchCode,@Query("venderType") String venderType);

    //车辆品牌
    @GET("/car/carBrand/{branchCode}/{productCode}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CarBrandBean>> carBrand(@Path("branchCode") String branchCode, @Path("productCode") String productCode);

    //车系
    @GET("/car/carSerial/{branchCode}/{productCode}/{carBrandId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CarSerialsBean>> carSerial(@Path("branchCode") String branchCode, @Path("productCode") String productCode, @Path("carBrandId") String carBrandId);

    //车辆型号
    @GET("/car/carStyle/{branchCode}/{productCode}/{carSerialId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CarStyleBean>> carStyle(@Path("branchCode") String branchCode, @Path("productCode") String productCode, @Path("carSerialId") String carSerialId);

    //GPS等级
    @GET("/product/gpslvlList/{productCode}?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<GpsLvBean>> gpslvlList(@Path("productCode") String productCode, @Query("salePrice") String salePrice, @Query("initPayPercent") String initPayPercent);

    //单品详情
    @GET("/product/period/{productId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ProductDetailBean>> detail(@Path("productId") String productId);

    //获取登录验证码
    @FormUrlEncoded
    @POST("/getVerifyCode")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<LoginVerifyCodeBean>> getCode(@Field("userMobile") String userMobile);

    //获取支持资金方
    @GET("/product/capital/{branchCode}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ProductsListBean>> requestProducts(@Path("branchCode") String branchCode);

    //企业产品试算
    @FormUrlEncoded
    @POST("product/trial")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CalculationBean>> trial(@Field("userId") String userId, @Field("branchCode") String branchCode, @Field("productCode") String productCode, @Field("salePrice") String salePrice, @Field("carStyleId") String carStyleId, @Field("initPayPercent") String initPayPercent, @Field("period") String period, @Field("gpsFee") String gpsFee, @Field("boardFee") String boardFee, @Field("purchaseTax") String purchaseTax, @Field("serviceFee") String serviceFee, @Field("insuranceFee") String insuranceFee, @Field("productName") String productName, @Field("productModel") String productModel, @Field("productType") String productType, @Field("guidePrice") String guidePrice);

    //添加试算
    @FormUrlEncoded
    @POST("/product/trial/save")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse> trialSave(@Field("trialId") String trialId, @Field("userId") String userId, @Field("customerName") String customerName, @Field("customerMobile") String customerMobile, @Field("customerIdCardNo") String customerIdCardNo);

    //单品分享
    @FormUrlEncoded
    @POST("/product/trial/productShare")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse> productShare(@Field("trialId") String trialId, @Field("userId") String userId, @Field("shareWay") String shareWay);

    //试算历史记录
    @FormUrlEncoded
    @POST("/product/trial/history/{curPage}/{pageSize}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<List<CalculateHistoryBean>>> trialHistory(@Path("curPage") int curPage, @Path("pageSize") int pageSize, @Field("userId") String userId);

    //code换取登陆
    @FormUrlEncoded
    @POST("/login")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<LoginBean>> doLogin(@Field("userMobile") String userMobile, @Field("verifyCode") String verifyCode);

    //get verification code for phone update
    @FormUrlEncoded
    @POST("/getAppVerCode")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<LoginVerifyCodeBean>> getUpdatePhoneVerCode(@Field("userMobile") String userMobile);

    //updatePhone
    @FormUrlEncoded
    @POST("/updatePhone")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse> doUpdatePhone(@Field("accountId") String accountId, @Field("newPhone") String newPhone, @Field("verCode") String verCode);

    @FormUrlEncoded
    @POST("/updatePassword")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse> doUpdatePwd(@Field("userName") String userName, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @GET("http://config.example/json/AppParam.json")
    Observable<JsonObject> requestEnumData();

    /**
     * CommonQueryBean is also the result type of banner, systemMsg, fqa, businessMsg, serviceTel
     * and unReadMsgCnt. Any change to that bean's fields therefore affects how all of those
     * responses are parsed.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_version")
    Observable<BaseResponse<CommonQueryBean>> version(@Field("platform") String platform);

    /**
     * All four fields are primitive ints, sent as decimal strings, so none can be left out. banner
     * below is different: it takes runPlatform as a String and resolutionY as a boxed Integer.
     * Calling banner(1, "2", null) therefore sends only positionId=1 and runPlatform=2, because
     * null fields are omitted.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/screen/image")
    Observable<BaseResponse<SplashBean>> screen(@Field("positionId") int positionId, @Field("runPlatform") int runPlatform, @Field("resolutionX") int resolutionX, @Field("resolutionY") int resolutionY);

    //查询banner列表
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_banner")
    Observable<BaseResponse<CommonQueryBean>> banner(@Field("positionId") int positionId, @Field("runPlatform") String runPlatform, @Field("resolutionY") Integer resolutionY);

    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/save/banner/{type}")
    Observable<BaseResponse> saveBannerClick(@Path("type") String type, @Field("adId") String adId, @Field("userId") String userId, @Field("deviceUniqueNo") String deviceUniqueNo, @Field("lnt") String lnt, @Field("lat") String lat, @Field("address") String address);

    //获取系统消息列表
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_systemMsg")
    Observable<BaseResponse<CommonQueryBean>> systemMsg(@Field("targetType") int targetType, @Field("curPage") int curPage, @Field("pageSize") int pageSize);

    //系统消息阅读时间
    @GET("/api/v1/common/read/message/{accountId}/{pushLogId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse> readMsg(@Path("accountId") String accountId, @Path("pushLogId") String pushLogId);

    //获取常见问题列表
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_fqa")
    Observable<BaseResponse<CommonQueryBean>> fqa(@Field("curPage") int curPage, @Field("pageSize") int pageSize);

    //反馈相关
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/usr/feedback")
    Observable<BaseResponse> feedback(@Field("userId") String userId, @Field("fbContent") String fbContent, @Field("fbImgs") String fbImgs, @Field("contactInfo") String contactInfo);

    //获取业务消息
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_businessMsg")
    Observable<BaseResponse<CommonQueryBean>> businessMsg(@Field("accountId") String accountId, @Field("curPage") int curPage, @Field("pageSize") int pageSize);

    /**
     * Three form fields; the result is a BaseResponse with no type argument, so callers can read
     * only the wrapper and no typed payload.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/updateCommitRemark")
    Observable<BaseResponse> updateCommitRemark(@Field("userId") String userId, @Field("applyId") String applyId, @Field("commitRemark") String commitRemark);

    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_serviceTel")
    Observable<BaseResponse<CommonQueryBean>> serviceTel();

    //get customer
    @GET("api/v1/custom/{customId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<QueryCustomerBean>> custom(@Path("customId") String customerId);

    //searchcustomers
    @GET("/api/v1/account/{accountId}/search/customs/{curPage}/{pageSize}?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<QueryCustomersBean>> queryCustomers(@Path("accountId") String accountId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Query("key") String key, @Query("stage") String stage);

    //editprecheck
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/data/query")
    Observable<BaseResponse<QueryInfoBean>> query(@Field("userId") String userId, @Field("idCardNo") String idCardNo);

    /**
     * Returns SaveScreenBean, the same result type as savaScreenrenter and savaScreenrenterMate,
     * so those three endpoints share one response shape. The form sends preId, userId and
     * productType.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/data/sava_screen")
    Observable<BaseResponse<SaveScreenBean>> savaScreen(@Field("preId") String preId, @Field("userId") String userId, @Field("productType") String productType);

    /**
     * Takes a precheck id and a supply id as form fields. The body holds just the BaseResponse
     * wrapper with no payload type.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/date/delRentInfo")
    Observable<BaseResponse> delRentInfo(@Field("preId") String preId, @Field("supplyId") String supplyId);

    /**
     * Like delRentInfo but also sends renterId, naming which renter's linked record to remove
     * within the precheck.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/date/delRentMateInfo")
    Observable<BaseResponse> delRentMateInfo(@Field("preId") String preId, @Field("renterId") String renterId, @Field("supplyId") String supplyId);

    //获取补件
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/supplyPrecheck/v1/detail/{supplyPrecheckId}")
    Observable<BaseResponse<ScreenComplementsBean>> supplyPrecheck(@Path("supplyPrecheckId") String supplyPrecheckId, @Field("userId") String userId, @Field("supplyId") String supplyId, @Field("taskId") String taskId);

    //车辆图片
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/workflow/order/saveOrderFile")
    Observable<BaseResponse<SaveOrderFileBean>> saveOrderFile(@Field("userId") String userId, @Field("orderId") String orderId, @Field("orderfileId") String orderfileId, @Field("ossKey") String ossKey, @Field("sCdirSeq") String sCdirSeq, @Field("sCdirId") String sCdirId, @Field("sCdirKey") String sCdirKey, @Field("sCdirName") String sCdirName, @Field("sCparentId") String sCparentId);

    //提交图片
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/supplyPrecheck/v1/savePrecheckSupply")
    Observable<BaseResponse> savePrecheckSupply(@Field("userId") String userId, @Field("supplyId") String supplyId, @Field("taskId") String taskId, @Field("accountId") String accountId);

    /**
     * Sends 15 form fields, all typed String. Swapping two arguments at a call site still compiles
     * and quietly posts values under the wrong keys, so match the keys carefully when editing a
     * caller.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/workflow/saveTask")
    Observable<BaseResponse<SaveTaskBean>> saveTask(@Field("userId") String userId, @Field("sCcustomName") String sCcustomName, @Field("sCidNo") String sCidNo, @Field("sCmobile") String sCmobile,
                                                    @Field("sCworkflowKey") String sCworkflowKey, @Field("sCprocInstId") String sCprocInstId, @Field("sCcurrentTaskId") String sCcurrentTaskId,
                                                    @Field("sCcurrentTaskName") String sCcurrentTaskName, @Field("sCcurrentTaskDefKey") String sCcurrentTaskDefKey, @Field("sCinJumpType") String sCinJumpType,
                                                    @Field("sCmessage") String sCmessage, @Field("sCbusinessId") String sCbusinessId, @Field("sCpjResult") String sCpjResult,
                                                    @Field("sCghResult") String sCghResult, @Field("sCtaskType") String sCtaskType);

    /**
     * Mirrors saveOrderFile but is keyed by applyId and applyfileId instead of orderId and
     * orderfileId. It also adds sCenabled and sCrequired, for 11 fields against 9. Both calls
     * parse into SaveOrderFileBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/workflow/apply/saveApplyFile")
    Observable<BaseResponse<SaveOrderFileBean>> saveApplyFile(@Field("userId") String userId, @Field("applyId") String applyId, @Field("applyfileId") String applyfileId, @Field("ossKey") String ossKey,
                                                              @Field("sCdirSeq") String sCdirSeq, @Field("sCdirId") String sCdirId, @Field("sCdirKey") String sCdirKey,
                                                              @Field("sCdirName") String sCdirName, @Field("sCparentId") String sCparentId, @Field("sCenabled") String sCenabled, @Field("sCrequired") String sCrequired);

    /**
     * Removes an order file by its id and ossKey, plus the directory fields sCdirSeq, sCdirId and
     * sCdirKey. It takes six form fields, and the result parses into DelOrderFileBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/workflow/order/delOrderFile")
    Observable<BaseResponse<DelOrderFileBean>> delOrderFile(@Field("userId") String userId, @Field("orderfileId") String orderfileId, @Field("ossKey") String ossKey, @Field("sCdirSeq") String sCdirSeq, @Field("sCdirId") String sCdirId, @Field("sCdirKey") String sCdirKey);

    /**
     * Takes the same six-field shape as delOrderFile but identifies the file with applyfileId, the
     * id used by saveApplyFile. That pairs the two the same way delOrderFile pairs with
     * saveOrderFile.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/workflow/order/delApplyFile")
    Observable<BaseResponse<DelOrderFileBean>> delApplyFile(@Field("userId") String userId, @Field("applyfileId") String applyfileId, @Field("ossKey") String ossKey, @Field("sCdirSeq") String sCdirSeq, @Field("sCdirId") String sCdirId, @Field("sCdirKey") String sCdirKey);

    /**
     * Posts 22 form fields for one renter in the precheck identified by preId. Passing renterId as
     * null omits that key from the body. Fields for unused document images can also be passed as
     * null, and they are left out the same way.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/data/sava_screenrenter")
    Observable<BaseResponse<SaveScreenBean>> savaScreenrenter(@Field("userId") String userId, @Field("preId") String preId, @Field("renterId") String renterId, @Field("renterType") String renterType,
                                                              @Field("renterName") String renterName, @Field("idCardNo") String idCardNo, @Field("marryStatus") String marryStatus,
                                                              @Field("renterMobile") String renterMobile, @Field("idCardFaceUrl") String idCardFaceUrl, @Field("idCardBackUrl") String idCardBackUrl,
                                                              @Field("idCardHandUrl") String idCardHandUrl, @Field("authDocPujin") String authDocPujin, @Field("authDocICBC") String authDocICBC,
                                                              @Field("ghInterviewOsskey") String ghInterviewOsskey, @Field("ghQuestionnaireSurvey") String ghQuestionnaireSurvey, @Field("ghQuestionnaireSurveyHold") String ghQuestionnaireSurveyHold,
                                                              @Field("supplyId") String supplyId, @Field("relationOfRenter") String relationOfRenter, @Field("visaMechanism") String visaMechanism,
                                                              @Field("idNoVisaValidStart") String idNoVisaValidStart, @Field("idNoVisaValidEnd") String idNoVisaValidEnd, @Field("residenceAddr") String residenceAddr);



    /**
     * Shares 18 of its fields with savaScreenrenter. In place of renterType, renterName,
     * marryStatus and renterMobile it sends mateId, mateName and mateMobile, for 21 fields.
     * renterId ties the mate record to its renter.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/data/sava_screenrentermate")
    Observable<BaseResponse<SaveScreenBean>> savaScreenrenterMate(@Field("userId") String userId, @Field("preId") String preId, @Field("renterId") String renterId, @Field("mateId") String mateId,
                                                                  @Field("mateName") String mateName, @Field("idCardNo") String idCardNo, @Field("mateMobile") String mateMobile,
                                                                  @Field("idCardFaceUrl") String idCardFaceUrl, @Field("idCardBackUrl") String idCardBackUrl, @Field("idCardHandUrl") String idCardHandUrl,
                                                                  @Field("authDocPujin") String authDocPujin, @Field("authDocICBC") String authDocICBC, @Field("ghInterviewOsskey") String ghInterviewOsskey,
                                                                  @Field("ghQuestionnaireSurvey") String ghQuestionnaireSurvey, @Field("ghQuestionnaireSurveyHold") String ghQuestionnaireSurveyHold,
                                                                  @Field("supplyId") String supplyId, @Field("relationOfRenter") String relationOfRenter, @Field("visaMechanism") String visaMechanism,
                                                                  @Field("idNoVisaValidStart") String idNoVisaValidStart, @Field("idNoVisaValidEnd") String idNoVisaValidEnd, @Field("residenceAddr") String residenceAddr);

    /**
     * Sends the order id and three product fields (id, name, code) with userId; the response is an
     * untyped BaseResponse.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1//workflow/order/updProductInfo")
    Observable<BaseResponse> updProductInfo(@Field("userId") String userId, @Field("orderId") String orderId, @Field("sCproductId") String sCproductId, @Field("sCproductName") String sCproductName, @Field("sCproductCode") String sCproductCode);

    /**
     * The id number goes into the URL path, so a null argument throws before sending. Characters
     * that are not allowed in a path segment are percent-encoded. The POST carries an empty body.
     */
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/checkUpPrecheck/{idNo}")
    Observable<BaseResponse<PrecheckBean>> checkUpPrecheck(@Path("idNo") String idNo);

    /**
     * The image is referred to by its ossKey rather than uploaded here. side is sent as a plain
     * string, and OcrBean receives the recognized result.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/check/OCR")
    Observable<BaseResponse<OcrBean>> checkOcr(@Field("ossKey") String ossKey, @Field("userId") String userId, @Field("side") String side);

    /**
     * commitPrecheck and updatePrecheck below share the fields userId, preId, businessType and
     * intentionalPrice. commit adds accountId and branchCode, while update adds taskId.
     * intentionalPrice is a String, so its formatting is left to the caller.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/commitPrecheck")
    Observable<BaseResponse> commitPrecheck(@Field("accountId") String accountId, @Field("branchCode") String branchCode, @Field("userId") String userId, @Field("preId") String preId, @Field("businessType") String businessType, @Field("intentionalPrice") String intentionalPrice);

    /**
     * Four form fields, with applyId and taskId naming the application and workflow task. The
     * result is an untyped BaseResponse.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/completeFileTask")
    Observable<BaseResponse> completeFileTask(@Field("userId") String userId, @Field("applyId") String applyId, @Field("taskId") String taskId, @Field("accountId") String accountId);

    /**
     * Both values are query parameters, and a null one is dropped from the URL instead of being
     * sent empty. For example, processRecord("a", null) produces
     * "/api/v1/order/processRecord?queryAccountId=a".
     */
    @GET("/api/v1/order/processRecord?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ProcessRecordBean>> processRecord(@Query("queryAccountId") String queryAccountId, @Query("procInstId") String procInstId);

    @GET("/api/v1/workflow/account/{accountId}/todoTaskList/{curPage}/{pageSize}?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ToDoListBean>> todoTaskList(@Path("accountId") String accountId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Query("workflowKey") String workFlowKey);

    //获取待办
    @GET("/api/v1/workflow/account/{accountId}/custom/{customId}/todoTaskList/{curPage}/{pageSize}?")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CustomerTodoBean>> customerTodo(@Path("accountId") String accountId, @Path("customId") String customId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Query("workflowKey") String workFlowKey);

    //客户件筛查
    @GET("/precheck/v1/getPrecheckList/{custId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<CustomerScreenBean>> customerScreen(@Path("custId") String custId);

    /**
     * accountId is sent twice, once as a path segment and once as a form field from the separate
     * account argument, so callers supply both. pageSize is a String here while curPage is an int.
     * A null in any path argument throws.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/contractInfo/{accountId}/{customer}/{certificate}/{curPage}/{pageSize}")
    Observable<BaseResponse<QueryPaymentBean>> contractInfo(@Path("accountId") String accountId, @Path("customer") String customer, @Path("certificate") String certificate, @Path("curPage") int curPage, @Path("pageSize") String  pageSize, @Field("accountId") String account, @Field("userId") String userId);

    /**
     * Looks up contracts by a single customer id in the path instead of the paged customer and
     * certificate form above. It sends the same two form fields and parses into the same
     * QueryPaymentBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/contractInfo/{customerId}")
    Observable<BaseResponse<QueryPaymentBean>> contractInfoBy(@Path("customerId") String customerId, @Field("accountId") String account, @Field("userId") String userId);

    /**
     * The type argument goes out under the form key "qureyType", so the server sees that exact key
     * whatever the Java parameter is named.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/contractShare")
    Observable<BaseResponse> contractShare(@Field("appId") String appId, @Field("qureyType") String type, @Field("userId") String userId, @Field("shareWay") String shareWay);

    /**
     * The customer name and id number are path segments, so a name with non-ASCII characters or
     * spaces is percent-encoded into the URL.
     */
    @GET("/api/v1/custom/name/{name}/idno/{idno}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<QueryCustomerBean>> queryCustomer(@Path("name") String name, @Path("idno") String idNo);


    //还款计划
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1//repayPlanItem/{appId}")
    Observable<BaseResponse<PayBackPlanBean>> repayPlanItem(@Path("appId") String appId, @Field("accountId") String accountId, @Field("userId") String userId);

    /**
     * Follows the same appId, curPage, pageSize path and accountId, userId form layout as
     * deductedLogItem but parses into PayBackLogItemBean. Unlike queryProgress, pageSize is an int
     * here.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/repayLogItem/{appId}/{curPage}/{pageSize}")
    Observable<BaseResponse<PayBackLogItemBean>> repayLogItem(@Path("appId") String appId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Field("accountId") String accountId, @Field("userId") String userId);

//    扣付历史
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1//deductedLogItem/{appId}/{curPage}/{pageSize}")
    Observable<BaseResponse<PayBackHistoryBean>> deductedLogItem(@Path("appId") String appId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Field("accountId") String accountId, @Field("userId") String userId);

    //视频签约申请
    @GET("/videoSign/queryVideoSignResult/{appId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<VideoSignBean>> applySignResult(@Path("appId") String appId);

    /**
     * A POST with only path parameters, so it goes out with an empty body. The result parses into
     * ApplyVideoBean, unlike the VideoSignBean of the query and complete calls.
     */
    @POST("/videoSign/applyVideoSign/{appId}/{accountId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<ApplyVideoBean>> applyVideoSign(@Path("appId") String appId, @Path("accountId") String accountId);

    /**
     * Takes only appId in the path and sends an empty POST body. It returns the same VideoSignBean
     * as applySignResult.
     */
    @POST("/videoSign/completeVideoSign/{appId}")
    @Headers({"Domain-Name:pujjr"})
    Observable<BaseResponse<VideoSignBean>> applySignComplete(@Path("appId") String appId);

    /**
     * Returns a JSON array wrapped in BaseResponse, parsed into a List of ProductInfoNeedsBean.
     * That is the same element type as getProductNeedsOptions, so both feed the same list model.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/todoQueryDirectorys/{businessId}")
    Observable<BaseResponse<List<ProductInfoNeedsBean>>> todoQueryDirectorys(@Path("businessId") String businessId, @Field("userId") String userId, @Field("applyId") String applyId, @Field("taskId") String taskId);

    /**
     * productCode and categoryKey pick the directory through the path, and orderId and userId go
     * in the form body. A null orderId is simply omitted.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/product/directory/{productCode}/{categoryKey}")
    Observable<BaseResponse<List<ProductInfoNeedsBean>>> getProductNeedsOptions(@Path("productCode") String productCode, @Path("categoryKey") String categoryKey, @Field("orderId") String orderId, @Field("userId") String userId);

    /**
     * All four query values are form fields even though the key is named queryAccountId. A null
     * statmode, stattype or queryparam is left out of the body, not sent empty.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/orderstatistic")
    Observable<BaseResponse<OrderStatisticBean>>orderstatistic(@Field("queryAccountId") String queryAccountId, @Field("statmode") String statmode,  @Field("stattype") String stattype, @Field("queryparam")String queryparam);

    //查询订单进度
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/account/{accountId}/orders/{curPage}/{pageSize}")
    Observable<BaseResponse<QueryProgressBean>> queryProgress(@Path("accountId") String accountId, @Path("curPage") int curPage, @Path("pageSize") String pageSize,
                                                              @Field("accountId") String account, @Field("userId") String userId,
                                                              @Field("customIdNo") String customIdNo, @Field("customName") String customName, @Field("customId") String customId);

    //需求分析
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/querydetail/{precheckId}")
    Observable<BaseResponse<PreQueryDetailBean>> querydetail(@Path("precheckId") String precheckId, @Field("userId") String userId);

    /**
     * Sends a remark text for an order as a form field. Since the body is URL-encoded, any
     * characters in the remark are escaped automatically.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/order/remark")
    Observable<BaseResponse> remark(@Field("userId") String userId, @Field("orderId") String orderId, @Field("remark") String remark);

    /**
     * Sends taskId in place of the accountId and branchCode that commitPrecheck takes; the other
     * four fields match it.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/updatePrecheck")
    Observable<BaseResponse> updatePrecheck(@Field("taskId") String taskId, @Field("userId") String userId, @Field("preId") String preId, @Field("businessType") String businessType, @Field("intentionalPrice") String intentionalPrice);

    /**
     * Takes the same four keys as completeFileTask except that orderId replaces applyId. The
     * result is an untyped BaseResponse.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/precheck/v1/createOrder")
    Observable<BaseResponse> createOrder(@Field("userId") String userId, @Field("orderId") String orderId, @Field("taskId") String taskId, @Field("accountId") String accountId);

    //********************************面签相关***************************************************
    @Headers({"Domain-Name:mianqian"})
    @GET("/ClBdsVideoSign/videoSign/v1/getVideoSignArtSpeaking/{appId}")
    Observable<BaseResponse<ArtSpeekingBean>> qureyArtSpeeking(@Path("appId")String appId);

    /**
     * A GET that carries its data as path segments. addext is percent-encoded, and a null value
     * throws before the request is built.
     */
    @GET("/ClBdsVideoSign/videoSign/v1/modifyApplyAddExt/{appId}/{addext}")
    @Headers({"Domain-Name:mianqian"})
    Observable<BaseResponse<UploadAddrBean>> uploadAddr(@Path("appId") String appId, @Path("addext") String addext);

    @Multipart
    @POST("/ClBdsVideoSign/videoSign/v1/applySignVoideFile/{appId}/{type}/{accountId}")
    @Headers({"Domain-Name:mianqian"})
    Observable<BaseResponse<UpLoadVideoBean>>
    upLoadMianQianVideo(@Path("appId") String appId, @Path("type") String type, @Path("accountId") String accountId, @Part MultipartBody.Part file);
    //********************************面签相关***************************************************

    //未读消息
    @FormUrlEncoded
    @Headers({"Domain-Name:pujjr"})
    @POST("/api/v1/common/query_unReadMsgCnt")
    Observable<BaseResponse<CommonQueryBean>> unReadMsgCnt(@Field("accountId") String accountId);

    @GET("/app/mock/161296/api/v1/workflow/account/A401/todoTaskList")
    @Headers({"Domain-Name:taobaotest"})
    Observable<BaseResponse<ToDoListBean>> todoTaskListTb();

    @GET("/ClBdsCompositeQuery/api/v1/workflow/account/{accountId}/todoTaskList/{curPage}/{pageSize}?")
    @Headers({"Domain-Name:mianqian"})
    Observable<BaseResponse<TestDaiBanInfo>> todoTaskList_2(@Path("accountId") String accountId, @Path("curPage") int curPage, @Path("pageSize") int pageSize, @Query("workflowKey") String workFlowKey);
}

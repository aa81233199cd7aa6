/*
 * Uploads the previewed ID card photo when confirm is clicked and, on success, returns its path
 * and server fields to the caller. handleClick, reached only through the closure handed to
 * AspectTest, shows the activity's upload dialog, builds a multipart request with image part "img"
 * and a "typeId" field, and enqueues it with Retrofit. Both callbacks dismiss the dialog first;
 * only a response with code "0" finishes with RESULT_OK, anything else keeps the activity open
 * with an error shown.
 */
package com.ellezo.remotesign.sign.photo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PreviewConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final PreviewPicActivity activity;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point passed to the click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("PreviewPicActivity.java", PreviewConfirmListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.photo.PreviewConfirmListener",
                "android.view.View", "v", "", "void"), 100);
    }

    PreviewConfirmListener(PreviewPicActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(PreviewConfirmListener listener, View v, JoinPoint point) {
        final PreviewPicActivity activity = listener.activity;
        File file = new File(activity.picPath);
        // A missing file ends the click silently: no dialog, no request, no message.
        if (file.exists()) {
            activity.showUploadDialog();
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
            // typeId 2 is the front side of the ID card, 3 the back
            RequestBody code = RequestBody.create(MediaType.parse("multipart/form-data"), (activity.isFront ? "2" : 3) + "");
            // The map key names the part; it holds "2" when isFront and "3" otherwise, the
            // conditional's mixed "2" and 3 becoming a string through the + "" concatenation.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("typeId", code);
            // enqueue returns at once; the callbacks run later, after this handler has returned,
            // and reach the activity through the final local.
            RetrofitHelper.getInstance().create(RequestService.class).uploadIdCardPhoto(params, body).enqueue(new Callback<UploadPhotoResult>() {
                @Override
                public void onResponse(Call<UploadPhotoResult> call, Response<UploadPhotoResult> response) {
                    activity.dismissUploadDialog();
                    UploadPhotoResult result = response.body();
                    // Retrofit leaves body null for non-2xx responses, so those fall to the else
                    // branch with the default error text; a parsed body whose code is not "0"
                    // shows the server's msg instead.
                    if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                        Intent intent = new Intent();
                        intent.putExtra("photo_path", activity.picPath);
                        intent.putExtra("photo_url", result.getData().getImgUrl());
                        // Only the front side adds the name and ID number from the response; the
                        // back side returns path and URL alone.
                        if (activity.isFront) {
                            intent.putExtra("photo_name", result.getData().getName());
                            intent.putExtra("photo_id", result.getData().getIdCard());
                        }
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        activity.showErrorInfo(result != null ? result.getMsg() : activity.getResources().getString(R.string.request_error_default));
                    }
                }

                @Override
                public void onFailure(Call<UploadPhotoResult> call, Throwable t) {
                    // Network or conversion failure: the dialog closes and the default error
                    // string is shown, leaving the activity open for another try.
                    activity.dismissUploadDialog();
                    activity.showErrorInfo(activity.getResources().getString(R.string.request_error_default));
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            // Hands the click to the AspectTest aspect as an around closure
            aspect.onClickLitener(new PreviewConfirmListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the caught Throwable on unchanged, checked or not, since the erased cast never fails.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Provides a lazily created singleton that shows a bottom-sheet share dialog with a WeChat entry
 * and a QQ entry, and that performs shares through the Umeng ShareAction API. One dialog variant
 * requests permissions and then shares a web link to the chosen platform directly. The other only
 * reports "wx" or "qq" to a ShareWayListener and leaves the sharing to the caller. Each share
 * method builds a UMWeb or UMImage, targets one platform and reports through the shared
 * shareListener, whose only visible reaction is an error toast. Each dialog call builds a new
 * CommonDialog, so the singleton keeps no dialog state.
 */
package cn.pritavio.pujin.share;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.mvp.ui.view.CommonDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog {
    /**
     * Created on first use by getInstance. It holds no per-share state; the only other field is
     * the listener.
     */
    private static ShareDialog instance;

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both passed the outer test from each creating an instance.
     */
    public static ShareDialog getInstance() {
        if (instance == null) {
            synchronized (ShareDialog.class) {
                if (instance == null) {
                    instance = new ShareDialog();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ShareDialog() {

    }

    /**
     * Each tap requests permissions and starts the share in the same step, without waiting for the
     * permission result, and then closes the dialog.
     */
    public void showShearDialog(final Activity context, final  String url, final String title, final String describe, final UMImage image) {
        // Bottom gravity with a full-width, wrap-height size gives a panel anchored to the bottom
        // edge. The layout must contain ll_wechat and ll_qq, or the listener calls below fail.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_shear, Gravity.BOTTOM, ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        LinearLayout llWechat = (LinearLayout) dialog.findViewById(R.id.ll_wechat);
        LinearLayout llQq = (LinearLayout) dialog.findViewById(R.id.ll_qq);
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(context);
                shearUrl(context, url, title,describe, SHARE_MEDIA.WEIXIN,image);
                dialog.dismiss();

            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(context);
                shearUrl(context,url, title,describe, SHARE_MEDIA.QQ,image);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the same dialog as above, but a tap only passes "wx" or "qq" to listener before
     * dismissing. The listener must be non-null.
     */
    public void showShearDialog(final Activity context, final ShareWayListener listener) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_shear, Gravity.BOTTOM, ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        LinearLayout llWechat = (LinearLayout) dialog.findViewById(R.id.ll_wechat);
        LinearLayout llQq = (LinearLayout) dialog.findViewById(R.id.ll_qq);
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShereWay("wx");
                dialog.dismiss();

            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShereWay("qq");
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Shares one image built from imgUrl to the given platform; the outcome goes to shareListener.
     */
    public void shearImg(Activity activity, String imgUrl, SHARE_MEDIA share_media) {
        UMImage image = new UMImage(activity, imgUrl);
        new ShareAction(activity).setPlatform(share_media)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享web连接
     */
    public void shearUrl(Activity activity, String url, String title,String share_description, SHARE_MEDIA share_media, UMImage umImage) {
        // The link card uses url as its target, and the title, thumbnail and description form its
        // preview. shearUrlWx and shearUrlQq repeat these steps with a fixed platform.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(share_description);
        new ShareAction(activity).setPlatform(share_media)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享web连接
     */
    public void shearUrlWx(Activity activity, String url, String title,String share_description, UMImage umImage) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(share_description);
        // Identical to calling shearUrl with SHARE_MEDIA.WEIXIN.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享web连接
     */
    public void shearUrlQq(Activity activity, String url, String title,String share_description, UMImage umImage) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(share_description);
        // Identical to calling shearUrl with SHARE_MEDIA.QQ.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 自定义监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        // onStart, onResult and onCancel are empty, so a failure is the only outcome that gives
        // the user feedback.
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The throwable's message is shown as a short toast.
            ToastUtils.showShort(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };



    /**
     * On API 23 and later, asks at run time for the listed permissions with request code 123, and
     * the answer reaches the activity's onRequestPermissionsResult. Below API 23 nothing is
     * requested, since permissions are granted at install time there.
     */
    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(activity, mPermissionList, 123);
        }
    }

    /**
     * Callback for the listener variant of showShearDialog. It receives "wx" or "qq" depending on
     * the tapped entry.
     */
    public interface ShareWayListener {
        void onShereWay(String shereWay);
    }
}

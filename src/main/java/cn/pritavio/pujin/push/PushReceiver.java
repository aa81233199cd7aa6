/*
 * Handles broadcasts from the JPush SDK: every broadcast first posts an "UN_READ_MSG_CNT" event on
 * the default EventBus, then the intent action picks the branch. Registration, custom-message and
 * notification-arrival actions are only logged. A notification-opened action parses its JSON extra
 * into a JpushBean with Gson and hands it to openApp, which picks the screen to launch from the
 * stored login state and the bean's fields. Any exception during handling is logged and swallowed,
 * and the receiver is unregistered in finally on every path.
 */
package cn.pritavio.pujin.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.pujin.app.utils.third.LogUtils;
import cn.pritavio.pujin.entity.JpushBean;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import cn.pritavio.pujin.mvp.ui.activity.WebActivity;
import cn.pritavio.pujin.utils.AppSpUtils;

import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

public class PushReceiver extends BroadcastReceiver {

    private final static String TAG = "PushReceiver";

    public void onReceive(Context context, Intent intent) {

        LogUtils.d(TAG, "PushService onCreate");

        // Paired with the unregister in the finally block, so the receiver stays subscribed only
        // for the duration of this one call.
        EventBus.getDefault().register(this);
        try {
            Bundle bundle = intent.getExtras();
            // Posted before the action check, so subscribers to this event hear of every
            // broadcast, including the ones that are only logged.
            EventBus.getDefault().post("UN_READ_MSG_CNT");
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                LogUtils.d(TAG, "JPush用户注册成功");

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                LogUtils.d(TAG, "接受到推送下来的自定义消息" + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                LogUtils.d(TAG, "接受到推送下来的通知" + "notifactionId = " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtils.d(TAG, "用户点击打开了通知");
                // The extra is parsed as JSON; a malformed payload, or a failure while launching,
                // ends in the catch below, so nothing is opened.
                String clickBean = bundle.getString(JPushInterface.EXTRA_EXTRA);
                LogUtils.d(TAG, "[MyReceiver]\u00a0用户收到到RICH\u00a0PUSH\u00a0CALLBACK:\u00a0" + clickBean);
                //解析JSONstring 返回BeanObject
                JpushBean jpushBean = new Gson().fromJson(clickBean, JpushBean.class);
                openApp(context, jpushBean);
            }
        }catch (Exception e){
            Log.i(TAG,e.toString());
        }finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Picks the screen for a tapped notification. A logged-in user goes to HomeTabActivity with
     * the bean attached. Otherwise a "notify_notice" whose land_id is not "0" opens WebActivity
     * with land_id as its URL, and anything else opens LoginActivity.
     */
    private void openApp(Context context, JpushBean jpushBean) {

        if (AppSpUtils.getInstance().isLogin()) {
            Intent i = new Intent(context, HomeTabActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP removes
            // the activities above an existing HomeTabActivity instead of stacking another copy.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle=new Bundle();
            // putParcelable requires JpushBean to be Parcelable; the receiving activity reads it
            // back under the key "JpushBean".
            bundle.putParcelable("JpushBean",jpushBean);
            i.putExtras(bundle);
            // Sets the intent's MIME type to "Jpush", which the started activity can check to tell
            // this launch apart from others.
            i.setType("Jpush");
            context.startActivity(i);
        }else {
            // For example, notify_type "notify_notice" with land_id "0" falls through to
            // LoginActivity. With any other land_id, including null, the web page opens.
            if ("notify_notice".equals(jpushBean.getNotify_type())&&!"0".equals(jpushBean.getLand_id())){
                Intent intent = new Intent(context, WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "示例应用");
                intent.putExtra("url", jpushBean.getLand_id());
                context.startActivity(intent);

            }else {
                Intent i = new Intent(context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
        }

    }

}

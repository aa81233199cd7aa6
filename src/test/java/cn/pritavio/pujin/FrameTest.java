/*
 * Checks four mechanisms the screens rely on, going through the app's real dependency graph:
 * stream errors routed to the global error handler, main-thread delivery of event-bus posts,
 * dropping of a quick second click, and redirection of requests by their Domain-Name header. All
 * four run in turn inside one test and share the application and its AppComponent.
 */
package cn.pritavio.pujin;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ellezo.remotesign.login.password.ForgetPasswordActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.net.SocketTimeoutException;
import java.time.Duration;

import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The frame's rules the app's screens rest on, through the app's own classes. */
public class FrameTest extends AppTest {

    @Test
    public void frameRulesHold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The AppComponent supplies the same RxErrorHandler and OkHttpClient the app uses, so
        // every check runs through the app's own configuration.
        AppComponent component = ((BaseApplication) app).getAppComponent();

        // a stream error in an ErrorHandleSubscriber reaches ResponseErrorListenerImpl, which shows its text
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The SocketTimeoutException is turned into a timeout message whose text appears on the
        // login screen; the test polls the screen's texts for it.
        Observable.<String>error(new SocketTimeoutException()).subscribe(new ErrorHandleSubscriber<String>(component.rxErrorHandler()) {
            @Override
            public void onNext(String s) {
            }
        });
        waitUntil(() -> texts(login).contains("请求网络超时"));

        // an AndroidEventBus post from another thread reaches the subscriber of the (default) tag on the main thread
        Thread[] deliveredOn = new Thread[1];
        Object subscriber = new Object() {
            @Subscriber(mode = ThreadMode.MAIN)
            public void onEvent(String event) {
                if ("FRAME_TEST".equals(event)) deliveredOn[0] = Thread.currentThread();
            }
        };
        EventBus.getDefault().register(subscriber);
        // The post comes from a new thread that is joined, so delivery on the main looper can only
        // come from the bus switching threads for ThreadMode.MAIN.
        Thread poster = new Thread(() -> EventBus.getDefault().post("FRAME_TEST"));
        poster.start();
        poster.join();
        waitUntil(() -> deliveredOn[0] != null);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn[0]);
        // Unregistering keeps this subscriber from receiving later posts.
        EventBus.getDefault().unregister(subscriber);

        // a second click within the interval is dropped by the woven listener (AspectTest + NoDoubleClickUtils)
        com.ellezo.remotesign.login.view.LoginActivity sign =
                Robolectric.buildActivity(com.ellezo.remotesign.login.view.LoginActivity.class).setup().get();
        View forget = sign.findViewById(R.id.tv_forget_password);
        while (started(app) != null) ;
        // Idling a second first puts any earlier click outside the interval, so the first click
        // below counts.
        idle(Duration.ofSeconds(1));
        forget.performClick();
        forget.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), started(app).getComponent().getClassName());
        // The second click started nothing, so the queue of started activities is now empty.
        assertNull(started(app));
        idle(Duration.ofSeconds(1));
        forget.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), started(app).getComponent().getClassName());

        // a Domain-Name:pujjr request goes to the URL registered for pujjr (Api.BASE_URL), whatever its own host
        System.clearProperty(Api.SERVER_PROPERTY);
        Api.BASE_URL = server.url();
        // The request's own host sits under the reserved .invalid domain and cannot resolve. A
        // body from the test server therefore shows that the header sent it to Api.BASE_URL.
        Request request = new Request.Builder().url("http://elsewhere.invalid/api/v1/common/query_unReadMsgCnt")
                .header("Domain-Name", "pujjr").post(new FormBody.Builder().add("accountId", "A402").build()).build();
        try (Response response = component.okHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertTrue(body, body.startsWith("{\"code\":0") && body.contains("unReadMsgCnt"));
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start, or
     * null when none is left.
     */
    private static Intent started(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}

package cn.pritavio.pujin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the manifest names it (the Application, then the launcher activity) on the stand-in server and
 * prints each screen it shows as it moves on by itself. Run by the README's start command, not by the test run.
 */
public class AppStart extends AppTest {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("stand-in server: " + server.url() + "; application: " + app.getClass().getName());
        Activity screen = null;
        String shown = "";
        for (int step = 0; step < 20; step++) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
            }
            Thread.sleep(300);
            idle(Duration.ofMillis(500));
            String now = screen == null ? "" : "screen " + screen.getClass().getSimpleName() + ": " + texts(screen);
            if (!now.equals(shown)) System.out.println(shown = now);
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}

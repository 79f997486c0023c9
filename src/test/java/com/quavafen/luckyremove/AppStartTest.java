/*
 * Checks what the app does at start under Robolectric, which creates LuckyRemoveApplication before
 * each test, so its onCreate has already run. The ad SDK stub keeps what it receives in static
 * fields, which the tests read: the start parameters, a refresh count and the user token.
 */
package com.quavafen.luckyremove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obraren.sceneadsdk.core.AppInfo;
import com.obraren.sceneadsdk.core.i;
import com.obraren.sceneadsdk.core.j;
import com.quavafen.luckyremove.business.event.LoginEvent;
import com.quavafen.luckyremove.business.net.bean.account.LoginResultBean;
import com.quavafen.luckyremove.module.lauch.LaunchActivity;
import com.quavafen.luckyremove.module.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LuckyRemoveApplication);
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Reads the intent LaunchActivity started during setup; finishing is also required so the
        // launcher does not stay behind MainActivity.
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());
    }

    @Test
    public void startSetsUpAdSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // The parameters from the SDK start performed in onCreate.
        i params = j.params;
        assertEquals(app.getString(R.string.app_name), params.appName);
        assertEquals("1.8.1", params.versionName);
        assertEquals(181, params.versionCode);
        assertEquals(MainActivity.class, params.mainActivity);
        assertEquals(app.getString(R.string.product_id), AppInfo.getAppId());
        // The request parameters callback must report the same product id that the SDK was started
        // with.
        assertEquals(AppInfo.getAppId(), params.sceneParams.a().optString("productId"));

        int refreshes = j.refreshes;
        // The app schedules a configuration refresh 1000 ms of looper time after start: none has
        // run at 999 ms, and exactly one at 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(refreshes, j.refreshes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(refreshes + 1, j.refreshes);

        // Invoking the statistics listener must reach StatisticsHelper, which logs the event "_"
        // under its tag.
        params.statisticsListener.a();
        assertEquals("_", ShadowLog.getLogsForTag("StatisticsHelper").get(0).msg);
        // No route is registered here: ARouter looks the link up and returns.
        params.actionListener.a("/main/home");
    }

    @Test
    public void loginEventsReachAdSdk() {
        LoginResultBean bean = new LoginResultBean();
        bean.setToken("token-1");
        // Each check follows post directly, so the app's subscriber must run on the posting
        // thread: a login with a bean sets the token, a login without data keeps it, and a logout
        // sets it to the empty string.
        EventBus.getDefault().post(new LoginEvent(3, bean));
        assertEquals("token-1", j.userToken);
        EventBus.getDefault().post(new LoginEvent(3));
        assertEquals("token-1", j.userToken);
        EventBus.getDefault().post(new LoginEvent(4));
        assertEquals("", j.userToken);
    }
}

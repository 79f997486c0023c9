/*
 * Configures com.obraren.sceneadsdk at application start. initialize assembles a builder from
 * debug flags, device and app info, build constants and three callback objects. It hands the
 * builder to WeatherManager, then passes the built result to j.a. It also schedules refreshAds one
 * second later and registers a LoginStateSubscriber on the default EventBus, which forwards the
 * login token to j.a on login and an empty string on logout.
 */
package com.quavafen.luckyremove.init;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.luckyremove.LuckyRemoveBuildConfig;
import com.quavafen.luckyremove.R;
import com.quavafen.luckyremove.business.config.DebugFlags;
import com.quavafen.luckyremove.business.event.LoginEvent;
import com.quavafen.luckyremove.business.info.AppInfo;
import com.quavafen.luckyremove.business.info.DeviceInfo;
import com.quavafen.luckyremove.business.net.SceneParamsProvider;
import com.quavafen.luckyremove.business.net.bean.account.LoginResultBean;
import com.quavafen.luckyremove.business.utils.StatisticsHelper;
import com.quavafen.luckyremove.business.wechat.WeChatConfig;
import com.quavafen.luckyremove.module.main.MainActivity;
import com.quavafen.weather.WeatherManager;
import com.obraren.sceneadsdk.core.f;
import com.obraren.sceneadsdk.core.i;
import com.obraren.sceneadsdk.core.j;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SceneAdsInitializer {

    /**
     * Same as the two-argument form with adTest false.
     */
    public static void initialize(final Application application){
        initialize(application, false);
    }

    /**
     * Each call registers a further LoginStateSubscriber, so calling it twice makes every login
     * event reach j.a twice; call it once per process.
     */
    public static void initialize(final Application application, boolean adTest){
        j.a_2 listener = new j.a_2() {
            @Override
            public void a() {
                // Records a statistics event named _ for the application whenever a() is invoked.
                StatisticsHelper.record("_", application);
            }
        };

        f sceneParams = new f() {
            @Override
            public JSONObject a() {
                // Asks SceneParamsProvider afresh on each call; nothing is cached here.
                return SceneParamsProvider.getParams(application);
            }
        };

        com.obraren.sceneadsdk.keeplive.a_2.a_3 actionListener = new com.obraren.sceneadsdk.keeplive.a_2.a_3() {
            @Override
            public void a(String source, String extra) {

            }

            @Override
            public void a(String link) {
                // The link string is parsed as a Uri and opened through ARouter's route table.
                ARouter.getInstance().build(Uri.parse(link)).navigation();
            }

            @Override
            public void onClick(String s, String s1) {

            }
        };

        // Test mode maps to 0 and any other mode to 1 in the a(int) call; for example,
        // isTestMode() true gives a(0). adTest from the caller goes to c(), and the app name comes
        // from the string resource.
        i.a_2 builder = i.r()
                .a(DebugFlags.isDebug())
                .b(MainActivity.class)
                .a(DebugFlags.isTestMode() ? 0 : 1)
                .s("")
                .t("")
                .m(DeviceInfo.getDeviceId(application.getApplicationContext()))
                .q(LuckyRemoveBuildConfig.VERSION_NAME)
                .b(LuckyRemoveBuildConfig.VERSION_CODE)
                .n(AppInfo.getChannel(application))
                .p(application.getResources().getString(R.string.app_name))
                .y("")
                .e(DebugFlags.isDebug())
                .o(SceneParamsProvider.getProductId(application))
                .r("")
                .b("")
                .c("")
                .x("")
                .l(WeChatConfig.APP_KEY)
                .d("")
                .z("")
                .v("")
                .i("")
                .j("")
                .k("")
                .a(listener)
                .a(sceneParams)
                .c(adTest)
                .b(true)
                .H("点我！点我！有钱赚！")
                .a(actionListener)
        ;

        WeatherManager.getInstance().init(application);
        // WeatherManager is initialised first and receives the unbuilt builder, before builder.a()
        // is called below.
        WeatherManager.getInstance().setSdkParams(builder);

        j.a(application, builder.a());

        // 1s后刷新广告信息
        com.obraren.sceneadsdk.k.a_2.b(() -> refreshAds(), 1000L);

        //注册登录状态监听器
        EventBus.getDefault().register(new LoginStateSubscriber());
    }

    private static void refreshAds() {
        j.a(false);
    }

    // public: EventBus invokes the subscriber by reflection, which a JVM refuses for a private class.
    public static final class LoginStateSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            // Null events are dropped before the type switch.
            if (event == null) {
                return;
            }

            // Only types 3 and 4 act; any other type is ignored.
            switch (event.getType()) {
                // logged in
                case 3: {
                    Object extra = event.getData();
                    // If the data is not a LoginResultBean, j.a is not called.
                    if (extra instanceof LoginResultBean) {
                        LoginResultBean bean = (LoginResultBean) extra;
                        if (bean != null) {
                            j.a(bean.getToken());
                        }
                    }
                    break;
                }
                // logged out
                case 4: {
                    j.a("");
                    break;
                }
                default:
                    break;
            }
        }
    }
}

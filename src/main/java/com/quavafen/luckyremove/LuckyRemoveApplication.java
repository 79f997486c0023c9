/*
 * Sets up routing first and then the ad SDK, once per process, before any activity of the app is
 * created.
 */
package com.quavafen.luckyremove;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.luckyremove.init.SceneAdsInitializer;

public class LuckyRemoveApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        SceneAdsInitializer.initialize(this);
    }
}

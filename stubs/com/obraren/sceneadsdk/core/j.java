// Stand-in for the ad SDK's entry point (an ad service, not rebuilt here): it keeps what the app
// hands it and logs it; it shows no ads.
package com.obraren.sceneadsdk.core;

import android.app.Application;
import android.util.Log;

public class j {

    public static i params;
    public static String userToken;
    public static int refreshes;

    /** The SDK's statistics callback. */
    public interface a_2 {
        void a();
    }

    public static void a(Application application, i params) {
        j.params = params;
        Log.i("sceneadsdk", "init " + params.appName + " " + params.versionName + " product " + params.productId);
    }

    /** Refreshes the ad configuration. */
    public static void a(boolean force) {
        refreshes++;
        Log.i("sceneadsdk", "refresh");
    }

    /** The logged-in user's token, "" when logged out. */
    public static void a(String token) {
        userToken = token;
    }
}

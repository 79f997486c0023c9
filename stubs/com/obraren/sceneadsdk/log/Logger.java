// Stand-in for the ad SDK's logger.
package com.obraren.sceneadsdk.log;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

// Stand-in for the ad SDK's thread helper.
package com.obraren.sceneadsdk.k;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Runs the task on the main thread after the delay. */
    public static void b(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}

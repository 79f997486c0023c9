/*
 * Relaunches an installed package from its launch activity; when the package has no launch intent,
 * it returns without doing anything.
 */
package com.quavafen.luckyremove.base.process;

import android.content.Context;
import android.content.Intent;

public class AppRestarter {

    /**
     * Starts the package's launch activity in a new task, clearing whatever the old task held.
     */
    public static void restart(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // NEW_TASK also lets a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

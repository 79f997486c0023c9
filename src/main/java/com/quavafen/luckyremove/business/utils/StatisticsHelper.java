/*
 * Records an event by writing its name at info level under the tag StatisticsHelper.
 */
package com.quavafen.luckyremove.business.utils;

import android.content.Context;
import android.util.Log;

public class StatisticsHelper {

    public static void record(String event, Context context) {
        Log.i("StatisticsHelper", event);
    }
}

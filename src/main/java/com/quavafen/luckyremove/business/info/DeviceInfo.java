/*
 * Reads the Android ID from secure settings on each call, with no caching or fallback.
 */
package com.quavafen.luckyremove.business.info;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

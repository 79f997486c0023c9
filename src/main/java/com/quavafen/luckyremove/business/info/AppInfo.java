/*
 * Returns the channel fixed at build time; the context argument is not read.
 */
package com.quavafen.luckyremove.business.info;

import android.content.Context;

import com.quavafen.luckyremove.LuckyRemoveBuildConfig;

public class AppInfo {

    public static String getChannel(Context context) {
        return LuckyRemoveBuildConfig.CHANNEL_ID;
    }
}

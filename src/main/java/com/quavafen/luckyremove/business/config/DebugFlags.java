/*
 * Reads build switches from the generated config; isTestMode compares the build type
 * case-sensitively, so only the exact name release turns test mode off.
 */
package com.quavafen.luckyremove.business.config;

import com.quavafen.luckyremove.LuckyRemoveBuildConfig;

public class DebugFlags {

    public static boolean isDebug() {
        return LuckyRemoveBuildConfig.DEBUG;
    }

    /**
     * Every build type but release talks to the ad SDK's test servers.
     */
    public static boolean isTestMode() {
        return !"release".equals(LuckyRemoveBuildConfig.BUILD_TYPE);
    }
}

/*
 * Exposes the WeChat app id and the share secret fixed in the build config as constants.
 */
package com.quavafen.luckyremove.business.wechat;

import com.quavafen.luckyremove.LuckyRemoveBuildConfig;

public class WeChatConfig {

    public static final String APP_ID = LuckyRemoveBuildConfig.WECHAT_APP_ID;
    public static final String APP_KEY = LuckyRemoveBuildConfig.SHARE_APP_SECRET;
}

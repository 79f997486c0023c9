/*
 * Takes WeChat SDK callbacks. onCreate forwards the launching intent to a WeChat API object built
 * from WeChatConfig.APP_ID, which invokes onReq or onResp on this activity. Requests are logged
 * and nothing more. When the response is a mini-program launch, the code clears
 * LaunchActivity.waitingForWeChat, restarts the app through AppRestarter for this package, and
 * finishes. Other responses are only logged.
 */
package com.quavafen.happystar.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.quavafen.luckyremove.base.process.AppRestarter;
import com.quavafen.luckyremove.business.config.DebugFlags;
import com.quavafen.luckyremove.business.wechat.WeChatConfig;
import com.quavafen.luckyremove.module.lauch.LaunchActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Fixed at instance creation from DebugFlags.isDebug(), so each log line below runs only in
     * debug builds.
     */
    private boolean debugLogging = DebugFlags.isDebug();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (debugLogging) {
            Log.i("leek", "onCreate");
        }
        WXAPIFactory.createWXAPI(this, WeChatConfig.APP_ID, true).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        if (debugLogging) {
            Log.i("leek", "onReq : " + req.getType());
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (debugLogging){
            Log.i("leek", "onResp : " + resp.getType());
        }
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            if (debugLogging){
                Log.i("leek", "");
            }
            LaunchActivity.waitingForWeChat = false;
            AppRestarter.restart(getApplicationContext(), getPackageName());
            // Closes this activity after the restart call returns.
            finish();
        }
    }
}

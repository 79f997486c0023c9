/*
 * Wraps the activity service's reward endpoints for the floating red packet and the custom-pass
 * coin features. The query and award calls take a NetCallback and report one parsed bean, or a
 * failure message, through ResponseDispatcher. The two double-reward calls take no callback. They
 * post a RewardEvent with code 0 before sending, then one with code 1 and the parsed
 * CommonRewardDoubleBean on success, or code 2 on failure, so results reach subscribers through
 * the default EventBus. Every request is a POST built from the singleton's application context,
 * and the base URL is read afresh for each call.
 */
package com.obraren.gamesupport.reward;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obraren.gamesupport.config.ApiConfig;
import com.obraren.gamesupport.data.CommonRewardDoubleBean;
import com.obraren.gamesupport.data.CommonRewardInfoBean;
import com.obraren.gamesupport.data.CommonRewardReceiveBean;
import com.obraren.gamesupport.data.resp.RespCommonRewardInfoList;
import com.obraren.gamesupport.general.event.RewardEvent;
import com.obraren.sceneadsdk.log.Logger;
import com.obraren.sceneadsdk.net.NetCallback;
import com.obraren.sceneadsdk.net.NetRequestBuilder;
import com.obraren.sceneadsdk.net.ResponseDispatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardApi {

    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    private static volatile RewardApi instance;
    private static final String host = ApiConfig.getHost();

    private Context appContext;

    private RewardApi(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Creates the instance on the first call only and keeps that call's application context; later
     * context arguments are ignored.
     */
    public static RewardApi getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardApi.class) {
                if (instance == null) {
                    instance = new RewardApi(context);
                }
            }
        }
        return instance;
    }

    public void queryFloatRedPacket(final NetCallback<List<CommonRewardInfoBean>> netCallback) {
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/floalred/queryFloatRedPacketInfo";
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object.
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onFloatRedPacketResponse(netCallback, response)).fail(error -> onFloatRedPacketError(netCallback, error)).build().request();
    }

    private static void onFloatRedPacketResponse(NetCallback<List<CommonRewardInfoBean>> netCallback, JSONObject response) {
        Logger.e("NetRequest", response.toString());
        // The response is parsed into a wrapper type and only its float red packet list is
        // forwarded; a null wrapper becomes a failure with an empty message.
        RespCommonRewardInfoList respCommonRewardInfoList = JSON.parseObject(response.toString(), RespCommonRewardInfoList.class);
        if (respCommonRewardInfoList == null) {
            ResponseDispatcher.notifyFailure(netCallback, "");
            return;
        }
        ResponseDispatcher.notifySuccess(netCallback, respCommonRewardInfoList.getFloatRedPacket());
    }

    private static void onFloatRedPacketError(NetCallback<List<CommonRewardInfoBean>> netCallback, VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        ResponseDispatcher.notifyFailure(netCallback, error.getMessage());
    }

    /**
     * Sends the coin amount and record id as the JSON fields coin and id; for example, awardCoin
     * 50 and id 7 give the body {"coin":50,"id":7}.
     */
    public void awardFloatRedPacket(int awardCoin, int id, final NetCallback<CommonRewardReceiveBean> netCallback) {
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/floalred/awardFloatRedPacket";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coin", awardCoin);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onAwardFloatRedPacketResponse(netCallback, response)).fail(error -> onAwardFloatRedPacketError(netCallback, error)).build().request();
    }

    private static void onAwardFloatRedPacketResponse(NetCallback<CommonRewardReceiveBean> netCallback, JSONObject response) {
        Logger.e("NetRequest", response.toString());
        CommonRewardReceiveBean result = JSON.parseObject(response.toString(), CommonRewardReceiveBean.class);
        // A null parse becomes a failure with an empty message, so the callback never receives a
        // null bean.
        if (result == null) {
            ResponseDispatcher.notifyFailure(netCallback, "");
            return;
        }
        ResponseDispatcher.notifySuccess(netCallback, result);
    }

    private static void onAwardFloatRedPacketError(NetCallback<CommonRewardReceiveBean> netCallback, VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        ResponseDispatcher.notifyFailure(netCallback, error.getMessage());
    }

    /**
     * The id is appended as a path segment, so id 7 ends the URL in /awardDoubleFloadRed/7, and
     * the body stays empty. The code 0 event is posted before the request is queued.
     */
    public void awardDoubleFloatRed(int id) {
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/floalred/awardDoubleFloadRed/" + id;
        JSONObject jsonObject = new JSONObject();
        EventBus.getDefault().post(new RewardEvent(0));
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onAwardDoubleFloatRedResponse(response)).fail(error -> onAwardDoubleFloatRedError(error)).build().request();
    }

    private static void onAwardDoubleFloatRedResponse(JSONObject response) {
        Logger.e("NetRequest", response.toString());
        // There is no null check here: the parse result goes into the code 1 event as it is, and
        // callers must read it from the event.
        CommonRewardDoubleBean result = JSON.parseObject(response.toString(), CommonRewardDoubleBean.class);
        EventBus.getDefault().post(new RewardEvent(1, result));
    }

    private static void onAwardDoubleFloatRedError(VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        // Failure carries no message or bean, only the code 2 event; the error itself is just
        // logged.
        EventBus.getDefault().post(new RewardEvent(2));
    }

    public void queryCustomPassCoin(String appId, final NetCallback<CommonRewardInfoBean> netCallback) {
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/ballcustom/queryCustomPassCoin/" + appId;
        // No JSON body is attached here, unlike the float red packet calls; the app id is the last
        // path segment.
        NetRequestBuilder.requestBuilder(appContext).url(url).method(Request.Method.POST).success(response -> onQueryCustomPassCoinResponse(netCallback, response)).fail(error -> onQueryCustomPassCoinError(netCallback, error)).build().request();
    }

    private static void onQueryCustomPassCoinResponse(NetCallback<CommonRewardInfoBean> netCallback, JSONObject response) {
        Logger.e("NetRequest", response.toString());
        CommonRewardInfoBean result = JSON.parseObject(response.toString(), CommonRewardInfoBean.class);
        if (result == null) {
            ResponseDispatcher.notifyFailure(netCallback, "");
            return;
        }
        ResponseDispatcher.notifySuccess(netCallback, result);
    }

    private static void onQueryCustomPassCoinError(NetCallback<CommonRewardInfoBean> netCallback, VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        ResponseDispatcher.notifyFailure(netCallback, error.getMessage());
    }

    /**
     * Sends a POST with no JSON body and no path parameters; the outcome reaches the callback the
     * same way as in the float red packet award call.
     */
    public void awardCustomCoin(final NetCallback<CommonRewardReceiveBean> netCallback) {
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/ballcustom/awardCustomCoin";
        NetRequestBuilder.requestBuilder(appContext).url(url).method(Request.Method.POST).success(response -> onAwardCustomCoinResponse(netCallback, response)).fail(error -> onAwardCustomCoinError(netCallback, error)).build().request();
    }

    private static void onAwardCustomCoinResponse(NetCallback<CommonRewardReceiveBean> netCallback, JSONObject response) {
        Logger.e("NetRequest", response.toString());
        CommonRewardReceiveBean result = JSON.parseObject(response.toString(), CommonRewardReceiveBean.class);
        if (result == null) {
            ResponseDispatcher.notifyFailure(netCallback, "");
            return;
        }
        ResponseDispatcher.notifySuccess(netCallback, result);
    }

    private static void onAwardCustomCoinError(NetCallback<CommonRewardReceiveBean> netCallback, VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        ResponseDispatcher.notifyFailure(netCallback, error.getMessage());
    }

    /**
     * Uses the same event sequence as awardDoubleFloatRed, but here the code 0 event is posted
     * before the URL and body are even built, and the URL carries no id.
     */
    public void awardCustomDoubleCoin() {
        EventBus.getDefault().post(new RewardEvent(0));
        String url = ApiConfig.getBaseUrl() + "scenead_activity_service/api/ballcustom/awardCustomDoubleCoin";
        JSONObject jsonObject = new JSONObject();
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onAwardCustomDoubleCoinResponse(response)).fail(error -> onAwardCustomDoubleCoinError(error)).build().request();
    }

    private static void onAwardCustomDoubleCoinResponse(JSONObject response) {
        Logger.e("NetRequest", response.toString());
        // The parsed bean is posted with code 1 without a null check, as in the float red packet
        // double reward.
        CommonRewardDoubleBean result = JSON.parseObject(response.toString(), CommonRewardDoubleBean.class);
        EventBus.getDefault().post(new RewardEvent(1, result));
    }

    private static void onAwardCustomDoubleCoinError(VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        EventBus.getDefault().post(new RewardEvent(2));
    }
}

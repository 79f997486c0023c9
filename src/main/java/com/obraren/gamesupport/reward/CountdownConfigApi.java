/*
 * Fetches a game's countdown configuration from the activity service by app id and passes the
 * parsed result to a caller-supplied callback. A lazily created singleton holds the application
 * context used to build each request. Each request is a POST with an empty JSON body. The success
 * and failure handlers both report through ResponseDispatcher, so the caller hears about each
 * completed request once.
 */
package com.obraren.gamesupport.reward;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obraren.gamesupport.config.ApiConfig;
import com.obraren.gamesupport.data.CountdownConfigBean;
import com.obraren.sceneadsdk.log.Logger;
import com.obraren.sceneadsdk.net.NetCallback;
import com.obraren.sceneadsdk.net.NetRequestBuilder;
import com.obraren.sceneadsdk.net.ResponseDispatcher;

import org.json.JSONObject;

public class CountdownConfigApi {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile CountdownConfigApi instance;
    /**
     * Read once when the class is initialized, so every request this class sends uses that one
     * value.
     */
    private static final String baseUrl = ApiConfig.getBaseUrl();

    private Context appContext;

    private CountdownConfigApi(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static CountdownConfigApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CountdownConfigApi.class) {
                if (instance == null) {
                    instance = new CountdownConfigApi(context);
                }
            }
        }
        return instance;
    }

    public void queryCountdownConfig(String appId, final NetCallback<CountdownConfigBean> netCallback) {
        String url = baseUrl + "/scenead_activity_service/api/gamebaseconfig/queryBaseConfig/" + appId;
        JSONObject jsonObject = new JSONObject();
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onCountdownConfigResponse(netCallback, response)).fail(error -> onCountdownConfigError(netCallback, error)).build().request();
    }

    private static void onCountdownConfigResponse(NetCallback<CountdownConfigBean> netCallback, JSONObject response) {
        Logger.e("NetRequest", response.toString());
        CountdownConfigBean result = JSON.parseObject(response.toString(), CountdownConfigBean.class);
        // A null parse result is reported as a failure with an empty message instead of a success
        // carrying null.
        if (result == null) {
            ResponseDispatcher.notifyFailure(netCallback, "");
            return;
        }
        ResponseDispatcher.notifySuccess(netCallback, result);
    }

    private static void onCountdownConfigError(NetCallback<CountdownConfigBean> netCallback, VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
        ResponseDispatcher.notifyFailure(netCallback, error.getMessage());
    }
}

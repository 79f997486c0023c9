/*
 * Keeps the ball and virus property counts in memory and reports property totals to the activity
 * service as fire-and-forget POSTs whose responses and errors are only logged. The setters update
 * the cached count. Only for app ids 18800 through 18809 do they also push the new total to the
 * virus game endpoint, sending the ball count under index 1 and the virus count under index 0.
 * addBallUserProperty is a separate public call to the ball endpoint, and the setters do not
 * trigger it.
 */
package com.obraren.gamesupport.reward;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obraren.gamesupport.config.ApiConfig;
import com.obraren.sceneadsdk.core.AppInfo;
import com.obraren.sceneadsdk.log.Logger;
import com.obraren.sceneadsdk.net.NetRequestBuilder;

import org.json.JSONObject;

public class UserPropertyApi {

    private static volatile UserPropertyApi instance;
    private static final String baseUrl = ApiConfig.getBaseUrl();
    private Context appContext;

    /**
     * Both counts start at 0 and are held only in this instance; the getters return these cached
     * values without asking the server.
     */
    private int ballProperty = 0;
    private int virusProperty = 0;

    private UserPropertyApi(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public static UserPropertyApi getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPropertyApi.class) {
                if (instance == null) {
                    instance = new UserPropertyApi(context);
                }
            }
        }
        return instance;
    }

    /**
     * The total goes into the URL path, so 12 ends it in /addBallUserProperty/12; the JSON body is
     * empty and nothing is returned to the caller.
     */
    public void addBallUserProperty(int totalPropertyCount) {
        String url = baseUrl + "/scenead_activity_service/api/ballcustom/addBallUserProperty/" + totalPropertyCount;
        JSONObject jsonObject = new JSONObject();
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onAddBallUserPropertyResponse(response)).fail(error -> onAddBallUserPropertyError(error)).build().request();
    }

    private static void onAddBallUserPropertyResponse(JSONObject response) {
        Logger.e("NetRequest", response.toString());
    }

    private static void onAddBallUserPropertyError(VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
    }

    public int getBallProperty() {
        return ballProperty;
    }

    public void setBallProperty(int ballProperty) {
        this.ballProperty = ballProperty;
        int appId = Integer.valueOf(AppInfo.getAppId());
        // The range is half-open: app id 18805 syncs, 18810 does not; outside the range only the
        // cached value changes.
        if (appId >= 18800 && appId < 18810) {
            addVirusUserProperty("1", ballProperty);
        }
    }

    public int getVirusProperty() {
        return virusProperty;
    }

    public void setVirusProperty(int virusProperty) {
        this.virusProperty = virusProperty;
        int appId = Integer.valueOf(AppInfo.getAppId());
        if (appId >= 18800 && appId < 18810) {
            addVirusUserProperty("0", virusProperty);
        }
    }

    private void addVirusUserProperty(String uIndex, int totalPropertyCount) {
        // Both values become path segments, so index 1 and total 5 end the URL in
        // /addVirusUserProperty/1/5.
        String url = baseUrl + "/scenead_activity_service/api/virusgame/addVirusUserProperty/" + uIndex + "/" + totalPropertyCount;
        JSONObject jsonObject = new JSONObject();
        NetRequestBuilder.requestBuilder(appContext).json(jsonObject).url(url).method(Request.Method.POST).success(response -> onAddVirusUserPropertyResponse(response)).fail(error -> onAddVirusUserPropertyError(error)).build().request();
    }

    private static void onAddVirusUserPropertyResponse(JSONObject response) {
        Logger.e("NetRequest", response.toString());
    }

    private static void onAddVirusUserPropertyError(VolleyError error) {
        Logger.e("NetRequest", error.getMessage());
    }
}

/*
 * Builds a fresh JSON object on each call from the product id resource, the build-time channel,
 * the Android ID and the version name. A JSONException is only printed, so callers always get an
 * object, possibly with fewer keys.
 */
package com.quavafen.luckyremove.business.net;

import android.app.Application;

import com.quavafen.luckyremove.LuckyRemoveBuildConfig;
import com.quavafen.luckyremove.R;
import com.quavafen.luckyremove.business.info.AppInfo;
import com.quavafen.luckyremove.business.info.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's parameters that the ad SDK adds to its requests.
 */
public class SceneParamsProvider {

    public static JSONObject getParams(Application application) {
        JSONObject params = new JSONObject();
        try {
            params.put("productId", getProductId(application));
            params.put("channel", AppInfo.getChannel(application));
            // A null Android ID makes put drop the key instead of storing a null.
            params.put("deviceId", DeviceInfo.getDeviceId(application));
            params.put("version", LuckyRemoveBuildConfig.VERSION_NAME);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static String getProductId(Application application) {
        return application.getString(R.string.product_id);
    }
}

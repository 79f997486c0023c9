// Stand-in for the ad SDK's callback that asks the app for its request parameters.
package com.obraren.sceneadsdk.core;

import org.json.JSONObject;

public interface f {
    JSONObject a();
}

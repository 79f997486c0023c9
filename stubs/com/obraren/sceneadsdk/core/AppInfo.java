// Stand-in for the ad SDK's app information: the product id that the SDK was started with.
package com.obraren.sceneadsdk.core;

public class AppInfo {

    public static String getAppId() {
        return j.params.productId;
    }
}

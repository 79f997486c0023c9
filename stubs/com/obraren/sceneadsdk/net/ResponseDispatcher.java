// Stand-in for the ad SDK's hand-over of results to a NetCallback.
package com.obraren.sceneadsdk.net;

public class ResponseDispatcher {

    public static <T> void notifySuccess(NetCallback<T> callback, T data) {
        callback.onSuccess(data);
    }

    public static void notifyFailure(NetCallback<?> callback, String msg) {
        callback.onFailure(msg);
    }
}

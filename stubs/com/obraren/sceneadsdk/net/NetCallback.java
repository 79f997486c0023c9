// Stand-in for the ad SDK's request callback.
package com.obraren.sceneadsdk.net;

public interface NetCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}

/*
 * Lazily created process-wide holder for the Application and the ad SDK parameter builder; init
 * and setSdkParams only store references.
 */
package com.quavafen.weather;

import android.app.Application;

import com.obraren.sceneadsdk.core.i;

public class WeatherManager {

    private static volatile WeatherManager instance;

    private Application application;
    private i.a_2 sdkParams;

    public static WeatherManager getInstance() {
        // Double-checked locking: once the instance is built, the volatile read skips the lock,
        // and the second check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (WeatherManager.class) {
                if (instance == null) {
                    instance = new WeatherManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * The ad SDK parameters that the weather pages share with the app.
     */
    public void setSdkParams(i.a_2 sdkParams) {
        this.sdkParams = sdkParams;
    }
}

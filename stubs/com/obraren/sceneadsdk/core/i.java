// Stand-in for the ad SDK's start parameters (the ad SDK is an ad service, not rebuilt here). The
// builder keeps what the app computes; the keys that the app leaves blank are taken and dropped.
package com.obraren.sceneadsdk.core;

import com.obraren.sceneadsdk.keeplive.a_2.a_3;

public class i {

    public boolean debug;
    public Class<?> mainActivity;
    public int netMode;
    public String deviceId;
    public String versionName;
    public int versionCode;
    public String channel;
    public String appName;
    public String productId;
    public String weChatKey;
    public boolean adTest;
    public j.a_2 statisticsListener;
    public f sceneParams;
    public a_3 actionListener;

    public static a_2 r() {
        return new a_2();
    }

    public static class a_2 {
        private final i params = new i();

        public a_2 a(boolean debug) { params.debug = debug; return this; }
        public a_2 b(Class<?> mainActivity) { params.mainActivity = mainActivity; return this; }
        public a_2 a(int netMode) { params.netMode = netMode; return this; }
        public a_2 m(String deviceId) { params.deviceId = deviceId; return this; }
        public a_2 q(String versionName) { params.versionName = versionName; return this; }
        public a_2 b(int versionCode) { params.versionCode = versionCode; return this; }
        public a_2 n(String channel) { params.channel = channel; return this; }
        public a_2 p(String appName) { params.appName = appName; return this; }
        public a_2 o(String productId) { params.productId = productId; return this; }
        public a_2 l(String weChatKey) { params.weChatKey = weChatKey; return this; }
        public a_2 c(boolean adTest) { params.adTest = adTest; return this; }
        public a_2 a(j.a_2 statisticsListener) { params.statisticsListener = statisticsListener; return this; }
        public a_2 a(f sceneParams) { params.sceneParams = sceneParams; return this; }
        public a_2 a(a_3 actionListener) { params.actionListener = actionListener; return this; }

        public a_2 e(boolean value) { return this; }
        public a_2 b(boolean value) { return this; }
        public a_2 b(String value) { return this; }
        public a_2 c(String value) { return this; }
        public a_2 d(String value) { return this; }
        public a_2 i(String value) { return this; }
        public a_2 j(String value) { return this; }
        public a_2 k(String value) { return this; }
        public a_2 r(String value) { return this; }
        public a_2 s(String value) { return this; }
        public a_2 t(String value) { return this; }
        public a_2 v(String value) { return this; }
        public a_2 x(String value) { return this; }
        public a_2 y(String value) { return this; }
        public a_2 z(String value) { return this; }
        public a_2 H(String value) { return this; }

        public i a() {
            return params;
        }
    }
}

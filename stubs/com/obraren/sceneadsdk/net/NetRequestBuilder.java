// Stand-in for the ad SDK's request builder: a Volley JsonObjectRequest on one request queue.
package com.obraren.sceneadsdk.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class NetRequestBuilder {

    private static RequestQueue queue;

    private final Context context;
    private JSONObject json;
    private String url;
    private int method;
    private Response.Listener<JSONObject> success;
    private Response.ErrorListener fail;
    private JsonObjectRequest request;

    private NetRequestBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NetRequestBuilder requestBuilder(Context context) {
        return new NetRequestBuilder(context);
    }

    public NetRequestBuilder json(JSONObject json) { this.json = json; return this; }
    public NetRequestBuilder url(String url) { this.url = url; return this; }
    public NetRequestBuilder method(int method) { this.method = method; return this; }
    public NetRequestBuilder success(Response.Listener<JSONObject> success) { this.success = success; return this; }
    public NetRequestBuilder fail(Response.ErrorListener fail) { this.fail = fail; return this; }

    public NetRequestBuilder build() {
        request = new JsonObjectRequest(method, url, json, success, fail);
        return this;
    }

    public void request() {
        synchronized (NetRequestBuilder.class) {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
        }
        queue.add(request);
    }
}

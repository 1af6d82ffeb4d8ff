/*
 * Builds one form request per instance: the constructor fixes the method and URL, addParams
 * collects fields, and executeRequest queues a StringRequest whose getParams returns them and
 * whose success text goes to the callback. The queue is static, created on the first
 * executeRequest from the application context and shared by every later instance.
 */
package com.nortetor.youteshinstore.MY_LIB;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** One request through the app's single Volley queue, with form fields; the body goes to the callback. */
public class OurVolley {
    private static RequestQueue requestQueue;
    private final Context context;
    private final int method;
    private final String url;
    private final Map<String, String> params = new HashMap<>();

    public interface MBVolleycallBack {
        void getresponse(String response);

        void getresponse(JSONObject response);
    }

    public OurVolley(Context context, int method, String url) {
        this.context = context;
        this.method = method;
        this.url = url;
    }

    public void addParams(String key, String value) {
        params.put(key, value);
    }

    public void executeRequest(final MBVolleycallBack callBack) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // The method reference resolves to getresponse(String), since a StringRequest listener
        // receives a String; the JSONObject overload is not called here.
        requestQueue.add(new StringRequest(method, url, callBack::getresponse, null) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}

/*
 * Stand-in for the com.hjq.http library, which no registry here serves: only what the app calls,
 * written from the app's own callers. OkHttp does the HTTP.
 */
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request object to the server's base URL + getApi(), its own declared fields (null ones
 * left out) making the form or JSON body that getBodyType() names. The answer goes to the listener
 * on the main thread.
 */
public final class EasyHttp {

    public interface OnHttpListener {
        void onSucceed(String result);

        void onFail(Exception e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private static String server;

    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    /**
     * Unlike the real EasyHttp, where a post is tied to a LifecycleOwner and dropped when that
     * owner is destroyed, this stub has no lifecycle binding, so the listener is still called
     * after the calling screen has gone.
     */
    public static <A extends IRequestApi & IRequestType> void post(A api, OnHttpListener listener) {
        RequestBody body;
        try {
            body = body(api, api.getBodyType());
        } catch (IllegalAccessException | JSONException e) {
            deliver(listener, null, e);
            return;
        }
        Request request = new Request.Builder().url(server + api.getApi()).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        deliver(listener, r.body().string(), null);
                    } else {
                        deliver(listener, null, new IOException("HTTP " + r.code() + " from " + request.url()));
                    }
                } catch (IOException e) {
                    deliver(listener, null, e);
                }
            }
        });
    }

    private static RequestBody body(Object api, BodyType type) throws IllegalAccessException, JSONException {
        JSONObject fields = new JSONObject();
        for (Field field : api.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            fields.putOpt(field.getName(), field.get(api));
        }
        if (type == BodyType.JSON) {
            return RequestBody.create(fields.toString(), JSON_TYPE);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
            String name = names.next();
            form.add(name, String.valueOf(fields.get(name)));
        }
        return form.build();
    }

    private static void deliver(OnHttpListener listener, String result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onSucceed(result);
            } else {
                listener.onFail(error);
            }
        });
    }
}

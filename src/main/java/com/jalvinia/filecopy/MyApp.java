package com.jalvinia.filecopy;

import android.app.Application;

import com.hjq.http.EasyHttp;

/**
 * The app's Application: the instance that the rest of the app reads its context from, and the
 * place that points the HTTP layer at the backend.
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.setServer(getString(R.string.server_url));
    }
}

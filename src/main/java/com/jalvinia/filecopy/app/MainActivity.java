/*
 * Launch screen with no layout of its own. While the cached "fristopen_bool" flag is true or
 * absent, it shows ProtocolDialog and sends the startup requests only from the dialog's callback.
 * On later starts it sends them at once. All four requests share one logging listener.
 */
package com.jalvinia.filecopy.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hjq.http.EasyHttp;
import com.jalvinia.filecopy.dialog.ProtocolDialog;
import com.jalvinia.filecopy.net.jieko.AdUnitApi;
import com.jalvinia.filecopy.net.jieko.EventJieKo;
import com.jalvinia.filecopy.net.jieko.ReviewRecordApi;
import com.jalvinia.filecopy.net.jieko.SwitchJieKo;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

/**
 * The launcher: asks for consent on first start, and once it is given sends the startup requests.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    /**
     * Created in a static field, this anonymous listener has no enclosing activity instance, so it
     * holds no reference to any screen; it only logs.
     */
    private static final EasyHttp.OnHttpListener LOG_LISTENER = new EasyHttp.OnHttpListener() {
        @Override
        public void onSucceed(String result) {
            Log.i(TAG, result);
        }

        @Override
        public void onFail(Exception e) {
            Log.w(TAG, "request failed", e);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing flag counts as a first start through the true default; this class never writes
        // the flag itself.
        if (CommonDataCacheUtils.getBoolean("fristopen_bool", true)) {
            ProtocolDialog dialog = new ProtocolDialog(this);
            // The result string is ignored, so any call back from the dialog sends the requests.
            dialog.setDialogCallBack(result -> sendStartupRequests());
            dialog.show();
        } else {
            sendStartupRequests();
        }
    }

    private void sendStartupRequests() {
        // Empty when no oaid was cached; the same value goes into both the review and the event
        // request.
        String oaid = CommonDataCacheUtils.getString("local_oaid", "");
        ReviewRecordApi reviewRecordApi = new ReviewRecordApi();
        reviewRecordApi.setOaid(oaid);
        EventJieKo eventJieKo = new EventJieKo();
        eventJieKo.setOaid(oaid);
        EasyHttp.post(reviewRecordApi, LOG_LISTENER);
        EasyHttp.post(eventJieKo, LOG_LISTENER);
        EasyHttp.post(new SwitchJieKo(), LOG_LISTENER);
        EasyHttp.post(new AdUnitApi(), LOG_LISTENER);
    }
}

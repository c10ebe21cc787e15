/*
 * Tests the request objects and the HTTP layer against a local MockWebServer. Each test starts the
 * server, points EasyHttp at it, sends requests and inspects what arrived, decoding form bodies
 * into maps. Replies go to a shared listener that records one outcome string, which awaitOutcome
 * polls for.
 */
package com.jalvinia.filecopy.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.hjq.http.EasyHttp;
import com.jalvinia.filecopy.R;
import com.jalvinia.filecopy.app.ConsentFlowTest;
import com.jalvinia.filecopy.net.jieko.AdReportApi;
import com.jalvinia.filecopy.net.jieko.AdUnitApi;
import com.jalvinia.filecopy.net.jieko.SwitchJieKo;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The backend's requests, against MockWebServer standing in for it. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestsTest {

    private final MockWebServer server = new MockWebServer();

    /** Records what reached the listener: "ok:" and the body, or "fail". */
    private final EasyHttp.OnHttpListener listener = new EasyHttp.OnHttpListener() {
        @Override
        public void onSucceed(String result) {
            outcome = "ok:" + result;
        }

        @Override
        public void onFail(Exception e) {
            outcome = "fail";
        }
    };
    private String outcome;

    @Before
    public void pointAppAtServer() throws Exception {
        server.start();
        // Runs after the application's onCreate, so it replaces the server_url MyApp set with the
        // mock server's address.
        EasyHttp.setServer(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static void cacheOaid(String oaid) {
        // Writes into the same file CommonDataCacheUtils reads; commit stores the value before the
        // next line runs.
        RuntimeEnvironment.getApplication().getSharedPreferences(CommonDataCacheUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("local_oaid", oaid).commit();
    }

    private RecordedRequest take() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Five seconds without a request fails here with a message instead of a
        // NullPointerException later.
        assertTrue("no request arrived", request != null);
        return request;
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            // A limit of 2 keeps any '=' inside a value; every pair must contain one, and decode
            // also turns '+' into a space.
            String[] nameValue = pair.split("=", 2);
            fields.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    private String awaitOutcome() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper because
        // Robolectric runs tasks posted there only when the test idles it. Returns null if nothing
        // arrived.
        for (int i = 0; i < 500 && outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void agreeingOnFirstStartSendsStartupRequestsWithCachedOaid() throws Exception {
        cacheOaid("oaid-1");
        ConsentFlowTest.startApp();
        // No request may arrive while the consent dialog is still open.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Keyed by path because the requests need not arrive in the order they were posted.
        Map<String, RecordedRequest> byPath = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            RecordedRequest request = take();
            byPath.put(request.getPath(), request);
        }
        Map<String, String> review = form(byPath.get("/review/reviewRecord.do"));
        assertEquals(Map.of("vestId", "YOUR_VEST_ID", "oaid", "oaid-1", "version", "5"), review);
        Map<String, String> event = form(byPath.get("/event/data/upload.do"));
        assertEquals("oaid-1", event.get("oaid"));
        assertEquals("com.jalvinia.filecopy", event.get("pkgName"));
        // Both config requests carry their fields in the query; the one ending in configType=1 is
        // AdUnitApi's, as the next test shows, and the other must be sent as JSON.
        String config = "/config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=5&oaid=oaid-1";
        assertTrue(byPath.containsKey(config));
        assertTrue(byPath.containsKey(config + "&configType=1"));
        assertTrue(byPath.get(config).getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void configRequestsCarryOaidCachedWhenSent() throws Exception {
        SwitchJieKo switchJieKo = new SwitchJieKo();
        AdUnitApi adUnitApi = new AdUnitApi();
        // Cached after both objects were built, so both paths ending in oaid=oaid-later shows the
        // oaid is read when a request is sent, not at construction.
        cacheOaid("oaid-later");
        EasyHttp.post(switchJieKo, listener);
        assertTrue(take().getPath().endsWith("oaid=oaid-later"));
        EasyHttp.post(adUnitApi, listener);
        assertTrue(take().getPath().endsWith("oaid=oaid-later&configType=1"));
    }

    @Test
    public void adReportIsSentAsFormWithAdFigures() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        AdReportApi adReportApi = new AdReportApi();
        adReportApi.setAdType(2);
        adReportApi.setPriorityType(1);
        adReportApi.setAdEcpm("12.5");
        EasyHttp.post(adReportApi, listener);

        RecordedRequest request = take();
        assertEquals("/event/data/upload.do", request.getPath());
        // Seven fixed fields plus the three set above, all as strings: adType 2 arrives as "2".
        Map<String, String> expected = new HashMap<>(Map.of("vestId", "YOUR_VEST_ID", "productId", "YOUR_PRODUCT_ID",
                "version", "5", "channel", "vivo", "osType", "android", "eventType", "1", "pkgName", "com.clone.yiming.vi"));
        expected.putAll(Map.of("adType", "2", "priorityType", "1", "adEcpm", "12.5"));
        assertEquals(expected, form(request));
        assertEquals("ok:{\"code\":0}", awaitOutcome());
    }

    @Test
    public void errorStatusAndNoServerReachFailureSide() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        EasyHttp.post(new SwitchJieKo(), listener);
        assertEquals("fail", awaitOutcome());

        // Cleared so the second wait cannot return the first answer; after shutdown the connection
        // is refused, and that too must reach onFail.
        outcome = null;
        server.shutdown();
        EasyHttp.post(new SwitchJieKo(), listener);
        assertEquals("fail", awaitOutcome());
    }
}

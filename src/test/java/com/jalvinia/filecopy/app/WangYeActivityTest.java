/*
 * Checks WangYeActivity end to end: the intent that start builds is captured from a plain host
 * activity and used to launch the page, so the extras travel as they would on a device.
 */
package com.jalvinia.filecopy.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WangYeActivityTest {

    @Test
    public void showsGivenTitleAndLoadsGivenUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WangYeActivity.start(host, "隐私政策", "http://legal.example/privacy.html");
        WangYeActivity page = Robolectric.buildActivity(WangYeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", page.getTitle().toString());
        // setContentView put the WebView directly in the content frame, and Robolectric's shadow
        // records the loaded URL without any network.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://legal.example/privacy.html", shadowOf(webView).getLastLoadedUrl());
    }
}

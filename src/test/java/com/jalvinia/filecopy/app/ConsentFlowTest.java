/*
 * Robolectric tests of the first-start consent flow, driven through the real launcher. Each test
 * starts the app, takes the ProtocolDialog it shows, and checks the dialog's linked text, where
 * each link leads, and what OK and cancel do. Robolectric gives each test fresh preferences, so
 * every test begins as a first start.
 */
package com.jalvinia.filecopy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jalvinia.filecopy.R;
import com.jalvinia.filecopy.dialog.ProtocolDialog;
import com.jalvinia.filecopy.utils.CommonDataCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    /** Starts the manifest's launcher activity, as Android does. */
    @SuppressWarnings("unchecked")
    public static Activity startApp() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The activity class is read from the package manager's launch intent, so the tests run
        // whatever the manifest launches; setup() then drives it through create, start and resume.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private static ProtocolDialog shownDialog() {
        // The latest dialog Robolectric saw; checking its type and that it is showing makes
        // callers fail early if the launcher showed none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(dialog.isShowing());
        return (ProtocolDialog) dialog;
    }

    private static ClickableSpan[] links(Spanned text) {
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    private static String linkedText(Spanned text, ClickableSpan span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void firstStartShowsConsentWithFourLinksAndLaterStartShowsNone() throws Exception {
        startApp();
        TextView content = shownDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        List<String> linked = new ArrayList<>();
        for (ClickableSpan span : links(text)) {
            linked.add(linkedText(text, span));
        }
        // Natural order makes the check independent of span order: 用 (U+7528) sorts before 隐
        // (U+9690), so both copies of the first text come first.
        linked.sort(null);
        assertEquals(Arrays.asList("《用户协议》", "《用户协议》", "《隐私政策》", "《隐私政策》"), linked);
        // Without LinkMovementMethod the TextView would not pass taps to its ClickableSpans.
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);

        // Forgetting the first dialog means the null check below can only see one shown by the
        // second start.
        ShadowDialog.reset();
        CommonDataCacheUtils.putBoolean("fristopen_bool", false);
        startApp();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachLinkOpensItsWebPage() throws Exception {
        Activity activity = startApp();
        TextView content = shownDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        for (ClickableSpan span : links(text)) {
            span.onClick(content);
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WangYeActivity.class.getName(), started.getComponent().getClassName());
            Bundle extras = started.getExtras();
            // Gathered by value, since WangYeActivity keeps its extra keys private.
            List<Object> values = new ArrayList<>();
            for (String key : extras.keySet()) {
                values.add(extras.get(key));
            }
            boolean agreement = linkedText(text, span).equals("《用户协议》");
            assertTrue(values.containsAll(agreement
                    ? Arrays.asList("用户协议", "http://legal.example/agreement.html")
                    : Arrays.asList("隐私政策", "http://legal.example/privacy.html")));
        }
    }

    @Test
    public void okStoresConsentCallsBackAndCloses() throws Exception {
        startApp();
        ProtocolDialog dialog = shownDialog();
        boolean[] calledBack = {false};
        // Replaces the callback MainActivity installed, so calledBack flips only through this
        // click.
        dialog.setDialogCallBack(result -> calledBack[0] = true);
        dialog.findViewById(R.id.tv_ok).performClick();
        // With a true default, false here proves false was stored.
        assertFalse(CommonDataCacheUtils.getBoolean("fristopen_bool", true));
        assertTrue(calledBack[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesDialogAndFinishesActivity() throws Exception {
        Activity activity = startApp();
        ProtocolDialog dialog = shownDialog();
        dialog.findViewById(R.id.tv_cancal).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Tests the settings tab's three buttons and the feedback form. assertPage opens a started intent,
 * then checks the top bar's title and which asset page the WebView loaded.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.sydalia.sxjs.activty.FeedbackActivity;
import com.sydalia.sxjs.activty.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void assertPage(Intent intent, String title, String page) throws Exception {
        Activity privacy = Screens.open(intent);
        assertTrue(Screens.texts(privacy.findViewById(R.id.topbar)).contains(title));
        // The page loads a file from the app's assets, so the last loaded URL ends with that
        // file's name.
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eachSettingsButtonOpensItsOwnPage() throws Exception {
        MainActivity main = Screens.main();
        main.findViewById(R.id.tab_setting).performClick();
        ShadowLooper.idleMainLooper();
        // Each click starts one screen; Screens.started consumes it, so the next check sees the
        // following one.
        main.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), Screens.started().getComponent().getClassName());
        main.findViewById(R.id.userAgreement).performClick();
        assertPage(Screens.started(), "用户协议", "user_agreement.html");
        main.findViewById(R.id.privacyPolicy).performClick();
        assertPage(Screens.started(), "隐私政策", "privacy_policy.html");
        // Page 2 is reached directly through PrivacyActivity.start, and is checked the same way as
        // the two pages that have buttons.
        PrivacyActivity.start(main, 2);
        assertPage(Screens.started(), "购买须知", "vip.html");
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty content is refused: a toast appears and the screen stays open.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("图片很清晰");
        // With text entered, submit thanks the user and finishes the screen.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}

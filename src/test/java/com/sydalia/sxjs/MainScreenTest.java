/*
 * End-to-end tests of the home tab, article pages, the article list and both ad gates, run on a
 * 1000dp-tall screen so that the rows tapped are laid out. Before each test ads are off and both
 * counters are zeroed, because AdSettings is static and carries values from one test to the next.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydalia.sxjs.activty.ListActivity;
import com.sydalia.sxjs.activty.WebActivity;
import com.sydalia.sxjs.ad.AdSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainScreenTest {

    @Before
    public void adsOff() {
        AdSettings.adClosed = true;
        AdSettings.primaryCount = 0;
        AdSettings.secondaryCount = 0;
        ShadowDialog.reset();
    }

    private static void tap(RecyclerView list, int position) {
        // Works only for rows that are laid out, since findViewHolderForAdapterPosition returns
        // null for others.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String title(Intent intent) {
        return intent.getStringExtra("title");
    }

    @Test
    public void homeShowsSevenArticlesAndTappingOneShowsItsPage() throws Exception {
        RecyclerView list = Screens.main().findViewById(R.id.list);
        // The bundled database gives the home list seven articles.
        assertEquals(7, list.getAdapter().getItemCount());
        tap(list, 2);
        WebActivity page = Screens.next();
        // No dialog: with ads off, the jump skips the interstitial.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Screens.texts(page.findViewById(R.id.topbar)).contains("瓷器的识别和工艺"));
        // The page loads its HTML as data, so the shadow's last loadDataWithBaseURL holds the text
        // checked below.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("胎釉") && html.contains("延伸阅读"));
        // The article reaches the WebView without links or fieldset blocks.
        assertFalse(html.contains("href") || html.contains("fieldset"));
        assertEquals(0, ((FrameLayout) page.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void topicButtonsOpenTheirArticleAndTheOthersTheList() throws Exception {
        MainActivity main = Screens.main();
        int[] buttons = {R.id.qibyy, R.id.qibty, R.id.qibcq, R.id.qibgy, R.id.qibmore};
        // null marks the buttons that open ListActivity, whose intent carries no title extra.
        String[] titles = {"银元的今生来世", "铜钱品相和价格", "瓷器的识别和工艺", null, null};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = Screens.started();
            assertEquals(titles[i] == null ? ListActivity.class.getName() : WebActivity.class.getName(),
                    started.getComponent().getClassName());
            // When the expected title is null, this asserts that the list intent has no title at
            // all.
            assertEquals(titles[i], title(started));
        }
    }

    @Test
    public void theListShowsEveryArticleAndRowsOpenTheirs() throws Exception {
        Screens.main();
        Activity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // ListActivity shows all ten articles, more than the home tab's seven.
        assertEquals(10, rows.getAdapter().getItemCount());
        tap(rows, 1);
        assertEquals("铜钱品相和价格", title(Screens.started()));
    }

    @Test
    public void interstitialsGateJumpsUntilPrimaryLimit() throws Exception {
        // With ads on and limit 1, the first tap shows an interstitial and holds back navigation
        // until it is dismissed.
        AdSettings.adClosed = false;
        AdSettings.primaryLimit = 1;
        MainActivity main = Screens.main();
        main.findViewById(R.id.qibmore).performClick();
        // The ad arrives asynchronously, so the test waits for its dialog before checking that
        // nothing has started.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals(1, AdSettings.primaryCount);
        // Dismissing the ad runs jumpAfterAd, which starts the list screen consumed on the next
        // line.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.started();
        ShadowDialog.reset();
        // primaryCount now equals the limit, so this tap jumps straight on and no dialog appears.
        main.findViewById(R.id.qibmore).performClick();
        Screens.started();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannersLoadUntilSecondaryLimit() throws Exception {
        AdSettings.adClosed = false;
        AdSettings.secondaryLimit = 1;
        Screens.main();
        Activity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // The first banner loads on the list screen; its view's text is read through
        // Screens.texts.
        assertEquals("广告\n", Screens.texts(list.findViewById(R.id.bannerView)));
        // An empty web extra is enough to build the page; secondaryCount has already reached the
        // limit of 1, so this banner stays empty.
        Activity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("web", "")).setup().get();
        assertEquals(0, ((FrameLayout) page.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(1, AdSettings.secondaryCount);
    }
}

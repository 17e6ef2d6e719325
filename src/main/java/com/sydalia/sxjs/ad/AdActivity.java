/*
 * Base for screens that carry a banner. loadBanner requests one banner express ad and, once it
 * arrives, puts its view into the given container. Static counters in AdSettings cap banners
 * across all screens of one launch.
 */
package com.sydalia.sxjs.ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sydalia.sxjs.base.BaseActivity;

import java.util.List;

public abstract class AdActivity extends BaseActivity {

    /** Loads a banner into the container while ads are on and fewer than secondaryLimit have loaded. */
    protected void loadBanner(FrameLayout container) {
        // With secondaryLimit 1, the first screen's banner loads and raises the count to 1, so
        // every later screen's container stays empty.
        if (AdSettings.adClosed || AdSettings.secondaryCount >= AdSettings.secondaryLimit) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.bannerCodeId).build();
        AdManager.get().createAdNative(this).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Counted only when an ad arrives, so a failed request does not use up the limit.
                AdSettings.secondaryCount++;
                // Clearing first means a second load into the same container leaves one ad, not
                // two.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}

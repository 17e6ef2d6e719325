/*
 * Base for fragments whose navigation passes an interstitial. Subclasses put the real navigation
 * in jumpAfterAd and call showAd from their click handlers. primaryCount and primaryLimit are
 * static, so the limit covers every such fragment in one launch.
 */
package com.sydalia.sxjs.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sydalia.sxjs.base.BaseFragment;

import java.util.List;

public abstract class AdFragment extends BaseFragment {

    /** Where to go once the ad that showAd shows has closed. */
    protected abstract void jumpAfterAd();

    /**
     * The gate before a jump: while ads are on and fewer than primaryLimit interstitials have shown,
     * shows one and jumps once it closes or fails to load; otherwise jumps at once.
     */
    protected void showAd() {
        if (AdSettings.adClosed || AdSettings.primaryCount >= AdSettings.primaryLimit) {
            jumpAfterAd();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.interstitialCodeId).build();
        // requireActivity supplies the activity that the ad SDK uses both to create the loader
        // and, later, to show the ad.
        AdManager.get().createAdNative(requireActivity()).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                jumpAfterAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Counted when an ad loads. With primaryLimit 1, the first tap shows an ad and the
                // second jumps straight on, as MainScreenTest checks.
                AdSettings.primaryCount++;
                // The listener is set before showing so that the ad closing leads to the jump; the
                // method reference serves as that listener's single callback.
                ads.get(0).setExpressInteractionListener(AdFragment.this::jumpAfterAd);
                ads.get(0).showInteractionExpressAd(requireActivity());
            }
        });
    }
}

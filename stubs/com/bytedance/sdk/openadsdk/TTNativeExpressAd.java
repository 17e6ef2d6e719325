package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Plain stand-in for the ad SDK's banner and interstitial ad (an ad service is not rebuilt). */
public final class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    /**
     * This listener has only onAdDismiss here; the SDK's listener also reports clicks, shows and
     * rendering.
     */
    public interface AdInteractionListener {
        void onAdDismiss();
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad as a dialog; tapping it or going back closes it. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> listener.onAdDismiss());
        dialog.show();
    }
}

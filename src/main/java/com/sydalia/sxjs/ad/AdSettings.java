/*
 * Holds process-wide mutable statics read by AdActivity and AdFragment. The counters live only in
 * memory, so they start at 0 each launch, and tests set or reset them directly.
 */
package com.sydalia.sxjs.ad;

import com.sydalia.sxjs.App;

/**
 * The ad state of this launch: LauncherActivity fills it from the backend's config. The ids and
 * keys are placeholders.
 */
public final class AdSettings {
    public static final String appId = "5000000";
    public static final String bannerCodeId = "940000001";
    public static final String interstitialCodeId = "950000001";
    public static final String umengAppKey = "000000000000000000000000";

    /**
     * When true, both ad gates skip loading, and navigation or the screen goes on without an ad.
     */
    public static boolean adClosed = false;
    public static int vacation = 0;
    /** Interstitials that may show in one launch, and how many have. */
    public static int primaryLimit = 10;
    public static int primaryCount = 0;
    /** Banners that may load in one launch, and how many have. */
    public static int secondaryLimit = 8;
    public static int secondaryCount = 0;

    /** The key that the backend keeps this app's config under. */
    public static String configKey() {
        // The package name serves as the key, so a build with another application id reads another
        // config.
        return App.getContext().getPackageName();
    }

    /** Empty means no splash ad. */
    public static String splashCodeId() {
        return "880000001";
    }
}

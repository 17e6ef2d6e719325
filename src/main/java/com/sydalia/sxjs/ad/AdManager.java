/*
 * Gives access to the ad SDK. init starts it with the app context and AdSettings.appId, and get
 * returns the manager that creates ad loaders.
 */
package com.sydalia.sxjs.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sydalia.sxjs.App;

public final class AdManager {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AdSettings.appId, callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}

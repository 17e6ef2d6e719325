package com.umeng.commonsdk;

import android.content.Context;

/** Plain stand-in for the analytics SDK's setup (an analytics service is not rebuilt): keeps what it is given, sends nothing. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;

    /**
     * deviceType and pushSecret are ignored here, while the SDK uses them.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}

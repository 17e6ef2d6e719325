package com.umeng.analytics;

/** Plain stand-in for the analytics SDK's agent (an analytics service is not rebuilt): keeps what it is given, sends nothing. */
public final class MobclickAgent {
    /**
     * This field lets tests read the mode; the SDK has no such field.
     */
    public static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}

/*
 * Gives each looked-up view id a second name: every constant holds the R.id value it copies, so
 * either can be passed to findViewById.
 */
package com.sydalia.sxjs;

/** The view ids that SettingFragment and ListActivity look up. */
public final class ViewIds {
    public static final int feedback = R.id.feedback;
    public static final int userAgreement = R.id.userAgreement;
    public static final int privacyPolicy = R.id.privacyPolicy;
    public static final int topBar = R.id.topbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int bannerView = R.id.bannerView;
}

/*
 * Assigns the WebView, top bar and banner container fields from the given view when constructed,
 * each through a required lookup that fails on a missing id or a wrong type. unbind sets all three
 * fields back to null.
 */
package com.sydalia.sxjs.activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalia.sxjs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
    private final WebActivity target;

    @Override
    public void unbind() {
        target.webView = null;
        target.topBar = null;
        target.bannerView = null;
    }

    public WebActivity_ViewBinding(WebActivity activity, View view) {
        target = activity;
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}

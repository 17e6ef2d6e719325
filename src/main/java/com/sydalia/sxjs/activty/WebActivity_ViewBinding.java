package com.sydalia.sxjs.activty;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;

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

    /**
     * Binds the three views by id. The layout must contain webView, topbar and bannerView, and the
     * quoted strings name each field.
     */
    public WebActivity_ViewBinding(WebActivity activity, View view) {
        target = activity;
        activity.webView = butterknife.b.c.c(view, R.id.webView, "field 'webView'", WebView.class);
        activity.topBar = butterknife.b.c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.bannerView = butterknife.b.c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}

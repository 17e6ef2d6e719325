/*
 * Looks up the WebView and top bar in the given view and assigns them to the activity's fields
 * when constructed; unbind sets both back to null. A missing id or a wrong type makes the lookup
 * fail.
 */
package com.sydalia.sxjs.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalia.sxjs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private final PrivacyActivity target;

    @Override
    public void unbind() {
        target.webView = null;
        target.topBar = null;
    }

    public PrivacyActivity_ViewBinding(PrivacyActivity activity, View view) {
        target = activity;
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }
}

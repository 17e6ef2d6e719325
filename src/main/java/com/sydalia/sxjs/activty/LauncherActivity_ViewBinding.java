/*
 * Looks up the splash container in the given view when constructed and stores it in the activity's
 * field; unbind clears that field. findRequiredViewAsType fails if the id is missing or the view
 * has another type.
 */
package com.sydalia.sxjs.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalia.sxjs.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private final LauncherActivity target;

    @Override
    public void unbind() {
        target.mSplashContainer = null;
    }

    public LauncherActivity_ViewBinding(LauncherActivity activity, View view) {
        target = activity;
        activity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}

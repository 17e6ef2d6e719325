package com.sydalia.sxjs.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.sydalia.sxjs.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * The field is package-private, so this class in the same package can assign it.
     */
    public LauncherActivity_ViewBinding(LauncherActivity activity, View view) {
        activity.mSplashContainer = butterknife.b.c.c(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}

/*
 * Template for every screen: subclasses supply only a layout and an init body. onCreate fixes the
 * order as layout, binding, context fields, then init, so init may use bound views and mContext.
 */
package com.sydalia.sxjs.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the content view from getLayoutId, binds the views through the *_ViewBinding classes, then
 * calls init.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;
    protected BaseActivity mActivity;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before bind, which looks its views up.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        init();
    }
}

/*
 * Template for fragments. onCreateView inflates without attaching, because the fragment manager
 * adds the view to the container itself. onViewCreated binds the views, then runs the two optional
 * hooks, initView before initListeners.
 */
package com.sydalia.sxjs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds the views through the *_ViewBinding classes, then calls initView and
 * initListeners once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view rather than the activity, so ids resolve inside this
        // fragment's own layout.
        ButterKnife.bind(this, view);
        initView();
        initListeners();
    }
}

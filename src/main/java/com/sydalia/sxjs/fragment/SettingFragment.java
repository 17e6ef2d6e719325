/*
 * Settings fragment with three buttons that open the feedback screen and the privacy screen in two
 * modes. Views are found through findViewCached, which keeps findViewById results in a map that
 * onDestroyView clears, so a recreated view hierarchy is looked up afresh.
 */
package com.sydalia.sxjs.fragment;

import android.view.View;

import com.sydalia.sxjs.R;
import com.sydalia.sxjs.ViewIds;
import com.sydalia.sxjs.activty.FeedbackActivity;
import com.sydalia.sxjs.activty.PrivacyActivity;
import com.sydalia.sxjs.base.BaseFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SettingFragment extends BaseFragment {
    private HashMap<Integer, View> viewCache;

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up once by id and keeps it for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A null stored for an id that was not found reads as a miss, so that id is searched again
        // next time.
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view exists or after it is destroyed there is nothing to search, and nothing
        // is cached.
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initListeners() {
        // Each id must name a QMUIAlphaImageButton in this layout; a missing id yields null and
        // the listener call fails.
        super.initListeners();
        ((QMUIAlphaImageButton) findViewCached(ViewIds.feedback)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // An empty Pair array starts FeedbackActivity with no extras.
                AnkoInternals.internalStartActivity(requireActivity(), FeedbackActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.userAgreement)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Both privacy buttons open the same activity, told apart only by the integer
                // passed.
                PrivacyActivity.start(SettingFragment.this.getContext(), 1);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.privacyPolicy)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(SettingFragment.this.getContext(), 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

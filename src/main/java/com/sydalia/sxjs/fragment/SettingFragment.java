package com.sydalia.sxjs.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydalia.sxjs.R;
import com.sydalia.sxjs.ViewIds;
import com.sydalia.sxjs.activty.FeedbackActivity;
import com.sydalia.sxjs.activty.PrivacyActivity;
import com.sydalia.sxjs.base.BaseFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import i.i_2;

import java.util.HashMap;

import org.jetbrains.anko.c.a;

public final class SettingFragment extends BaseFragment {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up once by id and keeps it for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override // com.sydalia.sxjs.base.BaseFragment
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override // com.sydalia.sxjs.base.BaseFragment
    protected void initListeners() {
        super.initListeners();
        ((QMUIAlphaImageButton) findViewCached(ViewIds.feedback)).setOnClickListener(new View.OnClickListener(){
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Fragment fragment = SettingFragment.this;
                i_2[] pairs = new i_2[0];
                FragmentActivity activity = fragment.requireActivity();
                a.c(activity, FeedbackActivity.class, pairs);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.userAgreement)).setOnClickListener(new View.OnClickListener(){
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PrivacyActivity.start(SettingFragment.this.getContext(), 1);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.privacyPolicy)).setOnClickListener(new View.OnClickListener(){
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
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

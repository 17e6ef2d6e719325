/*
 * Lists every article stored in the local LitePal table under a top bar with a back button and a
 * banner. Tapping a row opens WebActivity with that article's title and HTML content. Views are
 * fetched through findCachedView, which calls findViewById only once for each id it finds.
 */
package com.sydalia.sxjs.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.ViewIds;
import com.sydalia.sxjs.ad.AdActivity;
import com.sydalia.sxjs.adapter.XzwzAdapter;
import com.sydalia.sxjs.entity.XzwzModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.LitePal;

public final class ListActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("资讯");
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        finish();
                    }
                });
        // One adapter instance is both attached to the RecyclerView and filled with the articles
        // below.
        BaseQuickAdapter<XzwzModel, BaseViewHolder> mAdapter = new XzwzAdapter();
        ((RecyclerView)findCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(mActivity));
        ((RecyclerView)findCachedView(ViewIds.recyclerView)).setAdapter(mAdapter);
        // The click listener reads the same list the adapter was given.
        List<XzwzModel> articles = LitePal.findAll(XzwzModel.class);
        mAdapter.setList(articles);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The position indexes the same list order the adapter shows, so a row maps to its
                // article as long as the adapter list is not replaced.
                WebActivity.start(mActivity, articles.get(position).getTitle(), articles.get(position).getContent());
            }
        });
        loadBanner((FrameLayout)findCachedView(ViewIds.bannerView));
    }

    /**
     * Created lazily and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * On a cache miss it calls findViewById and stores the result. A null result is stored too,
     * but since get returns null again, that id is searched anew on each call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) viewCache = new HashMap<>();
        View v = viewCache.get(viewId);
        if (v == null) {
            v = findViewById(viewId);
            viewCache.put(viewId, v);
        }
        return v;
    }
}

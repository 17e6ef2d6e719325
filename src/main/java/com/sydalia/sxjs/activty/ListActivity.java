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
import com.sydalia.sxjs.base.BaseActivity;
import com.sydalia.sxjs.entity.XzwzModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import i.x.d.j_2;
import i.x.d.s;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * News list read from the local LitePal table of XzwzModel rows, with a banner ad below.
 */
public final class ListActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).v("资讯");
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).p().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        finish();
                    }
                });
        BaseQuickAdapter<XzwzModel, BaseViewHolder> mAdapter = new XzwzAdapter();
        ((RecyclerView)findCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(mActivity));
        ((RecyclerView)findCachedView(ViewIds.recyclerView)).setAdapter(mAdapter);
        // The list is kept in holder so the click listener reads the same list the adapter was
        // given.
        s holder = new s();
        holder.a = LitePal.findAll(XzwzModel.class);
        mAdapter.setList((List)holder.a);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                j_2.e(adapter, "adapter");
                j_2.e(view, "view");
                // position indexes that list, so the title and content opened match the tapped
                // row.
                WebActivity.start(getActivityContext(ListActivity.this), ((XzwzModel) ((List)holder.a).get(position)).getTitle(), ((XzwzModel) ((List)holder.a).get(position)).getContent());
            }
        });
        loadBanner((FrameLayout)findCachedView(ViewIds.bannerView));
    }

    private HashMap viewCache;

    /**
     * Gives the anonymous listener access to the activity's mActivity.
     */
    public static final BaseActivity getActivityContext(ListActivity activity) {
        return activity.mActivity;
    }

    /**
     * Finds each view once and caches it by id. A null result counts as not cached and is looked
     * up again on the next call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) viewCache = new HashMap();
        Object v = viewCache.get(viewId);
        if (v == null) {
            v = findViewById(viewId);
            viewCache.put(viewId, v);
        }
        return (View)v;
    }
}

/*
 * Two-pane browser for QbModel records: rv1 lists the type entries from QbModel.getlist, and
 * tapping one reloads the two-column grid in rv2 with the records of that type. Tapping a grid
 * cell stores its position and calls showAd; jumpAfterAd then opens ImageDetailsActivity with that
 * position and the current list, and resets the position.
 */
package com.sydalia.sxjs.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.activty.ImageDetailsActivity;
import com.sydalia.sxjs.ad.AdFragment;
import com.sydalia.sxjs.adapter.QbGridAdapter;
import com.sydalia.sxjs.adapter.QbTypeAdapter;
import com.sydalia.sxjs.entity.QbModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {
    QbGridAdapter gridAdapter;
    @BindView(R.id.rv1) RecyclerView rv1;
    @BindView(R.id.rv2) RecyclerView rv2;
    @BindView(R.id.topbar) QMUITopBarLayout topbar;

    /**
     * -1 means no cell is waiting to be opened.
     */
    private int selectedIndex = -1;
    /**
     * Replaced on every type change; the stored position is an index into whichever list is
     * current.
     */
    private List<QbModel> qbList;

    private void loadListByType(final String type) {
        qbList = LitePal.where("type = ?", type).find(QbModel.class);
        gridAdapter.setList(qbList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView () {
        topbar.setTitle("");

        rv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        final QbTypeAdapter typeAdapter = new QbTypeAdapter();
        rv1.setAdapter(typeAdapter);
        typeAdapter.setList(QbModel.getlist());

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getlist builds a fresh list each time, but its order is fixed, so the position
                // maps to the same entry the adapter shows.
                loadListByType(QbModel.getlist().get(position));
                typeAdapter.setSelectedPosition(position);
            }
        });

        // The grid adapter must exist before the first loadListByType call, which calls setList on
        // it.
        gridAdapter = new QbGridAdapter();
        rv2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv2.setAdapter(gridAdapter);
        loadListByType("");
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                showAd();
            }
        });
    }

    @Override
    protected void jumpAfterAd() {
        topbar.post(new Runnable(){
            @Override
            public void run(){
                if(selectedIndex != -1){
                    // Passes the whole current list together with the tapped index.
                    ImageDetailsActivity.Companion.start(getActivity(), selectedIndex, qbList);
                }

                selectedIndex = -1;
            }
        });
    }

}

/*
 * Home screen fragment that lists up to seven stored XzwzModel articles and offers four shortcut
 * buttons plus a more button. Every tap first records what to open in selectedArticle and calls
 * showAd; jumpAfterAd, the AdFragment hook, then opens the recorded article in WebActivity, or
 * ListActivity when nothing is recorded, and clears the choice.
 */
package com.sydalia.sxjs.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.activty.ListActivity;
import com.sydalia.sxjs.activty.WebActivity;
import com.sydalia.sxjs.ad.AdFragment;
import com.sydalia.sxjs.adapter.NewsListAdapter;
import com.sydalia.sxjs.entity.XzwzModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    @BindView(R.id.banner) ImageView banner;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.qibcq) QMUIAlphaImageButton qibcq;
    @BindView(R.id.qibgy) QMUIAlphaImageButton qibgy;
    @BindView(R.id.qibmore) QMUIAlphaImageButton qibmore;
    @BindView(R.id.qibty) QMUIAlphaImageButton qibty;
    @BindView(R.id.qibyy) QMUIAlphaImageButton qibyy;
    @BindView(R.id.topbar) QMUITopBarLayout topbar;
    @BindView(R.id.tvzx) TextView tvzx;

    /**
     * Same list handed to the adapter, so a click position indexes it directly.
     */
    private List<XzwzModel> articles;
    /**
     * Pending destination shared between the tap handlers and jumpAfterAd; null means the list
     * screen.
     */
    XzwzModel selectedArticle = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView () {
        topbar.setTitle("");

        NewsListAdapter newsAdapter = new NewsListAdapter();
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(newsAdapter);
        // limit(7) caps the rows read, so the list shows at most seven articles.
        articles = LitePal.limit(7).find(XzwzModel.class);
        newsAdapter.setList(articles);

        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedArticle = articles.get(position);
                showAd();
            }
        });
    }

    @Override
    protected void jumpAfterAd() {
        // Posting to topbar defers the navigation to the view's UI-thread queue instead of running
        // it inside the hook call.
        topbar.post(new Runnable(){
            @Override
            public void run(){
                if(selectedArticle != null){
                    WebActivity.start(getActivity(), selectedArticle.getTitle(), selectedArticle.getContent());
                }else {
                    startActivity(new Intent(getActivity(), ListActivity.class));
                }

                // Cleared after every jump so a later ad does not reopen the previous article.
                selectedArticle = null;
            }
        });
    }

    @OnClick({R.id.qibyy, R.id.qibty, R.id.qibcq, R.id.qibgy, R.id.qibmore})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.qibcq:
                // If no row matches the title the result is null, and the jump goes to
                // ListActivity instead.
                selectedArticle = LitePal.where("title = ?", "瓷器的识别和工艺").findFirst(XzwzModel.class);
                break;
            case R.id.qibgy:
                selectedArticle = LitePal.where("title = ?", "").findFirst(XzwzModel.class);
                break;
            // Leaves selectedArticle as it is, normally null after the last jump, so the ad leads
            // to ListActivity.
            case R.id.qibmore:
                break;
            case R.id.qibty:
                selectedArticle = LitePal.where("title = ?", "铜钱品相和价格").findFirst(XzwzModel.class);
                break;
            case R.id.qibyy:
                selectedArticle = LitePal.where("title = ?", "银元的今生来世").findFirst(XzwzModel.class);
                break;
            // Any other id returns before showAd, so no ad is shown.
            default:
                return;
        }

        showAd();
    }

}

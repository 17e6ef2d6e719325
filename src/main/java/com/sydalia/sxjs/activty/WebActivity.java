/*
 * Shows one article's HTML, taken from intent extras, under its title with a banner ad below.
 * jsoup removes every link target and every fieldset element. The result is then wrapped in a page
 * with a device-width viewport and CSS that zeroes all margins and scales images down to the
 * screen width.
 */
package com.sydalia.sxjs.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sydalia.sxjs.R;
import com.sydalia.sxjs.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends AdActivity {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The HTML and title travel as intent extras under "web" and "title", which init reads back.
     */
    public static void start(Context context, String title, String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web", html);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String html = getIntent().getStringExtra("web");
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title).setTextColor(getResources().getColor(R.color.white));
        // Links keep their text but lose href, so tapping them goes nowhere. Each fieldset is
        // removed along with all its contents.
        Element doc = Jsoup.parse(html);
        if (doc != null) {
            //提取a标签
            ArrayList<Element> as = doc.getElementsByTag("a");
            if (as != null) {
                for (Element a : as) {
                    a.removeAttr("href");
                }
            }
            Elements fieldsets = doc.getElementsByTag("fieldset");
            if (fieldsets != null) {
                fieldsets.remove();
            }
            html = doc.html();
        }
        // With a null base URL, relative image or resource paths have nothing to resolve against,
        // so only absolute URLs in the article can load.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + html + "</body></html>", "text/html", "utf-8", null);
        loadBanner(bannerView);
    }
}

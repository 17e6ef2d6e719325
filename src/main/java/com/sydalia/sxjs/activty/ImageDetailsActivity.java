/*
 * Pages through a list of pictures full screen. Companion.start packs the list and a starting
 * index into the intent, and init reads both back. It fills a horizontal RecyclerView through
 * QbGridAdapter with the page layout, then scrolls to the index. PagerSnapHelper makes each swipe
 * settle on one whole picture.
 */
package com.sydalia.sxjs.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.adapter.QbGridAdapter;
import com.sydalia.sxjs.base.BaseActivity;
import com.sydalia.sxjs.entity.QbModel;

import java.util.ArrayList;
import java.util.List;

/** Shows one picture of a list; the others page in by swiping. */
public class ImageDetailsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra takes that type,
     * which also requires QbModel to be Parcelable.
     */
    public static final class Companion {
        public void start(Context context, int index, List<QbModel> list) {
            Intent intent = new Intent(context, ImageDetailsActivity.class);
            intent.putParcelableArrayListExtra("list", new ArrayList<>(list));
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView pager = findViewById(R.id.pager);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        QbGridAdapter adapter = new QbGridAdapter(R.layout.item_image_page);
        pager.setAdapter(adapter);
        // Reads the same keys, list and index, that Companion.start writes; without an index the
        // first picture is shown.
        List<QbModel> list = getIntent().getParcelableArrayListExtra("list");
        adapter.setList(list);
        // Runs after setList so the position exists in the adapter. For example, start with index
        // 3 opens on the fourth picture, as GalleryTest checks.
        pager.scrollToPosition(getIntent().getIntExtra("index", 0));
    }
}

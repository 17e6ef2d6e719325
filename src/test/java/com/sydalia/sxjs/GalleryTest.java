/*
 * Robolectric tests of the gallery tab. Setup turns ads off, opens the main screen, switches to
 * the second tab and keeps its category list and picture grid. The helpers tap an item and drain
 * the main looper, or read a category row's background colour to see whether it is marked.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalia.sxjs.activty.ImageDetailsActivity;
import com.sydalia.sxjs.ad.AdSettings;
import com.sydalia.sxjs.entity.QbModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private RecyclerView types;
    private RecyclerView grid;

    @Before
    public void galleryTab() throws Exception {
        // Ads off so that neither ad gate loads anything during these tests.
        AdSettings.adClosed = true;
        MainActivity main = Screens.main();
        main.findViewById(R.id.tab_gallery).performClick();
        // The tab's fragment transaction runs on the looper, so rv1 and rv2 exist only after it
        // drains.
        ShadowLooper.idleMainLooper();
        types = main.findViewById(R.id.rv1);
        grid = main.findViewById(R.id.rv2);
    }

    private void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private int background(int position) {
        return ((ColorDrawable) types.findViewHolderForAdapterPosition(position).itemView.getBackground()).getColor();
    }

    @Test
    public void theTabListsCategoriesAndPicturesThatOpenInTheViewer() throws Exception {
        // One category row for each entry of QbModel.getlist.
        assertEquals(QbModel.getlist().size(), types.getAdapter().getItemCount());
        tap(types, 0);
        // The first category holds six pictures in the bundled data.
        assertEquals(6, grid.getAdapter().getItemCount());
        tap(grid, 3);
        ImageDetailsActivity viewer = Screens.next();
        RecyclerView pager = viewer.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getItemCount());
        // Tapping cell 3 passes index 3, so the viewer opens on that page with its picture already
        // decoded from assets.
        assertEquals(3, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
        assertNotNull(((ImageView) pager.getLayoutManager().findViewByPosition(3)).getDrawable());
    }

    @Test
    public void aTappedCategoryIsMarkedAndThePreviousOneUnmarked() {
        int white = types.getContext().getColor(R.color.white);
        int marked = types.getContext().getColor(R.color.primary);
        tap(types, 1);
        assertEquals(marked, background(1));
        tap(types, 2);
        assertEquals(white, background(1));
        assertEquals(marked, background(2));
    }
}

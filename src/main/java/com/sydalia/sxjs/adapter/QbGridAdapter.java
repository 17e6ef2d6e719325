/*
 * Binds picture cells by decoding an asset file straight into the item's image view. The layout
 * can be chosen, so the same binding serves the gallery grid and ImageDetailsActivity's
 * full-screen pages.
 */
package com.sydalia.sxjs.adapter;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.entity.QbModel;

import java.io.IOException;
import java.io.InputStream;

/** Pictures: each item shows the picture at imgapath. */
public class QbGridAdapter extends BaseQuickAdapter<QbModel, BaseViewHolder> {

    public QbGridAdapter() {
        this(R.layout.item_qb_grid);
    }

    public QbGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, QbModel item) {
        showAsset(holder, R.id.image, item.getImgapath());
    }

    /** Shows the picture at an assets path; a missing one leaves the view empty. */
    static void showAsset(BaseViewHolder holder, int viewId, String path) {
        // try-with-resources closes the asset stream whether decoding succeeds or fails.
        try (InputStream in = holder.itemView.getContext().getAssets().open(path)) {
            holder.setImageBitmap(viewId, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Setting null clears the bitmap of a recycled row, which would otherwise keep showing
            // an earlier picture.
            holder.setImageBitmap(viewId, null);
        }
    }
}

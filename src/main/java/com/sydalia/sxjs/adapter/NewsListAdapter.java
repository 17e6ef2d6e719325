/*
 * Binds article rows: the title goes to a text view and the picture is read from assets through
 * QbGridAdapter.showAsset. Both adapters therefore treat a missing image the same way.
 */
package com.sydalia.sxjs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.entity.XzwzModel;

/** Articles: each row shows the picture and the title. */
public class NewsListAdapter extends BaseQuickAdapter<XzwzModel, BaseViewHolder> {

    public NewsListAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, XzwzModel item) {
        holder.setText(R.id.title, item.getTitle());
        QbGridAdapter.showAsset(holder, R.id.image, item.getImagepath());
    }
}

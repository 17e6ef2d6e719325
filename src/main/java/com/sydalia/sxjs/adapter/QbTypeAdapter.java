/*
 * Shows a category list with single selection. setSelectedPosition stores the index and refreshes
 * only the old and new rows. convert colours each row by comparing its layout position with that
 * index.
 */
package com.sydalia.sxjs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydalia.sxjs.R;

/** Picture categories; the selected one stands out in other colours. */
public class QbTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is selected yet, so the first selection has no previous row to refresh.
     */
    private int selectedPosition = -1;

    public QbTypeAdapter() {
        super(R.layout.item_qb_type);
    }

    /** Marks the category at position and unmarks the one before. */
    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Moving from 1 to 2 rebinds row 1 white and row 2 in the primary colour; choosing the
        // same row twice simply rebinds it twice.
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.title, item)
                .setBackgroundColor(R.id.title, getContext().getColor(selected ? R.color.primary : R.color.white))
                .setTextColor(R.id.title, getContext().getColor(selected ? R.color.white : R.color.primary));
    }
}

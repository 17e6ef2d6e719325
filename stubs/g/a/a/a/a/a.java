package g.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import g.a.a.a.a.c.d_2;

/** Replacement for the shrunk list adapter base: BRVAH's BaseQuickAdapter under the short names. */
public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public a(int layoutResId) {
        super(layoutResId);
    }

    /** Shows the given list. */
    public void J(List<T> list) {
        setList(list);
    }

    /** Sets the item click listener. */
    public void N(d_2 listener) {
        setOnItemClickListener(listener);
    }
}

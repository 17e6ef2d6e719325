package g.a.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** Replacement for the shrunk item click listener: BRVAH's OnItemClickListener whose click is c. */
public interface d_2 extends OnItemClickListener {
    void c(g.a.a.a.a.a<?, ?> adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        c((g.a.a.a.a.a<?, ?>) adapter, view, position);
    }
}

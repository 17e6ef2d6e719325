package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Replacement for butterknife's shrunk click listener: a DebouncingOnClickListener whose click is a(View). */
public abstract class b extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}

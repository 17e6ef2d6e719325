package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

/** Replacement for butterknife's shrunk view finder: hands each call to butterknife.internal.Utils. */
public final class c {
    public static <T> T c(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }
}

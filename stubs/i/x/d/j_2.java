package i.x.d;

import kotlin.jvm.internal.Intrinsics;

/** Replacement for the shrunk kotlin Intrinsics: the parameter null check. */
public final class j_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

package org.jetbrains.anko.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import i.i_2;

/** Replacement for anko's shrunk internals (not served): starts an activity. */
public final class a {
    public static void c(Context context, Class<? extends Activity> activity, i_2[] params) {
        context.startActivity(new Intent(context, activity));
    }
}

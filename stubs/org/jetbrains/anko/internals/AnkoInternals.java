package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

/** Replacement for anko's internals (anko is not served): starts an activity. */
public final class AnkoInternals {
    /**
     * params are dropped here, whereas anko puts them into the intent as extras.
     */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        context.startActivity(new Intent(context, activity));
    }
}

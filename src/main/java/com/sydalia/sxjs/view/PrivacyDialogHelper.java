/*
 * Acts as a consent gate. showIfNeeded checks a flag in a private preferences file and, if the
 * flag is unset, shows a dialog whose two buttons report to the listener. Only acceptance writes
 * the flag, so a refusal leads to the same question next time.
 */
package com.sydalia.sxjs.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

/** The consent dialog shown until the user accepts. */
public final class PrivacyDialogHelper {
    private static final String ACCEPTED = "privacy_accepted";

    public interface PrivacyDialogListener {
        void onReject();

        void onAccept();
    }

    /** Shows the dialog and returns true while consent is missing; returns false once given. */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Activity.MODE_PRIVATE);
        if (preferences.getBoolean(ACCEPTED, false)) {
            return false;
        }
        // Not cancellable, so the dialog can end only through one of the two buttons and their
        // listener calls.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Saved before onAccept, so a later showIfNeeded returns false even if
                    // onAccept finishes the activity.
                    preferences.edit().putBoolean(ACCEPTED, true).apply();
                    listener.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onReject())
                .show();
        return true;
    }
}

/*
 * First screen of the app: it initialises the local database "maomi.db" through
 * DatabaseInitializer, then asks PrivacyDialogHelper whether a consent dialog is needed. Accepting
 * opens LauncherActivity, and rejecting just closes this screen. In every case this screen
 * finishes, so Back never returns to it.
 */
package com.sydalia.sxjs.activty;

import android.content.Intent;

import com.sydalia.sxjs.App;
import com.sydalia.sxjs.R;
import com.sydalia.sxjs.base.BaseActivity;
import com.sydalia.sxjs.util.DatabaseInitializer;
import com.sydalia.sxjs.view.PrivacyDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // Initialisation runs synchronously on the main thread, before the dialog is shown.
        DatabaseInitializer initializer = new DatabaseInitializer();
        initializer.initialize(App.getContext(),"maomi.db");
        // Goes straight on to the launcher when no dialog is shown
        if (!PrivacyDialogHelper.showIfNeeded(this, new PrivacyDialogHelper.PrivacyDialogListener() {
            @Override
            public void onReject() {
                finish();
            }

            @Override
            public void onAccept() {
                StartActivity.this.startActivity(new Intent(mActivity, LauncherActivity.class));
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

    }
}

/*
 * Runs the bottom-bar tab switching. TABS and fragments are index-aligned, so a click on tab i
 * replaces the container's content with fragment i, and init shows the home fragment before any
 * click. Each fragment object is created once per activity and reused on every switch.
 */
package com.sydalia.sxjs;

import androidx.fragment.app.Fragment;

import com.sydalia.sxjs.base.BaseActivity;
import com.sydalia.sxjs.fragment.HomeFrament;
import com.sydalia.sxjs.fragment.SettingFragment;
import com.sydalia.sxjs.fragment.Tab2Frament;

/** The main screen: the three tab fragments above a bottom bar, home first. */
public class MainActivity extends BaseActivity {
    private static final int[] TABS = {R.id.tab_home, R.id.tab_gallery, R.id.tab_setting};
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        for (int i = 0; i < TABS.length; i++) {
            // Copied into a local because the lambda can capture only an effectively final
            // variable, not the loop counter i.
            Fragment fragment = fragments[i];
            findViewById(TABS[i]).setOnClickListener(v -> show(fragment));
        }
        show(fragments[0]);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

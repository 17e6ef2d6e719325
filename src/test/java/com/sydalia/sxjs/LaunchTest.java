/*
 * Tests StartActivity's first-start path: database install, the consent dialog, and where each
 * answer leads. Each test starts with no recorded dialog. The consent flag persists in preferences
 * between two starts inside one test, which is how the second start is checked.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.sydalia.sxjs.activty.LauncherActivity;
import com.sydalia.sxjs.activty.StartActivity;
import com.sydalia.sxjs.util.DatabaseInitializer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noDialogYet() {
        // Clears any dialog recorded by an earlier test, so getLatestAlertDialog sees only this
        // test's dialogs.
        ShadowAlertDialog.reset();
    }

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void firstStartInstallsTheDatabaseAndAskedConsentOpensTheLauncherFromThenOn() {
        StartActivity first = start();
        assertTrue(app.getDatabasePath("maomi.db").exists());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while consent is pending.
        assertNull(shadowOf(first).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LauncherActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Reset so that a null latest dialog proves the second start showed none.
        ShadowAlertDialog.reset();
        StartActivity second = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void refusedConsentFinishesOpeningNothingAndIsAskedAgain() {
        StartActivity first = start();
        // Refusing saves no flag, so the next start below shows the dialog again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        ShadowAlertDialog.reset();
        start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void anInstalledDatabaseIsKept() throws Exception {
        File installed = app.getDatabasePath("maomi.db");
        new DatabaseInitializer().initialize(app, "maomi.db");
        // ISO_8859_1 maps every byte without a decoding error, so the binary database can be read
        // and checked for non-empty content.
        assertFalse(Files.readString(installed.toPath(), StandardCharsets.ISO_8859_1).isEmpty());
        // A marker overwrites the file; the second initialize must leave it in place because the
        // file already exists.
        Files.writeString(installed.toPath(), "kept");
        new DatabaseInitializer().initialize(app, "maomi.db");
        assertEquals("kept", Files.readString(installed.toPath()));
    }
}

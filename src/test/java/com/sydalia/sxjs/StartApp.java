/*
 * Runs one full app start and prints what each step shows. It first prints the screen from the
 * launcher intent and the consent dialog over it. Clicking the dialog's positive button leads to
 * the launcher activity, which is printed once it shows text, and then to the screen given by the
 * following Screens.next.
 */
package com.sydalia.sxjs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.ConfigServer;

/** The start command: the app from its launcher intent, with the backend stand-in of stubs/backend, printing each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port; the folder path is relative, so the run must start in the
        // project folder.
        Screens.pointAt(ConfigServer.start(0, Path.of("stubs", "backend")));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Screens.open(launch);
        print(screen);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("== dialog\n" + Screens.texts(consent.getWindow().getDecorView()));
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity launcher = Screens.next();
        // The printout waits until the launcher's views hold some text, so it is not empty.
        Screens.waitFor(() -> !Screens.texts(launcher.getWindow().getDecorView()).isEmpty());
        print(launcher);
        print(Screens.next());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + Screens.texts(screen.getWindow().getDecorView()));
    }
}

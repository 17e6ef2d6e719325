/*
 * Helpers shared by the Robolectric tests. backend writes a config file into a temp folder, starts
 * ConfigServer on a free port and records that port in the api.baseUrl system property. waitFor,
 * started and next let tests follow navigation that happens asynchronously. main installs the
 * bundled database before opening MainActivity.
 */
package com.sydalia.sxjs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sydalia.sxjs.util.DatabaseInitializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.ConfigServer;

/** Drives the app as a person would: the backend stand-in, waiting, following started screens, reading texts. */
public final class Screens {

    /** Starts the backend stand-in on 127.0.0.1 answering this app's key with config and points the app at it. */
    public static HttpServer backend(String config) throws IOException {
        Path folder = Files.createTempDirectory("backend");
        // The file is named after the package, matching AdSettings.configKey, so the server
        // answers this app's key.
        Files.writeString(folder.resolve("com.sydalia.sxjs.json"), config);
        // Port 0 lets the system choose a free port, which pointAt reads back from the server's
        // address.
        return pointAt(ConfigServer.start(0, folder));
    }

    public static HttpServer pointAt(HttpServer server) {
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Runs the main looper, its clock 100 ms further each round, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 100 ms looper time give at most 30 s of simulated time, plus about 6 s of
        // real sleeps for other threads.
        for (int round = 0; round < 300; round++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep lets work on other threads, such as a network reply, progress before
            // the next check.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Waits for the next screen the app starts, then creates and shows it. */
    public static <A extends Activity> A next() throws Exception {
        return open(started());
    }

    /** Waits for the next screen the app starts and gives its intent. */
    public static Intent started() throws InterruptedException {
        // peek leaves the intent queued, so the getNextStartedActivity after it consumes that same
        // intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The main screen over the installed bundled database, ads as AdSettings.adClosed says. */
    public static MainActivity main() throws Exception {
        // Installed first so the screens that read maomi.db find it; an already installed copy is
        // kept as it is.
        new DatabaseInitializer().initialize(RuntimeEnvironment.getApplication(), "maomi.db");
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Creates and shows the screen that the intent names. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the cast is unchecked and a wrong type
        // parameter fails only where the caller assigns the result.
        Class<A> screen = (Class<A>) Class.forName(intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the looper runs posted work, such as fragment commits, before the caller reads
        // any views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The visible texts and button words under a view, one a line. */
    public static String texts(View view) {
        // Hidden subtrees contribute nothing, so text under an invisible view never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // A view with empty text falls through to its content description, which is written in
        // brackets, for example an icon button as [its description].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            out.append('[').append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so the texts come out in layout order.
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

/*
 * Installs the bundled database once. An existing file is never overwritten, so stored data
 * survives restarts. A failed copy deletes the partial file before throwing, so the next call
 * tries again from scratch.
 */
package com.sydalia.sxjs.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** Installs a database bundled in assets as the app's database of the same name. */
public class DatabaseInitializer {

    /** Copies assets/name to the app's database name when the app has none yet. */
    public void initialize(Context context, String name) {
        File database = context.getDatabasePath(name);
        if (database.exists()) {
            return;
        }
        // The databases folder may not exist on a fresh install, and Files.copy needs the parent
        // folder to exist.
        database.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name)) {
            Files.copy(in, database.toPath());
        } catch (IOException e) {
            database.delete();
            throw new IllegalStateException("cannot install the database " + name, e);
        }
    }
}

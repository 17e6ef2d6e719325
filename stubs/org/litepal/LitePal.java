package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small replacement for LitePal (not served): reads models from the app's SQLite database named in
 * assets/litepal.xml. The table is the model class's name lower-cased, a column is a String
 * field's name lower-cased. A LitePal instance is one query.
 */
public final class LitePal {
    private static String databasePath;
    private String where;
    private String[] args;
    private String limit;

    /** Finds the database that litepal.xml names; it opens at each query. */
    public static void initialize(Context context) {
        databasePath = context.getDatabasePath(databaseName(context)).getPath();
    }

    public static LitePal where(String conditions, String... conditionArgs) {
        LitePal query = new LitePal();
        query.where = conditions;
        query.args = conditionArgs;
        return query;
    }

    /**
     * Each call makes a new query that holds only the limit, so a chained where(...).limit(...)
     * here drops the where, which LitePal's fluent query keeps.
     */
    public static LitePal limit(int value) {
        LitePal query = new LitePal();
        query.limit = String.valueOf(value);
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new LitePal().find(modelClass);
    }

    public <T> T findFirst(Class<T> modelClass) {
        limit = "1";
        List<T> rows = find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        // The database is opened without the create flag, so unlike LitePal this stub never makes
        // the database or its tables; they must already exist.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
             Cursor cursor = db.query(modelClass.getSimpleName().toLowerCase(Locale.ROOT),
                     null, where, args, null, null, null, limit)) {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                for (Field field : modelClass.getDeclaredFields()) {
                    int column = cursor.getColumnIndex(field.getName().toLowerCase(Locale.ROOT));
                    // Only String fields are filled; LitePal also maps numbers, booleans and
                    // dates, which stay at their defaults here.
                    if (field.getType() == String.class && column >= 0 && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static String databaseName(Context context) {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Matcher name = Pattern.compile("<dbname\\s+value=\"([^\"]+)\"")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!name.find()) {
                throw new IllegalStateException("litepal.xml names no dbname");
            }
            return name.group(1) + ".db";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Models need no usable constructor: the instance is made without one, as an ORM does. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, modelClass);
    }
}

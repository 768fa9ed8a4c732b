// Stand-in for KVStore (not served: com.lusfold.androidkeyvaluestore is JCenter only): a key-value table in a given SQLite database.
package com.lusfold.androidkeyvaluestore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * String values by string key in one table of the database handed to init.
 */
public class KVStore {

    private static final String TABLE = "kv_store";
    private static KVStore instance;

    private final SQLiteDatabase database;

    private KVStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_key TEXT PRIMARY KEY, _value TEXT)");
    }

    public static void init(SQLiteDatabase database) {
        instance = new KVStore(database);
    }

    /** null before init. */
    public static KVStore getInstance() {
        return instance;
    }

    /** The value, or null when the key is absent. */
    public String get(String key) {
        try (Cursor cursor = database.rawQuery("SELECT _value FROM " + TABLE + " WHERE _key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insertOrUpdate(String key, String value) {
        database.execSQL("INSERT OR REPLACE INTO " + TABLE + " (_key, _value) VALUES (?, ?)", new Object[]{key, value});
    }

    public void delete(String key) {
        database.execSQL("DELETE FROM " + TABLE + " WHERE _key = ?", new Object[]{key});
    }

    public void clearTable() {
        database.execSQL("DELETE FROM " + TABLE);
    }
}

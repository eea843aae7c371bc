// Replacement for GreenDaoUpgradeHelper's MigrationHelper (not served here): recreates the tables and keeps the rows of the common columns.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /** Copies each table into a temporary one, lets the listener drop and create all tables, then copies the rows back. */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            if (exists(db, "sqlite_master", table)) {
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String temp = config.tablename + "_TEMP";
            if (!exists(db, "sqlite_temp_master", temp)) {
                continue;
            }
            List<String> old;
            try (Cursor c = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null)) {
                old = Arrays.asList(c.getColumnNames());
            }
            // Common columns are copied; a new NOT NULL column without default gets 0 (numeric types) or ''.
            List<String> into = new ArrayList<>();
            List<String> select = new ArrayList<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null)) {
                while (c.moveToNext()) {
                    String column = "\"" + c.getString(1) + "\"";
                    if (old.contains(c.getString(1))) {
                        into.add(column);
                        select.add(column);
                    } else if (c.getInt(3) != 0 && c.isNull(4)) {
                        String type = c.getString(2).toUpperCase();
                        into.add(column);
                        select.add(type.contains("INT") || type.contains("REAL") ? "0" : "''");
                    }
                }
            }
            if (select.stream().anyMatch(into::contains)) {
                db.execSQL("REPLACE INTO \"" + config.tablename + "\" (" + TextUtils.join(",", into) + ") SELECT "
                        + TextUtils.join(",", select) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean exists(Database db, String master, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }
}

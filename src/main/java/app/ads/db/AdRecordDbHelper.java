/*
 * Opens the ad_record.db SQLite database at schema version 2 and defines the single record table,
 * which holds one row per ad show or click. It also defines the numeric codes for action and ad
 * types that the record queries filter on. onCreate builds the table on a fresh install, and
 * onUpgrade moves a version-1 table aside, recreates it and copies its rows across.
 */
package app.ads.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 2;

    public static final int VERSION_2 = 2;

    public static final int VERSION_4 = 4;

    public static final int VERSION_5 = 5;

    public static final String TABLE_NAME = "record";

    public static final int ACTION_TYPE_SHOW = 0;
    public static final int ACTION_TYPE_CLICK = 1;
    public static final int AD_TYPE_VIDEO = 3;

    private static final String SQL_CREATE_RECORD_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
            "ad_request_id TEXT NOT NULL, " +
            "ad_type INTEGER NOT NULL, " +
            "ecpm INTEGER, " +
            "action_type INTEGER NOT NULL, " +
            "created_at INTEGER NOT NULL, " +
            "ad_channel TEXT" +
            ");";

    private static final String SQL_RENAME_TO_TEMP = "ALTER TABLE " + AdRecordDbHelper.TABLE_NAME + " RENAME TO TEMP_" + AdRecordDbHelper.TABLE_NAME;

    /**
     * SELECT * yields the old columns in order and NULL fills the trailing ad_channel column, so
     * the temp table must hold exactly the columns that come before ad_channel, in the same order.
     */
    private static final String SQL_COPY_FROM_TEMP = "INSERT INTO " + AdRecordDbHelper.TABLE_NAME + " SELECT *, NULL FROM TEMP_" + AdRecordDbHelper.TABLE_NAME;
    private static final String SQL_DROP_TEMP_TABLE = "DROP TABLE TEMP_" + AdRecordDbHelper.TABLE_NAME;

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_RECORD_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rebuilds the table with the ad_channel column, copying old rows with a NULL channel.
        if (oldVersion < VERSION_2 && newVersion == VERSION_2) {
            // Renaming first frees the name record so the new table can be created before the
            // copy, and the temp table is dropped only after the rows are in.
            db.execSQL(SQL_RENAME_TO_TEMP);
            db.execSQL(SQL_CREATE_RECORD_TABLE);

            db.execSQL(SQL_COPY_FROM_TEMP);
            db.execSQL(SQL_DROP_TEMP_TABLE);
        }
    }
}

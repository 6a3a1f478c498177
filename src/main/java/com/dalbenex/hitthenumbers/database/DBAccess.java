/*
 * Keeps one SQLiteOpenHelper per process for the "mathGame" database. with() creates it lazily,
 * and onCreate builds the statistics table when the database file is first created. Callers get a
 * MathGameStatistics bound to the writable database, and logOut empties that table.
 */
package com.dalbenex.hitthenumbers.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database and creates the tables
 * needed for our offline data.
 */

public class DBAccess extends SQLiteOpenHelper {
    private static DBAccess dba;
    private static String DATABASE_NAME = "mathGame";
    private static final int DATABASE_VERSION = 1;
    private Context context;

    /**
     * Being synchronized stops two threads from each creating a helper. Keeping the application
     * context means the cached instance never keeps the calling activity referenced.
     */
    public static synchronized DBAccess with(Context context) {

        if (dba == null) {
            dba = new DBAccess(context.getApplicationContext());
        }
        return dba;
    }

    private DBAccess(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(MathGameStatistics.CREATE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public MathGameStatistics getMathGameStatistics() {
        // The first call opens the database and runs onCreate if the file is new. Later calls
        // reuse the same connection, and each call wraps it in a new MathGameStatistics.
        SQLiteDatabase db = this.getWritableDatabase();
        return new MathGameStatistics(db);
    }

    /**
     * Deletes all stored game statistics.
     */
    public void logOut()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Passing null for the where clause and arguments deletes every row. The table itself and
        // its autoincrement state stay in place.
        db.delete(MathGameStatistics.TABLE, null, null);
        // After this close, the next getWritableDatabase call reopens the database.
        db.close();
    }



}

/*
 * Reads and writes rows of the mathGameStatistics table, where every column except the
 * autoincrement ID is TEXT. insert binds the seven fields of an AbstractMathsStatistics into a
 * compiled statement. getGameStatistics filters rows by category and level and copies the last
 * matching row into a new object. Instances use the handle given by DBAccess.getMathGameStatistics
 * and never open or close it themselves.
 */
package com.dalbenex.hitthenumbers.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dalbenex.hitthenumbers.model.AbstractMathsStatistics;

public class MathGameStatistics{

    /**
     * These names must match the columns written out literally in CREATE and in the insert SQL.
     * The query projection depends on them.
     */
    private static final String KEY_ID = "ID";
    private static final String KEY_DATE_OF_PLAYED = "DatePlayed";
    private static final String KEY_CATEGORY = "Category";
    private static final String KEY_GAME_LEVEL = "Level";
    private static final String KEY_GAME_TYPE = "Type";
    private static final String KEY_GAME_TOTAL_QUESTION = "TotalQuestion";
    private static final String KEY_GAME_SCORE = "Score";
    private static final String KEY_TIME_TAKEN = "TimeTaken";

    // Table name
    static final String TABLE = "mathGameStatistics";
    /**
     * ID is the only column filled automatically. Numbers such as the score and the total are
     * stored as text, so they come back as strings.
     */
    static final String CREATE = "CREATE TABLE mathGameStatistics (ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "DatePlayed TEXT, " +
            "Category TEXT, " +
            "Level TEXT, " +
            "Type TEXT, " +
            "TotalQuestion TEXT, " +
            "Score TEXT, " +
            "TimeTaken TEXT)";

    private SQLiteDatabase db;

    MathGameStatistics(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Store the object to the database
     */
    public void insert(AbstractMathsStatistics abstractMathsGame) {
        // The seven placeholders are bound by position, 1 to 7, in the column order listed here.
        // The platform's bindString rejects null, so every getter used below must return a
        // non-null string.
        String INSERT = "insert into mathGameStatistics (DatePlayed,Category,Level,Type,TotalQuestion,Score,TimeTaken) values (?,?,?,?,?,?,?)";

        SQLiteStatement insertStatement = db.compileStatement(INSERT);
        insertStatement.bindString(1, abstractMathsGame.getPlayedDate());
        insertStatement.bindString(2, abstractMathsGame.getCategory());
        insertStatement.bindString(3, abstractMathsGame.getLevel());
        insertStatement.bindString(4, abstractMathsGame.getType());
        insertStatement.bindString(5, abstractMathsGame.getTotalQuestions());
        insertStatement.bindString(6, abstractMathsGame.getScore());
        insertStatement.bindString(7, abstractMathsGame.getTimespent());
        insertStatement.executeInsert();
        // Clearing and then closing the compiled statement releases it once the single insert is
        // done. It is never reused.
        insertStatement.clearBindings();
        insertStatement.close();
    }

    /**
     * Returns the last stored statistics for the given category and level.
     */
    public AbstractMathsStatistics getGameStatistics(String gameCategory, String gameLevel) {

        AbstractMathsStatistics abstractMathsGame = new AbstractMathsStatistics();

        // ID is not selected, and no ORDER BY is passed. As a result, "last" means the last row in
        // the order SQLite returns the matches.
        Cursor cursor = db.query(TABLE, new String[]
                        {KEY_DATE_OF_PLAYED,
                                KEY_CATEGORY,
                                KEY_GAME_LEVEL,
                                KEY_GAME_TYPE,
                                KEY_GAME_TOTAL_QUESTION,
                                KEY_GAME_SCORE,
                                KEY_TIME_TAKEN},
                "Category=? and Level=?",
                new String[]{String.valueOf(gameCategory), String.valueOf(gameLevel)}, null, null, null);

        // moveToLast returns false on an empty result. In that case the object keeps its default
        // fields, which ResultActivity then shows as "0 / 0".
        if (cursor != null && cursor.moveToLast()) {
            if (cursor.getCount() > 0) {
                // Cursor indices 0 to 6 follow the projection order above, not the table order.
                // DatePlayed is 0 and TimeTaken is 6.
                abstractMathsGame.setPlayedDate(cursor.getString(0));
                abstractMathsGame.setCategory(cursor.getString(1));
                abstractMathsGame.setLevel(cursor.getString(2));
                abstractMathsGame.setType(cursor.getString(3));
                abstractMathsGame.setTotalQuestions(cursor.getString(4));
                abstractMathsGame.setScore(cursor.getString(5));
                abstractMathsGame.setTimespent(cursor.getString(6));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // The method never returns null. An unmatched category and level pair gives an unfilled
        // object instead.
        return abstractMathsGame;

    }
}

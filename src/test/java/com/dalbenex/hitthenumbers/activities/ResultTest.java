/*
 * Stores games through DBAccess, then builds ResultActivity and reads its twelve cells as "score /
 * total". A cell shows the latest game stored for its category and level, and "0 / 0" when there
 * is none; games outside categories "1" and "2" appear in no cell.
 */
package com.dalbenex.hitthenumbers.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.database.DBAccess;
import com.dalbenex.hitthenumbers.database.MathGameStatistics;
import com.dalbenex.hitthenumbers.model.AbstractMathsStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /** The cells in the order of category "1" levels "1" to "6", then category "2". */
    private static final int[] CELLS = {R.id.img_make10, R.id.img_make20, R.id.img_make100,
            R.id.img_makeadition, R.id.img_makeadition20, R.id.img_makeadition100,
            R.id.img_makesubraction10, R.id.img_makesubraction20, R.id.img_makesubraction100,
            R.id.img_subraction, R.id.img_subraction20, R.id.img_subraction100};

    @Test
    public void eachCellShowsTheLastGameStoredForItsLevel() {
        MathGameStatistics statistics = DBAccess.with(RuntimeEnvironment.getApplication()).getMathGameStatistics();
        // Two games for category "1" level "2": the later one, "4 / 6", must be shown.
        statistics.insert(game("1", "2", "3", "5"));
        statistics.insert(game("1", "2", "4", "6"));
        statistics.insert(game("2", "4", "2", "2"));
        // Category "3" has no cell, so this row must change none.
        statistics.insert(game("3", "1", "9", "9"));

        String[] shown = cells();
        for (int i = 0; i < CELLS.length; i++) {
            // Index 1 is category "1" level "2"; index 9 is category "2" level "4", after the six
            // cells of category "1".
            assertEquals(i == 1 ? "4 / 6" : i == 9 ? "2 / 2" : "0 / 0", shown[i]);
        }
    }

    @Test
    public void logOutClearsEveryCell() {
        DBAccess.with(RuntimeEnvironment.getApplication()).getMathGameStatistics().insert(game("2", "6", "1", "2"));
        // After logOut no stored game shows, so every cell is back to "0 / 0".
        DBAccess.with(RuntimeEnvironment.getApplication()).logOut();

        for (String shown : cells()) {
            assertEquals("0 / 0", shown);
        }
    }

    private static String[] cells() {
        Activity results = Robolectric.buildActivity(ResultActivity.class).setup().get();
        String[] shown = new String[CELLS.length];
        for (int i = 0; i < CELLS.length; i++) {
            shown[i] = ((TextView) results.findViewById(CELLS[i])).getText().toString();
        }
        return shown;
    }

    /**
     * Score comes before total in the arguments; type and time are fixed, as the cells show
     * neither.
     */
    private static AbstractMathsStatistics game(String category, String level, String score, String total) {
        AbstractMathsStatistics game = new AbstractMathsStatistics();
        game.setPlayedDate("Tue Dec 15 10:00:00 UTC 2026");
        game.setCategory(category);
        game.setLevel(level);
        game.setType("1");
        game.setTotalQuestions(total);
        game.setScore(score);
        game.setTimespent("12");
        return game;
    }
}

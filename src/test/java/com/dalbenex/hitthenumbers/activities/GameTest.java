/*
 * Drives the game screens under Robolectric: games menu, levels list, type choice, quiz, summary
 * dialog and the statistics saved at the end. The screens share the player's choice through the
 * static Constants.abstractMathsGame, so tests set its category, level and type before building an
 * activity and read them back after a click; being static, a value can outlive a test, which is
 * why some tests clear a field first. Quiz time is advanced with idle on the main looper, and
 * answer() finds right or wrong options by matching the question text against the questions JSON.
 */
package com.dalbenex.hitthenumbers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.database.DBAccess;
import com.dalbenex.hitthenumbers.model.AbstractLevels;
import com.dalbenex.hitthenumbers.model.AbstractMathsStatistics;
import com.dalbenex.hitthenumbers.model.Levels;
import com.dalbenex.hitthenumbers.model.Questions;
import com.dalbenex.hitthenumbers.utils.Constants;
import com.dalbenex.hitthenumbers.utils.Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The six option buttons that answer() checks for a right or a wrong choice.
     */
    private static final int[] ANSWER_BUTTONS = {R.id.btn_ans1, R.id.btn_ans2, R.id.btn_ans3,
            R.id.btn_ans4, R.id.btn_ans5, R.id.btn_ans6};

    /**
     * Category codes follow button order, from "1" for btn_add to "6" for btn_squre; a fresh menu
     * per button keeps each click's Intent separate.
     */
    @Test
    public void eachCategoryButtonStoresItsCodeAndOpensTheLevels() {
        int[] buttons = {R.id.btn_add, R.id.btn_sub, R.id.btn_halves, R.id.btn_div, R.id.btn_table,
                R.id.btn_squre};
        for (int i = 0; i < buttons.length; i++) {
            Activity menu = Robolectric.buildActivity(GamesMenu.class).setup().get();
            menu.findViewById(buttons[i]).performClick();

            assertEquals(String.valueOf(i + 1), Constants.abstractMathsGame.getCategory());
            assertEquals(LevelActivity.class.getName(), nextScreen(menu).getComponent().getClassName());
        }
    }

    /**
     * Add shows six levels in the JSON's order and halves shows two, so the list is filtered by
     * category.
     */
    @Test
    public void levelsListOnlyTheChosenCategoryInFileOrder() {
        ListView rows = levelsOf(R.id.btn_add).findViewById(R.id.list_view_levels);
        String[] names = {"Make 10", "Make 20", "Make 100", "Within 10", "Within 20", "Within 100"};
        assertEquals(names.length, rows.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(rows, i)).getText().toString());
        }
        assertEquals(2, ((ListView) levelsOf(R.id.btn_halves).findViewById(R.id.list_view_levels))
                .getAdapter().getCount());
    }

    @Test
    public void aLevelTapAsksForTheTypeOnlyWhereTheRuleSays() {
        // Each row: category button, row tapped, expected level id (row plus one) and expected
        // next screen; sub row 3 is level "4", which goes straight to the quiz.
        Object[][] taps = {
                {R.id.btn_add, 2, "3", TypeActivity.class},
                {R.id.btn_sub, 3, "4", MathsGameActivity.class},
                {R.id.btn_div, 1, "2", TypeActivity.class},
                {R.id.btn_table, 0, "1", TypeActivity.class},
                {R.id.btn_halves, 1, "2", MathsGameActivity.class},
                {R.id.btn_squre, 0, "1", MathsGameActivity.class},
        };
        for (Object[] tap : taps) {
            // Clearing the type first proves that a direct-to-quiz tap writes "1" itself and that
            // a type-screen tap leaves it unset.
            Constants.abstractMathsGame.setType(null);
            Activity levels = levelsOf((Integer) tap[0]);
            row(levels.findViewById(R.id.list_view_levels), (Integer) tap[1]).performClick();

            assertEquals(tap[2], Constants.abstractMathsGame.getLevel());
            assertEquals(((Class<?>) tap[3]).getName(), nextScreen(levels).getComponent().getClassName());
            assertEquals(tap[3] == TypeActivity.class ? null : "1", Constants.abstractMathsGame.getType());
            // The levels screen finishes in both cases.
            assertTrue(levels.isFinishing());
        }
    }

    @Test
    public void eachTypeButtonStoresItsTypeAndOpensTheQuiz() {
        // btn_question stores type "2" and btn_answer type "1".
        int[] buttons = {R.id.btn_question, R.id.btn_answer};
        String[] types = {"2", "1"};
        for (int i = 0; i < buttons.length; i++) {
            Activity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
            type.findViewById(buttons[i]).performClick();

            assertEquals(types[i], Constants.abstractMathsGame.getType());
            assertEquals(MathsGameActivity.class.getName(), nextScreen(type).getComponent().getClassName());
        }
    }

    /**
     * Table level 1, type "2": the score reads right answers over questions, so "1/2" after one
     * right answer means two questions, and a wrong answer keeps it.
     */
    @Test
    public void rightAndWrongAnswersChangeTheScoreAndTheFace() {
        MathsGameActivity game = startQuiz("5", "1", "2");
        TextView score = game.findViewById(R.id.txt_score);
        ImageView good = game.findViewById(R.id.img_success);
        ImageView bad = game.findViewById(R.id.img_failed);
        assertEquals(View.VISIBLE, game.findViewById(R.id.menu_layout).getVisibility());

        answer(game, true);
        assertEquals("1/2", score.getText().toString());
        assertEquals(View.VISIBLE, good.getVisibility());
        assertEquals(View.INVISIBLE, bad.getVisibility());
        // getCreatedFromResId tells which drawable the face shows, which visibility alone does
        // not.
        assertEquals(R.drawable.ic_mood_green_24dp, shadowOf(good.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, game.findViewById(R.id.stepsView).getVisibility());

        answer(game, false);
        assertEquals("1/2", score.getText().toString());
        assertEquals(View.VISIBLE, bad.getVisibility());
        assertEquals(View.INVISIBLE, good.getVisibility());
        assertEquals(R.drawable.ic_mood_bad_red_24dp, shadowOf(bad.getDrawable()).getCreatedFromResId());
    }

    /**
     * Follows the path from the main menu: sub and then row 4 give category "2" level "5", and
     * with no type screen the type becomes "1".
     */
    @Test
    public void aGamePlayedFromTheMainMenuEndsInTheSummaryAndOkStoresIt() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_games).performClick();
        Activity menu = Robolectric.buildActivity(GamesMenu.class, nextScreen(main)).setup().get();
        menu.findViewById(R.id.btn_sub).performClick();
        Activity levels = Robolectric.buildActivity(LevelActivity.class, nextScreen(menu)).setup().get();
        row(levels.findViewById(R.id.list_view_levels), 4).performClick();
        MathsGameActivity game =
                Robolectric.buildActivity(MathsGameActivity.class, nextScreen(levels)).setup().get();
        // Matches the 500 ms that startQuiz waits, so the first options are on screen before
        // answer() reads them.
        idle(500);

        answer(game, true);
        answer(game, false);
        // The second answer ends this two-question game, so the latest dialog is the summary.
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("2", text(summary, R.id.txt_totalquestions));
        assertEquals("1", text(summary, R.id.txt_totalscore));
        assertEquals("1", text(summary, R.id.txt_Wronganswer));
        assertTrue(text(summary, R.id.txt_timespent).endsWith(" Seconds"));

        summary.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(game.isFinishing());
        // getGameStatistics looks the saved game up by category and level.
        AbstractMathsStatistics saved = DBAccess.with(game).getMathGameStatistics().getGameStatistics("2", "5");
        assertEquals("2", saved.getCategory());
        assertEquals("5", saved.getLevel());
        assertEquals("1", saved.getType());
        assertEquals("2", saved.getTotalQuestions());
        assertEquals("1", saved.getScore());
    }

    @Test
    public void aFirstGameWithEveryAnswerWrongIsStoredWithScoreZero() {
        // As when the app has just started: no game has set the shared score yet.
        Constants.abstractMathsGame.setScore(null);
        // Category "6", level "2", type "1": two wrong answers must still store score "0", not
        // null.
        MathsGameActivity game = startQuiz("6", "2", "1");
        answer(game, false);
        answer(game, false);

        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        assertEquals("0", DBAccess.with(game).getMathGameStatistics().getGameStatistics("6", "2").getScore());
    }

    @Test
    public void aTimedOutQuestionCountsAsWrongAndTheNextOneStillWaitsForItsAnswer() {
        MathsGameActivity game = startQuiz("4", "1", "1");
        // Idles past the question's countdown, 20 seconds by default, so the first question times
        // out and counts as wrong.
        idle(20000);
        answer(game, true);

        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("1", text(summary, R.id.txt_totalscore));
        assertEquals("1", text(summary, R.id.txt_Wronganswer));
        // Time spent includes the idled 20 seconds, so the number before " Seconds" is at least
        // 20.
        assertTrue(Integer.parseInt(text(summary, R.id.txt_timespent).replace(" Seconds", "")) >= 20);
    }

    @Test
    public void aChoiceWithNoQuestionsClosesTheQuizWithoutACrash() {
        // Category "3" has only two levels, so level "9" has no questions; the quiz must finish
        // during setup.
        Constants.abstractMathsGame.setCategory("3");
        Constants.abstractMathsGame.setLevel("9");
        Constants.abstractMathsGame.setType("1");
        ActivityController<MathsGameActivity> quiz = Robolectric.buildActivity(MathsGameActivity.class).setup();

        assertTrue(quiz.get().isFinishing());
        // Destroying after the early finish must not throw either.
        quiz.destroy();
    }

    @Test
    public void backLeavesTheGameAndStoresNothing() {
        MathsGameActivity game = startQuiz("3", "1", "1");
        answer(game, true);
        // Leaving after one answer saves nothing: the lookup below returns a record whose score is
        // null rather than no record.
        game.onBackPressed();

        assertTrue(game.isFinishing());
        assertNull(DBAccess.with(game).getMathGameStatistics().getGameStatistics("3", "1").getScore());
    }

    @Test
    public void theFullScreenAdRunsThroughTheAdsStandInAndShowsNothing() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The InterstitialAd under stubs never reports loaded and its show does nothing, so after
        // a second of idling neither a screen nor a dialog has appeared.
        Utils.createFullScreenAdd(main);
        idle(1000);

        assertNull(nextScreen(main));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyChoiceATapCanReachHasQuestionsWithTheirAnswerAmongSixOptions() {
        // The quiz is built only to reach loadJSONFromAsset; its own choice does not matter.
        MathsGameActivity game = startQuiz("1", "1", "1");
        AbstractLevels all = new Gson().fromJson(game.loadJSONFromAsset(), AbstractLevels.class);
        for (Levels level : all.getLevels()) {
            String category = level.getClassificationId();
            // Repeats the app's type rule: categories "4" and "5" always ask, "1" and "2" ask up
            // to level 3; e.g. category "1" level "4" checks type "1" only. A change to the app's
            // rule must be made here too.
            boolean asksType = category.equals("4") || category.equals("5")
                    || ((category.equals("1") || category.equals("2")) && Integer.parseInt(level.getLevelId()) <= 3);
            for (String type : asksType ? new String[]{"1", "2"} : new String[]{"1"}) {
                int count = 0;
                for (Questions question : all.getQuestions()) {
                    if (question.getClassificationId().equals(category) && question.getLevelId().equals(level.getLevelId())
                            && question.getTypeId().equals(type)) {
                        count++;
                        // Six distinct options: a repeated option or a count other than six makes
                        // the set's size differ from six.
                        assertEquals(6, new HashSet<Object>(question.getOption()).size());
                        assertTrue(question.getOption().contains(question.getAnswer()));
                    }
                }
                // Each reachable choice needs at least two questions; the message names the
                // failing category, level and type.
                assertTrue(category + "/" + level.getLevelId() + "/" + type, count >= 2);
            }
        }
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each started screen is seen once
     * and a second call gives the next one or null.
     */
    private static Intent nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks a category button on a fresh menu and builds the levels screen from the Intent it
     * started.
     */
    private static Activity levelsOf(int categoryButton) {
        Activity menu = Robolectric.buildActivity(GamesMenu.class).setup().get();
        menu.findViewById(categoryButton).performClick();
        return Robolectric.buildActivity(LevelActivity.class, nextScreen(menu)).setup().get();
    }

    /**
     * Makes a new row from the adapter with no convertView; performClick on it reaches only
     * listeners set on the row itself, not the ListView's item-click handling.
     */
    private static View row(ListView rows, int position) {
        return rows.getAdapter().getView(position, null, rows);
    }

    /**
     * Advances the main looper's clock by millis and runs every message and delayed post due by
     * then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the three codes as the levels and type screens would, builds the quiz without an
     * Intent, and waits 500 ms for the first options.
     */
    static MathsGameActivity startQuiz(String category, String level, String type) {
        Constants.abstractMathsGame.setCategory(category);
        Constants.abstractMathsGame.setLevel(level);
        Constants.abstractMathsGame.setType(type);
        MathsGameActivity game = Robolectric.buildActivity(MathsGameActivity.class).setup().get();
        idle(500);
        return game;
    }

    /**
     * Taps an option that answers the question on screen, or one that doesn't, then lets the next
     * question's options appear.
     */
    static void answer(MathsGameActivity game, boolean right) {
        // Collects the answer of every question whose text equals the shown one, in a set, so a
        // text shared by several questions accepts any of their answers.
        String asked = ((TextView) game.findViewById(R.id.txt_question)).getText().toString();
        Set<String> answers = new HashSet<>();
        for (Questions question : new Gson().fromJson(game.loadJSONFromAsset(), AbstractLevels.class).getQuestions()) {
            if (question.getAskQus().equals(asked)) {
                answers.add(question.getAnswer());
            }
        }
        List<Button> options = new ArrayList<>();
        for (int id : ANSWER_BUTTONS) {
            Button button = game.findViewById(id);
            // contains equals right: right options when right is true, wrong ones otherwise.
            if (answers.contains(button.getText().toString()) == right) {
                options.add(button);
            }
        }
        // If no option qualifies, get(0) throws IndexOutOfBoundsException.
        options.get(0).performClick();
        idle(500);
    }
}

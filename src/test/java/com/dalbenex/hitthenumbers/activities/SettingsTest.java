/*
 * Changes preferences by clicking rows of the settings list as a user would, then starts a quiz
 * through GameTest.startQuiz and checks the countdown and the sound pool. Choices land in the
 * default SharedPreferences, so they carry over into the quiz and across loop runs.
 */
package com.dalbenex.hitthenumbers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.TextView;

import com.dalbenex.hitthenumbers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theTimeChosenInTheSettingsStartsTheQuizCountdown() {
        PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference time = (ListPreference) settings.findPreference("Time");
        // The preference's order is used as its row position in the list.
        settings.getListView().performItemClick(null, time.getOrder(), 0);
        AlertDialog choices = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Picks Time's first entry, which must be a countdown of 10 seconds or less.
        shadowOf(choices).clickOnItem(0);
        // The framework posts this dismiss to the dialog's window, which Robolectric never runs.
        choices.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // The countdown is a few seconds in; from the default 20 it would show more than 10.
        MathsGameActivity game = GameTest.startQuiz("1", "4", "1");
        int shown = Integer.parseInt(((TextView) game.findViewById(R.id.txt_timer)).getText().toString());
        assertTrue(shown > 0 && shown <= 10);
    }

    @Test
    public void theSoundPlaysForEachQuestionOnlyWhenSwitchedOn() {
        // A click toggles the checkbox, so it is clicked only when its state differs from the
        // wanted one.
        for (boolean on : new boolean[]{false, true}) {
            PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("sound");
            if (sound.isChecked() != on) {
                settings.getListView().performItemClick(null, sound.getOrder(), 0);
            }

            MathsGameActivity game = GameTest.startQuiz("1", "4", "1");
            GameTest.answer(game, true);
            // Reads Robolectric's private record of plays from the shadow of the game's sndpool.
            List<?> played = ReflectionHelpers.getField(shadowOf(game.sndpool), "playedSounds");
            // After one right answer, sound on must give two plays and sound off none.
            assertEquals(on ? 2 : 0, played.size());
        }
    }
}

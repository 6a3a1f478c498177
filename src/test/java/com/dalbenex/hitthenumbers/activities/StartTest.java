/*
 * Checks the launch path: the splash starts MainActivity no sooner than three seconds of wall time
 * and finishes, and each main-menu button starts its screen.
 */
package com.dalbenex.hitthenumbers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalbenex.hitthenumbers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainMenuAfterAboutThreeSecondsAndFinishes() throws Exception {
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Real sleeps in 20 ms steps, up to 10 seconds, since the wait is measured by the wall
        // clock below.
        for (int waited = 0; next == null && waited < 10000; waited += 20) {
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Thread.sleep(100);

        // Start was taken before setup, so this covers the splash's whole wait.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMainMenuButtonOpensItsScreen() {
        int[] buttons = {R.id.btn_games, R.id.btn_results, R.id.btn_settings};
        Class<?>[] screens = {GamesMenu.class, ResultActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            menu.findViewById(buttons[i]).performClick();

            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Building each target from its Intent runs its create, start and resume, so a screen
            // that crashes on opening fails here.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }
}

/*
 * Polls the splash in real time rather than advancing Robolectric's clock, then builds whatever it
 * started and prints that screen's buttons depth first.
 */
package com.dalbenex.hitthenumbers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalbenex.hitthenumbers.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would, under Robolectric: the splash, its wait, then the screen that
 * the splash opens, printed as its activity's name and its buttons' texts. This is the README's
 * start command, not a test: its name matches no test pattern, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        Intent next = null;
        // Checks every 100 ms for up to 10 seconds; the loop stops as soon as the splash has
        // started an activity.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Runs the main looper's pending work before the next screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing started within ten seconds, next is null and this throws
        // NullPointerException.
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building from next gives the screen the same Intent, extras included, that the splash
        // sent.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("The splash opened " + screen.getSimpleName() + ":");
        printButtons(activity.getWindow().getDecorView());
    }

    /**
     * Recurses through children in index order; a Button is printed and not searched further.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Shows the splash layout for about three seconds on a background thread, then opens MainActivity
 * and finishes. Destroying the activity interrupts that thread, so the timer and the activity
 * lifecycle share the splashTimer field.
 */
package com.dalbenex.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dalbenex.hitthenumbers.R;

public class SplashScreenActivity extends AppCompatActivity {

    private Thread splashTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // The wait runs as 30 sleeps of 100 ms until 3000 ms have accumulated. An interrupt during
        // any sleep jumps to the catch and skips startActivity, while the finally block still
        // calls finish in both cases.
        splashTimer = new Thread() {
            @Override
            public void run() {
                try {
                    int elapsedMillis = 0;
                    while (elapsedMillis < 3000){
                        sleep(100);
                        elapsedMillis = elapsedMillis + 100;
                    }
                    startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }

            }
        };splashTimer.start();


    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early stops the wait, so MainActivity does not open afterwards.
        splashTimer.interrupt();
        super.onDestroy();
    }
}

/*
 * Main menu: inflates activity_main and, when a view is clicked, starts the games menu, the
 * results screen or the settings screen, chosen by the view's id.
 */
package com.dalbenex.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalbenex.hitthenumbers.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three buttons fall through the switch and do nothing; each branch
        // starts a new screen and leaves this one running beneath it.
        switch (v.getId()) {
            case R.id.btn_games:
                startActivity(new Intent(MainActivity.this, GamesMenu.class));
                break;
            case R.id.btn_results:
                startActivity(new Intent(MainActivity.this, ResultActivity.class));
                break;
            case R.id.btn_settings:
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                break;
        }
    }
}

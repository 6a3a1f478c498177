/*
 * Shows the games menu and, when a button is clicked, opens LevelActivity and stores a category
 * code on the shared Constants.abstractMathsGame object, which LevelActivity reads to choose which
 * levels it lists.
 */
package com.dalbenex.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.utils.Constants;

public class GamesMenu extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_menu);

    }

    @Override
    public void onClick(View v){
        // Picks the code from the clicked view's id. The codes don't follow button order:
        // btn_halves stores "3" and btn_div stores "4". Each code must match the level data's
        // classification ids exactly.
        switch (v.getId()){
            case R.id.btn_add:
                // startActivity only queues the launch, so the category set on the next line is
                // stored before LevelActivity's onCreate reads it.
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("1");
                break;
            case R.id.btn_sub:
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("2");
                break;
            case R.id.btn_div:
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("4");
                break;
            case R.id.btn_table:
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("5");
                break;
            case R.id.btn_halves:
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("3");
                break;
            case R.id.btn_squre:
                startActivity(new Intent(GamesMenu.this, LevelActivity.class));
                Constants.abstractMathsGame.setCategory("6");
                break;
        }
    }
}

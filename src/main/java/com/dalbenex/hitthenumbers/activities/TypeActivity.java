/*
 * Lets the player pick a game type before the maths game starts. Each of two buttons starts
 * MathsGameActivity, stores a type string on the shared Constants.abstractMathsGame, and closes
 * this screen.
 */
package com.dalbenex.hitthenumbers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.utils.Constants;

public class TypeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
    }

    @Override
    public void onClick(View view) {

        // startActivity only queues the launch, so setType still runs before the game activity's
        // onCreate. btn_question stores "2" and btn_answer stores "1". Any other view id does
        // nothing.
        switch (view.getId()){
            case R.id.btn_question:
                startActivity(new Intent(this,MathsGameActivity.class));
                Constants.abstractMathsGame.setType("2");
                finish();
                break;

            case R.id.btn_answer:
                startActivity(new Intent(this,MathsGameActivity.class));
                Constants.abstractMathsGame.setType("1");
                finish();
                break;
        }
    }
}

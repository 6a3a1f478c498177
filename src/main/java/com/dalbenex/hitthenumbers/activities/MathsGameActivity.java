/*
 * Runs a timed multiple-choice maths quiz: onCreate parses MathsQuestions.json from assets with
 * Gson, keeps the questions whose classification, level and type ids equal those in the shared
 * Constants.abstractMathsGame record, and shuffles them. setQuestionOneByOne shows the question at
 * QuestionIndex, starts a CountDownTimer for it and, after 500 ms, animates the answer buttons out
 * of an ArcLayout with the shuffled options. An answer click or a timer expiry updates the scores,
 * advances QuestionIndex and calls setQuestionOneByOne again, until the index reaches the list
 * size and CreateCustomDialog shows the totals. Score, wrong answers and elapsed ticks live both
 * in fields and as strings in Constants.abstractMathsGame, which the dialog reads and inserts
 * through DBAccess; the dialog, back press and destroy reset those strings to "0".
 */
package com.dalbenex.hitthenumbers.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.database.DBAccess;
import com.dalbenex.hitthenumbers.model.AbstractLevels;
import com.dalbenex.hitthenumbers.model.Questions;
import com.dalbenex.hitthenumbers.utils.AnimatorUtils;
import com.dalbenex.hitthenumbers.utils.Constants;
import com.dalbenex.hitthenumbers.utils.Utils;
import com.dalbenex.hitthenumbers.view.StepsView;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ogaclejapan.arclayout.ArcLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MathsGameActivity extends AppCompatActivity implements View.OnClickListener {

    private ArcLayout arcLayout;
    private Button btnAns1, btnAns2, btnAns3, btnAns4, btnAns5, btnAns6;
    private TextView txtTimer, txtQuestion, txtScore;
    private View menuLayout;
    private Toast toast = null;
    /**
     * Position of the current question in questionsList; it advances by one on each answer or
     * timeout, and a value equal to the list size means the quiz is over.
     */
    private int QuestionIndex = 0;
    private ArrayList<Questions> questionsList = new ArrayList<>();
    /**
     * Options of the current question, shuffled in place; the delayed runnable in
     * setQuestionOneByOne reads this field when it runs, not when it is posted.
     */
    List optionList;
    /**
     * Stays null until the first Button click, so CreateCustomDialog can tell whether the player
     * answered anything at all.
     */
    Context context;
    private int successScore = 0;
    private int failedScore = 0;
    /**
     * Counts timer ticks, about one per second, over the whole game; it is not reset between
     * questions.
     */
    private Integer timeSpent = 0;
    private ImageView imgSuccess, imgFailed;
    private CountDownTimer timerCount;
    SharedPreferences sp;

    MediaPlayer mp;
    SoundPool sndpool;
    int sndNew;
    private StepsView mStepsView;
    private String[] mLabels;
    /**
     * Time allowed for each question, 20 seconds unless the "Time" preference overrides it.
     */
    int gameTimeInMillis = 20 * 1000;
    String gameTime = "";
    boolean allowSound = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths_game);
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        // The preference holds seconds as a string, e.g. "30" gives 30 * 1000 = 30000 ms; an empty
        // string keeps the default, and a non-numeric string makes parseInt throw
        // NumberFormatException.
        gameTime =sp.getString("Time","");

        if(!gameTime.isEmpty()) {
            gameTimeInMillis =  (Integer.parseInt(gameTime)  * 1000);
        }
        allowSound = sp.getBoolean("sound",false);

        // At most 3 sounds play at once on the music stream; the swap sound is loaded once here
        // and replayed for every question.
        sndpool = new SoundPool(3, AudioManager.STREAM_MUSIC,0);
        // A load failure is swallowed, leaving sndNew at its default and the game running without
        // that sound.
        try {

            sndNew = sndpool.load(getAssets().openFd("Swap.wav"), 1);

        } catch (IOException e) {

        }

        Log.d("print_data",Constants.abstractMathsGame.getCategory() + " >>>>> "  + Constants.abstractMathsGame.getLevel());
        txtTimer = findViewById(R.id.txt_timer);
        txtQuestion = findViewById(R.id.txt_question);
        txtScore = findViewById(R.id.txt_score);
        menuLayout = findViewById(R.id.menu_layout);
        arcLayout = findViewById(R.id.arc_layout);

        // Every child of the arc gets this activity as its listener; onClick then ignores any
        // child that is not a Button.
        for (int i = 0, size = arcLayout.getChildCount(); i < size; i++) {
            arcLayout.getChildAt(i).setOnClickListener(this);
        }

        btnAns1 = findViewById(R.id.btn_ans1);
        btnAns2 = findViewById(R.id.btn_ans2);
        btnAns3 = findViewById(R.id.btn_ans3);
        btnAns4 = findViewById(R.id.btn_ans4);
        btnAns5 = findViewById(R.id.btn_ans5);
        btnAns6 = findViewById(R.id.btn_ans6);
        imgSuccess = findViewById(R.id.img_success);
        imgFailed = findViewById(R.id.img_failed);

        mStepsView = findViewById(R.id.stepsView);

        // serializeNulls only affects writing JSON; here the builder is used only to read the
        // asset into AbstractLevels.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        AbstractLevels abstractLevels = gson.fromJson(loadJSONFromAsset(), AbstractLevels.class);
        ArrayList<Questions> questionsArrayList = abstractLevels.getQuestions();

        // A question is kept only when all three ids match the shared record, compared with
        // equals, so they must match exactly as strings.
        for (int i = 0; i < questionsArrayList.size(); i++) {

            if (questionsArrayList.get(i).getClassificationId().equals(Constants.abstractMathsGame.getCategory())) {

                if (questionsArrayList.get(i).getLevelId().equals(Constants.abstractMathsGame.getLevel())) {

                    if (questionsArrayList.get(i).getTypeId().equals(Constants.abstractMathsGame.getType())) {

                        questionsList.add(questionsArrayList.get(i));

                    }
                }
            }

        }

        // One label slot per kept question, so the step bar has as many steps as the quiz has
        // questions.
        mLabels = new String[questionsList.size()];

        Collections.shuffle(questionsList);
        // Called before the empty check so that a filter with no matches goes straight to the
        // completion path, which finishes the activity.
        setQuestionOneByOne(QuestionIndex);
        // With no questions the quiz has already closed, and the step bar can't take empty labels.
        if (questionsList.isEmpty()) {
            return;
        }

        // QuestionIndex is still 0 here, so the bar starts at step 0; the early return above also
        // keeps mLabels.length from being zero in this modulo.
        mStepsView
                .setCompletedPosition(QuestionIndex % mLabels.length)
                .setLabels(mLabels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.color_orange))
                .setLabelColorIndicator(getResources().getColor(R.color.color_orange))
                .drawView();
        // The bar stays hidden until the first answer, when showToast makes it visible.
        mStepsView.setVisibility(View.INVISIBLE);

        // Stored as a string because the shared record and the result dialog both work with
        // strings.
        Constants.abstractMathsGame.setTotalQuestions(Integer.toString(questionsList.size()));
        successScore = 0;
        // A game with no right answer must still store a score, and bindString rejects null.
        Constants.abstractMathsGame.setScore("0");
        failedScore = 0;

        AdView mAdView = findViewById(R.id.adView);
        Utils.createBannerAdd(MathsGameActivity.this,mAdView);
    }

    /**
     * Either shows the question at questionIndex or, when the index equals the list size, ends the
     * game; the caller must already have advanced QuestionIndex.
     */
    private void setQuestionOneByOne(int questionIndex) {

        // The sound also plays on the final call that ends the game, not only when a new question
        // appears.
        if(allowSound) {
            sndpool.play(sndNew, 0.5f, 0.5f, 0, 0, 1f);
        }
        // Only equality ends the game; the index rises by exactly one per answer or timeout, so it
        // reaches the size and never skips past it.
        if (questionIndex == questionsList.size()) {
            Log.d("print_qus", "completed");
            hideMenu();
            CreateCustomDialog();

        } else {
            Log.d("print_qus", " >>> >>>> " + questionsList.get(questionIndex).getAskQus());
            // Each question's options are shuffled afresh, so the right answer can sit on any
            // button.
            optionList = questionsList.get(questionIndex).getOption();

            txtQuestion.setText(questionsList.get(questionIndex).getAskQus());

            Collections.shuffle(optionList);
            // A fresh timer is made for each question, ticking every 1000 ms for gameTimeInMillis
            // milliseconds.
            timerCount = new CountDownTimer(gameTimeInMillis, 1000) {

                // Runs about once a second while the question is open, so timeSpent grows with
                // real time across every question.
                public void onTick(long millisUntilFinished) {
                    timeSpent = timeSpent + 1;
                    // Shows only the seconds left within the current minute: 75000 ms left gives
                    // 75 - 60 = 15, and 20000 ms gives 20.
                    txtTimer.setText(String.format("%d",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                public void onFinish() {
                    // A question that runs out of time counts as a wrong answer.
                    QuestionIndex = QuestionIndex + 1;
                    failedScore += 1;
                    Constants.abstractMathsGame.setFailedScore("" + failedScore);
                    Constants.abstractMathsGame.setTimespent("" + timeSpent);
                    setQuestionOneByOne(QuestionIndex);
                }
            }.start();

            // The 500 ms delay lets the question text appear before the buttons fly in; by then
            // optionList already holds this question's shuffled options.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    showMenu();
                    setButtonText(optionList);

                }
            }, 500);
        }

    }

    /**
     * Puts the first six options on the six buttons in order; a question with fewer than six
     * options throws IndexOutOfBoundsException, and any beyond six are never shown.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setButtonText(List optionList) {
        btnAns1.setText(optionList.get(0).toString());
        btnAns2.setText(optionList.get(1).toString());
        btnAns3.setText(optionList.get(2).toString());
        btnAns4.setText(optionList.get(3).toString());
        btnAns5.setText(optionList.get(4).toString());
        btnAns6.setText(optionList.get(5).toString());
    }


    /**
     * Replays the fly-in for every arc child at once over 2000 ms, with overshoot at the end, each
     * time a new question is shown.
     */
    private void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<>();
        int len = arcLayout.getChildCount();

        for (int i = 0; i < len; i++) {
            animList.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(2000);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    /**
     * Used only at game end; all children spin back to their offsets over 1000 ms, and the whole
     * menu is made invisible once the set ends.
     */
    private void hideMenu() {
        List<Animator> animList = new ArrayList<>();

        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(1000);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        animSet.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                menuLayout.setVisibility(View.INVISIBLE);
            }
        });
        animSet.start();
    }

    /**
     * Starts each item shifted by its own x and y and spins it 720 degrees back to its layout
     * spot; a child at x = 300 is first drawn at 600 and slides back to 300. getX includes any
     * leftover translation, which is why the hide animator resets it.
     */
    private Animator createShowItemAnimator(View item) {
        float dx = item.getX();
        float dy = item.getY();

        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);

        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(0f, 720f),
                        AnimatorUtils.translationX(dx, 0f),
                        AnimatorUtils.translationY(dy, 0f)
                );

        return anim;
    }

    /**
     * Reverses the show motion: translation goes from 0 out to the item's current x and y while
     * rotation runs from 720 back to 0.
     */
    private Animator createHideItemAnimator(final View item) {
        float dx = item.getX();
        float dy = item.getY();

        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(720f, 0f),
                        AnimatorUtils.translationX(0f, dx),
                        AnimatorUtils.translationY(0f, dy)
                );

        // Clearing the translation after the hide means the next createShowItemAnimator reads the
        // plain layout position from getX and getY.
        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });

        return anim;
    }

    /**
     * Only Button children count as answers; keeping their context marks that at least one answer
     * was given.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof Button) {
            context = view.getContext();
            showToast((Button) view);

        }

    }

    /**
     * Scores one answer against the current question and moves on; it is named for toasts, but the
     * visible feedback is the step bar and the mood images.
     */
    private void showToast(Button btn) {
        if (toast != null) {
            toast.cancel();
        }

        // Clicks that arrive after the last question, while the menu is hiding, fall through here
        // and do nothing.
        if (QuestionIndex < questionsList.size()) {
            mStepsView.setVisibility(View.VISIBLE);
            // The bar marks the step of the question being answered, before QuestionIndex advances
            // below.
            mStepsView
                            .setCompletedPosition(QuestionIndex % mLabels.length)
                            .setLabels(mLabels)
                            .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                            .setProgressColorIndicator(getResources().getColor(R.color.color_orange))
                            .setLabelColorIndicator(getResources().getColor(R.color.color_orange))
                            .drawView();

            // A trimmed, case-insensitive text match decides correctness, so the stored answer
            // must equal one option's text apart from case and surrounding spaces.
            if (btn.getText().toString().trim().equalsIgnoreCase(questionsList.get(QuestionIndex).getAnswer())) {
                showImage(1);
                timerCount.cancel();
                QuestionIndex = QuestionIndex + 1;
                successScore += 1;
                Constants.abstractMathsGame.setTimespent("" + timeSpent);
                Constants.abstractMathsGame.setScore("" + successScore);
                // Shows right answers out of the total, e.g. "3/10" after the third correct answer
                // in a ten-question game.
                txtScore.setText(Integer.toString(successScore) + "/" + questionsList.size());
                setQuestionOneByOne(QuestionIndex);

            } else {
                // Cancelling first keeps the old timer's onFinish from counting this question a
                // second time.
                timerCount.cancel();
                QuestionIndex = QuestionIndex + 1;
                failedScore += 1;
                Constants.abstractMathsGame.setFailedScore("" + failedScore);
                Constants.abstractMathsGame.setTimespent("" + timeSpent);
                setQuestionOneByOne(QuestionIndex);
                showImage(0);
            }
        }
    }

    private void showImageold() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey, null ));
            imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_grey, null ));
        } else {
            imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey));
            imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_grey));
        }
    }

    /**
     * A value of 1 shows the green success image and hides the failure image; any other value does
     * the reverse with the red image.
     */
    private void showImage(int isCheck) {
        if(isCheck == 1) {
            imgSuccess.setVisibility(View.VISIBLE);
            imgFailed.setVisibility(View.INVISIBLE);
            // The two-argument getDrawable with a theme exists from Lollipop (API 21) on, so older
            // devices use the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_green_24dp, null));
            } else {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_green_24dp));
            }
        }else {
            imgFailed.setVisibility(View.VISIBLE);
            imgSuccess.setVisibility(View.INVISIBLE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp, null));
            } else {
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp));
            }
        }
    }

    private void showFailedImage(int isCheck) {
        if(isCheck == 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey, null));
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp, null));
            } else {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey));
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp));
            }
        }else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey, null));
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp, null));
            } else {
                imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_good_grey));
                imgFailed.setImageDrawable(getResources().getDrawable(R.drawable.ic_mood_bad_red_24dp));
            }
        }
    }

    /**
     * Reads the whole question bank from assets into one string decoded as UTF-8.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("MathsQuestions.json");

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            // On an IOException the stack trace is printed and null is returned instead of JSON
            // text.
            return null;
        }
        return json;
    }

    /**
     * Ends the game: shows the results only if a button was clicked; otherwise it clears the
     * shared totals and finishes without saving.
     */
    public void CreateCustomDialog() {
        if (context != null) {

            // The local counters are cleared here because the totals to show and save are already
            // copied as strings into Constants.abstractMathsGame.
            successScore = 0;
            failedScore = 0;
            timeSpent = 0;

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_dialog);
            TextView txt_totalquestions = dialog.findViewById(R.id.txt_totalquestions);
            TextView txt_totalscore = dialog.findViewById(R.id.txt_totalscore);
            TextView txt_timespent = dialog.findViewById(R.id.txt_timespent);
            TextView txt_Wronganswer = dialog.findViewById(R.id.txt_Wronganswer);

            // Every value shown comes from the shared record, not from the cleared fields, so it
            // reflects the game just finished.
            txt_totalquestions.setText(Constants.abstractMathsGame.getTotalQuestions());
            txt_totalscore.setText(Constants.abstractMathsGame.getScore());
            txt_timespent.setText(Constants.abstractMathsGame.getTimespent() + " Seconds");
            txt_Wronganswer.setText(Constants.abstractMathsGame.getFailedScore());

            Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);

            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("print_insert",  Constants.abstractMathsGame.getPlayedDate() + "\n" +
                            Constants.abstractMathsGame.getCategory() + "\n" + Constants.abstractMathsGame.getLevel() + "\n" +
                            Constants.abstractMathsGame.getType() + "\n" + Constants.abstractMathsGame.getTotalQuestions() + "\n" +
                            Constants.abstractMathsGame.getScore() + "\n" + Constants.abstractMathsGame.getTimespent()
                    );

                    // The played date is stamped just before the insert, in Date.toString form, so
                    // the log line above still shows the previous value.
                    Constants.abstractMathsGame.setPlayedDate(String.valueOf(new Date()));
                    // The row is written only when OK is pressed; closing the dialog any other way
                    // saves nothing.
                    DBAccess.with(MathsGameActivity.this).getMathGameStatistics().insert(Constants.abstractMathsGame);
                    Constants.abstractMathsGame.setFailedScore("0");
                    Constants.abstractMathsGame.setTimespent("0");
                    Constants.abstractMathsGame.setScore("0");
                    finish();
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            // With no click recorded nothing is saved; the shared totals are reset and the
            // activity closes directly.
            Constants.abstractMathsGame.setFailedScore("0");
            Constants.abstractMathsGame.setTimespent("0");
            Constants.abstractMathsGame.setScore("0");
            finish();
        }
    }

    public void UpdatePreference(){

        if(Constants.abstractMathsGame.getCategory().equalsIgnoreCase("1")) {
            if (Constants.abstractMathsGame.getLevel().equalsIgnoreCase("1")) {
                sp.edit().putString("AdditionTotalQuestionsMake10", Constants.abstractMathsGame.getTotalQuestions()).commit();
                sp.edit().putString("AdditionScoreMake10", Constants.abstractMathsGame.getScore()).commit();
            }
        }
    }

    /**
     * Leaving mid-game stops the running question timer and discards the game's totals, so nothing
     * partial reaches the shared record or the database.
     */
    @Override
    public void onBackPressed() {
        timerCount.cancel();
        successScore = 0;
        failedScore = 0;
        timeSpent = 0;
        // These strings are cleared as well, because the shared record outlives this activity and
        // would otherwise carry this game's totals into the next one.
        Constants.abstractMathsGame.setFailedScore("0");
        Constants.abstractMathsGame.setTimespent("0");
        Constants.abstractMathsGame.setScore("0");
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also clears the shared totals on destroy, because the record in Constants lives beyond
        // this activity. A choice with no questions starts no timer.
        if (timerCount != null) {
            timerCount.cancel();
        }
        successScore = 0;
        failedScore = 0;
        Constants.abstractMathsGame.setFailedScore("0");
        Constants.abstractMathsGame.setTimespent("0");
        Constants.abstractMathsGame.setScore("0");
        timeSpent = 0;
        finish();
        super.onDestroy();
    }
}

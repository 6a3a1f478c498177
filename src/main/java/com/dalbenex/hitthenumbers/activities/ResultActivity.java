/*
 * Builds a score summary screen from stored game results. For each of two categories ("1" and "2")
 * and each of six levels, it reads the most recent stored statistics row and writes it as "score /
 * total" into one of twelve text views. Each lookup returns a new statistics object that is left
 * unfilled when no row matches, and such views show "0 / 0". All of this happens once in onCreate,
 * and nothing refreshes the views afterwards.
 */
package com.dalbenex.hitthenumbers.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.database.DBAccess;
import com.dalbenex.hitthenumbers.model.AbstractMathsStatistics;

public class ResultActivity extends AppCompatActivity {

    /**
     * The displayed strings are built by plain concatenation rather than from string resources,
     * which is what this suppression silences.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Views are looked up before any query runs, and the layout must contain all twelve ids,
        // or the matching setText call below fails.
        TextView txtMakeAdditionTen=findViewById(R.id.img_make10);
        TextView txtMakeAdditionTwenty=findViewById(R.id.img_make20);
        TextView txtMakeAdditionHundred=findViewById(R.id.img_make100);

        TextView txtMakeSubractionTen=findViewById(R.id.img_makesubraction10);
        TextView txtMakeSubractionTwenty=findViewById(R.id.img_makesubraction20);
        TextView txtMakeSubractionHundred=findViewById(R.id.img_makesubraction100);

        TextView txtAdditionWithInTen=findViewById(R.id.img_makeadition);
        TextView txtAdditionWithInTwenty=findViewById(R.id.img_makeadition20);
        TextView txtAdditionWithInHundred=findViewById(R.id.img_makeadition100);

        TextView txtSubractionWithInTen=findViewById(R.id.img_subraction);
        TextView txtSubractionWithInTwenty=findViewById(R.id.img_subraction20);
        TextView txtSubractionWithInHundred=findViewById(R.id.img_subraction100);


        // Each call goes through the shared DBAccess instance and gets a new MathGameStatistics on
        // the writable database, so twelve separate queries run on the main thread during
        // onCreate. Category "1" feeds the addition views. Levels "1" to "3" fill the first row
        // group (10, 20, 100) and levels "4" to "6" fill the "within" group.
        AbstractMathsStatistics  abstractMathsStatisticsMake10 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","1");
        AbstractMathsStatistics   abstractMathsStatisticsMake20 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","2");
        AbstractMathsStatistics  abstractMathsStatisticsMake100 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","3");

        AbstractMathsStatistics  abstractMathsStatisticsAditionWithin10 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","4");
        AbstractMathsStatistics  abstractMathsStatisticsAditionWithin20 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","5");
        AbstractMathsStatistics  abstractMathsStatisticsAditionWithin100 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("1","6");

        // Category "2" repeats the same six levels for the subtraction views. The pairing is the
        // same as for category "1": ("2","1") goes to the first subtraction view for 10, and
        // ("2","4") goes to the "within 10" one.
        AbstractMathsStatistics  abstractMathsStatisticsMakeSubraction10 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","1");
        AbstractMathsStatistics   abstractMathsStatisticsSubractionMake20 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","2");
        AbstractMathsStatistics   abstractMathsStatisticsSubractionMake100 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","3");
        AbstractMathsStatistics   abstractMathsStatisticsSubractionWithin10 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","4");
        AbstractMathsStatistics abstractMathsStatisticsSubractionWithin20 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","5");
        AbstractMathsStatistics abstractMathsStatisticsSubractionWithin100 = DBAccess.with(this).
                getMathGameStatistics().getGameStatistics("2","6");

        // TextUtils.isEmpty treats null and "" alike, and the fallback needs both the score and
        // the total to be empty. A matched row with score "7" and total "10" takes the else branch
        // and displays "7 / 10".
        if (TextUtils.isEmpty(abstractMathsStatisticsMake10.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsMake10.getTotalQuestions())){
            txtMakeAdditionTen.setText("0"+" / "+"0");
        }else{
            txtMakeAdditionTen.setText(abstractMathsStatisticsMake10.getScore()+" / "+abstractMathsStatisticsMake10.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsMakeSubraction10.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsMakeSubraction10.getTotalQuestions())){
            txtMakeSubractionTen.setText("0"+" / "+"0");
        }else{
            txtMakeSubractionTen.setText(abstractMathsStatisticsMakeSubraction10.getScore()+" / "+abstractMathsStatisticsMakeSubraction10.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsAditionWithin10.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsAditionWithin10.getTotalQuestions())){
            txtAdditionWithInTen.setText("0"+" / "+"0");
        }else{
            txtAdditionWithInTen.setText(abstractMathsStatisticsAditionWithin10.getScore()+" / "+abstractMathsStatisticsAditionWithin10.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin10.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin10.getTotalQuestions())){
            txtSubractionWithInTen.setText("0"+" / "+"0");
        }else{
            txtSubractionWithInTen.setText(abstractMathsStatisticsSubractionWithin10.getScore()+" / "+abstractMathsStatisticsSubractionWithin10.getTotalQuestions());
        }

        // The remaining blocks repeat the same check for the 20 and then the 100 views. They are
        // ordered by number range, not in the order the lookups above were made.
        if (TextUtils.isEmpty(abstractMathsStatisticsMake20.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsMake20.getTotalQuestions())){
            txtMakeAdditionTwenty.setText("0"+" / "+"0");
        }else{
            txtMakeAdditionTwenty.setText(abstractMathsStatisticsMake20.getScore()+" / "+abstractMathsStatisticsMake20.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsSubractionMake20.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsSubractionMake20.getTotalQuestions())){
            txtMakeSubractionTwenty.setText("0"+" / "+"0");
        }else{
            txtMakeSubractionTwenty.setText(abstractMathsStatisticsSubractionMake20.getScore()+" / "+abstractMathsStatisticsSubractionMake20.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsAditionWithin20.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsAditionWithin20.getTotalQuestions())){
            txtAdditionWithInTwenty.setText("0"+" / "+"0");
        }else{
            txtAdditionWithInTwenty.setText(abstractMathsStatisticsAditionWithin20.getScore()+" / "+abstractMathsStatisticsAditionWithin20.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin20.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin20.getTotalQuestions())){
            txtSubractionWithInTwenty.setText("0"+" / "+"0");
        }else{
            txtSubractionWithInTwenty.setText(abstractMathsStatisticsSubractionWithin20.getScore()+" / "+abstractMathsStatisticsSubractionWithin20.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsMake100.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsMake100.getTotalQuestions())){
            txtMakeAdditionHundred.setText("0"+" / "+"0");
        }else{
            txtMakeAdditionHundred.setText(abstractMathsStatisticsMake100.getScore()+" / "+abstractMathsStatisticsMake100.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsSubractionMake100.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsSubractionMake100.getTotalQuestions())){
            txtMakeSubractionHundred.setText("0"+" / "+"0");
        }else{
            txtMakeSubractionHundred.setText(abstractMathsStatisticsSubractionMake100.getScore()+" / "+abstractMathsStatisticsSubractionMake100.getTotalQuestions());
        }

        if (TextUtils.isEmpty(abstractMathsStatisticsAditionWithin100.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsAditionWithin100.getTotalQuestions())){
            txtAdditionWithInHundred.setText("0"+" / "+"0");
        }else{
            txtAdditionWithInHundred.setText(abstractMathsStatisticsAditionWithin100.getScore()+" / "+abstractMathsStatisticsAditionWithin100.getTotalQuestions());
        }

        // If only one of the two fields is empty, the else branch is taken and the non-empty value
        // is shown next to the empty one's string form.
        if (TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin100.getScore()) && TextUtils.isEmpty(abstractMathsStatisticsSubractionWithin100.getTotalQuestions())){
            txtSubractionWithInHundred.setText("0"+" / "+"0");
        }else{
            txtSubractionWithInHundred.setText(abstractMathsStatisticsSubractionWithin100.getScore()+" / "+abstractMathsStatisticsSubractionWithin100.getTotalQuestions());
        }


    }
}

/*
 * Loads all levels from the MathsQuestions.json asset with Gson and lists the names of those whose
 * classification id equals the category stored on Constants.abstractMathsGame. Tapping a level
 * stores its level id on that same shared object. Depending on the category and the row position,
 * it then opens TypeActivity, or sets type "1" and opens MathsGameActivity directly. In both cases
 * it finishes this activity. The selection state passes between screens only through
 * Constants.abstractMathsGame, not through Intent extras.
 */
package com.dalbenex.hitthenumbers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbenex.hitthenumbers.R;
import com.dalbenex.hitthenumbers.model.AbstractLevels;
import com.dalbenex.hitthenumbers.model.Levels;
import com.dalbenex.hitthenumbers.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class LevelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark);

        final ListView listView = findViewById(R.id.list_view_levels);
        Gson gson;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gson = gsonBuilder.create();
        final ArrayList<Levels> levelsList = new ArrayList<>();
        // Parses the whole asset text in one call. getLevels then returns the levels of every
        // category, which the loop below narrows down.
        AbstractLevels abstractLevels = gson.fromJson(loadJSONFromAsset(), AbstractLevels.class);
        final ArrayList<Levels> levelsArrayList = abstractLevels.getLevels();
        // Keep only the levels of the selected category
        for (int i = 0; i < levelsArrayList.size(); i++) {
            // String equals comparison: a level with classification id "2" is kept only when the
            // stored category is exactly "2".
            if (levelsArrayList.get(i).getClassificationId().equals(Constants.abstractMathsGame.getCategory())) {
                levelsList.add(levelsArrayList.get(i));
            }
        }
        // With no matching levels, no adapter is set and the list view stays empty.
        if (!levelsList.isEmpty()) {
            LevelsListBaseAdapter levelsListBaseAdapter = new LevelsListBaseAdapter(this, levelsList);
            listView.setAdapter(levelsListBaseAdapter);
        }
    }

    /**
     * Adapts the filtered level list to rows that show each level's name. Each row carries its own
     * click routing.
     */
    private class LevelsListBaseAdapter extends BaseAdapter {

        Context context;
        ArrayList<Levels> rowItems;

        private LevelsListBaseAdapter(Context context, ArrayList<Levels> items) {
            this.context = context;
            this.rowItems = items;
        }

        private class ViewHolder {
            private TextView txtLevelName;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated only when none is handed in, and its ViewHolder is kept as the
            // row's tag. Recycled rows skip findViewById. Because each position is its own view
            // type, a recycled row always comes from the same position.
            if (row == null) {
                row = mInflater.inflate(R.layout.layout_levels, null);
                holder = new ViewHolder();

                holder.txtLevelName = row.findViewById(R.id.txt_levels);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            holder.txtLevelName.setText(rowItems.get(position).getLevelName());

            // A fresh listener is attached on every getView and replaces the previous one. It
            // captures this row's final position.
            holder.txtLevelName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Categories "1" and "2" route rows 0 to 2 to TypeActivity. Categories "4" and
                    // "5" route every row there. All other cases use the last branch. For example,
                    // category "2" at position 4, or category "6" at any position, sets type "1"
                    // and goes straight to MathsGameActivity.
                    if((Constants.abstractMathsGame.getCategory().equals("1") || Constants.abstractMathsGame.getCategory().equals("2"))
                            && (position == 0 || position == 1 || position == 2)) {
                        Log.d("print_click", "test >>> " + position);
                        Constants.abstractMathsGame.setLevel(rowItems.get(position).getLevelId());
                        startActivity(new Intent(LevelActivity.this, TypeActivity.class));
                        // Closing this activity after the launch means going back from the next
                        // screen does not return to this level list.
                        finish();
                    }
                    else if(Constants.abstractMathsGame.getCategory().equals("4") || Constants.abstractMathsGame.getCategory().equals("5")) {
                        Log.d("print_click", "test >>> " + position);
                        Constants.abstractMathsGame.setLevel(rowItems.get(position).getLevelId());
                        startActivity(new Intent(LevelActivity.this, TypeActivity.class));
                        finish();
                    }
                    else{
                            Log.d("print_click", "test >>> " + position);
                            Constants.abstractMathsGame.setLevel(rowItems.get(position).getLevelId());
                            Constants.abstractMathsGame.setType("1");
                            startActivity(new Intent(LevelActivity.this, MathsGameActivity.class));
                            finish();
                    }
                }
            });

            return row;
        }


        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // List.indexOf returns the index of the first row equal to this item. That equals
            // position unless an earlier row compares equal to it.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public int getViewTypeCount() {

            // Declares one view type per row, which pairs with getItemViewType returning the
            // position itself.
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {

            return position;
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On an
     * IOException it prints the stack trace and returns null instead of text.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("MathsQuestions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}

/*
 * Gson fills both lists by field name; a key missing from the JSON leaves its list null, not
 * empty.
 */
package com.dalbenex.hitthenumbers.model;

import java.util.ArrayList;

/**
 * The whole of assets/MathsQuestions.json as Gson reads it: every level and every question.
 */
public class AbstractLevels {

    private ArrayList<Levels> levels;
    private ArrayList<Questions> questions;

    public ArrayList<Levels> getLevels() {
        return levels;
    }

    public ArrayList<Questions> getQuestions() {
        return questions;
    }
}

/*
 * Gson fills the three strings by name; classificationId is the category code a level shares with
 * its questions, matched as a string.
 */
package com.dalbenex.hitthenumbers.model;

/**
 * One level of a category, read by Gson from assets/MathsQuestions.json.
 */
public class Levels {

    private String classificationId;
    private String levelId;
    private String levelName;

    public String getClassificationId() {
        return classificationId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}

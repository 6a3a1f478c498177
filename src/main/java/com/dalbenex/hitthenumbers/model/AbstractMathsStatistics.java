/*
 * A plain bean with a getter and a setter per field and no checks, so any string, null included,
 * is accepted. A game fills one in; DBAccess's statistics store inserts it and returns one per
 * category and level. Counts are strings, so compare or add them only after Integer.parseInt; in
 * GameTest a game with one right and one wrong answer holds totalQuestions "2" and score "1".
 */
package com.dalbenex.hitthenumbers.model;

/**
 * One game's record: what was played and how it went. Every value is a string, as it is stored in
 * the mathGameStatistics table, and stays null until its setter is called.
 */
public class AbstractMathsStatistics {

    /**
     * Category and level codes as in the questions JSON, e.g. category "2" level "5".
     */
    private String category;
    private String level;
    private String type;
    private String totalQuestions;
    private String score;
    private String timespent;
    private String failedScore;
    private String playedDate;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTimespent() {
        return timespent;
    }

    public void setTimespent(String timespent) {
        this.timespent = timespent;
    }

    public String getFailedScore() {
        return failedScore;
    }

    public void setFailedScore(String failedScore) {
        this.failedScore = failedScore;
    }

    public String getPlayedDate() {
        return playedDate;
    }

    public void setPlayedDate(String playedDate) {
        this.playedDate = playedDate;
    }
}

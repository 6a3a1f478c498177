/*
 * Mutable holder for one quiz question: the asked text, its answer, a raw list of options, and
 * classification, level and type ids kept as strings, all read and written only through getters
 * and setters.
 */
package com.dalbenex.hitthenumbers.model;

import java.util.List;

public class Questions {

    private  String Answer;
    private  String AskQus;
    private String classificationId;
    private String levelId;
    private String typeId;
    /**
     * Raw List, so element types go unchecked; setOption keeps the caller's list itself, so later
     * changes to it show through getOption.
     */
    private List Option;

    public Questions() {
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public List getOption() {
        return Option;
    }

    public void setOption(List Option) {
        this.Option = Option;
    }

    public String getAskQus() {
        return AskQus;
    }

    public void setAskQus(String askQus) {
        AskQus = askQus;
    }
}

/*
 * Holds one AbstractMathsStatistics instance, created when the class loads and shared by every
 * caller.
 */
package com.dalbenex.hitthenumbers.utils;

import com.dalbenex.hitthenumbers.model.AbstractMathsStatistics;

public class Constants {

    public final static AbstractMathsStatistics abstractMathsGame = new AbstractMathsStatistics();

}

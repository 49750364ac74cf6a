/*
 * Declares five int constants whose names match their values, one through five.
 */
package com.zennebex.gongfubao.constant;

public interface StatusCodes {

    int codeOne = 1;

    int codeTwo = 2;

    int codeThree = 3;

    int codeFour = 4;

    int codeFive = 5;

}

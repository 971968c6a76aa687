/*
 * Declares two static int constants named as data type tags.
 */
package com.my.luckyapp.model;

public class LuckyDataType {

    //web 游戏数据类型
    public static final int WEB_GAME = 95;

    public static final int OK_SPIN = 301;
}

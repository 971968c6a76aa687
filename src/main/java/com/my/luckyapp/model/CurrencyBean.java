package com.my.luckyapp.model;

/** One currency choice; CurrencyAdapter shows its name. */
public class CurrencyBean {

    private String name;

    public String getName() {
        return name;
    }
}

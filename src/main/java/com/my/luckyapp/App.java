package com.my.luckyapp;

import android.app.Application;

import app.db.DatabaseManager;

/**
 * The application: holds the instance that the rest of the code reads as its Context.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DatabaseManager.getInstance(this);
    }
}

package com.renrevex.asd;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.env.AppEnv;

/**
 * The application: sets up the stores and the shared context that the screens read.
 */
public class App extends Application {
    /** 1 once onCreate has run. */
    public static int initState;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        AppEnv.context = this;
        initState = 1;
    }
}

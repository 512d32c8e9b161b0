package com.renrevex.asd;

import android.app.Application;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.tencent.mmkv.MMKV;

import app.env.AppEnv;
import app.util.MiscUtils;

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
        MiscUtils.application = this;
        // The ad SDK; its app id is the package name, as no other id is in the app.
        BDManager.getStance().init(this, new BDAdvanceConfig(getPackageName()));
        initState = 1;
    }
}

package com.renrevex.asd.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import util.AppUtils;

import startup.ActivityInitializer;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer(this).init();
    }

    public void showLoading() {
        AppUtils.showLoadingDialog(this);
    }

    public void dismissLoading() {
        AppUtils.dismissLoadingDialog();
    }

}

/*
 * Base activity that runs ActivityInitializer on every creation and gives subclasses show and
 * dismiss calls for a loading dialog handled by TextHelper.
 */
package com.renrevex.asd.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import text.TextHelper;

import popup.ActivityInitializer;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityInitializer(this).init();
    }

    public void showLoading() {
        TextHelper.showLoadingDialog(this);
    }

    public void dismissLoading() {
        TextHelper.dismissLoadingDialog();
    }

}

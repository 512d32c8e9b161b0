/*
 * Shows a feedback form with content, email and name fields, a back control, a submit button and a
 * tappable title. onCreate sets the layout before initView, because initView finds its views by id
 * and would get null without it. Submit closes the screen when all three fields hold text, and
 * otherwise shows a snackbar. Title taps are counted in a static counter that decides when the
 * sandbox password dialog opens.
 */
package com.renrevex.asd.mine.activity;


import text.TextHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import checks.NullChecks;

import text.StringDecoder;

import com.google.android.material.snackbar.Snackbar;
import com.renrevex.asd.R;
import com.renrevex.asd.base.BaseActivity;
import com.renrevex.asd.sandbox.SandBoxPasswordDialog;

import app.clicks.ContextMenuClickDispatcher;

import app.statusbar.StatusBarUtils;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtContent;
    private EditText mEtEmail;
    private EditText mEtName;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ContextMenuClickDispatcher(this, 4));
        mEtContent = (EditText) findViewById(R.id.content);
        mEtEmail = (EditText) findViewById(R.id.email);
        mEtName = (EditText) findViewById(R.id.name);
        findViewById(R.id.title).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    private void finishScreen(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // TextUtils.isEmpty is true only for null or zero length, so a field holding just
            // spaces passes. When all three pass, the activity only finishes; the entered text is
            // not read any further here.
            if (!TextUtils.isEmpty(this.mEtContent.getText().toString()) && !TextUtils.isEmpty(this.mEtEmail.getText().toString()) && !TextUtils.isEmpty(this.mEtName.getText().toString())) {
                finish();
            } else {
                // The snackbar needs the activity_main view from the layout as its anchor.
                Snackbar.make(findViewById(R.id.activity_main), getString(R.string.error_empty),  Snackbar.LENGTH_SHORT).show();
            }
        } else if (id == R.id.title) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            NullChecks.checkNotNull(supportFragmentManager, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            // The sandbox password dialog opens on the first tap of the title and on every ninth after it.
            if (StringDecoder.sessionCount % 9 == 0) {
                new SandBoxPasswordDialog().show(supportFragmentManager, TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            }
            // The counter is static on StringDecoder, so it is shared by every instance of this
            // activity in the process. It also grows on each title tap, whether or not the dialog
            // opened.
            StringDecoder.sessionCount++;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setLightStatusBar(this);
        setContentView(R.layout.activity_feedback);
        initView();
    }


    /**
     * Static entry that lets code outside the class close this screen through the private
     * finishScreen.
     */
    public static void handleFinishClick(FeedBackActivity activity, View view) {
        activity.finishScreen(view);
    }
}

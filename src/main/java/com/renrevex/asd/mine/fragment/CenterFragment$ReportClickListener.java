package com.renrevex.asd.mine.fragment;

import android.view.View;

import app.text.TextCipher;

import com.jalmezo.bi.BiController;

import holder.IntHolder;

import y5.EventBus;

public final class CenterFragment$ReportClickListener implements View.OnClickListener {
    public CenterFragment$ReportClickListener() {
    }

    @Override
    public final void onClick(View v) {
        BiController.reportClick(TextCipher.xorToUtf8String(new byte[]{}, new byte[]{}));
        EventBus.getDefault().post(new IntHolder(2));
    }
}

/*
 * Handles taps on the report entry: it logs the click through BiController.reportClick with a
 * decoded label, then posts IntHolder(2) on the default EventBus for subscribers to act on.
 */
package com.renrevex.asd.mine.fragment;

import android.view.View;

import text.TextHelper;
import com.jalmezo.bi.BiController;

import holder.IntHolder;

import org.greenrobot.eventbus.EventBus;

public final class CenterFragment$ReportClickListener implements View.OnClickListener {
    public CenterFragment$ReportClickListener() {
    }

    @Override
    public final void onClick(View v) {
        BiController.reportClick(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        EventBus.getDefault().post(new IntHolder(2));
    }
}

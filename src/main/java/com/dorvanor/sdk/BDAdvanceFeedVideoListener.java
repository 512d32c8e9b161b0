package com.dorvanor.sdk;

import androidx.annotation.Keep;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import java.util.List;

import feedad.FeedVideoAdItem;

/** Events of a feed video load and of its item: loaded, shown, clicked, played to the end, closed. */
@Keep
public interface BDAdvanceFeedVideoListener extends BDAdvanceBaseListener {
    void onAdLoad(List<FeedVideoAdItem> items);

    void onPlayCompleted();

    void onAdClose();
}

/*
 * Signs day 0 through UserSignAdapter's companion signAt, with this test instance registered on
 * the default EventBus for EmptyMarkerE. It then checks that the coin balance reads 5000, that the
 * first item is marked as signed, and that exactly one reload event was posted.
 */
package com.renrevex.asd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.data.EmptyMarkerE;
import app.data.SignStore;
import coins.CoinsHolder;

@RunWith(RobolectricTestRunner.class)
public class UserSignAdapterTest {
    /**
     * Counts the EmptyMarkerE events delivered to this instance while it is registered.
     */
    private int reloads;

    @Subscribe
    public void onSignListChanged(EmptyMarkerE event) {
        reloads++;
    }

    @Test
    public void signingTheFirstDayCreditsItsCoinsMarksItAndAsksForAReload() {
        // Gives every media source a 100 ms length, so the shadow MediaPlayer can prepare any
        // sound the adapter plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSignAdapter adapter = new UserSignAdapter(activity);
        adapter.setData(SignStore.getSignList());
        EventBus.getDefault().register(this);
        try {
            UserSignAdapter.Companion.signAt(adapter, 0);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(5000, CoinsHolder.coins.balance());
        assertTrue(adapter.getData().get(0).isCurrentSign());
        assertEquals(1, reloads);
    }
}

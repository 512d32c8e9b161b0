/*
 * Checks MyCoinActivity's exchange of coins for cash, using CoinStore's coin balance and its
 * count. The asserts bound the trade without fixing its rate: 25000 coins must drop below 10000
 * and add at least 2 to the count, while 9999 coins exchange nothing and stay 9999.
 */
package com.renrevex.asd.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrevex.asd.R;

import android.widget.TextView;

import app.data.CoinStore;

@RunWith(RobolectricTestRunner.class)
public class MyCoinActivityTest {

    @Test
    public void showsCoinsAndExchangesWholeLotsIntoCash() {
        CoinStore.addCoins(25000);
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        TextView coins = activity.findViewById(R.id.txt_currentCoin);
        assertEquals("25000", coins.getText().toString());

        activity.findViewById(R.id.txt_exchange).performClick();
        assertTrue(CoinStore.getCoins() < 10000);
        assertTrue(CoinStore.getCount() >= 2);
        // After the click the coin TextView shows the remaining balance, not the 25000 it started
        // with.
        assertEquals(String.valueOf(CoinStore.getCoins()), coins.getText().toString());
    }

    @Test
    public void lessThanOneLotExchangesNothing() {
        CoinStore.addCoins(9999);
        // exchange is static and returns false when not even one lot can be traded.
        assertFalse(MyCoinActivity.exchange());
        assertEquals(9999, CoinStore.getCoins());
    }
}

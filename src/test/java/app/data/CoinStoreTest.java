package app.data;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import coins.CoinsHolder;

/**
 * Coins and counts are kept in MMKV and read back; each credit also updates the balance that the
 * feature module reads through CoinsHolder ("OVER_COINS").
 */
@RunWith(RobolectricTestRunner.class)
public class CoinStoreTest {

    @Test
    public void coinsAddUpAndReachTheSharedBalance() {
        CoinStore.addCoins(300);
        CoinStore.addCoins(200);

        assertEquals(500, CoinStore.getCoins());
        assertEquals(500, CoinsHolder.coins.balance());
        assertEquals(500, MMKV.defaultMMKV().decodeInt("OVER_COINS", 0));
    }

    @Test
    public void countsAddUp() {
        CoinStore.addCount(2);
        CoinStore.addCount(3);

        assertEquals(5, CoinStore.getCount());
    }

    @Test
    public void holderKeepsValuesPerKey() {
        CoinsHolder.put(42, "OVER_COINS");
        CoinsHolder.putString("offer-1", "gaid");

        assertEquals(42, CoinsHolder.coins.balance());
        assertEquals("offer-1", CoinsHolder.getString("gaid", ""));
        assertEquals("none", CoinsHolder.getString("missing", "none"));
    }
}

/*
 * Keeps two running integer totals in the default MMKV store and announces each change over
 * EventBus with an IntMessage. Value 1 marks a coin change and value 2 marks a count change.
 * addCoins also hands the new coin total to CoinsHolder.put.
 */
package app.data;

import org.greenrobot.eventbus.EventBus;
import coins.CoinsHolder;
import text.TextHelper;
import com.tencent.mmkv.MMKV;

public final class CoinStore {

    public static String coinsKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String countKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public static int getCount() {
        return MMKV.defaultMMKV().decodeInt(countKey, 0);
    }

    public static void addCount(int count) {
        // This is a read-modify-write: a stored 40 plus 5 saves 45, an absent key starts from 0,
        // and a negative argument lowers the total.
        MMKV.defaultMMKV().encode(countKey, getCount() + count);
        EventBus.getDefault().post(new IntMessage(2));
    }

    public static int getCoins() {
        return MMKV.defaultMMKV().decodeInt(coinsKey, 0);
    }

    public static void addCoins(int coins) {
        MMKV.defaultMMKV().encode(coinsKey, getCoins() + coins);
        // getCoins reads the value that was just written, so CoinsHolder receives the updated
        // total, not the old one.
        CoinsHolder.put(getCoins(), "OVER_COINS");
        EventBus.getDefault().post(new IntMessage(1));
    }

}

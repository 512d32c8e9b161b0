package app.data;

import app.event.EventDispatcher;
import app.storage.CoinsHolder;
import app.text.AppUtils;

import com.tencent.mmkv.MMKV;

public final class CoinStore {

    public static String coinsKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });
    public static String countKey = AppUtils.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public static int getCount() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, countKey);
    }

    public static void addCount(int count) {
        MMKV.oO00O0oo0o0ooO0ooooo0().oOOOoOoooOOOo00O0(getCount() + count, countKey);
        EventDispatcher.getInstance().send(new IntMessage(2));
    }

    public static int getCoins() {
        return MMKV.oO00O0oo0o0ooO0ooooo0().oOOo0oo0OoooOoo0(0, coinsKey);
    }

    public static void addCoins(int coins) {
        MMKV.oO00O0oo0o0ooO0ooooo0().oOOOoOoooOOOo00O0(getCoins() + coins, coinsKey);
        CoinsHolder.saveValue(getCoins(), "OVER_COINS");
        EventDispatcher.getInstance().send(new IntMessage(1));
    }

}

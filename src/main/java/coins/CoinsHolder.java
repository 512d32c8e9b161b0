package coins;

import com.tencent.mmkv.MMKV;

/**
 * Coin balance and offer-wall values shared between the app and the feature module, kept in the
 * default MMKV store. The balance is the int under "OVER_COINS".
 */
public final class CoinsHolder {
    public static final String BALANCE_KEY = "OVER_COINS";
    public static final CoinsHolder coins = new CoinsHolder();

    private CoinsHolder() {
    }

    public int balance() {
        return MMKV.defaultMMKV().decodeInt(BALANCE_KEY, 0);
    }

    public static void put(int value, String key) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putString(String value, String key) {
        MMKV.defaultMMKV().encode(key, value);
    }
}

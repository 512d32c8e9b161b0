/*
 * Process-wide wrapper around one SharedPreferences file, with Gson used to store a WheelConfig as
 * JSON. getInstance records the given context in a static field and builds the single instance on
 * the first call; the constructor opens the preferences only if that context is set. getString
 * reads with an optional default, and putValue writes a value according to its runtime type.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import text.TextHelper;
import com.google.gson.Gson;
import com.renrevex.asd.money.bamboo.game.wheel.model.WheelConfig;

import java.util.Set;

public final class SettingsStore {

    public static SettingsStore instance;
    public static Context appContext;

    public SharedPreferences sharedPreferencesInstance;
    public Gson gsonInstance = new Gson();

    static {
        // The decoded value is not used.
        TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        // Starts with no instance, so the first getInstance call creates one.
        instance = null;
    }

    /**
     * If appContext is null the preferences field stays null, and later reads or writes through it
     * throw NullPointerException.
     */
    public SettingsStore() {
        if (appContext != null) {
            this.sharedPreferencesInstance = appContext.getSharedPreferences(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE
            );
        }
    }

    public static SettingsStore getInstance(Context context) {
        // The context is replaced on every call, but it only affects the first one, because later
        // calls return the existing instance.
        appContext = context;
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /**
     * Serializes the whole config to JSON and stores it as one string under a fixed key.
     */
    public void saveConfig(WheelConfig config) {
        putValue(
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                gsonInstance.toJson(config)
        );
    }

    public String getString(String key, String... defaults) {
        // Only the first extra argument is used as the default; with none given, a missing key
        // returns the empty string.
        String defaultValue = defaults.length > 0 ? defaults[0] : "";
        return sharedPreferencesInstance.getString(key, defaultValue);
    }

    /**
     * Each write opens a new editor and uses commit, which writes synchronously; values of any
     * type not listed below, including null, are not stored.
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            sharedPreferencesInstance.edit().putString(key, (String) value).commit();
        } else if (value instanceof Boolean) {
            sharedPreferencesInstance.edit().putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof Integer) {
            sharedPreferencesInstance.edit().putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            sharedPreferencesInstance.edit().putLong(key, (Long) value).commit();
        } else if (value instanceof Float) {
            sharedPreferencesInstance.edit().putFloat(key, (Float) value).commit();
        } else if (value instanceof Set) {
            //noinspection unchecked
            sharedPreferencesInstance.edit().putStringSet(key, (Set<String>) value).commit();
        }
    }
}

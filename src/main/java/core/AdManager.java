package core;

import com.dorvanor.sdk.config.AdConfigStore;

/** Holds the SDK's slot settings store (null until the SDK keeps settings). */
public class AdManager {
    public static final AdManager instance = new AdManager();

    public AdConfigStore configStore;
}

package com.dorvanor.sdk.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's slot settings, kept by ad code. */
public class AdConfigStore {
    public final Map<String, AdConfig> configs = new ConcurrentHashMap<>();

    /** The settings kept for the code, or null. */
    public AdConfig getAdConfig(String adCode) {
        return adCode == null ? null : configs.get(adCode);
    }
}

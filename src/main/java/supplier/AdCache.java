package supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.report.AdChannelConfig;

/** Ads that loaded after their round was decided, kept per slot id for a later load to take. */
public final class AdCache {
    public static final AdCache INSTANCE = new AdCache();

    public final HashMap<String, List<AdChannelConfig>> cacheMap = new HashMap<>();

    public synchronized void put(String positionId, AdChannelConfig config) {
        List<AdChannelConfig> list = cacheMap.get(positionId);
        if (list == null) {
            list = new ArrayList<>();
            cacheMap.put(positionId, list);
        }
        if (!list.contains(config)) {
            list.add(config);
        }
    }
}

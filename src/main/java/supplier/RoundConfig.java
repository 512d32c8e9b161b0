package supplier;

import java.util.ArrayList;

import ad.report.AdChannelConfig;

/**
 * One parallel round: its channels are loaded together; roundCount > 0 with several channels makes
 * the round wait for all of them (or timeoutMillis) before the best one is chosen.
 */
public class RoundConfig {
    public int roundCount;
    public int timeoutMillis;
    public ArrayList<AdChannelConfig> channels = new ArrayList<>();

    /** The loaded channel that still holds a listener with the highest minPrice, or null. */
    public AdChannelConfig findLoadedAd() {
        AdChannelConfig best = null;
        for (AdChannelConfig config : channels) {
            if (config.loaded && config.listener != null && (best == null || best.minPrice < config.minPrice)) {
                best = config;
            }
        }
        return best;
    }
}

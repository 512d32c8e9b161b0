package supplier;

import java.util.ArrayList;

import ad.report.AdChannelConfig;

/** The config answer for a slot: mode 1 is parallel (roundConfigs), any other mode serial (channelConfigs). */
public class SupplierListResponse {
    public int mode;
    public ArrayList<RoundConfig> roundConfigs = new ArrayList<>();
    public ArrayList<AdChannelConfig> channelConfigs = new ArrayList<>();
}

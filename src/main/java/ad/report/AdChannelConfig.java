package ad.report;

import supplier.ChannelListener;

/**
 * One channel of a slot's supplier list: which network serves it (channelType, e.g.
 * "bxm_channel" or "app_channel"), its ids and prices. loaded and listener are the scheduling
 * state: loaded with a listener is an ad ready to show, loaded without one is a channel that failed.
 */
public class AdChannelConfig {
    public String channelType;
    public String positionId;
    public String channelPositionId;
    public String adId;
    public double minPrice;
    public double bidPrice;
    public double basePrice;
    public double maxPrice;
    public double avgPrice;
    public boolean loaded;
    public ChannelListener listener;
}

package app.ad.tracking;

/**
 * Display settings of one ad (AdData.mediaInfo): how long a splash counts down and an
 * interstitial stays, and how a feed video ends, reacts to clicks and shows its text.
 */
public final class AdConfig {
    /** Splash countdown in seconds; 0 keeps the default. */
    public int countdown;
    /** Seconds an express interstitial stays before it closes itself; 0 keeps the default. */
    public int showSeconds;
    public int endMode;
    public int clickMode;
    public int descMode;
    /** Which kinds a banner carries: "1", "2" or both. */
    public String typeCode;
    public int adType;
    /** 1 shows the "AD" mark on a text-chain ad. */
    public int adMarkType;
}

package app.ad.model;

/**
 * The ad-request parameter bag: built by the BDAdvance*Ad classes, turned into the bid request
 * body, and handed on to the express views. The slot is named slotId, posId or positionId by
 * different callers; the request body sends the first one set.
 */
public class AdInfo {
    public String slotId;
    public String posId;
    public String positionId;
    public int adType;
    public int adStyle;
    public int adCount;
    public int width;
    public int height;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;
    public int orientation;
    public int flag;
    public double latitude;
    public double longitude;
    public double avgPrice;
    public double maxPrice;
    public double basePrice;
    public double bidPrice;
    public String extra;
    public String userData;
    public String adCode;
    public Object tracking;
    public Object model;
    public Object nativeAdParams;
    public boolean hideCloseButton;
    /** The native ad's video player, when its ad has a video. */
    public Object video;

    public String getSlot() {
        return slotId != null ? slotId : posId != null ? posId : positionId;
    }
}

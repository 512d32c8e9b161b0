package holder;

import java.io.Serializable;

/**
 * One offer of the offer wall (also read as model.TaskModel): as the asset list and the offer server
 * give it, plus the time it was started.
 */
public class CoinRecord implements Serializable {
    private String offerId = "";
    private String offerName = "";
    private String offerDescription = "";
    private double payout;
    private String icons = "";
    private String trackingLink = "";
    private String pkgName = "";
    private long timestamp;

    public String getOfferId() { return offerId; }
    public String getOfferName() { return offerName; }
    public String getOfferDescription() { return offerDescription; }
    public double getPayout() { return payout; }
    public String getIcons() { return icons; }
    public String getTrackingLink() { return trackingLink; }
    public String getPkgName() { return pkgName; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}

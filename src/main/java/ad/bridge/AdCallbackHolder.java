/*
 * Keeps the AdTask that this ad loader listener serves.
 */
package ad.bridge;

public final class AdCallbackHolder implements loader.AdLoader.Listener {

    public final AdTask target;

    public AdCallbackHolder(AdTask adTask) {
        target = adTask;
    }

}

package ad.bridge;

import ad.textchain.AdListenerHolder;

public final class ShowAdTask implements AdListenerHolder.Callback {

    public final TextChainHolder owner;

    public ShowAdTask(TextChainHolder owner) {
        this.owner = owner;
    }

    /**
     * Moves on to the next request on the owner's text chain ad.
     */
    public final void show() {
        owner.textChainAd.loadNext(owner.adRequest);

    }
}

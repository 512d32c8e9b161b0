package click;

import com.galbelix.makemoneyonline.client.base.BaseHolder;

/**
 * A holder's item-click listener set by its adapter: BaseHolder hands the click to
 * DefaultAdapter.dispatchItemClick with this adapter and payload (the holder's view type).
 */
public final class HolderClickListener implements BaseHolder.OnItemClickListener {
    public final Object adapter;
    public final Object payload;

    public HolderClickListener(Object adapter, Object payload) {
        this.adapter = adapter;
        this.payload = payload;
    }
}

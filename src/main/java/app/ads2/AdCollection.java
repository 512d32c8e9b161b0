/*
 * Builds a pic-text grid from several child ads. The constructor makes one FrameLayout cell and
 * one BDAdvancePicTextAd per child slot id, load starts every child, and each child's answer comes
 * back through onChildRenderResult. When the answers reach the cell count, the cells that rendered
 * go to a MultiplePicTextView, whose result arrives as a message on ResultHandler; AdWrapper
 * passes the outcome to the owner's listener.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextAd;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.pictext.MultiplePicTextView;

import java.util.ArrayList;
import java.util.Collections;

import ad.layout.OrderedView;
import ads.bridge.AdWrapper;
import tracking.GridConfig;

/**
 * The children of one pic-text grid: one BDAdvancePicTextAd per child slot, each in its own cell.
 * When every child has answered, the cells that rendered are laid out in rows (in slot order) and
 * the grid goes into the owner's container.
 */
public final class AdCollection implements MultiAdManager {
    public final BDAdvanceMultiplePicTextAd owner;
    public final ArrayList ads = new ArrayList();
    /**
     * One cell per child slot; its size is how many answers onChildRenderResult waits for.
     */
    public final ArrayList<OrderedView> adf_items = new ArrayList<>();
    public final ArrayList<OrderedView> rendered = new ArrayList<>();
    /**
     * Counts every answer, successes and failures alike.
     */
    public int answered;
    public AdEvents.EventListener listener;
    public MultiplePicTextView grid;
    /**
     * Bound to the main looper, so the grid is added to the container on the UI thread.
     */
    public Handler handler = new ResultHandler(this);

    public AdCollection(BDAdvanceMultiplePicTextAd owner, ArrayList<String> childSlotIds) {
        this.owner = owner;
        this.listener = new AdWrapper(owner);
        Context context = owner.getContext();
        for (int i = 0; i < childSlotIds.size(); i++) {
            OrderedView cell = new OrderedView();
            cell.container = new FrameLayout(context);
            // The slot's index, carried with the cell into the rendered list.
            cell.order = i;
            adf_items.add(cell);
            BDAdvancePicTextAd child = new BDAdvancePicTextAd(context, cell.container, childSlotIds.get(i));
            child.setBdAdvancePicTextListener(new ChildAdListener(this, cell));
            ads.add(child);
        }
    }

    public void load() {
        for (Object child : new ArrayList(ads)) {
            ((BDAdvancePicTextAd) child).loadAd();
        }
    }

    /** Counts one child's answer; after the last one, lays out the cells that rendered. */
    public static void onChildRenderResult(AdCollection collection, OrderedView child, boolean success) {
        // A cell reporting success twice is kept once, though answered still counts each call.
        if (success && !collection.rendered.contains(child)) {
            collection.rendered.add(child);
        }
        collection.answered++;
        // With three slots where two render, the third answer makes answered 3, rendered holds two
        // cells, and the grid is built for two.
        if (collection.answered != collection.adf_items.size()) {
            return;
        }
        // Every child failed: the owner hears code -1002 and no grid is built.
        if (collection.rendered.isEmpty()) {
            collection.listener.onFailed(-1002, "无广告数据");
            return;
        }
        Collections.sort(collection.rendered);
        collection.grid = new MultiplePicTextView(collection.owner.getContext(), new GridConfig(1, collection.rendered.size()));
        collection.grid.setMultiplePicTextStyle(collection.owner.style);
        // Passes a copy, so later changes to rendered do not reach the grid.
        collection.grid.loadImages((ResultHandler) collection.handler, new ArrayList(collection.rendered));
    }

    /** 1: the grid is laid out, show it; 2: it could not be. */
    public static final class ResultHandler extends Handler {
        public final AdCollection collection;

        public ResultHandler(AdCollection collection) {
            super(Looper.getMainLooper());
            this.collection = collection;
        }

        @Override
        public void handleMessage(Message msg) {
            // With no owner container, the laid-out grid is not shown and no event is sent.
            if (msg.what == 1 && collection.owner.container != null) {
                collection.owner.container.removeAllViews();
                collection.owner.container.addView(collection.grid);
                collection.listener.onRendered();
            } else if (msg.what == 2) {
                collection.listener.onFailed(-1003, "渲染失败");
            }
        }
    }
}

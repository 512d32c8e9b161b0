/*
 * Loads one custom banner per slot of an AdRequest and waits until every slot has reported before
 * rendering anything. Each child load reports through onItemLoaded, which records successful cells
 * in loadedAds and counts every result in completedCount. When the count reaches the slot count,
 * the sorted cells go to the grid container together with ResultHandler. That handler then
 * attaches the grid on message 3 or reports a render failure on message 4. The callback must be
 * set before the last result arrives, or nothing is rendered.
 */
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;
import com.dorvanor.sdk.view.ViewMonitorView;
import com.dorvanor.sdk.model.CustomBannerStyle;
import com.dorvanor.sdk.banner.MultipleCustomBannerView;
import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import android.widget.FrameLayout;
import tracking.GridConfig;

import ads.bridge.MultipleBannerAdHolder;
import ad.layout.OrderedView;
import model.AdRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 加载多个自定义 banner 广告，全部返回后交给容器按网格展示
 */
final public class BannerAdLoader implements BannerAdHost {
    public final String placementId;
    public final Context context;
    public final ResultHandler handler;
    /**
     * Counts failures as well as successes, so one slot that never reports blocks rendering for
     * good.
     */
    public final AtomicInteger completedCount;
    public int itemCount;
    public BannerAdListener callback;
    public CustomBannerStyle bannerContainer;
    public MultipleCustomBannerView container;
    public final List<AdRequest.Slot> slots;
    /**
     * Holds the child ads in slot order, so that they are all created before any load starts.
     */
    public final ArrayList pendingAds;
    /**
     * Holds only the cells whose load succeeded; a failed slot leaves no gap here.
     */
    public final ArrayList loadedAds;

    public BannerAdLoader(Context context,
                          AdRequest request)
    {
        this.context = context;
        this.placementId = request.placementId;

        // The handler keeps only a weak reference, so queued messages do not keep this loader
        // alive.
        handler = new ResultHandler(this);
        completedCount = new AtomicInteger(0);
        this.slots = request.slots;
        loadedAds = new ArrayList<>();
        pendingAds = new ArrayList<>();

        container = new MultipleCustomBannerView(context, new GridConfig(1, slots.size()));
        ViewMonitorView viewMonitorView = new ViewMonitorView(context, container);
        container.addView(viewMonitorView);

        viewMonitorView.setViewMonitorListener(new ViewMonitorListener(this));
    }

    /** One child banner per slot, each in its own cell, loaded at once. */
    public void load() {
        for (int i = 0; i < slots.size(); i++) {
            OrderedView cell = new OrderedView();
            cell.container = new FrameLayout(context);
            // The slot index travels with the cell into the sort in onItemLoaded.
            cell.order = i;
            BDAdvanceCustomBannerAd child = new BDAdvanceCustomBannerAd(context, cell.container, slots.get(i).id);
            child.setBdAdvanceCustomBannerListener(new ChildBannerListener(this, cell));
            pendingAds.add(child);
        }
        // Iterates over a copy, so any change to pendingAds during loadAd cannot disturb the loop.
        for (Object child : new ArrayList(pendingAds)) {
            ((BDAdvanceCustomBannerAd) child).loadAd();
        }
    }

    /**
     * Runs once per slot result. With 3 slots where 2 succeed, the third call brings
     * completedCount to 3, which equals slots.size(), so rendering happens with 2 cells. A slot
     * that reports twice can push the count past the size, and the equality test never matches
     * again.
     */
    public static void onItemLoaded(BannerAdLoader loader, OrderedView ad, boolean isSuccess)
    {
        if (isSuccess) loader.loadedAds.add(ad);

        loader.completedCount.incrementAndGet();

        // 所有广告位都有结果后再统一渲染
        if (loader.slots.size() == loader.completedCount.get())
        {
            // With no successes, loadImages still runs with an empty list.
            if (loader.loadedAds.size() > 0) Collections.sort(loader.loadedAds);

            BannerAdListener callback = loader.callback;
            if (callback != null)
            {
                // The container and handler used for rendering come from the loader held by the
                // callback's owner, not from the loader parameter.
                BannerAdLoader owner = (BannerAdLoader) ((MultipleBannerAdHolder) callback).owner.adManager;
                // GridLayoutRunnable takes this handler and sends it 3 when the grid is built or 4
                // when building fails.
                owner.container.loadImages(owner.handler, owner.loadedAds);
            }
        }
    }

    public static final class ResultHandler extends Handler {
        public final WeakReference<BannerAdLoader> loader;

        public ResultHandler(BannerAdLoader bannerAdLoader) {
            loader = new WeakReference<>(bannerAdLoader);
        }

        @Override
        public final void handleMessage(Message msg) {
            BannerAdLoader loader = this.loader.get();
            // Drops the message once the loader has been garbage-collected.
            if (loader == null) return;

            if (msg.what == 3) {
                if (loader.callback != null) {
                    MultipleCustomBannerView bannerView = loader.container;

                    // Message 3 replaces whatever the holder's container showed with this loader's
                    // grid and makes it visible.
                    MultipleBannerAdHolder holder0 = (MultipleBannerAdHolder) loader.callback;
                    holder0.owner.container.setVisibility(View.VISIBLE);
                    holder0.owner.container.removeAllViews();
                    holder0.owner.container.addView(bannerView);
                }
            } else if (msg.what == 4) {
                if (loader.callback != null) {
                    BDAdvanceMultipleCustomBannerListener listener = ((MultipleBannerAdHolder) loader.callback).owner.listener;
                    if (listener != null) {
                        // Message 4 surfaces as error code -1003 on the holder owner's listener,
                        // if one is set.
                        listener.onAdFailed(-1003, "渲染失败");
                    }
                }
            }
        }
    }
}

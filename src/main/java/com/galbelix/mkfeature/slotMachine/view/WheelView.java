package com.galbelix.mkfeature.slotMachine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import common.AdGroup;
import common.FirstWheelAdapter;

/**
 * One slot reel: the adapter's items in a vertical, optionally cyclic column, visibleItems high,
 * with the current item in the middle. scroll(items, time) turns it by whole items through the
 * WheelTouchHandler, which reports each step to onScroll and start and finish to the listeners.
 */
public class WheelView extends View {
    public int currentItem;
    public int visibleItems = 3;
    public boolean isCyclic;
    public FirstWheelAdapter viewAdapter;
    /** Pixels the column is moved from the current item's place; negative moves it up. */
    public int scrollingOffset;
    public boolean scrollingPerformed;
    public final List<AdGroup> scrollingListeners = new LinkedList<>();
    public WheelTouchHandler scroller;
    private final View[] itemViews = new View[16];

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new WheelTouchHandler(context, new WheelScrollCallback(this));
    }

    /** Passes the handler's scroll steps to the wheel. */
    public static final class WheelScrollCallback implements WheelTouchHandler.ScrollCallback {
        public final WheelView wheelView;

        public WheelScrollCallback(WheelView wheelView) {
            this.wheelView = wheelView;
        }

        public void onScroll(int distance) {
            wheelView.doScroll(distance);
        }
    }

    public void setViewAdapter(FirstWheelAdapter adapter) {
        viewAdapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        currentItem = index;
        invalidate();
    }

    public void addScrollingListener(AdGroup listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(AdGroup listener) {
        scrollingListeners.remove(listener);
    }

    public int getItemHeight() {
        int height = getHeight() / visibleItems;
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Turns the wheel by itemsToScroll items (forward for positive) in time ms. */
    public void scroll(int itemsToScroll, int time) {
        scroller.smoothScrollBy(itemsToScroll * getItemHeight() - scrollingOffset, time);
    }

    /** Moves the column by delta pixels, stepping the current item for every whole item passed. */
    public void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            pos = Math.max(0, Math.min(itemCount - 1, pos));
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0 || getWidth() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int top = (getHeight() - itemHeight) / 2 + scrollingOffset;
        int reach = visibleItems / 2 + 1;
        for (int i = -reach; i <= reach; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View item = viewAdapter.getItem(index, itemViews[index % itemViews.length], null);
            itemViews[index % itemViews.length] = item;
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), itemHeight);
            canvas.save();
            canvas.translate(0, top + i * itemHeight);
            item.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && scroller.gestureDetector.onTouchEvent(event);
    }
}

package ad.layout;

import android.view.ViewGroup;

/**
 * Pairs a view container with the order it is sorted by.
 */
public final class OrderedView implements Comparable<OrderedView> {
    public ViewGroup container;
    public int order;
    
    @Override
    public int compareTo(OrderedView u) {
        // Sorts ascending by order: a lower order compares first.
        return order - u.order;
    }
}

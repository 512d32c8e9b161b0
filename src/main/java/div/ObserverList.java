package div;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers of one expression (app.dependency.ObserverStore keeps one list per expression).
 */
public final class ObserverList<E> {
    public final List<E> observers = new ArrayList<>();

    public boolean removeObserver(E observer) {
        return observers.remove(observer);
    }
}

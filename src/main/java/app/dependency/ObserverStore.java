package app.dependency;

import java.util.HashMap;
import java.util.Map;

import div.ObserverList;

/**
 * The observers of each expression, by its raw text.
 */
public final class ObserverStore {
    public final Map<String, ObserverList> observersByExpression = new HashMap<>();
}

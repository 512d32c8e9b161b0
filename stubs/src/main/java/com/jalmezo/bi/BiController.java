/*
 * Stand-in for the analytics (BI) service, an outside service that is not rebuilt here. It keeps
 * the events it is given in memory, in the order given, and sends nothing.
 */
package com.jalmezo.bi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BiController {
    private static final BiController INSTANCE = new BiController();
    /** Every event reported so far: its kind, then its values. */
    public static final List<List<Object>> events = new ArrayList<>();

    private BiController() {
    }

    public static BiController getBiInstance() {
        return INSTANCE;
    }

    private static void record(String kind, Object... values) {
        List<Object> event = new ArrayList<>();
        event.add(kind);
        event.addAll(Arrays.asList(values));
        events.add(event);
    }

    public static void reportPage(String page) {
        record("page", page);
    }

    public static void reportClick(String... names) {
        record("click", (Object[]) names);
    }

    public static void reportFragment(String name, Double value) {
        record("fragment", name, value);
    }

    public static void reportFragment(String name, String key, double value) {
        record("fragment", name, key, value);
    }

    public static void trackEvent(EventData<?> data) {
        record("event", data.eventName, data.properties);
    }

    public void track(String name) {
        record("track", name);
    }

    public void track(String name, org.json.JSONObject properties) {
        record("track", name, properties);
    }

    public void flush() {
    }
}

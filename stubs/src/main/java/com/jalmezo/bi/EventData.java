/*
 * Stand-in for the analytics service's event payload (see BiController).
 */
package com.jalmezo.bi;

import com.google.gson.JsonObject;

public class EventData<T> {
    public String eventName;
    public JsonObject properties;
}

// Stand-in for the Cashfree payment SDK's AnalyticsUtil: keeps the events in memory and sends them nowhere.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsUtil {
    private static final List<Map.Entry<UserEvents, Map<String, String>>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsUtil() {
    }

    public static void addEvent(UserEvents event, Map<String, String> params) {
        EVENTS.add(new java.util.AbstractMap.SimpleImmutableEntry<>(event, params == null ? new HashMap<>() : new HashMap<>(params)));
    }
}

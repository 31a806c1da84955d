/*
 * Keeps one shared map of string keys to string values and tells a single optional listener about
 * each put that adds a key or changes its value, unless the new value is "0".
 */
package com.zaltavan.module.b;

import java.util.HashMap;
import java.util.Map;

public class ValueCache {
    private static ValueCache instance = new ValueCache();
    private ValueListener listener;
    private Map<String, String> values = new HashMap<>();

    private ValueCache() {
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public static ValueCache getInstance() {
        return instance;
    }

    /**
     * The listener fires before the map is written. Example: stored "5", put "7" reports "7", and
     * put "0" stores silently. A null value throws before anything is stored.
     */
    public void put(String key, String value) {
        if (values.containsKey(key)) {
            if (!values.get(key).equals(value) && !value.equals("0") && listener != null) {
                listener.onValueChanged(value);
            }
        } else {
            if (!value.equals("0") && listener != null) listener.onValueChanged(value);
        }
        values.put(key, value);
    }

    public void clearListener() {
        listener = null;
    }
}

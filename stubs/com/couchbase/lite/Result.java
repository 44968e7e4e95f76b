// Stand-in for Couchbase Lite's Result (com.couchbase.lite), which is not served: one query row,
// its columns named as selected (the database name for the whole document).
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Result {
    private final List<String> keys;
    private final List<Object> values;

    Result(List<String> keys, List<Object> values) {
        this.keys = keys;
        this.values = values;
    }

    public List<String> getKeys() {
        return new ArrayList<>(keys);
    }

    /** The column at index when it holds a dictionary, else null. */
    @SuppressWarnings("unchecked")
    public Dictionary getDictionary(int index) {
        Object value = index < values.size() ? values.get(index) : null;
        return value instanceof Map ? new Dictionary((Map<String, Object>) value) : null;
    }

    public Object getValue(String key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : Values.wrap(values.get(index));
    }
}

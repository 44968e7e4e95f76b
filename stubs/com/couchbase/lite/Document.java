// Stand-in for Couchbase Lite's Document (com.couchbase.lite), which is not served: a saved
// document of the local database, read by its id.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Document {
    final String id;
    final Map<String, Object> content;

    Document(String id, Map<String, Object> content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }


    public List<String> getKeys() {
        return new ArrayList<>(content.keySet());
    }



    /** The text stored under key, or null when the value is absent or not text. */
    public String getString(String key) {
        Object value = content.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The boolean stored under key; false when it is absent, a number counting as true unless 0. */
    public boolean getBoolean(String key) {
        Object value = content.get(key);
        return value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).doubleValue() != 0;
    }

    /** A plain copy of every property, nested lists and maps included. */
    public Map<String, Object> toMap() {
        return Values.storeMap(content);
    }

    /** An editable copy with the same id; the database changes only when it is saved. */
    public MutableDocument toMutable() {
        return new MutableDocument(id, content);
    }
}

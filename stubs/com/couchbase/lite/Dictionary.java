// Stand-in for Couchbase Lite's Dictionary (com.couchbase.lite), which is not served: a map value
// read from a document or a query row.
package com.couchbase.lite;

import java.util.Map;

public class Dictionary {
    final Map<String, Object> map;

    Dictionary(Map<String, Object> map) {
        this.map = map;
    }




    /** A plain copy, nested lists and maps included. */
    public Map<String, Object> toMap() {
        return Values.storeMap(map);
    }
}

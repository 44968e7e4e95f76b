// Stand-in for Couchbase Lite's Array (com.couchbase.lite), which is not served: a list value read
// from a document or a query row.
package com.couchbase.lite;

import java.util.List;

public class Array {
    final List<Object> items;

    Array(List<Object> items) {
        this.items = items;
    }



    /** A plain copy, nested lists and maps included. */
    @SuppressWarnings("unchecked")
    public List<Object> toList() {
        return (List<Object>) Values.store(items);
    }

}

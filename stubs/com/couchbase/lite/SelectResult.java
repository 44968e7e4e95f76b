// Stand-in for Couchbase Lite's SelectResult (com.couchbase.lite), which is not served: one column
// of a query row, either the whole document or one property.
package com.couchbase.lite;

public class SelectResult {
    /** The property read, or null for the whole document. */
    final String property;

    private SelectResult(String property) {
        this.property = property;
    }

    public static SelectResult all() {
        return new SelectResult(null);
    }

    public static SelectResult property(String property) {
        return new SelectResult(property);
    }
}

// Stand-in for Couchbase Lite's QueryBuilder (com.couchbase.lite), which is not served: starts a
// query with its SELECT columns.
package com.couchbase.lite;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static Select select(SelectResult... results) {
        return new Select(results);
    }
}

// Stand-in for Couchbase Lite's Select (com.couchbase.lite), which is not served: the SELECT stage
// of a query.
package com.couchbase.lite;

public class Select extends Query {
    Select(SelectResult[] select) {
        super(select, null, null, null, null, null);
    }

    public From from(DataSource dataSource) {
        return new From(select, dataSource);
    }
}

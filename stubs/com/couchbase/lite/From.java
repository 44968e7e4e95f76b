// Stand-in for Couchbase Lite's From (com.couchbase.lite), which is not served: the FROM stage of a
// query.
package com.couchbase.lite;

public class From extends Query {
    From(SelectResult[] select, DataSource from) {
        super(select, from, null, null, null, null);
    }

    public Where where(Expression expression) {
        return new Where(select, from, expression);
    }
}

// Stand-in for Couchbase Lite's OrderBy (com.couchbase.lite), which is not served: the ORDER BY
// stage of a query.
package com.couchbase.lite;

public class OrderBy extends Query {
    OrderBy(SelectResult[] select, DataSource from, Expression where, Ordering[] orderings) {
        super(select, from, where, orderings, null, null);
    }

    /** At most limit rows, after skipping offset rows. */
    public Limit limit(Expression limit, Expression offset) {
        return new Limit(select, from, where, orderings, limit, offset);
    }
}

// Stand-in for Couchbase Lite's Limit (com.couchbase.lite), which is not served: the LIMIT and
// OFFSET stage of a query.
package com.couchbase.lite;

public class Limit extends Query {
    Limit(SelectResult[] select, DataSource from, Expression where, Ordering[] orderings, Expression limit, Expression offset) {
        super(select, from, where, orderings, limit, offset);
    }
}

// Stand-in for Couchbase Lite's Where (com.couchbase.lite), which is not served: the WHERE stage of
// a query.
package com.couchbase.lite;

public class Where extends Query {
    Where(SelectResult[] select, DataSource from, Expression where) {
        super(select, from, where, null, null, null);
    }

    public OrderBy orderBy(Ordering... orderings) {
        return new OrderBy(select, from, where, orderings);
    }
}

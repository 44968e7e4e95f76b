// Stand-in for Couchbase Lite's ResultSet (com.couchbase.lite), which is not served: the rows of one
// query execution.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultSet implements Iterable<Result>, AutoCloseable {
    private final List<Result> results;

    ResultSet(List<Result> results) {
        this.results = results;
    }

    public List<Result> allResults() {
        return new ArrayList<>(results);
    }

    @Override
    public Iterator<Result> iterator() {
        return results.iterator();
    }

    /**
     * The rows are held in memory, so nothing is left to release.
     */
    @Override
    public void close() {
    }
}

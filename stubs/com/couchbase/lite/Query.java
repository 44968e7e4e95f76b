// Stand-in for Couchbase Lite's Query (com.couchbase.lite), which is not served: a query built with
// QueryBuilder. execute() reads the database as it is then: WHERE filters the documents, ORDER BY
// sorts them (stable), LIMIT takes count rows after offset, and SELECT makes the columns.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs the whole query in memory over a snapshot of every stored document, with no index, unlike
 * Couchbase Lite, which compiles the query and runs it in its SQLite-based engine.
 */
public class Query {
    final SelectResult[] select;
    final DataSource from;
    final Expression where;
    final Ordering[] orderings;
    final Expression limit;
    final Expression offset;

    Query(SelectResult[] select, DataSource from, Expression where, Ordering[] orderings, Expression limit, Expression offset) {
        this.select = select;
        this.from = from;
        this.where = where;
        this.orderings = orderings;
        this.limit = limit;
        this.offset = offset;
    }

    public ResultSet execute() throws CouchbaseLiteException {
        if (from == null) {
            throw new CouchbaseLiteException("Query has no data source");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> document : from.database.snapshot()) {
            if (where == null || Values.truthy(where.evaluate(document))) {
                rows.add(document);
            }
        }
        if (orderings != null) {
            Collections.sort(rows, (left, right) -> {
                for (Ordering ordering : orderings) {
                    int result = ordering.compare(left, right);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            });
        }
        if (limit != null) {
            int skip = offset == null ? 0 : ((Number) offset.evaluate(null)).intValue();
            int count = ((Number) limit.evaluate(null)).intValue();
            int start = Math.min(Math.max(skip, 0), rows.size());
            rows = rows.subList(start, Math.min(rows.size(), start + Math.max(count, 0)));
        }
        List<Result> results = new ArrayList<>();
        for (Map<String, Object> document : rows) {
            List<String> keys = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            for (SelectResult column : select) {
                if (column.property == null) {
                    keys.add(from.database.name);
                    values.add(document);
                } else {
                    String[] path = column.property.split("\\.");
                    keys.add(path[path.length - 1]);
                    Object value = Values.read(document, column.property);
                    values.add(value == Values.Missing.VALUE ? null : value);
                }
            }
            results.add(new Result(keys, values));
        }
        return new ResultSet(results);
    }
}

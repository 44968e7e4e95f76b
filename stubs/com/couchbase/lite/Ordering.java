// Stand-in for Couchbase Lite's Ordering (com.couchbase.lite), which is not served: a query's ORDER
// BY term, ascending unless descending() is asked for.
package com.couchbase.lite;

import java.util.Map;

public class Ordering {
    final String property;
    final boolean ascending;

    Ordering(String property, boolean ascending) {
        this.property = property;
        this.ascending = ascending;
    }

    public static SortOrder property(String property) {
        return new SortOrder(property);
    }

    int compare(Map<String, Object> left, Map<String, Object> right) {
        int result = Values.compare(Values.read(left, property), Values.read(right, property));
        return ascending ? result : -result;
    }

    public static final class SortOrder extends Ordering {
        SortOrder(String property) {
            super(property, true);
        }

        public Ordering ascending() {
            return new Ordering(property, true);
        }

        public Ordering descending() {
            return new Ordering(property, false);
        }
    }
}

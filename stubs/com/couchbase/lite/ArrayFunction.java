// Stand-in for Couchbase Lite's ArrayFunction (com.couchbase.lite), which is not served: array
// tests inside a query's WHERE.
package com.couchbase.lite;

import java.util.List;
import java.util.Map;

public final class ArrayFunction {
    private ArrayFunction() {
    }

    /** True when the array value holds an element equal to the value. */
    public static Expression contains(final Expression expression, final Expression value) {
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                Object array = expression.evaluate(document);
                if (!(array instanceof List)) {
                    return false;
                }
                Object wanted = value.evaluate(document);
                for (Object item : (List<?>) array) {
                    if (Values.equal(item, wanted)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}

// Part of the stand-in for Couchbase Lite (com.couchbase.lite), which is not served: how stored
// values are copied, wrapped for readers and compared by queries.
package com.couchbase.lite;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Values {
    private Values() {
    }

    /** A stored copy: whole numbers become Long, dates ISO-8601 text, collections plain copies. */
    static Object store(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Double || value instanceof Float) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Array) {
            return store(((Array) value).items);
        }
        if (value instanceof Dictionary) {
            return store(((Dictionary) value).map);
        }
        if (value instanceof Document) {
            return store(((Document) value).content);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), store(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Iterable) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                copy.add(store(item));
            }
            return copy;
        }
        if (value instanceof Object[]) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Object[]) value) {
                copy.add(store(item));
            }
            return copy;
        }
        if (value instanceof Date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format((Date) value);
        }
        // Any other type is stored here as its text. Couchbase Lite instead rejects a value of an
        // unsupported type with IllegalArgumentException.
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> storeMap(Map<String, ?> map) {
        return map == null ? new LinkedHashMap<>() : (Map<String, Object>) store(map);
    }

    /** A stored value as getValue gives it: lists as Array, maps as Dictionary. */
    @SuppressWarnings("unchecked")
    static Object wrap(Object stored) {
        if (stored instanceof List) {
            return new Array((List<Object>) stored);
        }
        if (stored instanceof Map) {
            return new Dictionary((Map<String, Object>) stored);
        }
        return stored;
    }

    /** Reads a property path such as "a" or "a.b" from a document's content. */
    @SuppressWarnings("unchecked")
    static Object read(Map<String, Object> content, String path) {
        Object current = content;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) {
                return Missing.VALUE;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    static boolean equal(Object left, Object right) {
        if (left == Missing.VALUE || right == Missing.VALUE || left == null || right == null) {
            return false;
        }
        return compare(left, right) == 0;
    }

    static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return value != null && value != Missing.VALUE;
    }

    /** Sort order of queries: missing, null, booleans, numbers, text, arrays, dictionaries. */
    @SuppressWarnings("unchecked")
    static int compare(Object left, Object right) {
        int rankLeft = rank(left);
        int rankRight = rank(right);
        if (rankLeft != rankRight) {
            return Integer.compare(rankLeft, rankRight);
        }
        if (left instanceof Boolean) {
            return Boolean.compare((Boolean) left, (Boolean) right);
        }
        if (left instanceof Number) {
            if (left instanceof Long && right instanceof Long) {
                return Long.compare((Long) left, (Long) right);
            }
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof String) {
            return ((String) left).compareTo((String) right);
        }
        if (left instanceof List) {
            List<Object> a = (List<Object>) left;
            List<Object> b = (List<Object>) right;
            for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
                int result = compare(a.get(i), b.get(i));
                if (result != 0) {
                    return result;
                }
            }
            return Integer.compare(a.size(), b.size());
        }
        if (left instanceof Map) {
            return left.equals(right) ? 0 : Integer.compare(((Map<?, ?>) left).size(), ((Map<?, ?>) right).size());
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == Missing.VALUE) return 0;
        if (value == null) return 1;
        if (value instanceof Boolean) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        return 6;
    }

    /** Marks a property that a document does not have. */
    enum Missing {
        VALUE
    }
}

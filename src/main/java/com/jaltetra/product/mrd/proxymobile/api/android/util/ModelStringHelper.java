package com.jaltetra.product.mrd.proxymobile.api.android.util;

/**
 * String building shared by the API models: error messages and the tail of each toString().
 */
public final class ModelStringHelper {

    private ModelStringHelper() {
    }

    /**
     * Joins the parts in order, a null part written as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Appends the last value and the closing text to a model's toString() builder.
     */
    public static String build(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * Appends the exception to the message started in the builder.
     */
    public static String buildWithException(Throwable e, StringBuilder sb) {
        return sb.append(e).toString();
    }

    /**
     * Joins the parts that are not null, so a missing label leaves only the others.
     */
    public static String getStringWithNotNullElements(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}

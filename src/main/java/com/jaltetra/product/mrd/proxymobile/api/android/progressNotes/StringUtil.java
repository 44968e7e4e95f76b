package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes;

import java.util.Collection;
import java.util.Iterator;

/**
 * Class for string utils.
 */
public class StringUtil {

    /**
     * Join an array of strings with the given separator.
     *
     * @param array     The array of strings.
     * @param separator The separator.
     * @return the resulting string.
     */
    public static String join(String[] array, String separator) {
        // A null array throws NullPointerException here; an empty array yields "" rather than a
        // lone separator.
        int len = array.length;
        if (len == 0) {
            return "";
        }

        StringBuilder out = new StringBuilder();
        out.append(array[0]);
        for (int i = 1; i < len; i++) {
            // The separator goes before each element after the first, so {"a","b","c"} with ", "
            // gives "a, b, c". Null elements appear as "null".
            out.append(separator).append(array[i]);
        }
        return out.toString();
    }

    /**
     * Join a list of strings with the given separator.
     *
     * @param list      The list of strings.
     * @param separator The separator.
     * @return the resulting string.
     */
    public static String join(Collection<String> list, String separator) {
        // Gives the same result as the array version: an empty collection gives "", and one
        // element gives that element with no separator.
        Iterator<String> iterator = list.iterator();
        StringBuilder out = new StringBuilder();
        if (iterator.hasNext()) {
            out.append(iterator.next());
        }
        while (iterator.hasNext()) {
            out.append(separator).append(iterator.next());
        }
        return out.toString();
    }

    /**
     * Check if the given array contains the given value (with case-insensitive comparison).
     *
     * @param array The array.
     * @param value The value to search.
     * @return true if the array contains the value.
     */
    public static boolean containsIgnoreCase(String[] array, String value) {
        for (String str : array) {
            // A null value matches only a null element, and a non-null value never matches null.
            // An empty array returns false.
            if (value == null && str == null) {
                return true;
            }
            if (value != null && value.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }
}

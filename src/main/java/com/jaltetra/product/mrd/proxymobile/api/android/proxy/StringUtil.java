/*
 * Small static helpers that join values with a separator and look up a string in an array ignoring
 * case.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy;

import java.util.Collection;
import java.util.Iterator;

public class StringUtil {
   /**
    * Puts the separator only between elements, so ["a","b","c"] with "," gives "a,b,c", one
    * element gives itself and an empty array gives the empty string; null elements print as null.
    */
   public static String join(String[] array, String separator) {
      int len = array.length;
      if (len == 0) {
         return "";
      } else {
         StringBuilder out = new StringBuilder();
         out.append(array[0]);

         for(int i = 1; i < len; ++i) {
            out.append(separator).append(array[i]);
         }

         return out.toString();
      }
   }

   /**
    * Gives the same result as the array form, and an empty collection gives the empty string.
    */
   public static String join(Collection<String> list, String separator) {
      Iterator<String> iterator = list.iterator();
      StringBuilder out = new StringBuilder();
      if (iterator.hasNext()) {
         out.append(iterator.next());
      }

      while(iterator.hasNext()) {
         out.append(separator).append(iterator.next());
      }

      return out.toString();
   }

   /**
    * A null value matches only a null entry; otherwise matching ignores case, and null entries
    * never match a non-null value.
    */
   public static boolean containsIgnoreCase(String[] list, String value) {
      String[] values = list;
      int count = list.length;

      for(int i = 0; i < count; ++i) {
         String str = values[i];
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

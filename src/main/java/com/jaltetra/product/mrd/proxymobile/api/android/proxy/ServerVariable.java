package com.jaltetra.product.mrd.proxymobile.api.android.proxy;

import java.util.HashSet;

/**
 * One variable of a server URL template: the value used when none is given, and the values
 * allowed (an empty set allows any value).
 */
public class ServerVariable {
   public String description;
   public String defaultValue;
   public HashSet<String> enumValues = null;

   public ServerVariable(String description, String defaultValue, HashSet<String> enumValues) {
      this.description = description;
      this.defaultValue = defaultValue;
      this.enumValues = enumValues;
   }
}

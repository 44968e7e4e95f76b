/*
 * Holds a server URL template with {name} placeholders and the variables that may fill them, and
 * produces a concrete URL by substituting caller values or each variable's default.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy;


import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ServerConfiguration {
   public String URL;
   public String description;
   public Map<String, ServerVariable> variables;

   public ServerConfiguration(String URL, String description, Map<String, ServerVariable> variables) {
      this.URL = URL;
      this.description = description;
      this.variables = variables;
   }

   /**
    * Walks the declared variables rather than the caller's map, so extra caller entries are
    * ignored; a caller value must be one of enumValues when that list is non-empty, while defaults
    * are not checked. For example, template {env}/api with env defaulting to dev gives dev/api
    * with no map and test/api with env=test.
    */
   public String URL(Map<String, String> variables) {
      String url = this.URL;
      Iterator iterator = this.variables.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<String, ServerVariable> variable = (Entry)iterator.next();
         String name = variable.getKey();
         ServerVariable serverVariable = variable.getValue();
         String value = serverVariable.defaultValue;
         if (variables != null && variables.containsKey(name)) {
            value = variables.get(name);
            if (serverVariable.enumValues.size() > 0 && !serverVariable.enumValues.contains(value)) {
               throw new IllegalArgumentException("The variable " + name + " in the server URL has invalid value " + value + ".");
            }
         }

         // replace swaps every occurrence of the placeholder, not just the first.
         url = url.replace("{" + name + "}", value);
      }

      return url;
   }

   public String URL() {
      return this.URL((Map)null);
   }
}

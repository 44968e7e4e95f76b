/*
 * Holds a list of rule strings and a list of ConfigurationProxy objects, which Gson maps to the
 * rules and listConfigurationProxy JSON keys. Both lists stay null until they are set or until an
 * add method creates an ArrayList on its first call, so the getters can return null as well as an
 * empty list. equals and hashCode compare the two lists element by element in order. toString
 * nests the indented text of every contained object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigurationResponse {
  public static final String SERIALIZED_NAME_RULES = "rules";
  @SerializedName(SERIALIZED_NAME_RULES)
  private List<String> rules;

  public static final String SERIALIZED_NAME_LIST_CONFIGURATION_PROXY = "listConfigurationProxy";
  @SerializedName(SERIALIZED_NAME_LIST_CONFIGURATION_PROXY)
  private List<ConfigurationProxy> listConfigurationProxy;

  public ConfigurationResponse rules(List<String> rules) {
    
    this.rules = rules;
    return this;
  }

  /**
   * On a fresh instance, addRulesItem("a").addRulesItem("b") leaves rules as ["a", "b"]; after
   * rules(list) has run, items are appended to that caller's list instead, and an unmodifiable one
   * throws UnsupportedOperationException.
   */
  public ConfigurationResponse addRulesItem(String rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<String> getRules() {
    return rules;
  }


  public void setRules(List<String> rules) {
    this.rules = rules;
  }


  public ConfigurationResponse listConfigurationProxy(List<ConfigurationProxy> listConfigurationProxy) {
    
    this.listConfigurationProxy = listConfigurationProxy;
    return this;
  }

  public ConfigurationResponse addListConfigurationProxyItem(ConfigurationProxy listConfigurationProxyItem) {
    if (this.listConfigurationProxy == null) {
      this.listConfigurationProxy = new ArrayList<>();
    }
    this.listConfigurationProxy.add(listConfigurationProxyItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ConfigurationProxy> getListConfigurationProxy() {
    return listConfigurationProxy;
  }


  public void setListConfigurationProxy(List<ConfigurationProxy> listConfigurationProxy) {
    this.listConfigurationProxy = listConfigurationProxy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationResponse configurationResponse = (ConfigurationResponse) o;
    // Element order counts: rules ["a", "b"] and ["b", "a"] make two responses unequal even with
    // identical listConfigurationProxy lists.
    return Objects.equals(this.rules, configurationResponse.rules) &&
        Objects.equals(this.listConfigurationProxy, configurationResponse.listConfigurationProxy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rules, listConfigurationProxy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationResponse {\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    // Each ConfigurationProxy's multi-line text, including its nested fields entries, is shifted 4
    // spaces further at every level of nesting.
    sb.append("    listConfigurationProxy: ").append(toIndentedString(listConfigurationProxy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Top-level configuration that Gson maps from three JSON keys: modules (a TLMModules), actions (a
 * TLMActions) and recordConfig (a TLMRecord). Any of the three may be absent, and it then stays
 * null. The fluent methods set one part and return this for chaining. equals, hashCode and
 * toString delegate to the nested objects, so two configs are equal only when every nested list
 * and flag matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TLMConfig {
  public static final String SERIALIZED_NAME_MODULES = "modules";
  @SerializedName(SERIALIZED_NAME_MODULES)
  private TLMModules modules;

  public static final String SERIALIZED_NAME_ACTIONS = "actions";
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private TLMActions actions;

  public static final String SERIALIZED_NAME_RECORD_CONFIG = "recordConfig";
  @SerializedName(SERIALIZED_NAME_RECORD_CONFIG)
  private TLMRecord recordConfig;

  public TLMConfig() {
  }

  /**
   * Stores the given TLMModules by reference, so changes made later through that object are
   * visible through this config.
   */
  public TLMConfig modules(TLMModules modules) {
    this.modules = modules;
    return this;
  }


  /**
   * Get modules
   * @return modules
   **/

  @Nullable
  public TLMModules getModules() {
    return modules;
  }

  public void setModules(TLMModules modules) {
    this.modules = modules;
  }


  public TLMConfig actions(TLMActions actions) {
    this.actions = actions;
    return this;
  }


  /**
   * Get actions
   * @return actions
   **/

  @Nullable
  public TLMActions getActions() {
    return actions;
  }

  public void setActions(TLMActions actions) {
    this.actions = actions;
  }


  public TLMConfig recordConfig(TLMRecord recordConfig) {
    this.recordConfig = recordConfig;
    return this;
  }


  /**
   * Get recordConfig
   * @return recordConfig
   **/

  @Nullable
  public TLMRecord getRecordConfig() {
    return recordConfig;
  }

  public void setRecordConfig(TLMRecord recordConfig) {
    this.recordConfig = recordConfig;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMConfig tlmConfig = (TLMConfig) o;
    // Objects.equals treats two null parts as equal, so two freshly constructed configs are equal.
    return Objects.equals(this.modules, tlmConfig.modules) &&
        Objects.equals(this.actions, tlmConfig.actions) &&
        Objects.equals(this.recordConfig, tlmConfig.recordConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(modules, actions, recordConfig);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indentation adds up with nesting: a TLMModule inside TLMModules inside this config is
    // indented four spaces per level.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class TLMConfig {\n" +
        "    modules: " + toIndentedString(modules) + "\n" +
        "    actions: " + toIndentedString(actions) + "\n" +
        "    recordConfig: " + toIndentedString(recordConfig) + "\n" +
        "}";
    return sb;
  }

}

/*
 * Collects module entries for Gson in three separate nullable lists, keyed rootModules,
 * recordModules and caseModules, all holding TLMModule. A list can be set whole, which keeps the
 * caller's list object, or built up entry by entry through its add method. That method first
 * creates an ArrayList when the list is still null. The three lists are independent, so adding to
 * one never touches the others. equals, hashCode and toString cover all three lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class TLMModules {
  public static final String SERIALIZED_NAME_ROOT_MODULES = "rootModules";
  @SerializedName(SERIALIZED_NAME_ROOT_MODULES)
  private List<TLMModule> rootModules;

  public static final String SERIALIZED_NAME_RECORD_MODULES = "recordModules";
  @SerializedName(SERIALIZED_NAME_RECORD_MODULES)
  private List<TLMModule> recordModules;

  public static final String SERIALIZED_NAME_CASE_MODULES = "caseModules";
  @SerializedName(SERIALIZED_NAME_CASE_MODULES)
  private List<TLMModule> caseModules;

  public TLMModules() {
  }

  public TLMModules rootModules(List<TLMModule> rootModules) {
    this.rootModules = rootModules;
    return this;
  }

  public TLMModules addRootModulesItem(TLMModule rootModulesItem) {
    // The null check creates the list only once, so two calls on a new object give a two-element
    // list in call order. Duplicates are kept.
    if (this.rootModules == null) {
      this.rootModules = new ArrayList<TLMModule>();
    }
    this.rootModules.add(rootModulesItem);
    return this;
  }


  /**
   * Get rootModules
   * @return rootModules
   **/

  @Nullable
  public List<TLMModule> getRootModules() {
    return rootModules;
  }

  public void setRootModules(List<TLMModule> rootModules) {
    // Passing null clears the list, and the next add then starts a new ArrayList.
    this.rootModules = rootModules;
  }


  public TLMModules recordModules(List<TLMModule> recordModules) {
    this.recordModules = recordModules;
    return this;
  }

  public TLMModules addRecordModulesItem(TLMModule recordModulesItem) {
    if (this.recordModules == null) {
      this.recordModules = new ArrayList<TLMModule>();
    }
    this.recordModules.add(recordModulesItem);
    return this;
  }


  /**
   * Get recordModules
   * @return recordModules
   **/

  @Nullable
  public List<TLMModule> getRecordModules() {
    return recordModules;
  }

  public void setRecordModules(List<TLMModule> recordModules) {
    this.recordModules = recordModules;
  }


  public TLMModules caseModules(List<TLMModule> caseModules) {
    this.caseModules = caseModules;
    return this;
  }

  public TLMModules addCaseModulesItem(TLMModule caseModulesItem) {
    if (this.caseModules == null) {
      this.caseModules = new ArrayList<TLMModule>();
    }
    this.caseModules.add(caseModulesItem);
    return this;
  }


  /**
   * Get caseModules
   * @return caseModules
   **/

  @Nullable
  public List<TLMModule> getCaseModules() {
    return caseModules;
  }

  public void setCaseModules(List<TLMModule> caseModules) {
    this.caseModules = caseModules;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMModules tlmModules = (TLMModules) o;
    // Order matters inside each list, and null differs from an empty list. An object built with
    // rootModules(new ArrayList<>()) therefore does not equal a fresh one.
    return Objects.equals(this.rootModules, tlmModules.rootModules) &&
        Objects.equals(this.recordModules, tlmModules.recordModules) &&
        Objects.equals(this.caseModules, tlmModules.caseModules);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, and the value changes whenever a stored list is modified.
    return Objects.hash(rootModules, recordModules, caseModules);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Returns the word null for a missing list, so the output tells a null list apart from an
    // empty one, which prints as [].
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class TLMModules {\n" +
        "    rootModules: " + toIndentedString(rootModules) + "\n" +
        "    recordModules: " + toIndentedString(recordModules) + "\n" +
        "    caseModules: " + toIndentedString(caseModules) + "\n" +
        "}";
    return sb;
  }

}

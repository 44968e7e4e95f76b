/*
 * Holds one Gson-mapped JSON object that pairs a target string with a list of ConceptMapElement
 * entries. It is the middle level between ConceptMapResponse groups and element targets.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class ConceptMapGroup {

  public static final String SERIALIZED_NAME_TARGET = "target";

  @SerializedName(SERIALIZED_NAME_TARGET)
  private String target;

  public static final String SERIALIZED_NAME_ELEMENT = "element";

  @SerializedName(SERIALIZED_NAME_ELEMENT)
  private List<ConceptMapElement> element;

  @Nullable
  public String getTarget() {
    return target;
  }

  @Nullable
  public List<ConceptMapElement> getElement() {
    return element;
  }

}

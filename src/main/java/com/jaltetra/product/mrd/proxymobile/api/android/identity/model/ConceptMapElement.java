/*
 * Holds one Gson-mapped JSON object with a code string and a list of ConceptMapTarget entries. It
 * has no setters, so its values arrive only through the annotated fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class ConceptMapElement {

  public static final String SERIALIZED_NAME_CODE = "code";

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_TARGET = "target";

  @SerializedName(SERIALIZED_NAME_TARGET)
  private List<ConceptMapTarget> target;

  @Nullable
  public String getCode() {
    return code;
  }

  @Nullable
  public List<ConceptMapTarget> getTarget() {
    return target;
  }

}

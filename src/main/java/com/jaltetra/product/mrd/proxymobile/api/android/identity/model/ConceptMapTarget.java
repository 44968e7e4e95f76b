/*
 * Gson-mapped leaf of the concept map, carrying one code string read from JSON.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

public class ConceptMapTarget {

  public static final String SERIALIZED_NAME_CODE = "code";

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public String getCode() {
    return code;
  }

}

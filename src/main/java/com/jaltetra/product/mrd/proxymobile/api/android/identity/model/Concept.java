/*
 * Read-only Gson holder for a code and its display text; with no setters, both stay null unless
 * decoding fills them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

public class Concept {

  public static final String SERIALIZED_NAME_CODE = "code";

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_DISPLAY = "display";

  @SerializedName(SERIALIZED_NAME_DISPLAY)
  private String display;

  @Nullable
  public String getCode() {
    return code;
  }

  @Nullable
  public String getDisplay() {
    return display;
  }

}

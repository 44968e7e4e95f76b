/*
 * Read-only Gson model filled by reflection. Its three strings are exposed only through getters,
 * with no setters and no equals override.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * One change of a history action: what changed, from which value to which.
 */
public class HistoryActionDetail {

  public static final String SERIALIZED_NAME_TYPE = "type";

  public static final String SERIALIZED_NAME_NEW_VALUE = "newValue";

  public static final String SERIALIZED_NAME_OLD_VALUE = "oldValue";

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  @SerializedName(SERIALIZED_NAME_NEW_VALUE)
  private String newValue;

  @SerializedName(SERIALIZED_NAME_OLD_VALUE)
  private String oldValue;

  @Nullable
  public String getType() {
    return type;
  }

  @Nullable
  public String getNewValue() {
    return newValue;
  }

  @Nullable
  public String getOldValue() {
    return oldValue;
  }
}

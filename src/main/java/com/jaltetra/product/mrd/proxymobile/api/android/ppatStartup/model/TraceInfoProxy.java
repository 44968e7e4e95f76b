/*
 * Carries one creation timestamp as an OffsetDateTime under the JSON key dateCreat; with no equals
 * or hashCode overrides, instances compare by identity.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

public class TraceInfoProxy {
  public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
  @SerializedName(SERIALIZED_NAME_DATE_CREAT)
  private OffsetDateTime dateCreat;

  public OffsetDateTime getDateCreat() {
    return dateCreat;
  }

  public void setDateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
  }
}

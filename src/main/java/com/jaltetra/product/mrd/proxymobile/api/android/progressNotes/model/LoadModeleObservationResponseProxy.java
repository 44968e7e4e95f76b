/*
 * Response read by Gson from a contenu key; with no setter, only deserialisation fills it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

public class LoadModeleObservationResponseProxy {
  public static final String SERIALIZED_NAME_CONTENU = "contenu";
  @SerializedName(SERIALIZED_NAME_CONTENU)
  private String contenu;

  /**
   * Null when the response had no contenu key.
   */
  public String getContenu() {
    return contenu;
  }
}

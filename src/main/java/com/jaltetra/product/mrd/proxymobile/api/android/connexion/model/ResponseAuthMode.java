/*
 * Holds the list of authentication mode strings that Gson reads from the authModes key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAuthMode {

  public static final String SERIALIZED_NAME_AUTH_MODES = "authModes";

  @SerializedName(SERIALIZED_NAME_AUTH_MODES)
  private List<String> authModes;

  /**
   * Returns null when the authModes key was absent from the JSON.
   */
  public List<String> getAuthModes() {
    return authModes;
  }

  public void setAuthModes(List<String> authModes) {
    this.authModes = authModes;
  }


}

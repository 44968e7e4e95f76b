/*
 * Holds the serviceTicket string that Gson reads from a JSON response; it offers only a getter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

public class ResponseServiceTicket {

  @SerializedName("serviceTicket")
  private String serviceTicket;

  public String getServiceTicket() {
    return serviceTicket;
  }

}

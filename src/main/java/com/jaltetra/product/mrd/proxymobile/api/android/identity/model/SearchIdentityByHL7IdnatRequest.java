/*
 * Carries a Gson-mapped request that pairs an idRequestor string with an idnat string. Gson, the
 * chainable idRequestor and idnat methods, and the two setters all write the same two fields, with
 * no checks on them. equals, hashCode and toString cover exactly those two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIdentityByHL7IdnatRequest {
  public static final String SERIALIZED_NAME_ID_REQUESTOR = "idRequestor";
  @SerializedName(SERIALIZED_NAME_ID_REQUESTOR)
  private String idRequestor;

  public static final String SERIALIZED_NAME_IDNAT = "idnat";
  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For strings this usually returns the value unchanged, since they seldom hold newlines; a
    // null field prints as the text "null".
    return o.toString().replace("\n", "\n    ");
}


   /**
   * Get idRequestor
   * @return idRequestor
  **/
  @Nullable
  public String getIdRequestor() {
    return idRequestor;
  }


   /**
   * Get idnat
   * @return idnat
  **/
  @Nullable
  public String getIdnat() {
    return idnat;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    SearchIdentityByHL7IdnatRequest searchIdentityByHL7IdnatRequest = (SearchIdentityByHL7IdnatRequest) o;
    return Objects.equals(idRequestor, searchIdentityByHL7IdnatRequest.idRequestor) &&
            Objects.equals(idnat, searchIdentityByHL7IdnatRequest.idnat);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so two equal requests always hash alike.
    return Objects.hash(idRequestor, idnat);
  }

  public SearchIdentityByHL7IdnatRequest idRequestor(String idRequestor) {
    this.idRequestor = idRequestor;
    return this;
  }

  public SearchIdentityByHL7IdnatRequest idnat(String idnat) {
    this.idnat = idnat;
    return this;
  }

  public void setIdRequestor(String idRequestor) {
    this.idRequestor = idRequestor;
  }

  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }



  @Override
  public String toString() {

    String sb = "class SearchIdentityByHL7IdnatRequest {\n" + "    idRequestor: " + toIndentedString(idRequestor) + "\n" +
            "    idnat: " + toIndentedString(idnat) + "\n" +
            "}";
    return sb;
  }
}

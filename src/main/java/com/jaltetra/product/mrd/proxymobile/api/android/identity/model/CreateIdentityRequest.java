/*
 * Pairs a user id with a PatientProxy identity under the JSON keys idUser and identity, for Gson
 * to send as one request body. Both fields are plain references, set by chaining or void setters
 * and compared, hashed and printed together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class CreateIdentityRequest {
  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public static final String SERIALIZED_NAME_IDENTITY = "identity";
  @SerializedName(SERIALIZED_NAME_IDENTITY)
  private PatientProxy identity;

  public CreateIdentityRequest() {
  }

  public CreateIdentityRequest idUser(String idUser) {
    
    
    
    this.idUser = idUser;
    return this;
  }

   /**
   * Get idUser
   * @return idUser
  **/
  @Nonnull

  public String getIdUser() {
    return idUser;
  }


  public void setIdUser(String idUser) {
    
    
    
    this.idUser = idUser;
  }


  public CreateIdentityRequest identity(PatientProxy identity) {
    
    
    
    this.identity = identity;
    return this;
  }

   /**
   * Get identity
   * @return identity
  **/
  @Nonnull

  public PatientProxy getIdentity() {
    return identity;
  }


  public void setIdentity(PatientProxy identity) {
    
    
    
    this.identity = identity;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateIdentityRequest createIdentityRequest = (CreateIdentityRequest) o;
    // Both fields must match through Objects.equals; identity is compared by PatientProxy's own
    // equals.
    return Objects.equals(this.idUser, createIdentityRequest.idUser) &&
        Objects.equals(this.identity, createIdentityRequest.identity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idUser, identity);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the nested identity's lines by four spaces, so the printed patient nests under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder().append("class CreateIdentityRequest {\n")
    .append("    idUser: ").append(toIndentedString(idUser)).append("\n")
    .append("    identity: "), toIndentedString(identity), "\n}");
  }

}

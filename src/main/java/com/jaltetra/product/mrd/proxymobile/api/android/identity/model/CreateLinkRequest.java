/*
 * Links two patient keys, one for a domain and one federating, on behalf of a user id, as a
 * Gson-serialized request body with the keys clePatientDomaine, clePatientFederatrice and idUser.
 * Both keys have the same ClePatientProxy type, so only the field they are placed in tells them
 * apart. Fields are set by chaining or void setters and are compared, hashed and printed as a
 * group.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class CreateLinkRequest {
  /**
   * Swapping the two ClePatientProxy values still compiles and serializes but reverses the link,
   * because nothing here checks which key is which.
   */
  public static final String SERIALIZED_NAME_CLE_PATIENT_DOMAINE = "clePatientDomaine";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT_DOMAINE)
  private ClePatientProxy clePatientDomaine;

  public static final String SERIALIZED_NAME_CLE_PATIENT_FEDERATRICE = "clePatientFederatrice";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT_FEDERATRICE)
  private ClePatientProxy clePatientFederatrice;

  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public CreateLinkRequest() {
  }

  public CreateLinkRequest clePatientDomaine(ClePatientProxy clePatientDomaine) {
    
    
    
    this.clePatientDomaine = clePatientDomaine;
    return this;
  }

   /**
   * Get clePatientDomaine
   * @return clePatientDomaine
  **/
  @Nonnull

  public ClePatientProxy getClePatientDomaine() {
    return clePatientDomaine;
  }


  public void setClePatientDomaine(ClePatientProxy clePatientDomaine) {
    
    
    
    this.clePatientDomaine = clePatientDomaine;
  }


  public CreateLinkRequest clePatientFederatrice(ClePatientProxy clePatientFederatrice) {
    
    
    
    this.clePatientFederatrice = clePatientFederatrice;
    return this;
  }

   /**
   * Get clePatientFederatrice
   * @return clePatientFederatrice
  **/
  @Nonnull

  public ClePatientProxy getClePatientFederatrice() {
    return clePatientFederatrice;
  }


  public void setClePatientFederatrice(ClePatientProxy clePatientFederatrice) {
    
    
    
    this.clePatientFederatrice = clePatientFederatrice;
  }


  public CreateLinkRequest idUser(String idUser) {
    
    
    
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateLinkRequest createLinkRequest = (CreateLinkRequest) o;
    // Compares idUser, then the federating key, then the domain key. A request with the keys
    // swapped is not equal to the original unless the two keys are themselves equal.
    return Objects.equals(this.idUser, createLinkRequest.idUser) &&
        Objects.equals(this.clePatientFederatrice, createLinkRequest.clePatientFederatrice) &&
        Objects.equals(this.clePatientDomaine, createLinkRequest.clePatientDomaine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idUser, clePatientFederatrice, clePatientDomaine);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested key output gains four spaces after each line break, so it stays inside this block's
    // braces.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder().append("class CreateLinkRequest {\n")
    .append("    idUser: ").append(toIndentedString(idUser)).append("\n")
    .append("    clePatientFederatrice: ").append(toIndentedString(clePatientFederatrice)).append("\n")
    .append("    clePatientDomaine: "), toIndentedString(clePatientDomaine), "\n}");
  }

}

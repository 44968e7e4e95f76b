/*
 * Builds a Gson-mapped lookup request made of an idUser, a list of CleIdpDomainePatient keys, and
 * two optional Boolean flags, returnTraitEtendu and returnTraitComplementaire. The key list can be
 * filled one item at a time with addClePatientsItem, or replaced whole with clePatients or
 * setClePatients. Each flag has an is-getter, a setter and a chainable method that all touch the
 * same field. equals, hashCode and toString cover all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Contient le nom du client et un tableau de CLEIdpDomainePatient
 */

public class SearchIdentityByIdRequest {
  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public static final String SERIALIZED_NAME_CLE_PATIENTS = "clePatients";
  /**
   * Left null until something sets it or the first addClePatientsItem call creates it, so
   * getClePatients can return null.
   */
  @SerializedName(SERIALIZED_NAME_CLE_PATIENTS)
  private List<CleIdpDomainePatient> clePatients = null;

  public static final String SERIALIZED_NAME_RETURN_TRAIT_ETENDU = "returnTraitEtendu";
  @SerializedName(SERIALIZED_NAME_RETURN_TRAIT_ETENDU)
  private Boolean returnTraitEtendu;

  public static final String SERIALIZED_NAME_RETURN_TRAIT_COMPLEMENTAIRE = "returnTraitComplementaire";
  @SerializedName(SERIALIZED_NAME_RETURN_TRAIT_COMPLEMENTAIRE)
  private Boolean returnTraitComplementaire;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
}

  public SearchIdentityByIdRequest addClePatientsItem(CleIdpDomainePatient clePatientsItem) {
    // Creates an ArrayList only when none exists; if an unmodifiable list was set before, add
    // throws UnsupportedOperationException.
    if (this.clePatients == null) {
      this.clePatients = new ArrayList<>();
    }
    this.clePatients.add(clePatientsItem);
    return this;
  }


   /**
   * Get idUser
   * @return idUser
  **/
  @Nullable
  public String getIdUser() {
    return idUser;
  }


   /**
   * Get clePatients
   * @return clePatients
  **/
  @Nullable
  public List<CleIdpDomainePatient> getClePatients() {
    // Returns the stored list itself, so changing it from outside also changes this request and
    // its hashCode.
    return clePatients;
  }


  /**
   * Keeps the caller's list reference; later changes the caller makes to that list show up here.
   */
  public void setClePatients(List<CleIdpDomainePatient> clePatients) {
    this.clePatients = clePatients;
  }



  public void setIdUser(String idUser) {
    this.idUser = idUser;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    SearchIdentityByIdRequest searchIdentityByIdRequest = (SearchIdentityByIdRequest) o;
    // List comparison follows List.equals, so the same keys in a different order make two requests
    // unequal.
    return Objects.equals(idUser, searchIdentityByIdRequest.idUser) &&
            Objects.equals(clePatients, searchIdentityByIdRequest.clePatients) &&
            Objects.equals(returnTraitEtendu, searchIdentityByIdRequest.returnTraitEtendu) &&
            Objects.equals(returnTraitComplementaire, searchIdentityByIdRequest.returnTraitComplementaire);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idUser, clePatients, returnTraitEtendu, returnTraitComplementaire);
  }

  public SearchIdentityByIdRequest idUser(String idUser) {
    this.idUser = idUser;
    return this;
  }

  public SearchIdentityByIdRequest clePatients(List<CleIdpDomainePatient> clePatients) {
    this.clePatients = clePatients;
    return this;
  }

   /**
   * Get returnTraitEtendu
   * @return returnTraitEtendu
  **/
  @Nullable
  public Boolean isReturnTraitEtendu() {
    // Returns null when the flag was never set; unboxing that result into a boolean throws
    // NullPointerException.
    return returnTraitEtendu;
  }

  public void setReturnTraitEtendu(Boolean returnTraitEtendu) {
    this.returnTraitEtendu = returnTraitEtendu;
  }

  public SearchIdentityByIdRequest returnTraitEtendu(Boolean returnTraitEtendu) {
    this.returnTraitEtendu = returnTraitEtendu;
    return this;
  }

   /**
   * Get returnTraitComplementaire
   * @return returnTraitComplementaire
  **/
  @Nullable
  public Boolean isReturnTraitComplementaire() {
    // Same three-state behaviour as isReturnTraitEtendu: true, false, or null when unset.
    return returnTraitComplementaire;
  }

  public void setReturnTraitComplementaire(Boolean returnTraitComplementaire) {
    this.returnTraitComplementaire = returnTraitComplementaire;
  }

  public SearchIdentityByIdRequest returnTraitComplementaire(Boolean returnTraitComplementaire) {
    this.returnTraitComplementaire = returnTraitComplementaire;
    return this;
  }



  @Override
  public String toString() {

    String sb = "class SearchIdentityByIdRequest {\n" + "    idUser: " + toIndentedString(idUser) + "\n" +
            "    clePatients: " + toIndentedString(clePatients) + "\n" +
            "    returnTraitEtendu: " + toIndentedString(returnTraitEtendu) + "\n" +
            "    returnTraitComplementaire: " + toIndentedString(returnTraitComplementaire) + "\n" +
            "}";
    return sb;
  }
}

/*
 * Holds the photo-module settings carried as JSON. Gson reads and writes the seven private fields
 * under the keys held in the SERIALIZED_NAME constants, while other code uses either the fluent
 * methods, which return this so calls chain, or the plain getters and setters. No field is checked
 * or required, so any of them is null when its key is missing. equals, hashCode and toString each
 * go over the same seven fields, so a new field has to be added to all three to keep them in step.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModulePhotoJson   {
  /**
   * Each constant serves both as the Gson key for the field below it and as a public name for that
   * key, so changing the JSON key means changing only this string.
   */
  public static final String SERIALIZED_NAME_TITRE_POP_UP_FR = "titrePopUpFr";
  @SerializedName(SERIALIZED_NAME_TITRE_POP_UP_FR)
  private String titrePopUpFr;

  public static final String SERIALIZED_NAME_LIBELLE_POPUP_CODE_FR = "libellePopupCodeFr";
  @SerializedName(SERIALIZED_NAME_LIBELLE_POPUP_CODE_FR)
  private String libellePopupCodeFr;

  public static final String SERIALIZED_NAME_TYPE_POPUP = "typePopup";
  @SerializedName(SERIALIZED_NAME_TYPE_POPUP)
  private Integer typePopup;

  public static final String SERIALIZED_NAME_APP_PHOTO_SYSTEME = "appPhotoSysteme";
  @SerializedName(SERIALIZED_NAME_APP_PHOTO_SYSTEME)
  private Boolean appPhotoSysteme;

  public static final String SERIALIZED_NAME_FLASH_DEFAUT_ACTIVE = "flashDefautActive";
  @SerializedName(SERIALIZED_NAME_FLASH_DEFAUT_ACTIVE)
  private Boolean flashDefautActive;

  public static final String SERIALIZED_NAME_TYPE_VERIFICATION_CODE_PLAIE = "typeVerificationCodePlaie";
  @SerializedName(SERIALIZED_NAME_TYPE_VERIFICATION_CODE_PLAIE)
  private String typeVerificationCodePlaie;

  public static final String SERIALIZED_NAME_ID_PAGE = "idPage";
  @SerializedName(SERIALIZED_NAME_ID_PAGE)
  private String idPage;

  /**
   * Fluent counterpart of setTitrePopUpFr: it stores the value as given, null included, and
   * returns this, so new ModulePhotoJson().titrePopUpFr("a").typePopup(1) sets two fields on one
   * object.
   */
  public ModulePhotoJson titrePopUpFr(String titrePopUpFr) {
    
    
    this.titrePopUpFr = titrePopUpFr;
    return this;
  }

   /**
   * Get titrePopUpFr
   * @return titrePopUpFr
  **/
  @Nullable
  public String getTitrePopUpFr() {
    return titrePopUpFr;
  }

  public void setTitrePopUpFr(String titrePopUpFr) {
    this.titrePopUpFr = titrePopUpFr;
  }

  public ModulePhotoJson libellePopupCodeFr(String libellePopupCodeFr) {
    
    
    this.libellePopupCodeFr = libellePopupCodeFr;
    return this;
  }

   /**
   * Get libellePopupCodeFr
   * @return libellePopupCodeFr
  **/
  @Nullable
  public String getLibellePopupCodeFr() {
    return libellePopupCodeFr;
  }

  public void setLibellePopupCodeFr(String libellePopupCodeFr) {
    this.libellePopupCodeFr = libellePopupCodeFr;
  }

  /**
   * typePopup is a boxed Integer, so a missing key leaves it null rather than 0, and no range
   * check is made on what is stored.
   */
  public ModulePhotoJson typePopup(Integer typePopup) {
    
    
    this.typePopup = typePopup;
    return this;
  }

   /**
   * Get typePopup
   * @return typePopup
  **/
  @Nullable
  public Integer getTypePopup() {
    return typePopup;
  }

  public void setTypePopup(Integer typePopup) {
    this.typePopup = typePopup;
  }

  public ModulePhotoJson appPhotoSysteme(Boolean appPhotoSysteme) {
    
    
    this.appPhotoSysteme = appPhotoSysteme;
    return this;
  }

   /**
   * Get appPhotoSysteme
   * @return appPhotoSysteme
  **/
  @Nullable
  public Boolean isAppPhotoSysteme() {
    // Returns a boxed Boolean that is null when the key was missing. Assigning it straight to a
    // boolean throws NullPointerException on unboxing, so null has to be handled apart from false.
    return appPhotoSysteme;
  }

  public void setAppPhotoSysteme(Boolean appPhotoSysteme) {
    this.appPhotoSysteme = appPhotoSysteme;
  }

  public ModulePhotoJson flashDefautActive(Boolean flashDefautActive) {
    
    
    this.flashDefautActive = flashDefautActive;
    return this;
  }

   /**
   * Get flashDefautActive
   * @return flashDefautActive
  **/
  @Nullable
  public Boolean isFlashDefautActive() {
    return flashDefautActive;
  }

  public void setFlashDefautActive(Boolean flashDefautActive) {
    this.flashDefautActive = flashDefautActive;
  }

  public ModulePhotoJson typeVerificationCodePlaie(String typeVerificationCodePlaie) {
    
    
    this.typeVerificationCodePlaie = typeVerificationCodePlaie;
    return this;
  }

   /**
   * Get typeVerificationCodePlaie
   * @return typeVerificationCodePlaie
  **/
  @Nullable
  public String getTypeVerificationCodePlaie() {
    return typeVerificationCodePlaie;
  }

  public void setTypeVerificationCodePlaie(String typeVerificationCodePlaie) {
    this.typeVerificationCodePlaie = typeVerificationCodePlaie;
  }

  public ModulePhotoJson idPage(String idPage) {
    
    
    this.idPage = idPage;
    return this;
  }

   /**
   * Get idPage
   * @return idPage
  **/
  @Nullable
  public String getIdPage() {
    return idPage;
  }

  public void setIdPage(String idPage) {
    this.idPage = idPage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because this compares getClass() instead of using instanceof, an instance of a subclass
    // never equals a ModulePhotoJson, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModulePhotoJson modulePhotoJson = (ModulePhotoJson) o;
    // Objects.equals treats two nulls as equal, so two new instances with no fields set are equal.
    return Objects.equals(this.titrePopUpFr, modulePhotoJson.titrePopUpFr) &&
        Objects.equals(this.libellePopupCodeFr, modulePhotoJson.libellePopupCodeFr) &&
        Objects.equals(this.typePopup, modulePhotoJson.typePopup) &&
        Objects.equals(this.appPhotoSysteme, modulePhotoJson.appPhotoSysteme) &&
        Objects.equals(this.flashDefautActive, modulePhotoJson.flashDefautActive) &&
        Objects.equals(this.typeVerificationCodePlaie, modulePhotoJson.typeVerificationCodePlaie) &&
        Objects.equals(this.idPage, modulePhotoJson.idPage);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects get equal hashes.
    // Objects.hash accepts the null fields.
    return Objects.hash(titrePopUpFr, libellePopupCodeFr, typePopup, appPhotoSysteme, flashDefautActive, typeVerificationCodePlaie, idPage);
  }

  @Override
  public String toString() {
    
    // Builds one line per field in declaration order, wrapped in "class ModulePhotoJson {" and
    // "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ModulePhotoJson {\n");
    sb.append("    titrePopUpFr: ").append(toIndentedString(titrePopUpFr)).append("\n");
    sb.append("    libellePopupCodeFr: ").append(toIndentedString(libellePopupCodeFr)).append("\n");
    sb.append("    typePopup: ").append(toIndentedString(typePopup)).append("\n");
    sb.append("    appPhotoSysteme: ").append(toIndentedString(appPhotoSysteme)).append("\n");
    sb.append("    flashDefautActive: ").append(toIndentedString(flashDefautActive)).append("\n");
    sb.append("    typeVerificationCodePlaie: ").append(toIndentedString(typeVerificationCodePlaie)).append("\n");
    sb.append("    idPage: ").append(toIndentedString(idPage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on toString().
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented four spaces so that a multi-line nested value lines
    // up inside this block. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}

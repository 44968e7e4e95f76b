/*
 * Carries the five optional flags a mobile request sends when fetching observations, mapped by
 * Gson to the JSON keys held in the SERIALIZED_NAME constants. Each flag can be set through a
 * chaining method that returns this or through a plain setter. It is read back through an is...
 * getter that returns the boxed value unchanged. equals, hashCode and toString all cover the same
 * five fields, so adding a flag means updating all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Paramètres pour la récupération des observations
 */
public class ObservationParamProxy {
  /**
   * Each constant repeats the key in the annotation below it, and the two must be changed together
   * or the constant and the mapped key will differ.
   */
  public static final String SERIALIZED_NAME_CHECK_CONFIDENTIALITE = "checkConfidentialite";
  /**
   * A boxed Boolean gives three states: true, false, and null for a flag never set. With Gson's
   * default settings, a null field is left out of the JSON it writes.
   */
  @SerializedName("checkConfidentialite")
  private Boolean checkConfidentialite;
  public static final String SERIALIZED_NAME_FILTRE_INDEPENDANT = "filtreIndependant";
  @SerializedName("filtreIndependant")
  private Boolean filtreIndependant;
  public static final String SERIALIZED_NAME_FILTRER_MY_OBSERVATIONS = "filtrerMyObservations";
  @SerializedName("filtrerMyObservations")
  private Boolean filtrerMyObservations;
  public static final String SERIALIZED_NAME_LOAD_AUTEUR_SIGNATAIRES = "loadAuteurSignataires";
  @SerializedName("loadAuteurSignataires")
  private Boolean loadAuteurSignataires;
  public static final String SERIALIZED_NAME_SHARE_NOTE = "shareNote";
  @SerializedName("shareNote")
  private Boolean shareNote;

  /**
   * Used only by toString: null prints as null, and each newline inside a value is followed by
   * four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chaining form of setCheckConfidentialite that stores the value and returns this, e.g. new
   * ObservationParamProxy().checkConfidentialite(true).shareNote(false).
   */
  public ObservationParamProxy checkConfidentialite(Boolean checkConfidentialite) {
    this.checkConfidentialite = checkConfidentialite;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObservationParamProxy observationParamProxy = (ObservationParamProxy) o;
    // Objects.equals treats two nulls as equal but null and false as different, so an unset flag
    // and an explicit false make two instances unequal.
    return Objects.equals(this.loadAuteurSignataires, observationParamProxy.loadAuteurSignataires) &&
        Objects.equals(this.checkConfidentialite, observationParamProxy.checkConfidentialite) &&
        Objects.equals(this.filtrerMyObservations, observationParamProxy.filtrerMyObservations) &&
        Objects.equals(this.filtreIndependant, observationParamProxy.filtreIndependant) &&
        Objects.equals(this.shareNote, observationParamProxy.shareNote);
  }

  public ObservationParamProxy filtreIndependant(Boolean filtreIndependant) {
    this.filtreIndependant = filtreIndependant;
    return this;
  }

  public ObservationParamProxy filtrerMyObservations(Boolean filtrerMyObservations) {
    this.filtrerMyObservations = filtrerMyObservations;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances always give equal hash
    // codes.
    return Objects.hash(loadAuteurSignataires, checkConfidentialite, filtrerMyObservations, filtreIndependant, shareNote);
  }

  /**
   * Vérifier la confidentialité
  *
  * @return checkConfidentialite
  */
  @javax.annotation.Nullable
  public Boolean isCheckConfidentialite() {
    // Returns the boxed value as stored, possibly null. Unboxing it directly into a boolean throws
    // NullPointerException when the flag was never set.
    return checkConfidentialite;
  }

  /**
   * Filtrer sur indépendant
  *
  * @return filtreIndependant
  */
  @javax.annotation.Nullable
  public Boolean isFiltreIndependant() {
    return filtreIndependant;
  }

  /**
   * Filtrer uniquement &#x60;my&#x60; observations
  *
  * @return filtrerMyObservations
  */
  @javax.annotation.Nullable
  public Boolean isFiltrerMyObservations() {
    return filtrerMyObservations;
  }

  /**
   * Charger les auteurs et signataires
  *
  * @return loadAuteurSignataires
  */
  @javax.annotation.Nullable
  public Boolean isLoadAuteurSignataires() {
    return loadAuteurSignataires;
  }

  /**
   * Indicateur de note partagée
  *
  * @return shareNote
  */
  @javax.annotation.Nullable
  public Boolean isShareNote() {
    return shareNote;
  }

  public ObservationParamProxy loadAuteurSignataires(Boolean loadAuteurSignataires) {
    this.loadAuteurSignataires = loadAuteurSignataires;
    return this;
  }

  public void setCheckConfidentialite(Boolean checkConfidentialite) {
    this.checkConfidentialite = checkConfidentialite;
  }

  public void setFiltreIndependant(Boolean filtreIndependant) {
    this.filtreIndependant = filtreIndependant;
  }

  public void setFiltrerMyObservations(Boolean filtrerMyObservations) {
    this.filtrerMyObservations = filtrerMyObservations;
  }

  public void setLoadAuteurSignataires(Boolean loadAuteurSignataires) {
    this.loadAuteurSignataires = loadAuteurSignataires;
  }

  public void setShareNote(Boolean shareNote) {
    this.shareNote = shareNote;
  }

  public ObservationParamProxy shareNote(Boolean shareNote) {
    this.shareNote = shareNote;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationParamProxy {\n");
    // Prints the fields in the order equals uses, not in declaration order, each as true, false or
    // null.
    sb.append("    loadAuteurSignataires: ").append(toIndentedString(loadAuteurSignataires)).append("\n");
    sb.append("    checkConfidentialite: ").append(toIndentedString(checkConfidentialite)).append("\n");
    sb.append("    filtrerMyObservations: ").append(toIndentedString(filtrerMyObservations)).append("\n");
    sb.append("    filtreIndependant: ").append(toIndentedString(filtreIndependant)).append("\n");
    sb.append("    shareNote: ").append(toIndentedString(shareNote)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

/*
 * Holds seven optional filter values, six strings and one Boolean, that Gson reads from and writes
 * to JSON under the keys given by the public constants. Callers fill an instance in one of two
 * ways: by chaining the fluent methods, each of which assigns one field and returns the same
 * object, or through the plain setters. The getters return whatever was stored, null included.
 * equals, hashCode and toString read the same seven fields, so instances holding equal values
 * compare equal and hash alike whatever order they were filled in.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * VariableFiltreFeuilleProxy
 */

public class VariableFiltreFeuilleProxy {
  public static final String SERIALIZED_NAME_DATE_DEBUT_PREPAREE = "dateDebutPreparee";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_PREPAREE)
  private String dateDebutPreparee;

  /**
   * The start and end dates are kept as raw strings. Nothing here parses or validates them, so
   * equality compares their exact text.
   */
  public static final String SERIALIZED_NAME_DATE_DEBUT_VISUALISATION = "dateDebutVisualisation";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VISUALISATION)
  private String dateDebutVisualisation;

  public static final String SERIALIZED_NAME_DATE_FIN_PREPAREE = "dateFinPreparee";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_PREPAREE)
  private String dateFinPreparee;

  public static final String SERIALIZED_NAME_DATE_FIN_VISUALISATION = "dateFinVisualisation";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_VISUALISATION)
  private String dateFinVisualisation;

  public static final String SERIALIZED_NAME_HEURE_REF = "heureRef";
  @SerializedName(SERIALIZED_NAME_HEURE_REF)
  private String heureRef;

  public static final String SERIALIZED_NAME_INTERVALLE = "intervalle";
  @SerializedName(SERIALIZED_NAME_INTERVALLE)
  private String intervalle;

  /**
   * Boxed rather than primitive, so a payload lacking this key leaves the field null instead of
   * false. Unboxing the result of isIsDynamic without a null check throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_IS_DYNAMIC = "isDynamic";
  @SerializedName(SERIALIZED_NAME_IS_DYNAMIC)
  private Boolean isDynamic;


  /**
   * Leaves every field null. Gson can build instances through this constructor and then overwrite
   * only the keys present in the JSON.
   */
  public VariableFiltreFeuilleProxy() {
  }

  /**
   * Assigns the value and returns this so calls chain, e.g. new
   * VariableFiltreFeuilleProxy().heureRef(h).intervalle(i). Null is accepted and clears the field.
   */
  public VariableFiltreFeuilleProxy dateDebutPreparee(String dateDebutPreparee) {
    this.dateDebutPreparee = dateDebutPreparee;
    return this;
  }

   /**
   * Get dateDebutPreparee
   * @return dateDebutPreparee
  **/
  @javax.annotation.Nullable
  public String getDateDebutPreparee() {
    return dateDebutPreparee;
  }

  public void setDateDebutPreparee(String dateDebutPreparee) {
    this.dateDebutPreparee = dateDebutPreparee;
  }


  public VariableFiltreFeuilleProxy dateDebutVisualisation(String dateDebutVisualisation) {
    this.dateDebutVisualisation = dateDebutVisualisation;
    return this;
  }

   /**
   * Get dateDebutVisualisation
   * @return dateDebutVisualisation
  **/
  @javax.annotation.Nullable
  public String getDateDebutVisualisation() {
    return dateDebutVisualisation;
  }

  public void setDateDebutVisualisation(String dateDebutVisualisation) {
    this.dateDebutVisualisation = dateDebutVisualisation;
  }


  public VariableFiltreFeuilleProxy dateFinPreparee(String dateFinPreparee) {
    this.dateFinPreparee = dateFinPreparee;
    return this;
  }

   /**
   * Get dateFinPreparee
   * @return dateFinPreparee
  **/
  @javax.annotation.Nullable
  public String getDateFinPreparee() {
    return dateFinPreparee;
  }

  public void setDateFinPreparee(String dateFinPreparee) {
    this.dateFinPreparee = dateFinPreparee;
  }


  public VariableFiltreFeuilleProxy dateFinVisualisation(String dateFinVisualisation) {
    this.dateFinVisualisation = dateFinVisualisation;
    return this;
  }

   /**
   * Get dateFinVisualisation
   * @return dateFinVisualisation
  **/
  @javax.annotation.Nullable
  public String getDateFinVisualisation() {
    return dateFinVisualisation;
  }

  public void setDateFinVisualisation(String dateFinVisualisation) {
    this.dateFinVisualisation = dateFinVisualisation;
  }


  public VariableFiltreFeuilleProxy heureRef(String heureRef) {
    this.heureRef = heureRef;
    return this;
  }

   /**
   * Get heureRef
   * @return heureRef
  **/
  @javax.annotation.Nullable
  public String getHeureRef() {
    return heureRef;
  }

  public void setHeureRef(String heureRef) {
    this.heureRef = heureRef;
  }


  public VariableFiltreFeuilleProxy intervalle(String intervalle) {
    this.intervalle = intervalle;
    return this;
  }

   /**
   * Get intervalle
   * @return intervalle
  **/
  @javax.annotation.Nullable
  public String getIntervalle() {
    return intervalle;
  }

  public void setIntervalle(String intervalle) {
    this.intervalle = intervalle;
  }


  public VariableFiltreFeuilleProxy isDynamic(Boolean isDynamic) {
    this.isDynamic = isDynamic;
    return this;
  }

   /**
   * Get isDynamic
   * @return isDynamic
  **/
  @javax.annotation.Nullable
  public Boolean isIsDynamic() {
    return isDynamic;
  }

  public void setIsDynamic(Boolean isDynamic) {
    this.isDynamic = isDynamic;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance never equals this class, which
    // keeps equals symmetric. The null test runs before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableFiltreFeuilleProxy variableFiltreFeuille = (VariableFiltreFeuilleProxy) o;
    // Objects.equals lets two nulls match, while a null never matches a value. Because the dates
    // are strings, two spellings of the same moment count as different.
    return Objects.equals(this.intervalle, variableFiltreFeuille.intervalle) &&
        Objects.equals(this.heureRef, variableFiltreFeuille.heureRef) &&
        Objects.equals(this.dateDebutVisualisation, variableFiltreFeuille.dateDebutVisualisation) &&
        Objects.equals(this.dateFinVisualisation, variableFiltreFeuille.dateFinVisualisation) &&
        Objects.equals(this.dateDebutPreparee, variableFiltreFeuille.dateDebutPreparee) &&
        Objects.equals(this.dateFinPreparee, variableFiltreFeuille.dateFinPreparee) &&
        Objects.equals(this.isDynamic, variableFiltreFeuille.isDynamic);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals so that equal objects share a hash. A field added to
    // one method but not the other would break HashMap and HashSet lookups.
    return Objects.hash(intervalle, heureRef, dateDebutVisualisation, dateFinVisualisation, dateDebutPreparee, dateFinPreparee, isDynamic);
  }

  @Override
  public String toString() {
    // Writes one line per field, in the order equals compares them, with null fields shown as the
    // word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableFiltreFeuilleProxy {\n");
    sb.append("    intervalle: ").append(toIndentedString(intervalle)).append("\n");
    sb.append("    heureRef: ").append(toIndentedString(heureRef)).append("\n");
    sb.append("    dateDebutVisualisation: ").append(toIndentedString(dateDebutVisualisation)).append("\n");
    sb.append("    dateFinVisualisation: ").append(toIndentedString(dateFinVisualisation)).append("\n");
    sb.append("    dateDebutPreparee: ").append(toIndentedString(dateDebutPreparee)).append("\n");
    sb.append("    dateFinPreparee: ").append(toIndentedString(dateFinPreparee)).append("\n");
    sb.append("    isDynamic: ").append(toIndentedString(isDynamic)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines, e.g. "a\nb" becomes "a\n    b", so a multi-line value stays
    // under its key. A value with no line break passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds the confidentiality and status flags of a patient record, with a death date, bound to JSON
 * keys for Gson through @SerializedName. The four flags are boxed Booleans read through isX
 * getters, and they are set through chained fluent methods or void setters that write the same
 * fields. equals, hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class ConfidentialiteProxy {
  /**
   * Boxed, so each flag has three states: true, false, or null when the key is absent or never
   * set.
   */
  public static final String SERIALIZED_NAME_INDICATEUR_DECES = "indicateurDeces";
  @SerializedName(SERIALIZED_NAME_INDICATEUR_DECES)
  private Boolean indicateurDeces;

  /**
   * Independent of indicateurDeces: neither setter touches the other field, so a caller may set
   * either one without the other.
   */
  public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";
  @SerializedName(SERIALIZED_NAME_DATE_DECES)
  private OffsetDateTime dateDeces;

  public static final String SERIALIZED_NAME_FICTIF = "fictif";
  @SerializedName(SERIALIZED_NAME_FICTIF)
  private Boolean fictif;

  public static final String SERIALIZED_NAME_DOUTE = "doute";
  @SerializedName(SERIALIZED_NAME_DOUTE)
  private Boolean doute;

  public static final String SERIALIZED_NAME_USURPATION = "usurpation";
  @SerializedName(SERIALIZED_NAME_USURPATION)
  private Boolean usurpation;

  /**
   * Leaves every flag null rather than false; Gson then assigns only the keys it finds.
   */
  public ConfidentialiteProxy() { 
  }

  public ConfidentialiteProxy dateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
    return this;
  }

   /**
   * Get dateDeces
   * @return dateDeces
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateDeces() {
    return dateDeces;
  }

  public void setDateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
  }


  /**
   * Fluent setter returning this; the matching getter isDoute returns the boxed value, so unboxing
   * it into a boolean throws NullPointerException when it is null.
   */
  public ConfidentialiteProxy doute(Boolean doute) {
    this.doute = doute;
    return this;
  }

   /**
   * Get doute
   * @return doute
  **/
  @javax.annotation.Nullable
  public Boolean isDoute() {
    return doute;
  }

  public void setDoute(Boolean doute) {
    this.doute = doute;
  }


  public ConfidentialiteProxy fictif(Boolean fictif) {
    this.fictif = fictif;
    return this;
  }

   /**
   * Get fictif
   * @return fictif
  **/
  @javax.annotation.Nullable
  public Boolean isFictif() {
    return fictif;
  }

  public void setFictif(Boolean fictif) {
    this.fictif = fictif;
  }


  public ConfidentialiteProxy indicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
    return this;
  }

   /**
   * Get indicateurDeces
   * @return indicateurDeces
  **/
  @javax.annotation.Nullable
  public Boolean isIndicateurDeces() {
    return indicateurDeces;
  }

  public void setIndicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
  }


  public ConfidentialiteProxy usurpation(Boolean usurpation) {
    this.usurpation = usurpation;
    return this;
  }

   /**
   * Get usurpation
   * @return usurpation
  **/
  @javax.annotation.Nullable
  public Boolean isUsurpation() {
    return usurpation;
  }

  public void setUsurpation(Boolean usurpation) {
    this.usurpation = usurpation;
  }


  /**
   * Compares all five fields with Objects.equals, so a null flag equals only another null, never
   * false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialiteProxy confidentialite = (ConfidentialiteProxy) o;
    return Objects.equals(this.indicateurDeces, confidentialite.indicateurDeces) &&
        Objects.equals(this.dateDeces, confidentialite.dateDeces) &&
        Objects.equals(this.fictif, confidentialite.fictif) &&
        Objects.equals(this.doute, confidentialite.doute) &&
        Objects.equals(this.usurpation, confidentialite.usurpation);
  }

  /**
   * Same fields as equals, keeping hashing consistent with equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(indicateurDeces, dateDeces, fictif, doute, usurpation);
  }

  /**
   * Shows null as "null" and indents any continuation lines by four spaces under the field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lists the five fields in declaration order between "class ConfidentialiteProxy {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialiteProxy {\n");
    sb.append("    indicateurDeces: ").append(toIndentedString(indicateurDeces)).append("\n");
    sb.append("    dateDeces: ").append(toIndentedString(dateDeces)).append("\n");
    sb.append("    fictif: ").append(toIndentedString(fictif)).append("\n");
    sb.append("    doute: ").append(toIndentedString(doute)).append("\n");
    sb.append("    usurpation: ").append(toIndentedString(usurpation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

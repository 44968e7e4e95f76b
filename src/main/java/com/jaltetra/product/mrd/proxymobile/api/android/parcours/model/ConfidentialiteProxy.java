/*
 * Carries a patient's confidentiality and death flags as a Gson-mapped data object: a death date
 * plus four Boolean flags, each under the JSON key in its SERIALIZED_NAME constant. Every field
 * has a fluent setter returning this, a getter and a void setter, and equals, hashCode and
 * toString all cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConfidentialiteProxy {
  public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";

  @SerializedName(SERIALIZED_NAME_DATE_DECES)
  private OffsetDateTime dateDeces;

  public static final String SERIALIZED_NAME_DOUTE = "doute";

  /**
   * The flags are boxed Boolean, so each has three states: true, false, or null when the key was
   * absent; the is-getters return that Boolean as is, so testing one directly in an if statement
   * throws NullPointerException when it is null.
   */
  @SerializedName(SERIALIZED_NAME_DOUTE)
  private Boolean doute;

  public static final String SERIALIZED_NAME_FICTIF = "fictif";

  @SerializedName(SERIALIZED_NAME_FICTIF)
  private Boolean fictif;

  public static final String SERIALIZED_NAME_INDICATEUR_DECES = "indicateurDeces";

  @SerializedName(SERIALIZED_NAME_INDICATEUR_DECES)
  private Boolean indicateurDeces;

  public static final String SERIALIZED_NAME_USURPATION = "usurpation";

  @SerializedName(SERIALIZED_NAME_USURPATION)
  private Boolean usurpation;

  /**
   * Stores the OffsetDateTime as given, keeping its offset; equals later compares it with
   * OffsetDateTime.equals, which also checks the offset, so the same instant at +01:00 and at Z
   * counts as different.
   */
  public ConfidentialiteProxy dateDeces(OffsetDateTime dateDeces) {
    
    this.dateDeces = dateDeces;
    return this;
  }

   /**
   * Get dateDeces
   * @return dateDeces
  **/
  @Nullable
  public OffsetDateTime getDateDeces() {
    return dateDeces;
  }

  public void setDateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
  }


  public ConfidentialiteProxy doute(Boolean doute) {
    
    this.doute = doute;
    return this;
  }

   /**
   * Get doute
   * @return doute
  **/
  @Nullable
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
  @Nullable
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
  @Nullable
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
  @Nullable
  public Boolean isUsurpation() {
    return usurpation;
  }

  public void setUsurpation(Boolean usurpation) {
    this.usurpation = usurpation;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison keeps any subclass instance from ever equalling this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialiteProxy confidentialiteProxy = (ConfidentialiteProxy) o;
    // Each field is compared null-safely with Objects.equals, so two proxies with every field null
    // are equal.
    return Objects.equals(this.indicateurDeces, confidentialiteProxy.indicateurDeces) &&
        Objects.equals(this.dateDeces, confidentialiteProxy.dateDeces) &&
        Objects.equals(this.fictif, confidentialiteProxy.fictif) &&
        Objects.equals(this.doute, confidentialiteProxy.doute) &&
        Objects.equals(this.usurpation, confidentialiteProxy.usurpation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(indicateurDeces, dateDeces, fictif, doute, usurpation);
  }

  /**
   * Null renders as null; a value whose text is a, newline, b comes out as a, newline, four
   * spaces, b, so continuation lines stay indented inside this object's block.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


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

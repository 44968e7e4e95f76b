/*
 * Carries a patient's confidentiality flags and date of death as exchanged in JSON through Gson,
 * each field bound to a wire key by the constant above it. The four flags are Boolean wrappers, so
 * each has three states: true, false, or null when the value was never set or not sent. Equality,
 * hashing and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations de confidentialité du proxy
 */
public class ConfidentialiteProxy {
  public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";
  @SerializedName(SERIALIZED_NAME_DATE_DECES)
  private OffsetDateTime dateDeces;

  /**
   * Boolean rather than boolean: a missing JSON key leaves null instead of false, and equals and
   * toString keep that distinction.
   */
  public static final String SERIALIZED_NAME_DOUTE = "doute";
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
   * Chained setters assign and return this; they and the void setters accept null to clear a
   * value.
   */
  public ConfidentialiteProxy dateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
    return this;
  }

  public ConfidentialiteProxy doute(Boolean doute) {
    this.doute = doute;
    return this;
  }
    
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the same runtime class; fields are compared with Objects.equals, so null equals
    // only null and Boolean.FALSE is not equal to null.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialiteProxy confidentialiteProxy = (ConfidentialiteProxy) o;
    return Objects.equals(this.indicateurDeces, confidentialiteProxy.indicateurDeces) &&
        Objects.equals(this.dateDeces, confidentialiteProxy.dateDeces) &&
        Objects.equals(this.fictif, confidentialiteProxy.fictif) &&
        Objects.equals(this.doute, confidentialiteProxy.doute) &&
        Objects.equals(this.usurpation, confidentialiteProxy.usurpation);
  }

  public ConfidentialiteProxy fictif(Boolean fictif) {
    this.fictif = fictif;
    return this;
  }

  /**
   * Date de décès du patient
   *
   * @return dateDeces
   */
  @Nullable
  public OffsetDateTime getDateDeces() {
    return dateDeces;
  }
    
  /**
   * Same fields as equals, so equal instances hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(indicateurDeces, dateDeces, fictif, doute, usurpation);
  }

  public ConfidentialiteProxy indicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
    return this;
  }

  /**
   * Indicateur de doute
   *
   * @return doute
   */
  @Nullable
  public Boolean isDoute() {
    // Returns the wrapper as stored; using it directly in a condition unboxes it and throws
    // NullPointerException when it is null, so Boolean.TRUE.equals(isDoute()) is the form that
    // treats null as false. The other is-getters behave the same way.
    return doute;
  }

  /**
   * Indicateur d&#39;identité fictive
   *
   * @return fictif
   */
  @Nullable
  public Boolean isFictif() {
    return fictif;
  }

  /**
   * Indicateur de décès du patient
   *
   * @return indicateurDeces
   */
  @Nullable
  public Boolean isIndicateurDeces() {
    return indicateurDeces;
  }

  /**
   * Indicateur d&#39;usurpation du patient
   *
   * @return usurpation
   */
  @Nullable
  public Boolean isUsurpation() {
    return usurpation;
  }

  public void setDateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
  }

  public void setDoute(Boolean doute) {
    this.doute = doute;
  }

  public void setFictif(Boolean fictif) {
    this.fictif = fictif;
  }

  public void setIndicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
  }

  public void setUsurpation(Boolean usurpation) {
    this.usurpation = usurpation;
  }
    
  @Override
  public String toString() {
    // Prints each field on its own four-space-indented line in the order used by equals; unset
    // flags appear as null, not false.
    return "class ConfidentialiteProxy {\n" +
        "    indicateurDeces: " + toIndentedString(indicateurDeces) + "\n" +
        "    dateDeces: " + toIndentedString(dateDeces) + "\n" +
        "    fictif: " + toIndentedString(fictif) + "\n" +
        "    doute: " + toIndentedString(doute) + "\n" +
        "    usurpation: " + toIndentedString(usurpation) + "\n" +
        "}";
  }

  public ConfidentialiteProxy usurpation(Boolean usurpation) {
    this.usurpation = usurpation;
    return this;
  }
    
  /**
   * Leaves null as the text null and indents continuation lines of a multi-line value by four
   * spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

/*
 * Carries three nullable Boolean flags (doute, usurpation, fictif) and a dateDeces timestamp,
 * mapped to JSON keys by Gson. Each property has a setter that returns this for chaining, a plain
 * setter and a getter. equals, hashCode and toString all cover the same four fields, so a new
 * field must be added to each of them to keep equality and hashing consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConfidentialiteProxy {

  public static final String SERIALIZED_NAME_DOUTE      = "doute";

  public static final String SERIALIZED_NAME_USURPATION = "usurpation";

  public static final String SERIALIZED_NAME_FICTIF     = "fictif";

  public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";

  /**
   * Uses Boolean rather than boolean so that an absent JSON key stays null. Unboxing that null
   * into a boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_DOUTE)
  private Boolean doute;

  @SerializedName(SERIALIZED_NAME_USURPATION)
  private Boolean usurpation;

  @SerializedName(SERIALIZED_NAME_FICTIF)
  private Boolean fictif;

  @SerializedName(SERIALIZED_NAME_DATE_DECES)
  private OffsetDateTime dateDeces;

  public ConfidentialiteProxy doute(Boolean doute) {

    this.doute = doute;
    return this;
  }

  /**
   * Gson reads the field directly, so this getter's name does not affect the JSON key, which comes
   * only from the annotation.
   */
  @Nullable
  public Boolean isDoute() {
    return doute;
  }

  public void setDoute(Boolean doute) {
    this.doute = doute;
  }


  public ConfidentialiteProxy usurpation(Boolean usurpation) {

    this.usurpation = usurpation;
    return this;
  }

  @Nullable
  public Boolean isUsurpation() {
    return usurpation;
  }

  public void setUsurpation(Boolean usurpation) {
    this.usurpation = usurpation;
  }


  public ConfidentialiteProxy fictif(Boolean fictif) {

    this.fictif = fictif;
    return this;
  }

  @Nullable
  public Boolean isFictif() {
    return fictif;
  }

  public void setFictif(Boolean fictif) {
    this.fictif = fictif;
  }


  public ConfidentialiteProxy dateDeces(OffsetDateTime dateDeces) {

    this.dateDeces = dateDeces;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateDeces() {
    return dateDeces;
  }

  public void setDateDeces(OffsetDateTime dateDeces) {
    this.dateDeces = dateDeces;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialiteProxy confidentialiteProxy = (ConfidentialiteProxy) o;
    // Compares field by field with Objects.equals, so two nulls match. The getClass check above
    // means a subclass instance never equals this class.
    return Objects.equals(this.doute, confidentialiteProxy.doute)
        && Objects.equals(this.usurpation, confidentialiteProxy.usurpation)
        && Objects.equals(this.fictif, confidentialiteProxy.fictif)
        && Objects.equals(this.dateDeces, confidentialiteProxy.dateDeces);
  }

  @Override
  public int hashCode() {
    return Objects.hash(doute, usurpation, fictif, dateDeces);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialiteProxy {\n");
    sb.append("    doute: ").append(toIndentedString(doute)).append("\n");
    sb.append("    usurpation: ").append(toIndentedString(usurpation)).append("\n");
    sb.append("    fictif: ").append(toIndentedString(fictif)).append("\n");
    sb.append("    dateDeces: ").append(toIndentedString(dateDeces)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" becomes "a\n    b", so continuation lines line up
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds one selectable value as four optional strings that Gson reads and writes under the JSON
 * keys given by the constants. Callers can fill it through chained calls that return this
 * instance, or through plain setters. Equality, hashing and the text form all use the same four
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PossibleValueProxy {

  public static final String SERIALIZED_NAME_ORDRE         = "ordre";

  public static final String SERIALIZED_NAME_LIBELLE_LONG  = "libelleLong";

  public static final String SERIALIZED_NAME_LIBELLE_COURT = "libelleCourt";

  public static final String SERIALIZED_NAME_CODE          = "code";

  /**
   * All four fields are Strings even when the content looks numeric, so their order is whatever
   * the text compares to, not a number.
   */
  @SerializedName(SERIALIZED_NAME_ORDRE)
  private String ordre;

  @SerializedName(SERIALIZED_NAME_LIBELLE_LONG)
  private String libelleLong;

  @SerializedName(SERIALIZED_NAME_LIBELLE_COURT)
  private String libelleCourt;

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  /**
   * Assigns the field and returns this instance, so calls can be chained, for example new
   * PossibleValueProxy().ordre("1").code("A").
   */
  public PossibleValueProxy ordre(String ordre) {

    this.ordre = ordre;
    return this;
  }

  @Nullable
  public String getOrdre() {
    return ordre;
  }

  public void setOrdre(String ordre) {
    this.ordre = ordre;
  }


  public PossibleValueProxy libelleLong(String libelleLong) {

    this.libelleLong = libelleLong;
    return this;
  }

  @Nullable
  public String getLibelleLong() {
    return libelleLong;
  }

  public void setLibelleLong(String libelleLong) {
    this.libelleLong = libelleLong;
  }


  public PossibleValueProxy libelleCourt(String libelleCourt) {

    this.libelleCourt = libelleCourt;
    return this;
  }

  @Nullable
  public String getLibelleCourt() {
    return libelleCourt;
  }

  public void setLibelleCourt(String libelleCourt) {
    this.libelleCourt = libelleCourt;
  }


  public PossibleValueProxy code(String code) {

    this.code = code;
    return this;
  }

  @Nullable
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  /**
   * getClass() is compared instead of instanceof, so an instance of a subclass is never equal to a
   * plain PossibleValueProxy. Objects.equals lets two null fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PossibleValueProxy possibleValueProxy = (PossibleValueProxy) o;
    return Objects.equals(this.ordre, possibleValueProxy.ordre)
        && Objects.equals(this.libelleLong, possibleValueProxy.libelleLong)
        && Objects.equals(this.libelleCourt, possibleValueProxy.libelleCourt)
        && Objects.equals(this.code, possibleValueProxy.code);
  }

  /**
   * Uses the same four fields as equals, so equal instances get equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ordre, libelleLong, libelleCourt, code);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PossibleValueProxy {\n");
    sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
    sb.append("    libelleLong: ").append(toIndentedString(libelleLong)).append("\n");
    sb.append("    libelleCourt: ").append(toIndentedString(libelleCourt)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
    // Indents every line after the first of a nested value, for example "a\nb" becomes "a\n    b",
    // so it lines up inside the enclosing block.
    return o.toString().replace("\n", "\n    ");
  }

}

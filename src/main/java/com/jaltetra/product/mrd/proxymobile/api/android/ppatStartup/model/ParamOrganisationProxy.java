/*
 * Holds three organisation-level strings read from or written to JSON: idOrganisation,
 * legalMention and urlCGU. Each is nullable and settable through a chaining method or a plain
 * setter. All three take part in equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ParamOrganisationProxy {

  public static final String SERIALIZED_NAME_ID_ORGANISATION = "idOrganisation";

  public static final String SERIALIZED_NAME_LEGAL_MENTION   = "legalMention";

  /**
   * The key keeps the upper-case suffix as urlCGU, and Gson matches keys case-sensitively, so a
   * payload sending urlCgu leaves this field null.
   */
  public static final String SERIALIZED_NAME_URL_CGU         = "urlCGU";

  @SerializedName(SERIALIZED_NAME_ID_ORGANISATION)
  private String idOrganisation;

  @SerializedName(SERIALIZED_NAME_LEGAL_MENTION)
  private String legalMention;

  /**
   * Kept as a plain String; no URL parsing or format check happens in this class.
   */
  @SerializedName(SERIALIZED_NAME_URL_CGU)
  private String urlCGU;

  public ParamOrganisationProxy idOrganisation(String idOrganisation) {

    this.idOrganisation = idOrganisation;
    return this;
  }

  @Nullable
  public String getIdOrganisation() {
    return idOrganisation;
  }

  public void setIdOrganisation(String idOrganisation) {
    this.idOrganisation = idOrganisation;
  }


  public ParamOrganisationProxy legalMention(String legalMention) {

    // Stored verbatim; if the text spans several lines, toIndentedString indents its later lines
    // when the object is printed.
    this.legalMention = legalMention;
    return this;
  }

  @Nullable
  public String getLegalMention() {
    return legalMention;
  }

  public void setLegalMention(String legalMention) {
    this.legalMention = legalMention;
  }


  public ParamOrganisationProxy urlCGU(String urlCGU) {

    // Overwrites any earlier value and returns this; a null argument clears the field.
    this.urlCGU = urlCGU;
    return this;
  }

  @Nullable
  public String getUrlCGU() {
    return urlCGU;
  }

  public void setUrlCGU(String urlCGU) {
    this.urlCGU = urlCGU;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParamOrganisationProxy paramOrganisationProxy = (ParamOrganisationProxy) o;
    // All three fields must match, so two organisations with the same idOrganisation but different
    // legal text or CGU link are not equal.
    return Objects.equals(this.idOrganisation, paramOrganisationProxy.idOrganisation)
        && Objects.equals(this.legalMention, paramOrganisationProxy.legalMention)
        && Objects.equals(this.urlCGU, paramOrganisationProxy.urlCGU);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping equal instances on equal hash codes.
    return Objects.hash(idOrganisation, legalMention, urlCGU);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParamOrganisationProxy {\n");
    sb.append("    idOrganisation: ").append(toIndentedString(idOrganisation)).append("\n");
    sb.append("    legalMention: ").append(toIndentedString(legalMention)).append("\n");
    sb.append("    urlCGU: ").append(toIndentedString(urlCGU)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries three strings that Gson maps from the JSON keys nameDisplay, code and domaineCode. Each
 * field has a fluent setter returning this, a plain setter and a nullable getter. equals, hashCode
 * and toString all cover the three fields together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AsipCodeDocument {

  public static final String SERIALIZED_NAME_NAME_DISPLAY = "nameDisplay";

  public static final String SERIALIZED_NAME_CODE         = "code";

  public static final String SERIALIZED_NAME_DOMAINE_CODE = "domaineCode";

  @SerializedName(SERIALIZED_NAME_NAME_DISPLAY)
  private String nameDisplay;

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  @SerializedName(SERIALIZED_NAME_DOMAINE_CODE)
  private String domaineCode;

  /**
   * Returns this, so new AsipCodeDocument().nameDisplay(a).code(b) sets two fields in one
   * expression.
   */
  public AsipCodeDocument nameDisplay(String nameDisplay) {

    this.nameDisplay = nameDisplay;
    return this;
  }

  @Nullable
  public String getNameDisplay() {
    return nameDisplay;
  }

  public void setNameDisplay(String nameDisplay) {
    this.nameDisplay = nameDisplay;
  }


  public AsipCodeDocument code(String code) {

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


  public AsipCodeDocument domaineCode(String domaineCode) {

    this.domaineCode = domaineCode;
    return this;
  }

  @Nullable
  public String getDomaineCode() {
    return domaineCode;
  }

  public void setDomaineCode(String domaineCode) {
    this.domaineCode = domaineCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsipCodeDocument asipCodeDocument = (AsipCodeDocument) o;
    // Compares field by field with Objects.equals, so two null values count as equal.
    return Objects.equals(this.nameDisplay, asipCodeDocument.nameDisplay)
        && Objects.equals(this.code, asipCodeDocument.code)
        && Objects.equals(this.domaineCode, asipCodeDocument.domaineCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects keep equal hash codes.
    return Objects.hash(nameDisplay, code, domaineCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsipCodeDocument {\n");
    sb.append("    nameDisplay: ").append(toIndentedString(nameDisplay)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    domaineCode: ").append(toIndentedString(domaineCode)).append("\n");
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
    // A value spanning two lines, a then b, comes out with four spaces before b, so the later
    // lines line up under the label.
    return o.toString().replace("\n", "\n    ");
  }

}

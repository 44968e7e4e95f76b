/*
 * Holds three text values for one JSON object (consumeNumber, id and value), each mapped by Gson
 * through its SERIALIZED_NAME key. The fluent methods set a field and return this for chaining,
 * while the getters and setters give plain bean access. equals, hashCode and toString all work on
 * the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ContenuMetadonneeProxy {

  public static final String SERIALIZED_NAME_CONSUME_NUMBER = "consumeNumber";

  public static final String SERIALIZED_NAME_ID             = "id";

  public static final String SERIALIZED_NAME_VALUE          = "value";

  /**
   * Typed as String although named as a number, so the value is kept as text and compared with
   * String.equals, and "01" and "1" count as different.
   */
  @SerializedName(SERIALIZED_NAME_CONSUME_NUMBER)
  private String consumeNumber;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public ContenuMetadonneeProxy consumeNumber(String consumeNumber) {

    this.consumeNumber = consumeNumber;
    return this;
  }

  /**
   * Returns null when the key was absent from the JSON or never set.
   */
  @Nullable
  public String getConsumeNumber() {
    return consumeNumber;
  }

  public void setConsumeNumber(String consumeNumber) {
    this.consumeNumber = consumeNumber;
  }


  public ContenuMetadonneeProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ContenuMetadonneeProxy value(String value) {

    this.value = value;
    return this;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance is never equal to this class even with the same three
    // values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContenuMetadonneeProxy contenuMetadonneeProxy = (ContenuMetadonneeProxy) o;
    // Each field is compared null-safely; two instances with all three fields null are equal.
    return Objects.equals(this.consumeNumber, contenuMetadonneeProxy.consumeNumber)
        && Objects.equals(this.id, contenuMetadonneeProxy.id)
        && Objects.equals(this.value, contenuMetadonneeProxy.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, in the same order, so equal objects share a
    // hash code.
    return Objects.hash(consumeNumber, id, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContenuMetadonneeProxy {\n");
    sb.append("    consumeNumber: ").append(toIndentedString(consumeNumber)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // Indents the lines after the first by four spaces, so a value that contains line breaks stays
    // aligned inside the toString block.
    return o.toString().replace("\n", "\n    ");
  }

}

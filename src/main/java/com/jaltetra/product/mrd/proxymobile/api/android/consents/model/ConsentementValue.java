/*
 * Pairs a consentId with a Boolean value and serializes them as a JSON object with the keys
 * consentId and value. This is the element type that addOrUpdateConsents sends in its body list.
 * equals, hashCode and toString use only these two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.consents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConsentementValue {

  public static final String SERIALIZED_NAME_CONSENT_ID = "consentId";

  public static final String SERIALIZED_NAME_VALUE      = "value";

  @SerializedName(SERIALIZED_NAME_CONSENT_ID)
  private String consentId;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private Boolean value;

  /**
   * Returns this so calls chain, e.g. new ConsentementValue().consentId("c1").value(true).
   */
  public ConsentementValue consentId(String consentId) {

    this.consentId = consentId;
    return this;
  }

  @Nullable
  public String getConsentId() {
    return consentId;
  }

  public void setConsentId(String consentId) {
    this.consentId = consentId;
  }


  public ConsentementValue value(Boolean value) {

    this.value = value;
    return this;
  }

  /**
   * Null when unset. By default Gson then leaves the value key out of the output rather than
   * writing false.
   */
  @Nullable
  public Boolean isValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentementValue consentementValue = (ConsentementValue) o;
    // Two objects match only when both consentId and value match, with two nulls counting as
    // equal.
    return Objects.equals(this.consentId, consentementValue.consentId)
        && Objects.equals(this.value, consentementValue.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(consentId, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentementValue {\n");
    sb.append("    consentId: ").append(toIndentedString(consentId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

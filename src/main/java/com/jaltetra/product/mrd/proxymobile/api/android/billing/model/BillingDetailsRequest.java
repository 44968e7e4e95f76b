/*
 * Request body for the billing details endpoint, serialized by Gson. The billing mode is an enum
 * with its own adapter, so the JSON carries the mode's string value, and reading an unknown value
 * fails instead of giving null. The other three fields are plain strings keyed by the
 * SERIALIZED_NAME constants.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class BillingDetailsRequest {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(BillingModeEnum.Adapter.class)
  public enum BillingModeEnum {
    /**
     * Each constant pairs with the exact text sent and accepted in JSON. Here that text matches
     * the constant name, but the adapter uses value, not name().
     */
    HOSPITALIERE("HOSPITALIERE"),
    
    SEPHIRA_INTELLIO_NEXT("SEPHIRA_INTELLIO_NEXT"),
    
    AUCUNE("AUCUNE");

    private String value;

    BillingModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive search over all constants: "AUCUNE" finds AUCUNE, while "aucune" or
     * null matches none and throws IllegalArgumentException.
     */
    public static BillingModeEnum fromValue(String value) {
      for (BillingModeEnum b : BillingModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<BillingModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BillingModeEnum enumeration) throws IOException {
        // Writes getValue rather than name(), so changing a constant's value changes the JSON
        // without renaming the constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BillingModeEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a string token, and the text then goes through fromValue, so an unknown mode
        // surfaces as IllegalArgumentException during parsing.
        String value = jsonReader.nextString();
        return BillingModeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_BILLING_MODE        = "billingMode";

  public static final String SERIALIZED_NAME_RECORD_ID           = "recordId";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_IDNAT = "establishmentIdnat";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_NAME  = "establishmentName";

  /**
   * Declared with the enum type, so Gson uses the BillingModeEnum adapter for this field.
   */
  @SerializedName(SERIALIZED_NAME_BILLING_MODE)
  private BillingModeEnum billingMode;

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_IDNAT)
  private String establishmentIdnat;

  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_NAME)
  private String establishmentName;

  /**
   * Fluent setter that returns this, for chains such as new
   * BillingDetailsRequest().billingMode(BillingModeEnum.AUCUNE).recordId(id).
   */
  public BillingDetailsRequest billingMode(BillingModeEnum billingMode) {

    this.billingMode = billingMode;
    return this;
  }

  @Nullable
  public BillingModeEnum getBillingMode() {
    return billingMode;
  }

  public void setBillingMode(BillingModeEnum billingMode) {
    this.billingMode = billingMode;
  }


  public BillingDetailsRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public BillingDetailsRequest establishmentIdnat(String establishmentIdnat) {

    this.establishmentIdnat = establishmentIdnat;
    return this;
  }

  @Nullable
  public String getEstablishmentIdnat() {
    return establishmentIdnat;
  }

  public void setEstablishmentIdnat(String establishmentIdnat) {
    this.establishmentIdnat = establishmentIdnat;
  }


  public BillingDetailsRequest establishmentName(String establishmentName) {

    this.establishmentName = establishmentName;
    return this;
  }

  @Nullable
  public String getEstablishmentName() {
    return establishmentName;
  }

  public void setEstablishmentName(String establishmentName) {
    this.establishmentName = establishmentName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillingDetailsRequest billingDetailsRequest = (BillingDetailsRequest) o;
    // Enum constants are singletons, so Objects.equals on billingMode amounts to an identity
    // check.
    return Objects.equals(this.billingMode, billingDetailsRequest.billingMode)
        && Objects.equals(this.recordId, billingDetailsRequest.recordId)
        && Objects.equals(this.establishmentIdnat, billingDetailsRequest.establishmentIdnat)
        && Objects.equals(this.establishmentName, billingDetailsRequest.establishmentName);
  }

  @Override
  public int hashCode() {
    // Hashes the four fields that equals compares, so equal requests share a hash code.
    return Objects.hash(billingMode, recordId, establishmentIdnat, establishmentName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingDetailsRequest {\n");
    // The mode prints through the enum's toString, which returns its wire value.
    sb.append("    billingMode: ").append(toIndentedString(billingMode)).append("\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    establishmentIdnat: ").append(toIndentedString(establishmentIdnat)).append("\n");
    sb.append("    establishmentName: ").append(toIndentedString(establishmentName)).append("\n");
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
    // Indents every continuation line by four spaces, so nested output stays aligned.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries an offer identifier and a target offer state for a subscription-state request, which
 * Gson serializes using the SERIALIZED_NAME_* keys. The state is an enum whose nested adapter
 * writes and reads it as its plain string value, so the JSON holds a string such as "ACCEPTED".
 * Reading a string that is not listed throws instead of falling back to a default. Chainable
 * methods and setters fill the two fields, and equals, hashCode and toString all work over both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

public class AddOrUpdateSubscriptionStateRequest {
  public static final String SERIALIZED_NAME_OFFER_ID = "offerId";
  public static final String SERIALIZED_NAME_OFFER_STATE = "offerState";
  @SerializedName(SERIALIZED_NAME_OFFER_ID)
  private String offerId;
  @SerializedName(SERIALIZED_NAME_OFFER_STATE)
  private OfferStateEnum offerState;

  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

    @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AddOrUpdateSubscriptionStateRequest request = (AddOrUpdateSubscriptionStateRequest) o;
    // Either field may be null; Objects.equals counts null against null as equal.
    return Objects.equals(this.offerId, request.offerId) && Objects.equals(this.offerState, request.offerState);
  }

  /**
   * @return offerId
   */
  @Nullable
  public String getOfferId() {
    return offerId;
  }

  /**
   * Offer state.
   *
   * @return offerState
   */
  @Nullable
  public OfferStateEnum getOfferState() {
    return offerState;
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerId, offerState);
  }

  public AddOrUpdateSubscriptionStateRequest offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

  public AddOrUpdateSubscriptionStateRequest offerState(OfferStateEnum offerState) {
    this.offerState = offerState;
    return this;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  public void setOfferState(OfferStateEnum offerState) {
    this.offerState = offerState;
  }

    @Override
  public String toString() {
      return "class AddOrUpdateSubscriptionStateRequest {\n" +
              "    offerId: " +
              toIndentedString(offerId) +
              "\n" +
              "    offerState: " +
              toIndentedString(offerState) +
              "\n" +
              '}';
  }

  /**
   * Offer state.
   */
  @JsonAdapter(OfferStateEnum.Adapter.class)
  public enum OfferStateEnum {
    /**
     * The adapter writes each constant's value string, and fromValue matches on that string, not
     * on the constant's name; here the two happen to be spelled the same.
     */
    ACCEPTED("ACCEPTED"),
    CANCELED("CANCELED"),
    UNSUBSCRIBE_WITHOUT_NOTIFICATION("UNSUBSCRIBE_WITHOUT_NOTIFICATION"),
    UNSUBSCRIBE_WITH_NOTIFICATION("UNSUBSCRIBE_WITH_NOTIFICATION"),
    WAITING("WAITING"),
    REFUSED_WITH_NOTIFICATION("REFUSED_WITH_NOTIFICATION"),
    REFUSED_WITHOUT_NOTIFICATION("REFUSED_WITHOUT_NOTIFICATION"),
    UNKNOWN("UNKNOWN");

    private String value;

    OfferStateEnum(String value) {
      this.value = value;
    }

    /**
     * Scans every constant and compares its stored value with equals, so matching is
     * case-sensitive and "accepted" finds nothing. When nothing matches, including for a null
     * argument, it throws IllegalArgumentException rather than returning UNKNOWN.
     */
    public static OfferStateEnum fromValue(String value) {
      for (OfferStateEnum b : OfferStateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public String getValue() {
      return value;
    }

        @Override
    public String toString() {
      // Prints the wire value, so the toString form and the JSON form of a state are the same.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<OfferStateEnum> {
      @Override
    public void write(final JsonWriter jsonWriter, final OfferStateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

        @Override
    public OfferStateEnum read(final JsonReader jsonReader) throws IOException {
          // Reads the current token as a string and passes it to fromValue, so an unknown state in
          // the incoming JSON surfaces as an IllegalArgumentException during deserialization.
          return OfferStateEnum.fromValue(jsonReader.nextString());
        }
    }
  }
}

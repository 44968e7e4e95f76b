/*
 * Models an offer exchanged as JSON through Gson. It holds an eligibility value, a unique code,
 * lists of recipients, request type ids and specialities, two eg-prefixed strings, an end of
 * unavailability as an OffsetDateTime, and a nested card. The eligibility enum carries its own
 * adapter, so Gson writes and reads it as its string value. The recipient and specialities lists
 * start null and are created lazily by their add helpers; requestTypesIds has no such helper and
 * can only be replaced whole. All fields are nullable and take part in equals, hashCode and
 * toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Offer {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(EligibilityEnum.Adapter.class)
  public enum EligibilityEnum {
    /**
     * This is the only constant; its wire value matches its name, so fromValue accepts just the
     * single string PRIVATE.
     */
    PRIVATE("PRIVATE");

    private String value;

    EligibilityEnum(String value) {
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
     * Scans every constant for an exact, case-sensitive match on the wire value. "PRIVATE" returns
     * PRIVATE, while "private" or null matches nothing and throws IllegalArgumentException.
     */
    public static EligibilityEnum fromValue(String value) {
      for (EligibilityEnum b : EligibilityEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Registered through the JsonAdapter annotation on the enum, so Gson uses it for this type
     * without any extra setup.
     */
    public static class Adapter extends TypeAdapter<EligibilityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EligibilityEnum enumeration) throws IOException {
        // Writes the plain string value, so the JSON holds "eligibility": "PRIVATE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EligibilityEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unknown value in
        // incoming JSON makes reading fail with an exception.
        String value = jsonReader.nextString();
        return EligibilityEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ELIGIBILITY            = "eligibility";

  public static final String SERIALIZED_NAME_UNIQUE_CODE            = "uniqueCode";

  public static final String SERIALIZED_NAME_RECIPIENT              = "recipient";

  public static final String SERIALIZED_NAME_REQUEST_TYPES_IDS      = "requestTypesIds";

  public static final String SERIALIZED_NAME_SPECIALITIES           = "specialities";

  public static final String SERIALIZED_NAME_EG_IDNAT               = "egIdnat";

  public static final String SERIALIZED_NAME_EG_NAME                = "egName";

  public static final String SERIALIZED_NAME_UNAVAILABLE_PERIOD_END = "unavailablePeriodEnd";

  public static final String SERIALIZED_NAME_ODS_CARD               = "odsCard";

  @SerializedName(SERIALIZED_NAME_ELIGIBILITY)
  private EligibilityEnum eligibility;

  @SerializedName(SERIALIZED_NAME_UNIQUE_CODE)
  private String uniqueCode;

  /**
   * Starts null; getRecipient returns null until a list is set or a first item is added.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private List<Recipient> recipient = null;

  /**
   * Unlike the other two lists, this one has no add helper, so callers pass a whole list through
   * requestTypesIds or setRequestTypesIds.
   */
  @SerializedName(SERIALIZED_NAME_REQUEST_TYPES_IDS)
  private List<Integer> requestTypesIds;

  @SerializedName(SERIALIZED_NAME_SPECIALITIES)
  private List<Speciality> specialities = null;

  @SerializedName(SERIALIZED_NAME_EG_IDNAT)
  private String egIdnat;

  @SerializedName(SERIALIZED_NAME_EG_NAME)
  private String egName;

  /**
   * OffsetDateTime keeps the offset along with the instant. Its equals compares both, so two
   * values naming the same instant with different offsets are not equal here.
   */
  @SerializedName(SERIALIZED_NAME_UNAVAILABLE_PERIOD_END)
  private OffsetDateTime unavailablePeriodEnd;

  @SerializedName(SERIALIZED_NAME_ODS_CARD)
  private Card odsCard;

  public Offer eligibility(EligibilityEnum eligibility) {

    this.eligibility = eligibility;
    return this;
  }

  @Nullable
  public EligibilityEnum getEligibility() {
    return eligibility;
  }

  public void setEligibility(EligibilityEnum eligibility) {
    this.eligibility = eligibility;
  }


  public Offer uniqueCode(String uniqueCode) {

    this.uniqueCode = uniqueCode;
    return this;
  }

  @Nullable
  public String getUniqueCode() {
    return uniqueCode;
  }

  public void setUniqueCode(String uniqueCode) {
    this.uniqueCode = uniqueCode;
  }


  public Offer recipient(List<Recipient> recipient) {

    this.recipient = recipient;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. A list supplied earlier is appended to in
   * place, since it was stored without copying.
   */
  public Offer addRecipientItem(Recipient recipientItem) {
    if (this.recipient == null) {
      this.recipient = new ArrayList<>();
    }
    this.recipient.add(recipientItem);
    return this;
  }

  @Nullable
  public List<Recipient> getRecipient() {
    return recipient;
  }

  public void setRecipient(List<Recipient> recipient) {
    this.recipient = recipient;
  }


  public Offer requestTypesIds(List<Integer> requestTypesIds) {

    this.requestTypesIds = requestTypesIds;
    return this;
  }

  @Nullable
  public List<Integer> getRequestTypesIds() {
    return requestTypesIds;
  }

  public void setRequestTypesIds(List<Integer> requestTypesIds) {
    this.requestTypesIds = requestTypesIds;
  }


  public Offer specialities(List<Speciality> specialities) {

    this.specialities = specialities;
    return this;
  }

  /**
   * Uses the same lazy creation as addRecipientItem, applied to the specialities list.
   */
  public Offer addSpecialitiesItem(Speciality specialitiesItem) {
    if (this.specialities == null) {
      this.specialities = new ArrayList<>();
    }
    this.specialities.add(specialitiesItem);
    return this;
  }

  @Nullable
  public List<Speciality> getSpecialities() {
    return specialities;
  }

  public void setSpecialities(List<Speciality> specialities) {
    this.specialities = specialities;
  }


  public Offer egIdnat(String egIdnat) {

    this.egIdnat = egIdnat;
    return this;
  }

  @Nullable
  public String getEgIdnat() {
    return egIdnat;
  }

  public void setEgIdnat(String egIdnat) {
    this.egIdnat = egIdnat;
  }


  public Offer egName(String egName) {

    this.egName = egName;
    return this;
  }

  @Nullable
  public String getEgName() {
    return egName;
  }

  public void setEgName(String egName) {
    this.egName = egName;
  }


  /**
   * Accepts null, which clears the end time.
   */
  public Offer unavailablePeriodEnd(OffsetDateTime unavailablePeriodEnd) {

    this.unavailablePeriodEnd = unavailablePeriodEnd;
    return this;
  }

  @Nullable
  public OffsetDateTime getUnavailablePeriodEnd() {
    return unavailablePeriodEnd;
  }

  public void setUnavailablePeriodEnd(OffsetDateTime unavailablePeriodEnd) {
    this.unavailablePeriodEnd = unavailablePeriodEnd;
  }


  public Offer odsCard(Card odsCard) {

    this.odsCard = odsCard;
    return this;
  }

  @Nullable
  public Card getOdsCard() {
    return odsCard;
  }

  public void setOdsCard(Card odsCard) {
    this.odsCard = odsCard;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Offer offer = (Offer) o;
    // Lists compare element by element in order, so the same recipients in a different order make
    // two offers unequal.
    return Objects.equals(this.eligibility, offer.eligibility)
        && Objects.equals(this.uniqueCode, offer.uniqueCode)
        && Objects.equals(this.recipient, offer.recipient)
        && Objects.equals(this.requestTypesIds, offer.requestTypesIds)
        && Objects.equals(this.specialities, offer.specialities)
        && Objects.equals(this.egIdnat, offer.egIdnat)
        && Objects.equals(this.egName, offer.egName)
        && Objects.equals(this.unavailablePeriodEnd, offer.unavailablePeriodEnd)
        && Objects.equals(this.odsCard, offer.odsCard);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping the two consistent.
    return Objects.hash(eligibility, uniqueCode, recipient, requestTypesIds, specialities, egIdnat, egName, unavailablePeriodEnd, odsCard);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Offer {\n");
    sb.append("    eligibility: ").append(toIndentedString(eligibility)).append("\n");
    sb.append("    uniqueCode: ").append(toIndentedString(uniqueCode)).append("\n");
    sb.append("    recipient: ").append(toIndentedString(recipient)).append("\n");
    sb.append("    requestTypesIds: ").append(toIndentedString(requestTypesIds)).append("\n");
    sb.append("    specialities: ").append(toIndentedString(specialities)).append("\n");
    sb.append("    egIdnat: ").append(toIndentedString(egIdnat)).append("\n");
    sb.append("    egName: ").append(toIndentedString(egName)).append("\n");
    // Prints through OffsetDateTime.toString, which gives ISO-8601 text including the offset.
    sb.append("    unavailablePeriodEnd: ").append(toIndentedString(unavailablePeriodEnd)).append("\n");
    sb.append("    odsCard: ").append(toIndentedString(odsCard)).append("\n");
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

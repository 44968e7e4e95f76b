/*
 * Describes who made a demand: an origin, a contact type, a contact identifier and a profession
 * type. Its two nested enums each pair constants with wire strings and carry an Adapter, named by
 * @JsonAdapter, that writes the string and parses it back through fromValue. This ContactTypeEnum
 * is its own type, separate from the one nested in ContactDemandeDACProxy, so values of the two
 * cannot be assigned to each other even though they share the same three wire strings. Fields use
 * the SERIALIZED_NAME keys and stay null until set, and all four feed equals, hashCode and
 * toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeurDemandeDACProxy {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(DemandeurOrigineEnum.Adapter.class)
  public enum DemandeurOrigineEnum {
    /**
     * PRO is the only constant, so "PRO" is the only wire value that reads back; any other string
     * ends in the exception from fromValue.
     */
    PRO("PRO");

    private String value;

    DemandeurOrigineEnum(String value) {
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
     * Exact, case-sensitive match on the wire string; with a single constant the loop checks only
     * "PRO".
     */
    public static DemandeurOrigineEnum fromValue(String value) {
      for (DemandeurOrigineEnum b : DemandeurOrigineEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<DemandeurOrigineEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DemandeurOrigineEnum enumeration) throws IOException {
        // Writes the wire string, e.g. PRO becomes the JSON string "PRO".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DemandeurOrigineEnum read(final JsonReader jsonReader) throws IOException {
        // The value read goes through fromValue, so reading and the public lookup accept exactly
        // the same strings.
        String value = jsonReader.nextString();
        return DemandeurOrigineEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(ContactTypeEnum.Adapter.class)
  public enum ContactTypeEnum {
    /**
     * The constants are listed in a different order than in
     * ContactDemandeDACProxy.ContactTypeEnum, which changes ordinal() and the order of values()
     * but not the wire strings.
     */
    ODS("ODS"),
    
    IDENTITY("IDENTITY"),
    
    CONTACT("CONTACT");

    private String value;

    ContactTypeEnum(String value) {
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
     * The same lookup as above over three constants: "IDENTITY" matches on the second pass, and an
     * unknown or null string falls through to the throw.
     */
    public static ContactTypeEnum fromValue(String value) {
      for (ContactTypeEnum b : ContactTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContactTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContactTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContactTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ContactTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * These are the keys as they appear in the JSON; contactType and contactId are spelled the same
   * as in ContactDemandeDACProxy.
   */
  public static final String SERIALIZED_NAME_DEMANDEUR_ORIGINE = "demandeurOrigine";

  public static final String SERIALIZED_NAME_CONTACT_TYPE      = "contactType";

  public static final String SERIALIZED_NAME_CONTACT_ID        = "contactId";

  public static final String SERIALIZED_NAME_TYPE_PROFESSION   = "typeProfession";

  @SerializedName(SERIALIZED_NAME_DEMANDEUR_ORIGINE)
  private DemandeurOrigineEnum demandeurOrigine;

  @SerializedName(SERIALIZED_NAME_CONTACT_TYPE)
  private ContactTypeEnum contactType;

  @SerializedName(SERIALIZED_NAME_CONTACT_ID)
  private String contactId;

  @SerializedName(SERIALIZED_NAME_TYPE_PROFESSION)
  private String typeProfession;

  /**
   * Returns this so all four fields can be set in one chain, e.g.
   * .demandeurOrigine(DemandeurOrigineEnum.PRO).contactId(id).
   */
  public DemandeurDemandeDACProxy demandeurOrigine(DemandeurOrigineEnum demandeurOrigine) {

    this.demandeurOrigine = demandeurOrigine;
    return this;
  }

  @Nullable
  public DemandeurOrigineEnum getDemandeurOrigine() {
    return demandeurOrigine;
  }

  public void setDemandeurOrigine(DemandeurOrigineEnum demandeurOrigine) {
    this.demandeurOrigine = demandeurOrigine;
  }


  public DemandeurDemandeDACProxy contactType(ContactTypeEnum contactType) {

    this.contactType = contactType;
    return this;
  }

  @Nullable
  public ContactTypeEnum getContactType() {
    return contactType;
  }

  public void setContactType(ContactTypeEnum contactType) {
    this.contactType = contactType;
  }


  public DemandeurDemandeDACProxy contactId(String contactId) {

    this.contactId = contactId;
    return this;
  }

  @Nullable
  public String getContactId() {
    return contactId;
  }

  public void setContactId(String contactId) {
    this.contactId = contactId;
  }


  public DemandeurDemandeDACProxy typeProfession(String typeProfession) {

    this.typeProfession = typeProfession;
    return this;
  }

  @Nullable
  public String getTypeProfession() {
    return typeProfession;
  }

  public void setTypeProfession(String typeProfession) {
    this.typeProfession = typeProfession;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Class equality is exact, so a subclass instance never matches; fields are then compared with
    // Objects.equals, which treats two nulls as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeurDemandeDACProxy demandeurDemandeDACProxy = (DemandeurDemandeDACProxy) o;
    return Objects.equals(this.demandeurOrigine, demandeurDemandeDACProxy.demandeurOrigine)
        && Objects.equals(this.contactType, demandeurDemandeDACProxy.contactType)
        && Objects.equals(this.contactId, demandeurDemandeDACProxy.contactId)
        && Objects.equals(this.typeProfession, demandeurDemandeDACProxy.typeProfession);
  }

  @Override
  public int hashCode() {
    // Covers the same four fields as equals; all four null give 31^4 = 923521.
    return Objects.hash(demandeurOrigine, contactType, contactId, typeProfession);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeurDemandeDACProxy {\n");
    // Enum fields print through their toString, which returns the wire value.
    sb.append("    demandeurOrigine: ").append(toIndentedString(demandeurOrigine)).append("\n");
    sb.append("    contactType: ").append(toIndentedString(contactType)).append("\n");
    sb.append("    contactId: ").append(toIndentedString(contactId)).append("\n");
    sb.append("    typeProfession: ").append(toIndentedString(typeProfession)).append("\n");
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
    // Shifts every line after the first of a nested value four spaces to the right so it lines up
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

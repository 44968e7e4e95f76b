/*
 * Carries a contact linked to a demand: a link identifier, a contact type and a contact
 * identifier, all nullable. The nested ContactTypeEnum maps each constant to its wire string. Its
 * Adapter, named by the @JsonAdapter annotation, makes Gson write that string and read it back
 * through fromValue. Field keys come from the SERIALIZED_NAME constants, and equals, hashCode and
 * toString use all three fields.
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

public class ContactDemandeDACProxy {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(ContactTypeEnum.Adapter.class)
  public enum ContactTypeEnum {
    /**
     * Each constant's wire value equals its name, but the value field, not name(), is what Gson
     * writes, so renaming a constant alone leaves the JSON unchanged.
     */
    ODS("ODS"),
    
    CONTACT("CONTACT"),
    
    IDENTITY("IDENTITY");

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
     * Linear search over the three constants with an exact, case-sensitive match: "ODS" returns
     * ODS, while "ods" or an unknown string reaches the throw below.
     */
    public static ContactTypeEnum fromValue(String value) {
      // A null argument matches nothing, since b.value.equals(null) is false, so it also ends in
      // the exception.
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
        // An unknown string in the JSON becomes an IllegalArgumentException from fromValue, which
        // propagates out of Gson's read.
        String value = jsonReader.nextString();
        return ContactTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ID_LIEN_PATIENT = "idLienPatient";

  public static final String SERIALIZED_NAME_CONTACT_TYPE    = "contactType";

  public static final String SERIALIZED_NAME_CONTACT_ID      = "contactId";

  @SerializedName(SERIALIZED_NAME_ID_LIEN_PATIENT)
  private String idLienPatient;

  @SerializedName(SERIALIZED_NAME_CONTACT_TYPE)
  private ContactTypeEnum contactType;

  @SerializedName(SERIALIZED_NAME_CONTACT_ID)
  private String contactId;

  /**
   * Fluent setter that returns this so the three fields can be set in one chained expression.
   */
  public ContactDemandeDACProxy idLienPatient(String idLienPatient) {

    this.idLienPatient = idLienPatient;
    return this;
  }

  @Nullable
  public String getIdLienPatient() {
    return idLienPatient;
  }

  public void setIdLienPatient(String idLienPatient) {
    this.idLienPatient = idLienPatient;
  }


  public ContactDemandeDACProxy contactType(ContactTypeEnum contactType) {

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


  public ContactDemandeDACProxy contactId(String contactId) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A different class, including a subclass, is never equal; otherwise the three fields are
    // compared with Objects.equals, so two nulls count as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactDemandeDACProxy contactDemandeDACProxy = (ContactDemandeDACProxy) o;
    return Objects.equals(this.idLienPatient, contactDemandeDACProxy.idLienPatient)
        && Objects.equals(this.contactType, contactDemandeDACProxy.contactType)
        && Objects.equals(this.contactId, contactDemandeDACProxy.contactId);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same three fields that equals compares, so equal objects get equal
    // hashes; with all fields null the result is 29791.
    return Objects.hash(idLienPatient, contactType, contactId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactDemandeDACProxy {\n");
    sb.append("    idLienPatient: ").append(toIndentedString(idLienPatient)).append("\n");
    sb.append("    contactType: ").append(toIndentedString(contactType)).append("\n");
    sb.append("    contactId: ").append(toIndentedString(contactId)).append("\n");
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

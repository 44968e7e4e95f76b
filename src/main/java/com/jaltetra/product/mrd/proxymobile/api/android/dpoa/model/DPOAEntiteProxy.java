/*
 * Represents a reference to an entity as a JSON object mapped by Gson: a numeric id paired with a
 * type that is either PARCOURS or VENUE. Fields are set through chainable methods or setters and
 * read back through nullable getters. The type goes over the wire as a string through
 * EntiteTypeEnum and its Adapter, and equals, hashCode and toString all use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAEntiteProxy {
  public static final String SERIALIZED_NAME_ENTITE_ID = "entiteId";
  @SerializedName(SERIALIZED_NAME_ENTITE_ID)
  private Long entiteId;

  public static final String SERIALIZED_NAME_ENTITE_TYPE = "entiteType";
  @SerializedName(SERIALIZED_NAME_ENTITE_TYPE)
  private EntiteTypeEnum entiteType;

  /**
   * Returns this so the id and type can be set in one chain, e.g. new
   * DPOAEntiteProxy().entiteId(7L).entiteType(EntiteTypeEnum.VENUE).
   */
  public DPOAEntiteProxy entiteId(Long entiteId) {
    this.entiteId = entiteId;
    return this;
  }

  @Nullable

  public Long getEntiteId() {
    return entiteId;
  }

  public void setEntiteId(Long entiteId) {
    this.entiteId = entiteId;
  }


  public DPOAEntiteProxy entiteType(EntiteTypeEnum entiteType) {
    this.entiteType = entiteType;
    return this;
  }

  @Nullable

  public EntiteTypeEnum getEntiteType() {
    return entiteType;
  }

  public void setEntiteType(EntiteTypeEnum entiteType) {
    this.entiteType = entiteType;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // The classes must match exactly, so a subclass instance is never equal to an instance of this
    // class.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DPOAEntiteProxy dpoaEntiteProxy = (DPOAEntiteProxy) obj;
    return Objects.equals(this.entiteId, dpoaEntiteProxy.entiteId) &&
        Objects.equals(this.entiteType, dpoaEntiteProxy.entiteType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entiteId, entiteType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAEntiteProxy {\n");
    sb.append("    entiteId: ").append(toIndentedString(entiteId)).append("\n");
    sb.append("    entiteType: ").append(toIndentedString(entiteType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line value stays aligned under its field
    // label; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Gets or Sets entiteType
   */
  @JsonAdapter(EntiteTypeEnum.Adapter.class)
  public enum EntiteTypeEnum {
    /**
     * The wire values here equal the constant names, so fromValue("VENUE") and valueOf("VENUE")
     * currently agree.
     */
    PARCOURS("PARCOURS"),
    
    VENUE("VENUE");

    private String value;

    EntiteTypeEnum(String value) {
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
     * Matches wire values case-sensitively, so "venue", null, or any unlisted string throws
     * IllegalArgumentException.
     */
    public static EntiteTypeEnum fromValue(String value) {
      for (EntiteTypeEnum b : EntiteTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<EntiteTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final EntiteTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EntiteTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An incoming entiteType string is resolved through fromValue, so an unlisted type stops
        // deserialization with IllegalArgumentException.
        String value =  jsonReader.nextString();
        return EntiteTypeEnum.fromValue(value);
      }
    }
  }
}

/*
 * A two-field JSON model, pairing a context kind taken from a fixed set of string constants with a
 * free-form string value. Gson maps both fields by key, and the nested enum converts each constant
 * to and from its exact string through its Adapter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAContexteProxy {

  /**
   * The JSON key is this constant's string, not the Java field name.
   */
  public static final String SERIALIZED_NAME_DP_O_A_CONTEXTE_ENUM = "dpOAContexteEnum";
  @SerializedName(SERIALIZED_NAME_DP_O_A_CONTEXTE_ENUM)
  private DpOAContexteEnumEnum dpOAContexteEnum;

  /**
   * Nothing here checks or limits the value; any string, including null, is accepted.
   */
  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  /**
   * Assigns the kind and returns this, so calls can be chained with value(...).
   */
  public DPOAContexteProxy dpOAContexteEnum(DpOAContexteEnumEnum dpOAContexteEnum) {
    
    this.dpOAContexteEnum = dpOAContexteEnum;
    return this;
  }

   /**
   * Get dpOAContexteEnum
   * @return dpOAContexteEnum
  **/
  @Nullable
  public DpOAContexteEnumEnum getDpOAContexteEnum() {
    return dpOAContexteEnum;
  }

   /**
   * Get value
   * @return value
  **/
  @Nullable
  public String getValue() {
    return value;
  }

  public void setDpOAContexteEnum(DpOAContexteEnumEnum dpOAContexteEnum) {
    this.dpOAContexteEnum = dpOAContexteEnum;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public DPOAContexteProxy value(String value) {
    
    this.value = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAContexteProxy dpoAContexte = (DPOAContexteProxy) o;
    // Both fields must match; a null kind equals only another null kind.
    return Objects.equals(this.value, dpoAContexte.value) &&
        Objects.equals(this.dpOAContexteEnum, dpoAContexte.dpOAContexteEnum);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so the two stay consistent.
    return Objects.hash(value, dpOAContexteEnum);
  }

  @Override
  public String toString() {
    // Prints value before dpOAContexteEnum, which is the reverse of the field order.
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAContexteProxy {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    dpOAContexteEnum: ").append(toIndentedString(dpOAContexteEnum)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets dpOAContexteEnum
   */
  @JsonAdapter(DpOAContexteEnumEnum.Adapter.class)
  public enum DpOAContexteEnumEnum {
    /**
     * Seven accepted strings, each equal to its constant name.
     */
    TYPE_PARCOURS("TYPE_PARCOURS"),
    
    ORGANISATION("ORGANISATION"),
    
    UF("UF"),
    
    ETABLISSEMENT("ETABLISSEMENT"),
    
    UO("UO"),
    
    CONTRAT("CONTRAT"),
    
    SERVICE("SERVICE");

    private String value;

    DpOAContexteEnumEnum(String value) {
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
     * Exact, case-sensitive match; an unknown string or null throws IllegalArgumentException.
     */
    public static DpOAContexteEnumEnum fromValue(String value) {
      for (DpOAContexteEnumEnum b : DpOAContexteEnumEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<DpOAContexteEnumEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DpOAContexteEnumEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DpOAContexteEnumEnum read(final JsonReader jsonReader) throws IOException {
        // A non-string JSON token makes nextString throw before any lookup takes place.
        String value = jsonReader.nextString();
        return DpOAContexteEnumEnum.fromValue(value);
      }
    }
  }

}

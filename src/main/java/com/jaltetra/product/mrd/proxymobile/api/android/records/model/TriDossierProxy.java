/*
 * Carries a sort request made of a column id, a worklist id and a sort order, serialized to JSON
 * by Gson under the keys in its SERIALIZED_NAME constants. The sort order is the nested
 * OrdreTriEnum, which Gson reads and writes through its own Adapter as the constant's value
 * string. An unknown string on reading makes fromValue throw IllegalArgumentException. The fluent
 * and void setters store values unchecked, and equals, hashCode and toString cover all three
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Demande de tri de dossiers
 */
public class TriDossierProxy {
  /**
   * The boxed Integer and Long let the ids be absent: a new object holds null, and Gson leaves
   * null when the JSON lacks the key.
   */
  public static final String SERIALIZED_NAME_ID_COLONNE = "idColonne";
  @SerializedName(SERIALIZED_NAME_ID_COLONNE)
  private Integer idColonne;

  public static final String SERIALIZED_NAME_ID_WORKLIST = "idWorklist";
  @SerializedName(SERIALIZED_NAME_ID_WORKLIST)
  private Long idWorklist;

  public static final String SERIALIZED_NAME_ORDRE_TRI = "ordreTri";
  @SerializedName(SERIALIZED_NAME_ORDRE_TRI)
  private OrdreTriEnum ordreTri;

  /**
   * Valeur de l&#39;ordre de tri
   */
  @JsonAdapter(OrdreTriEnum.Adapter.class)
  public enum OrdreTriEnum {
    /**
     * Each constant's value string equals its name, so the JSON text, getValue and toString all
     * give ASCENDING for ASCENDING, and likewise for the other two.
     */
    ASCENDING("ASCENDING"),
    
    DESCENDING("DESCENDING"),
    
    UNSORTED("UNSORTED");

    private String value;

    OrdreTriEnum(String value) {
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
     * Scans the constants in order and returns the first whose value matches exactly, case
     * included: "DESCENDING" gives DESCENDING, while "descending" or null matches none and throws.
     */
    public static OrdreTriEnum fromValue(String value) {
      for (OrdreTriEnum b : OrdreTriEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        write(jsonWriter, (OrdreTriEnum) value);
      }

      @Override
      public OrdreTriEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token with nextString and maps it through fromValue, so an unknown string
        // fails the whole parse with IllegalArgumentException.
        String value =  jsonReader.nextString();
        return OrdreTriEnum.fromValue(value);
      }

      public void write(final JsonWriter jsonWriter, final OrdreTriEnum enumeration) throws IOException {
        // Writes getValue, not the Java name; for example, UNSORTED is written as the JSON string
        // UNSORTED.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  public TriDossierProxy idColonne(Integer idColonne) {
    
    this.idColonne = idColonne;
    return this;
  }

   /**
   * ID de la colonne choisie
   * @return idColonne
  **/
  @javax.annotation.Nullable
  public Integer getIdColonne() {
    return idColonne;
  }


  public void setIdColonne(Integer idColonne) {
    this.idColonne = idColonne;
  }


  public TriDossierProxy idWorklist(Long idWorklist) {
    
    this.idWorklist = idWorklist;
    return this;
  }

   /**
   * ID de la worklist sur laquelle être trié
   * @return idWorklist
  **/
  @javax.annotation.Nullable
  public Long getIdWorklist() {
    return idWorklist;
  }


  public void setIdWorklist(Long idWorklist) {
    this.idWorklist = idWorklist;
  }


  public TriDossierProxy ordreTri(OrdreTriEnum ordreTri) {
    
    this.ordreTri = ordreTri;
    return this;
  }

   /**
   * Valeur de l&#39;ordre de tri
   * @return ordreTri
  **/
  @javax.annotation.Nullable
  public OrdreTriEnum getOrdreTri() {
    return ordreTri;
  }


  public void setOrdreTri(OrdreTriEnum ordreTri) {
    this.ordreTri = ordreTri;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so a subclass is never equal. The three fields are then
    // compared with Objects.equals, which treats two nulls as equal and compares enum constants by
    // identity.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TriDossierProxy triDossierProxy = (TriDossierProxy) o;
    return Objects.equals(this.idColonne, triDossierProxy.idColonne) &&
        Objects.equals(this.idWorklist, triDossierProxy.idWorklist) &&
        Objects.equals(this.ordreTri, triDossierProxy.ordreTri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idColonne, idWorklist, ordreTri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TriDossierProxy {\n");
    sb.append("    idColonne: ").append(toIndentedString(idColonne)).append("\n");
    sb.append("    idWorklist: ").append(toIndentedString(idWorklist)).append("\n");
    // ordreTri prints through the enum's toString, which returns its value string.
    sb.append("    ordreTri: ").append(toIndentedString(ordreTri)).append("\n");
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

}

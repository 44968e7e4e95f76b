/*
 * Describes a device by a name, an icon string and a type drawn from the fixed TypeEnum list, and
 * Gson maps all three to JSON. TypeEnum carries its own Gson adapter, so the type is written as
 * its plain string and read back through fromValue, which rejects any string that matches no
 * constant. The class itself only stores values, and equals, hashCode and toString cover type, nom
 * and icone together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Dispositif
 */
public class Dispositif {
  /**
   * Type du dispositif &gt; BALANCE_BODY_TEL, BALANCE_TAIDOC, TENSIOMETRE_BODY_TEL,
   * TENSIOMETRE_TAIDOC, GLUCOMETRE_TAIDOC, PODOMETRE, FORMULAIRE OXYMETRE_TAIDOC
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    BALANCE_BODY_TEL("BALANCE_BODY_TEL"),
    
    BALANCE_TAIDOC("BALANCE_TAIDOC"),
    
    TENSIOMETRE_BODY_TEL("TENSIOMETRE_BODY_TEL"),
    
    TENSIOMETRE_TAIDOC("TENSIOMETRE_TAIDOC"),
    
    GLUCOMETRE_TAIDOC("GLUCOMETRE_TAIDOC"),
    
    PODOMETRE("PODOMETRE"),
    
    FORMULAIRE("FORMULAIRE"),
    
    OXYMETRE_TAIDOC("OXYMETRE_TAIDOC");

    /**
     * For every constant this string is identical to the constant's name, so the JSON text and the
     * Java name line up; each new constant has to pass its own literal.
     */
    private String value;

    TypeEnum(String value) {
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
     * Walks all constants and returns the first whose value equals the argument exactly, case
     * included. "PODOMETRE" yields PODOMETRE, while "podometre" or null matches nothing and ends
     * in IllegalArgumentException.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the bare value string, so OXYMETRE_TAIDOC becomes the JSON string
        // "OXYMETRE_TAIDOC".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and resolves it through fromValue. An unknown device
        // type in incoming JSON therefore throws IllegalArgumentException out of this read,
        // because fromValue never returns null.
        Object value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  public static final String SERIALIZED_NAME_ICONE = "icone";
  @SerializedName(SERIALIZED_NAME_ICONE)
  private String icone;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;


  /**
   * Indents continuation lines by four spaces so nested output stays aligned; for type it prints
   * the enum's value string, because TypeEnum.toString returns it.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class equality means a subclass instance never compares equal to a Dispositif.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Dispositif dispositif = (Dispositif) o;
    return Objects.equals(this.type, dispositif.type) &&
        Objects.equals(this.nom, dispositif.nom) &&
        Objects.equals(this.icone, dispositif.icone);
  }

  /**
   * Icone
   * @return icone
   */
  @javax.annotation.Nullable
   public String getIcone() {
    return icone;
  }

  /**
   * Get nom
   * @return nom
   */
  @javax.annotation.Nullable
   public String getNom() {
    return nom;
  }

  /**
   * Type du dispositif &gt; BALANCE_BODY_TEL, BALANCE_TAIDOC, TENSIOMETRE_BODY_TEL,
   * TENSIOMETRE_TAIDOC, GLUCOMETRE_TAIDOC, PODOMETRE, FORMULAIRE OXYMETRE_TAIDOC
   * @return type
   */
  @javax.annotation.Nullable
   public TypeEnum getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always produce the same
    // hash.
    return Objects.hash(type, nom, icone);
  }

  /**
   * Icone
   * @param icone
   * @return Dispositif
   */
  public Dispositif icone(String icone) {
    this.icone = icone;
    return this;
  }

  /**
   * Set nom
   * @param nom
   * @return Dispositif
   */
  public Dispositif nom(String nom) {
    this.nom = nom;
    return this;
  }

  public void setIcone(String icone) {
    this.icone = icone;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {
    String sb = "class Dispositif {\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    nom: " + toIndentedString(nom) + "\n" +
        "    icone: " + toIndentedString(icone) + "\n" +
        "}";
    return sb;
  }

  /**
   * Type du dispositif &gt; BALANCE_BODY_TEL, BALANCE_TAIDOC, TENSIOMETRE_BODY_TEL,
   * TENSIOMETRE_TAIDOC, GLUCOMETRE_TAIDOC, PODOMETRE, FORMULAIRE OXYMETRE_TAIDOC
   * @param type
   * @return Dispositif
   */
  public Dispositif type(TypeEnum type) {
    this.type = type;
    return this;
  }
}

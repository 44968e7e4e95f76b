/*
 * Describes one contact entry of a patient as a Gson-mapped data object, with a nested enum that
 * fixes the allowed contact kinds. The enum carries its own Gson adapter, so typeContact is
 * written as the enum's string value and read back through fromValue, while the other six fields
 * map by their SERIALIZED_NAME keys. As in the other model classes, every field has a fluent
 * setter returning this, a getter and a void setter, and equals, hashCode and toString cover all
 * seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ContactProxy {
  /**
   * The annotation makes Gson use the Adapter below for this enum wherever it appears, instead of
   * its default enum handling.
   */
  @JsonAdapter(TypeContactEnum.Adapter.class)
  public enum TypeContactEnum {

    EMAIL("EMAIL"),
    
    PHONE("PHONE"),
    
    CELLPHONE("CELLPHONE"),
    
    FAX("FAX");

    /**
     * The wire text for each constant; here it matches the constant's name, but fromValue and the
     * adapter go by this string, not by name().
     */
    private String value;

    TypeContactEnum(String value) {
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
     * Linear search over values() with a case-sensitive equals, so EMAIL maps to EMAIL but email
     * or any unknown text reaches the throw; a null argument never matches either and also ends in
     * IllegalArgumentException.
     */
    public static TypeContactEnum fromValue(String value) {
      for (TypeContactEnum b : TypeContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<TypeContactEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeContactEnum enumeration) throws IOException {
        // Writes the constant's value string, so PHONE is written as the JSON string PHONE.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeContactEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and lets fromValue resolve it, so an unexpected contact kind
        // in the JSON fails the parse with IllegalArgumentException instead of becoming null.
        String value = jsonReader.nextString();
        return TypeContactEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";

  @SerializedName(SERIALIZED_NAME_CONFIDENTIEL)
  private String confidentiel;

  public static final String SERIALIZED_NAME_RANG = "rang";

  /**
   * rang is a boxed Integer and stays null when not supplied.
   */
  @SerializedName(SERIALIZED_NAME_RANG)
  private Integer rang;

  public static final String SERIALIZED_NAME_TYPE = "type";

  /**
   * type is a free-form String kept apart from typeContact; nothing in this class keeps the two
   * consistent.
   */
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TYPE_CONTACT = "typeContact";

  @SerializedName(SERIALIZED_NAME_TYPE_CONTACT)
  private TypeContactEnum typeContact;

  public static final String SERIALIZED_NAME_USAGE = "usage";

  @SerializedName(SERIALIZED_NAME_USAGE)
  private String usage;

  public static final String SERIALIZED_NAME_VALUE = "value";

  /**
   * This value is the contact's own data field and is unrelated to the private value inside
   * TypeContactEnum.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public ContactProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public ContactProxy confidentiel(String confidentiel) {
    
    this.confidentiel = confidentiel;
    return this;
  }

   /**
   * Get confidentiel
   * @return confidentiel
  **/
  @Nullable
  public String getConfidentiel() {
    return confidentiel;
  }

  public void setConfidentiel(String confidentiel) {
    this.confidentiel = confidentiel;
  }


  public ContactProxy rang(Integer rang) {
    
    this.rang = rang;
    return this;
  }

   /**
   * Get rang
   * @return rang
  **/
  @Nullable
  public Integer getRang() {
    return rang;
  }

  public void setRang(Integer rang) {
    this.rang = rang;
  }


  public ContactProxy type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public ContactProxy typeContact(TypeContactEnum typeContact) {
    
    this.typeContact = typeContact;
    return this;
  }

   /**
   * Get typeContact
   * @return typeContact
  **/
  @Nullable
  public TypeContactEnum getTypeContact() {
    return typeContact;
  }

  public void setTypeContact(TypeContactEnum typeContact) {
    this.typeContact = typeContact;
  }


  public ContactProxy usage(String usage) {
    
    this.usage = usage;
    return this;
  }

   /**
   * Get usage
   * @return usage
  **/
  @Nullable
  public String getUsage() {
    return usage;
  }

  public void setUsage(String usage) {
    this.usage = usage;
  }


  public ContactProxy value(String value) {
    
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass instance is never equal to a ContactProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactProxy contactProxy = (ContactProxy) o;
    // Compares typeContact as an enum and the rest with Objects.equals, so a null field matches
    // only null.
    return Objects.equals(this.type, contactProxy.type) &&
        Objects.equals(this.typeContact, contactProxy.typeContact) &&
        Objects.equals(this.value, contactProxy.value) &&
        Objects.equals(this.usage, contactProxy.usage) &&
        Objects.equals(this.confidentiel, contactProxy.confidentiel) &&
        Objects.equals(this.rang, contactProxy.rang) &&
        Objects.equals(this.commentaire, contactProxy.commentaire);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, typeContact, value, usage, confidentiel, rang, commentaire);
  }

  /**
   * Null renders as null; a value containing newlines gets four spaces after each one so it stays
   * indented inside this object's block.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactProxy {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    typeContact: ").append(toIndentedString(typeContact)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    usage: ").append(toIndentedString(usage)).append("\n");
    sb.append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n");
    sb.append("    rang: ").append(toIndentedString(rang)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

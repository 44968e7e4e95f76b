/*
 * Holds one contact channel as a mutable Gson-mapped object: a value such as a phone number or
 * mail address, its kind, a free-text type, a usage, a confidentiality flag kept as a String, a
 * rank and a comment. The kind is the nested enum with four codes and its own adapter that writes
 * and reads those exact strings. The other six fields are plain values with no checks, so any of
 * them may be null. Fluent methods return this for chaining, set* methods assign in place, and
 * equals, hashCode and toString cover all seven fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Contact
 */
public class ContactProxy {
  /**
   * type de contact
   */
  @JsonAdapter(TypeContactEnum.Adapter.class)
  public enum TypeContactEnum {
    /**
     * The adapter writes the string argument, not the constant name, so that string is what the
     * JSON carries even though the two are spelled alike here.
     */
    EMAIL("EMAIL"),
    
    PHONE("PHONE"),
    
    CELLPHONE("CELLPHONE"),
    
    FAX("FAX");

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
     * Exact, case-sensitive match over values(): "FAX" gives FAX, while "fax" or null throws
     * IllegalArgumentException and aborts the Gson read of the enclosing contact.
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
      public void write(JsonWriter jsonWriter, TypeContactEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeContactEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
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

  /**
   * Integer rather than int, so a rang that was never set stays null, and in equals a null rang
   * does not match 0.
   */
  public static final String SERIALIZED_NAME_RANG = "rang";
  @SerializedName(SERIALIZED_NAME_RANG)
  private Integer rang;

  /**
   * Separate from typeContact: a free String with no check against the enum codes, and both fields
   * take part in equals and hashCode.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TYPE_CONTACT = "typeContact";
  @SerializedName(SERIALIZED_NAME_TYPE_CONTACT)
  private TypeContactEnum typeContact;

  public static final String SERIALIZED_NAME_USAGE = "usage";
  @SerializedName(SERIALIZED_NAME_USAGE)
  private String usage;

  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;


  public ContactProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * commentaire
   * @return commentaire
  **/
  @javax.annotation.Nullable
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
   * flag de confidentialité
   * @return confidentiel
  **/
  @javax.annotation.Nullable
  public String getConfidentiel() {
    return confidentiel;
  }


  public void setConfidentiel(String confidentiel) {
    this.confidentiel = confidentiel;
  }


  /**
   * Equal only for the exact same runtime class with all seven fields equal by Objects.equals.
   * Keep this list and the one in hashCode in step when adding a field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactProxy contactProxy = (ContactProxy) o;
    return Objects.equals(this.type, contactProxy.type) &&
        Objects.equals(this.typeContact, contactProxy.typeContact) &&
        Objects.equals(this.value, contactProxy.value) &&
        Objects.equals(this.usage, contactProxy.usage) &&
        Objects.equals(this.confidentiel, contactProxy.confidentiel) &&
        Objects.equals(this.rang, contactProxy.rang) &&
        Objects.equals(this.commentaire, contactProxy.commentaire);
  }

  public ContactProxy rang(Integer rang) {
    
    this.rang = rang;
    return this;
  }

   /**
   * rang du contact
   * @return rang
  **/
  @javax.annotation.Nullable
  public Integer getRang() {
    return rang;
  }


  public void setRang(Integer rang) {
    this.rang = rang;
  }


  @Override
  public int hashCode() {
    return Objects.hash(type, typeContact, value, usage, confidentiel, rang, commentaire);
  }

  public ContactProxy type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * type
   * @return type
  **/
  @javax.annotation.Nullable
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
   * type de contact
   * @return typeContact
  **/
  @javax.annotation.Nullable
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
   * usage
   * @return usage
  **/
  @javax.annotation.Nullable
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
   * numéro de téléphone ou adresse email
   * @return value
  **/
  @javax.annotation.Nullable
  public String getValue() {
    return value;
  }


  public void setValue(String value) {
    this.value = value;
  }



  /**
   * Null prints as the word null, and newlines in a value are followed by four spaces so
   * multi-line text stays under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * All fields but commentaire are appended to the builder; the builder, commentaire's text and
   * the closing brace are then handed to ModelStringHelper.build.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class ContactProxy {\n")
        .append("    type: ").append(toIndentedString(type)).append("\n")
        .append("    typeContact: ").append(toIndentedString(typeContact)).append("\n")
        .append("    value: ").append(toIndentedString(value)).append("\n")
        .append("    usage: ").append(toIndentedString(usage)).append("\n")
        .append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n")
        .append("    rang: ").append(toIndentedString(rang)).append("\n")
        .append("    commentaire: "), toIndentedString(commentaire), "\n}");
  }
}

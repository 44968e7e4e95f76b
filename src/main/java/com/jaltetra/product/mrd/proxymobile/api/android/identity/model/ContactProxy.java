/*
 * Holds one contact entry as a Gson-mapped data object: its kind (email, phone, cellphone or fax),
 * its text value, and a comment, confidentiality, rank, type and usage. Each field is bound to a
 * fixed JSON key through its SERIALIZED_NAME constant. The nested enum carries its own adapter, so
 * typeContact is read and written as a plain string. Callers fill the object through the chaining
 * methods, which return the same instance, or through the void setters. equals, hashCode and
 * toString all walk the same seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ContactProxy {
  /**
   * Type de contact
   */
  @JsonAdapter(TypeContactEnum.Adapter.class)
  public enum TypeContactEnum {
    EMAIL("EMAIL"),
    
    PHONE("PHONE"),
    
    CELLPHONE("CELLPHONE"),
    
    FAX("FAX");

    /**
     * The exact JSON text for the constant; getValue and toString both return it.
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
     * Linear, case-sensitive scan of the four constants: "FAX" yields FAX, while "fax" or null
     * match nothing and end in IllegalArgumentException.
     */
    public static TypeContactEnum fromValue(String value) {
      for (TypeContactEnum b : TypeContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Raw TypeAdapter, so Gson calls the Object overload of write; that overload casts and
     * forwards to the typed one, which emits getValue() as a JSON string.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
        write(jsonWriter, (TypeContactEnum) enumeration);
      }

      @Override
      public TypeContactEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeContactEnum.fromValue(value);
      }

      public void write(JsonWriter jsonWriter, TypeContactEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Each SERIALIZED_NAME constant is the JSON key of the field under it, so a Java field can be
   * renamed without changing the wire format as long as its constant stays.
   */
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
  @SerializedName(SERIALIZED_NAME_CONFIDENTIEL)
  private String confidentiel;

  public static final String SERIALIZED_NAME_RANG = "rang";
  /**
   * Boxed Integer, so an absent rank stays null instead of defaulting to 0; equals treats null and
   * 0 as different.
   */
  @SerializedName(SERIALIZED_NAME_RANG)
  private Integer rang;

  public static final String SERIALIZED_NAME_TYPE = "type";
  /**
   * Free-text type kept apart from typeContact; the two are stored and compared independently, and
   * nothing here links them.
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
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public ContactProxy() {
  }

  /**
   * Chaining form of setCommentaire: it stores the value and returns this, so new
   * ContactProxy().typeContact(TypeContactEnum.EMAIL).value(...) builds an instance in one
   * expression. The other fields follow the same pattern.
   */
  public ContactProxy commentaire(String commentaire) {
    
    
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Commentaire associé au contact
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
   * Caractère confidentiel du contact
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
   * Rang du contact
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
   * Type du contact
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
   * Type de contact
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
   * Usage du contact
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
   * Valeur du contact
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a ContactProxy,
    // even with identical fields.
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

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal contacts always share a hash
    // code.
    return Objects.hash(type, typeContact, value, usage, confidentiel, rang, commentaire);
  }

  /**
   * Prints null fields as the word null and indents nested multi-line output by four more spaces;
   * for example, "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Lists fields in the equals order, not the declaration order. The last field's text and the
    // closing brace are handed to ModelStringHelper.build together with the builder.
    return ModelStringHelper.build(new StringBuilder().append("class ContactProxy {\n")
    .append("    type: ").append(toIndentedString(type)).append("\n")
    .append("    typeContact: ").append(toIndentedString(typeContact)).append("\n")
    .append("    value: ").append(toIndentedString(value)).append("\n")
    .append("    usage: ").append(toIndentedString(usage)).append("\n")
    .append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n")
    .append("    rang: ").append(toIndentedString(rang)).append("\n")
    .append("    commentaire: "), toIndentedString(commentaire), "\n}");
  }

}

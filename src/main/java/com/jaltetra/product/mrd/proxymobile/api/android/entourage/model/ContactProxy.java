/*
 * Holds one contact entry that Gson maps to JSON, pairing a free-text type with an enum
 * typeContact whose adapter writes and reads it as a string code. Fields are filled either through
 * chainable methods that return this or through void setters, and neither form checks its input.
 * Every getter may return null, and equals, hashCode and toString cover the same seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ContactProxy {
    /** Gets or Sets typeContact */
    @JsonAdapter(TypeContactEnum.Adapter.class)
    public enum TypeContactEnum {
  /**
   * Codes must match exactly, so "email" or "Email" would be rejected by fromValue.
   */
  EMAIL("EMAIL"),
        PHONE("PHONE"),
        CELLPHONE("CELLPHONE"),
        FAX("FAX")
        ;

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
     * Scans the four constants in turn. When nothing matches, including a null argument, it raises
     * IllegalArgumentException naming the rejected text.
     */
    public static TypeContactEnum fromValue(String value) {
      for (TypeContactEnum b : TypeContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeContactEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeContactEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeContactEnum read(JsonReader jsonReader) throws IOException {
        // A code other than EMAIL, PHONE, CELLPHONE or FAX stops deserialization of the whole
        // ContactProxy through the exception from fromValue.
        String value =  jsonReader.nextString();
        return TypeContactEnum.fromValue(value);
      }
    }
  }

      public static final String SERIALIZED_NAME_TYPE = "type";

    /**
     * A plain String, unlike typeContact, so any text passes through unchecked.
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_TYPE_CONTACT = "typeContact";

    @SerializedName(SERIALIZED_NAME_TYPE_CONTACT)
    private TypeContactEnum typeContact;

    public static final String SERIALIZED_NAME_VALUE = "value";

    /**
     * This is the contact's own value, distinct from the enum's field of the same name; getValue
     * on ContactProxy returns this field.
     */
    @SerializedName(SERIALIZED_NAME_VALUE)
    private String value;

    public static final String SERIALIZED_NAME_USAGE = "usage";

    @SerializedName(SERIALIZED_NAME_USAGE)
    private String usage;

    public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";

    /**
     * Stored as text rather than a Boolean, so whatever the JSON holds is kept as is and never
     * interpreted.
     */
    @SerializedName(SERIALIZED_NAME_CONFIDENTIEL)
    private String confidentiel;

    public static final String SERIALIZED_NAME_RANG = "rang";

    /**
     * Boxed Integer, so an absent rank stays null rather than becoming 0.
     */
    @SerializedName(SERIALIZED_NAME_RANG)
    private Integer rang;

    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";

    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;

  /**
   * Chainable form that assigns the field and returns this so calls can be joined; nothing is
   * validated and null is accepted.
   */
  public ContactProxy type(String type) {
    this.type = type;
    return this;
  }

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

  public ContactProxy usage(String usage) {
    this.usage = usage;
    return this;
  }

  @Nullable
  public String getUsage() {
    return usage;
  }

  public void setUsage(String usage) {
    this.usage = usage;
  }

  public ContactProxy confidentiel(String confidentiel) {
    this.confidentiel = confidentiel;
    return this;
  }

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

  @Nullable
  public Integer getRang() {
    return rang;
  }

  public void setRang(Integer rang) {
    this.rang = rang;
  }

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class test, so a subclass instance never equals a plain ContactProxy, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactProxy contact = (ContactProxy) o;
    // Compares all seven fields with null-safe Objects.equals, so two instances with every field
    // null are equal.
    return Objects.equals(this.type, contact.type) &&
        Objects.equals(this.typeContact, contact.typeContact) &&
        Objects.equals(this.value, contact.value) &&
        Objects.equals(this.usage, contact.usage) &&
        Objects.equals(this.confidentiel, contact.confidentiel) &&
        Objects.equals(this.rang, contact.rang) &&
        Objects.equals(this.commentaire, contact.commentaire);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; mutating an
    // instance stored as a hash key loses it.
    return Objects.hash(type, typeContact, value, usage, confidentiel, rang, commentaire);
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

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts continuation lines of a nested value four spaces to the right, for example "x\ny"
    // becomes "x\n    y". Null is turned into the text null just above.
    return o.toString().replace("\n", "\n    ");
  }

}

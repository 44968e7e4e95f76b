/*
 * Holds the JSON body of a request that modifies a person, mapped to and from JSON by Gson through
 * the @SerializedName keys. It carries a PersonneProxy, a list of ServerAttributeIdeo, two lists
 * of ids to delete, a nullable emails flag, and five modification modes, each picked from
 * FULL_REPLACE or VIDE. Each of the five mode enums has its own Gson adapter that writes the
 * constant's wire string and reads it back. Callers fill the object with chainable methods or
 * plain setters, and the add*Item methods create a list on first use. equals, hashCode and
 * toString all cover the same ten fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ModifyPersonneRequestProxy {
  public static final String SERIALIZED_NAME_ATTRIBUTES = "attributes";
  /**
   * Starts as null rather than empty; null and an empty list are not equal under equals, and
   * addAttributesItem creates the list on its first call.
   */
  @SerializedName(SERIALIZED_NAME_ATTRIBUTES)
  private List<ServerAttributeIdeo> attributes = null;

  public static final String SERIALIZED_NAME_ADRESSE_MODIFICATION = "adresseModification";
  @SerializedName(SERIALIZED_NAME_ADRESSE_MODIFICATION)
  private AdresseModificationEnum adresseModification;

  /**
   * Gets or Sets adresseModification
   */
  @JsonAdapter(AdresseModificationEnum.Adapter.class)
  public enum AdresseModificationEnum {
    
    /**
     * The wire string equals the constant name here, but the adapter writes and reads this string,
     * not name(), so renaming a constant alone keeps the JSON the same while editing the string
     * changes it.
     */
    FULL_REPLACE("FULL_REPLACE"),
    
    VIDE("VIDE");

    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    private String value;

    AdresseModificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so logging or string concatenation shows "FULL_REPLACE" exactly
      // as it appears in JSON.
      return String.valueOf(value);
    }

    /**
     * Linear scan over values() with an exact, case-sensitive match: "VIDE" returns VIDE, while
     * "vide" or "" match nothing and throw IllegalArgumentException with the rejected value passed
     * into the message; a null argument also throws, since b.value.equals(null) is false for every
     * constant.
     */
    public static AdresseModificationEnum fromValue(String value) {
      for (AdresseModificationEnum b : AdresseModificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
    }

    public static class Adapter extends TypeAdapter<AdresseModificationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, AdresseModificationEnum enumeration) throws IOException {
        // Emits the wire string as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AdresseModificationEnum read(JsonReader jsonReader) throws IOException {
        // An unknown string makes fromValue throw, which aborts reading the whole request rather
        // than leaving this field null.
        String value =  jsonReader.nextString();
        return AdresseModificationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_COMPTE_MODIFICATION = "compteModification";
  @SerializedName(SERIALIZED_NAME_COMPTE_MODIFICATION)
  private CompteModificationEnum compteModification;

  /**
   * Gets or Sets compteModification
   */
  @JsonAdapter(CompteModificationEnum.Adapter.class)
  public enum CompteModificationEnum {
    
    /**
     * Same two wire values and same read and write scheme as AdresseModificationEnum; being a
     * separate type, a value of one mode enum cannot be assigned to another mode field.
     */
    FULL_REPLACE("FULL_REPLACE"),
    
    VIDE("VIDE");

    private String value;

    CompteModificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static CompteModificationEnum fromValue(String value) {
      for (CompteModificationEnum b : CompteModificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
    }

    public static class Adapter extends TypeAdapter<CompteModificationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, CompteModificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CompteModificationEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return CompteModificationEnum.fromValue(value);
      }
    }
  }

  /**
   * Starts as null; filled either whole through deleteFonctionLocaliseeIds(...) and
   * setDeleteFonctionLocaliseeIds, or one id at a time through addDeleteFonctionLocaliseeIdsItem.
   */
  public static final String SERIALIZED_NAME_DELETE_FONCTION_LOCALISEE_IDS = "deleteFonctionLocaliseeIds";
  @SerializedName(SERIALIZED_NAME_DELETE_FONCTION_LOCALISEE_IDS)
  private List<String> deleteFonctionLocaliseeIds = null;

  public static final String SERIALIZED_NAME_FONCTION_LOCALISEE_MODIFICATION = "fonctionLocaliseeModification";
  @SerializedName(SERIALIZED_NAME_FONCTION_LOCALISEE_MODIFICATION)
  private FonctionLocaliseeModificationEnum fonctionLocaliseeModification;

  /**
   * Gets or Sets fonctionLocaliseeModification
   */
  @JsonAdapter(FonctionLocaliseeModificationEnum.Adapter.class)
  public enum FonctionLocaliseeModificationEnum {
    
    /**
     * Same values and adapter scheme as AdresseModificationEnum, as a distinct type for the
     * fonctionLocaliseeModification field.
     */
    FULL_REPLACE("FULL_REPLACE"),
    
    VIDE("VIDE");

    private String value;

    FonctionLocaliseeModificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static FonctionLocaliseeModificationEnum fromValue(String value) {
      for (FonctionLocaliseeModificationEnum b : FonctionLocaliseeModificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
    }

    public static class Adapter extends TypeAdapter<FonctionLocaliseeModificationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, FonctionLocaliseeModificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FonctionLocaliseeModificationEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return FonctionLocaliseeModificationEnum.fromValue(value);
      }
    }
  }

  /**
   * Nested person payload; equals and hashCode of this class delegate to PersonneProxy's own
   * equals and hashCode for it.
   */
  public static final String SERIALIZED_NAME_PERSONNE = "personne";
  @SerializedName(SERIALIZED_NAME_PERSONNE)
  private PersonneProxy personne;

  public static final String SERIALIZED_NAME_PERSONNE_MODIFICATION = "personneModification";
  @SerializedName(SERIALIZED_NAME_PERSONNE_MODIFICATION)
  private PersonneModificationEnum personneModification;

  /**
   * Gets or Sets personneModification
   */
  @JsonAdapter(PersonneModificationEnum.Adapter.class)
  public enum PersonneModificationEnum {
    
    /**
     * Same values and adapter scheme as AdresseModificationEnum, as a distinct type for the
     * personneModification field.
     */
    FULL_REPLACE("FULL_REPLACE"),
    
    VIDE("VIDE");

    private String value;

    PersonneModificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static PersonneModificationEnum fromValue(String value) {
      for (PersonneModificationEnum b : PersonneModificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
    }

    public static class Adapter extends TypeAdapter<PersonneModificationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, PersonneModificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PersonneModificationEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return PersonneModificationEnum.fromValue(value);
      }
    }
  }

  /**
   * Boxed Boolean, so it has three states (null, true, false); its getter is isEmails rather than
   * getEmails.
   */
  public static final String SERIALIZED_NAME_EMAILS = "emails";
  @SerializedName(SERIALIZED_NAME_EMAILS)
  private Boolean emails;

  public static final String SERIALIZED_NAME_EMAIL_MODIFICATION = "emailModification";
  @SerializedName(SERIALIZED_NAME_EMAIL_MODIFICATION)
  private EmailModificationEnum emailModification;

  /**
   * Gets or Sets emailModification
   */
  @JsonAdapter(EmailModificationEnum.Adapter.class)
  public enum EmailModificationEnum {
    
    /**
     * Same values and adapter scheme as AdresseModificationEnum, as a distinct type for the
     * emailModification field.
     */
    FULL_REPLACE("FULL_REPLACE"),
    
    VIDE("VIDE");

    private String value;

    EmailModificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static EmailModificationEnum fromValue(String value) {
      for (EmailModificationEnum b : EmailModificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
    }

    public static class Adapter extends TypeAdapter<EmailModificationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, EmailModificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EmailModificationEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return EmailModificationEnum.fromValue(value);
      }
    }
  }

  /**
   * Starts as null, like the other two lists; addDeleteEmailsIdsItem creates it on first use.
   */
  public static final String SERIALIZED_NAME_DELETE_EMAILS_IDS = "deleteEmailsIds";
  @SerializedName(SERIALIZED_NAME_DELETE_EMAILS_IDS)
  private List<String> deleteEmailsIds = null;

  /**
   * No-argument constructor used when instances are created empty; every field stays null until
   * set.
   */
  public ModifyPersonneRequestProxy() {
  }

  /**
   * Chainable setter returning this, e.g. new
   * ModifyPersonneRequestProxy().personne(p).adresseModification(AdresseModificationEnum.FULL_REPLACE);
   * passing null clears the field.
   */
  public ModifyPersonneRequestProxy adresseModification(AdresseModificationEnum adresseModification) {
    
    this.adresseModification = adresseModification;
    return this;
  }

   /**
   * Gets adresseModification
   * @return adresseModification
  **/
  @Nullable
  public AdresseModificationEnum getAdresseModification() {
    return adresseModification;
  }


  /**
   * Same assignment as adresseModification(...) but returns nothing, for callers using plain
   * setters.
   */
  public void setAdresseModification(AdresseModificationEnum adresseModification) {
    this.adresseModification = adresseModification;
  }


  /**
   * Stores the caller's list reference without copying, so later changes to that list show up
   * here, and add*Item calls append to the caller's list.
   */
  public ModifyPersonneRequestProxy attributes(List<ServerAttributeIdeo> attributes) {
    
    this.attributes = attributes;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends: null, then add a gives [a],
   * then add b gives [a, b]; if the stored list came from attributes(...) and does not support add
   * (such as List.of), the add throws UnsupportedOperationException.
   */
  public ModifyPersonneRequestProxy addAttributesItem(ServerAttributeIdeo attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @Nullable
  public List<ServerAttributeIdeo> getAttributes() {
    return attributes;
  }


  public void setAttributes(List<ServerAttributeIdeo> attributes) {
    this.attributes = attributes;
  }


  public ModifyPersonneRequestProxy compteModification(CompteModificationEnum compteModification) {
    
    this.compteModification = compteModification;
    return this;
  }

   /**
   * Gets compteModification
   * @return compteModification
  **/
  @Nullable
  public CompteModificationEnum getCompteModification() {
    return compteModification;
  }


  public void setCompteModification(CompteModificationEnum compteModification) {
    this.compteModification = compteModification;
  }


  public ModifyPersonneRequestProxy deleteFonctionLocaliseeIds(List<String> deleteFonctionLocaliseeIds) {
    
    this.deleteFonctionLocaliseeIds = deleteFonctionLocaliseeIds;
    return this;
  }

  /**
   * Same lazy-create-then-append scheme as addAttributesItem; duplicates are kept, because nothing
   * checks for an id that is already present.
   */
  public ModifyPersonneRequestProxy addDeleteFonctionLocaliseeIdsItem(String deleteFonctionLocaliseeIdsItem) {
    if (this.deleteFonctionLocaliseeIds == null) {
      this.deleteFonctionLocaliseeIds = new ArrayList<>();
    }
    this.deleteFonctionLocaliseeIds.add(deleteFonctionLocaliseeIdsItem);
    return this;
  }

   /**
   * Get deleteFonctionLocaliseeIds
   * @return deleteFonctionLocaliseeIds
  **/
  @Nullable
  public List<String> getDeleteFonctionLocaliseeIds() {
    return deleteFonctionLocaliseeIds;
  }


  public void setDeleteFonctionLocaliseeIds(List<String> deleteFonctionLocaliseeIds) {
    this.deleteFonctionLocaliseeIds = deleteFonctionLocaliseeIds;
  }


  public ModifyPersonneRequestProxy fonctionLocaliseeModification(FonctionLocaliseeModificationEnum fonctionLocaliseeModification) {
    
    this.fonctionLocaliseeModification = fonctionLocaliseeModification;
    return this;
  }

   /**
   * Gets fonctionLocaliseeModification
   * @return fonctionLocaliseeModification
  **/
  @Nullable
  public FonctionLocaliseeModificationEnum getFonctionLocaliseeModification() {
    return fonctionLocaliseeModification;
  }


  public void setFonctionLocaliseeModification(FonctionLocaliseeModificationEnum fonctionLocaliseeModification) {
    this.fonctionLocaliseeModification = fonctionLocaliseeModification;
  }


  public ModifyPersonneRequestProxy personne(PersonneProxy personne) {
    
    this.personne = personne;
    return this;
  }

   /**
   * Get personne
   * @return personne
  **/
  @Nonnull
  public PersonneProxy getPersonne() {
    return personne;
  }


  public void setPersonne(PersonneProxy personne) {
    this.personne = personne;
  }


  public ModifyPersonneRequestProxy personneModification(PersonneModificationEnum personneModification) {
    
    this.personneModification = personneModification;
    return this;
  }

   /**
   * Gets personneModification
   * @return personneModification
  **/
  @Nullable
  public PersonneModificationEnum getPersonneModification() {
    return personneModification;
  }


  public void setPersonneModification(PersonneModificationEnum personneModification) {
    this.personneModification = personneModification;
  }


  /**
   * Passing null resets the flag to its unset state rather than to false.
   */
  public ModifyPersonneRequestProxy emails(Boolean emails) {
    
    this.emails = emails;
    return this;
  }

   /**
   * Gets emails
   * @return emails
  **/
  @Nullable
  public Boolean isEmails() {
    return emails;
  }


  public void setEmails(Boolean emails) {
    this.emails = emails;
  }


  public ModifyPersonneRequestProxy emailModification(EmailModificationEnum emailModification) {
    
    this.emailModification = emailModification;
    return this;
  }

   /**
   * Gets emailModification
   * @return emailModification
  **/
  @Nullable
  public EmailModificationEnum getEmailModification() {
    return emailModification;
  }


  public void setEmailModification(EmailModificationEnum emailModification) {
    this.emailModification = emailModification;
  }


  public ModifyPersonneRequestProxy deleteEmailsIds(List<String> deleteEmailsIds) {
    
    this.deleteEmailsIds = deleteEmailsIds;
    return this;
  }

  /**
   * Same lazy-create-then-append scheme as addAttributesItem, for the email ids to delete.
   */
  public ModifyPersonneRequestProxy addDeleteEmailsIdsItem(String deleteEmailsIdsItem) {
    if (this.deleteEmailsIds == null) {
      this.deleteEmailsIds = new ArrayList<>();
    }
    this.deleteEmailsIds.add(deleteEmailsIdsItem);
    return this;
  }

   /**
   * Get deleteEmailsIds
   * @return deleteEmailsIds
  **/
  @Nullable
  public List<String> getDeleteEmailsIds() {
    return deleteEmailsIds;
  }


  public void setDeleteEmailsIds(List<String> deleteEmailsIds) {
    this.deleteEmailsIds = deleteEmailsIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof makes an instance of a subclass never equal
    // to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModifyPersonneRequestProxy modifyPersonneRequestProxy = (ModifyPersonneRequestProxy) o;
    // Objects.equals is null-safe for every field; lists compare element by element in order, so
    // [a, b] and [b, a] differ, and a null list differs from an empty one.
    return Objects.equals(this.attributes, modifyPersonneRequestProxy.attributes) &&
        Objects.equals(this.adresseModification, modifyPersonneRequestProxy.adresseModification) &&
        Objects.equals(this.compteModification, modifyPersonneRequestProxy.compteModification) &&
        Objects.equals(this.deleteFonctionLocaliseeIds, modifyPersonneRequestProxy.deleteFonctionLocaliseeIds) &&
        Objects.equals(this.fonctionLocaliseeModification, modifyPersonneRequestProxy.fonctionLocaliseeModification) &&
        Objects.equals(this.personne, modifyPersonneRequestProxy.personne) &&
        Objects.equals(this.personneModification, modifyPersonneRequestProxy.personneModification) &&
        Objects.equals(this.emails, modifyPersonneRequestProxy.emails) &&
        Objects.equals(this.emailModification, modifyPersonneRequestProxy.emailModification) &&
        Objects.equals(this.deleteEmailsIds, modifyPersonneRequestProxy.deleteEmailsIds);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps the two consistent; because
    // lists are held by reference, changing a list's contents changes the hash of an object
    // already stored in a hash-based collection.
    return Objects.hash(attributes, adresseModification, compteModification, deleteFonctionLocaliseeIds, fonctionLocaliseeModification, personne, personneModification, emails, emailModification, deleteEmailsIds);
  }


  @Override
  public String toString() {
    // Builds one line per field, with field lines indented by four spaces and the class name as
    // the header.
    StringBuilder sb = new StringBuilder();
    sb.append("class ModifyPersonneRequestProxy {\n");
    
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    adresseModification: ").append(toIndentedString(adresseModification)).append("\n");
    sb.append("    compteModification: ").append(toIndentedString(compteModification)).append("\n");
    sb.append("    deleteFonctionLocaliseeIds: ").append(toIndentedString(deleteFonctionLocaliseeIds)).append("\n");
    sb.append("    fonctionLocaliseeModification: ").append(toIndentedString(fonctionLocaliseeModification)).append("\n");
    sb.append("    personne: ").append(toIndentedString(personne)).append("\n");
    sb.append("    personneModification: ").append(toIndentedString(personneModification)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    emailModification: ").append(toIndentedString(emailModification)).append("\n");
    sb.append("    deleteEmailsIds: ").append(toIndentedString(deleteEmailsIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Writes the literal text "null" for unset fields, so they still appear in the output.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's toString by four more spaces, e.g.
    // "a\nb" becomes "a\n    b", so nested models line up under their field.
    return o.toString().replace("\n", "\n    ");
  }

}

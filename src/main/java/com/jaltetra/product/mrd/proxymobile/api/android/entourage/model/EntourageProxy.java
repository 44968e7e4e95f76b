/*
 * Holds one entourage record for a patient as a Gson-mapped object with thirteen fields, each
 * bound to a JSON key through @SerializedName. Four of these fields are typed by nested enums, and
 * each enum carries its own Gson TypeAdapter so it travels as its exact upper-case wire string.
 * Callers fill the object through chained fluent methods that return this, or through void
 * setters, and read it back through nullable getters. No field has a default value. The role list
 * starts null and is only created by the first addRoleItem call. equals, hashCode and toString
 * walk the same thirteen fields, so a new field has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so a new instance starts with every field null and is filled by Gson
 * or by the setters.
 */
public class EntourageProxy {
  /**
   * Rôle de l&#39;entourage pour un certain patient
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {
    /**
     * Each constant's wire string equals its name. fromValue and the Adapter match on the string,
     * not on the constant name, so editing a string changes what is read and written.
     */
    CURATEUR("CURATEUR"),
    
    TUTEUR("TUTEUR"),
    
    DETENTEUR_AUTORITE_PARENTEALE("DETENTEUR_AUTORITE_PARENTEALE"),
    
    REPRESENTANT_LEGAL("REPRESENTANT_LEGAL");

    /**
     * The wire string sent to and expected from JSON, set once by the constructor.
     */
    private String value;

    RoleEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so logging and string concatenation show the same text as the
      // JSON.
      return String.valueOf(value);
    }

    /**
     * Scans values() in order and compares wire strings with case-sensitive equals. For example,
     * "TUTEUR" returns TUTEUR, while "tuteur" or null finds no match and falls through to the
     * exception.
     */
    public static RoleEnum fromValue(String value) {
      for (RoleEnum b : RoleEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown input, including null, ends here with an IllegalArgumentException whose message
      // ModelStringHelper.concat builds around the rejected value.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<RoleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RoleEnum enumeration) throws IOException {
        // Emits the wire string as a JSON string value, so TUTEUR is written as "TUTEUR".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so an unknown role in incoming
        // JSON surfaces as that IllegalArgumentException while parsing.
        String value = jsonReader.nextString();
        return RoleEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ENTOURAGE_ID = "entourageId";
  @SerializedName(SERIALIZED_NAME_ENTOURAGE_ID)
  private Long entourageId;

  public static final String SERIALIZED_NAME_LIEN_PARENTE = "lienParente";
  @SerializedName(SERIALIZED_NAME_LIEN_PARENTE)
  private String lienParente;

  public static final String SERIALIZED_NAME_ROLE = "role";
  /**
   * Starts null rather than empty. An object that never had roles keeps role null, and equals
   * treats that as different from an empty list, while toString prints null instead of [].
   */
  @SerializedName(SERIALIZED_NAME_ROLE)
  private List<RoleEnum> role = null;

  /**
   * Mode de contact d&#39;une personne
   */
  @JsonAdapter(PreferenceContactEnum.Adapter.class)
  public enum PreferenceContactEnum {
    MAIL("MAIL"),
    
    COURRIER("COURRIER"),
    
    TEL("TEL"),
    
    FAX("FAX"),
    
    SMS("SMS"),
    
    APPLICATION_MOBILE("APPLICATION_MOBILE");

    private String value;

    PreferenceContactEnum(String value) {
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
     * Uses the same case-sensitive lookup as RoleEnum.fromValue: "SMS" gives SMS, and any other
     * spelling, such as "sms", throws.
     */
    public static PreferenceContactEnum fromValue(String value) {
      for (PreferenceContactEnum b : PreferenceContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<PreferenceContactEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PreferenceContactEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PreferenceContactEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PreferenceContactEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PREFERENCE_CONTACT = "preferenceContact";
  @SerializedName(SERIALIZED_NAME_PREFERENCE_CONTACT)
  private PreferenceContactEnum preferenceContact;

  /**
   * Disponibilité d&#39;un entourage pour atteindre une personne
   */
  @JsonAdapter(DisponibiliteContactEnum.Adapter.class)
  public enum DisponibiliteContactEnum {
    NC("NC"),
    
    MATIN("MATIN"),
    
    APRES_MIDI("APRES_MIDI"),
    
    SOIR("SOIR");

    private String value;

    DisponibiliteContactEnum(String value) {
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
     * "APRES_MIDI" maps to APRES_MIDI. A spelling with a hyphen or a space, such as "APRES-MIDI",
     * has no match and throws.
     */
    public static DisponibiliteContactEnum fromValue(String value) {
      for (DisponibiliteContactEnum b : DisponibiliteContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<DisponibiliteContactEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DisponibiliteContactEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DisponibiliteContactEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return DisponibiliteContactEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_DISPONIBILITE_CONTACT = "disponibiliteContact";
  @SerializedName(SERIALIZED_NAME_DISPONIBILITE_CONTACT)
  private DisponibiliteContactEnum disponibiliteContact;

  /**
   * Représente le type d&#39;un entourage
   */
  @JsonAdapter(TypeEntourageEnum.Adapter.class)
  public enum TypeEntourageEnum {
    ANNUAIRE("ANNUAIRE"),
    
    HORS_ANNUAIRE("HORS_ANNUAIRE");

    private String value;

    TypeEntourageEnum(String value) {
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
     * Only two wire strings are accepted, "ANNUAIRE" and "HORS_ANNUAIRE"; anything else throws.
     */
    public static TypeEntourageEnum fromValue(String value) {
      for (TypeEntourageEnum b : TypeEntourageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<TypeEntourageEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEntourageEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEntourageEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEntourageEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE_ENTOURAGE = "typeEntourage";
  @SerializedName(SERIALIZED_NAME_TYPE_ENTOURAGE)
  private TypeEntourageEnum typeEntourage;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * A boxed Boolean, so the flag has three states: true, false, or null when it was never set or
   * absent from the JSON.
   */
  public static final String SERIALIZED_NAME_PERSONNE_DE_CONFIANCE = "personneDeConfiance";
  @SerializedName(SERIALIZED_NAME_PERSONNE_DE_CONFIANCE)
  private Boolean personneDeConfiance;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_ID_FED_ENTOURAGE = "idFedEntourage";
  @SerializedName(SERIALIZED_NAME_ID_FED_ENTOURAGE)
  private String idFedEntourage;

  /**
   * The three nested objects are held by reference. equals and hashCode below delegate to those
   * types' own equals and hashCode.
   */
  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;

  public static final String SERIALIZED_NAME_INFOS_PATIENT = "infosPatient";
  @SerializedName(SERIALIZED_NAME_INFOS_PATIENT)
  private PatientProxy infosPatient;

  public static final String SERIALIZED_NAME_INFOS_CONTACT = "infosContact";
  @SerializedName(SERIALIZED_NAME_INFOS_CONTACT)
  private ContactHorsAnnuaireProxy infosContact;

  /**
   * Fluent form of setEntourageId that assigns the value and returns this so calls can chain, for
   * example new EntourageProxy().entourageId(5L).commentaire("x").
   */
  public EntourageProxy entourageId(Long entourageId) {
    this.entourageId = entourageId;
    return this;
  }

   /**
   * Identifiant unique de l&#39;entourage
   * @return entourageId
  **/
  @javax.annotation.Nullable
  public Long getEntourageId() {
    return entourageId;
  }

  public void setEntourageId(Long entourageId) {
    this.entourageId = entourageId;
  }

  public EntourageProxy lienParente(String lienParente) {
    this.lienParente = lienParente;
    return this;
  }

   /**
   * Lien de parenté entre le patient et l&#39;entourage
   * @return lienParente
  **/
  @javax.annotation.Nullable
  public String getLienParente() {
    return lienParente;
  }

  public void setLienParente(String lienParente) {
    this.lienParente = lienParente;
  }

  /**
   * Stores the caller's list itself, not a copy. Later addRoleItem calls append to that same list
   * and the caller sees the change, so the list passed in must accept add.
   */
  public EntourageProxy role(List<RoleEnum> role) {
    this.role = role;
    return this;
  }

  /**
   * Creates an ArrayList on first use and then appends to it. A null item is added as an element,
   * not rejected.
   */
  public EntourageProxy addRoleItem(RoleEnum roleItem) {
    if (this.role == null) {
      this.role = new ArrayList<>();
    }
    this.role.add(roleItem);
    return this;
  }

   /**
   * Rôle de l&#39;entourage pour un certain patient
   * @return role
  **/
  @javax.annotation.Nullable
  public List<RoleEnum> getRole() {
    // Returns the live list, so edits made through it change this object and its hash code.
    return role;
  }

  public void setRole(List<RoleEnum> role) {
    this.role = role;
  }

  public EntourageProxy preferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
    return this;
  }

   /**
   * Mode de contact d&#39;une personne
   * @return preferenceContact
  **/
  @javax.annotation.Nullable
  public PreferenceContactEnum getPreferenceContact() {
    return preferenceContact;
  }

  public void setPreferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
  }

  public EntourageProxy disponibiliteContact(DisponibiliteContactEnum disponibiliteContact) {
    this.disponibiliteContact = disponibiliteContact;
    return this;
  }

   /**
   * Disponibilité d&#39;un entourage pour atteindre une personne
   * @return disponibiliteContact
  **/
  @javax.annotation.Nullable
  public DisponibiliteContactEnum getDisponibiliteContact() {
    return disponibiliteContact;
  }

  public void setDisponibiliteContact(DisponibiliteContactEnum disponibiliteContact) {
    this.disponibiliteContact = disponibiliteContact;
  }

  public EntourageProxy typeEntourage(TypeEntourageEnum typeEntourage) {
    this.typeEntourage = typeEntourage;
    return this;
  }

   /**
   * Représente le type d&#39;un entourage
   * @return typeEntourage
  **/
  @javax.annotation.Nullable
  public TypeEntourageEnum getTypeEntourage() {
    return typeEntourage;
  }

  public void setTypeEntourage(TypeEntourageEnum typeEntourage) {
    this.typeEntourage = typeEntourage;
  }

  public EntourageProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Commentaire sur l&#39;entourage
   * @return commentaire
  **/
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }

  public EntourageProxy personneDeConfiance(Boolean personneDeConfiance) {
    this.personneDeConfiance = personneDeConfiance;
    return this;
  }

   /**
   * Représente si l&#39;entourage est la personne de confiance de la personne patient
   * @return personneDeConfiance
  **/
  @javax.annotation.Nullable
  public Boolean isPersonneDeConfiance() {
    // Named isX but returns the boxed Boolean, so callers must handle null before unboxing it.
    return personneDeConfiance;
  }

  public void setPersonneDeConfiance(Boolean personneDeConfiance) {
    this.personneDeConfiance = personneDeConfiance;
  }

  public EntourageProxy parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

   /**
   * Identifiant du parcours auquel l&#39;entourage est rattaché
   * @return parcoursId
  **/
  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  /**
   * The federated identifier is a String, separate from the Long entourageId and parcoursId;
   * nothing here links them.
   */
  public EntourageProxy idFedEntourage(String idFedEntourage) {
    this.idFedEntourage = idFedEntourage;
    return this;
  }

   /**
   * Identifiant fédéré de l&#39;entourage
   * @return idFedEntourage
  **/
  @javax.annotation.Nullable
  public String getIdFedEntourage() {
    return idFedEntourage;
  }

  public void setIdFedEntourage(String idFedEntourage) {
    this.idFedEntourage = idFedEntourage;
  }

  public EntourageProxy clePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
    return this;
  }

   /**
   * Récupérer la clé patient
   * @return clePatient
  **/
  @javax.annotation.Nullable
  public ClePatientProxy getClePatient() {
    return clePatient;
  }

  public void setClePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
  }

  /**
   * Stores the reference as given, so later changes to that PatientProxy show through
   * getInfosPatient and affect equals here.
   */
  public EntourageProxy infosPatient(PatientProxy infosPatient) {
    this.infosPatient = infosPatient;
    return this;
  }

   /**
   * Récupérer les informations du patient
   * @return infosPatient
  **/
  @javax.annotation.Nullable
  public PatientProxy getInfosPatient() {
    return infosPatient;
  }

  public void setInfosPatient(PatientProxy infosPatient) {
    this.infosPatient = infosPatient;
  }

  public EntourageProxy infosContact(ContactHorsAnnuaireProxy infosContact) {
    this.infosContact = infosContact;
    return this;
  }

   /**
   * Récupérer les informations du contact hors annuaire
   * @return infosContact
  **/
  @javax.annotation.Nullable
  public ContactHorsAnnuaireProxy getInfosContact() {
    return infosContact;
  }

  public void setInfosContact(ContactHorsAnnuaireProxy infosContact) {
    this.infosContact = infosContact;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so a subclass instance never equals an
    // EntourageProxy and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntourageProxy entourageProxy = (EntourageProxy) o;
    // Compares field by field with null-safe Objects.equals. role compares as a List, so the same
    // roles in a different order make two objects unequal.
    return Objects.equals(this.entourageId, entourageProxy.entourageId) &&
        Objects.equals(this.lienParente, entourageProxy.lienParente) &&
        Objects.equals(this.role, entourageProxy.role) &&
        Objects.equals(this.preferenceContact, entourageProxy.preferenceContact) &&
        Objects.equals(this.disponibiliteContact, entourageProxy.disponibiliteContact) &&
        Objects.equals(this.typeEntourage, entourageProxy.typeEntourage) &&
        Objects.equals(this.commentaire, entourageProxy.commentaire) &&
        Objects.equals(this.personneDeConfiance, entourageProxy.personneDeConfiance) &&
        Objects.equals(this.parcoursId, entourageProxy.parcoursId) &&
        Objects.equals(this.idFedEntourage, entourageProxy.idFedEntourage) &&
        Objects.equals(this.clePatient, entourageProxy.clePatient) &&
        Objects.equals(this.infosPatient, entourageProxy.infosPatient) &&
        Objects.equals(this.infosContact, entourageProxy.infosContact);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields as equals, so equal objects get equal hash codes. Changing
    // any field after the object is stored as a HashMap key or HashSet element changes its hash.
    return Objects.hash(entourageId, lienParente, role, preferenceContact, disponibiliteContact, typeEntourage, commentaire, personneDeConfiance, parcoursId, idFedEntourage, clePatient, infosPatient, infosContact);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug view with one field per line, indented four spaces. Each value
    // passes through toIndentedString so nested objects keep their indentation.
    return new StringBuilder().append("class EntourageProxy {\n")
      .append("    entourageId: ").append(toIndentedString(entourageId)).append("\n")
      .append("    lienParente: ").append(toIndentedString(lienParente)).append("\n")
      .append("    role: ").append(toIndentedString(role)).append("\n")
      .append("    preferenceContact: ").append(toIndentedString(preferenceContact)).append("\n")
      .append("    disponibiliteContact: ").append(toIndentedString(disponibiliteContact)).append("\n")
      .append("    typeEntourage: ").append(toIndentedString(typeEntourage)).append("\n")
      .append("    commentaire: ").append(toIndentedString(commentaire)).append("\n")
      .append("    personneDeConfiance: ").append(toIndentedString(personneDeConfiance)).append("\n")
      .append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n")
      .append("    idFedEntourage: ").append(toIndentedString(idFedEntourage)).append("\n")
      .append("    clePatient: ").append(toIndentedString(clePatient)).append("\n")
      .append("    infosPatient: ").append(toIndentedString(infosPatient)).append("\n")
      .append("    infosContact: ").append(toIndentedString(infosContact)).append("\n")
      .append("}")
      .toString();
  }

  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value, so "class A {\n    x: 1\n}" becomes
    // "class A {\n        x: 1\n    }" and sits under the parent's field label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
  * Entourage
  * Cet object représente une personne.
  */

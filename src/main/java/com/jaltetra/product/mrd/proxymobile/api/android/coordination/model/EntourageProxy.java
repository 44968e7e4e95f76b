/*
 * Holds one contact-person record: ids, free text, a trust flag, linked patient and contact
 * objects, and four enum choices, one of which (role) is a list. Gson reads and writes it using
 * the key constants on each field, and each enum has an adapter that maps it to and from its wire
 * string. Fields start null and are filled either through void setters, through chained methods
 * returning this, or through addRoleItem, which grows the role list one entry at a time. equals
 * and hashCode cover all thirteen fields, so two records match only when every field matches,
 * including list order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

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

public class EntourageProxy {
  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * Gson uses the nested Adapter for this enum wherever it appears, so JSON carries the wire
   * string of each constant.
   */
  @JsonAdapter(DisponibiliteContactEnum.Adapter.class)
  public enum DisponibiliteContactEnum {
    NC("NC"),
    
    MATIN("MATIN"),
    
    APRES_MIDI("APRES_MIDI"),
    
    SOIR("SOIR");

    /**
     * Wire string for the constant; here it is spelled the same as the constant name, but lookups
     * go through this field, not through name().
     */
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
     * Linear scan in declaration order returning the first constant whose wire string equals the
     * argument; the match is case-sensitive, so "matin" or null ends at the
     * IllegalArgumentException.
     */
    public static DisponibiliteContactEnum fromValue(String value) {
      for (DisponibiliteContactEnum b : DisponibiliteContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * write emits getValue() and read passes the next string token to fromValue, so an unknown
     * availability value makes parsing fail.
     */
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
   * Boxed Long, so an unset id stays null instead of defaulting to 0.
   */
  public static final String SERIALIZED_NAME_ENTOURAGE_ID = "entourageId";
  @SerializedName(SERIALIZED_NAME_ENTOURAGE_ID)
  private Long entourageId;

  public static final String SERIALIZED_NAME_ID_FED_ENTOURAGE = "idFedEntourage";
  @SerializedName(SERIALIZED_NAME_ID_FED_ENTOURAGE)
  private String idFedEntourage;

  public static final String SERIALIZED_NAME_INFOS_CONTACT = "infosContact";
  @SerializedName(SERIALIZED_NAME_INFOS_CONTACT)
  private ContactHorsAnnuaireProxy infosContact;

  public static final String SERIALIZED_NAME_INFOS_PATIENT = "infosPatient";
  @SerializedName(SERIALIZED_NAME_INFOS_PATIENT)
  private PatientProxy infosPatient;

  public static final String SERIALIZED_NAME_LIEN_PARENTE = "lienParente";
  @SerializedName(SERIALIZED_NAME_LIEN_PARENTE)
  private String lienParente;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent or never set.
   */
  public static final String SERIALIZED_NAME_PERSONNE_DE_CONFIANCE = "personneDeConfiance";
  @SerializedName(SERIALIZED_NAME_PERSONNE_DE_CONFIANCE)
  private Boolean personneDeConfiance;

  /**
   * The six channel values follow the same pattern as the other enums: the wire string equals the
   * constant name and unknown text is rejected by fromValue.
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
     * Returns the matching constant or throws IllegalArgumentException; for example "SMS" yields
     * SMS, while "sms" throws because equals is case-sensitive.
     */
    public static PreferenceContactEnum fromValue(String value) {
      for (PreferenceContactEnum b : PreferenceContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Reads and writes the channel through its wire string; a value fromValue cannot match aborts
     * the read.
     */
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
   * Each constant maps to its own wire string; a record may hold several of them at once through
   * the role list.
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {
    CURATEUR("CURATEUR"),
    
    TUTEUR("TUTEUR"),
    
    DETENTEUR_AUTORITE_PARENTEALE("DETENTEUR_AUTORITE_PARENTEALE"),
    
    REPRESENTANT_LEGAL("REPRESENTANT_LEGAL");

    private String value;

    RoleEnum(String value) {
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
     * Same lookup as the other enums: the first exact string match in declaration order is
     * returned, otherwise IllegalArgumentException.
     */
    public static RoleEnum fromValue(String value) {
      for (RoleEnum b : RoleEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Each list element is converted one at a time with this adapter, so a single unknown role
     * string fails the whole read.
     */
    public static class Adapter extends TypeAdapter<RoleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RoleEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RoleEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson fills this as a JSON array of role strings; the list may be null, empty, or hold the same
   * role more than once.
   */
  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private List<RoleEnum> role;

  /**
   * Two-valued type choice with wire strings equal to the constant names.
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

    public static TypeEntourageEnum fromValue(String value) {
      for (TypeEntourageEnum b : TypeEntourageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Same string mapping as the other adapters: getValue on write, fromValue on read.
     */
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

  @javax.annotation.Nullable
  public ClePatientProxy getClePatient() {
    return clePatient;
  }


  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }


  @javax.annotation.Nullable
  public DisponibiliteContactEnum getDisponibiliteContact() {
    return disponibiliteContact;
  }


  @javax.annotation.Nullable
  public Long getEntourageId() {
    return entourageId;
  }


  @javax.annotation.Nullable
  public String getIdFedEntourage() {
    return idFedEntourage;
  }


  @javax.annotation.Nullable
  public ContactHorsAnnuaireProxy getInfosContact() {
    return infosContact;
  }


  @javax.annotation.Nullable
  public PatientProxy getInfosPatient() {
    return infosPatient;
  }


  @javax.annotation.Nullable
  public String getLienParente() {
    return lienParente;
  }


  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }


  @javax.annotation.Nullable
  public PreferenceContactEnum getPreferenceContact() {
    return preferenceContact;
  }


  /**
   * Returns the stored list itself, not a copy, so adding to or removing from it changes this
   * record and its hash.
   */
  @javax.annotation.Nullable
  public List<RoleEnum> getRole() {
    return role;
  }


  @javax.annotation.Nullable
  public TypeEntourageEnum getTypeEntourage() {
    return typeEntourage;
  }


  /**
   * May return null when the flag is unset, so unboxing the result directly into a boolean throws
   * NullPointerException.
   */
  @javax.annotation.Nullable
  public Boolean isPersonneDeConfiance() {
    return personneDeConfiance;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means a subclass instance is never equal to a plain EntourageProxy, even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntourageProxy entourage = (EntourageProxy) o;
    // The role lists are compared with List.equals, which is order-sensitive: [TUTEUR, CURATEUR]
    // does not equal [CURATEUR, TUTEUR]. Nested objects are compared with their own equals.
    return Objects.equals(this.entourageId, entourage.entourageId) &&
        Objects.equals(this.lienParente, entourage.lienParente) &&
        Objects.equals(this.role, entourage.role) &&
        Objects.equals(this.preferenceContact, entourage.preferenceContact) &&
        Objects.equals(this.disponibiliteContact, entourage.disponibiliteContact) &&
        Objects.equals(this.typeEntourage, entourage.typeEntourage) &&
        Objects.equals(this.commentaire, entourage.commentaire) &&
        Objects.equals(this.personneDeConfiance, entourage.personneDeConfiance) &&
        Objects.equals(this.parcoursId, entourage.parcoursId) &&
        Objects.equals(this.idFedEntourage, entourage.idFedEntourage) &&
        Objects.equals(this.clePatient, entourage.clePatient) &&
        Objects.equals(this.infosPatient, entourage.infosPatient) &&
        Objects.equals(this.infosContact, entourage.infosContact);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal records with equal hashes; any
    // setter or addRoleItem call changes the hash, so mutate instances only while they are outside
    // hash-based collections.
    return Objects.hash(entourageId, lienParente, role, preferenceContact, disponibiliteContact, typeEntourage, commentaire, personneDeConfiance, parcoursId, idFedEntourage, clePatient, infosPatient, infosContact);
  }


  public void setClePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }

  public void setDisponibiliteContact(DisponibiliteContactEnum disponibiliteContact) {
    this.disponibiliteContact = disponibiliteContact;
  }

  public void setEntourageId(Long entourageId) {
    this.entourageId = entourageId;
  }

  public void setIdFedEntourage(String idFedEntourage) {
    this.idFedEntourage = idFedEntourage;
  }

  public void setInfosContact(ContactHorsAnnuaireProxy infosContact) {
    this.infosContact = infosContact;
  }

  public void setInfosPatient(PatientProxy infosPatient) {
    this.infosPatient = infosPatient;
  }

  public void setLienParente(String lienParente) {
    this.lienParente = lienParente;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setPersonneDeConfiance(Boolean personneDeConfiance) {
    this.personneDeConfiance = personneDeConfiance;
  }

  public void setPreferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
  }

  /**
   * Stores the caller's list reference as-is; later changes to that list show up here, and
   * addRoleItem appends to this same list.
   */
  public void setRole(List<RoleEnum> role) {
    this.role = role;
  }

  public void setTypeEntourage(TypeEntourageEnum typeEntourage) {
    this.typeEntourage = typeEntourage;
  }



  public EntourageProxy clePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
    return this;
  }

  public EntourageProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

  public EntourageProxy disponibiliteContact(DisponibiliteContactEnum disponibiliteContact) {
    this.disponibiliteContact = disponibiliteContact;
    return this;
  }

  public EntourageProxy entourageId(Long entourageId) {
    this.entourageId = entourageId;
    return this;
  }

  public EntourageProxy idFedEntourage(String idFedEntourage) {
    this.idFedEntourage = idFedEntourage;
    return this;
  }

  public EntourageProxy infosContact(ContactHorsAnnuaireProxy infosContact) {
    this.infosContact = infosContact;
    return this;
  }

  public EntourageProxy infosPatient(PatientProxy infosPatient) {
    this.infosPatient = infosPatient;
    return this;
  }

  public EntourageProxy lienParente(String lienParente) {
    this.lienParente = lienParente;
    return this;
  }

  public EntourageProxy parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public EntourageProxy personneDeConfiance(Boolean personneDeConfiance) {
    this.personneDeConfiance = personneDeConfiance;
    return this;
  }

  public EntourageProxy preferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
    return this;
  }

  /**
   * Chained form of setRole; it also keeps the given reference, so passing a list that does not
   * support add makes a later addRoleItem throw.
   */
  public EntourageProxy role(List<RoleEnum> role) {
    this.role = role;
    return this;
  }

  /**
   * Creates a mutable list on first use, then appends without checking for duplicates or null, so
   * two calls with TUTEUR leave [TUTEUR, TUTEUR].
   */
  public EntourageProxy addRoleItem(RoleEnum roleItem) {
    if (this.role == null) {
      this.role = new ArrayList<RoleEnum>();
    }
    this.role.add(roleItem);
    return this;
  }

  public EntourageProxy typeEntourage(TypeEntourageEnum typeEntourage) {
    this.typeEntourage = typeEntourage;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are printed in the same order equals compares them, not in declaration order; nested
    // objects and the role list go through toIndentedString.
    sb.append("class EntourageProxy {\n");
    sb.append("    entourageId: ").append(toIndentedString(entourageId)).append("\n");
    sb.append("    lienParente: ").append(toIndentedString(lienParente)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    preferenceContact: ").append(toIndentedString(preferenceContact)).append("\n");
    sb.append("    disponibiliteContact: ").append(toIndentedString(disponibiliteContact)).append("\n");
    sb.append("    typeEntourage: ").append(toIndentedString(typeEntourage)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    personneDeConfiance: ").append(toIndentedString(personneDeConfiance)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    idFedEntourage: ").append(toIndentedString(idFedEntourage)).append("\n");
    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    infosPatient: ").append(toIndentedString(infosPatient)).append("\n");
    sb.append("    infosContact: ").append(toIndentedString(infosContact)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the text null, so toString never throws on empty records.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces pushes every line of a nested
    // object's output under this record's indentation, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}

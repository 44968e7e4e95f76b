/*
 * A Gson-mapped data model for one "intervenant" record, with fifteen nullable fields, each bound
 * to a JSON key through @SerializedName. Three nested enums each carry a wire string, and each has
 * a Gson TypeAdapter that writes that string and maps it back through fromValue. Every field has
 * three accessors: a fluent setter that returns this for chaining, a getter and a plain setter.
 * The two list fields also get add…Item methods that create the list on first use. equals and
 * hashCode compare all fifteen fields by value, and toString prints them one per line, indenting
 * nested multi-line values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable, and nothing here synchronises access, so sharing one across threads needs
 * outside coordination.
 */
public class IntervenantsProxy {
  /**
   * Type d&#x27;intervenant
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each wire string equals its constant's name, but lookups go through the stored string, so
     * renaming a constant while keeping its string leaves the JSON format unchanged.
     */
    PRO_ANNUAIRE("PRO_ANNUAIRE"),
    PRO_HORS_ANNUAIRE("PRO_HORS_ANNUAIRE"),
    ETABLISSEMENT("ETABLISSEMENT"),
    OFFRE("OFFRE"),
    GROUPE_LOCAL("GROUPE_LOCAL");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Case-sensitive linear scan: "OFFRE" returns OFFRE, while "offre" or a null argument matches
     * nothing and throws IllegalArgumentException.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the "type:" line in IntervenantsProxy.toString shows, for
      // example, GROUPE_LOCAL.
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // A code not listed above makes fromValue throw, which aborts deserialisation of the whole
        // enclosing object rather than leaving only this field null.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  /**
   * The public key constants let callers build or inspect JSON with the same names Gson uses for
   * these fields.
   */
  public static final String SERIALIZED_NAME_INTERVENANT_ID = "intervenantId";
  @SerializedName(SERIALIZED_NAME_INTERVENANT_ID)
  private Long intervenantId;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public static final String SERIALIZED_NAME_IDENTIFIANT_P_S = "identifiantPS";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_P_S)
  private String identifiantPS;

  public static final String SERIALIZED_NAME_GROUP_LABEL = "groupLabel";
  @SerializedName(SERIALIZED_NAME_GROUP_LABEL)
  private String groupLabel;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  /**
   * Préférence de mode de contact
   */
  @JsonAdapter(PreferenceContactEnum.Adapter.class)
  public enum PreferenceContactEnum {
    /**
     * Six contact codes; this set differs from PreferenceNotificationEnum, so a value valid in one
     * field can be rejected in the other.
     */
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

    /**
     * Same rule as TypeEnum.fromValue: an exact, case-sensitive match or IllegalArgumentException.
     */
    public static PreferenceContactEnum fromValue(String value) {
      for (PreferenceContactEnum b : PreferenceContactEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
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
   * Préférence de mode de notification
   */
  @JsonAdapter(PreferenceNotificationEnum.Adapter.class)
  public enum PreferenceNotificationEnum {
    /**
     * Only two codes: "TEL" is accepted for preferenceContact, but reading it here makes fromValue
     * throw.
     */
    MAIL("MAIL"),
    SMS("SMS");

    private String value;

    PreferenceNotificationEnum(String value) {
      this.value = value;
    }

    public static PreferenceNotificationEnum fromValue(String value) {
      for (PreferenceNotificationEnum b : PreferenceNotificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<PreferenceNotificationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PreferenceNotificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PreferenceNotificationEnum read(final JsonReader jsonReader) throws IOException {
        // nextString fails with an exception if the token is an object or array instead of a
        // string.
        String value = jsonReader.nextString();
        return PreferenceNotificationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PREFERENCE_NOTIFICATION = "preferenceNotification";
  @SerializedName(SERIALIZED_NAME_PREFERENCE_NOTIFICATION)
  private PreferenceNotificationEnum preferenceNotification;

  public static final String SERIALIZED_NAME_ROLES = "roles";
  /**
   * Stays null until roles, setRoles or addRolesItem is called; Gson fills it only when the key is
   * present.
   */
  @SerializedName(SERIALIZED_NAME_ROLES)
  private List<RoleIntervenant> roles;

  public static final String SERIALIZED_NAME_ELABORATION_P_P_S = "elaborationPPS";
  @SerializedName(SERIALIZED_NAME_ELABORATION_P_P_S)
  private Boolean elaborationPPS;

  public static final String SERIALIZED_NAME_PROVENANCE = "provenance";
  @SerializedName(SERIALIZED_NAME_PROVENANCE)
  private String provenance;

  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
  /**
   * Gson's handling of this OffsetDateTime depends on the adapters registered on the Gson instance
   * that reads or writes this object.
   */
  @SerializedName(SERIALIZED_NAME_DATE_FIN)
  private OffsetDateTime dateFin;

  public static final String SERIALIZED_NAME_ELEMENTS = "elements";
  @SerializedName(SERIALIZED_NAME_ELEMENTS)
  private List<IntervenantGroupeElement> elements;

  public static final String SERIALIZED_NAME_STRUCTURE = "structure";
  @SerializedName(SERIALIZED_NAME_STRUCTURE)
  private String structure;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * Every field starts null, including both lists and the Boolean.
   */
  public IntervenantsProxy() {
  }

  /**
   * Returns this so setters chain, for example new
   * IntervenantsProxy().intervenantId(1L).type(TypeEnum.OFFRE).
   */
  public IntervenantsProxy intervenantId(Long intervenantId) {
    this.intervenantId = intervenantId;
    return this;
  }

  /**
   * May return null when the field was never set or was absent from the JSON.
   */
  @javax.annotation.Nullable
  public Long getIntervenantId() {
    return intervenantId;
  }

  public void setIntervenantId(Long intervenantId) {
    this.intervenantId = intervenantId;
  }


  public IntervenantsProxy parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  /**
   * Id Parcours 
   * @return parcoursId
   */
  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }


  public IntervenantsProxy patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  /**
   * Id Patient 
   * @return patientId
   */
  @javax.annotation.Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  public IntervenantsProxy identifiantPS(String identifiantPS) {
    this.identifiantPS = identifiantPS;
    return this;
  }

  @javax.annotation.Nullable
  public String getIdentifiantPS() {
    return identifiantPS;
  }

  public void setIdentifiantPS(String identifiantPS) {
    this.identifiantPS = identifiantPS;
  }


  public IntervenantsProxy groupLabel(String groupLabel) {
    this.groupLabel = groupLabel;
    return this;
  }

  /**
   * Nom du groupe  
   * @return groupLabel
   */
  @javax.annotation.Nullable
  public String getGroupLabel() {
    return groupLabel;
  }

  public void setGroupLabel(String groupLabel) {
    this.groupLabel = groupLabel;
  }


  public IntervenantsProxy type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Type d&#x27;intervenant
   * @return type
   */
  @javax.annotation.Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  public IntervenantsProxy preferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
    return this;
  }

  /**
   * Préférence de mode de contact
   * @return preferenceContact
   */
  @javax.annotation.Nullable
  public PreferenceContactEnum getPreferenceContact() {
    return preferenceContact;
  }

  public void setPreferenceContact(PreferenceContactEnum preferenceContact) {
    this.preferenceContact = preferenceContact;
  }


  public IntervenantsProxy preferenceNotification(PreferenceNotificationEnum preferenceNotification) {
    this.preferenceNotification = preferenceNotification;
    return this;
  }

  /**
   * Préférence de mode de notification
   * @return preferenceNotification
   */
  @javax.annotation.Nullable
  public PreferenceNotificationEnum getPreferenceNotification() {
    return preferenceNotification;
  }

  public void setPreferenceNotification(PreferenceNotificationEnum preferenceNotification) {
    this.preferenceNotification = preferenceNotification;
  }


  /**
   * Stores the caller's list reference itself, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public IntervenantsProxy roles(List<RoleIntervenant> roles) {
    this.roles = roles;
    return this;
  }

  /**
   * Creates an ArrayList on the first call; after roles(list) the item is appended to the caller's
   * own list, so an unmodifiable list makes this call throw.
   */
  public IntervenantsProxy addRolesItem(RoleIntervenant rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<RoleIntervenant> getRoles() {
    // Returns the stored reference, so callers can change the contents without going through a
    // setter.
    return roles;
  }

  public void setRoles(List<RoleIntervenant> roles) {
    this.roles = roles;
  }


  public IntervenantsProxy elaborationPPS(Boolean elaborationPPS) {
    this.elaborationPPS = elaborationPPS;
    return this;
  }

  /**
   * Returns the Boolean wrapper; unboxing a null result into a boolean throws
   * NullPointerException.
   */
  @javax.annotation.Nullable
  public Boolean isElaborationPPS() {
    return elaborationPPS;
  }

  public void setElaborationPPS(Boolean elaborationPPS) {
    this.elaborationPPS = elaborationPPS;
  }


  public IntervenantsProxy provenance(String provenance) {
    this.provenance = provenance;
    return this;
  }

  @javax.annotation.Nullable
  public String getProvenance() {
    return provenance;
  }

  public void setProvenance(String provenance) {
    this.provenance = provenance;
  }


  public IntervenantsProxy dateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
    return this;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateFin() {
    return dateFin;
  }

  public void setDateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
  }


  public IntervenantsProxy elements(List<IntervenantGroupeElement> elements) {
    this.elements = elements;
    return this;
  }

  /**
   * Same lazy creation as addRolesItem: the first call creates an ArrayList, and later calls
   * append to whichever list is stored.
   */
  public IntervenantsProxy addElementsItem(IntervenantGroupeElement elementsItem) {
    if (this.elements == null) {
      this.elements = new ArrayList<>();
    }
    this.elements.add(elementsItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<IntervenantGroupeElement> getElements() {
    // Live reference, as with getRoles.
    return elements;
  }

  public void setElements(List<IntervenantGroupeElement> elements) {
    this.elements = elements;
  }


  public IntervenantsProxy structure(String structure) {
    this.structure = structure;
    return this;
  }

  @javax.annotation.Nullable
  public String getStructure() {
    return structure;
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }


  public IntervenantsProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  /**
   * Value equality across all fields; the getClass comparison means a subclass instance never
   * equals an IntervenantsProxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntervenantsProxy intervenantsProxy = (IntervenantsProxy) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element in order,
    // so the same roles in a different order make the objects unequal.
    return Objects.equals(this.intervenantId, intervenantsProxy.intervenantId) &&
        Objects.equals(this.parcoursId, intervenantsProxy.parcoursId) &&
        Objects.equals(this.patientId, intervenantsProxy.patientId) &&
        Objects.equals(this.identifiantPS, intervenantsProxy.identifiantPS) &&
        Objects.equals(this.groupLabel, intervenantsProxy.groupLabel) &&
        Objects.equals(this.type, intervenantsProxy.type) &&
        Objects.equals(this.preferenceContact, intervenantsProxy.preferenceContact) &&
        Objects.equals(this.preferenceNotification, intervenantsProxy.preferenceNotification) &&
        Objects.equals(this.roles, intervenantsProxy.roles) &&
        Objects.equals(this.elaborationPPS, intervenantsProxy.elaborationPPS) &&
        Objects.equals(this.provenance, intervenantsProxy.provenance) &&
        Objects.equals(this.dateFin, intervenantsProxy.dateFin) &&
        Objects.equals(this.elements, intervenantsProxy.elements) &&
        Objects.equals(this.structure, intervenantsProxy.structure) &&
        Objects.equals(this.commentaire, intervenantsProxy.commentaire);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike; because the fields are mutable,
    // changing one after insertion into a HashSet or HashMap key leaves the entry in the wrong
    // bucket.
    return Objects.hash(intervenantId, parcoursId, patientId, identifiantPS, groupLabel, type, preferenceContact, preferenceNotification, roles, elaborationPPS, provenance, dateFin, elements, structure, commentaire);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field, in declaration order, inside "class
    // IntervenantsProxy { … }".
    StringBuilder sb = new StringBuilder();
    sb.append("class IntervenantsProxy {\n");
    sb.append("    intervenantId: ").append(toIndentedString(intervenantId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    identifiantPS: ").append(toIndentedString(identifiantPS)).append("\n");
    sb.append("    groupLabel: ").append(toIndentedString(groupLabel)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    preferenceContact: ").append(toIndentedString(preferenceContact)).append("\n");
    sb.append("    preferenceNotification: ").append(toIndentedString(preferenceNotification)).append("\n");
    // A list prints through its own toString, and any line breaks in its elements get the extra
    // indentation from toIndentedString.
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    elaborationPPS: ").append(toIndentedString(elaborationPPS)).append("\n");
    sb.append("    provenance: ").append(toIndentedString(provenance)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    structure: ").append(toIndentedString(structure)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b", so a nested
    // object's lines sit under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}

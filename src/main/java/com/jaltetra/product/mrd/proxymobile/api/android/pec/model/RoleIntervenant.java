/*
 * Holds one role record that Gson reads from and writes to JSON under the keys given in the
 * @SerializedName annotations. A nested enum and its adapter turn the type field to and from its
 * exact string value. Callers fill an instance either with the chaining methods, which set a field
 * and return this, or with the plain setters. The add*Item methods grow a list field and create it
 * on first use. equals, hashCode and toString all read the same seven fields, so a new field has
 * to be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoleIntervenant {
  /**
   * Each SERIALIZED_NAME constant repeats the JSON key from the annotation beside it, but Gson
   * reads only the annotation, so renaming one without the other lets them drift apart.
   */
  public static final String SERIALIZED_NAME_ROLE_ID = "roleId";
  @SerializedName("roleId")
  private Long roleId;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private TypeEnum type;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName("libelle")
  private String libelle;

  /**
   * List fields start null, not empty, so an instance where nothing was set stays distinct from
   * one given an empty list, and equals treats the two as different.
   */
  public static final String SERIALIZED_NAME_PROFESSIONS = "professions";
  @SerializedName("professions")
  private List<String> professions = null;

  public static final String SERIALIZED_NAME_TYPE_PARCOURS = "typeParcours";
  @SerializedName("typeParcours")
  private List<Long> typeParcours = null;

  public static final String SERIALIZED_NAME_PROFILS = "profils";
  @SerializedName("profils")
  private List<Long> profils = null;

  /**
   * Compared in equals with OffsetDateTime.equals, which checks both local date-time and offset.
   * So 10:00+01:00 and 09:00Z, which are the same instant, make two objects unequal.
   */
  public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
  @SerializedName("dateDesactivation")
  private OffsetDateTime dateDesactivation;

  public RoleIntervenant roleId(Long roleId) {
    this.roleId = roleId;
    return this;
  }

  /**
   * Get roleId
   *
   * @return roleId
   */
  @javax.annotation.Nullable
  public Long getRoleId() {
    return roleId;
  }

  public void setRoleId(Long roleId) {
    this.roleId = roleId;
  }

  public RoleIntervenant type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
   * @return type
   */
  @javax.annotation.Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public RoleIntervenant libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  /**
   * Get libelle
   *
   * @return libelle
   */
  @javax.annotation.Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up
   * here. addProfessionsItem then throws UnsupportedOperationException if the list given was
   * immutable.
   */
  public RoleIntervenant professions(List<String> professions) {
    this.professions = professions;
    return this;
  }

  public RoleIntervenant addProfessionsItem(String professionsItem) {
    // The list is created on the first add, so a list that was never touched stays null. After
    // calls with "A" and then "B", the list is [A, B] in call order.
    if (this.professions == null) {
      this.professions = new ArrayList<>();
    }
    this.professions.add(professionsItem);
    return this;
  }

  /**
   * Get professions
   *
   * @return professions
   */
  @javax.annotation.Nullable
  public List<String> getProfessions() {
    return professions;
  }

  public void setProfessions(List<String> professions) {
    this.professions = professions;
  }

  public RoleIntervenant typeParcours(List<Long> typeParcours) {
    this.typeParcours = typeParcours;
    return this;
  }

  public RoleIntervenant addTypeParcoursItem(Long typeParcoursItem) {
    if (this.typeParcours == null) {
      this.typeParcours = new ArrayList<>();
    }
    this.typeParcours.add(typeParcoursItem);
    return this;
  }

  /**
   * Get typeParcours
   *
   * @return typeParcours
   */
  @javax.annotation.Nullable
  public List<Long> getTypeParcours() {
    return typeParcours;
  }

  public void setTypeParcours(List<Long> typeParcours) {
    this.typeParcours = typeParcours;
  }

  public RoleIntervenant profils(List<Long> profils) {
    this.profils = profils;
    return this;
  }

  public RoleIntervenant addProfilsItem(Long profilsItem) {
    if (this.profils == null) {
      this.profils = new ArrayList<>();
    }
    this.profils.add(profilsItem);
    return this;
  }

  /**
   * Get profils
   *
   * @return profils
   */
  @javax.annotation.Nullable
  public List<Long> getProfils() {
    return profils;
  }

  public void setProfils(List<Long> profils) {
    this.profils = profils;
  }

  public RoleIntervenant dateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
    return this;
  }

  /**
   * Get dateDesactivation
   *
   * @return dateDesactivation
   */
  @javax.annotation.Nullable
  public OffsetDateTime getDateDesactivation() {
    return dateDesactivation;
  }

  public void setDateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // RoleIntervenant, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleIntervenant roleIntervenant = (RoleIntervenant) o;
    return Objects.equals(this.roleId, roleIntervenant.roleId)
        && Objects.equals(this.type, roleIntervenant.type)
        && Objects.equals(this.libelle, roleIntervenant.libelle)
        && Objects.equals(this.professions, roleIntervenant.professions)
        && Objects.equals(this.typeParcours, roleIntervenant.typeParcours)
        && Objects.equals(this.profils, roleIntervenant.profils)
        && Objects.equals(this.dateDesactivation, roleIntervenant.dateDesactivation);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. List hashes
    // depend on content, so mutating a list after storing this object in a HashSet changes its
    // hash.
    return Objects.hash(roleId, type, libelle, professions, typeParcours, profils, dateDesactivation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleIntervenant {\n");
    sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    professions: ").append(toIndentedString(professions)).append("\n");
    sb.append("    typeParcours: ").append(toIndentedString(typeParcours)).append("\n");
    sb.append("    profils: ").append(toIndentedString(profils)).append("\n");
    sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces so a nested multi-line value sits under its
   * field. For example, "a\nb" becomes "a\n    b", and null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /** Gets or Sets type */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    COORDINATEUR("COORDINATEUR"),

    TRANSVERSE("TRANSVERSE");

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
     * Does an exact, case-sensitive match on the JSON string: "TRANSVERSE" returns TRANSVERSE.
     * "transverse" or null matches nothing and throws IllegalArgumentException, which aborts the
     * Gson read.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (TypeEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a string token, and a number as its text. The result goes through
        // fromValue, so an unknown value fails the whole parse instead of yielding null.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }
}

/*
 * Holds a role record of ten fields that Gson maps to JSON through the @SerializedName keys.
 * Unlike RoleIntervenant, type here is a free String, so any value read from JSON is kept as is.
 * Fields are set through chaining methods that return this, plain setters, or add*Item methods
 * that create a list on first use. equals, hashCode and toString each cover all ten fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoleProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName("libelle")
  private String libelle;

  /**
   * As a plain String, no value is rejected on reading: whatever text the JSON carries is stored
   * unchanged.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private String type;

  /**
   * Null until set or first added to. A null list and an empty list make equals return false, so
   * an object read from JSON without this key differs from one built with an empty list.
   */
  public static final String SERIALIZED_NAME_CODE_PROFESSION = "codeProfession";
  @SerializedName("codeProfession")
  private List<String> codeProfession = null;

  public static final String SERIALIZED_NAME_CASE_TYPE_LIST = "caseTypeList";
  @SerializedName("caseTypeList")
  private List<Long> caseTypeList = null;

  public static final String SERIALIZED_NAME_PROFIL_LIST = "profilList";
  @SerializedName("profilList")
  private List<Long> profilList = null;

  /**
   * Two values naming the same instant with different offsets, such as 12:00+02:00 and 10:00Z, are
   * unequal here, because OffsetDateTime.equals compares the offset too.
   */
  public static final String SERIALIZED_NAME_DISABLE_DATE = "disableDate";
  @SerializedName("disableDate")
  private OffsetDateTime disableDate;

  public static final String SERIALIZED_NAME_ORGANISATIONS_LIST = "organisationsList";
  @SerializedName("organisationsList")
  private List<String> organisationsList = null;

  /**
   * A boxed Boolean has three states: true, false, and null when unset. Unboxing the result of
   * isDefaultValue into a boolean throws NullPointerException in the null case.
   */
  public static final String SERIALIZED_NAME_DEFAULT_VALUE = "defaultValue";
  @SerializedName("defaultValue")
  private Boolean defaultValue;

  public static final String SERIALIZED_NAME_MANDATE = "mandate";
  @SerializedName("mandate")
  private String mandate;

  public RoleProxy id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @javax.annotation.Nullable
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public RoleProxy libelle(String libelle) {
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

  public RoleProxy type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
   * @return type
   */
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Keeps the caller's list reference, so the caller and this object share one list and edits by
   * either are seen by both.
   */
  public RoleProxy codeProfession(List<String> codeProfession) {
    this.codeProfession = codeProfession;
    return this;
  }

  public RoleProxy addCodeProfessionItem(String codeProfessionItem) {
    // The list stays null until the first item arrives. Items are appended in call order, and
    // duplicates are kept because ArrayList allows them.
    if (this.codeProfession == null) {
      this.codeProfession = new ArrayList<>();
    }
    this.codeProfession.add(codeProfessionItem);
    return this;
  }

  /**
   * Get codeProfession
   *
   * @return codeProfession
   */
  @javax.annotation.Nullable
  public List<String> getCodeProfession() {
    return codeProfession;
  }

  public void setCodeProfession(List<String> codeProfession) {
    this.codeProfession = codeProfession;
  }

  public RoleProxy caseTypeList(List<Long> caseTypeList) {
    this.caseTypeList = caseTypeList;
    return this;
  }

  public RoleProxy addCaseTypeListItem(Long caseTypeListItem) {
    if (this.caseTypeList == null) {
      this.caseTypeList = new ArrayList<>();
    }
    this.caseTypeList.add(caseTypeListItem);
    return this;
  }

  /**
   * Get caseTypeList
   *
   * @return caseTypeList
   */
  @javax.annotation.Nullable
  public List<Long> getCaseTypeList() {
    return caseTypeList;
  }

  public void setCaseTypeList(List<Long> caseTypeList) {
    this.caseTypeList = caseTypeList;
  }

  public RoleProxy profilList(List<Long> profilList) {
    this.profilList = profilList;
    return this;
  }

  public RoleProxy addProfilListItem(Long profilListItem) {
    if (this.profilList == null) {
      this.profilList = new ArrayList<>();
    }
    this.profilList.add(profilListItem);
    return this;
  }

  /**
   * Get profilList
   *
   * @return profilList
   */
  @javax.annotation.Nullable
  public List<Long> getProfilList() {
    return profilList;
  }

  public void setProfilList(List<Long> profilList) {
    this.profilList = profilList;
  }

  public RoleProxy disableDate(OffsetDateTime disableDate) {
    this.disableDate = disableDate;
    return this;
  }

  /**
   * Get disableDate
   *
   * @return disableDate
   */
  @javax.annotation.Nullable
  public OffsetDateTime getDisableDate() {
    return disableDate;
  }

  public void setDisableDate(OffsetDateTime disableDate) {
    this.disableDate = disableDate;
  }

  public RoleProxy organisationsList(List<String> organisationsList) {
    this.organisationsList = organisationsList;
    return this;
  }

  public RoleProxy addOrganisationsListItem(String organisationsListItem) {
    if (this.organisationsList == null) {
      this.organisationsList = new ArrayList<>();
    }
    this.organisationsList.add(organisationsListItem);
    return this;
  }

  /**
   * Get organisationsList
   *
   * @return organisationsList
   */
  @javax.annotation.Nullable
  public List<String> getOrganisationsList() {
    return organisationsList;
  }

  public void setOrganisationsList(List<String> organisationsList) {
    this.organisationsList = organisationsList;
  }

  public RoleProxy defaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  /**
   * Get defaultValue
   *
   * @return defaultValue
   */
  @javax.annotation.Nullable
  public Boolean isDefaultValue() {
    // Returns null when defaultValue was never set, not false.
    return defaultValue;
  }

  public void setDefaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
  }

  public RoleProxy mandate(String mandate) {
    this.mandate = mandate;
    return this;
  }

  /**
   * Get mandate
   *
   * @return mandate
   */
  @javax.annotation.Nullable
  public String getMandate() {
    return mandate;
  }

  public void setMandate(String mandate) {
    this.mandate = mandate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps equality strict to this exact class, so subclass instances
    // never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleProxy roleProxy = (RoleProxy) o;
    return Objects.equals(this.id, roleProxy.id)
        && Objects.equals(this.libelle, roleProxy.libelle)
        && Objects.equals(this.type, roleProxy.type)
        && Objects.equals(this.codeProfession, roleProxy.codeProfession)
        && Objects.equals(this.caseTypeList, roleProxy.caseTypeList)
        && Objects.equals(this.profilList, roleProxy.profilList)
        && Objects.equals(this.disableDate, roleProxy.disableDate)
        && Objects.equals(this.organisationsList, roleProxy.organisationsList)
        && Objects.equals(this.defaultValue, roleProxy.defaultValue)
        && Objects.equals(this.mandate, roleProxy.mandate);
  }

  @Override
  public int hashCode() {
    // Must list the same ten fields as equals so that equal objects share a hash. Mutating a
    // contained list changes the hash of an object already stored in a hash-based collection.
    return Objects.hash(id, libelle, type, codeProfession, caseTypeList, profilList, disableDate, organisationsList,
        defaultValue, mandate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are printed in declaration order, and each value goes through toIndentedString, so a
    // missing value prints as null.
    sb.append("class RoleProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    codeProfession: ").append(toIndentedString(codeProfession)).append("\n");
    sb.append("    caseTypeList: ").append(toIndentedString(caseTypeList)).append("\n");
    sb.append("    profilList: ").append(toIndentedString(profilList)).append("\n");
    sb.append("    disableDate: ").append(toIndentedString(disableDate)).append("\n");
    sb.append("    organisationsList: ").append(toIndentedString(organisationsList)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    mandate: ").append(toIndentedString(mandate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Pads each line break with four spaces so nested multi-line values stay aligned under their
   * field name. A list prints through List.toString, for example [1, 2].
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

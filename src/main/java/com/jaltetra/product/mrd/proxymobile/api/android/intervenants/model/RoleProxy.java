/*
 * Holds one role as a plain data object that Gson reads from and writes to JSON, with each private
 * field bound to a JSON key through @SerializedName. Values come in through setters, through
 * fluent methods that set a field and return this for chaining, or through add*Item methods that
 * grow the four list fields one element at a time. No field has a default and nothing is
 * validated, so every getter may return null. equals, hashCode and toString all walk the same ten
 * fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoleProxy {
  /**
   * The constant and the annotation below carry the same key; changing one without the other makes
   * code that refers to the field by this constant disagree with what Gson actually reads and
   * writes.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  private Long id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName("libelle")
  private String libelle;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private String type;

  /**
   * Liste des professions associées
   */
  public static final String SERIALIZED_NAME_CODE_PROFESSION = "codeProfession";
  @SerializedName("codeProfession")
  private List<String> codeProfession;

  /**
   * Liste des typeList associées
   */
  public static final String SERIALIZED_NAME_CASE_TYPE_LIST = "caseTypeList";
  @SerializedName("caseTypeList")
  private List<Long> caseTypeList;

  /**
   * Liste des profils associées
   */
  public static final String SERIALIZED_NAME_PROFIL_LIST = "profilList";
  @SerializedName("profilList")
  private List<Long> profilList;

  /**
   * OffsetDateTime equality compares local date-time and offset together, so 10:00Z and
   * 12:00+02:00, the same moment, make two roles unequal.
   */
  public static final String SERIALIZED_NAME_DISABLE_DATE = "disableDate";
  @SerializedName("disableDate")
  private OffsetDateTime disableDate;

  /**
   * Liste des identifiants de l'organisation associée
   */
  public static final String SERIALIZED_NAME_ORGANISATIONS_LIST = "organisationsList";
  @SerializedName("organisationsList")
  private List<String> organisationsList;

  public static final String SERIALIZED_NAME_DEFAULT_VALUE = "defaultValue";
  @SerializedName("defaultValue")
  private Boolean defaultValue;

  public static final String SERIALIZED_NAME_MANDATE = "mandate";
  @SerializedName("mandate")
  private String mandate;

  /**
   * Creates an ArrayList on the first call while the field is still null, then appends, keeping
   * nulls and duplicates as given. If a list that cannot grow was set before through
   * setCaseTypeList or caseTypeList, add throws UnsupportedOperationException. The other three
   * add*Item methods follow the same pattern.
   */
  public RoleProxy addCaseTypeListItem(Long caseTypeListItem) {
    if (this.caseTypeList == null) {
      this.caseTypeList = new ArrayList<Long>();
    }
    this.caseTypeList.add(caseTypeListItem);
    return this;
  }

  public RoleProxy addCodeProfessionItem(String codeProfessionItem) {
    if (this.codeProfession == null) {
      this.codeProfession = new ArrayList<String>();
    }
    this.codeProfession.add(codeProfessionItem);
    return this;
  }

  public RoleProxy addOrganisationsListItem(String organisationsListItem) {
    if (this.organisationsList == null) {
      this.organisationsList = new ArrayList<String>();
    }
    this.organisationsList.add(organisationsListItem);
    return this;
  }

  public RoleProxy addProfilListItem(Long profilListItem) {
    if (this.profilList == null) {
      this.profilList = new ArrayList<Long>();
    }
    this.profilList.add(profilListItem);
    return this;
  }

  /**
   * Liste des typeList associées
   * @return caseTypeList
   */
  @javax.annotation.Nullable
  public List<Long> getCaseTypeList() {
    // Returns the stored list itself, not a copy, so a caller that changes it changes this role
    // and what equals and hashCode see.
    return caseTypeList;
  }

  /**
   * Liste des professions associées
   * @return codeProfession
   */
  @javax.annotation.Nullable
  public List<String> getCodeProfession() {
    return codeProfession;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDisableDate() {
    return disableDate;
  }

  @javax.annotation.Nullable
  public Long getId() {
    return id;
  }

  @javax.annotation.Nullable
  public String getLibelle() {
    return libelle;
  }

  @javax.annotation.Nullable
  public String getMandate() {
    return mandate;
  }

  /**
   * Liste des identifiants de l'organisation associée
   * @return organisationsList
   */
  @javax.annotation.Nullable
  public List<String> getOrganisationsList() {
    return organisationsList;
  }

  /**
   * Liste des profils associées
   * @return profilList
   */
  @javax.annotation.Nullable
  public List<Long> getProfilList() {
    return profilList;
  }

  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  @javax.annotation.Nullable
  public Boolean isDefaultValue() {
    // Boxed Boolean, null when the key was absent, so unboxing it into a boolean throws
    // NullPointerException.
    return defaultValue;
  }

  /**
   * Stores the caller's reference as is, so later edits to that list by the caller show up here.
   */
  public void setCaseTypeList(List<Long> caseTypeList) {
    this.caseTypeList = caseTypeList;
  }

  public void setCodeProfession(List<String> codeProfession) {
    this.codeProfession = codeProfession;
  }

  public void setDefaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
  }

  public void setDisableDate(OffsetDateTime disableDate) {
    this.disableDate = disableDate;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public void setMandate(String mandate) {
    this.mandate = mandate;
  }

  public void setOrganisationsList(List<String> organisationsList) {
    this.organisationsList = organisationsList;
  }

  public void setProfilList(List<Long> profilList) {
    this.profilList = profilList;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Replaces the whole list and drops any items added before;
   * addCaseTypeListItem(1L).caseTypeList(null) leaves the field null.
   */
  public RoleProxy caseTypeList(List<Long> caseTypeList) {
    this.caseTypeList = caseTypeList;
    return this;
  }

  public RoleProxy codeProfession(List<String> codeProfession) {
    this.codeProfession = codeProfession;
    return this;
  }

  public RoleProxy defaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public RoleProxy disableDate(OffsetDateTime disableDate) {
    this.disableDate = disableDate;
    return this;
  }

  public RoleProxy id(Long id) {
    this.id = id;
    return this;
  }

  public RoleProxy libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public RoleProxy mandate(String mandate) {
    this.mandate = mandate;
    return this;
  }

  public RoleProxy organisationsList(List<String> organisationsList) {
    this.organisationsList = organisationsList;
    return this;
  }

  public RoleProxy profilList(List<Long> profilList) {
    this.profilList = profilList;
    return this;
  }

  public RoleProxy type(String type) {
    this.type = type;
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a RoleProxy,
    // even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleProxy roleProxy = (RoleProxy) o;
    // Two nulls count as equal, but a null list and an empty list do not. Lists compare element by
    // element in order, so [1, 2] and [2, 1] differ.
    return Objects.equals(this.id, roleProxy.id) &&
        Objects.equals(this.libelle, roleProxy.libelle) &&
        Objects.equals(this.type, roleProxy.type) &&
        Objects.equals(this.codeProfession, roleProxy.codeProfession) &&
        Objects.equals(this.caseTypeList, roleProxy.caseTypeList) &&
        Objects.equals(this.profilList, roleProxy.profilList) &&
        Objects.equals(this.disableDate, roleProxy.disableDate) &&
        Objects.equals(this.organisationsList, roleProxy.organisationsList) &&
        Objects.equals(this.defaultValue, roleProxy.defaultValue) &&
        Objects.equals(this.mandate, roleProxy.mandate);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Lists hash by content, so mutating a list of a
    // role already used as a HashMap key leaves it under a stale hash.
    return Objects.hash(id, libelle, type, codeProfession, caseTypeList, profilList, disableDate, organisationsList, defaultValue, mandate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // A nested value rendered as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", lining up one level under its parent field.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Describes a role in the shape Gson maps to JSON: a numeric id, a label, a type, lists of
 * profession codes, case type ids, profile ids and organisations, an optional disable timestamp, a
 * default flag and a mandate string. Each list stays null until a list is stored or its add…Item
 * method is first called. The list setters and chaining methods store the caller's list itself
 * without copying it. Equality, hashing and toString cover all ten fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RoleProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_CODE_PROFESSION = "codeProfession";
  @SerializedName(SERIALIZED_NAME_CODE_PROFESSION)
  private List<String> codeProfession;

  public static final String SERIALIZED_NAME_CASE_TYPE_LIST = "caseTypeList";
  @SerializedName(SERIALIZED_NAME_CASE_TYPE_LIST)
  private List<Long> caseTypeList;

  public static final String SERIALIZED_NAME_PROFIL_LIST = "profilList";
  @SerializedName(SERIALIZED_NAME_PROFIL_LIST)
  private List<Long> profilList;

  public static final String SERIALIZED_NAME_DISABLE_DATE = "disableDate";
  @SerializedName(SERIALIZED_NAME_DISABLE_DATE)
  private OffsetDateTime disableDate;

  public static final String SERIALIZED_NAME_ORGANISATIONS_LIST = "organisationsList";
  @SerializedName(SERIALIZED_NAME_ORGANISATIONS_LIST)
  private List<String> organisationsList;

  public static final String SERIALIZED_NAME_DEFAULT_VALUE = "defaultValue";
  @SerializedName(SERIALIZED_NAME_DEFAULT_VALUE)
  private Boolean defaultValue;

  public static final String SERIALIZED_NAME_MANDATE = "mandate";
  @SerializedName(SERIALIZED_NAME_MANDATE)
  private String mandate;

  public RoleProxy() { 
  }

  public RoleProxy id(Long id) {
    this.id = id;
    return this;
  }

  @Nullable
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

  @Nullable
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

  @Nullable
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  /**
   * Stores the caller's list reference, so a later addCodeProfessionItem on this object also
   * changes that caller's list.
   */
  public RoleProxy codeProfession(List<String> codeProfession) {
    this.codeProfession = codeProfession;
    return this;
  }

  /**
   * A null list is replaced by a new ArrayList before the append. Duplicates and null items are
   * kept, so adding "A" twice yields [A, A].
   */
  public RoleProxy addCodeProfessionItem(String codeProfessionItem) {
    if (this.codeProfession == null) {
      this.codeProfession = new ArrayList<>();
    }
    this.codeProfession.add(codeProfessionItem);
    return this;
  }

  @Nullable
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

  /**
   * Uses the same lazy creation as addCodeProfessionItem. A null id is stored as given, since
   * ArrayList accepts nulls.
   */
  public RoleProxy addCaseTypeListItem(Long caseTypeListItem) {
    if (this.caseTypeList == null) {
      this.caseTypeList = new ArrayList<>();
    }
    this.caseTypeList.add(caseTypeListItem);
    return this;
  }

  @Nullable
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

  /**
   * Creates the profile id list on first use and appends in place to any list already held,
   * including one passed to profilList or setProfilList.
   */
  public RoleProxy addProfilListItem(Long profilListItem) {
    if (this.profilList == null) {
      this.profilList = new ArrayList<>();
    }
    this.profilList.add(profilListItem);
    return this;
  }

  @Nullable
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

  @Nullable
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

  /**
   * Creates the organisations list on first use. Order of calls is kept, which matters because
   * list equality is order-sensitive.
   */
  public RoleProxy addOrganisationsListItem(String organisationsListItem) {
    if (this.organisationsList == null) {
      this.organisationsList = new ArrayList<>();
    }
    this.organisationsList.add(organisationsListItem);
    return this;
  }

  @Nullable
  public List<String> getOrganisationsList() {
    return organisationsList;
  }


  public void setOrganisationsList(List<String> organisationsList) {
    this.organisationsList = organisationsList;
  }


  /**
   * Three-state flag: isDefaultValue returns null when the value was never set or not sent, so
   * callers must handle null before unboxing.
   */
  public RoleProxy defaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  @Nullable
  public Boolean isDefaultValue() {
    return defaultValue;
  }


  public void setDefaultValue(Boolean defaultValue) {
    this.defaultValue = defaultValue;
  }


  public RoleProxy mandate(String mandate) {
    this.mandate = mandate;
    return this;
  }

  @Nullable
  public String getMandate() {
    return mandate;
  }


  public void setMandate(String mandate) {
    this.mandate = mandate;
  }


  /**
   * The getClass test means subclasses never compare equal to a RoleProxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Lists compare element by element in order, so [1, 2] differs from [2, 1], and a null list
    // differs from an empty one. The disable date uses OffsetDateTime.equals, which also compares
    // the offset, so 10:00+01:00 and 09:00Z are unequal even though they are the same instant.
    RoleProxy roleProxy = (RoleProxy) o;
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

  /**
   * Hashes the same ten fields that equals compares, so list order and the date's offset affect
   * the hash too.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, libelle, type, codeProfession, caseTypeList, profilList, disableDate, organisationsList, defaultValue, mandate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Lists print through their own toString, for example [A, B]. A null list prints as null,
    // which keeps it distinct from an empty one, shown as [].
    sb.append("    codeProfession: ").append(toIndentedString(codeProfession)).append("\n");
    sb.append("    caseTypeList: ").append(toIndentedString(caseTypeList)).append("\n");
    sb.append("    profilList: ").append(toIndentedString(profilList)).append("\n");
    // The date prints through OffsetDateTime.toString, as ISO-8601 text that includes its offset.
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
    // Any newline inside a printed value gets four spaces after it, so multi-line values stay
    // indented under their label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds the criteria for an organisation search as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys, with a nested SearchOrganisationParams under the "params" key.
 * Every field starts null. Callers fill it with chained fluent methods that return this, with
 * add*Item methods that create a list on first use, or with void setters, and read it back through
 * nullable getters. equals, hashCode and toString all cover the same eight fields, so two
 * instances built by different call paths compare equal when their values match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOrganisation {
  /**
   * The public key constants let other code use the wire names without repeating literals. The
   * annotation below reads the same constant, so editing its value renames the JSON key for both
   * writing and reading.
   */
  public static final String SERIALIZED_NAME_CONTRAT_ID_LIST = "contratIdList";
  @SerializedName(SERIALIZED_NAME_CONTRAT_ID_LIST)
  private List<String> contratIdList;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
  @SerializedName(SERIALIZED_NAME_METADONNEES)
  private List<Metadonnee> metadonnees;

  /**
   * The field is a boxed Boolean, so an unset value stays null and remains distinct from false in
   * equals, hashCode and toString.
   */
  public static final String SERIALIZED_NAME_METADONNEE_RECHERCHE_ET = "metadonneeRechercheEt";
  @SerializedName(SERIALIZED_NAME_METADONNEE_RECHERCHE_ET)
  private Boolean metadonneeRechercheEt;

  public static final String SERIALIZED_NAME_ORGANISATION_ID_LIST = "organisationIdList";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID_LIST)
  private List<String> organisationIdList;

  public static final String SERIALIZED_NAME_ORGANISATION_PARENT_ID_LIST = "organisationParentIdList";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_PARENT_ID_LIST)
  private List<String> organisationParentIdList;

  public static final String SERIALIZED_NAME_PARAMS = "params";
  @SerializedName(SERIALIZED_NAME_PARAMS)
  private SearchOrganisationParams params;

  public static final String SERIALIZED_NAME_SERVICE_ID_LIST = "serviceIdList";
  @SerializedName(SERIALIZED_NAME_SERVICE_ID_LIST)
  private List<String> serviceIdList;
  /**
   * Leaves every field null. Lists exist only once an add*Item method creates one or a whole list
   * is passed in.
   */
  public SearchOrganisation() {}

  /**
   * Creates the list lazily on the first call, so an instance that never receives an item keeps
   * contratIdList null rather than empty. A later contratIdList(...) or setContratIdList call
   * replaces whatever was built here.
   */
  public SearchOrganisation addContratIdListItem(String contratIdListItem) {
    if (this.contratIdList == null) {
      this.contratIdList = new ArrayList<>();
    }
    // Duplicates and null items are appended as given. If the list came from a caller through
    // contratIdList(...) or the setter, the item lands in that same list object.
    this.contratIdList.add(contratIdListItem);
    return this;
  }

  /**
   * Follows the same lazy-creation pattern as addContratIdListItem, for the metadonnees list.
   */
  public SearchOrganisation addMetadonneesItem(Metadonnee metadonneesItem) {
    if (this.metadonnees == null) {
      this.metadonnees = new ArrayList<>();
    }
    this.metadonnees.add(metadonneesItem);
    return this;
  }

  public SearchOrganisation addOrganisationIdListItem(String organisationIdListItem) {
    if (this.organisationIdList == null) {
      this.organisationIdList = new ArrayList<>();
    }
    this.organisationIdList.add(organisationIdListItem);
    return this;
  }

  public SearchOrganisation addOrganisationParentIdListItem(String organisationParentIdListItem) {
    if (this.organisationParentIdList == null) {
      this.organisationParentIdList = new ArrayList<>();
    }
    this.organisationParentIdList.add(organisationParentIdListItem);
    return this;
  }

  public SearchOrganisation addServiceIdListItem(String serviceIdListItem) {
    if (this.serviceIdList == null) {
      this.serviceIdList = new ArrayList<>();
    }
    this.serviceIdList.add(serviceIdListItem);
    return this;
  }

  /**
   * Stores the given reference without copying, so later changes to the caller's list show up
   * here. Passing null clears the field.
   */
  public SearchOrganisation contratIdList(List<String> contratIdList) {
    this.contratIdList = contratIdList;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain SearchOrganisation.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchOrganisation searchOrganisation = (SearchOrganisation) o;
    // Objects.equals treats two nulls as equal and otherwise uses List.equals, which compares
    // element by element in order. So [a, b] differs from [b, a], and a null list differs from an
    // empty one.
    return Objects.equals(this.organisationIdList, searchOrganisation.organisationIdList) &&
        Objects.equals(this.contratIdList, searchOrganisation.contratIdList) &&
        Objects.equals(this.serviceIdList, searchOrganisation.serviceIdList) &&
        Objects.equals(this.organisationParentIdList, searchOrganisation.organisationParentIdList) &&
        Objects.equals(this.libelle, searchOrganisation.libelle) &&
        Objects.equals(this.metadonnees, searchOrganisation.metadonnees) &&
        Objects.equals(this.metadonneeRechercheEt, searchOrganisation.metadonneeRechercheEt) &&
        Objects.equals(this.params, searchOrganisation.params);
  }

  @Nullable
  public List<String> getContratIdList() {
    return contratIdList;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  @Nullable
  public List<Metadonnee> getMetadonnees() {
    return metadonnees;
  }

  @Nullable
  public List<String> getOrganisationIdList() {
    return organisationIdList;
  }

  @Nullable
  public List<String> getOrganisationParentIdList() {
    return organisationParentIdList;
  }

  @Nullable
  public SearchOrganisationParams getParams() {
    return params;
  }

  @Nullable
  public List<String> getServiceIdList() {
    return serviceIdList;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hash codes. The
    // list fields stay mutable, so changing one after the object is stored in a HashSet or used as
    // a HashMap key changes its hash.
    return Objects.hash(organisationIdList, contratIdList, serviceIdList, organisationParentIdList, libelle, metadonnees, metadonneeRechercheEt, params);
  }

  /**
   * Returns the boxed value, so a caller must handle null before unboxing it into a boolean.
   */
  @Nullable
  public Boolean isMetadonneeRechercheEt() {
    return metadonneeRechercheEt;
  }

  /**
   * Each fluent method assigns one field and returns this so calls can chain, as in new
   * SearchOrganisation().libelle(x).params(p).
   */
  public SearchOrganisation libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public SearchOrganisation metadonneeRechercheEt(Boolean metadonneeRechercheEt) {
    this.metadonneeRechercheEt = metadonneeRechercheEt;
    return this;
  }

  public SearchOrganisation metadonnees(List<Metadonnee> metadonnees) {
    this.metadonnees = metadonnees;
    return this;
  }

  public SearchOrganisation organisationIdList(List<String> organisationIdList) {
    this.organisationIdList = organisationIdList;
    return this;
  }

  public SearchOrganisation organisationParentIdList(List<String> organisationParentIdList) {
    this.organisationParentIdList = organisationParentIdList;
    return this;
  }

  public SearchOrganisation params(SearchOrganisationParams params) {
    this.params = params;
    return this;
  }

  public SearchOrganisation serviceIdList(List<String> serviceIdList) {
    this.serviceIdList = serviceIdList;
    return this;
  }

  /**
   * The void setters assign the same fields as the fluent methods without returning the instance.
   */
  public void setContratIdList(List<String> contratIdList) {
    this.contratIdList = contratIdList;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public void setMetadonneeRechercheEt(Boolean metadonneeRechercheEt) {
    this.metadonneeRechercheEt = metadonneeRechercheEt;
  }

  public void setMetadonnees(List<Metadonnee> metadonnees) {
    this.metadonnees = metadonnees;
  }

  public void setOrganisationIdList(List<String> organisationIdList) {
    this.organisationIdList = organisationIdList;
  }

  public void setOrganisationParentIdList(List<String> organisationParentIdList) {
    this.organisationParentIdList = organisationParentIdList;
  }

  public void setParams(SearchOrganisationParams params) {
    this.params = params;
  }

  public void setServiceIdList(List<String> serviceIdList) {
    this.serviceIdList = serviceIdList;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOrganisation {\n");
    // Writes one line per field, in the same order as equals. Nested values pass through
    // toIndentedString, so a params block prints its own lines shifted right under its label.
    sb.append("    organisationIdList: ").append(toIndentedString(organisationIdList)).append("\n");
    sb.append("    contratIdList: ").append(toIndentedString(contratIdList)).append("\n");
    sb.append("    serviceIdList: ").append(toIndentedString(serviceIdList)).append("\n");
    sb.append("    organisationParentIdList: ").append(toIndentedString(organisationParentIdList)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    metadonnees: ").append(toIndentedString(metadonnees)).append("\n");
    sb.append("    metadonneeRechercheEt: ").append(toIndentedString(metadonneeRechercheEt)).append("\n");
    sb.append("    params: ").append(toIndentedString(params)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on toString().
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", so its body and closing brace line up under the outer field.
    return o.toString().replace("\n", "\n    ");
  }
}

/*
 * Describes a query for the services of a parcours, carrying three Long ids, an organisation id
 * string and two Boolean search switches as Gson-mapped fields. It has no list fields, so all
 * state is written by fluent methods or setters and read by getters. equals, hashCode and toString
 * each cover the same six fields. getPatientId and getTypeParcoursId are marked @Nonnull, so
 * callers should set both ids before reading them, since the no-argument constructor leaves every
 * field null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SearchParcoursServicesRequest {
  public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
  private String organisationId;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  /**
   * The id is a boxed Long, so null means not given, as distinct from 0.
   */
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  /**
   * Gson uses this exact key string for both writing and reading, so changing it breaks round
   * trips with existing JSON.
   */
  public static final String SERIALIZED_NAME_SEARCH_AUTO_SUBSRIPTION = "searchAutoSubsription";
  @SerializedName(SERIALIZED_NAME_SEARCH_AUTO_SUBSRIPTION)
  private Boolean searchAutoSubsription;

  public static final String SERIALIZED_NAME_SEARCH_RDV_IN_PROTOCOL = "searchRdvInProtocol";
  @SerializedName(SERIALIZED_NAME_SEARCH_RDV_IN_PROTOCOL)
  private Boolean searchRdvInProtocol;

  public static final String SERIALIZED_NAME_TYPE_PARCOURS_ID = "typeParcoursId";
  @SerializedName(SERIALIZED_NAME_TYPE_PARCOURS_ID)
  private Long typeParcoursId;
  public SearchParcoursServicesRequest() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchParcoursServicesRequest searchParcoursServicesRequest = (SearchParcoursServicesRequest) o;
    // Long ids compare by value through Objects.equals. Two separately boxed ids of 123456 are
    // therefore equal, even where == on the boxes could be false.
    return Objects.equals(this.patientId, searchParcoursServicesRequest.patientId) &&
        Objects.equals(this.typeParcoursId, searchParcoursServicesRequest.typeParcoursId) &&
        Objects.equals(this.parcoursId, searchParcoursServicesRequest.parcoursId) &&
        Objects.equals(this.searchAutoSubsription, searchParcoursServicesRequest.searchAutoSubsription) &&
        Objects.equals(this.searchRdvInProtocol, searchParcoursServicesRequest.searchRdvInProtocol) &&
        Objects.equals(this.organisationId, searchParcoursServicesRequest.organisationId);
  }

  @Nullable
  public String getOrganisationId() {
    return organisationId;
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  /**
   * The annotation only declares intent. The method returns whatever patientId holds, including
   * null if it was never set.
   */
  @Nonnull
  public Long getPatientId() {
    return patientId;
  }

  @Nonnull
  public Long getTypeParcoursId() {
    return typeParcoursId;
  }

  @Override
  public int hashCode() {
    // Hashes the six fields that equals compares, in the same order, so equal requests get equal
    // hash codes.
    return Objects.hash(patientId, typeParcoursId, parcoursId, searchAutoSubsription, searchRdvInProtocol, organisationId);
  }

  /**
   * Returns the boxed switch, so null, meaning unset, must be checked before unboxing into a
   * boolean.
   */
  @Nullable
  public Boolean isSearchAutoSubsription() {
    return searchAutoSubsription;
  }

  @Nullable
  public Boolean isSearchRdvInProtocol() {
    return searchRdvInProtocol;
  }

  /**
   * Each fluent method assigns one field and returns this, so a request can be built in one chain,
   * such as new SearchParcoursServicesRequest().patientId(1L).typeParcoursId(2L).
   */
  public SearchParcoursServicesRequest organisationId(String organisationId) {
    this.organisationId = organisationId;
    return this;
  }

  public SearchParcoursServicesRequest parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public SearchParcoursServicesRequest patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  public SearchParcoursServicesRequest searchAutoSubsription(Boolean searchAutoSubsription) {
    this.searchAutoSubsription = searchAutoSubsription;
    return this;
  }

  public SearchParcoursServicesRequest searchRdvInProtocol(Boolean searchRdvInProtocol) {
    this.searchRdvInProtocol = searchRdvInProtocol;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods without returning the instance.
   */
  public void setOrganisationId(String organisationId) {
    this.organisationId = organisationId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }

  public void setSearchAutoSubsription(Boolean searchAutoSubsription) {
    this.searchAutoSubsription = searchAutoSubsription;
  }

  public void setSearchRdvInProtocol(Boolean searchRdvInProtocol) {
    this.searchRdvInProtocol = searchRdvInProtocol;
  }

  public void setTypeParcoursId(Long typeParcoursId) {
    this.typeParcoursId = typeParcoursId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchParcoursServicesRequest {\n");
    // Prints the fields in the order equals compares them, showing unset values as null.
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    typeParcoursId: ").append(toIndentedString(typeParcoursId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    searchAutoSubsription: ").append(toIndentedString(searchAutoSubsription)).append("\n");
    sb.append("    searchRdvInProtocol: ").append(toIndentedString(searchRdvInProtocol)).append("\n");
    sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Turns a null field into the text null instead of calling toString() on it.
    if (o == null) {
      return "null";
    }
    // Values here are numbers, strings or Booleans, which are usually single-line, so the replace
    // changes nothing unless the organisationId string itself holds newlines.
    return o.toString().replace("\n", "\n    ");
  }

  public SearchParcoursServicesRequest typeParcoursId(Long typeParcoursId) {
    this.typeParcoursId = typeParcoursId;
    return this;
  }

}

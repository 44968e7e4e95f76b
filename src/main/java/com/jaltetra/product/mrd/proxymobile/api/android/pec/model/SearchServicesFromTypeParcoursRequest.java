/*
 * Holds the body of a service search request and maps each field to its JSON key through
 * @SerializedName, so Gson reads and writes it under those keys. Callers fill it either with the
 * chained methods, which set a field and return this, or with the plain setters. The add...Item
 * methods create their list on first use, so items can be appended without setting a list first.
 * Every field may stay null, and equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchServicesFromTypeParcoursRequest {

  public static final String SERIALIZED_NAME_USER                              = "user";

  public static final String SERIALIZED_NAME_TYPE_PARCOURS_IDS                 = "typeParcoursIds";

  public static final String SERIALIZED_NAME_PATIENT_ID                        = "patientId";

  public static final String SERIALIZED_NAME_SOUSCRIPTION_AUTO                 = "souscriptionAuto";

  public static final String SERIALIZED_NAME_RETURN_ONLY_SERVICE_DISPO_PATIENT = "returnOnlyServiceDispoPatient";

  public static final String SERIALIZED_NAME_ORGANISATION_IDS                  = "organisationIds";

  @SerializedName(SERIALIZED_NAME_USER)
  private Utilisateur user;

  /**
   * Starts as null rather than empty; with Gson's default settings a null field is left out of the
   * JSON, so an unset list is not sent as [].
   */
  @SerializedName(SERIALIZED_NAME_TYPE_PARCOURS_IDS)
  private List<Long> typeParcoursIds = null;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  @SerializedName(SERIALIZED_NAME_SOUSCRIPTION_AUTO)
  private Boolean souscriptionAuto;

  @SerializedName(SERIALIZED_NAME_RETURN_ONLY_SERVICE_DISPO_PATIENT)
  private Boolean returnOnlyServiceDispoPatient;

  @SerializedName(SERIALIZED_NAME_ORGANISATION_IDS)
  private List<String> organisationIds = null;

  public SearchServicesFromTypeParcoursRequest user(Utilisateur user) {

    this.user = user;
    return this;
  }

  @Nullable
  public Utilisateur getUser() {
    return user;
  }

  public void setUser(Utilisateur user) {
    this.user = user;
  }


  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show in this request
   * and addTypeParcoursIdsItem appends to it, which fails if that list cannot be modified.
   */
  public SearchServicesFromTypeParcoursRequest typeParcoursIds(List<Long> typeParcoursIds) {

    this.typeParcoursIds = typeParcoursIds;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so two calls on a fresh request give [a, b]; the list
   * is never reset, so repeated calls keep appending, duplicates included.
   */
  public SearchServicesFromTypeParcoursRequest addTypeParcoursIdsItem(Long typeParcoursIdsItem) {
    if (this.typeParcoursIds == null) {
      this.typeParcoursIds = new ArrayList<>();
    }
    this.typeParcoursIds.add(typeParcoursIdsItem);
    return this;
  }

  @Nullable
  public List<Long> getTypeParcoursIds() {
    return typeParcoursIds;
  }

  public void setTypeParcoursIds(List<Long> typeParcoursIds) {
    this.typeParcoursIds = typeParcoursIds;
  }


  public SearchServicesFromTypeParcoursRequest patientId(Long patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  public SearchServicesFromTypeParcoursRequest souscriptionAuto(Boolean souscriptionAuto) {

    this.souscriptionAuto = souscriptionAuto;
    return this;
  }

  @Nullable
  public Boolean isSouscriptionAuto() {
    return souscriptionAuto;
  }

  public void setSouscriptionAuto(Boolean souscriptionAuto) {
    this.souscriptionAuto = souscriptionAuto;
  }


  public SearchServicesFromTypeParcoursRequest returnOnlyServiceDispoPatient(Boolean returnOnlyServiceDispoPatient) {

    this.returnOnlyServiceDispoPatient = returnOnlyServiceDispoPatient;
    return this;
  }

  @Nullable
  public Boolean isReturnOnlyServiceDispoPatient() {
    return returnOnlyServiceDispoPatient;
  }

  public void setReturnOnlyServiceDispoPatient(Boolean returnOnlyServiceDispoPatient) {
    this.returnOnlyServiceDispoPatient = returnOnlyServiceDispoPatient;
  }


  public SearchServicesFromTypeParcoursRequest organisationIds(List<String> organisationIds) {

    this.organisationIds = organisationIds;
    return this;
  }

  /**
   * Same lazy creation as addTypeParcoursIdsItem: the first call makes an ArrayList, and later
   * calls append in order.
   */
  public SearchServicesFromTypeParcoursRequest addOrganisationIdsItem(String organisationIdsItem) {
    if (this.organisationIds == null) {
      this.organisationIds = new ArrayList<>();
    }
    this.organisationIds.add(organisationIdsItem);
    return this;
  }

  @Nullable
  public List<String> getOrganisationIds() {
    return organisationIds;
  }

  public void setOrganisationIds(List<String> organisationIds) {
    this.organisationIds = organisationIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain request, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchServicesFromTypeParcoursRequest searchServicesFromTypeParcoursRequest = (SearchServicesFromTypeParcoursRequest) o;
    // Lists compare element by element and in order, so a null list and an empty list differ, as
    // do [1, 2] and [2, 1].
    return Objects.equals(this.user, searchServicesFromTypeParcoursRequest.user)
        && Objects.equals(this.typeParcoursIds, searchServicesFromTypeParcoursRequest.typeParcoursIds)
        && Objects.equals(this.patientId, searchServicesFromTypeParcoursRequest.patientId)
        && Objects.equals(this.souscriptionAuto, searchServicesFromTypeParcoursRequest.souscriptionAuto)
        && Objects.equals(this.returnOnlyServiceDispoPatient, searchServicesFromTypeParcoursRequest.returnOnlyServiceDispoPatient)
        && Objects.equals(this.organisationIds, searchServicesFromTypeParcoursRequest.organisationIds);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests always hash the same.
    return Objects.hash(user, typeParcoursIds, patientId, souscriptionAuto, returnOnlyServiceDispoPatient, organisationIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchServicesFromTypeParcoursRequest {\n");
    // Utilisateur prints over several lines, and toIndentedString shifts its inner lines by four
    // spaces, so a user with id "u1" shows as "user: class Utilisateur {", "        id: u1", "
    // }".
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    typeParcoursIds: ").append(toIndentedString(typeParcoursIds)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    souscriptionAuto: ").append(toIndentedString(souscriptionAuto)).append("\n");
    sb.append("    returnOnlyServiceDispoPatient: ").append(toIndentedString(returnOnlyServiceDispoPatient)).append("\n");
    sb.append("    organisationIds: ").append(toIndentedString(organisationIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

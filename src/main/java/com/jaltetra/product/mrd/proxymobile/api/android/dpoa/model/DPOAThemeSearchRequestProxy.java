/*
 * Builds the body that DpoaApi.getThemes sends: a nested ListParcoursIdProxy, two optional String
 * lists, a Boolean, a Long and a String, each mapped by Gson to its @SerializedName key. Callers
 * fill it through fluent methods returning this or through plain setters. Either list can also
 * grow one item at a time through an add method that creates the list on first use. equals,
 * hashCode and toString delegate to the nested object and the lists, so they compare and print the
 * whole request.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAThemeSearchRequestProxy {

  public static final String SERIALIZED_NAME_PARCOURS_IDS        = "parcoursIds";

  public static final String SERIALIZED_NAME_UIDS                = "uids";

  public static final String SERIALIZED_NAME_RETURN_IMAGES       = "returnImages";

  public static final String SERIALIZED_NAME_TYPE_PARCOURS_ID    = "typeParcoursId";

  public static final String SERIALIZED_NAME_ORGANISATION_ID     = "organisationId";

  public static final String SERIALIZED_NAME_TYPE_CONFIGURATIONS = "typeConfigurations";

  /**
   * The key parcoursIds holds an object, not an array, and that object has its own parcoursIds
   * array, so the body looks like {"parcoursIds":{"parcoursIds":[3,5],"patientId":7}}.
   */
  @SerializedName(SERIALIZED_NAME_PARCOURS_IDS)
  private ListParcoursIdProxy parcoursIds;

  /**
   * Null and empty differ: with Gson's default settings a null list is left out of the JSON, while
   * an empty list is sent as [].
   */
  @SerializedName(SERIALIZED_NAME_UIDS)
  private List<String> uids = null;

  @SerializedName(SERIALIZED_NAME_RETURN_IMAGES)
  private Boolean returnImages;

  /**
   * The Long wrapper lets the value stay null and be omitted from the JSON. Assigning the getter's
   * result to a long unboxes it and throws NullPointerException when the value is unset.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_PARCOURS_ID)
  private Long typeParcoursId;

  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
  private String organisationId;

  @SerializedName(SERIALIZED_NAME_TYPE_CONFIGURATIONS)
  private List<String> typeConfigurations = null;

  public DPOAThemeSearchRequestProxy parcoursIds(ListParcoursIdProxy parcoursIds) {

    this.parcoursIds = parcoursIds;
    return this;
  }

  @Nullable
  public ListParcoursIdProxy getParcoursIds() {
    return parcoursIds;
  }

  public void setParcoursIds(ListParcoursIdProxy parcoursIds) {
    this.parcoursIds = parcoursIds;
  }


  /**
   * Keeps the caller's list by reference, so later changes to that list alter this request, and
   * addUidsItem appends to that same list.
   */
  public DPOAThemeSearchRequestProxy uids(List<String> uids) {

    this.uids = uids;
    return this;
  }

  public DPOAThemeSearchRequestProxy addUidsItem(String uidsItem) {
    // The list is created on the first add, so addUidsItem works on a fresh request. Items are
    // appended as given, so adding a twice yields [a, a].
    if (this.uids == null) {
      this.uids = new ArrayList<>();
    }
    this.uids.add(uidsItem);
    return this;
  }

  @Nullable
  public List<String> getUids() {
    return uids;
  }

  public void setUids(List<String> uids) {
    this.uids = uids;
  }


  public DPOAThemeSearchRequestProxy returnImages(Boolean returnImages) {

    this.returnImages = returnImages;
    return this;
  }

  @Nullable
  public Boolean getReturnImages() {
    return returnImages;
  }

  public void setReturnImages(Boolean returnImages) {
    this.returnImages = returnImages;
  }


  public DPOAThemeSearchRequestProxy typeParcoursId(Long typeParcoursId) {

    this.typeParcoursId = typeParcoursId;
    return this;
  }

  @Nullable
  public Long getTypeParcoursId() {
    return typeParcoursId;
  }

  public void setTypeParcoursId(Long typeParcoursId) {
    this.typeParcoursId = typeParcoursId;
  }


  public DPOAThemeSearchRequestProxy organisationId(String organisationId) {

    this.organisationId = organisationId;
    return this;
  }

  @Nullable
  public String getOrganisationId() {
    return organisationId;
  }

  public void setOrganisationId(String organisationId) {
    this.organisationId = organisationId;
  }


  public DPOAThemeSearchRequestProxy typeConfigurations(List<String> typeConfigurations) {

    this.typeConfigurations = typeConfigurations;
    return this;
  }

  public DPOAThemeSearchRequestProxy addTypeConfigurationsItem(String typeConfigurationsItem) {
    // Created lazily in the same way as uids. If typeConfigurations was set to an unmodifiable
    // list, add throws UnsupportedOperationException.
    if (this.typeConfigurations == null) {
      this.typeConfigurations = new ArrayList<>();
    }
    this.typeConfigurations.add(typeConfigurationsItem);
    return this;
  }

  @Nullable
  public List<String> getTypeConfigurations() {
    return typeConfigurations;
  }

  public void setTypeConfigurations(List<String> typeConfigurations) {
    this.typeConfigurations = typeConfigurations;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAThemeSearchRequestProxy dPOAThemeSearchRequestProxy = (DPOAThemeSearchRequestProxy) o;
    // parcoursIds is compared through ListParcoursIdProxy.equals, so its ids and patient id must
    // match. The lists compare element by element in order, so [a, b] and [b, a] are not equal.
    return Objects.equals(this.parcoursIds, dPOAThemeSearchRequestProxy.parcoursIds)
        && Objects.equals(this.uids, dPOAThemeSearchRequestProxy.uids)
        && Objects.equals(this.returnImages, dPOAThemeSearchRequestProxy.returnImages)
        && Objects.equals(this.typeParcoursId, dPOAThemeSearchRequestProxy.typeParcoursId)
        && Objects.equals(this.organisationId, dPOAThemeSearchRequestProxy.organisationId)
        && Objects.equals(this.typeConfigurations, dPOAThemeSearchRequestProxy.typeConfigurations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parcoursIds, uids, returnImages, typeParcoursId, organisationId, typeConfigurations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAThemeSearchRequestProxy {\n");
    // The nested object prints over several lines, and the indentation helper shifts them four
    // spaces so its fields sit under parcoursIds.
    sb.append("    parcoursIds: ").append(toIndentedString(parcoursIds)).append("\n");
    sb.append("    uids: ").append(toIndentedString(uids)).append("\n");
    sb.append("    returnImages: ").append(toIndentedString(returnImages)).append("\n");
    sb.append("    typeParcoursId: ").append(toIndentedString(typeParcoursId)).append("\n");
    sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
    sb.append("    typeConfigurations: ").append(toIndentedString(typeConfigurations)).append("\n");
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

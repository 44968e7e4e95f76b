/*
 * Holds two string-keyed maps that Gson reads from and writes to the JSON keys
 * "authorizedApplicationsMap" and "applicationsDetails": one maps keys to
 * AuthorizedApplicationsList values, the other to ApplicationBeanProxy values. Both maps start as
 * empty HashMaps. The fluent methods and setters replace a whole map by reference, and the put
 * methods add one entry, first allocating a HashMap if a setter left the field null. equals,
 * hashCode and toString all read the same two fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class HasApplicationAccessResponse {
  public static final String SERIALIZED_NAME_AUTHORIZED_APPLICATIONS_MAP = "authorizedApplicationsMap";
  @SerializedName(SERIALIZED_NAME_AUTHORIZED_APPLICATIONS_MAP)
  private Map<String, AuthorizedApplicationsList> authorizedApplicationsMap = new HashMap<>();

  public static final String SERIALIZED_NAME_APPLICATIONS_DETAILS = "applicationsDetails";
  @SerializedName(SERIALIZED_NAME_APPLICATIONS_DETAILS)
  private Map<String, ApplicationBeanProxy> applicationsDetails = new HashMap<>();

  /**
   * Stores the given map itself, not a copy, so later putApplicationsDetailsItem calls write into
   * the caller's map; null is accepted here.
   */
  public HasApplicationAccessResponse applicationsDetails(Map<String, ApplicationBeanProxy> applicationsDetails) {
    this.applicationsDetails = applicationsDetails;
    return this;
  }

  public HasApplicationAccessResponse authorizedApplicationsMap(Map<String, AuthorizedApplicationsList> authorizedApplicationsMap) {
    this.authorizedApplicationsMap = authorizedApplicationsMap;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HasApplicationAccessResponse hasApplicationAccessResponse = (HasApplicationAccessResponse) o;
    // Objects.equals treats two null maps as equal, and map equality compares entries regardless
    // of insertion order.
    return Objects.equals(this.authorizedApplicationsMap, hasApplicationAccessResponse.authorizedApplicationsMap) &&
           Objects.equals(this.applicationsDetails, hasApplicationAccessResponse.applicationsDetails);
  }

   /**
   * Get applicationsDetails
   * @return applicationsDetails
  **/
  @Nullable
  public Map<String, ApplicationBeanProxy> getApplicationsDetails() {
    return applicationsDetails;
  }

   /**
   * Get authorizedApplicationsMap
   * @return authorizedApplicationsMap
  **/
  @Nullable
  public Map<String, AuthorizedApplicationsList> getAuthorizedApplicationsMap() {
    return authorizedApplicationsMap;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always produce equal hash codes.
    return Objects.hash(authorizedApplicationsMap, applicationsDetails);
  }

  /**
   * Recreates the map when a setter left it null; for example, after setApplicationsDetails(null),
   * putApplicationsDetailsItem("a", x) yields a new map holding only "a". A repeated key replaces
   * the earlier value, as HashMap.put does.
   */
  public HasApplicationAccessResponse putApplicationsDetailsItem(String key, ApplicationBeanProxy applicationsDetailsItem) {
    if (this.applicationsDetails == null) {
      this.applicationsDetails = new HashMap<>();
    }
    this.applicationsDetails.put(key, applicationsDetailsItem);
    return this;
  }

  public HasApplicationAccessResponse putAuthorizedApplicationsMapItem(String key, AuthorizedApplicationsList authorizedApplicationsMapItem) {
    if (this.authorizedApplicationsMap == null) {
      this.authorizedApplicationsMap = new HashMap<>();
    }
    this.authorizedApplicationsMap.put(key, authorizedApplicationsMapItem);
    return this;
  }

  public void setApplicationsDetails(Map<String, ApplicationBeanProxy> applicationsDetails) {
    this.applicationsDetails = applicationsDetails;
  }

  public void setAuthorizedApplicationsMap(Map<String, AuthorizedApplicationsList> authorizedApplicationsMap) {
    this.authorizedApplicationsMap = authorizedApplicationsMap;
  }

  @Override
  public String toString() {
    String sb = "class HasApplicationAccessResponse {\n" +
        "    authorizedApplicationsMap: " + toIndentedString(authorizedApplicationsMap) + "\n" +
        "    applicationsDetails: " + toIndentedString(applicationsDetails) + "\n" +
        "}";
    return sb;
  }

  /**
   * Adds four spaces after every newline in a nested value's toString so its lines align under the
   * field label; "x\ny" becomes "x\n    y". Null prints as the literal "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

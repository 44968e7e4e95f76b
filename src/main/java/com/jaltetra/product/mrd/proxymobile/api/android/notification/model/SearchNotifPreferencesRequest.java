/*
 * Builds a request from four parts, each under its own JSON key: a recipientIdentifier object, a
 * list of appCodes, an organizationId string and a list of canaux. Every part has a fluent setter
 * that returns this, a plain setter and a nullable getter. appCodes can also be grown one entry at
 * a time. Equality, hashing and the text form cover all four parts together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchNotifPreferencesRequest {

  public static final String SERIALIZED_NAME_RECIPIENT_IDENTIFIER = "recipientIdentifier";

  public static final String SERIALIZED_NAME_APP_CODES            = "appCodes";

  public static final String SERIALIZED_NAME_ORGANIZATION_ID      = "organizationId";

  public static final String SERIALIZED_NAME_CANAUX               = "canaux";

  /**
   * This class's equals and toString reach this object's own equals and toString through
   * Objects.equals and toIndentedString.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENT_IDENTIFIER)
  private RecipientIdentifier recipientIdentifier;

  /**
   * Starts null, so under Gson's default settings a request that never receives a code sends no
   * appCodes key rather than an empty array.
   */
  @SerializedName(SERIALIZED_NAME_APP_CODES)
  private List<String> appCodes = null;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  /**
   * Unlike appCodes, this list has no add helper and can only be replaced whole through canaux or
   * setCanaux.
   */
  @SerializedName(SERIALIZED_NAME_CANAUX)
  private List<String> canaux;

  public SearchNotifPreferencesRequest recipientIdentifier(RecipientIdentifier recipientIdentifier) {

    this.recipientIdentifier = recipientIdentifier;
    return this;
  }

  @Nullable
  public RecipientIdentifier getRecipientIdentifier() {
    return recipientIdentifier;
  }

  public void setRecipientIdentifier(RecipientIdentifier recipientIdentifier) {
    this.recipientIdentifier = recipientIdentifier;
  }


  public SearchNotifPreferencesRequest appCodes(List<String> appCodes) {

    // The list is stored as passed, not copied, so later changes the caller makes to it show up in
    // this request.
    this.appCodes = appCodes;
    return this;
  }

  public SearchNotifPreferencesRequest addAppCodesItem(String appCodesItem) {
    // The first call creates an ArrayList, so starting from null,
    // addAppCodesItem("a").addAppCodesItem("b") leaves [a, b].
    if (this.appCodes == null) {
      this.appCodes = new ArrayList<>();
    }
    this.appCodes.add(appCodesItem);
    return this;
  }

  @Nullable
  public List<String> getAppCodes() {
    return appCodes;
  }

  public void setAppCodes(List<String> appCodes) {
    this.appCodes = appCodes;
  }


  public SearchNotifPreferencesRequest organizationId(String organizationId) {

    this.organizationId = organizationId;
    return this;
  }

  @Nullable
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }


  public SearchNotifPreferencesRequest canaux(List<String> canaux) {

    this.canaux = canaux;
    return this;
  }

  @Nullable
  public List<String> getCanaux() {
    return canaux;
  }

  public void setCanaux(List<String> canaux) {
    this.canaux = canaux;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchNotifPreferencesRequest searchNotifPreferencesRequest = (SearchNotifPreferencesRequest) o;
    // Lists compare element by element in order, so [a, b] and [b, a] make two requests unequal,
    // as do a null list and an empty one.
    return Objects.equals(this.recipientIdentifier, searchNotifPreferencesRequest.recipientIdentifier)
        && Objects.equals(this.appCodes, searchNotifPreferencesRequest.appCodes)
        && Objects.equals(this.organizationId, searchNotifPreferencesRequest.organizationId)
        && Objects.equals(this.canaux, searchNotifPreferencesRequest.canaux);
  }

  @Override
  public int hashCode() {
    // The hash combines the four parts in the same order that equals checks them.
    return Objects.hash(recipientIdentifier, appCodes, organizationId, canaux);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchNotifPreferencesRequest {\n");
    sb.append("    recipientIdentifier: ").append(toIndentedString(recipientIdentifier)).append("\n");
    sb.append("    appCodes: ").append(toIndentedString(appCodes)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    canaux: ").append(toIndentedString(canaux)).append("\n");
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

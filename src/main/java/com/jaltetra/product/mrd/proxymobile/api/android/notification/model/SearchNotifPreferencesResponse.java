/*
 * Carries a response made of notification preference groups plus a uid and a locale, each read and
 * written by Gson under the key held in the matching SERIALIZED_NAME constant. Values can be set
 * either through chaining methods that return this or through plain setters, and every getter may
 * return null when a field was never set or its key was absent from the JSON. Equality, hashing
 * and the text form all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchNotifPreferencesResponse {

  public static final String SERIALIZED_NAME_GROUPS = "groups";

  public static final String SERIALIZED_NAME_UID    = "uid";

  public static final String SERIALIZED_NAME_LOCALE = "locale";

  @SerializedName(SERIALIZED_NAME_GROUPS)
  private List<NotificationPreferencesGroupement> groups = null;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_LOCALE)
  private String locale;

  public SearchNotifPreferencesResponse groups(List<NotificationPreferencesGroupement> groups) {

    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show in this object.
    this.groups = groups;
    return this;
  }

  public SearchNotifPreferencesResponse addGroupsItem(NotificationPreferencesGroupement groupsItem) {
    // The list is created lazily so a single add works on a fresh object; a list set earlier
    // through groups or setGroups is appended to in place instead.
    if (this.groups == null) {
      this.groups = new ArrayList<>();
    }
    this.groups.add(groupsItem);
    return this;
  }

  @Nullable
  public List<NotificationPreferencesGroupement> getGroups() {
    return groups;
  }

  public void setGroups(List<NotificationPreferencesGroupement> groups) {
    this.groups = groups;
  }


  public SearchNotifPreferencesResponse uid(String uid) {

    this.uid = uid;
    return this;
  }

  @Nullable
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  public SearchNotifPreferencesResponse locale(String locale) {

    this.locale = locale;
    return this;
  }

  @Nullable
  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchNotifPreferencesResponse searchNotifPreferencesResponse = (SearchNotifPreferencesResponse) o;
    // Objects.equals treats two null fields as equal, but a null groups and an empty groups list
    // still make two objects unequal.
    return Objects.equals(this.groups, searchNotifPreferencesResponse.groups)
        && Objects.equals(this.uid, searchNotifPreferencesResponse.uid)
        && Objects.equals(this.locale, searchNotifPreferencesResponse.locale);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groups, uid, locale);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchNotifPreferencesResponse {\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    locale: ").append(toIndentedString(locale)).append("\n");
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
    // A nested value printing "a\nb" becomes "a\n    b", so its later lines line up under this
    // object's field labels.
    return o.toString().replace("\n", "\n    ");
  }

}

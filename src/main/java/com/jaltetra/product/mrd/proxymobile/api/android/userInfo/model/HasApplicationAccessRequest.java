/*
 * Forms the JSON body that UserAccountApi.hasApplicationAccess posts: two lists of strings, idnats
 * and urlApplicationsSSO, under the keys in the SERIALIZED_NAME constants. Each list starts as
 * null. It is either replaced whole by its fluent method or setter, or built up one string at a
 * time by its add method, which creates an ArrayList on first use. Every builder method returns
 * this, so a request can be assembled in one chained expression before it is passed to the call.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class HasApplicationAccessRequest {

  public static final String SERIALIZED_NAME_IDNATS               = "idnats";

  public static final String SERIALIZED_NAME_URL_APPLICATIONS_SSO = "urlApplicationsSSO";

  /**
   * Stays null until set, and a null list reaches Gson as it is. Whether Gson then writes the key
   * as null or leaves it out depends on how the Gson instance is configured.
   */
  @SerializedName(SERIALIZED_NAME_IDNATS)
  private List<String> idnats = null;

  @SerializedName(SERIALIZED_NAME_URL_APPLICATIONS_SSO)
  private List<String> urlApplicationsSSO = null;

  public HasApplicationAccessRequest idnats(List<String> idnats) {

    this.idnats = idnats;
    return this;
  }

  public HasApplicationAccessRequest addIdnatsItem(String idnatsItem) {
    // Items are appended in call order and duplicates are kept, since the backing ArrayList does
    // no checking.
    if (this.idnats == null) {
      this.idnats = new ArrayList<>();
    }
    this.idnats.add(idnatsItem);
    return this;
  }

  @Nullable
  public List<String> getIdnats() {
    return idnats;
  }

  public void setIdnats(List<String> idnats) {
    this.idnats = idnats;
  }


  public HasApplicationAccessRequest urlApplicationsSSO(List<String> urlApplicationsSSO) {

    this.urlApplicationsSSO = urlApplicationsSSO;
    return this;
  }

  public HasApplicationAccessRequest addUrlApplicationsSSOItem(String urlApplicationsSSOItem) {
    if (this.urlApplicationsSSO == null) {
      this.urlApplicationsSSO = new ArrayList<>();
    }
    this.urlApplicationsSSO.add(urlApplicationsSSOItem);
    return this;
  }

  @Nullable
  public List<String> getUrlApplicationsSSO() {
    return urlApplicationsSSO;
  }

  public void setUrlApplicationsSSO(List<String> urlApplicationsSSO) {
    this.urlApplicationsSSO = urlApplicationsSSO;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HasApplicationAccessRequest hasApplicationAccessRequest = (HasApplicationAccessRequest) o;
    // Both lists compare position by position, so the same strings in a different order make two
    // requests unequal.
    return Objects.equals(this.idnats, hasApplicationAccessRequest.idnats)
        && Objects.equals(this.urlApplicationsSSO, hasApplicationAccessRequest.urlApplicationsSSO);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idnats, urlApplicationsSSO);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HasApplicationAccessRequest {\n");
    sb.append("    idnats: ").append(toIndentedString(idnats)).append("\n");
    sb.append("    urlApplicationsSSO: ").append(toIndentedString(urlApplicationsSSO)).append("\n");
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

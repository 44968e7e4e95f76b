/*
 * Holds the organisations returned by a search as one list under the JSON key "organisation". The
 * field stays null until Gson fills it, addOrganisationItem creates it, or a list is passed in.
 * Callers must handle a null list separately from an empty one, since getOrganisation returns it
 * as is and equals keeps the two apart.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOrganisationResponse {
  public static final String SERIALIZED_NAME_ORGANISATION = "organisation";
  @SerializedName(SERIALIZED_NAME_ORGANISATION)
  private List<Organisation> organisation;
  public SearchOrganisationResponse() {}

  /**
   * Creates the list on first use and appends the item, duplicates included.
   */
  public SearchOrganisationResponse addOrganisationItem(Organisation organisationItem) {
    if (this.organisation == null) {
      this.organisation = new ArrayList<>();
    }
    this.organisation.add(organisationItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchOrganisationResponse searchOrganisationResponse = (SearchOrganisationResponse) o;
    // List.equals compares the organisations pairwise in order, so the same items in another order
    // are not equal.
    return Objects.equals(this.organisation, searchOrganisationResponse.organisation);
  }

  @Nullable
  public List<Organisation> getOrganisation() {
    return organisation;
  }

  @Override
  public int hashCode() {
    return Objects.hash(organisation);
  }

  public SearchOrganisationResponse organisation(List<Organisation> organisation) {
    this.organisation = organisation;
    return this;
  }

  public void setOrganisation(List<Organisation> organisation) {
    this.organisation = organisation;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOrganisationResponse {\n");
    // The list's own toString output is passed through toIndentedString, so any multi-line
    // Organisation text stays indented.
    sb.append("    organisation: ").append(toIndentedString(organisation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

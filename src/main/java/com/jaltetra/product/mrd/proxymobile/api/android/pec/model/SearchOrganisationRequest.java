/*
 * Bundles an organisation search for sending: the SearchOrganisation criteria under
 * "searchOrganisation", a Utilisateur under "utilisateur", and a list of domain strings under
 * "domains". equals, hashCode and toString delegate to those nested objects, so two requests
 * compare equal only when their whole criteria trees and domain lists match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOrganisationRequest {
  public static final String SERIALIZED_NAME_DOMAINS = "domains";
  @SerializedName(SERIALIZED_NAME_DOMAINS)
  private List<String> domains;

  public static final String SERIALIZED_NAME_SEARCH_ORGANISATION = "searchOrganisation";
  @SerializedName(SERIALIZED_NAME_SEARCH_ORGANISATION)
  private SearchOrganisation searchOrganisation;

  public static final String SERIALIZED_NAME_UTILISATEUR = "utilisateur";
  @SerializedName(SERIALIZED_NAME_UTILISATEUR)
  private Utilisateur utilisateur;
  /**
   * Leaves all three fields null until they are set.
   */
  public SearchOrganisationRequest() {}

  /**
   * Creates the domains list lazily on the first call, so a request without domains keeps the
   * field null. Duplicates are kept as given.
   */
  public SearchOrganisationRequest addDomainsItem(String domainsItem) {
    if (this.domains == null) {
      this.domains = new ArrayList<>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  /**
   * Stores the caller's list by reference, so later changes made through addDomainsItem also
   * appear in that list.
   */
  public SearchOrganisationRequest domains(List<String> domains) {
    this.domains = domains;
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
    SearchOrganisationRequest searchOrganisationRequest = (SearchOrganisationRequest) o;
    // The nested comparisons call SearchOrganisation.equals and Utilisateur.equals, so equality
    // depends on how those classes define it.
    return Objects.equals(this.utilisateur, searchOrganisationRequest.utilisateur) &&
        Objects.equals(this.searchOrganisation, searchOrganisationRequest.searchOrganisation) &&
        Objects.equals(this.domains, searchOrganisationRequest.domains);
  }

  @Nullable
  public List<String> getDomains() {
    return domains;
  }

  @Nullable
  public SearchOrganisation getSearchOrganisation() {
    return searchOrganisation;
  }

  @Nullable
  public Utilisateur getUtilisateur() {
    return utilisateur;
  }

  @Override
  public int hashCode() {
    // Mixes the same three fields as equals. A change inside the nested search criteria changes
    // this hash as well.
    return Objects.hash(utilisateur, searchOrganisation, domains);
  }

  public SearchOrganisationRequest searchOrganisation(SearchOrganisation searchOrganisation) {
    this.searchOrganisation = searchOrganisation;
    return this;
  }

  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public void setSearchOrganisation(SearchOrganisation searchOrganisation) {
    this.searchOrganisation = searchOrganisation;
  }

  public void setUtilisateur(Utilisateur utilisateur) {
    this.utilisateur = utilisateur;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOrganisationRequest {\n");
    sb.append("    utilisateur: ").append(toIndentedString(utilisateur)).append("\n");
    // The nested SearchOrganisation prints as its own block, which toIndentedString shifts four
    // spaces to sit under this label.
    sb.append("    searchOrganisation: ").append(toIndentedString(searchOrganisation)).append("\n");
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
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
    // Every newline in the nested text gains four spaces, so each level of nesting adds one more
    // step of indentation.
    return o.toString().replace("\n", "\n    ");
  }

  public SearchOrganisationRequest utilisateur(Utilisateur utilisateur) {
    this.utilisateur = utilisateur;
    return this;
  }

}

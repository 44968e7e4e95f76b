/*
 * Carries two optional filter objects for an establishment search, serialized by Gson under the
 * keys siteFilterProxy and entiteJuridiqueFilterProxy. Each can be set through a plain setter or
 * through a fluent method that returns this, as in new
 * SearchEtablissementRequest().siteFilterProxy(s).entiteJuridiqueFilterProxy(e). Neither is
 * required by this class, and a filter left null stays null in equality and prints as null in
 * toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SearchEtablissementRequest {
  public static final String SERIALIZED_NAME_SITE_FILTER_PROXY = "siteFilterProxy";
  @SerializedName("siteFilterProxy")
  private SiteFilterProxy siteFilterProxy;

  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_FILTER_PROXY = "entiteJuridiqueFilterProxy";
  @SerializedName("entiteJuridiqueFilterProxy")
  private EntiteJuridiqueFilterProxy entiteJuridiqueFilterProxy;

  /**
   * Sets the filter and returns this so calls can chain. Passing null clears a filter set earlier.
   */
  public SearchEtablissementRequest entiteJuridiqueFilterProxy(EntiteJuridiqueFilterProxy entiteJuridiqueFilterProxy) {
    this.entiteJuridiqueFilterProxy = entiteJuridiqueFilterProxy;
    return this;
  }

  @javax.annotation.Nullable
  public EntiteJuridiqueFilterProxy getEntiteJuridiqueFilterProxy() {
    return entiteJuridiqueFilterProxy;
  }

  @javax.annotation.Nullable
  public SiteFilterProxy getSiteFilterProxy() {
    return siteFilterProxy;
  }

  public void setEntiteJuridiqueFilterProxy(EntiteJuridiqueFilterProxy entiteJuridiqueFilterProxy) {
    this.entiteJuridiqueFilterProxy = entiteJuridiqueFilterProxy;
  }

  public void setSiteFilterProxy(SiteFilterProxy siteFilterProxy) {
    this.siteFilterProxy = siteFilterProxy;
  }

  public SearchEtablissementRequest siteFilterProxy(SiteFilterProxy siteFilterProxy) {
    this.siteFilterProxy = siteFilterProxy;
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
    SearchEtablissementRequest searchEtablissementRequest = (SearchEtablissementRequest) o;
    // Two requests are equal only when both filters match, with two nulls counting as a match.
    return Objects.equals(this.siteFilterProxy, searchEtablissementRequest.siteFilterProxy) &&
        Objects.equals(this.entiteJuridiqueFilterProxy, searchEtablissementRequest.entiteJuridiqueFilterProxy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(siteFilterProxy, entiteJuridiqueFilterProxy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchEtablissementRequest {\n");
    // Nested filters print through toIndentedString, so their multi-line output is shifted four
    // spaces to sit under this field.
    sb.append("    siteFilterProxy: ").append(toIndentedString(siteFilterProxy)).append("\n");
    sb.append("    entiteJuridiqueFilterProxy: ").append(toIndentedString(entiteJuridiqueFilterProxy)).append("\n");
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

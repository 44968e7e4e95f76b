/*
 * Wraps a full discussion search request as a Gson-mapped model with three parts: pro, the search
 * criteria (DiscussionSearchProxy) and the search options (DiscussionSearchParamProxy), each under
 * its constant's key. equals and hashCode defer to each part's own equals and hashCode, so two
 * requests match when all three parts are equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DiscussionSearchRequestProxyRequest {
  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  /**
   * search and param are held by reference, so changing those objects after assignment also
   * changes this request's equality and hash code.
   */
  @SerializedName(SERIALIZED_NAME_SEARCH)
  private DiscussionSearchProxy search;

  @SerializedName(SERIALIZED_NAME_PARAM)
  private DiscussionSearchParamProxy param;

  /**
   * The getClass() check keeps subclasses unequal; a null part matches only another null part.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscussionSearchRequestProxyRequest discussionSearchRequestProxyRequest = (DiscussionSearchRequestProxyRequest) o;
    return Objects.equals(this.pro, discussionSearchRequestProxyRequest.pro) &&
      Objects.equals(this.search, discussionSearchRequestProxyRequest.search) &&
      Objects.equals(this.param, discussionSearchRequestProxyRequest.param);
  }

  @javax.annotation.Nonnull
  public DiscussionSearchParamProxy getParam() {
    return param;
  }

  @javax.annotation.Nonnull
  public ProfessionnalCorrespondanceProxy getPro() {
    return pro;
  }

  @javax.annotation.Nonnull
  public DiscussionSearchProxy getSearch() {
    return search;
  }

  @Override
  public int hashCode() {
    return Objects.hash(pro, search, param);
  }

  public DiscussionSearchRequestProxyRequest param(DiscussionSearchParamProxy param) {
    this.param = param;
    return this;
  }

  public DiscussionSearchRequestProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
    return this;
  }

  public DiscussionSearchRequestProxyRequest search(DiscussionSearchProxy search) {
    this.search = search;
    return this;
  }

  public void setParam(DiscussionSearchParamProxy param) {
    this.param = param;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }

  public void setSearch(DiscussionSearchProxy search) {
    this.search = search;
  }

  @Override
  public String toString() {
    // The nested toString output goes through toIndentedString, so each inner line sits four
    // spaces deeper than the pro, search and param labels.
    return ModelStringHelper.build(
      new StringBuilder("class DiscussionSearchRequestProxyRequest {\n    pro: ").append(toIndentedString(this.pro))
        .append("\n    search: ").append(toIndentedString(this.search))
        .append("\n    param: "),
      toIndentedString(this.param),
      "\n}"
    );
  }

  /**
   * Returns the text "null" for a missing value; for any other value it adds four spaces after
   * each newline.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * JSON keys for the annotations above; changing one renames that property.
   */
  public static final String SERIALIZED_NAME_PARAM = "param";
  public static final String SERIALIZED_NAME_PRO = "pro";
  public static final String SERIALIZED_NAME_SEARCH = "search";
}

/*
 * Groups three parts, kept under the JSON keys "pro", "search" and "param": an object of type
 * ProfessionnalCorrespondanceProxy, the search criteria and the search options. Each part is held
 * by reference and is set through a chaining method or a setter. equals and hashCode delegate to
 * the parts' own equals and hashCode, and toString nests their text.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class CorrespondanceSearchRequestProxyRequest {

  public static final String SERIALIZED_NAME_PRO = "pro";

  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  public static final String SERIALIZED_NAME_SEARCH = "search";

  @SerializedName(SERIALIZED_NAME_SEARCH)
  private CorrespondanceSearchProxy search;

  public static final String SERIALIZED_NAME_PARAM = "param";

  @SerializedName(SERIALIZED_NAME_PARAM)
  private CorrespondanceSearchParamProxy param;

  public CorrespondanceSearchRequestProxyRequest() {
  }

  public CorrespondanceSearchRequestProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {

    this.pro = pro;
    return this;
  }

  /**
   * Get pro
   *
   * @return pro
  */

  @Nonnull
  public ProfessionnalCorrespondanceProxy getPro() {
    // Returns the field as stored. On an instance made with the no-argument constructor it is null
    // until pro(...) or setPro(...) has run, and the same holds for search and param.
    return pro;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }

  public CorrespondanceSearchRequestProxyRequest search(CorrespondanceSearchProxy search) {

    // Stores the reference, not a copy, so later changes to the passed object, such as
    // addIdCorrespondanceItem, show up in this request and in its equals and hashCode.
    this.search = search;
    return this;
  }

  /**
   * Get search
   *
   * @return search
  */

  @Nonnull
  public CorrespondanceSearchProxy getSearch() {
    return search;
  }

  public void setSearch(CorrespondanceSearchProxy search) {
    this.search = search;
  }

  public CorrespondanceSearchRequestProxyRequest param(CorrespondanceSearchParamProxy param) {

    this.param = param;
    return this;
  }

  /**
   * Get param
   *
   * @return param
  */

  @Nonnull
  public CorrespondanceSearchParamProxy getParam() {
    return param;
  }

  public void setParam(CorrespondanceSearchParamProxy param) {
    this.param = param;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceSearchRequestProxyRequest request = (CorrespondanceSearchRequestProxyRequest) o;
    // Two requests are equal when all three parts are equal under their own equals. For search and
    // param that is a field-by-field comparison, so two separately built but identical requests
    // compare equal.
    return Objects.equals(this.pro, request.pro) && Objects.equals(this.search, request.search) &&
        Objects.equals(this.param, request.param);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pro, search, param);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceSearchRequestProxyRequest {\n");
    sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
    sb.append("    search: ").append(toIndentedString(search)).append("\n");
    sb.append("    param: ").append(toIndentedString(param)).append("\n");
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
    // The toString of search and param spans several lines, so each of their lines is shifted four
    // spaces. Their fields therefore appear indented eight spaces under "search:" or "param:",
    // with their closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}

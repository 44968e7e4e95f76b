/*
 * Builds a Gson-mapped request with extractionDepthInMonth, oldExtraction, offsetPagination,
 * limitPagination and one RessourceIdentifierProxy. Each property has a chaining setter that
 * returns this, a void setter and a getter, so a request can be filled in one expression. No field
 * has a default or a range check, so values are stored exactly as given. equals, hashCode and
 * toString all cover the five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetDatesRequestProxy {

  public static final String SERIALIZED_NAME_EXTRACTION_DEPTH_IN_MONTH = "extractionDepthInMonth";

  public static final String SERIALIZED_NAME_OLD_EXTRACTION            = "oldExtraction";

  public static final String SERIALIZED_NAME_OFFSET_PAGINATION         = "offsetPagination";

  public static final String SERIALIZED_NAME_LIMIT_PAGINATION          = "limitPagination";

  public static final String SERIALIZED_NAME_RESSOURCE                 = "ressource";

  /**
   * Boxed Integer fields: null stays distinct from 0, and unboxing a null into an int throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_EXTRACTION_DEPTH_IN_MONTH)
  private Integer extractionDepthInMonth;

  @SerializedName(SERIALIZED_NAME_OLD_EXTRACTION)
  private Boolean oldExtraction;

  @SerializedName(SERIALIZED_NAME_OFFSET_PAGINATION)
  private Integer offsetPagination;

  @SerializedName(SERIALIZED_NAME_LIMIT_PAGINATION)
  private Integer limitPagination;

  @SerializedName(SERIALIZED_NAME_RESSOURCE)
  private RessourceIdentifierProxy ressource;

  /**
   * Example chain: new GetDatesRequestProxy().offsetPagination(0).limitPagination(20).ressource(r)
   * sets three fields and leaves the other two null.
   */
  public GetDatesRequestProxy extractionDepthInMonth(Integer extractionDepthInMonth) {

    this.extractionDepthInMonth = extractionDepthInMonth;
    return this;
  }

  @Nullable
  public Integer getExtractionDepthInMonth() {
    return extractionDepthInMonth;
  }

  public void setExtractionDepthInMonth(Integer extractionDepthInMonth) {
    this.extractionDepthInMonth = extractionDepthInMonth;
  }


  public GetDatesRequestProxy oldExtraction(Boolean oldExtraction) {

    this.oldExtraction = oldExtraction;
    return this;
  }

  /**
   * Unlike the is-style Boolean getters in the other models, this one uses a get prefix. Gson
   * ignores the name either way and works from the field.
   */
  @Nullable
  public Boolean getOldExtraction() {
    return oldExtraction;
  }

  public void setOldExtraction(Boolean oldExtraction) {
    this.oldExtraction = oldExtraction;
  }


  /**
   * No check ties offsetPagination to limitPagination, and negative or zero values are stored
   * unchanged.
   */
  public GetDatesRequestProxy offsetPagination(Integer offsetPagination) {

    this.offsetPagination = offsetPagination;
    return this;
  }

  @Nullable
  public Integer getOffsetPagination() {
    return offsetPagination;
  }

  public void setOffsetPagination(Integer offsetPagination) {
    this.offsetPagination = offsetPagination;
  }


  public GetDatesRequestProxy limitPagination(Integer limitPagination) {

    this.limitPagination = limitPagination;
    return this;
  }

  @Nullable
  public Integer getLimitPagination() {
    return limitPagination;
  }

  public void setLimitPagination(Integer limitPagination) {
    this.limitPagination = limitPagination;
  }


  /**
   * Stores the reference, not a copy, so later changes to that RessourceIdentifierProxy show
   * through this request.
   */
  public GetDatesRequestProxy ressource(RessourceIdentifierProxy ressource) {

    this.ressource = ressource;
    return this;
  }

  @Nullable
  public RessourceIdentifierProxy getRessource() {
    return ressource;
  }

  public void setRessource(RessourceIdentifierProxy ressource) {
    this.ressource = ressource;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDatesRequestProxy getDatesRequestProxy = (GetDatesRequestProxy) o;
    // The ressource comparison uses RessourceIdentifierProxy's own equals. The four boxed values
    // compare by value, so Integer 20 equals Integer 20 even when they are different objects.
    return Objects.equals(this.extractionDepthInMonth, getDatesRequestProxy.extractionDepthInMonth)
        && Objects.equals(this.oldExtraction, getDatesRequestProxy.oldExtraction)
        && Objects.equals(this.offsetPagination, getDatesRequestProxy.offsetPagination)
        && Objects.equals(this.limitPagination, getDatesRequestProxy.limitPagination)
        && Objects.equals(this.ressource, getDatesRequestProxy.ressource);
  }

  @Override
  public int hashCode() {
    return Objects.hash(extractionDepthInMonth, oldExtraction, offsetPagination, limitPagination, ressource);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetDatesRequestProxy {\n");
    sb.append("    extractionDepthInMonth: ").append(toIndentedString(extractionDepthInMonth)).append("\n");
    sb.append("    oldExtraction: ").append(toIndentedString(oldExtraction)).append("\n");
    sb.append("    offsetPagination: ").append(toIndentedString(offsetPagination)).append("\n");
    sb.append("    limitPagination: ").append(toIndentedString(limitPagination)).append("\n");
    // toIndentedString indents the nested ressource string so its lines sit under this label.
    sb.append("    ressource: ").append(toIndentedString(ressource)).append("\n");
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

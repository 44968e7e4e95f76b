/*
 * Holds an id and a comment that Gson maps to and from the JSON keys "id" and "comment". Values
 * are set by chained methods returning this or by void setters, and getters return null until set.
 * equals, hashCode and toString all use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class InsuranceType {

  public static final String SERIALIZED_NAME_ID      = "id";

  public static final String SERIALIZED_NAME_COMMENT = "comment";

  @SerializedName(SERIALIZED_NAME_ID)
  private String             id;

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String             comment;

  public InsuranceType id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public InsuranceType comment(String comment) {

    this.comment = comment;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut; the getClass test below means a subclass instance never equals an
    // InsuranceType.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsuranceType insuranceType = (InsuranceType) o;
    // Both id and comment must match, with null matching null; hashCode hashes the same pair so
    // equal instances agree.
    return Objects.equals(this.id, insuranceType.id)
        && Objects.equals(this.comment, insuranceType.comment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, comment);
  }


  @Override
  public String toString() {
    // Passes the builder, the indented comment and "\n}" to ModelStringHelper.build; an unset id
    // prints as "null".
    return ModelStringHelper.build(new StringBuilder("class InsuranceType {\n    id: ")
        .append(toIndentedString(id))
        .append("\n    comment: "),
        toIndentedString(comment), "\n}");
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

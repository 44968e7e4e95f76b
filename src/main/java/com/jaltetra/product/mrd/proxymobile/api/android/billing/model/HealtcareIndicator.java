/*
 * Holds a code and a comment that Gson maps to and from the JSON keys "code" and "comment". Values
 * are set through chained methods returning this or through void setters, and getters return null
 * until a value is set. equals, hashCode and toString all cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class HealtcareIndicator {

  public static final String SERIALIZED_NAME_CODE    = "code";

  public static final String SERIALIZED_NAME_COMMENT = "comment";

  @SerializedName(SERIALIZED_NAME_CODE)
  private String             code;

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String             comment;

  public HealtcareIndicator code(String code) {

    this.code = code;
    return this;
  }

  @Nullable
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  public HealtcareIndicator comment(String comment) {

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
    // Identity shortcut; the getClass test below keeps subclass instances from ever being equal to
    // this type.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HealtcareIndicator healtcareIndicator = (HealtcareIndicator) o;
    // Equal only when both code and comment match, with null matching null; hashCode uses the same
    // two fields so equal objects hash alike.
    return Objects.equals(this.code, healtcareIndicator.code)
        && Objects.equals(this.comment, healtcareIndicator.comment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, comment);
  }


  @Override
  public String toString() {
    // Passes the builder, the indented comment and the closing "\n}" to ModelStringHelper.build; a
    // missing code or comment shows as "null".
    return ModelStringHelper.build(new StringBuilder("class HealtcareIndicator {\n    code: ")
        .append(toIndentedString(code))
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
    // For example, a comment "x\ny" prints as "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

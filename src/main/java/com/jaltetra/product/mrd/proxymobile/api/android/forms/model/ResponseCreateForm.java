/*
 * Gson result type of FormApi.createForm, holding one nullable formHtml string that equals,
 * hashCode and toString are all based on.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseCreateForm {

  public static final String SERIALIZED_NAME_FORM_HTML = "formHtml";

  /**
   * A reply without the formHtml key leaves this field null.
   */
  @SerializedName(SERIALIZED_NAME_FORM_HTML)
  private String formHtml;

  public ResponseCreateForm formHtml(String formHtml) {

    this.formHtml = formHtml;
    return this;
  }

  @Nullable
  public String getFormHtml() {
    return formHtml;
  }

  public void setFormHtml(String formHtml) {
    this.formHtml = formHtml;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseCreateForm responseCreateForm = (ResponseCreateForm) o;
    // Equal when both formHtml values are equal or both are null.
    return Objects.equals(this.formHtml, responseCreateForm.formHtml);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the field in an array, so the result is 31 plus the field's hash code,
    // not the bare hash.
    return Objects.hash(formHtml);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseCreateForm {\n");
    sb.append("    formHtml: ").append(toIndentedString(formHtml)).append("\n");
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
    // A formHtml spanning three lines gets four spaces before its second and third lines.
    return o.toString().replace("\n", "\n    ");
  }

}

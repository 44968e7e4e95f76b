/*
 * Pairs a country code with its display text as a Gson-mapped bean; each field has a fluent
 * method, a getter and a setter, and equals, hashCode and toString read both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Pays {

  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_DISPLAY = "display";
  @SerializedName(SERIALIZED_NAME_DISPLAY)
  private String display;


  /**
   * Assigns and returns this, so new Pays().code(...).display(...) fills both fields in one
   * expression.
   */
  public Pays code(String code) {
    
    this.code = code;
    return this;
  }


  public @Nullable String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  public Pays display(String display) {
    
    this.display = display;
    return this;
  }


  public @Nullable String getDisplay() {
    return display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equal only when both code and display match; two countries with the same code but different
    // display text are not equal.
    Pays pays = (Pays) o;
    return Objects.equals(this.code, pays.code) &&
        Objects.equals(this.display, pays.display);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping hash codes consistent with equality.
    return Objects.hash(code, display);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Pays {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    display: ").append(toIndentedString(display)).append("\n");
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
    // Indents continuation lines by four spaces; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Data model for one billing act as read and written by Gson, with an act code, a numeric date and
 * a user first name. JSON keys come from the SERIALIZED_NAME constants, and every field is boxed
 * so that a missing key leaves it null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class BillingAct {

  public static final String SERIALIZED_NAME_ACT_CODE            = "actCode";

  public static final String SERIALIZED_NAME_DATE                = "date";

  public static final String SERIALIZED_NAME_USER_NAME_FIRSTNAME = "userNameFirstname";

  @SerializedName(SERIALIZED_NAME_ACT_CODE)
  private String actCode;

  /**
   * Boxed Long, so an absent or null JSON value stays null instead of defaulting to zero.
   */
  @SerializedName(SERIALIZED_NAME_DATE)
  private Long date;

  @SerializedName(SERIALIZED_NAME_USER_NAME_FIRSTNAME)
  private String userNameFirstname;

  /**
   * Assigns the value and returns this for chaining, as in new BillingAct().actCode(c).date(d).
   */
  public BillingAct actCode(String actCode) {

    this.actCode = actCode;
    return this;
  }

  @Nullable
  public String getActCode() {
    return actCode;
  }

  public void setActCode(String actCode) {
    this.actCode = actCode;
  }


  public BillingAct date(Long date) {

    this.date = date;
    return this;
  }

  @Nullable
  public Long getDate() {
    return date;
  }

  public void setDate(Long date) {
    this.date = date;
  }


  public BillingAct userNameFirstname(String userNameFirstname) {

    this.userNameFirstname = userNameFirstname;
    return this;
  }

  @Nullable
  public String getUserNameFirstname() {
    return userNameFirstname;
  }

  public void setUserNameFirstname(String userNameFirstname) {
    this.userNameFirstname = userNameFirstname;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps equals symmetric, since a subclass
    // instance never matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillingAct billingAct = (BillingAct) o;
    return Objects.equals(this.actCode, billingAct.actCode)
        && Objects.equals(this.date, billingAct.date)
        && Objects.equals(this.userNameFirstname, billingAct.userNameFirstname);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, so an empty BillingAct still hashes without error.
    return Objects.hash(actCode, date, userNameFirstname);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingAct {\n");
    sb.append("    actCode: ").append(toIndentedString(actCode)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    userNameFirstname: ").append(toIndentedString(userNameFirstname)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value gains four spaces of indent, so it lines up under the field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}

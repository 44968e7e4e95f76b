/*
 * Response model holding one nullable success flag, read from the JSON key "success" through Gson;
 * the chainable and plain setters write the same field, and equals, hashCode and toString use only
 * that flag.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModifyUserInfo {
  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  public ModifyUserInfo() {
  }

  public ModifyUserInfo success(Boolean success) {
    
    this.success = success;
    return this;
  }

   /**
   * Gets success
   * @return success
  **/
  @Nullable
  public Boolean isSuccess() {
    // Returns the boxed Boolean, which stays null when the flag was never set; unboxing it into a
    // boolean without a null check throws NullPointerException.
    return success;
  }


  public void setSuccess(Boolean success) {
    this.success = success;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModifyUserInfo modifyUserInfo = (ModifyUserInfo) o;
    return Objects.equals(this.success, modifyUserInfo.success);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModifyUserInfo {\n");
    
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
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

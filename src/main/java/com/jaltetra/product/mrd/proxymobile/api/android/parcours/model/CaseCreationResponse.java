package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Réponse du serveur après la création d&#x27;un parcours de soin
 */
public class CaseCreationResponse  {
  /**
   * JSON key for the only field in the response.
   */
  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;


  /**
   * Two responses are equal exactly when their success values are equal, with two nulls counted as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaseCreationResponse caseCreationResponse = (CaseCreationResponse) o;
    return Objects.equals(this.success, caseCreationResponse.success);
  }

  /**
   * Réponse du serveur pour la création de parcours de soin
   * @return success
   **/
  @javax.annotation.Nullable
  public Boolean isSuccess() {
    // Null when the key is missing from the JSON, so a missing result has to be handled apart from
    // false.
    return success;
  }

  @Override
  public int hashCode() {
    // Hashes the single field that equals compares.
    return Objects.hash(success);
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public CaseCreationResponse success(Boolean success) {
    
    this.success = success;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CaseCreationResponse {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null success prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

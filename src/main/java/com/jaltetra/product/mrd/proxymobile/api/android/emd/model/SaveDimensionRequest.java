package com.jaltetra.product.mrd.proxymobile.api.android.emd.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SaveDimensionRequest {

  public static final String SERIALIZED_NAME_VALIDATE = "validate";

  @SerializedName(SERIALIZED_NAME_VALIDATE)
  private Boolean validate;

  public SaveDimensionRequest validate(Boolean validate) {

    this.validate = validate;
    return this;
  }

  @Nullable
  public Boolean getValidate() {
    return validate;
  }

  public void setValidate(Boolean validate) {
    this.validate = validate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveDimensionRequest saveDimensionRequest = (SaveDimensionRequest) o;
    return Objects.equals(this.validate, saveDimensionRequest.validate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(validate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveDimensionRequest {\n");
    sb.append("    validate: ").append(toIndentedString(validate)).append("\n");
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

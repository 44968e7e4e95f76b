package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestAddForm {

  public static final String SERIALIZED_NAME_RECORD_ID_COVOTEM = "recordIdCovotem";

  @SerializedName(SERIALIZED_NAME_RECORD_ID_COVOTEM)
  private String recordIdCovotem;

  public RequestAddForm recordIdCovotem(String recordIdCovotem) {

    this.recordIdCovotem = recordIdCovotem;
    return this;
  }

  @Nullable
  public String getRecordIdCovotem() {
    return recordIdCovotem;
  }

  public void setRecordIdCovotem(String recordIdCovotem) {
    this.recordIdCovotem = recordIdCovotem;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestAddForm requestAddForm = (RequestAddForm) o;
    return Objects.equals(this.recordIdCovotem, requestAddForm.recordIdCovotem);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recordIdCovotem);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestAddForm {\n");
    sb.append("    recordIdCovotem: ").append(toIndentedString(recordIdCovotem)).append("\n");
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

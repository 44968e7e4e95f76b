/*
 * Two optional flags sent as paramsRequest inside an update request. Each is a Boolean, so it can
 * be true, false or null. Null flags are left out of the JSON under Gson's default settings.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateParamsRequestProxy {

  public static final String SERIALIZED_NAME_METADONNEE = "metadonnee";

  public static final String SERIALIZED_NAME_ELEMENT    = "element";

  /**
   * A boxed Boolean keeps "not given" apart from false.
   */
  @SerializedName(SERIALIZED_NAME_METADONNEE)
  private Boolean metadonnee;

  @SerializedName(SERIALIZED_NAME_ELEMENT)
  private Boolean element;

  /**
   * Fluent setter: new UpdateParamsRequestProxy().metadonnee(true).element(false) is written by a
   * default Gson as {"metadonnee":true,"element":false}.
   */
  public UpdateParamsRequestProxy metadonnee(Boolean metadonnee) {

    this.metadonnee = metadonnee;
    return this;
  }

  /**
   * Null means the flag was never set or was absent from the JSON.
   */
  @Nullable
  public Boolean getMetadonnee() {
    return metadonnee;
  }

  public void setMetadonnee(Boolean metadonnee) {
    this.metadonnee = metadonnee;
  }


  public UpdateParamsRequestProxy element(Boolean element) {

    this.element = element;
    return this;
  }

  @Nullable
  public Boolean getElement() {
    return element;
  }

  public void setElement(Boolean element) {
    this.element = element;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateParamsRequestProxy updateParamsRequestProxy = (UpdateParamsRequestProxy) o;
    // A null flag and an explicit false are not equal, so an unset flag never matches false.
    return Objects.equals(this.metadonnee, updateParamsRequestProxy.metadonnee)
        && Objects.equals(this.element, updateParamsRequestProxy.element);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(metadonnee, element);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateParamsRequestProxy {\n");
    // A null flag prints as the word null.
    sb.append("    metadonnee: ").append(toIndentedString(metadonnee)).append("\n");
    sb.append("    element: ").append(toIndentedString(element)).append("\n");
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

/*
 * Holds an id and a description, each bound through Gson's @SerializedName to its JSON key, with
 * chained and plain setters, nullable getters, and value-based equality, hashing and text output
 * over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProfessionnalCorrespondanceProxy {

  public static final String SERIALIZED_NAME_ID          = "id";

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * Assigns the field and returns this so calls chain, e.g. new
   * ProfessionnalCorrespondanceProxy().id(a).description(b); passing null clears the field.
   */
  public ProfessionnalCorrespondanceProxy id(String id) {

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


  public ProfessionnalCorrespondanceProxy description(String description) {

    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric; Objects.equals counts two null fields as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfessionnalCorrespondanceProxy professionnalCorrespondanceProxy = (ProfessionnalCorrespondanceProxy) o;
    return Objects.equals(this.id, professionnalCorrespondanceProxy.id)
        && Objects.equals(this.description, professionnalCorrespondanceProxy.description);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always give equal hashes.
    return Objects.hash(id, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfessionnalCorrespondanceProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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

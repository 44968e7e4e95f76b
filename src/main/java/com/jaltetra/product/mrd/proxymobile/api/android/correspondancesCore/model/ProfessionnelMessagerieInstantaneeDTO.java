/*
 * Carries a description and an id that Gson reads from and writes to the JSON keys "description"
 * and "id". The fluent setters and the void setters write the same fields, and equals, hashCode
 * and toString all read them in that order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProfessionnelMessagerieInstantaneeDTO {

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  public static final String SERIALIZED_NAME_ID          = "id";

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Returns this after assigning so the builder-style calls can be chained; passing null clears
   * the field.
   */
  public ProfessionnelMessagerieInstantaneeDTO description(String description) {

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


  public ProfessionnelMessagerieInstantaneeDTO id(String id) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to this class, and a null
    // argument returns false rather than throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfessionnelMessagerieInstantaneeDTO professionnelMessagerieInstantaneeDTO = (ProfessionnelMessagerieInstantaneeDTO) o;
    return Objects.equals(this.description, professionnelMessagerieInstantaneeDTO.description)
        && Objects.equals(this.id, professionnelMessagerieInstantaneeDTO.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(description, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfessionnelMessagerieInstantaneeDTO {\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    // Pads every line break so a multi-line value nests under its label, e.g. "a\nb" prints as
    // "a\n    b"; a null value prints as the text null, the same as a string holding "null".
    return o.toString().replace("\n", "\n    ");
  }

}

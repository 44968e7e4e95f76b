/*
 * Holds a pathology entry with a string id and label, the element type of ModelCase's pathologies
 * list. Fluent methods and setters write the two fields, and equals, hashCode and toString use
 * both, so two entries are equal only when id and label both match, null matching null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Pathology {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Pathology pathology = (Pathology) o;
    return Objects.equals(this.id, pathology.id)
        && Objects.equals(this.label, pathology.label);
  }

  /**
   * The annotation is not checked here; the stored id is returned as is, null until set.
   */
  @Nonnull
  public String getId() {
    return id;
  }

  @Nullable

  public String getLabel() {
    return label;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so entries that compare equal also hash alike, for
    // example inside ModelCase's list hash.
    return Objects.hash(id, label);
  }

  public Pathology id(String id) {
    this.id = id;
    return this;
  }

  public Pathology label(String label) {
    this.label = label;
    return this;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return "class Pathology {\n"
        + "    id: " + toIndentedString(id) + "\n"
        + "    label: " + toIndentedString(label) + "\n"
        + "}";
  }
}

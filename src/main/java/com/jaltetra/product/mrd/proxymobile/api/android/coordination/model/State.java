/*
 * Pairs a state id with an optional label, mapped to JSON keys id and label by Gson. Values are
 * set through chainable methods or setters, and equals and hashCode both use the two fields
 * together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class State {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LABEL = "label";

  /**
   * Stays null until it is set or read from JSON; the getter returns it unchanged.
   */
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public State() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Two states with the same id but different labels are not equal, because the label is
    // compared as well.
    State state = (State) o;
    return Objects.equals(this.id, state.id)
        && Objects.equals(this.label, state.label);
  }

  /**
   * State identifier.
   *
   * @return id
   */
  @javax.annotation.Nonnull
  public String getId() {
    return id;
  }

  /**
   * State label.
   *
   * @return label
   */
  @javax.annotation.Nullable
  public String getLabel() {
    return label;
  }

  @Override
  public int hashCode() {
    // Hashes id and label together, matching the two fields equals compares.
    return Objects.hash(id, label);
  }

  public State id(String id) {
    this.id = id;

    return this;
  }

  public State label(String label) {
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
    StringBuilder sb = new StringBuilder();
    sb.append("class State {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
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
    // A null value never gets here; it returns early as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Wraps a single string, modeleRecompenseId, that Gson maps to the JSON key of the same name. It
 * starts null and can be set by the chainable method or the void setter. equals, hashCode and
 * toString depend only on this one field, so two instances with the same id, or both unset, are
 * equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModeleRecompense {
  public static final String SERIALIZED_NAME_MODELE_RECOMPENSE_ID = "modeleRecompenseId";
  @SerializedName("modeleRecompenseId")
  private String modeleRecompenseId;

  public ModeleRecompense() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModeleRecompense modeleRecompense = (ModeleRecompense) o;
    // Only the id is compared, and Objects.equals treats null as equal to null.
    return Objects.equals(this.modeleRecompenseId, modeleRecompense.modeleRecompenseId);
  }

  @Nullable
  public String getModeleRecompenseId() {
    return modeleRecompenseId;
  }

  @Override
  public int hashCode() {
    // Objects.hash over the single field stays consistent with equals.
    return Objects.hash(modeleRecompenseId);
  }

  public ModeleRecompense modeleRecompenseId(String modeleRecompenseId) {
    this.modeleRecompenseId = modeleRecompenseId;
    return this;
  }

  public void setModeleRecompenseId(String modeleRecompenseId) {
    this.modeleRecompenseId = modeleRecompenseId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModeleRecompense {\n");
    // A null id prints as "    modeleRecompenseId: null" instead of throwing.
    sb.append("    modeleRecompenseId: ").append(toIndentedString(modeleRecompenseId)).append("\n");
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
    // Indents each line after the first by four spaces. For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}

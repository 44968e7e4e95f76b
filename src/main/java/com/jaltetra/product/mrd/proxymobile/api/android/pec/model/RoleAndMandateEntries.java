/*
 * Pairs an identifiant with a libelle, both strings, for Gson to map to the JSON keys in the
 * constants. Either field can be set by a chaining method or a setter and read back through a
 * getter that returns null when unset. Two entries are equal only when both strings match exactly,
 * with null matching null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RoleAndMandateEntries {

  public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";

  public static final String SERIALIZED_NAME_LIBELLE     = "libelle";

  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private String identifiant;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public RoleAndMandateEntries identifiant(String identifiant) {

    this.identifiant = identifiant;
    return this;
  }

  @Nullable
  public String getIdentifiant() {
    return identifiant;
  }

  public void setIdentifiant(String identifiant) {
    this.identifiant = identifiant;
  }


  public RoleAndMandateEntries libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleAndMandateEntries roleAndMandateEntries = (RoleAndMandateEntries) o;
    // String comparison is case-sensitive, so entries that differ only in letter case are not
    // equal.
    return Objects.equals(this.identifiant, roleAndMandateEntries.identifiant)
        && Objects.equals(this.libelle, roleAndMandateEntries.libelle);
  }

  @Override
  public int hashCode() {
    // Two null fields give 961, from 31 * (31 * 1 + 0) + 0.
    return Objects.hash(identifiant, libelle);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleAndMandateEntries {\n");
    // Each string goes through toIndentedString, so a libelle containing a line break keeps its
    // continuation lines indented under the label.
    sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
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

/*
 * Holds two nullable strings, clefWorkflow and nom, that Gson reads from and writes to JSON under
 * the keys held in the SERIALIZED_NAME constants. Values are set either through the chaining
 * methods, which return this so calls can be strung together, or through the plain setters, and
 * both paths write the same field. equals, hashCode and toString all read both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModeleFormulaire {
  public static final String SERIALIZED_NAME_CLEF_WORKFLOW = "clefWorkflow";
  @SerializedName(SERIALIZED_NAME_CLEF_WORKFLOW)
  private String clefWorkflow;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;


  public ModeleFormulaire clefWorkflow(String clefWorkflow) {
    this.clefWorkflow = clefWorkflow;
    return this;
  }

   /**
   * Get clefWorkflow
   * @return clefWorkflow
  **/
  @javax.annotation.Nullable
  public String getClefWorkflow() {
    return clefWorkflow;
  }


  public ModeleFormulaire nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }


  public void setClefWorkflow(String clefWorkflow) {
    this.clefWorkflow = clefWorkflow;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  /**
   * Two instances are equal only when they are of exactly the same class and both fields match,
   * with two nulls counting as a match. Using getClass rather than instanceof means a subclass
   * instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModeleFormulaire modeleFormulaire = (ModeleFormulaire) o;
    return Objects.equals(this.nom, modeleFormulaire.nom) &&
        Objects.equals(this.clefWorkflow, modeleFormulaire.clefWorkflow);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always share a hash code.
    return Objects.hash(nom, clefWorkflow);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModeleFormulaire {\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    clefWorkflow: ").append(toIndentedString(clefWorkflow)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

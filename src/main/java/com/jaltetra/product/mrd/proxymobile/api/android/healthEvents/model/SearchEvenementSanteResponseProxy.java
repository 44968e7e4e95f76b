/*
 * Gson data holder with a numeric evenementId and two strings, libelle and workflowId, under fixed
 * JSON keys. The fields are nullable and settable fluently or through setters, and equals,
 * hashCode and toString use all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchEvenementSanteResponseProxy {

  public static final String SERIALIZED_NAME_EVENEMENT_ID = "evenementId";

  public static final String SERIALIZED_NAME_LIBELLE      = "libelle";

  public static final String SERIALIZED_NAME_WORKFLOW_ID  = "workflowId";

  /**
   * A boxed Long, so a missing key stays null. Gson reads a JSON number or numeric string here,
   * and a fractional value such as 1.5 fails decoding with a JsonSyntaxException.
   */
  @SerializedName(SERIALIZED_NAME_EVENEMENT_ID)
  private Long evenementId;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  @SerializedName(SERIALIZED_NAME_WORKFLOW_ID)
  private String workflowId;

  /**
   * Fluent setter returning this, e.g. new
   * SearchEvenementSanteResponseProxy().evenementId(7L).libelle(text).
   */
  public SearchEvenementSanteResponseProxy evenementId(Long evenementId) {

    this.evenementId = evenementId;
    return this;
  }

  @Nullable
  public Long getEvenementId() {
    return evenementId;
  }

  public void setEvenementId(Long evenementId) {
    this.evenementId = evenementId;
  }


  public SearchEvenementSanteResponseProxy libelle(String libelle) {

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


  public SearchEvenementSanteResponseProxy workflowId(String workflowId) {

    this.workflowId = workflowId;
    return this;
  }

  @Nullable
  public String getWorkflowId() {
    return workflowId;
  }

  public void setWorkflowId(String workflowId) {
    this.workflowId = workflowId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact runtime-class check, so subclasses and null are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchEvenementSanteResponseProxy searchEvenementSanteResponseProxy = (SearchEvenementSanteResponseProxy) o;
    // evenementId compares by numeric value through Long.equals, so separately boxed 1000L values
    // are still equal.
    return Objects.equals(this.evenementId, searchEvenementSanteResponseProxy.evenementId)
        && Objects.equals(this.libelle, searchEvenementSanteResponseProxy.libelle)
        && Objects.equals(this.workflowId, searchEvenementSanteResponseProxy.workflowId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same three fields that equals uses, which keeps the two consistent.
    return Objects.hash(evenementId, libelle, workflowId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchEvenementSanteResponseProxy {\n");
    // A Long prints in decimal through toString, and null prints as the word null.
    sb.append("    evenementId: ").append(toIndentedString(evenementId)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    workflowId: ").append(toIndentedString(workflowId)).append("\n");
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
    // A libelle with a line break continues on the next line after four spaces, keeping it inside
    // the braces.
    return o.toString().replace("\n", "\n    ");
  }

}

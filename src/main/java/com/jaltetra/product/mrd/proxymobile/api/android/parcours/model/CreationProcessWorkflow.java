/*
 * Holds one workflow record that Gson maps to and from JSON: seven scalar fields plus an ordered
 * list of WorkflowStep items under the key "etapes". Each field has a public key constant, a
 * fluent method that sets it and returns the same instance so calls can be chained, a getter that
 * may return null, and a void setter. equals, hashCode and toString all read the same eight
 * fields, so instances whose fields hold equal values compare equal and hash alike. No method
 * validates or copies what it is given.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object CreationProcessWorkflow
 */
public class CreationProcessWorkflow {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field under it; changing a constant's
   * text changes the key read and written, while renaming only the Java field does not.
   */
  public static final String SERIALIZED_NAME_ACTIVE_ETAT = "activeEtat";
  @SerializedName(SERIALIZED_NAME_ACTIVE_ETAT)
  private String activeEtat;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * etapes starts as null, not as an empty list, and stays null until etapes, setEtapes or
   * addEtapesItem assigns it.
   */
  public static final String SERIALIZED_NAME_ETAPES = "etapes";
  @SerializedName(SERIALIZED_NAME_ETAPES)
  private List<WorkflowStep> etapes;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_LIBELLE_ETAT = "libelleEtat";
  @SerializedName(SERIALIZED_NAME_LIBELLE_ETAT)
  private String libelleEtat;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TYPE_ETAT = "typeEtat";
  @SerializedName(SERIALIZED_NAME_TYPE_ETAT)
  private String typeEtat;

  /**
   * workflowId is a boxed Long, so it can be null and is compared by numeric value in equals.
   */
  public static final String SERIALIZED_NAME_WORKFLOW_ID = "workflowId";
  @SerializedName(SERIALIZED_NAME_WORKFLOW_ID)
  private Long workflowId;

  public CreationProcessWorkflow activeEtat(String activeEtat) {
    this.activeEtat = activeEtat;
    return this;
  }

   /**
   * Get activeEtat
   * @return activeEtat
  **/
  @javax.annotation.Nullable
  public String getActiveEtat() {
    return activeEtat;
  }

  public void setActiveEtat(String activeEtat) {
    this.activeEtat = activeEtat;
  }


  public CreationProcessWorkflow description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  /**
   * Stores the caller's list itself, so later addEtapesItem calls append into that same list and
   * the caller sees them; if an unmodifiable list was passed, those later adds throw
   * UnsupportedOperationException.
   */
  public CreationProcessWorkflow etapes(List<WorkflowStep> etapes) {
    this.etapes = etapes;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be appended without setting a list first; for
   * example two calls on a fresh instance leave a two-element list in call order, and a null item
   * is appended like any other.
   */
  public CreationProcessWorkflow addEtapesItem(WorkflowStep etapesItem) {
    if (this.etapes == null) {
      this.etapes = new ArrayList<>();
    }
    this.etapes.add(etapesItem);
    return this;
  }

   /**
   * Get etapes
   * @return etapes
  **/
  @javax.annotation.Nullable
  public List<WorkflowStep> getEtapes() {
    return etapes;
  }

  public void setEtapes(List<WorkflowStep> etapes) {
    this.etapes = etapes;
  }


  public CreationProcessWorkflow libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

   /**
   * Get libelle
   * @return libelle
  **/
  @javax.annotation.Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  public CreationProcessWorkflow libelleEtat(String libelleEtat) {
    this.libelleEtat = libelleEtat;
    return this;
  }

   /**
   * Get libelleEtat
   * @return libelleEtat
  **/
  @javax.annotation.Nullable
  public String getLibelleEtat() {
    return libelleEtat;
  }

  public void setLibelleEtat(String libelleEtat) {
    this.libelleEtat = libelleEtat;
  }


  public CreationProcessWorkflow type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public CreationProcessWorkflow typeEtat(String typeEtat) {
    this.typeEtat = typeEtat;
    return this;
  }

   /**
   * Get typeEtat
   * @return typeEtat
  **/
  @javax.annotation.Nullable
  public String getTypeEtat() {
    return typeEtat;
  }

  public void setTypeEtat(String typeEtat) {
    this.typeEtat = typeEtat;
  }


  public CreationProcessWorkflow workflowId(Long workflowId) {
    this.workflowId = workflowId;
    return this;
  }

   /**
   * Get workflowId
   * @return workflowId
  **/
  @javax.annotation.Nullable
  public Long getWorkflowId() {
    return workflowId;
  }

  public void setWorkflowId(Long workflowId) {
    this.workflowId = workflowId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance never equals an instance of a subclass, even when every
    // field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreationProcessWorkflow creationProcessWorkflow = (CreationProcessWorkflow) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal, so a null
    // etapes differs from an empty one; list equality also depends on element order.
    return Objects.equals(this.workflowId, creationProcessWorkflow.workflowId) &&
        Objects.equals(this.libelle, creationProcessWorkflow.libelle) &&
        Objects.equals(this.description, creationProcessWorkflow.description) &&
        Objects.equals(this.type, creationProcessWorkflow.type) &&
        Objects.equals(this.typeEtat, creationProcessWorkflow.typeEtat) &&
        Objects.equals(this.libelleEtat, creationProcessWorkflow.libelleEtat) &&
        Objects.equals(this.activeEtat, creationProcessWorkflow.activeEtat) &&
        Objects.equals(this.etapes, creationProcessWorkflow.etapes);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal instances at equal hash codes;
    // changing a field while the instance is a HashMap key or HashSet member changes its hash.
    return Objects.hash(workflowId, libelle, description, type, typeEtat, libelleEtat, activeEtat, etapes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output has one line per field under a four-space indent, closed by a brace on its own line.
    sb.append("class CreationProcessWorkflow {\n");
    sb.append("    workflowId: ").append(toIndentedString(workflowId)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    typeEtat: ").append(toIndentedString(typeEtat)).append("\n");
    sb.append("    libelleEtat: ").append(toIndentedString(libelleEtat)).append("\n");
    sb.append("    activeEtat: ").append(toIndentedString(activeEtat)).append("\n");
    sb.append("    etapes: ").append(toIndentedString(etapes)).append("\n");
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
    // Pads each line break with four spaces so a nested multi-line toString sits under its label;
    // for example "a\nb" becomes "a\n    b", and a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}

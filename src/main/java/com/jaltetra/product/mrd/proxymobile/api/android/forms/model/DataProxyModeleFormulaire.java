/*
 * Gson data holder for one entry of the list that FormApi.getModels returns. Four nullable strings
 * are bound to fixed JSON keys, and each can be set fluently or through a plain setter. Equality,
 * hashing and the debug text all cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DataProxyModeleFormulaire {

  public static final String SERIALIZED_NAME_CLE_MODELE   = "cleModele";

  public static final String SERIALIZED_NAME_CLE_WORKFLOW = "cleWorkflow";

  public static final String SERIALIZED_NAME_NOM          = "nom";

  public static final String SERIALIZED_NAME_FORM_LABEL   = "formLabel";

  @SerializedName(SERIALIZED_NAME_CLE_MODELE)
  private String cleModele;

  @SerializedName(SERIALIZED_NAME_CLE_WORKFLOW)
  private String cleWorkflow;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  @SerializedName(SERIALIZED_NAME_FORM_LABEL)
  private String formLabel;

  /**
   * Fluent setter that assigns and returns this so calls chain, e.g. new
   * DataProxyModeleFormulaire().cleModele(a).nom(b).
   */
  public DataProxyModeleFormulaire cleModele(String cleModele) {

    this.cleModele = cleModele;
    return this;
  }

  /**
   * Null when the key was absent from the decoded JSON or was never set.
   */
  @Nullable
  public String getCleModele() {
    return cleModele;
  }

  public void setCleModele(String cleModele) {
    this.cleModele = cleModele;
  }


  public DataProxyModeleFormulaire cleWorkflow(String cleWorkflow) {

    this.cleWorkflow = cleWorkflow;
    return this;
  }

  @Nullable
  public String getCleWorkflow() {
    return cleWorkflow;
  }

  public void setCleWorkflow(String cleWorkflow) {
    this.cleWorkflow = cleWorkflow;
  }


  public DataProxyModeleFormulaire nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public DataProxyModeleFormulaire formLabel(String formLabel) {

    this.formLabel = formLabel;
    return this;
  }

  @Nullable
  public String getFormLabel() {
    return formLabel;
  }

  public void setFormLabel(String formLabel) {
    this.formLabel = formLabel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals an instance of this class,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataProxyModeleFormulaire dataProxyModeleFormulaire = (DataProxyModeleFormulaire) o;
    return Objects.equals(this.cleModele, dataProxyModeleFormulaire.cleModele)
        && Objects.equals(this.cleWorkflow, dataProxyModeleFormulaire.cleWorkflow)
        && Objects.equals(this.nom, dataProxyModeleFormulaire.nom)
        && Objects.equals(this.formLabel, dataProxyModeleFormulaire.formLabel);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike.
    return Objects.hash(cleModele, cleWorkflow, nom, formLabel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataProxyModeleFormulaire {\n");
    sb.append("    cleModele: ").append(toIndentedString(cleModele)).append("\n");
    sb.append("    cleWorkflow: ").append(toIndentedString(cleWorkflow)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    formLabel: ").append(toIndentedString(formLabel)).append("\n");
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
    // For the value a\nb the result is a\n followed by four spaces and b, keeping the second line
    // under the field label; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries a read-state change for a single correspondance as a Gson-mapped payload, the one-id
 * counterpart of the group form, with correspondanceId as a single Long instead of a list. Fields
 * are set through chained fluent methods or void setters, and equals, hashCode and toString all
 * use the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CorrespondanceReadStateParamProxy {
  /**
   * Starts null, and with Gson's default settings a null field is left out of the written JSON.
   */
  public static final String SERIALIZED_NAME_CORRESPONDANCE_ID = "correspondanceId";
  @SerializedName(SERIALIZED_NAME_CORRESPONDANCE_ID)
  private Long correspondanceId;

  public static final String SERIALIZED_NAME_DESTINATAIRE = "destinataire";
  @SerializedName(SERIALIZED_NAME_DESTINATAIRE)
  private String destinataire;

  public static final String SERIALIZED_NAME_ETAT_LECTURE = "etatLecture";
  @SerializedName(SERIALIZED_NAME_ETAT_LECTURE)
  private String etatLecture;

  public static final String SERIALIZED_NAME_PRO = "pro";
  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  @Nonnull
  public Long getCorrespondanceId() {
    return correspondanceId;
  }

  @Nullable
  public String getDestinataire() {
    return destinataire;
  }

  @Nonnull
  public String getEtatLecture() {
    return etatLecture;
  }

  @Nullable
  public ProfessionnalCorrespondanceProxy getPro() {
    return pro;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceReadStateParamProxy correspondanceReadStateParam = (CorrespondanceReadStateParamProxy) o;
    // Equal only for the same runtime class with all four fields matching under Objects.equals;
    // correspondanceId is compared by Long value, so two separately boxed 42L values are equal.
    return Objects.equals(this.correspondanceId, correspondanceReadStateParam.correspondanceId) &&
        Objects.equals(this.destinataire, correspondanceReadStateParam.destinataire) &&
        Objects.equals(this.etatLecture, correspondanceReadStateParam.etatLecture) &&
        Objects.equals(this.pro, correspondanceReadStateParam.pro);
  }

  @Override
  public int hashCode() {
    return Objects.hash(correspondanceId, destinataire, etatLecture, pro);
  }

  /**
   * Turns null into the text null and indents every line after the first by four more spaces, so a
   * multi-line pro object nests under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // the helper appends the last value and the closing brace, then builds the string
    return ModelStringHelper.build(new StringBuilder("class CorrespondanceReadStateParamProxy {\n    correspondanceId: ")
        .append(toIndentedString(correspondanceId)).append("\n    destinataire: ")
        .append(toIndentedString(destinataire)).append("\n    etatLecture: ")
        .append(toIndentedString(etatLecture)).append("\n    pro: "), toIndentedString(pro), "\n}");
  }


  /**
   * Sets the id and returns this so that calls chain, as in new
   * CorrespondanceReadStateParamProxy().correspondanceId(42L).destinataire(x).
   */
  public CorrespondanceReadStateParamProxy correspondanceId(Long correspondanceId) {
    this.correspondanceId = correspondanceId;
    return this;
  }

  public void setCorrespondanceId(Long correspondanceId) {
    this.correspondanceId = correspondanceId;
  }


  public CorrespondanceReadStateParamProxy destinataire(String destinataire) {
    this.destinataire = destinataire;
    return this;
  }

  public void setDestinataire(String destinataire) {
    this.destinataire = destinataire;
  }


  public CorrespondanceReadStateParamProxy etatLecture(String etatLecture) {
    this.etatLecture = etatLecture;
    return this;
  }

  public void setEtatLecture(String etatLecture) {
    this.etatLecture = etatLecture;
  }


  public CorrespondanceReadStateParamProxy pro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
    return this;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }

}

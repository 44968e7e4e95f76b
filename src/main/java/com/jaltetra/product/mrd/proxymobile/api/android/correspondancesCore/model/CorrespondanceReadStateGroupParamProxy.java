/*
 * Carries a read-state change for a group of correspondances as a Gson-mapped payload: a list of
 * correspondance ids, a destinataire, an etatLecture value and a pro object, each bound to its
 * JSON key by @SerializedName. It is filled through chained fluent methods or void setters, and it
 * is compared, hashed and printed over the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CorrespondanceReadStateGroupParamProxy {
  public static final String SERIALIZED_NAME_CORRESPONDANCE_ID = "correspondanceId";
  @SerializedName(SERIALIZED_NAME_CORRESPONDANCE_ID)
  private List<Long> correspondanceId = new ArrayList<>();

  public static final String SERIALIZED_NAME_DESTINATAIRE = "destinataire";
  @SerializedName(SERIALIZED_NAME_DESTINATAIRE)
  private String destinataire;

  public static final String SERIALIZED_NAME_ETAT_LECTURE = "etatLecture";
  @SerializedName(SERIALIZED_NAME_ETAT_LECTURE)
  private String etatLecture;

  public static final String SERIALIZED_NAME_PRO = "pro";
  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  /**
   * Returns the live list, so adding to the result changes this payload.
   */
  @Nonnull
  public List<Long> getCorrespondanceId() {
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
    CorrespondanceReadStateGroupParamProxy correspondanceReadStateGroupParam = (CorrespondanceReadStateGroupParamProxy) o;
    // The id lists are compared element by element and in order, so [1, 2] and [2, 1] make two
    // otherwise identical instances unequal.
    return Objects.equals(this.correspondanceId, correspondanceReadStateGroupParam.correspondanceId) &&
        Objects.equals(this.destinataire, correspondanceReadStateGroupParam.destinataire) &&
        Objects.equals(this.etatLecture, correspondanceReadStateGroupParam.etatLecture) &&
        Objects.equals(this.pro, correspondanceReadStateGroupParam.pro);
  }

  @Override
  public int hashCode() {
    return Objects.hash(correspondanceId, destinataire, etatLecture, pro);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The id list prints through List.toString, for example [5, 7], and the remaining fields follow
   * on their own lines.
   */
  @Override
  public String toString() {
    // the helper appends the last value and the closing brace, then builds the string
    return ModelStringHelper.build(new StringBuilder("class CorrespondanceReadStateGroupParamProxy {\n    correspondanceId: ")
        .append(toIndentedString(correspondanceId)).append("\n    destinataire: ")
        .append(toIndentedString(destinataire)).append("\n    etatLecture: ")
        .append(toIndentedString(etatLecture)).append("\n    pro: "), toIndentedString(pro), "\n}");
  }


  /**
   * Replaces the list reference and accepts null, which is why addCorrespondanceIdItem still
   * checks for null before it appends.
   */
  public CorrespondanceReadStateGroupParamProxy correspondanceId(List<Long> correspondanceId) {
    this.correspondanceId = correspondanceId;
    return this;
  }

  /**
   * Appends one id, first putting back an empty ArrayList if the field was set to null; starting
   * from a new instance, adding 5L and then 7L gives [5, 7].
   */
  public CorrespondanceReadStateGroupParamProxy addCorrespondanceIdItem(Long correspondanceIdItem) {
    if (this.correspondanceId == null) {
      this.correspondanceId = new ArrayList<>();
    }
    this.correspondanceId.add(correspondanceIdItem);
    return this;
  }

  public void setCorrespondanceId(List<Long> correspondanceId) {
    this.correspondanceId = correspondanceId;
  }


  public CorrespondanceReadStateGroupParamProxy destinataire(String destinataire) {
    this.destinataire = destinataire;
    return this;
  }

  public void setDestinataire(String destinataire) {
    this.destinataire = destinataire;
  }


  public CorrespondanceReadStateGroupParamProxy etatLecture(String etatLecture) {
    this.etatLecture = etatLecture;
    return this;
  }

  public void setEtatLecture(String etatLecture) {
    this.etatLecture = etatLecture;
  }


  public CorrespondanceReadStateGroupParamProxy pro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
    return this;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }

}

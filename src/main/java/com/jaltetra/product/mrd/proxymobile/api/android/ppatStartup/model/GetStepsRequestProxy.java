/*
 * Carries a steps query as JSON: domaine and patientId strings plus two string lists, parcoursIds
 * and stepsParam, each bound to its key through SerializedName. Every field starts null. Callers
 * fill the fields either through the fluent methods, which return this for chaining, or through
 * plain setters, and the add...Item methods build the lists one entry at a time. equals and
 * hashCode cover all four fields, so two requests match only when every field, list order
 * included, is equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetStepsRequestProxy {

  public static final String SERIALIZED_NAME_DOMAINE      = "domaine";

  public static final String SERIALIZED_NAME_PATIENT_ID   = "patientId";

  public static final String SERIALIZED_NAME_PARCOURS_IDS = "parcoursIds";

  public static final String SERIALIZED_NAME_STEPS_PARAM  = "stepsParam";

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  @SerializedName(SERIALIZED_NAME_PARCOURS_IDS)
  private List<String> parcoursIds = null;

  @SerializedName(SERIALIZED_NAME_STEPS_PARAM)
  private List<String> stepsParam = null;

  public GetStepsRequestProxy domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  @Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public GetStepsRequestProxy patientId(String patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public String getPatientId() {
    return patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  public GetStepsRequestProxy parcoursIds(List<String> parcoursIds) {

    // Stores the caller's list reference, so later addParcoursIdsItem calls append to that same
    // list object.
    this.parcoursIds = parcoursIds;
    return this;
  }

  /**
   * The list is created only when the field is null; otherwise the item goes into whatever list is
   * held, including one supplied by the caller, and add fails if that list is unmodifiable. A null
   * item is appended like any other value.
   */
  public GetStepsRequestProxy addParcoursIdsItem(String parcoursIdsItem) {
    if (this.parcoursIds == null) {
      this.parcoursIds = new ArrayList<>();
    }
    this.parcoursIds.add(parcoursIdsItem);
    return this;
  }

  @Nullable
  public List<String> getParcoursIds() {
    return parcoursIds;
  }

  public void setParcoursIds(List<String> parcoursIds) {
    this.parcoursIds = parcoursIds;
  }


  public GetStepsRequestProxy stepsParam(List<String> stepsParam) {

    this.stepsParam = stepsParam;
    return this;
  }

  /**
   * Same first-use creation as addParcoursIdsItem; addStepsParamItem("x").addStepsParamItem("y")
   * on a fresh request leaves stepsParam as [x, y].
   */
  public GetStepsRequestProxy addStepsParamItem(String stepsParamItem) {
    if (this.stepsParam == null) {
      this.stepsParam = new ArrayList<>();
    }
    this.stepsParam.add(stepsParamItem);
    return this;
  }

  @Nullable
  public List<String> getStepsParam() {
    return stepsParam;
  }

  public void setStepsParam(List<String> stepsParam) {
    this.stepsParam = stepsParam;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetStepsRequestProxy getStepsRequestProxy = (GetStepsRequestProxy) o;
    // List fields compare element by element in order, so [a, b] and [b, a] differ; two null
    // fields count as equal, but null and an empty list do not.
    return Objects.equals(this.domaine, getStepsRequestProxy.domaine)
        && Objects.equals(this.patientId, getStepsRequestProxy.patientId)
        && Objects.equals(this.parcoursIds, getStepsRequestProxy.parcoursIds)
        && Objects.equals(this.stepsParam, getStepsRequestProxy.stepsParam);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so a request with every field null still hashes without
    // error and consistently with equals.
    return Objects.hash(domaine, patientId, parcoursIds, stepsParam);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetStepsRequestProxy {\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    parcoursIds: ").append(toIndentedString(parcoursIds)).append("\n");
    sb.append("    stepsParam: ").append(toIndentedString(stepsParam)).append("\n");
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

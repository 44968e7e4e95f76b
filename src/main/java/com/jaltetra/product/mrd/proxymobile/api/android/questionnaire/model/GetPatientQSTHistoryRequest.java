/*
 * Gson-mapped body of a patient questionnaire history request. It carries a result count, start
 * and end date-times, a last-draft flag, a patient id, a parcours id and two filter lists, one of
 * questionnaire types and one of actions. Callers build it with the chaining methods or setters
 * and pass it to the history endpoint, where Gson writes each field under its SERIALIZED_NAME key.
 * A Gson instance that does not serialize nulls leaves unset fields out.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/** Type: Objet
 * Corps de la demande de liste de réponses à recherche de questionnaires par patient
 */
public class GetPatientQSTHistoryRequest {
  public static final String SERIALIZED_NAME_COUNT = "count";
  /**
   * count is a boxed Integer, so null means the field is unset, which is distinct from zero.
   */
  @SerializedName(SERIALIZED_NAME_COUNT)
  private Integer count;

  public static final String SERIALIZED_NAME_DATE_START = "dateStart";
  /**
   * Neither date setter compares dateStart with dateEnd, so any ordering reaches the server as
   * given.
   */
  @SerializedName(SERIALIZED_NAME_DATE_START)
  private OffsetDateTime dateStart;

  public static final String SERIALIZED_NAME_DATE_END = "dateEnd";
  @SerializedName(SERIALIZED_NAME_DATE_END)
  private OffsetDateTime dateEnd;

  public static final String SERIALIZED_NAME_ONLY_LAST_DRAFT = "onlyLastDraft";
  /**
   * A boxed Boolean with three states: true, false, or null for unset.
   */
  @SerializedName(SERIALIZED_NAME_ONLY_LAST_DRAFT)
  private Boolean onlyLastDraft;

  public static final String SERIALIZED_NAME_PATIENT_FEDERATOR_ID = "patientFederatorId";
  @SerializedName(SERIALIZED_NAME_PATIENT_FEDERATOR_ID)
  private String patientFederatorId;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  public static final String SERIALIZED_NAME_QST_TYPES = "qstTypes";
  /**
   * Both filter lists start as null, not empty, so a request with no filters added carries no list
   * at all.
   */
  @SerializedName(SERIALIZED_NAME_QST_TYPES)
  private List<String> qstTypes = null;

  public static final String SERIALIZED_NAME_ACTIONS = "actions";
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<String> actions = null;


  /**
   * Each chaining method sets one field and returns this, so a request can be built in one
   * expression, such as new GetPatientQSTHistoryRequest().count(10).addActionsItem(x).
   */
  public GetPatientQSTHistoryRequest count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Compteur pour limiter la recherche de résultats
   * @return count
  **/
  @Nullable
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }


  public GetPatientQSTHistoryRequest dateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
    return this;
  }

   /**
   * Date de début de recherche
   * @return dateStart
  **/
  @Nullable
  public OffsetDateTime getDateStart() {
    return dateStart;
  }

  public void setDateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
  }


  public GetPatientQSTHistoryRequest dateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
    return this;
  }

   /**
   * Date de fin de recherche
   * @return dateEnd
  **/
  @Nullable
  public OffsetDateTime getDateEnd() {
    return dateEnd;
  }

  public void setDateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
  }


  public GetPatientQSTHistoryRequest onlyLastDraft(Boolean onlyLastDraft) {
    this.onlyLastDraft = onlyLastDraft;
    return this;
  }

   /**
   * Filtre sur le dernier brouillon
   * @return onlyLastDraft
  **/
  @Nullable
  public Boolean isOnlyLastDraft() {
    // Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
    // flag was never set.
    return onlyLastDraft;
  }

  public void setOnlyLastDraft(Boolean onlyLastDraft) {
    this.onlyLastDraft = onlyLastDraft;
  }


  public GetPatientQSTHistoryRequest patientFederatorId(String patientFederatorId) {
    this.patientFederatorId = patientFederatorId;
    return this;
  }

   /**
   * Identifiant proxy du patient
   * @return patientFederatorId
  **/
  @Nullable
  public String getPatientFederatorId() {
    return patientFederatorId;
  }

  public void setPatientFederatorId(String patientFederatorId) {
    this.patientFederatorId = patientFederatorId;
  }


  public GetPatientQSTHistoryRequest parcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

   /**
   * Identifiant du parcours
   * @return parcoursId
  **/
  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }


  /**
   * Keeps the caller's list by reference, so later changes to it alter this request too.
   */
  public GetPatientQSTHistoryRequest qstTypes(List<String> qstTypes) {
    this.qstTypes = qstTypes;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so two calls on a fresh request give a two-element list in
   * call order; duplicates are kept.
   */
  public GetPatientQSTHistoryRequest addQstTypesItem(String qstTypesItem) {
    if (this.qstTypes == null) {
      this.qstTypes = new ArrayList<>();
    }
    this.qstTypes.add(qstTypesItem);
    return this;
  }

   /**
   * Séquence des types de questionnaire servant de filtre
   * @return qstTypes
  **/
  @Nullable
  public List<String> getQstTypes() {
    return qstTypes;
  }

  public void setQstTypes(List<String> qstTypes) {
    this.qstTypes = qstTypes;
  }


  public GetPatientQSTHistoryRequest actions(List<String> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * Same lazy creation as addQstTypesItem, for the actions list; a list set from outside earlier
   * must support add.
   */
  public GetPatientQSTHistoryRequest addActionsItem(String actionsItem) {
    if (this.actions == null) {
      this.actions = new ArrayList<>();
    }
    this.actions.add(actionsItem);
    return this;
  }

   /**
   * Séquence des états de questionnaire servant de filtre
   * @return actions
  **/
  @Nullable
  public List<String> getActions() {
    return actions;
  }

  public void setActions(List<String> actions) {
    this.actions = actions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so an instance of a subclass is never equal to a plain request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetPatientQSTHistoryRequest getPatientQSTHistoryRequest = (GetPatientQSTHistoryRequest) o;
    // Lists compare by content and order, so [A, B] and [B, A] make two requests unequal, and a
    // null list does not equal an empty one.
    return Objects.equals(this.count, getPatientQSTHistoryRequest.count) &&
        Objects.equals(this.dateStart, getPatientQSTHistoryRequest.dateStart) &&
        Objects.equals(this.dateEnd, getPatientQSTHistoryRequest.dateEnd) &&
        Objects.equals(this.onlyLastDraft, getPatientQSTHistoryRequest.onlyLastDraft) &&
        Objects.equals(this.patientFederatorId, getPatientQSTHistoryRequest.patientFederatorId) &&
        Objects.equals(this.parcoursId, getPatientQSTHistoryRequest.parcoursId) &&
        Objects.equals(this.qstTypes, getPatientQSTHistoryRequest.qstTypes) &&
        Objects.equals(this.actions, getPatientQSTHistoryRequest.actions);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eight fields that equals checks, in a fixed order.
    return Objects.hash(count, dateStart, dateEnd, onlyLastDraft, patientFederatorId, parcoursId, qstTypes, actions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one field per line inside braces, with nested multi-line values indented by
    // toIndentedString.
    sb.append("class GetPatientQSTHistoryRequest {\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    dateStart: ").append(toIndentedString(dateStart)).append("\n");
    sb.append("    dateEnd: ").append(toIndentedString(dateEnd)).append("\n");
    sb.append("    onlyLastDraft: ").append(toIndentedString(onlyLastDraft)).append("\n");
    sb.append("    patientFederatorId: ").append(toIndentedString(patientFederatorId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    qstTypes: ").append(toIndentedString(qstTypes)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

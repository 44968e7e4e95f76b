/*
 * Holds a request body that Gson reads and writes through the @SerializedName keys below. It
 * carries the question answers in values, several numeric and text identifiers, a draft flag and
 * an evaluation. Each field can be set through a fluent method that returns this, so calls chain,
 * or through a plain setter, and getters hand back the stored reference. equals, hashCode and
 * toString all cover the same eleven fields. values starts as an empty list, and addValuesItem
 * rebuilds it if a caller has set it to null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SendValueSocleRequest {
public static final String SERIALIZED_NAME_BROUILLON = "brouillon";
public static final String SERIALIZED_NAME_EVALUATION = "evaluation";
public static final String SERIALIZED_NAME_GETE_DEMAND_ID = "geteDemandId";
public static final String SERIALIZED_NAME_ID_OCCURENCE = "idOccurence";
public static final String SERIALIZED_NAME_ID_TACHE = "idTache";
public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";
public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
public static final String SERIALIZED_NAME_PATIENT_NAME = "patientName";
public static final String SERIALIZED_NAME_USER_NAME = "userName";
public static final String SERIALIZED_NAME_VALUES = "values";
@SerializedName(SERIALIZED_NAME_BROUILLON)
private Boolean brouillon;
@SerializedName(SERIALIZED_NAME_EVALUATION)
private QuestionnaireEvaluation evaluation;
@SerializedName(SERIALIZED_NAME_GETE_DEMAND_ID)
private String geteDemandId;
@SerializedName(SERIALIZED_NAME_ID_OCCURENCE)
private Long idOccurence;
@SerializedName(SERIALIZED_NAME_ID_TACHE)
private Long idTache;
@SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
private Long idVersionQuestionnaire;
@SerializedName(SERIALIZED_NAME_PARCOURS_ID)
private Long parcoursId;
@SerializedName(SERIALIZED_NAME_PATIENT_ID)
private Long patientId;
@SerializedName(SERIALIZED_NAME_PATIENT_NAME)
private String patientName;
@SerializedName(SERIALIZED_NAME_USER_NAME)
private String userName;
/**
 * Starts as an empty ArrayList, so getValues returns an empty list rather than null until a caller
 * replaces it.
 */
@SerializedName(SERIALIZED_NAME_VALUES)
private List<QuestionValue> values = new ArrayList<>();

/**
 * Pads every line after the first by four spaces so a nested object's multi-line toString lines up
 * under its label, and prints null as the text null; for example "a\nb" becomes "a\n    b".
 */
private String toIndentedString(Object o) {if (o == null) {return "null";}return o.toString().replace("\n", "\n    ");}

/**
 * Appends in place, first creating a new ArrayList if values was set to null; a list passed to
 * values() or setValues() is the one that receives the item.
 */
public SendValueSocleRequest addValuesItem(QuestionValue valuesItem) {if (this.values == null) {this.values = new ArrayList<>();}this.values.add(valuesItem);return this;}

/**
* presence d&#39;un brouillon
* @return brouillon
**/
public SendValueSocleRequest brouillon(Boolean brouillon) {this.brouillon = brouillon;return this;}

/**
 * getClass() is compared exactly, so an instance of a subclass never equals an instance of this
 * class; each field goes through Objects.equals, so two null fields count as equal.
 */
@Override
public boolean equals(Object o) {if (this == o) {return true;}if (o == null || getClass() != o.getClass()) {return false;}
// values is compared through List.equals, element by element and in order, so the same answers in
// a different order make the requests unequal.
SendValueSocleRequest sendValueSocleRequest = (SendValueSocleRequest) o;return Objects.equals(this.idVersionQuestionnaire, sendValueSocleRequest.idVersionQuestionnaire) &&
Objects.equals(this.idTache, sendValueSocleRequest.idTache) &&
Objects.equals(this.idOccurence, sendValueSocleRequest.idOccurence) &&
Objects.equals(this.userName, sendValueSocleRequest.userName)&&
Objects.equals(this.patientName, sendValueSocleRequest.patientName)&&
Objects.equals(this.patientId, sendValueSocleRequest.patientId)&&
Objects.equals(this.parcoursId, sendValueSocleRequest.parcoursId)&&
Objects.equals(this.geteDemandId, sendValueSocleRequest.geteDemandId)&&
Objects.equals(this.brouillon, sendValueSocleRequest.brouillon) &&
Objects.equals(this.values, sendValueSocleRequest.values) &&
Objects.equals(this.evaluation, sendValueSocleRequest.evaluation);
}

public SendValueSocleRequest evaluation(QuestionnaireEvaluation evaluation) {this.evaluation = evaluation;return this;}

@Nullable public QuestionnaireEvaluation getEvaluation() {return evaluation;}

@Nullable public String getGeteDemandId() {return geteDemandId;}

@Nullable public Long getIdOccurence() {return idOccurence;}

@Nullable public Long getIdTache() {return idTache;}

/**
* Identifiant du version du questionnaire
* @return idVersionQuestionnaire
**/
@Nonnull public Long getIdVersionQuestionnaire() {return idVersionQuestionnaire;}

@Nullable public Long getParcoursId() {return parcoursId;}

@Nullable public Long getPatientId() {return patientId;}

@Nullable public String getPatientName() {return patientName;}

@Nullable public String getUserName() {return userName;}

/**
 * Returns the live list rather than a copy, so a caller's edits show up in equals, hashCode and
 * toString, and it returns null after values(null) or setValues(null).
 */
@Nonnull public List<QuestionValue> getValues() {return values;}

public SendValueSocleRequest geteDemandId(String geteDemandId) {this.geteDemandId = geteDemandId;return this;}

/**
 * Hashes the same eleven fields that equals compares, so equal requests get equal hashes; adding
 * to values after the request is stored in a HashSet or used as a map key changes its hash.
 */
@Override
public int hashCode() {return Objects.hash(idVersionQuestionnaire, idTache, idOccurence, userName, patientName ,patientId, parcoursId , geteDemandId,
brouillon, values, evaluation);}

public SendValueSocleRequest idOccurence(Long idOccurence) {this.idOccurence = idOccurence;return this;}

public SendValueSocleRequest idTache(Long idTache) {this.idTache = idTache;return this;}

public SendValueSocleRequest idVersionQuestionnaire(Long idVersionQuestionnaire) {this.idVersionQuestionnaire = idVersionQuestionnaire;return this;}

/**
* presence d&#39;un brouillon
* @return brouillon
**/
@Nullable public Boolean isBrouillon() {return brouillon;}

public SendValueSocleRequest parcoursId(Long parcoursId) {this.parcoursId = parcoursId;return this;}

public SendValueSocleRequest patientId(Long patientId) {this.patientId = patientId;return this;}

public SendValueSocleRequest patientName(String patientName) {this.patientName = patientName;return this;}

/**
 * Plain setters that store the value and return nothing, unlike the chained fluent methods; Gson's
 * default reflective mapping writes the fields directly without calling them.
 */
public void setBrouillon(Boolean brouillon) {this.brouillon = brouillon;}

public void setEvaluation(QuestionnaireEvaluation evaluation) {this.evaluation = evaluation;}

public void setGeteDemandId(String geteDemandId) {this.geteDemandId = geteDemandId;}
public void setIdOccurence(Long idOccurence) {this.idOccurence = idOccurence;}
public void setIdTache(Long idTache) {this.idTache = idTache;}
public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {this.idVersionQuestionnaire = idVersionQuestionnaire;}
public void setParcoursId(Long parcoursId) {this.parcoursId = parcoursId;}
public void setPatientId(Long patientId) {this.patientId = patientId;}
public void setPatientName(String patientName) {this.patientName = patientName;}
public void setUserName(String userName) {this.userName = userName;}
public void setValues(List<QuestionValue> values) {this.values = values;}

/**
 * Prints one four-space indented line per field, in the same order as equals, with nested values
 * run through toIndentedString so their own lines move in further; patient and user names appear
 * in the output.
 */
@Override
public String toString() {StringBuilder sb = new StringBuilder();sb.append("class SendValueSocleRequest {\n");sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");sb.append("    idTache: ").append(toIndentedString(idTache)).append("\n");sb.append("    idOccurence: ").append(toIndentedString(idOccurence)).append("\n");sb.append("    userName: ").append(toIndentedString(userName)).append("\n");sb.append("    patientName: ").append(toIndentedString(patientName)).append("\n");sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");sb.append("    geteDemandId: ").append(toIndentedString(geteDemandId)).append("\n");sb.append("    brouillon: ").append(toIndentedString(brouillon)).append("\n");sb.append("    values: ").append(toIndentedString(values)).append("\n");sb.append("    evaluation: ").append(toIndentedString(evaluation)).append("\n");sb.append("}");return sb.toString();}

public SendValueSocleRequest userName(String userName) {this.userName = userName;return this;}

/**
 * Keeps the given list itself, not a copy, so later addValuesItem calls write into the caller's
 * list; passing null leaves values null until addValuesItem recreates it.
 */
public SendValueSocleRequest values(List<QuestionValue> values) {this.values = values;return this;}
}

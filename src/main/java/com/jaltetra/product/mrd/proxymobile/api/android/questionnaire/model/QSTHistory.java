/*
 * Represents one questionnaire history entry as thirteen nullable fields: eleven strings, an
 * OffsetDateTime date and an Integer qstiteration. Gson reads and writes them by their
 * @SerializedName keys. Callers set them through chaining methods that return this, or through
 * ordinary setters, and no value is checked. equals and hashCode cover all thirteen fields, and
 * toString lists them in declaration order through the indenting helper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Mutable, with only the implicit no-argument constructor, so a new entry starts with every field
 * null.
 */
public class QSTHistory {
    /**
     * The constant holds the same text as the annotation below it but the annotation does not use
     * it, so editing one without the other leaves code that uses the constant naming a key Gson
     * ignores.
     */
    public static final String SERIALIZED_NAME_QUESTIONNAIRE = "questionnaire";
    @SerializedName("questionnaire")
    private String questionnaire;

    public static final String SERIALIZED_NAME_QUESTIONNAIRE_ID = "questionnaireId";
    /**
     * Ids here are Strings and compare by exact text, so "7" and "07" count as different values in
     * equals.
     */
    @SerializedName("questionnaireId")
    private String questionnaireId;

    public static final String SERIALIZED_NAME_QUESTIONNAIRE_LABEL = "questionnaireLabel";
    @SerializedName("questionnaireLabel")
    private String questionnaireLabel;

    public static final String SERIALIZED_NAME_QUESTIONNAIRE_TYPE = "questionnaireType";
    @SerializedName("questionnaireType")
    private String questionnaireType;

    public static final String SERIALIZED_NAME_QUESTIONNAIRE_ITERATION_ID = "questionnaireIterationId";
    @SerializedName("questionnaireIterationId")
    private String questionnaireIterationId;

    public static final String SERIALIZED_NAME_AUTHOR_IDNAT = "authorIdnat";
    @SerializedName("authorIdnat")
    private String authorIdnat;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName("parcoursId")
    private String parcoursId;


    public static final String SERIALIZED_NAME_SAVE_TYPE = "saveType";
    @SerializedName("saveType")
    private String saveType;

    /**
     * OffsetDateTime keeps the offset it was given, and equals compares that offset too:
     * 12:00+02:00 and 10:00Z are the same instant but unequal.
     */
    public static final String SERIALIZED_NAME_DATE = "date";
    @SerializedName("date")
    private OffsetDateTime date;

    public static final String SERIALIZED_NAME_ACTION = "action";
    @SerializedName("action")
    private String action;

    public static final String SERIALIZED_NAME_AGENT_NAME = "agentName";
    @SerializedName("agentName")
    private String agentName;

    public static final String SERIALIZED_NAME_AGENT_ID = "agentId";
    @SerializedName("agentId")
    private String agentId;

    /**
     * Boxed Integer, so an absent value stays null rather than 0; reading it into an int without a
     * null check throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_QSTITERATION = "qstiteration";
    @SerializedName("qstiteration")
    private Integer qstiteration;

    /**
     * Sets the field and returns this, which allows chains such as new
     * QSTHistory().questionnaireId("q1").qstiteration(2). Every field has the same trio of fluent
     * method, getter and setter.
     */
    public QSTHistory questionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
        return this;
    }

    /**
     * Null until set or read from JSON, as the Nullable mark tells callers.
     */
    public @javax.annotation.Nullable String getQuestionnaire() {
        return questionnaire;
    }
    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }


    public QSTHistory questionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
        return this;
    }

    public @javax.annotation.Nullable String getQuestionnaireId() {
        return questionnaireId;
    }
    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }


    public QSTHistory questionnaireLabel(String questionnaireLabel) {
        this.questionnaireLabel = questionnaireLabel;
        return this;
    }

    public @javax.annotation.Nullable String getQuestionnaireLabel() {
        return questionnaireLabel;
    }
    public void setQuestionnaireLabel(String questionnaireLabel) {
        this.questionnaireLabel = questionnaireLabel;
    }

    public QSTHistory questionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
        return this;
    }

    public @javax.annotation.Nullable String getQuestionnaireType() {
        return questionnaireType;
    }
    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }


    public QSTHistory questionnaireIterationId(String questionnaireIterationId) {
        this.questionnaireIterationId = questionnaireIterationId;
        return this;
    }

    public @javax.annotation.Nullable String getQuestionnaireIterationId() {
        return questionnaireIterationId;
    }
    public void setQuestionnaireIterationId(String questionnaireIterationId) {
        this.questionnaireIterationId = questionnaireIterationId;
    }


    public QSTHistory authorIdnat(String authorIdnat) {
        this.authorIdnat = authorIdnat;
        return this;
    }

    public @javax.annotation.Nullable String getAuthorIdnat() {
        return authorIdnat;
    }
    public void setAuthorIdnat(String authorIdnat) {
        this.authorIdnat = authorIdnat;
    }


    public QSTHistory parcoursId(String parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    public @javax.annotation.Nullable String getParcoursId() {
        return parcoursId;
    }
    public void setParcoursId(String parcoursId) {
        this.parcoursId = parcoursId;
    }



    public QSTHistory saveType(String saveType) {
        this.saveType = saveType;
        return this;
    }

    public @javax.annotation.Nullable String getSaveType() {
        return saveType;
    }
    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }


    /**
     * The given OffsetDateTime is stored by reference, which is harmless since the type is
     * immutable.
     */
    public QSTHistory date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    public @javax.annotation.Nullable OffsetDateTime getDate() {
        return date;
    }
    public void setDate(OffsetDateTime date) {
        this.date = date;
    }



    public QSTHistory action(String action) {
        this.action = action;
        return this;
    }

    public @javax.annotation.Nullable String getAction() {
        return action;
    }
    public void setAction(String action) {
        this.action = action;
    }



    public QSTHistory agentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public @javax.annotation.Nullable String getAgentName() {
        return agentName;
    }
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }



    public QSTHistory agentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public @javax.annotation.Nullable String getAgentId() {
        return agentId;
    }
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }



    public QSTHistory qstiteration(Integer qstiteration) {
        this.qstiteration = qstiteration;
        return this;
    }

    public @javax.annotation.Nullable Integer getQstiteration() {
        return qstiteration;
    }
    public void setQstiteration(Integer qstiteration) {
        this.qstiteration = qstiteration;
    }


    @Override
    public boolean equals(Object o) {
        // The same object is equal without any field being compared.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass never matches a plain QSTHistory
        // and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QSTHistory qsTHistory = (QSTHistory) o;
        // All thirteen fields must match, with null matching only null; two entries that differ
        // only in agentName are unequal.
        return Objects.equals(questionnaire, qsTHistory.questionnaire) &&
                Objects.equals(questionnaireId, qsTHistory.questionnaireId) &&
                Objects.equals(questionnaireLabel, qsTHistory.questionnaireLabel) &&
                Objects.equals(questionnaireType, qsTHistory.questionnaireType) &&
                Objects.equals(questionnaireIterationId, qsTHistory.questionnaireIterationId) &&
                Objects.equals(authorIdnat, qsTHistory.authorIdnat) &&
                Objects.equals(parcoursId, qsTHistory.parcoursId) &&
                Objects.equals(saveType, qsTHistory.saveType) &&
                Objects.equals(date, qsTHistory.date) &&
                Objects.equals(action, qsTHistory.action) &&
                Objects.equals(agentName, qsTHistory.agentName) &&
                Objects.equals(agentId, qsTHistory.agentId) &&
                Objects.equals(qstiteration, qsTHistory.qstiteration);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals, so equal entries hash alike. Changing a field
        // of an entry already held in a HashSet leaves it under its old hash, and lookups miss it.
        return Objects.hash(questionnaire, questionnaireId, questionnaireLabel, questionnaireType,
                questionnaireIterationId, authorIdnat, parcoursId, saveType, date, action,
                agentName, agentId, qstiteration);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the class name, then one "name: value" line per field in declaration order, and
        // closes with a brace on its own line.
        sb.append("class QSTHistory {\n");
        sb.append("    questionnaire: ").append(toIndentedString(questionnaire)).append("\n");
        sb.append("    questionnaireId: ").append(toIndentedString(questionnaireId)).append("\n");
        sb.append("    questionnaireLabel: ").append(toIndentedString(questionnaireLabel)).append("\n");
        sb.append("    questionnaireType: ").append(toIndentedString(questionnaireType)).append("\n");
        sb.append("    questionnaireIterationId: ").append(toIndentedString(questionnaireIterationId)).append("\n");
        sb.append("    authorIdnat: ").append(toIndentedString(authorIdnat)).append("\n");
        sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
        sb.append("    saveType: ").append(toIndentedString(saveType)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("    agentName: ").append(toIndentedString(agentName)).append("\n");
        sb.append("    agentId: ").append(toIndentedString(agentId)).append("\n");
        sb.append("    qstiteration: ").append(toIndentedString(qstiteration)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A missing value prints as null, which avoids calling toString on null.
        if (o == null) {
            return "null";
        }
        // Shifts each embedded line right by four spaces so a multi-line value stays under its
        // field; an action of "x\nyz" prints as x, then a line of four spaces followed by yz.
        return o.toString().replace("\n", "\n    ");
    }
}

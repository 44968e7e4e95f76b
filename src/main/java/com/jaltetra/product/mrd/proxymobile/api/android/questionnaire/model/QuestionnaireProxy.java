/*
 * Describes one questionnaire entry as a Gson-mapped data object: several Long identifiers, a
 * libelle, an order, a nested QuestionnaireEvaluation, a content string and a socle flag. Each
 * field is tied to its JSON key by a SERIALIZED_NAME constant and is filled either by chaining
 * fluent methods or through void setters, with no validation, so any field may be null. equals,
 * hashCode and toString all descend into the nested evaluation. Two proxies therefore match only
 * when their evaluations match too, and the printed form shows the evaluation as an indented
 * sub-block.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QuestionnaireProxy {
    public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";
    @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
    private Long idVersionQuestionnaire;

    public static final String SERIALIZED_NAME_ID_ITERATION = "idIteration";
    @SerializedName(SERIALIZED_NAME_ID_ITERATION)
    private Long idIteration;

    public static final String SERIALIZED_NAME_ID_TACHE = "idTache";
    @SerializedName(SERIALIZED_NAME_ID_TACHE)
    private Long idTache;

    public static final String SERIALIZED_NAME_ID_OCCURENCE = "idOccurence";
    @SerializedName(SERIALIZED_NAME_ID_OCCURENCE)
    private Long idOccurence;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_ORDER = "order";
    /**
     * The JSON key is order; the field is a boxed Integer, so an absent key leaves it null rather
     * than 0.
     */
    @SerializedName(SERIALIZED_NAME_ORDER)
    private Integer order;

    public static final String SERIALIZED_NAME_EVALUATION = "evaluation";
    /**
     * Holds the nested evaluation object by reference; Gson reads and writes it as a JSON object
     * under the evaluation key, using QuestionnaireEvaluation's own field names.
     */
    @SerializedName(SERIALIZED_NAME_EVALUATION)
    private QuestionnaireEvaluation evaluation;

    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;

    public static final String SERIALIZED_NAME_SOCLE = "socle";
    /**
     * Boxed Boolean, so three states exist: true, false and unset (null).
     */
    @SerializedName(SERIALIZED_NAME_SOCLE)
    private Boolean socle;


    /**
     * Each fluent method stores its argument and returns this, e.g. new
     * QuestionnaireProxy().idTache(4L).order(2).socle(true).
     */
    public QuestionnaireProxy idVersionQuestionnaire(Long idVersionQuestionnaire) {
        this.idVersionQuestionnaire = idVersionQuestionnaire;
        return this;
    }

    /**
     * Get idVersionQuestionnaire
     * @return idVersionQuestionnaire
     */
    @javax.annotation.Nullable
    public Long getIdVersionQuestionnaire() {
        return idVersionQuestionnaire;
    }

    public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {
        this.idVersionQuestionnaire = idVersionQuestionnaire;
    }


    public QuestionnaireProxy idIteration(Long idIteration) {
        this.idIteration = idIteration;
        return this;
    }

    /**
     * Get idIteration
     * @return idIteration
     */
    @javax.annotation.Nullable
    public Long getIdIteration() {
        return idIteration;
    }

    public void setIdIteration(Long idIteration) {
        this.idIteration = idIteration;
    }


    public QuestionnaireProxy idTache(Long idTache) {
        this.idTache = idTache;
        return this;
    }

    /**
     * Get idTache
     * @return idTache
     */
    @javax.annotation.Nullable
    public Long getIdTache() {
        return idTache;
    }

    public void setIdTache(Long idTache) {
        this.idTache = idTache;
    }


    public QuestionnaireProxy idOccurence(Long idOccurence) {
        this.idOccurence = idOccurence;
        return this;
    }

    /**
     * Get idOccurence
     * @return idOccurence
     */
    @javax.annotation.Nullable
    public Long getIdOccurence() {
        return idOccurence;
    }

    public void setIdOccurence(Long idOccurence) {
        this.idOccurence = idOccurence;
    }


    public QuestionnaireProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    /**
     * Get libelle
     * @return libelle
     */
    @javax.annotation.Nullable
    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }


    public QuestionnaireProxy order(Integer order) {
        this.order = order;
        return this;
    }

    /**
     * Get order
     * @return order
     */
    @javax.annotation.Nullable
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }


    /**
     * Stores the given evaluation itself. Later changes made through that reference show up in
     * this proxy and in its equals and hashCode.
     */
    public QuestionnaireProxy evaluation(QuestionnaireEvaluation evaluation) {
        this.evaluation = evaluation;
        return this;
    }

    /**
     * Get evaluation
     * @return evaluation
     */
    @javax.annotation.Nullable
    public QuestionnaireEvaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(QuestionnaireEvaluation evaluation) {
        this.evaluation = evaluation;
    }


    public QuestionnaireProxy content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Get content
     * @return content
     */
    @javax.annotation.Nullable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public QuestionnaireProxy socle(Boolean socle) {
        this.socle = socle;
        return this;
    }

    /**
     * Get socle
     * @return socle
     */
    @javax.annotation.Nullable
    public Boolean isSocle() {
        // Returned as a boxed Boolean; writing if (proxy.isSocle()) unboxes it and throws
        // NullPointerException when socle was never set.
        return socle;
    }

    public void setSocle(Boolean socle) {
        this.socle = socle;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check makes subclass instances never equal to a plain QuestionnaireProxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuestionnaireProxy questionnaireProxy = (QuestionnaireProxy) o;
        // Compares all nine fields with Objects.equals. The evaluation comparison calls
        // QuestionnaireEvaluation.equals, so an evaluation date differing only in offset is enough
        // to make two proxies unequal.
        return Objects.equals(this.idVersionQuestionnaire, questionnaireProxy.idVersionQuestionnaire) &&
            Objects.equals(this.idIteration, questionnaireProxy.idIteration) &&
            Objects.equals(this.idTache, questionnaireProxy.idTache) &&
            Objects.equals(this.idOccurence, questionnaireProxy.idOccurence) &&
            Objects.equals(this.libelle, questionnaireProxy.libelle) &&
            Objects.equals(this.order, questionnaireProxy.order) &&
            Objects.equals(this.evaluation, questionnaireProxy.evaluation) &&
            Objects.equals(this.content, questionnaireProxy.content) &&
            Objects.equals(this.socle, questionnaireProxy.socle);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, including the evaluation's own hash, so equal
        // proxies hash alike. Mutating any field, or the shared evaluation, after insertion into a
        // hash-based collection changes the hash.
        return Objects.hash(idVersionQuestionnaire, idIteration, idTache, idOccurence, libelle, order, evaluation, content, socle);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QuestionnaireProxy {\n");
        sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
        sb.append("    idIteration: ").append(toIndentedString(idIteration)).append("\n");
        sb.append("    idTache: ").append(toIndentedString(idTache)).append("\n");
        sb.append("    idOccurence: ").append(toIndentedString(idOccurence)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
        sb.append("    order: ").append(toIndentedString(order)).append("\n");
        // The evaluation's multi-line toString is passed through toIndentedString, so its fields
        // appear at eight spaces and its closing brace at four under the evaluation label.
        sb.append("    evaluation: ").append(toIndentedString(evaluation)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("    socle: ").append(toIndentedString(socle)).append("\n");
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
        // Prefixes every embedded line break with four spaces; for one nested level, "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

 }

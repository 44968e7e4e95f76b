/*
 * Carries one questionnaire evaluation (idEvaluation, auteur, idAuteur, date, commentaire, score)
 * as a Gson-mapped data object, and is nested inside QuestionnaireProxy through its evaluation
 * field. Each field is bound to its JSON key by a SERIALIZED_NAME constant and can be filled by
 * chaining the fluent methods or through void setters. Nothing is validated, so any field may stay
 * null. equals and hashCode cover all six fields, and toString prints them one per line so the
 * block can be nested inside a parent's output.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class QuestionnaireEvaluation {
    public static final String SERIALIZED_NAME_ID_EVALUATION = "idEvaluation";
    @SerializedName(SERIALIZED_NAME_ID_EVALUATION)
    private Long idEvaluation;

    public static final String SERIALIZED_NAME_AUTEUR = "auteur";
    @SerializedName(SERIALIZED_NAME_AUTEUR)
    private String auteur;

    public static final String SERIALIZED_NAME_ID_AUTEUR = "idAuteur";
    @SerializedName(SERIALIZED_NAME_ID_AUTEUR)
    private String idAuteur;

    public static final String SERIALIZED_NAME_DATE = "date";
    @SerializedName(SERIALIZED_NAME_DATE)
    private OffsetDateTime date;

    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;

    public static final String SERIALIZED_NAME_SCORE = "score";
    /**
     * Score is held as text, so equality is by exact string: "5" and "5.0" differ.
     */
    @SerializedName(SERIALIZED_NAME_SCORE)
    private String score;


    /**
     * Returns this so calls chain, e.g. new
     * QuestionnaireEvaluation().idEvaluation(7L).score("12").
     */
    public QuestionnaireEvaluation idEvaluation(Long idEvaluation) {
        this.idEvaluation = idEvaluation;
        return this;
    }

    /**
     * Get idEvaluation
     * @return idEvaluation
     */
    @javax.annotation.Nullable
    public Long getIdEvaluation() {
        return idEvaluation;
    }

    public void setIdEvaluation(Long idEvaluation) {
        this.idEvaluation = idEvaluation;
    }


    public QuestionnaireEvaluation auteur(String auteur) {
        this.auteur = auteur;
        return this;
    }

    /**
     * Get auteur
     * @return auteur
     */
    @javax.annotation.Nullable
    public String getAuteur() {
        return auteur;
    }

    public void setAuteur(String auteur) {
        this.auteur = auteur;
    }


    public QuestionnaireEvaluation idAuteur(String idAuteur) {
        this.idAuteur = idAuteur;
        return this;
    }

    /**
     * Get idAuteur
     * @return idAuteur
     */
    @javax.annotation.Nullable
    public String getIdAuteur() {
        return idAuteur;
    }

    public void setIdAuteur(String idAuteur) {
        this.idAuteur = idAuteur;
    }


    public QuestionnaireEvaluation date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    /**
     * Get date
     * @return date
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }


    public QuestionnaireEvaluation commentaire(String commentaire) {
        this.commentaire = commentaire;
        return this;
    }

    /**
     * Get commentaire
     * @return commentaire
     */
    @javax.annotation.Nullable
    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }


    public QuestionnaireEvaluation score(String score) {
        this.score = score;
        return this;
    }

    /**
     * Get score
     * @return score
     */
    @javax.annotation.Nullable
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps subclass instances unequal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuestionnaireEvaluation questionnaireEvaluation = (QuestionnaireEvaluation) o;
        // All six fields must match under Objects.equals, where two nulls count as equal.
        return Objects.equals(this.idEvaluation, questionnaireEvaluation.idEvaluation) &&
            Objects.equals(this.auteur, questionnaireEvaluation.auteur) &&
            Objects.equals(this.idAuteur, questionnaireEvaluation.idAuteur) &&
            Objects.equals(this.date, questionnaireEvaluation.date) &&
            Objects.equals(this.commentaire, questionnaireEvaluation.commentaire) &&
            Objects.equals(this.score, questionnaireEvaluation.score);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal evaluations hash alike. Every field is mutable,
        // so changing one after the object is stored in a hash-based collection leaves it
        // unreachable there.
        return Objects.hash(idEvaluation, auteur, idAuteur, date, commentaire, score);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QuestionnaireEvaluation {\n");
        sb.append("    idEvaluation: ").append(toIndentedString(idEvaluation)).append("\n");
        sb.append("    auteur: ").append(toIndentedString(auteur)).append("\n");
        sb.append("    idAuteur: ").append(toIndentedString(idAuteur)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
        sb.append("    score: ").append(toIndentedString(score)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Writes the literal text null for an unset field instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Example: a value whose toString is "a\nb" becomes "a\n    b", so continuation lines sit
        // under the field label in the enclosing block.
        return o.toString().replace("\n", "\n    ");
    }

 }

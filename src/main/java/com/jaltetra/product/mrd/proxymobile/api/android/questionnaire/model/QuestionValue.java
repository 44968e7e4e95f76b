/*
 * Holds one answer value as a Gson-mapped data object. Each field is bound to its JSON key through
 * a SERIALIZED_NAME constant, and each can be filled either by a chainable method returning this
 * or by a void setter. equals and hashCode compare all three fields together, and toString prints
 * them as an indented block.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QuestionValue {
    /**
     * Public so other code can refer to the JSON key without retyping it; Gson reads the
     * annotation, so renaming the Java field leaves the wire key unchanged.
     */
    public static final String SERIALIZED_NAME_ID_CHAMP = "idChamp";
    @SerializedName(SERIALIZED_NAME_ID_CHAMP)
    private Long idChamp;

    public static final String SERIALIZED_NAME_UNITE_REPONSE = "uniteReponse";
    @SerializedName(SERIALIZED_NAME_UNITE_REPONSE)
    private String uniteReponse;

    public static final String SERIALIZED_NAME_VALEUR_REPONSE = "valeurReponse";
    @SerializedName(SERIALIZED_NAME_VALEUR_REPONSE)
    private String valeurReponse;

    /**
     * Chainable form of setIdChamp, e.g. new QuestionValue().idChamp(3L).valeurReponse("x") builds
     * a filled value in one expression.
     */
    public QuestionValue idChamp(Long idChamp) {
        this.idChamp = idChamp;
        return this;
    }

    /**
     * Get idChamp
     * @return idChamp
     */
    @javax.annotation.Nullable
    public Long getIdChamp() {
        return idChamp;
    }

    public void setIdChamp(Long idChamp) {
        this.idChamp = idChamp;
    }


    public QuestionValue uniteReponse(String uniteReponse) {
        this.uniteReponse = uniteReponse;
        return this;
    }

    /**
     * Get uniteReponse
     * @return uniteReponse
     */
    @javax.annotation.Nullable
    public String getUniteReponse() {
        return uniteReponse;
    }

    public void setUniteReponse(String uniteReponse) {
        this.uniteReponse = uniteReponse;
    }


    public QuestionValue valeurReponse(String valeurReponse) {
        this.valeurReponse = valeurReponse;
        return this;
    }

    /**
     * Get valeurReponse
     * @return valeurReponse
     */
    @javax.annotation.Nullable
    public String getValeurReponse() {
        return valeurReponse;
    }

    public void setValeurReponse(String valeurReponse) {
        this.valeurReponse = valeurReponse;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain QuestionValue, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuestionValue questionValue = (QuestionValue) o;
        // Objects.equals treats two nulls as equal, so two empty instances compare equal.
        return Objects.equals(this.idChamp, questionValue.idChamp) &&
            Objects.equals(this.uniteReponse, questionValue.uniteReponse) &&
            Objects.equals(this.valeurReponse, questionValue.valeurReponse);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals; mutating one after storing the object in a hash set or
        // map strands the entry.
        return Objects.hash(idChamp, uniteReponse, valeurReponse);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class QuestionValue {\n");
        sb.append("    idChamp: ").append(toIndentedString(idChamp)).append("\n");
        sb.append("    uniteReponse: ").append(toIndentedString(uniteReponse)).append("\n");
        sb.append("    valeurReponse: ").append(toIndentedString(valeurReponse)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

 }

/*
 * Request body for adding a health event. Gson maps the five JSON keys named by the
 * SERIALIZED_NAME constants onto the private fields, and any field may be null. Values are set
 * either with plain setters or with same-named fluent methods that return this, so a body can be
 * built in one chain such as new
 * AddEvenementSanteParcoursRequestProxy().patientId(7L).parcoursId(3L). equals, hashCode and
 * toString all read the same five fields, so a new field must be added to all three and given its
 * own constant.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddEvenementSanteParcoursRequestProxy {

    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    public static final String SERIALIZED_NAME_EVENEMENT_SANTE_ID = "evenementSanteId";
    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    public static final String SERIALIZED_NAME_USER = "user";

    @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
    private String commentaire;
    @SerializedName(SERIALIZED_NAME_EVENEMENT_SANTE_ID)
    private Long evenementSanteId;
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private Long parcoursId;
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private Long patientId;
    @SerializedName(SERIALIZED_NAME_USER)
    private String user;

    /**
     * Indents every line after the first by four spaces, so a multi-line value nests under its
     * label. For example, the text a, newline, b becomes a, newline, four spaces, b. A null value
     * prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AddEvenementSanteParcoursRequestProxy commentaire(String commentaire) {
        this.commentaire = commentaire;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddEvenementSanteParcoursRequestProxy addEvenementSanteParcoursRequestProxy = (AddEvenementSanteParcoursRequestProxy)obj;
        // Objects.equals treats two null fields as equal, so two empty bodies compare equal.
        return Objects.equals(user, addEvenementSanteParcoursRequestProxy.user) &&
                Objects.equals(patientId, addEvenementSanteParcoursRequestProxy.patientId) &&
                Objects.equals(parcoursId, addEvenementSanteParcoursRequestProxy.parcoursId) &&
                Objects.equals(evenementSanteId, addEvenementSanteParcoursRequestProxy.evenementSanteId) &&
                Objects.equals(commentaire, addEvenementSanteParcoursRequestProxy.commentaire);
    }

    public AddEvenementSanteParcoursRequestProxy evenementSanteId(Long evenementSanteId) {
        this.evenementSanteId = evenementSanteId;
        return this;
    }

    @Nullable
    public String getCommentaire() {
        return commentaire;
    }

    @Nullable
    public Long getEvenementSanteId() {
        return evenementSanteId;
    }

    @Nullable
    public Long getParcoursId() {
        return parcoursId;
    }

    @Nullable
    public Long getPatientId() {
        return patientId;
    }

    @Nullable
    public String getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps equal objects at equal hash
        // codes in sets and map keys.
        return Objects.hash(new Object[]{user, patientId, parcoursId, evenementSanteId, commentaire});
    }

    public AddEvenementSanteParcoursRequestProxy parcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    public AddEvenementSanteParcoursRequestProxy patientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public void setEvenementSanteId(Long evenementSanteId) {
        this.evenementSanteId = evenementSanteId;
    }

    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        StringBuilder accumulator = new StringBuilder().append("class AddEvenementSanteParcoursRequestProxy {\n")
                .append("    user: ").append(toIndentedString(user)).append("\n")
                .append("    patientId: ").append(toIndentedString(patientId)).append("\n")
                .append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n")
                .append("    evenementSanteId: ").append(toIndentedString(evenementSanteId)).append("\n")
                .append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

    public AddEvenementSanteParcoursRequestProxy user(String user) {
        this.user = user;
        return this;
    }

}

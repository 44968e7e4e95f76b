/*
 * Request object whose type matches the body of ProgressNotesApi.loadModeleObservation, serialized
 * by Gson under the keys given in @SerializedName. It carries a model reference in
 * observationModelId and oidModele, and ids for the parcours, patient, sejour, etablissement and
 * user, plus userIdNat. Callers fill it through the chainable setters or the void setters. Every
 * field starts null, and nothing here checks which ones are set. equals, hashCode and toString
 * cover all eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * LoadModeleObservationRequest
 */
public class LoadModeleObservationRequestProxy 
{
    /**
     * The Long wrapper lets the field stay null when unset, where a primitive long would default
     * to 0.
     */
    @SerializedName("observationModelId")
    private Long observationModelId;

    public static final String SERIALIZED_NAME_OBSERVATION_MODEL_ID = "observationModelId";

    /**
     * Held next to observationModelId. No code here requires either one to be set, or stops both
     * from being set.
     */
    @SerializedName("oidModele")
    private String oidModele;

    public static final String SERIALIZED_NAME_OID_MODELE = "oidModele";

    @SerializedName("parcoursId")
    private Long parcoursId;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

    @SerializedName("patientId")
    private Long patientId;

    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";

    @SerializedName("sejourId")
    private Long sejourId;

    public static final String SERIALIZED_NAME_SEJOUR_ID = "sejourId";

    @SerializedName("etablissementId")
    private Long etablissementId;

    public static final String SERIALIZED_NAME_ETABLISSEMENT_ID = "etablissementId";

    @SerializedName("userIdNat")
    private String userIdNat;

    public static final String SERIALIZED_NAME_USER_ID_NAT = "userIdNat";

    @SerializedName("userId")
    private Long userId;

    public static final String SERIALIZED_NAME_USER_ID = "userId";

    /**
     * Gson can create an instance through this constructor and then fill the fields from JSON.
     */
    public LoadModeleObservationRequestProxy() {
    }

    /**
     * Chainable setters can be strung together, e.g. new
     * LoadModeleObservationRequestProxy().observationModelId(3L).patientId(10L).sejourId(20L),
     * which leaves the other five fields null.
     */
    public LoadModeleObservationRequestProxy observationModelId(Long observationModelId) {
        
        this.observationModelId = observationModelId;
        return this;
    }

    /**
     * Get observationModelId
     * @return observationModelId
    **/
    @javax.annotation.Nullable
    public Long getObservationModelId() {
        return observationModelId;
    }


    /**
     * Same assignment as the chainable form, without returning the instance.
     */
    public void setObservationModelId(Long observationModelId) {
        this.observationModelId = observationModelId;
    }


    public LoadModeleObservationRequestProxy oidModele(String oidModele) {
        
        this.oidModele = oidModele;
        return this;
    }

    /**
     * Get oidModele
     * @return oidModele
    **/
    @javax.annotation.Nullable
    public String getOidModele() {
        return oidModele;
    }


    public void setOidModele(String oidModele) {
        this.oidModele = oidModele;
    }


    public LoadModeleObservationRequestProxy parcoursId(Long parcoursId) {
        
        this.parcoursId = parcoursId;
        return this;
    }

    /**
     * Get parcoursId
     * @return parcoursId
    **/
    @javax.annotation.Nullable
    public Long getParcoursId() {
        return parcoursId;
    }


    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }


    public LoadModeleObservationRequestProxy patientId(Long patientId) {
        
        this.patientId = patientId;
        return this;
    }

    /**
     * Get patientId
     * @return patientId
    **/
    @javax.annotation.Nullable
    public Long getPatientId() {
        return patientId;
    }


    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }


    public LoadModeleObservationRequestProxy sejourId(Long sejourId) {
        
        this.sejourId = sejourId;
        return this;
    }

    /**
     * Get sejourId
     * @return sejourId
    **/
    @javax.annotation.Nullable
    public Long getSejourId() {
        return sejourId;
    }


    public void setSejourId(Long sejourId) {
        this.sejourId = sejourId;
    }


    public LoadModeleObservationRequestProxy etablissementId(Long etablissementId) {
        
        this.etablissementId = etablissementId;
        return this;
    }

    /**
     * Get etablissementId
     * @return etablissementId
    **/
    @javax.annotation.Nullable
    public Long getEtablissementId() {
        return etablissementId;
    }


    public void setEtablissementId(Long etablissementId) {
        this.etablissementId = etablissementId;
    }


    public LoadModeleObservationRequestProxy userIdNat(String userIdNat) {
        
        this.userIdNat = userIdNat;
        return this;
    }

    /**
     * Get userIdNat
     * @return userIdNat
    **/
    @javax.annotation.Nullable
    public String getUserIdNat() {
        return userIdNat;
    }


    public void setUserIdNat(String userIdNat) {
        this.userIdNat = userIdNat;
    }


    public LoadModeleObservationRequestProxy userId(Long userId) {
        
        this.userId = userId;
        return this;
    }

    /**
     * Get userId
     * @return userId
    **/
    @javax.annotation.Nullable
    public Long getUserId() {
        return userId;
    }


    public void setUserId(Long userId) {
        this.userId = userId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Comparing getClass means a subclass instance is never equal to this class, even with
            // identical fields.
            return false;
        }
        LoadModeleObservationRequestProxy loadModeleObservationRequest = (LoadModeleObservationRequestProxy) o;
        // All eight fields must match under Objects.equals, where two nulls count as equal. Two
        // requests that differ only in userId, for example 1 and 2, are unequal.
        return Objects.equals(this.observationModelId, loadModeleObservationRequest.observationModelId) &&
            Objects.equals(this.oidModele, loadModeleObservationRequest.oidModele) &&
            Objects.equals(this.parcoursId, loadModeleObservationRequest.parcoursId) &&
            Objects.equals(this.patientId, loadModeleObservationRequest.patientId) &&
            Objects.equals(this.sejourId, loadModeleObservationRequest.sejourId) &&
            Objects.equals(this.etablissementId, loadModeleObservationRequest.etablissementId) &&
            Objects.equals(this.userIdNat, loadModeleObservationRequest.userIdNat) &&
            Objects.equals(this.userId, loadModeleObservationRequest.userId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal requests in the same hash
        // bucket; the two field lists must change together.
        return Objects.hash(observationModelId, oidModele, parcoursId, patientId, sejourId, etablissementId, userIdNat, userId);
    }


    
    @Override
    public String toString() {
        // An empty request prints the class line, eight lines each ending in null, and a closing
        // brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class LoadModeleObservationRequestProxy {\n");
        sb.append("    observationModelId: ").append(toIndentedString(observationModelId)).append("\n");
        sb.append("    oidModele: ").append(toIndentedString(oidModele)).append("\n");
        sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    sejourId: ").append(toIndentedString(sejourId)).append("\n");
        sb.append("    etablissementId: ").append(toIndentedString(etablissementId)).append("\n");
        sb.append("    userIdNat: ").append(toIndentedString(userIdNat)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    /**
     * null becomes the text null, and each newline in a value gains four spaces so that nested
     * output stays indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Plain data holder for an author entry of an observation, which Gson maps to and from JSON with
 * one field per key named in @SerializedName. Each field has a chainable setter that returns this,
 * a getter and a void setter. All fields are wrapper or object types, so null marks a missing
 * value. equals and hashCode use all eight fields, and toString prints them on separate indented
 * lines, including the nested trace info's own output.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuteurObservationProxy
{
    @SerializedName("auteurObservationId")
    private Long auteurObservationId;

    public static final String SERIALIZED_NAME_AUTEUR_OBSERVATION_ID = "auteurObservationId";

    @SerializedName("observationId")
    private Long observationId;

    public static final String SERIALIZED_NAME_OBSERVATION_ID = "observationId";

    @SerializedName("personneId")
    private Long personneId;

    public static final String SERIALIZED_NAME_PERSONNE_ID = "personneId";

    @SerializedName("personneIdnat")
    private String personneIdnat;

    public static final String SERIALIZED_NAME_PERSONNE_IDNAT = "personneIdnat";

    @SerializedName("actif")
    private Boolean actif;

    public static final String SERIALIZED_NAME_ACTIF = "actif";

    @SerializedName("typePersonne")
    private String typePersonne;

    public static final String SERIALIZED_NAME_TYPE_PERSONNE = "typePersonne";

    @SerializedName("isSigne")
    private Boolean isSigne;

    public static final String SERIALIZED_NAME_IS_SIGNE = "isSigne";

    /**
     * A nested object that Gson writes as a JSON object; equals, hashCode and toString reach into
     * it through its own versions of those methods.
     */
    @SerializedName("auteurObservationTraceInfoDTO")
    private ObservationTraceInfoProxy auteurObservationTraceInfoDTO;

    public static final String SERIALIZED_NAME_AUTEUR_OBSERVATION_TRACE_INFO_D_T_O = "auteurObservationTraceInfoDTO";

    /**
     * Leaves every field null; Gson can create an instance through it and then fill in the fields.
     */
    public AuteurObservationProxy() {
    }

    /**
     * Chainable setter: returning this lets a caller set several fields in one expression, e.g.
     * new AuteurObservationProxy().observationId(5L).personneId(7L).
     */
    public AuteurObservationProxy auteurObservationId(Long auteurObservationId) {
        
        this.auteurObservationId = auteurObservationId;
        return this;
    }

    /**
     * Get auteurObservationId
     * @return auteurObservationId
    **/
    @javax.annotation.Nullable
    public Long getAuteurObservationId() {
        return auteurObservationId;
    }


    /**
     * Same effect as the chainable form, but it returns nothing, in the bean setter style.
     */
    public void setAuteurObservationId(Long auteurObservationId) {
        this.auteurObservationId = auteurObservationId;
    }


    public AuteurObservationProxy observationId(Long observationId) {
        
        this.observationId = observationId;
        return this;
    }

    /**
     * Get observationId
     * @return observationId
    **/
    @javax.annotation.Nullable
    public Long getObservationId() {
        return observationId;
    }


    public void setObservationId(Long observationId) {
        this.observationId = observationId;
    }


    public AuteurObservationProxy personneId(Long personneId) {
        
        this.personneId = personneId;
        return this;
    }

    /**
     * Get personneId
     * @return personneId
    **/
    @javax.annotation.Nullable
    public Long getPersonneId() {
        return personneId;
    }


    public void setPersonneId(Long personneId) {
        this.personneId = personneId;
    }


    public AuteurObservationProxy personneIdnat(String personneIdnat) {
        
        this.personneIdnat = personneIdnat;
        return this;
    }

    /**
     * Get personneIdnat
     * @return personneIdnat
    **/
    @javax.annotation.Nullable
    public String getPersonneIdnat() {
        return personneIdnat;
    }


    public void setPersonneIdnat(String personneIdnat) {
        this.personneIdnat = personneIdnat;
    }


    public AuteurObservationProxy actif(Boolean actif) {
        
        this.actif = actif;
        return this;
    }

    /**
     * Get actif
     * @return actif
    **/
    @javax.annotation.Nullable
    public Boolean isActif() {
        // Returns the Boolean object, which may be null, so unboxing it into a boolean without a
        // check throws NullPointerException.
        return actif;
    }


    public void setActif(Boolean actif) {
        this.actif = actif;
    }


    public AuteurObservationProxy typePersonne(String typePersonne) {
        
        this.typePersonne = typePersonne;
        return this;
    }

    /**
     * Get typePersonne
     * @return typePersonne
    **/
    @javax.annotation.Nullable
    public String getTypePersonne() {
        return typePersonne;
    }


    public void setTypePersonne(String typePersonne) {
        this.typePersonne = typePersonne;
    }


    public AuteurObservationProxy isSigne(Boolean isSigne) {
        
        this.isSigne = isSigne;
        return this;
    }

    /**
     * Get isSigne
     * @return isSigne
    **/
    @javax.annotation.Nullable
    public Boolean isIsSigne() {
        // The same null caution as for isActif applies to this Boolean.
        return isSigne;
    }


    public void setIsSigne(Boolean isSigne) {
        this.isSigne = isSigne;
    }


    public AuteurObservationProxy auteurObservationTraceInfoDTO(ObservationTraceInfoProxy auteurObservationTraceInfoDTO) {
        
        this.auteurObservationTraceInfoDTO = auteurObservationTraceInfoDTO;
        return this;
    }

    /**
     * Get auteurObservationTraceInfoDTO
     * @return auteurObservationTraceInfoDTO
    **/
    @javax.annotation.Nullable
    public ObservationTraceInfoProxy getAuteurObservationTraceInfoDTO() {
        return auteurObservationTraceInfoDTO;
    }


    public void setAuteurObservationTraceInfoDTO(ObservationTraceInfoProxy auteurObservationTraceInfoDTO) {
        this.auteurObservationTraceInfoDTO = auteurObservationTraceInfoDTO;
    }


    /**
     * Two instances are equal when each of the eight fields matches under Objects.equals, which
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain AuteurObservationProxy, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuteurObservationProxy auteurObservation = (AuteurObservationProxy) o;
        return Objects.equals(this.auteurObservationId, auteurObservation.auteurObservationId) &&
            Objects.equals(this.observationId, auteurObservation.observationId) &&
            Objects.equals(this.personneId, auteurObservation.personneId) &&
            Objects.equals(this.personneIdnat, auteurObservation.personneIdnat) &&
            Objects.equals(this.actif, auteurObservation.actif) &&
            Objects.equals(this.typePersonne, auteurObservation.typePersonne) &&
            Objects.equals(this.isSigne, auteurObservation.isSigne) &&
            Objects.equals(this.auteurObservationTraceInfoDTO, auteurObservation.auteurObservationTraceInfoDTO);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes. A field added to one method needs adding to the other.
        return Objects.hash(auteurObservationId, observationId, personneId, personneIdnat, actif, typePersonne, isSigne, auteurObservationTraceInfoDTO);
    }


    @Override
    public String toString() {
        // For an instance with only observationId 5 set, the output is the class line, then one
        // line per field with null for each unset one, then a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class AuteurObservationProxy {\n");
        sb.append("    auteurObservationId: ").append(toIndentedString(auteurObservationId)).append("\n");
        sb.append("    observationId: ").append(toIndentedString(observationId)).append("\n");
        sb.append("    personneId: ").append(toIndentedString(personneId)).append("\n");
        sb.append("    personneIdnat: ").append(toIndentedString(personneIdnat)).append("\n");
        sb.append("    actif: ").append(toIndentedString(actif)).append("\n");
        sb.append("    typePersonne: ").append(toIndentedString(typePersonne)).append("\n");
        sb.append("    isSigne: ").append(toIndentedString(isSigne)).append("\n");
        sb.append("    auteurObservationTraceInfoDTO: ").append(toIndentedString(auteurObservationTraceInfoDTO)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    /**
     * Puts four spaces after each newline so that a nested object's multi-line toString lines up
     * under its field name; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

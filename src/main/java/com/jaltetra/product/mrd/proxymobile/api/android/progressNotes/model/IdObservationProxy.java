/*
 * Gson data holder wrapping one nullable observation id, with a chainable setter, a getter and a
 * setter, plus equals, hashCode and toString built on that single value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdObservationProxy
{
    @SerializedName("idObservation")
    private Long idObservation;

    public static final String SERIALIZED_NAME_ID_OBSERVATION = "idObservation";

    public IdObservationProxy() {
    }

    /**
     * Returns this so the id can be set inline, e.g. new IdObservationProxy().idObservation(42L).
     */
    public IdObservationProxy idObservation(Long idObservation) {
        
        this.idObservation = idObservation;
        return this;
    }

    /**
     * Get idObservation
     * @return idObservation
    **/
    @javax.annotation.Nullable
    public Long getIdObservation() {
        return idObservation;
    }


    public void setIdObservation(Long idObservation) {
        this.idObservation = idObservation;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An object of another class, subclasses included, is never equal; two instances whose ids
        // are both null are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdObservationProxy idObservation = (IdObservationProxy) o;
        return Objects.equals(this.idObservation, idObservation.idObservation);
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal instances hash alike.
        return Objects.hash(idObservation);
    }

 

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdObservationProxy {\n");
        sb.append("    idObservation: ").append(toIndentedString(idObservation)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    /**
     * null prints as the text null, and each newline in any other value is followed by four spaces
     * of indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

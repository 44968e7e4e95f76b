/*
 * Holds one entry of progression history, a Long, two strings and a timestamp, each read and
 * written by Gson under the JSON key named in the constant above it. Instances are the element
 * type of historiqueProgressionList in DPOAGoalWithProgressionProxy, so this class's equals and
 * hashCode decide whether two goal objects' history lists compare equal. Values are set through
 * chainable fluent methods or void setters, and nothing is validated.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class DPOAHistoriqueObjectifProgressionProxy {
    /**
     * Boxed Long, so an entry without this value keeps null rather than 0; unboxing it without a
     * null check throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_PROGRESSION = "progression";
    @SerializedName(SERIALIZED_NAME_PROGRESSION)
    private Long progression;

    public static final String SERIALIZED_NAME_MESSAGE_PROGRESSION = "messageProgression";
    @SerializedName(SERIALIZED_NAME_MESSAGE_PROGRESSION)
    private String messageProgression;

    public static final String SERIALIZED_NAME_VALEUR = "valeur";
    @SerializedName(SERIALIZED_NAME_VALEUR)
    private String valeur;

    /**
     * Equality on this timestamp includes the offset, so two entries for the same instant written
     * with different offsets are not equal.
     */
    public static final String SERIALIZED_NAME_DATE_PROGRESSION = "dateProgression";
    @SerializedName(SERIALIZED_NAME_DATE_PROGRESSION)
    private OffsetDateTime dateProgression;

    /**
     * Assigns and returns this, so an entry can be built in one expression such as new
     * DPOAHistoriqueObjectifProgressionProxy().progression(5L).valeur("x").
     */
    public DPOAHistoriqueObjectifProgressionProxy progression(Long progression) {
        this.progression = progression;
        return this;
    }

    /**
     * Get progression
     *
     * @return progression
     */
    @javax.annotation.Nullable
    public Long getProgression() {
        return progression;
    }

    public void setProgression(Long progression) {
        this.progression = progression;
    }

    public DPOAHistoriqueObjectifProgressionProxy messageProgression(String messageProgression) {
        this.messageProgression = messageProgression;
        return this;
    }

    /**
     * Get messageProgression
     *
     * @return messageProgression
     */
    @javax.annotation.Nullable
    public String getMessageProgression() {
        return messageProgression;
    }

    public void setMessageProgression(String messageProgression) {
        this.messageProgression = messageProgression;
    }

    public DPOAHistoriqueObjectifProgressionProxy valeur(String valeur) {
        this.valeur = valeur;
        return this;
    }

    /**
     * Get valeur
     *
     * @return valeur
     */
    @javax.annotation.Nullable
    public String getValeur() {
        return valeur;
    }

    public void setValeur(String valeur) {
        this.valeur = valeur;
    }

    public DPOAHistoriqueObjectifProgressionProxy dateProgression(OffsetDateTime dateProgression) {
        this.dateProgression = dateProgression;
        return this;
    }

    /**
     * Get dateProgression
     *
     * @return dateProgression
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateProgression() {
        return dateProgression;
    }

    public void setDateProgression(OffsetDateTime dateProgression) {
        this.dateProgression = dateProgression;
    }


    /**
     * Same-class check by getClass, then null-tolerant Objects.equals on all four fields; an entry
     * with progression null never equals one with progression 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAHistoriqueObjectifProgressionProxy dpoAHistoriqueObjectifProgressionProxy = (DPOAHistoriqueObjectifProgressionProxy) o;
        return Objects.equals(this.progression, dpoAHistoriqueObjectifProgressionProxy.progression) &&
                Objects.equals(this.messageProgression, dpoAHistoriqueObjectifProgressionProxy.messageProgression) &&
                Objects.equals(this.valeur, dpoAHistoriqueObjectifProgressionProxy.valeur) &&
                Objects.equals(this.dateProgression, dpoAHistoriqueObjectifProgressionProxy.dateProgression);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals uses, so the pair stays consistent; because the
        // fields are mutable, an entry changed after insertion into a hash-based collection can no
        // longer be found there.
        return Objects.hash(progression, messageProgression, valeur, dateProgression);
    }

    /**
     * Prints null for a missing value and indents every line after the first by four spaces, which
     * matters only for values whose text spans several lines.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // One labeled line per field inside a class header and closing brace, with no trailing
        // newline after the brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAHistoriqueObjectifProgressionProxy {\n");
        sb.append("    progression: ").append(toIndentedString(progression)).append("\n");
        sb.append("    messageProgression: ").append(toIndentedString(messageProgression)).append("\n");
        sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
        sb.append("    dateProgression: ").append(toIndentedString(dateProgression)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}

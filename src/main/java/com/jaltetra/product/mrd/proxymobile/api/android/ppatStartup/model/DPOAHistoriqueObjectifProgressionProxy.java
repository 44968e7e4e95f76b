/*
 * Holds one entry of the historiqueProgressionList in DPOAGoalWithProgressionProxy as a
 * Gson-mapped object with four nullable fields: progression, messageProgression, valeur and
 * dateProgression. Each field is bound to its JSON key by @SerializedName and is filled through a
 * chainable method or a setter, then read back unchanged through its getter. equals and hashCode
 * make these entries comparable inside that list, and toString supplies the text the parent nests
 * under its key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAHistoriqueObjectifProgressionProxy {
    public static final String SERIALIZED_NAME_PROGRESSION = "progression";
    /**
     * A Long wrapper, so an absent or null JSON value stays null rather than becoming zero.
     */
    @SerializedName("progression")
    private Long progression;

    public static final String SERIALIZED_NAME_MESSAGE_PROGRESSION = "messageProgression";
    @SerializedName("messageProgression")
    private String messageProgression;

    public static final String SERIALIZED_NAME_VALEUR = "valeur";
    @SerializedName("valeur")
    private String valeur;

    public static final String SERIALIZED_NAME_DATE_PROGRESSION = "dateProgression";
    /**
     * Compared in equals through OffsetDateTime.equals, which checks the offset as well as the
     * local time.
     */
    @SerializedName("dateProgression")
    private OffsetDateTime dateProgression;


    /**
     * Returns this, so new DPOAHistoriqueObjectifProgressionProxy().progression(p).valeur(v) sets
     * two fields in one expression.
     */
    public DPOAHistoriqueObjectifProgressionProxy progression(Long progression) {
        this.progression = progression;
        return this;
    }

    /**
     * Get progression
     *
     * @return progression
     **/
    @Nullable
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
     **/
    @Nullable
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
     **/
    @Nullable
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
     **/
    @Nullable
    public OffsetDateTime getDateProgression() {
        return dateProgression;
    }

    public void setDateProgression(OffsetDateTime dateProgression) {
        this.dateProgression = dateProgression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps subclass instances from comparing equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAHistoriqueObjectifProgressionProxy dPOAHistoriqueObjectifProgression = (DPOAHistoriqueObjectifProgressionProxy) o;
        // Two entries for the same instant but with different offsets, such as 10:00+01:00 and
        // 09:00Z, are unequal here, and so is the parent goal that holds them in its list.
        return Objects.equals(this.progression, dPOAHistoriqueObjectifProgression.progression) &&
                Objects.equals(this.messageProgression, dPOAHistoriqueObjectifProgression.messageProgression) &&
                Objects.equals(this.valeur, dPOAHistoriqueObjectifProgression.valeur) &&
                Objects.equals(this.dateProgression, dPOAHistoriqueObjectifProgression.dateProgression);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals; with all of them null, Objects.hash yields 31 to
        // the fourth power, 923521, for every empty entry.
        return Objects.hash(progression, messageProgression, valeur, dateProgression);
    }

    @Override
    public String toString() {
        // The builder, the last field's text and the closing brace are passed together to
        // ModelStringHelper.build rather than appended here.
        return ModelStringHelper.build(new StringBuilder("class DPOAHistoriqueObjectifProgressionProxy {\n   ")
                .append(" progression: ").append(this.toIndentedString(this.progression)).append("\n   ")
                .append(" messageProgression: ").append(this.toIndentedString(this.messageProgression)).append("\n   ")
                .append(" valeur: ").append(this.toIndentedString(this.valeur)).append("\n   ")
                .append(" dateProgression: "), this.toIndentedString(this.dateProgression), "\n}");
    }

    /**
     * Null becomes the text null; otherwise each newline gains four spaces so multi-line values
     * stay indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

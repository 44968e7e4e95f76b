/*
 * Carries a patient's confidentiality record as a Gson-mapped bean: four boxed Boolean flags and
 * an OffsetDateTime. Because the flags are boxed, each one can be true, false, or null when its
 * key is absent. Values are written through chainable methods or setters. equals, hashCode and
 * toString compare, hash and print all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations sur le patient liés à la confidentialité
 */
public class ConfidentialiteProxy {
    /**
     * No constructor is declared, so the implicit no-argument constructor leaves every field null.
     */
    public static final String SERIALIZED_NAME_INDICATEUR_DECES = "indicateurDeces";
    @SerializedName("indicateurDeces")
    private Boolean indicateurDeces;

    public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";
    /**
     * dateDeces and indicateurDeces are independent fields. Nothing here keeps them consistent, so
     * a date may be present while the flag is null or false.
     */
    @SerializedName("dateDeces")
    private OffsetDateTime dateDeces;

    public static final String SERIALIZED_NAME_FICTIF = "fictif";
    @SerializedName("fictif")
    private Boolean fictif;

    public static final String SERIALIZED_NAME_DOUTE = "doute";
    @SerializedName("doute")
    private Boolean doute;

    public static final String SERIALIZED_NAME_USURPATION = "usurpation";
    @SerializedName("usurpation")
    private Boolean usurpation;


    /**
     * Returns this, so several flags can be set in one expression, e.g. new
     * ConfidentialiteProxy().indicateurDeces(true).dateDeces(d).
     */
    public ConfidentialiteProxy indicateurDeces(Boolean indicateurDeces) {

        this.indicateurDeces = indicateurDeces;
        return this;
    }

    /**
     * Indicateur de décès du patient
     *
     * @return indicateurDeces
     */
    @Nullable

    public Boolean isIndicateurDeces() {
        // Returns the boxed flag. Testing it directly in an if throws NullPointerException when it
        // is null, whereas Boolean.TRUE.equals(isIndicateurDeces()) treats null as false; the same
        // holds for the other flag getters.
        return indicateurDeces;
    }


    public void setIndicateurDeces(Boolean indicateurDeces) {
        this.indicateurDeces = indicateurDeces;
    }


    public ConfidentialiteProxy dateDeces(OffsetDateTime dateDeces) {

        this.dateDeces = dateDeces;
        return this;
    }

    /**
     * Date - heure de décès du patient
     *
     * @return dateDeces
     */
    @Nullable

    public OffsetDateTime getDateDeces() {
        return dateDeces;
    }


    public void setDateDeces(OffsetDateTime dateDeces) {
        this.dateDeces = dateDeces;
    }


    public ConfidentialiteProxy fictif(Boolean fictif) {

        this.fictif = fictif;
        return this;
    }

    /**
     * indicateur de patient au nom fictif
     *
     * @return fictif
     */
    @Nullable

    public Boolean isFictif() {
        return fictif;
    }


    public void setFictif(Boolean fictif) {
        this.fictif = fictif;
    }


    public ConfidentialiteProxy doute(Boolean doute) {

        this.doute = doute;
        return this;
    }

    /**
     * indicateur de patient au nom douteux
     *
     * @return doute
     */
    @Nullable

    public Boolean isDoute() {
        return doute;
    }


    public void setDoute(Boolean doute) {
        this.doute = doute;
    }


    public ConfidentialiteProxy usurpation(Boolean usurpation) {

        this.usurpation = usurpation;
        return this;
    }

    /**
     * indicateur d&#x27;usurpation d&#x27;identité
     *
     * @return usurpation
     */
    @Nullable

    public Boolean isUsurpation() {
        return usurpation;
    }


    public void setUsurpation(Boolean usurpation) {
        this.usurpation = usurpation;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfidentialiteProxy confidentialiteProxy = (ConfidentialiteProxy) o;
        // dateDeces is compared with OffsetDateTime.equals, which checks the local date-time and
        // the offset. The same instant written with +01:00 and with Z is therefore unequal, so two
        // otherwise identical records can differ.
        return Objects.equals(this.indicateurDeces, confidentialiteProxy.indicateurDeces)
                && Objects.equals(this.dateDeces, confidentialiteProxy.dateDeces)
                && Objects.equals(this.fictif, confidentialiteProxy.fictif)
                && Objects.equals(this.doute, confidentialiteProxy.doute)
                && Objects.equals(this.usurpation, confidentialiteProxy.usurpation);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects share a hash code.
        return Objects.hash(indicateurDeces, dateDeces, fictif, doute, usurpation);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfidentialiteProxy {\n");
        sb.append("    indicateurDeces: ").append(toIndentedString(indicateurDeces)).append("\n");
        // OffsetDateTime prints in its ISO-8601 text form here, including the offset.
        sb.append("    dateDeces: ").append(toIndentedString(dateDeces)).append("\n");
        sb.append("    fictif: ").append(toIndentedString(fictif)).append("\n");
        sb.append("    doute: ").append(toIndentedString(doute)).append("\n");
        sb.append("    usurpation: ").append(toIndentedString(usurpation)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b"; a null value has already returned the text null.
        return o.toString().replace("\n", "\n    ");
    }

}

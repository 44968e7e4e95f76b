/*
 * A Gson-mapped bean holding two parallel sets of author, application and timestamp: one set
 * carries the Creation suffix and the other the Histo suffix. Values go in through chaining
 * methods that return this or through void setters, with no validation, so any of the six fields
 * may be null. equals and hashCode compare all six fields in one fixed order, and toString prints
 * them in that same order. Nested text is indented through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class HistoriqueProxy {
    public static final String SERIALIZED_NAME_APPLICATION_CREATION = "applicationCreation";
    @SerializedName("applicationCreation")
    private String applicationCreation;

    public static final String SERIALIZED_NAME_APPLICATION_HISTO = "applicationHisto";
    @SerializedName("applicationHisto")
    private String applicationHisto;

    public static final String SERIALIZED_NAME_AUTEUR_CREATION = "auteurCreation";
    @SerializedName("auteurCreation")
    private String auteurCreation;

    public static final String SERIALIZED_NAME_AUTEUR_HISTO = "auteurHisto";
    @SerializedName("auteurHisto")
    private String auteurHisto;

    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    /**
     * OffsetDateTime keeps the offset it was given, and its equals compares both the local time
     * and the offset. As a result, 10:00+01:00 and 09:00Z mark the same instant yet make two
     * otherwise identical HistoriqueProxy objects unequal.
     */
    @SerializedName("dateCreation")
    private OffsetDateTime dateCreation;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    @SerializedName("dateHisto")
    private OffsetDateTime dateHisto;

    public HistoriqueProxy() {
    }

    /**
     * Each fluent method returns this, so new HistoriqueProxy().auteurCreation(a).dateCreation(d)
     * fills two fields in one expression. Passing null clears the field.
     */
    public HistoriqueProxy applicationCreation(String applicationCreation) {

        this.applicationCreation = applicationCreation;
        return this;
    }

    public HistoriqueProxy applicationHisto(String applicationHisto) {

        this.applicationHisto = applicationHisto;
        return this;
    }

    public HistoriqueProxy auteurCreation(String auteurCreation) {

        this.auteurCreation = auteurCreation;
        return this;
    }

    public HistoriqueProxy auteurHisto(String auteurHisto) {

        this.auteurHisto = auteurHisto;
        return this;
    }

    public HistoriqueProxy dateCreation(OffsetDateTime dateCreation) {

        this.dateCreation = dateCreation;
        return this;
    }

    public HistoriqueProxy dateHisto(OffsetDateTime dateHisto) {

        this.dateHisto = dateHisto;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test keeps equals symmetric: an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoriqueProxy historiqueProxy = (HistoriqueProxy) o;
        // Objects.equals is null-safe, so a field that is null on both sides counts as a match
        // rather than throwing.
        return Objects.equals(this.auteurCreation, historiqueProxy.auteurCreation) &&
                Objects.equals(this.auteurHisto, historiqueProxy.auteurHisto) &&
                Objects.equals(this.applicationCreation, historiqueProxy.applicationCreation) &&
                Objects.equals(this.applicationHisto, historiqueProxy.applicationHisto) &&
                Objects.equals(this.dateCreation, historiqueProxy.dateCreation) &&
                Objects.equals(this.dateHisto, historiqueProxy.dateHisto);
    }

    @Nullable
    public String getApplicationCreation() {
        return applicationCreation;
    }


    @Nullable
    public String getApplicationHisto() {
        return applicationHisto;
    }


    @Nullable
    public String getAuteurCreation() {
        return auteurCreation;
    }


    @Nullable
    public String getAuteurHisto() {
        return auteurHisto;
    }


    @Nullable
    public OffsetDateTime getDateCreation() {
        return dateCreation;
    }


    @Nullable
    public OffsetDateTime getDateHisto() {
        return dateHisto;
    }

    @Override
    public int hashCode() {
        // Uses exactly the six fields that equals compares, so equal histories always hash alike.
        // Adding a field to one method but not the other breaks HashMap and HashSet lookups.
        return Objects.hash(auteurCreation, auteurHisto, applicationCreation, applicationHisto, dateCreation, dateHisto);
    }

    public void setApplicationCreation(String applicationCreation) {

        this.applicationCreation = applicationCreation;
    }

    public void setApplicationHisto(String applicationHisto) {

        this.applicationHisto = applicationHisto;
    }

    public void setAuteurCreation(String auteurCreation) {

        this.auteurCreation = auteurCreation;
    }

    public void setAuteurHisto(String auteurHisto) {

        this.auteurHisto = auteurHisto;
    }

    /**
     * Stores the reference; OffsetDateTime is immutable in java.time, so later use by the caller
     * cannot change this field.
     */
    public void setDateCreation(OffsetDateTime dateCreation) {

        this.dateCreation = dateCreation;
    }

    public void setDateHisto(OffsetDateTime dateHisto) {

        this.dateHisto = dateHisto;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HistoriqueProxy {\n");
        sb.append("    auteurCreation: ").append(toIndentedString(auteurCreation)).append("\n");
        sb.append("    auteurHisto: ").append(toIndentedString(auteurHisto)).append("\n");
        sb.append("    applicationCreation: ").append(toIndentedString(applicationCreation)).append("\n");
        sb.append("    applicationHisto: ").append(toIndentedString(applicationHisto)).append("\n");
        sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
        sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A field that was never set prints as the word null instead of throwing on toString().
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first by four spaces, so multi-line nested text stays inside
        // the enclosing braces.
        return o.toString().replace("\n", "\n    ");
    }

}

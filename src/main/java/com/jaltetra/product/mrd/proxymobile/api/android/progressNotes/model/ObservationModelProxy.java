/*
 * Holds fifteen nullable fields that Gson maps by the SERIALIZED_NAME_* keys: identifiers, text
 * fields, Long counters, Boolean and String state fields, and three OffsetDateTime timestamps.
 * Each field has a fluent method returning this for chaining, a getter, and a plain setter;
 * nothing checks the values or the relations between them. equals and hashCode cover all fifteen
 * fields, so two instances are equal only when every field matches. toString writes one field per
 * line through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * ObservationModelProxy
 */
public class ObservationModelProxy {
    /**
     * A Long wrapper, so null stands for an identifier that was not sent, distinct from 0.
     */
    public static final String SERIALIZED_NAME_OBSERVATION_MODEL_ID = "observationModelId";
    @SerializedName(SERIALIZED_NAME_OBSERVATION_MODEL_ID)
    private Long observationModelId;

    public static final String SERIALIZED_NAME_LABEL = "label";
    @SerializedName(SERIALIZED_NAME_LABEL)
    private String label;

    /**
     * A Long, not a String, so a JSON string here that is not a number makes the Gson parse fail.
     */
    public static final String SERIALIZED_NAME_LIBELLE_VERSION = "libelleVersion";
    @SerializedName(SERIALIZED_NAME_LIBELLE_VERSION)
    private Long libelleVersion;

    /**
     * Null means absent, so read it through isActif with a null check before using it as a
     * condition.
     */
    public static final String SERIALIZED_NAME_ACTIF = "actif";
    @SerializedName(SERIALIZED_NAME_ACTIF)
    private Boolean actif;

    public static final String SERIALIZED_NAME_CONTENU = "contenu";
    @SerializedName(SERIALIZED_NAME_CONTENU)
    private String contenu;

    public static final String SERIALIZED_NAME_OID_MODELE = "oidModele";
    @SerializedName(SERIALIZED_NAME_OID_MODELE)
    private String oidModele;

    /**
     * OffsetDateTime keeps the offset it was parsed with. Two values for the same instant with
     * different offsets are therefore different to equals below.
     */
    public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
    @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
    private OffsetDateTime dateDesactivation;

    public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
    @SerializedName(SERIALIZED_NAME_AUTHOR_HISTO)
    private String authorHisto;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    @SerializedName(SERIALIZED_NAME_DATE_HISTO)
    private OffsetDateTime dateHisto;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
    @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_HISTO)
    private String authorNameHisto;

    public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
    @SerializedName(SERIALIZED_NAME_AUTHOR_CREAT)
    private String authorCreat;

    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    @SerializedName(SERIALIZED_NAME_DATE_CREAT)
    private OffsetDateTime dateCreat;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
    @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_CREAT)
    private String authorNameCreat;

    /**
     * Like the other Long fields, this stays null when the key is missing from the JSON.
     */
    public static final String SERIALIZED_NAME_LOCKABLE_MODEL_VERSION = "lockableModelVersion";
    @SerializedName(SERIALIZED_NAME_LOCKABLE_MODEL_VERSION)
    private Long lockableModelVersion;

    /**
     * etat is a plain String, so Gson accepts any text here without checking it, unlike VueEnum in
     * ObsFiltreProxy, which rejects unknown values.
     */
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;


    /**
     * Fluent methods can be chained, for example new
     * ObservationModelProxy().observationModelId(12L).label("x").actif(true), and each call
     * overwrites only its own field.
     */
    public ObservationModelProxy actif(Boolean actif) {
        this.actif = actif;
        return this;
    }

    /**
     * Get actif
     * @return actif
     */
    @javax.annotation.Nullable
    public Boolean isActif() {
        return actif;
    }


    public void setActif(Boolean actif) {
        this.actif = actif;
    }


    public ObservationModelProxy authorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
        return this;
    }

    /**
     * Get authorCreat
     * @return authorCreat
     */
    @javax.annotation.Nullable
    public String getAuthorCreat() {
        return authorCreat;
    }


    public void setAuthorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
    }


    public ObservationModelProxy authorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
        return this;
    }

    /**
     * Get authorHisto
     * @return authorHisto
     */
    @javax.annotation.Nullable
    public String getAuthorHisto() {
        return authorHisto;
    }


    public void setAuthorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
    }


    public ObservationModelProxy authorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
        return this;
    }

    /**
     * Get authorNameCreat
     * @return authorNameCreat
     */
    @javax.annotation.Nullable
    public String getAuthorNameCreat() {
        return authorNameCreat;
    }


    public void setAuthorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
    }


    public ObservationModelProxy authorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
        return this;
    }

    /**
     * Get authorNameHisto
     * @return authorNameHisto
     */
    @javax.annotation.Nullable
    public String getAuthorNameHisto() {
        return authorNameHisto;
    }


    public void setAuthorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
    }


    public ObservationModelProxy contenu(String contenu) {
        this.contenu = contenu;
        return this;
    }

    /**
     * Get contenu
     * @return contenu
     */
    @javax.annotation.Nullable
    public String getContenu() {
        return contenu;
    }


    public void setContenu(String contenu) {
        this.contenu = contenu;
    }


    /**
     * Stores the given reference. OffsetDateTime is immutable, so sharing it with the caller
     * cannot change this object later.
     */
    public ObservationModelProxy dateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
        return this;
    }

    /**
     * Get dateCreat
     * @return dateCreat
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateCreat() {
        return dateCreat;
    }


    public void setDateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
    }


    public ObservationModelProxy dateDesactivation(OffsetDateTime dateDesactivation) {
        this.dateDesactivation = dateDesactivation;
        return this;
    }

    /**
     * Get dateDesactivation
     * @return dateDesactivation
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDesactivation() {
        return dateDesactivation;
    }


    public void setDateDesactivation(OffsetDateTime dateDesactivation) {
        this.dateDesactivation = dateDesactivation;
    }


    /**
     * Sets only this timestamp; nothing here updates authorHisto or authorNameHisto alongside it.
     */
    public ObservationModelProxy dateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
        return this;
    }

    /**
     * Get dateHisto
     * @return dateHisto
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateHisto() {
        return dateHisto;
    }


    public void setDateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
    }


    public ObservationModelProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    /**
     * Get etat
     * @return etat
     */
    @javax.annotation.Nullable
    public String getEtat() {
        return etat;
    }


    public void setEtat(String etat) {
        this.etat = etat;
    }


    public ObservationModelProxy label(String label) {
        this.label = label;
        return this;
    }

    /**
     * Get label
     * @return label
     */
    @javax.annotation.Nullable
    public String getLabel() {
        return label;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    public ObservationModelProxy libelleVersion(Long libelleVersion) {
        this.libelleVersion = libelleVersion;
        return this;
    }

    /**
     * Get libelleVersion
     * @return libelleVersion
     */
    @javax.annotation.Nullable
    public Long getLibelleVersion() {
        return libelleVersion;
    }


    public void setLibelleVersion(Long libelleVersion) {
        this.libelleVersion = libelleVersion;
    }


    /**
     * Stores the value as given, with no increment or comparison against the current value.
     */
    public ObservationModelProxy lockableModelVersion(Long lockableModelVersion) {
        this.lockableModelVersion = lockableModelVersion;
        return this;
    }

    /**
     * Get lockableModelVersion
     * @return lockableModelVersion
     */
    @javax.annotation.Nullable
    public Long getLockableModelVersion() {
        return lockableModelVersion;
    }


    public void setLockableModelVersion(Long lockableModelVersion) {
        this.lockableModelVersion = lockableModelVersion;
    }


    public ObservationModelProxy observationModelId(Long observationModelId) {
        this.observationModelId = observationModelId;
        return this;
    }

    /**
     * Get observationModelId
     * @return observationModelId
     */
    @javax.annotation.Nullable
    public Long getObservationModelId() {
        return observationModelId;
    }


    public void setObservationModelId(Long observationModelId) {
        this.observationModelId = observationModelId;
    }


    public ObservationModelProxy oidModele(String oidModele) {
        this.oidModele = oidModele;
        return this;
    }

    /**
     * Get oidModele
     * @return oidModele
     */
    @javax.annotation.Nullable
    public String getOidModele() {
        return oidModele;
    }


    public void setOidModele(String oidModele) {
        this.oidModele = oidModele;
    }


    /**
     * Return true if this ObservationModelProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance is never equal to an
        // ObservationModelProxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObservationModelProxy observationModelProxy = (ObservationModelProxy) o;
        // Compares all fifteen fields, in an order that differs from their declaration order. The
        // dates compare through OffsetDateTime.equals, which checks both the local date-time and
        // the offset, so 10:00Z and 11:00+01:00 make the objects unequal.
        return Objects.equals(this.observationModelId, observationModelProxy.observationModelId) &&
                Objects.equals(this.label, observationModelProxy.label) &&
                Objects.equals(this.actif, observationModelProxy.actif) &&
                Objects.equals(this.contenu, observationModelProxy.contenu) &&
                Objects.equals(this.dateDesactivation, observationModelProxy.dateDesactivation) &&
                Objects.equals(this.authorHisto, observationModelProxy.authorHisto) &&
                Objects.equals(this.dateHisto, observationModelProxy.dateHisto) &&
                Objects.equals(this.authorNameHisto, observationModelProxy.authorNameHisto) &&
                Objects.equals(this.authorCreat, observationModelProxy.authorCreat) &&
                Objects.equals(this.dateCreat, observationModelProxy.dateCreat) &&
                Objects.equals(this.authorNameCreat, observationModelProxy.authorNameCreat) &&
                Objects.equals(this.lockableModelVersion, observationModelProxy.lockableModelVersion) &&
                Objects.equals(this.etat, observationModelProxy.etat) &&
                Objects.equals(this.libelleVersion, observationModelProxy.libelleVersion) &&
                Objects.equals(this.oidModele, observationModelProxy.oidModele);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals uses, so equal objects hash alike. A field
        // changed after the object was put in a hash-based collection changes its hash.
        return Objects.hash(observationModelId, label, actif, contenu, dateDesactivation, authorHisto, dateHisto, authorNameHisto, authorCreat, dateCreat, authorNameCreat, lockableModelVersion, etat, libelleVersion, oidModele);
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as equals, not in declaration order. Dates print in
        // OffsetDateTime's ISO-8601 form with the offset.
        StringBuilder sb = new StringBuilder();
        sb.append("class ObservationModelProxy {\n");
        sb.append("    observationModelId: ").append(toIndentedString(observationModelId)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    actif: ").append(toIndentedString(actif)).append("\n");
        sb.append("    contenu: ").append(toIndentedString(contenu)).append("\n");
        sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
        sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
        sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
        sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
        sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
        sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
        sb.append("    authorNameCreat: ").append(toIndentedString(authorNameCreat)).append("\n");
        sb.append("    lockableModelVersion: ").append(toIndentedString(lockableModelVersion)).append("\n");
        sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
        sb.append("    libelleVersion: ").append(toIndentedString(libelleVersion)).append("\n");
        sb.append("    oidModele: ").append(toIndentedString(oidModele)).append("\n");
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
        // Re-indents a multi-line value, such as contenu containing newlines, by 4 spaces after
        // each newline so it stays inside the printed block.
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Holds one worklist entry as a mutable bean that Gson reads from and writes to JSON, with each
 * field's JSON key taken from the SERIALIZED_NAME constant just above it. Values go in through
 * fluent methods that return this for chaining, through void setters, or through the add…Item
 * methods, which create the three lists on demand. Getters return the stored references as they
 * are, and any of them may be null. Nested FixedDate, ParcoursProxy and other proxy objects are
 * held by reference, so equals, hashCode and toString reach into them. equals and hashCode use the
 * same twenty fields, which keeps the pair consistent in hash-based collections.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, the lists
 * included. Gson uses that constructor and then writes the fields directly instead of calling the
 * setters.
 */
public class EntryWorklistProxy {
    /**
     * Each SERIALIZED_NAME_ constant is the JSON key for the field that follows it. The annotation
     * reads the constant, so changing the string changes the wire format, while renaming the Java
     * field does not.
     */
    public static final String SERIALIZED_NAME_ALERTES = "alertes";
    @SerializedName(SERIALIZED_NAME_ALERTES)
    private List<AlerteProxy> alertes;

    public static final String SERIALIZED_NAME_BIRTHNAME = "birthname";
    @SerializedName(SERIALIZED_NAME_BIRTHNAME)
    private String birthname;

    public static final String SERIALIZED_NAME_BIRTH_DATE = "birthDate";
    @SerializedName(SERIALIZED_NAME_BIRTH_DATE)
    private OffsetDateTime birthDate;

    public static final String SERIALIZED_NAME_COVOTEM_ATTR = "covotemAttr";
    @SerializedName(SERIALIZED_NAME_COVOTEM_ATTR)
    private CovotemAttr covotemAttr;

    public static final String SERIALIZED_NAME_COVOTEM_KEY = "covotemKey";
    @SerializedName(SERIALIZED_NAME_COVOTEM_KEY)
    private ClePatientProxy covotemKey;

    public static final String SERIALIZED_NAME_DCR_KEY = "dcrKey";
    @SerializedName(SERIALIZED_NAME_DCR_KEY)
    private ClePatientProxy dcrKey;

    public static final String SERIALIZED_NAME_FEDERATOR_ID = "federatorId";
    @SerializedName(SERIALIZED_NAME_FEDERATOR_ID)
    private String federatorId;

    public static final String SERIALIZED_NAME_FEDERATOR_KEY = "federatorKey";
    @SerializedName(SERIALIZED_NAME_FEDERATOR_KEY)
    private ClePatientProxy federatorKey;

    public static final String SERIALIZED_NAME_FIRSTNAME = "firstname";
    @SerializedName(SERIALIZED_NAME_FIRSTNAME)
    private String firstname;

    public static final String SERIALIZED_NAME_FIXED_DATE_NAISSANCE = "fixedDateNaissance";
    /**
     * Nothing here keeps this value in step with birthDate; the two are stored, compared and
     * printed independently.
     */
    @SerializedName(SERIALIZED_NAME_FIXED_DATE_NAISSANCE)
    private FixedDate fixedDateNaissance;

    public static final String SERIALIZED_NAME_IDEOCM_KEY = "ideocmKey";
    @SerializedName(SERIALIZED_NAME_IDEOCM_KEY)
    private ClePatientProxy ideocmKey;

    public static final String SERIALIZED_NAME_IS_LINK_RECORD = "isLinkRecord";
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key was absent or set
     * to null.
     */
    @SerializedName(SERIALIZED_NAME_IS_LINK_RECORD)
    private Boolean isLinkRecord;

    public static final String SERIALIZED_NAME_LASTNAME = "lastname";
    @SerializedName(SERIALIZED_NAME_LASTNAME)
    private String lastname;

    public static final String SERIALIZED_NAME_OFFICIAL_FIRSTNAME = "officialFirstname";
    @SerializedName(SERIALIZED_NAME_OFFICIAL_FIRSTNAME)
    private String officialFirstname;

    public static final String SERIALIZED_NAME_PARCOURS = "parcours";
    @SerializedName(SERIALIZED_NAME_PARCOURS)
    private List<ParcoursProxy> parcours;

    public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
    @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
    private List<PathologieProxy> pathologies;

    public static final String SERIALIZED_NAME_PATIENT_KEY = "patientKey";
    @SerializedName(SERIALIZED_NAME_PATIENT_KEY)
    private ClePatientProxy patientKey;

    public static final String SERIALIZED_NAME_PHOTO = "photo";
    @SerializedName(SERIALIZED_NAME_PHOTO)
    private String photo;

    public static final String SERIALIZED_NAME_SEXE = "sexe";
    @SerializedName(SERIALIZED_NAME_SEXE)
    private String sexe;

    public static final String SERIALIZED_NAME_STATE = "state";
    @SerializedName(SERIALIZED_NAME_STATE)
    private String state;

    /**
     * Creates an ArrayList on first use, so callers can append without setting a list first. If a
     * list was supplied through alertes or setAlertes, the item is appended to that same
     * caller-owned list, which must then accept add. A null item is stored like any other item.
     */
    public EntryWorklistProxy addAlertesItem(AlerteProxy alertesItem) {
        if (this.alertes == null) {
            this.alertes = new ArrayList<>();
        }
        this.alertes.add(alertesItem);
        return this;
    }

    /**
     * Same lazy creation as addAlertesItem: it appends to the list already held or starts a new
     * ArrayList when the field is null.
     */
    public EntryWorklistProxy addParcoursItem(ParcoursProxy parcoursItem) {
        if (this.parcours == null) {
            this.parcours = new ArrayList<>();
        }
        this.parcours.add(parcoursItem);
        return this;
    }

    /**
     * Same lazy creation as addAlertesItem, applied to the pathologies list.
     */
    public EntryWorklistProxy addPathologiesItem(PathologieProxy pathologiesItem) {
        if (this.pathologies == null) {
            this.pathologies = new ArrayList<>();
        }
        this.pathologies.add(pathologiesItem);
        return this;
    }

    /**
     * Stores the given list reference itself without copying it, so later changes made through
     * either reference are seen by both. Passing null clears the field, and the next
     * addAlertesItem starts a fresh list.
     */
    public EntryWorklistProxy alertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
        return this;
    }

    public EntryWorklistProxy birthDate(OffsetDateTime birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public EntryWorklistProxy birthname(String birthname) {
        this.birthname = birthname;
        return this;
    }

    public EntryWorklistProxy covotemAttr(CovotemAttr covotemAttr) {
        this.covotemAttr = covotemAttr;
        return this;
    }

    public EntryWorklistProxy covotemKey(ClePatientProxy covotemKey) {
        this.covotemKey = covotemKey;
        return this;
    }

    public EntryWorklistProxy dcrKey(ClePatientProxy dcrKey) {
        this.dcrKey = dcrKey;
        return this;
    }

    public EntryWorklistProxy federatorId(String federatorId) {
        this.federatorId = federatorId;
        return this;
    }

    public EntryWorklistProxy federatorKey(ClePatientProxy federatorKey) {
        this.federatorKey = federatorKey;
        return this;
    }

    public EntryWorklistProxy firstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public EntryWorklistProxy fixedDateNaissance(FixedDate fixedDateNaissance) {
        this.fixedDateNaissance = fixedDateNaissance;
        return this;
    }

    public @Nullable List<AlerteProxy> getAlertes() {
        return alertes;
    }

    public @Nullable OffsetDateTime getBirthDate() {
        return birthDate;
    }

    public @Nullable String getBirthname() {
        return birthname;
    }

    public @Nullable CovotemAttr getCovotemAttr() {
        return covotemAttr;
    }

    public @Nullable ClePatientProxy getCovotemKey() {
        return covotemKey;
    }

    public @Nullable ClePatientProxy getDcrKey() {
        return dcrKey;
    }

    public @Nullable String getFederatorId() {
        return federatorId;
    }

    public @Nullable ClePatientProxy getFederatorKey() {
        return federatorKey;
    }

    public @Nullable String getFirstname() {
        return firstname;
    }

    public @Nullable FixedDate getFixedDateNaissance() {
        return fixedDateNaissance;
    }

    public @Nullable ClePatientProxy getIdeocmKey() {
        return ideocmKey;
    }

    public @Nullable String getLastname() {
        return lastname;
    }

    public @Nullable String getOfficialFirstname() {
        return officialFirstname;
    }

    public @Nullable List<ParcoursProxy> getParcours() {
        return parcours;
    }

    public @Nullable List<PathologieProxy> getPathologies() {
        return pathologies;
    }

    public @Nullable ClePatientProxy getPatientKey() {
        return patientKey;
    }

    public @Nullable String getPhoto() {
        return photo;
    }

    public @Nullable String getSexe() {
        return sexe;
    }

    public @Nullable String getState() {
        return state;
    }

    public EntryWorklistProxy ideocmKey(ClePatientProxy ideocmKey) {
        this.ideocmKey = ideocmKey;
        return this;
    }

    /**
     * The getter keeps the doubled Is prefix and returns the boxed value, so unboxing it into a
     * boolean throws NullPointerException when the field is null.
     */
    public @Nullable Boolean isIsLinkRecord() {
        return isLinkRecord;
    }

    public EntryWorklistProxy isLinkRecord(Boolean isLinkRecord) {
        this.isLinkRecord = isLinkRecord;
        return this;
    }

    public EntryWorklistProxy lastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public EntryWorklistProxy officialFirstname(String officialFirstname) {
        this.officialFirstname = officialFirstname;
        return this;
    }

    /**
     * Keeps the caller's list by reference, as alertes does, so addParcoursItem later appends to
     * that same list.
     */
    public EntryWorklistProxy parcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
        return this;
    }

    public EntryWorklistProxy pathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
        return this;
    }

    public EntryWorklistProxy patientKey(ClePatientProxy patientKey) {
        this.patientKey = patientKey;
        return this;
    }

    public EntryWorklistProxy photo(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * Has the same effect as the fluent alertes method but returns nothing. Both forms write the
     * field directly, with no copy or check.
     */
    public void setAlertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
    }

    public void setBirthDate(OffsetDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthname(String birthname) {
        this.birthname = birthname;
    }

    public void setCovotemAttr(CovotemAttr covotemAttr) {
        this.covotemAttr = covotemAttr;
    }

    public void setCovotemKey(ClePatientProxy covotemKey) {
        this.covotemKey = covotemKey;
    }

    public void setDcrKey(ClePatientProxy dcrKey) {
        this.dcrKey = dcrKey;
    }

    public void setFederatorId(String federatorId) {
        this.federatorId = federatorId;
    }

    public void setFederatorKey(ClePatientProxy federatorKey) {
        this.federatorKey = federatorKey;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFixedDateNaissance(FixedDate fixedDateNaissance) {
        this.fixedDateNaissance = fixedDateNaissance;
    }

    public void setIdeocmKey(ClePatientProxy ideocmKey) {
        this.ideocmKey = ideocmKey;
    }

    public void setIsLinkRecord(Boolean isLinkRecord) {
        this.isLinkRecord = isLinkRecord;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setOfficialFirstname(String officialFirstname) {
        this.officialFirstname = officialFirstname;
    }

    public void setParcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
    }

    public void setPathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
    }

    public void setPatientKey(ClePatientProxy patientKey) {
        this.patientKey = patientKey;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public void setState(String state) {
        this.state = state;
    }

    public EntryWorklistProxy sexe(String sexe) {
        this.sexe = sexe;
        return this;
    }

    public EntryWorklistProxy state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Matches only an object of exactly this class, so an instance of a subclass never compares
     * equal. It then compares all twenty fields with Objects.equals, under which two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            EntryWorklistProxy entryWorklist = (EntryWorklistProxy) o;
            // Lists compare element by element in order, so [a, b] differs from [b, a], and a null
            // list differs from an empty one. OffsetDateTime compares both local time and offset,
            // so 10:00Z and 11:00+01:00 are unequal even though they name the same instant.
            return Objects.equals(this.federatorKey, entryWorklist.federatorKey) && Objects.equals(this.ideocmKey, entryWorklist.ideocmKey) && Objects.equals(this.dcrKey, entryWorklist.dcrKey) && Objects.equals(this.patientKey, entryWorklist.patientKey) && Objects.equals(this.covotemKey, entryWorklist.covotemKey) && Objects.equals(this.federatorId, entryWorklist.federatorId) && Objects.equals(this.birthname, entryWorklist.birthname) && Objects.equals(this.lastname, entryWorklist.lastname) && Objects.equals(this.firstname, entryWorklist.firstname) && Objects.equals(this.officialFirstname, entryWorklist.officialFirstname) && Objects.equals(this.birthDate, entryWorklist.birthDate) && Objects.equals(this.fixedDateNaissance, entryWorklist.fixedDateNaissance) && Objects.equals(this.sexe, entryWorklist.sexe) && Objects.equals(this.state, entryWorklist.state) && Objects.equals(this.photo, entryWorklist.photo) && Objects.equals(this.covotemAttr, entryWorklist.covotemAttr) && Objects.equals(this.parcours, entryWorklist.parcours) && Objects.equals(this.pathologies, entryWorklist.pathologies) && Objects.equals(this.alertes, entryWorklist.alertes) && Objects.equals(this.isLinkRecord, entryWorklist.isLinkRecord);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, so equal entries get equal hashes. Every field
        // is mutable, so changing one after the entry is stored in a HashSet, or used as a HashMap
        // key, leaves it filed under its old hash.
        return Objects.hash(this.federatorKey, this.ideocmKey, this.dcrKey, this.patientKey, this.covotemKey, this.federatorId, this.birthname, this.lastname, this.firstname, this.officialFirstname, this.birthDate, this.fixedDateNaissance, this.sexe, this.state, this.photo, this.covotemAttr, this.parcours, this.pathologies, this.alertes, this.isLinkRecord);
    }

    @Override
    public String toString() {
        // Prints one field per line inside braces, in the same order as equals. Multi-line text
        // from nested objects is shifted right by toIndentedString, so the lines of a FixedDate
        // value appear one level deeper than the entry's own fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class EntryWorklistProxy {\n");
        sb.append("    federatorKey: ").append(toIndentedString(this.federatorKey)).append("\n");
        sb.append("    ideocmKey: ").append(toIndentedString(this.ideocmKey)).append("\n");
        sb.append("    dcrKey: ").append(toIndentedString(this.dcrKey)).append("\n");
        sb.append("    patientKey: ").append(toIndentedString(this.patientKey)).append("\n");
        sb.append("    covotemKey: ").append(toIndentedString(this.covotemKey)).append("\n");
        sb.append("    federatorId: ").append(toIndentedString(this.federatorId)).append("\n");
        sb.append("    birthname: ").append(toIndentedString(this.birthname)).append("\n");
        sb.append("    lastname: ").append(toIndentedString(this.lastname)).append("\n");
        sb.append("    firstname: ").append(toIndentedString(this.firstname)).append("\n");
        sb.append("    officialFirstname: ").append(toIndentedString(this.officialFirstname)).append("\n");
        sb.append("    birthDate: ").append(toIndentedString(this.birthDate)).append("\n");
        sb.append("    fixedDateNaissance: ").append(toIndentedString(this.fixedDateNaissance)).append("\n");
        sb.append("    sexe: ").append(toIndentedString(this.sexe)).append("\n");
        sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
        // The photo string is printed in full, whatever its length.
        sb.append("    photo: ").append(toIndentedString(this.photo)).append("\n");
        sb.append("    covotemAttr: ").append(toIndentedString(this.covotemAttr)).append("\n");
        sb.append("    parcours: ").append(toIndentedString(this.parcours)).append("\n");
        sb.append("    pathologies: ").append(toIndentedString(this.pathologies)).append("\n");
        sb.append("    alertes: ").append(toIndentedString(this.alertes)).append("\n");
        sb.append("    isLinkRecord: ").append(toIndentedString(this.isLinkRecord)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the text null and indents every line after the first by four spaces. For
     * example, "a\nb" becomes "a\n    b". The first line is left as is because it follows the
     * field label on the same line.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds one patient's identity, birth, address, contact, insurance-code and status data as a
 * mutable object that Gson maps to and from JSON. Each field is bound to the key stored in its
 * matching public SERIALIZED_NAME constant. Callers fill it either through chained methods that
 * set a field and return the same instance, or through void setters. Both paths write the same
 * field, so the last write wins. Getters return stored values unchanged and may return null for
 * any field, while equality, hashing and the text form all cover the same 45 fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Fields have no rules linking them to one another: every field starts null, any value including
 * null is accepted, and related fields such as dead and deathdate are stored independently.
 */
public class PatientRecord {
    /**
     * The JSON key names are public constants so other code can name a key without repeating the
     * literal. Each value equals the Java field it is attached to. Renaming a field while leaving
     * its constant alone keeps the JSON key as it was. Editing a constant's text changes the key
     * Gson reads and writes, so JSON that still uses the old key leaves that field null on
     * reading.
     */
    public static final String SERIALIZED_NAME_ADDRESSE_CITY = "addresseCity";
    public static final String SERIALIZED_NAME_ADDRESSE_COMMENT = "addresseComment";
    public static final String SERIALIZED_NAME_ADDRESSE_COUNTRY_CODE = "addresseCountryCode";
    public static final String SERIALIZED_NAME_ADDRESSE_FAX = "addresseFax";
    public static final String SERIALIZED_NAME_ADDRESSE_FIRST_LINE = "addresseFirstLine";
    public static final String SERIALIZED_NAME_ADDRESSE_NUMBER = "addresseNumber";
    public static final String SERIALIZED_NAME_ADDRESSE_PHONE = "addressePhone";
    public static final String SERIALIZED_NAME_ADDRESSE_POSTAL_CODE = "addressePostalCode";
    public static final String SERIALIZED_NAME_ADDRESSE_RED_LIST = "addresseRedList";
    public static final String SERIALIZED_NAME_ADDRESSE_SECOND_LINE = "addresseSecondLine";
    public static final String SERIALIZED_NAME_ADDRESSE_STREET = "addresseStreet";
    public static final String SERIALIZED_NAME_ADDRESSE_TYPE = "addresseType";
    public static final String SERIALIZED_NAME_ASSURED_SSN = "assuredSsn";
    public static final String SERIALIZED_NAME_BIRTHDATE = "birthdate";
    public static final String SERIALIZED_NAME_BIRTH_CITY = "birthCity";
    public static final String SERIALIZED_NAME_BIRTH_COUNTRY_CODE = "birthCountryCode";
    public static final String SERIALIZED_NAME_BIRTH_INSEE_CODE = "birthInseeCode";
    public static final String SERIALIZED_NAME_BIRTH_POSTAL_CODE = "birthPostalCode";
    public static final String SERIALIZED_NAME_BIRTH_RANK = "birthRank";
    public static final String SERIALIZED_NAME_CODE_CAISSE = "codeCaisse";
    public static final String SERIALIZED_NAME_CODE_CENTRE = "codeCentre";
    public static final String SERIALIZED_NAME_CODE_REGIME = "codeRegime";
    public static final String SERIALIZED_NAME_DEAD = "dead";
    public static final String SERIALIZED_NAME_DEATHDATE = "deathdate";
    public static final String SERIALIZED_NAME_DOUBTFUL_IDENTITY = "doubtfulIdentity";
    public static final String SERIALIZED_NAME_EMAIL = "email";
    public static final String SERIALIZED_NAME_FICTITIOUS_IDENTITY = "fictitiousIdentity";
    public static final String SERIALIZED_NAME_FIRSTNAME = "firstname";
    public static final String SERIALIZED_NAME_FIRSTNAMES_LIST = "firstnamesList";
    public static final String SERIALIZED_NAME_FIRSTNAME_USED = "firstnameUsed";
    public static final String SERIALIZED_NAME_GENDER = "gender";
    public static final String SERIALIZED_NAME_IDENTITY_DOCUMENT_TYPE = "identityDocumentType";
    public static final String SERIALIZED_NAME_IDENTITY_STATUS = "identityStatus";
    /**
     * The key keeps the capital C exactly as in the field name insC; JSON keys are case-sensitive,
     * so a payload using "insc" would not bind to this field.
     */
    public static final String SERIALIZED_NAME_INS_C = "insC";
    public static final String SERIALIZED_NAME_IPP = "ipp";
    public static final String SERIALIZED_NAME_LANGUAGE = "language";
    public static final String SERIALIZED_NAME_MOBILE = "mobile";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_NUM_SEJOUR = "numSejour";
    public static final String SERIALIZED_NAME_OID_ORGANISME_ASSIGNMENT = "oidOrganismeAssignment";
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    public static final String SERIALIZED_NAME_PATIENT_SSN = "patientSsn";
    public static final String SERIALIZED_NAME_QUALITY_BENEFICIARY_CODE = "qualityBeneficiaryCode";
    public static final String SERIALIZED_NAME_STATE = "state";
    public static final String SERIALIZED_NAME_USUAL_NAME = "usualName";
    @SerializedName(SERIALIZED_NAME_ADDRESSE_CITY)
    private String addresseCity;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_COMMENT)
    private String addresseComment;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_COUNTRY_CODE)
    private String addresseCountryCode;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_FAX)
    private String addresseFax;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_FIRST_LINE)
    private String addresseFirstLine;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_NUMBER)
    private String addresseNumber;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_PHONE)
    private String addressePhone;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_POSTAL_CODE)
    private String addressePostalCode;
    /**
     * A Boolean wrapper rather than boolean, so null means no value is known, either because the
     * key was absent from the JSON or because nothing set it. The same three-state meaning applies
     * to dead, doubtfulIdentity and fictitiousIdentity.
     */
    @SerializedName(SERIALIZED_NAME_ADDRESSE_RED_LIST)
    private Boolean addresseRedList;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_SECOND_LINE)
    private String addresseSecondLine;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_STREET)
    private String addresseStreet;
    @SerializedName(SERIALIZED_NAME_ADDRESSE_TYPE)
    private String addresseType;
    @SerializedName(SERIALIZED_NAME_ASSURED_SSN)
    private String assuredSsn;
    /**
     * OffsetDateTime is a java.time type with no built-in Gson adapter, so reading or writing this
     * field depends on the Gson instance in use supplying one for OffsetDateTime.
     */
    @SerializedName(SERIALIZED_NAME_BIRTHDATE)
    private OffsetDateTime birthdate;
    @SerializedName(SERIALIZED_NAME_BIRTH_CITY)
    private String birthCity;
    @SerializedName(SERIALIZED_NAME_BIRTH_COUNTRY_CODE)
    private String birthCountryCode;
    @SerializedName(SERIALIZED_NAME_BIRTH_INSEE_CODE)
    private String birthInseeCode;
    @SerializedName(SERIALIZED_NAME_BIRTH_POSTAL_CODE)
    private String birthPostalCode;
    /**
     * birthRank is held as text, not a number, so "01" and "1" are different values for equals and
     * hashCode.
     */
    @SerializedName(SERIALIZED_NAME_BIRTH_RANK)
    private String birthRank;
    @SerializedName(SERIALIZED_NAME_CODE_CAISSE)
    private String codeCaisse;
    @SerializedName(SERIALIZED_NAME_CODE_CENTRE)
    private String codeCentre;
    @SerializedName(SERIALIZED_NAME_CODE_REGIME)
    private String codeRegime;
    @SerializedName(SERIALIZED_NAME_DEAD)
    private Boolean dead;
    /**
     * Same conversion rule as birthdate: this OffsetDateTime field needs an adapter on the Gson
     * instance that handles this class.
     */
    @SerializedName(SERIALIZED_NAME_DEATHDATE)
    private OffsetDateTime deathdate;
    @SerializedName(SERIALIZED_NAME_DOUBTFUL_IDENTITY)
    private Boolean doubtfulIdentity;
    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;
    @SerializedName(SERIALIZED_NAME_FICTITIOUS_IDENTITY)
    private Boolean fictitiousIdentity;
    @SerializedName(SERIALIZED_NAME_FIRSTNAME)
    private String firstname;
    @SerializedName(SERIALIZED_NAME_FIRSTNAME_USED)
    private String firstnameUsed;
    /**
     * firstnamesList is one String, not a collection, so equals compares the whole text at once
     * and any separators inside it are kept as received.
     */
    @SerializedName(SERIALIZED_NAME_FIRSTNAMES_LIST)
    private String firstnamesList;
    @SerializedName(SERIALIZED_NAME_GENDER)
    private String gender;
    @SerializedName(SERIALIZED_NAME_IDENTITY_DOCUMENT_TYPE)
    private String identityDocumentType;
    @SerializedName(SERIALIZED_NAME_IDENTITY_STATUS)
    private String identityStatus;
    @SerializedName(SERIALIZED_NAME_INS_C)
    private String insC;
    @SerializedName(SERIALIZED_NAME_IPP)
    private String ipp;
    @SerializedName(SERIALIZED_NAME_LANGUAGE)
    private String language;
    @SerializedName(SERIALIZED_NAME_MOBILE)
    private String mobile;
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;
    @SerializedName(SERIALIZED_NAME_NUM_SEJOUR)
    private String numSejour;
    @SerializedName(SERIALIZED_NAME_OID_ORGANISME_ASSIGNMENT)
    private String oidOrganismeAssignment;
    /**
     * patientId, ipp, insC and numSejour are separate strings, and equals requires every one of
     * them to match. Two copies of the same person that differ only in numSejour are therefore
     * unequal records.
     */
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private String patientId;
    @SerializedName(SERIALIZED_NAME_PATIENT_SSN)
    private String patientSsn;
    @SerializedName(SERIALIZED_NAME_QUALITY_BENEFICIARY_CODE)
    private String qualityBeneficiaryCode;
    @SerializedName(SERIALIZED_NAME_STATE)
    private String state;
    @SerializedName(SERIALIZED_NAME_USUAL_NAME)
    private String usualName;

    /**
     * Leaves every field null. Gson can create instances through this no-argument constructor
     * before filling fields from JSON, and chained building starts from it as well.
     */
    public PatientRecord() { 
    }

    /**
     * Stores the argument as given, null included, and returns this same instance rather than a
     * copy. A chain such as new PatientRecord().name(n).firstname(f) therefore builds a single
     * object step by step. Every chained method in the class follows this pattern.
     */
    public PatientRecord addresseCity(String addresseCity) {
        this.addresseCity = addresseCity;
        return this;
    }

    public PatientRecord addresseComment(String addresseComment) {
        this.addresseComment = addresseComment;
        return this;
    }

    public PatientRecord addresseCountryCode(String addresseCountryCode) {
        this.addresseCountryCode = addresseCountryCode;
        return this;
    }

    public PatientRecord addresseFax(String addresseFax) {
        this.addresseFax = addresseFax;
        return this;
    }

    public PatientRecord addresseFirstLine(String addresseFirstLine) {
        this.addresseFirstLine = addresseFirstLine;
        return this;
    }

    public PatientRecord addresseNumber(String addresseNumber) {
        this.addresseNumber = addresseNumber;
        return this;
    }

    public PatientRecord addressePhone(String addressePhone) {
        this.addressePhone = addressePhone;
        return this;
    }

    public PatientRecord addressePostalCode(String addressePostalCode) {
        this.addressePostalCode = addressePostalCode;
        return this;
    }

    /**
     * Passing null resets the flag to its unknown state, and isAddresseRedList then returns null
     * rather than false.
     */
    public PatientRecord addresseRedList(Boolean addresseRedList) {
        this.addresseRedList = addresseRedList;
        return this;
    }

    public PatientRecord addresseSecondLine(String addresseSecondLine) {
        this.addresseSecondLine = addresseSecondLine;
        return this;
    }

    public PatientRecord addresseStreet(String addresseStreet) {
        this.addresseStreet = addresseStreet;
        return this;
    }

    public PatientRecord addresseType(String addresseType) {
        this.addresseType = addresseType;
        return this;
    }

    public PatientRecord assuredSsn(String assuredSsn) {
        this.assuredSsn = assuredSsn;
        return this;
    }

    public PatientRecord birthCity(String birthCity) {
        this.birthCity = birthCity;
        return this;
    }

    public PatientRecord birthCountryCode(String birthCountryCode) {
        this.birthCountryCode = birthCountryCode;
        return this;
    }

    public PatientRecord birthInseeCode(String birthInseeCode) {
        this.birthInseeCode = birthInseeCode;
        return this;
    }

    public PatientRecord birthPostalCode(String birthPostalCode) {
        this.birthPostalCode = birthPostalCode;
        return this;
    }

    public PatientRecord birthRank(String birthRank) {
        this.birthRank = birthRank;
        return this;
    }

    /**
     * java.time values are immutable, so the stored birthdate cannot be altered later through the
     * caller's reference.
     */
    public PatientRecord birthdate(OffsetDateTime birthdate) {
        this.birthdate = birthdate;
        return this;
    }

    public PatientRecord codeCaisse(String codeCaisse) {
        this.codeCaisse = codeCaisse;
        return this;
    }

    public PatientRecord codeCentre(String codeCentre) {
        this.codeCentre = codeCentre;
        return this;
    }

    public PatientRecord codeRegime(String codeRegime) {
        this.codeRegime = codeRegime;
        return this;
    }

    /**
     * Setting dead leaves deathdate untouched and the reverse, so dead(false) keeps any deathdate
     * already stored.
     */
    public PatientRecord dead(Boolean dead) {
        this.dead = dead;
        return this;
    }

    public PatientRecord deathdate(OffsetDateTime deathdate) {
        this.deathdate = deathdate;
        return this;
    }

    public PatientRecord doubtfulIdentity(Boolean doubtfulIdentity) {
        this.doubtfulIdentity = doubtfulIdentity;
        return this;
    }

    public PatientRecord email(String email) {
        this.email = email;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same-instance shortcut: returns true before any of the 45 field comparisons run.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // PatientRecord even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientRecord patientRecord = (PatientRecord) o;
        // Objects.equals treats two nulls as a match but null and an empty string as different, so
        // records differing only by email null versus "" are unequal. Strings compare
        // case-sensitively. OffsetDateTime.equals requires the same local time and the same
        // offset, so 10:00+01:00 and 09:00Z are unequal although they are the same instant. This
        // field list must stay in step with hashCode.
        return Objects.equals(name, patientRecord.name) && Objects.equals(usualName, patientRecord.usualName) && Objects.equals(firstname, patientRecord.firstname) && Objects.equals(gender, patientRecord.gender) && Objects.equals(birthdate, patientRecord.birthdate) && Objects.equals(insC, patientRecord.insC) && Objects.equals(ipp, patientRecord.ipp) && Objects.equals(numSejour, patientRecord.numSejour) && Objects.equals(firstnameUsed, patientRecord.firstnameUsed) && Objects.equals(firstnamesList, patientRecord.firstnamesList) && Objects.equals(addresseFirstLine, patientRecord.addresseFirstLine) && Objects.equals(addresseNumber, patientRecord.addresseNumber) && Objects.equals(addresseStreet, patientRecord.addresseStreet) && Objects.equals(addresseSecondLine, patientRecord.addresseSecondLine) && Objects.equals(addressePostalCode, patientRecord.addressePostalCode) && Objects.equals(addresseCity, patientRecord.addresseCity) && Objects.equals(addresseCountryCode, patientRecord.addresseCountryCode) && Objects.equals(addresseType, patientRecord.addresseType) && Objects.equals(addresseComment, patientRecord.addresseComment) && Objects.equals(addressePhone, patientRecord.addressePhone) && Objects.equals(addresseFax, patientRecord.addresseFax) && Objects.equals(addresseRedList, patientRecord.addresseRedList) && Objects.equals(birthPostalCode, patientRecord.birthPostalCode) && Objects.equals(birthCity, patientRecord.birthCity) && Objects.equals(birthCountryCode, patientRecord.birthCountryCode) && Objects.equals(birthInseeCode, patientRecord.birthInseeCode) && Objects.equals(mobile, patientRecord.mobile) && Objects.equals(email, patientRecord.email) && Objects.equals(deathdate, patientRecord.deathdate) && Objects.equals(dead, patientRecord.dead) && Objects.equals(assuredSsn, patientRecord.assuredSsn) && Objects.equals(patientSsn, patientRecord.patientSsn) && Objects.equals(birthRank, patientRecord.birthRank) && Objects.equals(qualityBeneficiaryCode, patientRecord.qualityBeneficiaryCode) && Objects.equals(patientId, patientRecord.patientId) && Objects.equals(identityDocumentType, patientRecord.identityDocumentType) && Objects.equals(state, patientRecord.state) && Objects.equals(doubtfulIdentity, patientRecord.doubtfulIdentity) && Objects.equals(fictitiousIdentity, patientRecord.fictitiousIdentity) && Objects.equals(identityStatus, patientRecord.identityStatus) && Objects.equals(oidOrganismeAssignment, patientRecord.oidOrganismeAssignment) && Objects.equals(codeRegime, patientRecord.codeRegime) && Objects.equals(codeCaisse, patientRecord.codeCaisse) && Objects.equals(codeCentre, patientRecord.codeCentre) && Objects.equals(language, patientRecord.language);
    }

    public PatientRecord fictitiousIdentity(Boolean fictitiousIdentity) {
        this.fictitiousIdentity = fictitiousIdentity;
        return this;
    }

    public PatientRecord firstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public PatientRecord firstnameUsed(String firstnameUsed) {
        this.firstnameUsed = firstnameUsed;
        return this;
    }

    public PatientRecord firstnamesList(String firstnamesList) {
        this.firstnamesList = firstnamesList;
        return this;
    }

    public PatientRecord gender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Getters return the stored reference directly, with no default substituted, so callers must
     * check for null before dereferencing any result.
     */
    @javax.annotation.Nullable
    public String getAddresseCity() {
        return addresseCity;
    }

    @javax.annotation.Nullable
    public String getAddresseComment() {
        return addresseComment;
    }

    @javax.annotation.Nullable
    public String getAddresseCountryCode() {
        return addresseCountryCode;
    }

    @javax.annotation.Nullable
    public String getAddresseFax() {
        return addresseFax;
    }

    @javax.annotation.Nullable
    public String getAddresseFirstLine() {
        return addresseFirstLine;
    }

    @javax.annotation.Nullable
    public String getAddresseNumber() {
        return addresseNumber;
    }

    @javax.annotation.Nullable
    public String getAddressePhone() {
        return addressePhone;
    }

    @javax.annotation.Nullable
    public String getAddressePostalCode() {
        return addressePostalCode;
    }

    @javax.annotation.Nullable
    public String getAddresseSecondLine() {
        return addresseSecondLine;
    }

    @javax.annotation.Nullable
    public String getAddresseStreet() {
        return addresseStreet;
    }

    @javax.annotation.Nullable
    public String getAddresseType() {
        return addresseType;
    }

    @javax.annotation.Nullable
    public String getAssuredSsn() {
        return assuredSsn;
    }

    @javax.annotation.Nullable
    public String getBirthCity() {
        return birthCity;
    }

    @javax.annotation.Nullable
    public String getBirthCountryCode() {
        return birthCountryCode;
    }

    @javax.annotation.Nullable
    public String getBirthInseeCode() {
        return birthInseeCode;
    }

    @javax.annotation.Nullable
    public String getBirthPostalCode() {
        return birthPostalCode;
    }

    @javax.annotation.Nullable
    public String getBirthRank() {
        return birthRank;
    }

    /**
     * Returns the OffsetDateTime exactly as stored, offset included; no conversion to another zone
     * or offset happens here.
     */
    @javax.annotation.Nullable
    public OffsetDateTime getBirthdate() {
        return birthdate;
    }

    @javax.annotation.Nullable
    public String getCodeCaisse() {
        return codeCaisse;
    }

    @javax.annotation.Nullable
    public String getCodeCentre() {
        return codeCentre;
    }

    @javax.annotation.Nullable
    public String getCodeRegime() {
        return codeRegime;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDeathdate() {
        return deathdate;
    }

    @javax.annotation.Nullable
    public String getEmail() {
        return email;
    }

    @javax.annotation.Nullable
    public String getFirstname() {
        return firstname;
    }

    @javax.annotation.Nullable
    public String getFirstnameUsed() {
        return firstnameUsed;
    }

    @javax.annotation.Nullable
    public String getFirstnamesList() {
        return firstnamesList;
    }

    @javax.annotation.Nullable
    public String getGender() {
        return gender;
    }

    @javax.annotation.Nullable
    public String getIdentityDocumentType() {
        return identityDocumentType;
    }

    @javax.annotation.Nullable
    public String getIdentityStatus() {
        return identityStatus;
    }

    @javax.annotation.Nullable
    public String getInsC() {
        return insC;
    }

    @javax.annotation.Nullable
    public String getIpp() {
        return ipp;
    }

    @javax.annotation.Nullable
    public String getLanguage() {
        return language;
    }

    @javax.annotation.Nullable
    public String getMobile() {
        return mobile;
    }

    @javax.annotation.Nullable
    public String getName() {
        return name;
    }

    @javax.annotation.Nullable
    public String getNumSejour() {
        return numSejour;
    }

    @javax.annotation.Nullable
    public String getOidOrganismeAssignment() {
        return oidOrganismeAssignment;
    }

    @javax.annotation.Nullable
    public String getPatientId() {
        return patientId;
    }

    @javax.annotation.Nullable
    public String getPatientSsn() {
        return patientSsn;
    }

    @javax.annotation.Nullable
    public String getQualityBeneficiaryCode() {
        return qualityBeneficiaryCode;
    }

    @javax.annotation.Nullable
    public String getState() {
        return state;
    }

    @javax.annotation.Nullable
    public String getUsualName() {
        return usualName;
    }

    @Override
    public int hashCode() {
        // Hashes the same 45 fields that equals compares, so equal records get equal hashes;
        // adding a field to one of the two methods but not the other breaks that. Every field is
        // mutable, so changing one after the record is placed in a HashSet or used as a HashMap
        // key changes its hash and leaves it unfindable there.
        return Objects.hash(name, usualName, firstname, gender, birthdate, insC, ipp, numSejour, firstnameUsed, firstnamesList, addresseFirstLine, addresseNumber, addresseStreet, addresseSecondLine, addressePostalCode, addresseCity, addresseCountryCode, addresseType, addresseComment, addressePhone, addresseFax, addresseRedList, birthPostalCode, birthCity, birthCountryCode, birthInseeCode, mobile, email, deathdate, dead, assuredSsn, patientSsn, birthRank, qualityBeneficiaryCode, patientId, identityDocumentType, state, doubtfulIdentity, fictitiousIdentity, identityStatus, oidOrganismeAssignment, codeRegime, codeCaisse, codeCentre, language);
    }

    public PatientRecord identityDocumentType(String identityDocumentType) {
        this.identityDocumentType = identityDocumentType;
        return this;
    }

    public PatientRecord identityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
        return this;
    }

    public PatientRecord insC(String insC) {
        this.insC = insC;
        return this;
    }

    public PatientRecord ipp(String ipp) {
        this.ipp = ipp;
        return this;
    }

    /**
     * Returns the Boolean wrapper, so unboxing into a primitive boolean throws
     * NullPointerException when the flag is null. Boolean.TRUE.equals(record.isAddresseRedList())
     * treats null as false without throwing.
     */
    @javax.annotation.Nullable
    public Boolean isAddresseRedList() {
        return addresseRedList;
    }

    /**
     * Same null rule as isAddresseRedList: null means the dead flag was never given a value, which
     * is distinct from false.
     */
    @javax.annotation.Nullable
    public Boolean isDead() {
        return dead;
    }

    /**
     * Returns null, true or false as stored; the unboxing caution on isAddresseRedList applies
     * here too.
     */
    @javax.annotation.Nullable
    public Boolean isDoubtfulIdentity() {
        return doubtfulIdentity;
    }

    /**
     * Returns null, true or false as stored; the unboxing caution on isAddresseRedList applies
     * here too.
     */
    @javax.annotation.Nullable
    public Boolean isFictitiousIdentity() {
        return fictitiousIdentity;
    }

    public PatientRecord language(String language) {
        this.language = language;
        return this;
    }

    public PatientRecord mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public PatientRecord name(String name) {
        this.name = name;
        return this;
    }

    public PatientRecord numSejour(String numSejour) {
        this.numSejour = numSejour;
        return this;
    }

    public PatientRecord oidOrganismeAssignment(String oidOrganismeAssignment) {
        this.oidOrganismeAssignment = oidOrganismeAssignment;
        return this;
    }

    public PatientRecord patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public PatientRecord patientSsn(String patientSsn) {
        this.patientSsn = patientSsn;
        return this;
    }

    public PatientRecord qualityBeneficiaryCode(String qualityBeneficiaryCode) {
        this.qualityBeneficiaryCode = qualityBeneficiaryCode;
        return this;
    }

    /**
     * Void setters write the same fields as the chained methods, giving the get/set bean shape
     * some tools expect. Like the chained methods, they accept null and do no checking.
     */
    public void setAddresseCity(String addresseCity) {
        this.addresseCity = addresseCity;
    }

    public void setAddresseComment(String addresseComment) {
        this.addresseComment = addresseComment;
    }

    public void setAddresseCountryCode(String addresseCountryCode) {
        this.addresseCountryCode = addresseCountryCode;
    }

    public void setAddresseFax(String addresseFax) {
        this.addresseFax = addresseFax;
    }

    public void setAddresseFirstLine(String addresseFirstLine) {
        this.addresseFirstLine = addresseFirstLine;
    }

    public void setAddresseNumber(String addresseNumber) {
        this.addresseNumber = addresseNumber;
    }

    public void setAddressePhone(String addressePhone) {
        this.addressePhone = addressePhone;
    }

    public void setAddressePostalCode(String addressePostalCode) {
        this.addressePostalCode = addressePostalCode;
    }

    public void setAddresseRedList(Boolean addresseRedList) {
        this.addresseRedList = addresseRedList;
    }

    public void setAddresseSecondLine(String addresseSecondLine) {
        this.addresseSecondLine = addresseSecondLine;
    }

    public void setAddresseStreet(String addresseStreet) {
        this.addresseStreet = addresseStreet;
    }

    public void setAddresseType(String addresseType) {
        this.addresseType = addresseType;
    }

    public void setAssuredSsn(String assuredSsn) {
        this.assuredSsn = assuredSsn;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setBirthCountryCode(String birthCountryCode) {
        this.birthCountryCode = birthCountryCode;
    }

    public void setBirthInseeCode(String birthInseeCode) {
        this.birthInseeCode = birthInseeCode;
    }

    public void setBirthPostalCode(String birthPostalCode) {
        this.birthPostalCode = birthPostalCode;
    }

    public void setBirthRank(String birthRank) {
        this.birthRank = birthRank;
    }

    public void setBirthdate(OffsetDateTime birthdate) {
        this.birthdate = birthdate;
    }

    public void setCodeCaisse(String codeCaisse) {
        this.codeCaisse = codeCaisse;
    }

    public void setCodeCentre(String codeCentre) {
        this.codeCentre = codeCentre;
    }

    public void setCodeRegime(String codeRegime) {
        this.codeRegime = codeRegime;
    }

    /**
     * Null clears the flag to unknown; nothing here adjusts deathdate to match.
     */
    public void setDead(Boolean dead) {
        this.dead = dead;
    }

    public void setDeathdate(OffsetDateTime deathdate) {
        this.deathdate = deathdate;
    }

    public void setDoubtfulIdentity(Boolean doubtfulIdentity) {
        this.doubtfulIdentity = doubtfulIdentity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFictitiousIdentity(Boolean fictitiousIdentity) {
        this.fictitiousIdentity = fictitiousIdentity;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFirstnameUsed(String firstnameUsed) {
        this.firstnameUsed = firstnameUsed;
    }

    public void setFirstnamesList(String firstnamesList) {
        this.firstnamesList = firstnamesList;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentityDocumentType(String identityDocumentType) {
        this.identityDocumentType = identityDocumentType;
    }

    public void setIdentityStatus(String identityStatus) {
        this.identityStatus = identityStatus;
    }

    /**
     * Stores insC exactly as given; no trimming or case change happens, so stray spaces make two
     * otherwise identical records unequal.
     */
    public void setInsC(String insC) {
        this.insC = insC;
    }

    public void setIpp(String ipp) {
        this.ipp = ipp;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumSejour(String numSejour) {
        this.numSejour = numSejour;
    }

    public void setOidOrganismeAssignment(String oidOrganismeAssignment) {
        this.oidOrganismeAssignment = oidOrganismeAssignment;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientSsn(String patientSsn) {
        this.patientSsn = patientSsn;
    }

    public void setQualityBeneficiaryCode(String qualityBeneficiaryCode) {
        this.qualityBeneficiaryCode = qualityBeneficiaryCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * usualName and name are separate fields; setting one never fills or clears the other.
     */
    public void setUsualName(String usualName) {
        this.usualName = usualName;
    }

    /**
     * state is free text; any string is stored, and nothing limits it to a fixed set of values.
     */
    public PatientRecord state(String state) {
        this.state = state;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line block that starts with "class PatientRecord {" and lists every field
        // as "label: value" on its own line, indented four spaces, in the same order as equals. An
        // empty record prints 45 lines each ending in null.
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientRecord {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    usualName: ").append(toIndentedString(usualName)).append("\n");
        sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        // OffsetDateTime.toString gives ISO-8601 text with the offset, for example
        // 1980-05-02T00:00+02:00.
        sb.append("    birthdate: ").append(toIndentedString(birthdate)).append("\n");
        sb.append("    insC: ").append(toIndentedString(insC)).append("\n");
        sb.append("    ipp: ").append(toIndentedString(ipp)).append("\n");
        sb.append("    numSejour: ").append(toIndentedString(numSejour)).append("\n");
        sb.append("    firstnameUsed: ").append(toIndentedString(firstnameUsed)).append("\n");
        sb.append("    firstnamesList: ").append(toIndentedString(firstnamesList)).append("\n");
        sb.append("    addresseFirstLine: ").append(toIndentedString(addresseFirstLine)).append("\n");
        sb.append("    addresseNumber: ").append(toIndentedString(addresseNumber)).append("\n");
        sb.append("    addresseStreet: ").append(toIndentedString(addresseStreet)).append("\n");
        sb.append("    addresseSecondLine: ").append(toIndentedString(addresseSecondLine)).append("\n");
        sb.append("    addressePostalCode: ").append(toIndentedString(addressePostalCode)).append("\n");
        sb.append("    addresseCity: ").append(toIndentedString(addresseCity)).append("\n");
        sb.append("    addresseCountryCode: ").append(toIndentedString(addresseCountryCode)).append("\n");
        sb.append("    addresseType: ").append(toIndentedString(addresseType)).append("\n");
        sb.append("    addresseComment: ").append(toIndentedString(addresseComment)).append("\n");
        sb.append("    addressePhone: ").append(toIndentedString(addressePhone)).append("\n");
        sb.append("    addresseFax: ").append(toIndentedString(addresseFax)).append("\n");
        // Boolean flags print as true, false or null, so the unknown state stays visible in the
        // output.
        sb.append("    addresseRedList: ").append(toIndentedString(addresseRedList)).append("\n");
        sb.append("    birthPostalCode: ").append(toIndentedString(birthPostalCode)).append("\n");
        sb.append("    birthCity: ").append(toIndentedString(birthCity)).append("\n");
        sb.append("    birthCountryCode: ").append(toIndentedString(birthCountryCode)).append("\n");
        sb.append("    birthInseeCode: ").append(toIndentedString(birthInseeCode)).append("\n");
        sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    deathdate: ").append(toIndentedString(deathdate)).append("\n");
        sb.append("    dead: ").append(toIndentedString(dead)).append("\n");
        sb.append("    assuredSsn: ").append(toIndentedString(assuredSsn)).append("\n");
        sb.append("    patientSsn: ").append(toIndentedString(patientSsn)).append("\n");
        sb.append("    birthRank: ").append(toIndentedString(birthRank)).append("\n");
        sb.append("    qualityBeneficiaryCode: ").append(toIndentedString(qualityBeneficiaryCode)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    identityDocumentType: ").append(toIndentedString(identityDocumentType)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    doubtfulIdentity: ").append(toIndentedString(doubtfulIdentity)).append("\n");
        sb.append("    fictitiousIdentity: ").append(toIndentedString(fictitiousIdentity)).append("\n");
        sb.append("    identityStatus: ").append(toIndentedString(identityStatus)).append("\n");
        sb.append("    oidOrganismeAssignment: ").append(toIndentedString(oidOrganismeAssignment)).append("\n");
        sb.append("    codeRegime: ").append(toIndentedString(codeRegime)).append("\n");
        sb.append("    codeCaisse: ").append(toIndentedString(codeCaisse)).append("\n");
        sb.append("    codeCentre: ").append(toIndentedString(codeCentre)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        // Ends with a closing brace and no trailing newline, so whatever the caller appends next
        // follows directly on the same line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the word null instead of causing a NullPointerException, so every field
        // line prints even for a record with nothing set.
        if (o == null) {
            return "null";
        }
        // Shifts each embedded line break four spaces right, so a multi-line value stays inside
        // the block. For example, an addresseComment of "a\nb" prints "a" and then "    b" on the
        // next line, aligned with the field labels.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores usualName independently of name and returns this for chaining, like the other chained
     * methods.
     */
    public PatientRecord usualName(String usualName) {
        this.usualName = usualName;
        return this;
    }


}

/*
 * Models a subscribed offer as exchanged in JSON through fourteen fields: offer names and contact,
 * the pro* details, login, idNat, uniqueCode, an eligibility, a state with its date, and a
 * creation date. Two nested enums each carry a Gson TypeAdapter; it writes a constant's string and
 * reads the string back through fromValue, which rejects any string the enum does not list. Fields
 * are filled by chainable methods or void setters and read through nullable getters. equals,
 * hashCode and toString all use the fourteen fields in the same order, starting at uniqueCode.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class SubscribedOffer {
    public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
    public static final String SERIALIZED_NAME_ELIGIBILITY = "eligibility";
    public static final String SERIALIZED_NAME_ID_NAT = "idNat";
    public static final String SERIALIZED_NAME_LOGIN = "login";
    public static final String SERIALIZED_NAME_OFFER_CONTACT = "offerContact";
    public static final String SERIALIZED_NAME_OFFER_EG_NAME = "offerEgName";
    public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
    public static final String SERIALIZED_NAME_PRO_ESTABLISHMENT = "proEstablishment";
    public static final String SERIALIZED_NAME_PRO_FIRST_NAME = "proFirstName";
    public static final String SERIALIZED_NAME_PRO_NAME = "proName";
    public static final String SERIALIZED_NAME_PRO_SPECIALITY_NAME = "proSpecialityName";
    public static final String SERIALIZED_NAME_STATE = "state";
    public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
    public static final String SERIALIZED_NAME_UNIQUE_CODE = "uniqueCode";
    @SerializedName("creationDate")
    private OffsetDateTime creationDate;
    @SerializedName("eligibility")
    private EligibilityEnum eligibility;
    @SerializedName("idNat")
    private String idNat;
    @SerializedName("login")
    private String login;
    @SerializedName("offerContact")
    private Contact offerContact;
    @SerializedName("offerEgName")
    private String offerEgName;
    @SerializedName("offerName")
    private String offerName;
    @SerializedName("proEstablishment")
    private String proEstablishment;
    @SerializedName("proFirstName")
    private String proFirstName;
    @SerializedName("proName")
    private String proName;
    @SerializedName("proSpecialityName")
    private String proSpecialityName;
    @SerializedName("state")
    private StateEnum state;
    @SerializedName("stateDate")
    private OffsetDateTime stateDate;
    @SerializedName("uniqueCode")
    private String uniqueCode;

    @JsonAdapter(EligibilityEnum.Adapter.class)
    public enum EligibilityEnum {
        PUBLIC("PUBLIC"),
        PRIVATE("PRIVATE");
        
        /**
         * Wire string for the constant. Every constant here passes a string identical to its own
         * name, so value and name() currently agree.
         */
        private String value;

        public static class Adapter extends TypeAdapter<EligibilityEnum> {
            @Override
            public void write(JsonWriter jsonWriter, EligibilityEnum eligibilityEnum) throws IOException {
                // Writes the constant's wire string as a JSON string value.
                jsonWriter.value(eligibilityEnum.getValue());
            }

            @Override
            public EligibilityEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so "PUBLIC"
                // yields PUBLIC while "public" throws.
                return EligibilityEnum.fromValue(jsonReader.nextString());
            }
        }

        private EligibilityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans values() in declaration order and compares wire strings with a case-sensitive
         * equals. A null or unlisted input matches nothing and ends in IllegalArgumentException,
         * whose message ModelStringHelper.concat builds from the quoted value.
         */
        public static EligibilityEnum fromValue(String value) {
            for (EligibilityEnum eligibilityEnum : values()) {
                if (eligibilityEnum.value.equals(value)) {
                    return eligibilityEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    /**
     * Works the same way as EligibilityEnum, with eight states. UNKNOWN is an ordinary constant,
     * matched only by the literal string UNKNOWN; fromValue does not fall back to it, so any other
     * unlisted state string still throws.
     */
    @JsonAdapter(StateEnum.Adapter.class)
    public enum StateEnum {
        ACCEPTED("ACCEPTED"),
        CANCELED("CANCELED"),
        UNSUBSCRIBE_WITHOUT_NOTIFICATION("UNSUBSCRIBE_WITHOUT_NOTIFICATION"),
        UNSUBSCRIBE_WITH_NOTIFICATION("UNSUBSCRIBE_WITH_NOTIFICATION"),
        WAITING("WAITING"),
        REFUSED_WITH_NOTIFICATION("REFUSED_WITH_NOTIFICATION"),
        REFUSED_WITHOUT_NOTIFICATION("REFUSED_WITHOUT_NOTIFICATION"),
        UNKNOWN("UNKNOWN");
        
        private String value;

        public static class Adapter extends TypeAdapter<StateEnum> {
            @Override
            public void write(JsonWriter jsonWriter, StateEnum stateEnum) throws IOException {
                // Writes the state's wire string, for example WAITING, as a JSON string.
                jsonWriter.value(stateEnum.getValue());
            }

            @Override
            public StateEnum read(JsonReader jsonReader) throws IOException {
                // For instance "WAITING" maps to WAITING, while an unrecognised string raises
                // IllegalArgumentException out of the read and out of the enclosing parse.
                return StateEnum.fromValue(jsonReader.nextString());
            }
        }

        private StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire string, which is what appears after state: in the outer toString.
            return String.valueOf(this.value);
        }

        public static StateEnum fromValue(String value) {
            for (StateEnum stateEnum : values()) {
                if (stateEnum.value.equals(value)) {
                    return stateEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    /**
     * Fluent setters assign one field and return this, so a whole offer can be built in one chain;
     * they accept null.
     */
    public SubscribedOffer creationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public SubscribedOffer eligibility(EligibilityEnum eligibility) {
        this.eligibility = eligibility;
        return this;
    }

    public SubscribedOffer idNat(String idNat) {
        this.idNat = idNat;
        return this;
    }

    public SubscribedOffer login(String login) {
        this.login = login;
        return this;
    }

    public SubscribedOffer offerContact(Contact offerContact) {
        this.offerContact = offerContact;
        return this;
    }

    public SubscribedOffer offerEgName(String offerEgName) {
        this.offerEgName = offerEgName;
        return this;
    }

    public SubscribedOffer offerName(String offerName) {
        this.offerName = offerName;
        return this;
    }

    public SubscribedOffer proEstablishment(String proEstablishment) {
        this.proEstablishment = proEstablishment;
        return this;
    }

    public SubscribedOffer proFirstName(String proFirstName) {
        this.proFirstName = proFirstName;
        return this;
    }

    public SubscribedOffer proName(String proName) {
        this.proName = proName;
        return this;
    }

    public SubscribedOffer proSpecialityName(String proSpecialityName) {
        this.proSpecialityName = proSpecialityName;
        return this;
    }

    public SubscribedOffer state(StateEnum state) {
        this.state = state;
        return this;
    }

    public SubscribedOffer stateDate(OffsetDateTime stateDate) {
        this.stateDate = stateDate;
        return this;
    }

    /**
     * Null prints as null, and each newline in a nested value gets four spaces after it, so a
     * multi-line offerContact printout stays indented under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public SubscribedOffer uniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
        return this;
    }

    /**
     * Getters hand back the stored reference itself and not a copy, so the Contact returned by
     * getOfferContact is the same object this offer holds.
     */
    @Nullable
    public OffsetDateTime getCreationDate() {
        return this.creationDate;
    }

    @Nullable
    public EligibilityEnum getEligibility() {
        return this.eligibility;
    }

    @Nullable
    public String getIdNat() {
        return this.idNat;
    }

    @Nullable
    public String getLogin() {
        return this.login;
    }

    @Nullable
    public Contact getOfferContact() {
        return this.offerContact;
    }

    @Nullable
    public String getOfferEgName() {
        return this.offerEgName;
    }

    @Nullable
    public String getOfferName() {
        return this.offerName;
    }

    @Nullable
    public String getProEstablishment() {
        return this.proEstablishment;
    }

    @Nullable
    public String getProFirstName() {
        return this.proFirstName;
    }

    @Nullable
    public String getProName() {
        return this.proName;
    }

    @Nullable
    public String getProSpecialityName() {
        return this.proSpecialityName;
    }

    @Nullable
    public StateEnum getState() {
        return this.state;
    }

    @Nullable
    public OffsetDateTime getStateDate() {
        return this.stateDate;
    }

    @Nullable
    public String getUniqueCode() {
        return this.uniqueCode;
    }

    /**
     * Void setters write the same fields as the fluent methods; the last write to a field wins.
     */
    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public void setEligibility(EligibilityEnum eligibility) {
        this.eligibility = eligibility;
    }

    public void setIdNat(String idNat) {
        this.idNat = idNat;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setOfferContact(Contact offerContact) {
        this.offerContact = offerContact;
    }

    public void setOfferEgName(String offerEgName) {
        this.offerEgName = offerEgName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setProEstablishment(String proEstablishment) {
        this.proEstablishment = proEstablishment;
    }

    public void setProFirstName(String proFirstName) {
        this.proFirstName = proFirstName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProSpecialityName(String proSpecialityName) {
        this.proSpecialityName = proSpecialityName;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public void setStateDate(OffsetDateTime stateDate) {
        this.stateDate = stateDate;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SubscribedOffer subscribedOffer = (SubscribedOffer) obj;
            if (!Objects.equals(this.uniqueCode, subscribedOffer.uniqueCode) || !Objects.equals(this.creationDate, subscribedOffer.creationDate) || !Objects.equals(this.stateDate, subscribedOffer.stateDate) || !Objects.equals(this.state, subscribedOffer.state) || !Objects.equals(this.offerName, subscribedOffer.offerName) || !Objects.equals(this.offerEgName, subscribedOffer.offerEgName) || !Objects.equals(this.offerContact, subscribedOffer.offerContact) || !Objects.equals(this.proName, subscribedOffer.proName) || !Objects.equals(this.proFirstName, subscribedOffer.proFirstName) || !Objects.equals(this.proEstablishment, subscribedOffer.proEstablishment) || !Objects.equals(this.proSpecialityName, subscribedOffer.proSpecialityName) || !Objects.equals(this.eligibility, subscribedOffer.eligibility) || !Objects.equals(this.idNat, subscribedOffer.idNat) || !Objects.equals(this.login, subscribedOffer.login)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.uniqueCode, this.creationDate, this.stateDate, this.state, this.offerName, this.offerEgName, this.offerContact, this.proName, this.proFirstName, this.proEstablishment, this.proSpecialityName, this.eligibility, this.idNat, this.login});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubscribedOffer {\n");
        sb.append("    uniqueCode: ");
        sb.append(toIndentedString(this.uniqueCode));
        sb.append("\n");
        sb.append("    creationDate: ");
        sb.append(toIndentedString(this.creationDate));
        sb.append("\n");
        sb.append("    stateDate: ");
        sb.append(toIndentedString(this.stateDate));
        sb.append("\n");
        sb.append("    state: ");
        sb.append(toIndentedString(this.state));
        sb.append("\n");
        sb.append("    offerName: ");
        sb.append(toIndentedString(this.offerName));
        sb.append("\n");
        sb.append("    offerEgName: ");
        sb.append(toIndentedString(this.offerEgName));
        sb.append("\n");
        sb.append("    offerContact: ");
        sb.append(toIndentedString(this.offerContact));
        sb.append("\n");
        sb.append("    proName: ");
        sb.append(toIndentedString(this.proName));
        sb.append("\n");
        sb.append("    proFirstName: ");
        sb.append(toIndentedString(this.proFirstName));
        sb.append("\n");
        sb.append("    proEstablishment: ");
        sb.append(toIndentedString(this.proEstablishment));
        sb.append("\n");
        sb.append("    proSpecialityName: ");
        sb.append(toIndentedString(this.proSpecialityName));
        sb.append("\n");
        sb.append("    eligibility: ");
        sb.append(toIndentedString(this.eligibility));
        sb.append("\n");
        sb.append("    idNat: ");
        sb.append(toIndentedString(this.idNat));
        sb.append("\n");
        sb.append("    login: ");
        sb.append(toIndentedString(this.login));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}

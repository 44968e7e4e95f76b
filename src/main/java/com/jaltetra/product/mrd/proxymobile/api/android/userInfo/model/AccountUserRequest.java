/*
 * Holds the parameters of an account-user request as a Gson-mapped data object: a string account
 * id, a string user id, an account-type enum and eighteen Boolean flags, each tied to a JSON key
 * by @SerializedName. Callers fill it either with the chaining methods, which set a field and
 * return the same instance, or with the void setters. By default Gson reads and writes the fields
 * themselves, so the JSON keys come from the annotations, not from the accessor names. The nested
 * enum carries its own TypeAdapter so that its wire form is the string held in each constant, and
 * fromValue is the one path from a string back to a constant. equals and hashCode read the same
 * twenty-one fields, and toString prints each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AccountUserRequest {
    /**
     * The annotation below repeats this key as its own literal, so renaming a key means changing
     * both, or this constant stops naming the key Gson actually uses.
     */
    public static final String SERIALIZED_NAME_COMPTE_APPLICATIF_ID = "compteApplicatifId";
    @SerializedName("compteApplicatifId")
    private String compteApplicatifId;

    /**
     * Assigns the value and returns this, so calls chain; for example, new
     * AccountUserRequest().compteApplicatifId("a").idUser("b") leaves both fields set on one
     * object. Null is stored as given.
     */
    public AccountUserRequest compteApplicatifId(String compteApplicatifId) {
        this.compteApplicatifId = compteApplicatifId;
        return this;
    }

    /**
     * Returns null until a setter or Gson assigns the field; nothing in this class supplies a
     * default.
     */
    @Nullable public String getCompteApplicatifId() { return compteApplicatifId; }

    public void setCompteApplicatifId(String compteApplicatifId) {
        this.compteApplicatifId = compteApplicatifId;
    }

    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    @SerializedName("idUser")
    private String idUser;


    public AccountUserRequest idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    @Nonnull public String getIdUser() { return idUser; }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }


    /**
     * Gson uses the adapter named here whenever it meets this enum type, so the JSON carries the
     * string from getValue rather than Gson's default enum handling.
     */
    @JsonAdapter(AccountTypeIDEnum.Adapter.class)
    public enum AccountTypeIDEnum {
        /**
         * For both constants the wire string matches the constant name, but fromValue matches on
         * this string and not on name(), so renaming a constant alone leaves the JSON form
         * unchanged.
         */
        ID_NAT("ID_NAT"),

        UID("UID");

        /**
         * Set only by the constructor, once per constant, and read by getValue, toString and
         * fromValue.
         */
        private String value;

        AccountTypeIDEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so concatenating a constant into text gives the same value Gson
         * writes; for UID that is "UID".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static  class Adapter extends TypeAdapter<AccountTypeIDEnum> {
            @Override
            public void write(JsonWriter out, AccountTypeIDEnum enumeration) throws IOException {
                // Writes the constant's string as a JSON string value, so ID_NAT becomes "ID_NAT".
                out.value(enumeration.getValue());
            }

            @Override
            public AccountTypeIDEnum read(JsonReader reader) throws IOException {
                // Reads the next token as a string and passes it to fromValue, so an unrecognised
                // string makes deserialization fail with the IllegalArgumentException thrown there
                // instead of producing null.
                return fromValue(reader.nextString());
            }
        }

        /**
         * Scans values() in declaration order and compares with equals, so matching is exact and
         * case-sensitive: "UID" returns UID but "uid" does not. A null input never matches,
         * because equals is called on the constant's value, so it also falls through to the
         * exception.
         */
        public static AccountTypeIDEnum fromValue(String value) {
            for (AccountTypeIDEnum b : AccountTypeIDEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // The rejected input is placed between quotes in the message, which is built by
            // ModelStringHelper.concat.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    public static final String SERIALIZED_NAME_ACCOUNT_TYPE_I_D = "accountTypeID";
    /**
     * Serialized through the enum's own adapter, so the JSON holds the bare string "ID_NAT" or
     * "UID" rather than an object.
     */
    @SerializedName("accountTypeID")
    private AccountTypeIDEnum accountTypeID;


    public AccountUserRequest accountTypeID(AccountTypeIDEnum accountTypeID) {
        this.accountTypeID = accountTypeID;
        return this;
    }

    @Nonnull public AccountTypeIDEnum getAccountTypeID() { return accountTypeID; }

    public void setAccountTypeID(AccountTypeIDEnum accountTypeID) {
        this.accountTypeID = accountTypeID;
    }
    /**
     * The flags from here on are boxed Booleans, so each has three states: null, true and false. A
     * new instance starts with null, and with Gson's default settings a null field is left out of
     * the written JSON.
     */
    public static final String SERIALIZED_NAME_SPECIALISATION = "specialisation";
    @SerializedName("specialisation")
    private Boolean specialisation;


    public AccountUserRequest specialisation(Boolean specialisation) {
        this.specialisation = specialisation;
        return this;
    }

    /**
     * The return type is boxed, so a caller that uses the result directly in an if statement
     * unboxes it and gets a NullPointerException when the flag was never set; use
     * Boolean.TRUE.equals(...) where null must count as false.
     */
    @Nullable public Boolean isSpecialisation() { return specialisation; }

    public void setSpecialisation(Boolean specialisation) {
        this.specialisation = specialisation;
    }

    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    @SerializedName("specialite")
    private Boolean specialite;


    public AccountUserRequest specialite(Boolean specialite) {
        this.specialite = specialite;
        return this;
    }

    @Nullable public Boolean isSpecialite() { return specialite; }

    public void setSpecialite(Boolean specialite) {
        this.specialite = specialite;
    }

    public static final String SERIALIZED_NAME_PROFESSION = "profession";
    @SerializedName("profession")
    private Boolean profession;


    public AccountUserRequest profession(Boolean profession) {
        this.profession = profession;
        return this;
    }

    @Nullable public Boolean isProfession() { return profession; }

    public void setProfession(Boolean profession) {
        this.profession = profession;
    }

    public static final String SERIALIZED_NAME_POLITIQUE_SECURITE = "politiqueSecurite";
    @SerializedName("politiqueSecurite")
    private Boolean politiqueSecurite;


    public AccountUserRequest politiqueSecurite(Boolean politiqueSecurite) {
        this.politiqueSecurite = politiqueSecurite;
        return this;
    }

    @Nullable public Boolean isPolitiqueSecurite() { return politiqueSecurite; }

    public void setPolitiqueSecurite(Boolean politiqueSecurite) {
        this.politiqueSecurite = politiqueSecurite;
    }

    public static final String SERIALIZED_NAME_ADRESSES = "adresses";
    @SerializedName("adresses")
    private Boolean adresses;


    public AccountUserRequest adresses(Boolean adresses) {
        this.adresses = adresses;
        return this;
    }

    @Nullable public Boolean isAdresses() { return adresses; }

    public void setAdresses(Boolean adresses) {
        this.adresses = adresses;
    }

    public static final String SERIALIZED_NAME_EMAILS = "emails";
    @SerializedName("emails")
    private Boolean emails;


    public AccountUserRequest emails(Boolean emails) {
        this.emails = emails;
        return this;
    }

    @Nullable public Boolean isEmails() { return emails; }

    public void setEmails(Boolean emails) {
        this.emails = emails;
    }

    public static final String SERIALIZED_NAME_ACTIVITES = "activites";
    @SerializedName("activites")
    private Boolean activites;


    public AccountUserRequest activites(Boolean activites) {
        this.activites = activites;
        return this;
    }

    @Nullable public Boolean isActivites() { return activites; }

    public void setActivites(Boolean activites) {
        this.activites = activites;
    }

    public static final String SERIALIZED_NAME_FONCTIONS_LOCALISEES = "fonctionsLocalisees";
    @SerializedName("fonctionsLocalisees")
    private Boolean fonctionsLocalisees;


    public AccountUserRequest fonctionsLocalisees(Boolean fonctionsLocalisees) {
        this.fonctionsLocalisees = fonctionsLocalisees;
        return this;
    }

    @Nullable public Boolean isFonctionsLocalisees() { return fonctionsLocalisees; }

    public void setFonctionsLocalisees(Boolean fonctionsLocalisees) {
        this.fonctionsLocalisees = fonctionsLocalisees;
    }

    public static final String SERIALIZED_NAME_ENTITES_JURIDIQUES = "entitesJuridiques";
    @SerializedName("entitesJuridiques")
    private Boolean entitesJuridiques;


    public AccountUserRequest entitesJuridiques(Boolean entitesJuridiques) {
        this.entitesJuridiques = entitesJuridiques;
        return this;
    }

    @Nullable public Boolean isEntitesJuridiques() { return entitesJuridiques; }

    public void setEntitesJuridiques(Boolean entitesJuridiques) {
        this.entitesJuridiques = entitesJuridiques;
    }

    /**
     * returnAllSites and returnFilteredSites are independent fields; nothing in this class stops
     * both from being true, or both from being null.
     */
    public static final String SERIALIZED_NAME_RETURN_ALL_SITES = "returnAllSites";
    @SerializedName("returnAllSites")
    private Boolean returnAllSites;


    public AccountUserRequest returnAllSites(Boolean returnAllSites) {
        this.returnAllSites = returnAllSites;
        return this;
    }

    @Nullable public Boolean isReturnAllSites() { return returnAllSites; }

    public void setReturnAllSites(Boolean returnAllSites) {
        this.returnAllSites = returnAllSites;
    }

    public static final String SERIALIZED_NAME_RETURN_FILTERED_SITES = "returnFilteredSites";
    @SerializedName("returnFilteredSites")
    private Boolean returnFilteredSites;


    public AccountUserRequest returnFilteredSites(Boolean returnFilteredSites) {
        this.returnFilteredSites = returnFilteredSites;
        return this;
    }

    @Nullable public Boolean isReturnFilteredSites() { return returnFilteredSites; }

    public void setReturnFilteredSites(Boolean returnFilteredSites) {
        this.returnFilteredSites = returnFilteredSites;
    }

    public static final String SERIALIZED_NAME_UNITES_FONCTIONNELLES = "unitesFonctionnelles";
    @SerializedName("unitesFonctionnelles")
    private Boolean unitesFonctionnelles;


    public AccountUserRequest unitesFonctionnelles(Boolean unitesFonctionnelles) {
        this.unitesFonctionnelles = unitesFonctionnelles;
        return this;
    }

    @Nullable public Boolean isUnitesFonctionnelles() { return unitesFonctionnelles; }

    public void setUnitesFonctionnelles(Boolean unitesFonctionnelles) {
        this.unitesFonctionnelles = unitesFonctionnelles;
    }

    public static final String SERIALIZED_NAME_ELEMENTS_STRUCTURE = "elementsStructure";
    @SerializedName("elementsStructure")
    private Boolean elementsStructure;


    public AccountUserRequest elementsStructure(Boolean elementsStructure) {
        this.elementsStructure = elementsStructure;
        return this;
    }

    @Nullable public Boolean isElementsStructure() { return elementsStructure; }

    public void setElementsStructure(Boolean elementsStructure) {
        this.elementsStructure = elementsStructure;
    }

    public static final String SERIALIZED_NAME_COMMUNAUTES = "communautes";
    @SerializedName("communautes")
    private Boolean communautes;


    public AccountUserRequest communautes(Boolean communautes) {
        this.communautes = communautes;
        return this;
    }

    @Nullable public Boolean isCommunautes() { return communautes; }

    public void setCommunautes(Boolean communautes) {
        this.communautes = communautes;
    }

    public static final String SERIALIZED_NAME_GROUPES_SECURITES = "groupesSecurites";
    @SerializedName("groupesSecurites")
    private Boolean groupesSecurites;


    public AccountUserRequest groupesSecurites(Boolean groupesSecurites) {
        this.groupesSecurites = groupesSecurites;
        return this;
    }

    @Nullable public Boolean isGroupesSecurites() { return groupesSecurites; }

    public void setGroupesSecurites(Boolean groupesSecurites) {
        this.groupesSecurites = groupesSecurites;
    }

    public static final String SERIALIZED_NAME_GROUPES_FONCTIONNELS = "groupesFonctionnels";
    @SerializedName("groupesFonctionnels")
    private Boolean groupesFonctionnels;


    public AccountUserRequest groupesFonctionnels(Boolean groupesFonctionnels) {
        this.groupesFonctionnels = groupesFonctionnels;
        return this;
    }

    @Nullable public Boolean isGroupesFonctionnels() { return groupesFonctionnels; }

    public void setGroupesFonctionnels(Boolean groupesFonctionnels) {
        this.groupesFonctionnels = groupesFonctionnels;
    }

    public static final String SERIALIZED_NAME_APPLICATIONS = "applications";
    @SerializedName("applications")
    private Boolean applications;


    public AccountUserRequest applications(Boolean applications) {
        this.applications = applications;
        return this;
    }

    @Nullable public Boolean isApplications() { return applications; }

    public void setApplications(Boolean applications) {
        this.applications = applications;
    }

    public static final String SERIALIZED_NAME_FORCE_COVOTEM = "forceCovotem";
    @SerializedName("forceCovotem")
    private Boolean forceCovotem;


    public AccountUserRequest forceCovotem(Boolean forceCovotem) {
        this.forceCovotem = forceCovotem;
        return this;
    }

    @Nullable public Boolean isForceCovotem() { return forceCovotem; }

    public void setForceCovotem(Boolean forceCovotem) {
        this.forceCovotem = forceCovotem;
    }


    /**
     * Compares by value across all twenty-one fields, each pair through Objects.equals, so two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because this uses getClass rather than instanceof, a subclass instance never equals an
        // AccountUserRequest even with the same field values, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            //noinspection SimplifiableIfStatement
            return false;
        }
        AccountUserRequest accountUserRequest = (AccountUserRequest) obj;
        // The && chain stops at the first field that differs. Its order is not the declaration
        // order, but it covers the same fields as hashCode, which is what keeps equal objects at
        // equal hash codes.
        return Objects.equals(this.idUser, accountUserRequest.idUser) &&
               Objects.equals(this.accountTypeID, accountUserRequest.accountTypeID) &&
               Objects.equals(this.specialisation, accountUserRequest.specialisation) &&
               Objects.equals(this.specialite, accountUserRequest.specialite) &&
               Objects.equals(this.profession, accountUserRequest.profession) &&
               Objects.equals(this.politiqueSecurite, accountUserRequest.politiqueSecurite) &&
               Objects.equals(this.adresses, accountUserRequest.adresses) &&
               Objects.equals(this.emails, accountUserRequest.emails) &&
               Objects.equals(this.activites, accountUserRequest.activites) &&
               Objects.equals(this.fonctionsLocalisees, accountUserRequest.fonctionsLocalisees) &&
               Objects.equals(this.entitesJuridiques, accountUserRequest.entitesJuridiques) &&
               Objects.equals(this.returnAllSites, accountUserRequest.returnAllSites) &&
               Objects.equals(this.returnFilteredSites, accountUserRequest.returnFilteredSites) &&
               Objects.equals(this.unitesFonctionnelles, accountUserRequest.unitesFonctionnelles) &&
               Objects.equals(this.elementsStructure, accountUserRequest.elementsStructure) &&
               Objects.equals(this.communautes, accountUserRequest.communautes) &&
               Objects.equals(this.groupesSecurites, accountUserRequest.groupesSecurites) &&
               Objects.equals(this.groupesFonctionnels, accountUserRequest.groupesFonctionnels) &&
               Objects.equals(this.applications, accountUserRequest.applications) &&
               Objects.equals(this.forceCovotem, accountUserRequest.forceCovotem) &&
               Objects.equals(this.compteApplicatifId, accountUserRequest.compteApplicatifId);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the field hash codes in this order, with null contributing 0.
        // Changing any field after the object is placed in a HashSet or used as a HashMap key
        // leaves it filed under its old hash.
        return Objects.hash(idUser, accountTypeID, specialisation, specialite, profession, politiqueSecurite, adresses, emails, activites, fonctionsLocalisees, entitesJuridiques, returnAllSites, returnFilteredSites, unitesFonctionnelles, elementsStructure, communautes, groupesSecurites, groupesFonctionnels, applications, forceCovotem, compteApplicatifId);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field; compteApplicatifId
        // is printed last even though it is declared first.
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountUserRequest {\n");
        sb.append("    idUser: ").append(toIndentedString(idUser)).append("\n");
        // The enum is printed through its own toString, so this line shows the wire string, for
        // example "accountTypeID: UID".
        sb.append("    accountTypeID: ").append(toIndentedString(accountTypeID)).append("\n");
        sb.append("    specialisation: ").append(toIndentedString(specialisation)).append("\n");
        sb.append("    specialite: ").append(toIndentedString(specialite)).append("\n");
        sb.append("    profession: ").append(toIndentedString(profession)).append("\n");
        sb.append("    politiqueSecurite: ").append(toIndentedString(politiqueSecurite)).append("\n");
        sb.append("    adresses: ").append(toIndentedString(adresses)).append("\n");
        sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
        sb.append("    activites: ").append(toIndentedString(activites)).append("\n");
        sb.append("    fonctionsLocalisees: ").append(toIndentedString(fonctionsLocalisees)).append("\n");
        sb.append("    entitesJuridiques: ").append(toIndentedString(entitesJuridiques)).append("\n");
        sb.append("    returnAllSites: ").append(toIndentedString(returnAllSites)).append("\n");
        sb.append("    returnFilteredSites: ").append(toIndentedString(returnFilteredSites)).append("\n");
        sb.append("    unitesFonctionnelles: ").append(toIndentedString(unitesFonctionnelles)).append("\n");
        sb.append("    elementsStructure: ").append(toIndentedString(elementsStructure)).append("\n");
        sb.append("    communautes: ").append(toIndentedString(communautes)).append("\n");
        sb.append("    groupesSecurites: ").append(toIndentedString(groupesSecurites)).append("\n");
        sb.append("    groupesFonctionnels: ").append(toIndentedString(groupesFonctionnels)).append("\n");
        sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
        sb.append("    forceCovotem: ").append(toIndentedString(forceCovotem)).append("\n");
        sb.append("    compteApplicatifId: ").append(toIndentedString(compteApplicatifId)).append("\n");
        // The closing brace sits at column zero, so when this dump is nested in another object and
        // shifted by toIndentedString, the brace lines up with its key.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts every line after the first four spaces to the right, so a nested object's multi-line
     * toString stays indented inside this one; for example, "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing, because o.toString() is never
        // called on it.
        if (o == null) {
            return "null";
        }
        // Only "\n" is matched. The first line gets no indent because it follows the key on the
        // same output line.
        return o.toString().replace("\n", "\n    ");
    }

}

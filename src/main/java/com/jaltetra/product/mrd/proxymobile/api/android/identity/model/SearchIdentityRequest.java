/*
 * Carries a Gson-mapped identity search: an idUser, a CritereRechercheProxy with the criteria, six
 * Boolean switches (phonetic, allName, allFirstname, strict, allDomaine, filtreDomaine) and an
 * Integer correspondenceRate. Each value can be written by Gson, by a chainable method that
 * returns this, or by a setter. All of these assign the field directly, with no checks. Getters
 * return what was stored, and the Boolean getters use the is prefix. equals, hashCode and toString
 * all cover the same nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Liste des critères de recherche
 */

public class SearchIdentityRequest {
    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    @SerializedName(SERIALIZED_NAME_ID_USER)
    private String idUser;

    public static final String SERIALIZED_NAME_SEARCH_CRITERIA = "searchCriteria";
    @SerializedName(SERIALIZED_NAME_SEARCH_CRITERIA)
    private CritereRechercheProxy searchCriteria;

    public static final String SERIALIZED_NAME_PHONETIC = "phonetic";
    @SerializedName(SERIALIZED_NAME_PHONETIC)
    private Boolean phonetic;

    public static final String SERIALIZED_NAME_ALL_NAME = "allName";
    @SerializedName(SERIALIZED_NAME_ALL_NAME)
    private Boolean allName;

    public static final String SERIALIZED_NAME_ALL_FIRSTNAME = "allFirstname";
    @SerializedName(SERIALIZED_NAME_ALL_FIRSTNAME)
    private Boolean allFirstname;

    public static final String SERIALIZED_NAME_STRICT = "strict";
    @SerializedName(SERIALIZED_NAME_STRICT)
    private Boolean strict;

    /**
     * Nothing here bounds this value; any Integer, including null or a negative number, is stored
     * and sent as given.
     */
    public static final String SERIALIZED_NAME_CORRESPONDENCE_RATE = "correspondenceRate";
    @SerializedName(SERIALIZED_NAME_CORRESPONDENCE_RATE)
    private Integer correspondenceRate;

    public static final String SERIALIZED_NAME_ALL_DOMAINE = "allDomaine";
    @SerializedName(SERIALIZED_NAME_ALL_DOMAINE)
    private Boolean allDomaine;

    public static final String SERIALIZED_NAME_FILTRE_DOMAINE = "filtreDomaine";
    @SerializedName(SERIALIZED_NAME_FILTRE_DOMAINE)
    private Boolean filtreDomaine;


    /**
     * Lets the nested searchCriteria text line up, for example "C {\n  n\n}" becomes "C {\n
     * n\n    }"; a null value prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The chainable methods return this so a request can be built in one expression, for example
     * new SearchIdentityRequest().idUser(u).phonetic(true).strict(false).
     */
    public SearchIdentityRequest allDomaine(Boolean allDomaine) {
        this.allDomaine = allDomaine;
        return this;
    }

    public SearchIdentityRequest allFirstname(Boolean allFirstname) {
        this.allFirstname = allFirstname;
        return this;
    }

    public SearchIdentityRequest allName(Boolean allName) {
        this.allName = allName;
        return this;
    }

    public SearchIdentityRequest correspondenceRate(Integer correspondenceRate) {
        this.correspondenceRate = correspondenceRate;
        return this;
    }


    /**
     * Get correspondenceRate
     *
     * @return correspondenceRate
     **/
    @Nullable
    public Integer getCorrespondenceRate() {
        return correspondenceRate;
    }


    /**
     * Get idUser
     *
     * @return idUser
     **/
    @Nonnull
    public String getIdUser() {
        // Returns the field as stored; this class never fills it itself, so it stays null until
        // idUser, setIdUser or Gson supplies a value.
        return idUser;
    }


    /**
     * Get searchCriteria
     *
     * @return searchCriteria
     **/
    @Nullable
    public CritereRechercheProxy getSearchCriteria() {
        // Returns the criteria object itself, so changes made to it later also change this
        // request.
        return searchCriteria;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so instances of a subclass never equal instances
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchIdentityRequest searchIdentityRequest = (SearchIdentityRequest) o;
        // Two requests are equal only when all nine fields match through Objects.equals, where two
        // nulls count as equal and null never equals false or zero.
        return Objects.equals(idUser, searchIdentityRequest.idUser) &&
                Objects.equals(searchCriteria, searchIdentityRequest.searchCriteria) &&
                Objects.equals(phonetic, searchIdentityRequest.phonetic) &&
                Objects.equals(allName, searchIdentityRequest.allName) &&
                Objects.equals(allFirstname, searchIdentityRequest.allFirstname) &&
                Objects.equals(strict, searchIdentityRequest.strict) &&
                Objects.equals(correspondenceRate, searchIdentityRequest.correspondenceRate) &&
                Objects.equals(allDomaine, searchIdentityRequest.allDomaine) &&
                Objects.equals(filtreDomaine, searchIdentityRequest.filtreDomaine);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals; changing any of them after putting the object in
        // a hash-based collection makes it hard to find there.
        return Objects.hash(idUser, searchCriteria, phonetic, allName, allFirstname, strict, correspondenceRate, allDomaine, filtreDomaine);
    }

    public SearchIdentityRequest idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    public SearchIdentityRequest searchCriteria(CritereRechercheProxy searchCriteria) {
        this.searchCriteria = searchCriteria;
        return this;
    }


    public void setAllDomaine(Boolean allDomaine) {
        this.allDomaine = allDomaine;
    }

    public void setAllFirstname(Boolean allFirstname) {
        this.allFirstname = allFirstname;
    }


    public void setAllName(Boolean allName) {
        this.allName = allName;
    }


    public void setCorrespondenceRate(Integer correspondenceRate) {
        this.correspondenceRate = correspondenceRate;
    }

    public void setFiltreDomaine(Boolean filtreDomaine) {
        this.filtreDomaine = filtreDomaine;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }


    public void setSearchCriteria(CritereRechercheProxy searchCriteria) {
        this.searchCriteria = searchCriteria;
    }


    public void setStrict(Boolean strict) {
        this.strict = strict;
    }

    public SearchIdentityRequest strict(Boolean strict) {
        this.strict = strict;
        return this;
    }

    @Override
    public String toString() {

        // Prints every field on its own indented line, including null ones, so the output always
        // has eleven lines.
        String sb = "class SearchIdentityRequest {\n" + "    idUser: " + toIndentedString(idUser) + "\n" +
                "    searchCriteria: " + toIndentedString(searchCriteria) + "\n" +
                "    phonetic: " + toIndentedString(phonetic) + "\n" +
                "    allName: " + toIndentedString(allName) + "\n" +
                "    allFirstname: " + toIndentedString(allFirstname) + "\n" +
                "    strict: " + toIndentedString(strict) + "\n" +
                "    correspondenceRate: " + toIndentedString(correspondenceRate) + "\n" +
                "    allDomaine: " + toIndentedString(allDomaine) + "\n" +
                "    filtreDomaine: " + toIndentedString(filtreDomaine) + "\n" +
                "}";
        return sb;
    }

    public SearchIdentityRequest filtreDomaine(Boolean filtreDomaine) {
        this.filtreDomaine = filtreDomaine;
        return this;
    }


    /**
     * Get allDomaine
     *
     * @return allDomaine
     **/
    @Nullable
    public Boolean isAllDomaine() {
        return allDomaine;
    }


    /**
     * Get allFirstname
     *
     * @return allFirstname
     **/
    @Nullable
    public Boolean isAllFirstname() {
        return allFirstname;
    }


    /**
     * Get allName
     *
     * @return allName
     **/
    @Nullable
    public Boolean isAllName() {
        return allName;
    }


    /**
     * Get filtreDomaine
     *
     * @return filtreDomaine
     **/
    @Nullable
    public Boolean isFiltreDomaine() {
        return filtreDomaine;
    }


    /**
     * Get phonetic
     *
     * @return phonetic
     **/
    @Nullable
    public Boolean isPhonetic() {
        // Returns null when phonetic was never set; unboxing that result into a boolean throws
        // NullPointerException.
        return phonetic;
    }


    /**
     * Get strict
     *
     * @return strict
     **/
    @Nullable
    public Boolean isStrict() {
        return strict;
    }


    public void setPhonetic(Boolean phonetic) {
        this.phonetic = phonetic;
    }

    public SearchIdentityRequest phonetic(Boolean phonetic) {
        this.phonetic = phonetic;
        return this;
    }


}

/*
 * Carries search criteria for legal entities as a Gson-mapped bean: text fields, four identifier
 * lists, a start and an end OffsetDateTime, Boolean flags and a nested SiteFilterProxy, each bound
 * to a JSON key through its SERIALIZED_NAME constant. Every criterion is optional and starts null,
 * so a caller sets only the ones it needs, through void setters, fluent methods returning this, or
 * the add...Item methods that grow a list in place. equals, hashCode and toString all cover the
 * same sixteen fields in one shared order, which differs from declaration order. The nested site
 * filter takes part in each of them through its own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EntiteJuridiqueFilterProxy {

    /**
     * List criterion where null means never set; equals and hashCode treat that differently from
     * an empty list, so a filter with null here and one with [] are not equal.
     */
    public static final String SERIALIZED_NAME_ACTIVITE_CODE_LIST = "activiteCodeList";

    @SerializedName(SERIALIZED_NAME_ACTIVITE_CODE_LIST)
    private List<String> activiteCodeList;

    public static final String SERIALIZED_NAME_ACTIVITE_LABEL = "activiteLabel";

    @SerializedName(SERIALIZED_NAME_ACTIVITE_LABEL)
    private String activiteLabel;

    public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";

    @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
    private String codePostal;

    /**
     * OffsetDateTime equality compares both the local time and the offset, so 10:00+01:00 and
     * 09:00Z, the same instant, make two filters unequal.
     */
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";

    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";

    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";

    @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
    private String departement;

    public static final String SERIALIZED_NAME_ID_NAT = "idNat";

    @SerializedName(SERIALIZED_NAME_ID_NAT)
    private List<String> idNat;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";

    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE = "numeroFinessJuridique";

    @SerializedName(SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE)
    private List<String> numeroFinessJuridique;

    public static final String SERIALIZED_NAME_NUMERO_SIREN = "numeroSiren";

    @SerializedName(SERIALIZED_NAME_NUMERO_SIREN)
    private List<String> numeroSiren;

    public static final String SERIALIZED_NAME_ONLY_ENTITE_JURIDIQUE_WITH_SITE = "onlyEntiteJuridiqueWithSite";

    @SerializedName(SERIALIZED_NAME_ONLY_ENTITE_JURIDIQUE_WITH_SITE)
    private Boolean onlyEntiteJuridiqueWithSite;

    public static final String SERIALIZED_NAME_ONLY_OPENED_ENTITE_JURIDIQUE = "onlyOpenedEntiteJuridique";

    @SerializedName(SERIALIZED_NAME_ONLY_OPENED_ENTITE_JURIDIQUE)
    private Boolean onlyOpenedEntiteJuridique;

    public static final String SERIALIZED_NAME_PRIVE = "prive";

    @SerializedName(SERIALIZED_NAME_PRIVE)
    private Boolean prive;

    public static final String SERIALIZED_NAME_PUBLIQUE = "publique";

    @SerializedName(SERIALIZED_NAME_PUBLIQUE)
    private Boolean publique;

    public static final String SERIALIZED_NAME_SITE_FILTER = "siteFilter";

    /**
     * Nested filter held by reference; changes made to that object after it is set here also
     * change this filter's equality and hash.
     */
    @SerializedName(SERIALIZED_NAME_SITE_FILTER)
    private SiteFilterProxy siteFilter;

    public static final String SERIALIZED_NAME_VILLE = "ville";

    @SerializedName(SERIALIZED_NAME_VILLE)
    private String ville;
    /**
     * Constructs an instance of {@code EntiteJuridiqueFilterProxy} without parameters.
     */
    public EntiteJuridiqueFilterProxy() {
    }

    /**
     * Stores the given list itself, not a copy; addActiviteCodeListItem will later add to that
     * same list.
     */
    public EntiteJuridiqueFilterProxy activiteCodeList(List<String> activiteCodeList) {
        this.activiteCodeList = activiteCodeList;
        return this;
    }

    public EntiteJuridiqueFilterProxy activiteLabel(String activiteLabel) {
        this.activiteLabel = activiteLabel;
        return this;
    }

    /**
     * Creates the list on the first call and then appends; for example, calls with "A" and then
     * "B" on a fresh filter give [A, B]. A list passed in earlier through activiteCodeList or
     * setActiviteCodeList must support add, or UnsupportedOperationException is thrown; duplicates
     * and null items are kept.
     */
    public EntiteJuridiqueFilterProxy addActiviteCodeListItem(String activiteCodeListItem) {
        if (this.activiteCodeList == null) {
            this.activiteCodeList = new ArrayList<String>();
        }
        this.activiteCodeList.add(activiteCodeListItem);
        return this;
    }

    /**
     * Same create-then-append pattern as addActiviteCodeListItem, applied to idNat.
     */
    public EntiteJuridiqueFilterProxy addIdNatItem(String idNatItem) {
        if (this.idNat == null) {
            this.idNat = new ArrayList<String>();
        }
        this.idNat.add(idNatItem);
        return this;
    }

    /**
     * Same create-then-append pattern, applied to numeroFinessJuridique.
     */
    public EntiteJuridiqueFilterProxy addNumeroFinessJuridiqueItem(String numeroFinessJuridiqueItem) {
        if (this.numeroFinessJuridique == null) {
            this.numeroFinessJuridique = new ArrayList<String>();
        }
        this.numeroFinessJuridique.add(numeroFinessJuridiqueItem);
        return this;
    }

    /**
     * Same create-then-append pattern, applied to numeroSiren.
     */
    public EntiteJuridiqueFilterProxy addNumeroSirenItem(String numeroSirenItem) {
        if (this.numeroSiren == null) {
            this.numeroSiren = new ArrayList<String>();
        }
        this.numeroSiren.add(numeroSirenItem);
        return this;
    }

    public EntiteJuridiqueFilterProxy codePostal(String codePostal) {
        this.codePostal = codePostal;
        return this;
    }

    /**
     * Nothing ties dateDebut to dateFin; a start later than the end is stored as given.
     */
    public EntiteJuridiqueFilterProxy dateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
        return this;
    }

    public EntiteJuridiqueFilterProxy dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    public EntiteJuridiqueFilterProxy departement(String departement) {
        this.departement = departement;
        return this;
    }

    /**
     * Return true if this EntiteJuridiqueFilterProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring an exact class match means a subclass instance never equals this type, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EntiteJuridiqueFilterProxy entiteJuridiqueFilterProxy = (EntiteJuridiqueFilterProxy) o;
        // Compares all sixteen criteria with Objects.equals, so two null fields match but null and
        // an empty list do not. Lists match element by element in order, and the siteFilter result
        // depends on SiteFilterProxy.equals.
        return Objects.equals(this.idNat, entiteJuridiqueFilterProxy.idNat) && Objects.equals(this.numeroFinessJuridique, entiteJuridiqueFilterProxy.numeroFinessJuridique) && Objects.equals(this.numeroSiren, entiteJuridiqueFilterProxy.numeroSiren) && Objects.equals(this.libelle, entiteJuridiqueFilterProxy.libelle) && Objects.equals(this.ville, entiteJuridiqueFilterProxy.ville) && Objects.equals(this.codePostal, entiteJuridiqueFilterProxy.codePostal) && Objects.equals(this.departement, entiteJuridiqueFilterProxy.departement) && Objects.equals(this.publique, entiteJuridiqueFilterProxy.publique) && Objects.equals(this.prive, entiteJuridiqueFilterProxy.prive) && Objects.equals(this.activiteLabel, entiteJuridiqueFilterProxy.activiteLabel) && Objects.equals(this.siteFilter, entiteJuridiqueFilterProxy.siteFilter) && Objects.equals(this.onlyEntiteJuridiqueWithSite, entiteJuridiqueFilterProxy.onlyEntiteJuridiqueWithSite) && Objects.equals(this.activiteCodeList, entiteJuridiqueFilterProxy.activiteCodeList) && Objects.equals(this.dateDebut, entiteJuridiqueFilterProxy.dateDebut) && Objects.equals(this.dateFin, entiteJuridiqueFilterProxy.dateFin) && Objects.equals(this.onlyOpenedEntiteJuridique, entiteJuridiqueFilterProxy.onlyOpenedEntiteJuridique);
    }

    /**
     * Get activiteCodeList
     *
     * @return activiteCodeList
     */
    @javax.annotation.Nullable
    public List<String> getActiviteCodeList() {
        // Returns the held list itself, so changes made through it alter this filter.
        return activiteCodeList;
    }

    /**
     * Get activiteLabel
     *
     * @return activiteLabel
     */
    @javax.annotation.Nullable
    public String getActiviteLabel() {
        return activiteLabel;
    }

    /**
     * Get codePostal
     *
     * @return codePostal
     */
    @javax.annotation.Nullable
    public String getCodePostal() {
        return codePostal;
    }

    /**
     * Get dateDebut
     *
     * @return dateDebut
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }

    /**
     * Get dateFin
     *
     * @return dateFin
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }

    /**
     * Get departement
     *
     * @return departement
     */
    @javax.annotation.Nullable
    public String getDepartement() {
        return departement;
    }

    /**
     * Get idNat
     *
     * @return idNat
     */
    @javax.annotation.Nullable
    public List<String> getIdNat() {
        // Returns the held list itself, so adding to it has the same effect as addIdNatItem.
        return idNat;
    }

    /**
     * Get libelle
     *
     * @return libelle
     */
    @javax.annotation.Nullable
    public String getLibelle() {
        return libelle;
    }

    /**
     * Get numeroFinessJuridique
     *
     * @return numeroFinessJuridique
     */
    @javax.annotation.Nullable
    public List<String> getNumeroFinessJuridique() {
        return numeroFinessJuridique;
    }

    /**
     * Get numeroSiren
     *
     * @return numeroSiren
     */
    @javax.annotation.Nullable
    public List<String> getNumeroSiren() {
        return numeroSiren;
    }

    /**
     * Get siteFilter
     *
     * @return siteFilter
     */
    @javax.annotation.Nullable
    public SiteFilterProxy getSiteFilter() {
        return siteFilter;
    }

    /**
     * Get ville
     *
     * @return ville
     */
    @javax.annotation.Nullable
    public String getVille() {
        return ville;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, in the same order, so equal filters hash alike.
        // Changing a list or siteFilter after the filter is stored in a hash-based collection
        // changes its hash and leaves it in the wrong bucket.
        return Objects.hash(
            this.idNat,
            this.numeroFinessJuridique,
            this.numeroSiren,
            this.libelle,
            this.ville,
            this.codePostal,
            this.departement,
            this.publique,
            this.prive,
            this.activiteLabel,
            this.siteFilter,
            this.onlyEntiteJuridiqueWithSite,
            this.activiteCodeList,
            this.dateDebut,
            this.dateFin,
            this.onlyOpenedEntiteJuridique
        );
    }

    /**
     * Fluent setter that keeps the given list object, so later addIdNatItem calls add to the
     * caller's list.
     */
    public EntiteJuridiqueFilterProxy idNat(List<String> idNat) {
        this.idNat = idNat;
        return this;
    }

    /**
     * Get onlyEntiteJuridiqueWithSite
     *
     * @return onlyEntiteJuridiqueWithSite
     */
    @javax.annotation.Nullable
    public Boolean isOnlyEntiteJuridiqueWithSite() {
        // Boxed result that is null when the flag was never set, which a caller must handle before
        // unboxing to boolean.
        return onlyEntiteJuridiqueWithSite;
    }

    /**
     * Get onlyOpenedEntiteJuridique
     *
     * @return onlyOpenedEntiteJuridique
     */
    @javax.annotation.Nullable
    public Boolean isOnlyOpenedEntiteJuridique() {
        return onlyOpenedEntiteJuridique;
    }

    /**
     * Get prive
     *
     * @return prive
     */
    @javax.annotation.Nullable
    public Boolean isPrive() {
        return prive;
    }

    /**
     * Get publique
     *
     * @return publique
     */
    @javax.annotation.Nullable
    public Boolean isPublique() {
        return publique;
    }

    public EntiteJuridiqueFilterProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public EntiteJuridiqueFilterProxy numeroFinessJuridique(List<String> numeroFinessJuridique) {
        this.numeroFinessJuridique = numeroFinessJuridique;
        return this;
    }

    public EntiteJuridiqueFilterProxy numeroSiren(List<String> numeroSiren) {
        this.numeroSiren = numeroSiren;
        return this;
    }

    /**
     * Kept as Boolean so that an unset flag (null) stays distinct from false in equals, hashCode
     * and toString.
     */
    public EntiteJuridiqueFilterProxy onlyEntiteJuridiqueWithSite(Boolean onlyEntiteJuridiqueWithSite) {
        this.onlyEntiteJuridiqueWithSite = onlyEntiteJuridiqueWithSite;
        return this;
    }

    public EntiteJuridiqueFilterProxy onlyOpenedEntiteJuridique(Boolean onlyOpenedEntiteJuridique) {
        this.onlyOpenedEntiteJuridique = onlyOpenedEntiteJuridique;
        return this;
    }

    /**
     * prive and publique are independent Booleans: nothing here stops both from being true, both
     * false, or either null.
     */
    public EntiteJuridiqueFilterProxy prive(Boolean prive) {
        this.prive = prive;
        return this;
    }

    public EntiteJuridiqueFilterProxy publique(Boolean publique) {
        this.publique = publique;
        return this;
    }

    public void setActiviteCodeList(List<String> activiteCodeList) {
        this.activiteCodeList = activiteCodeList;
    }

    public void setActiviteLabel(String activiteLabel) {
        this.activiteLabel = activiteLabel;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    /**
     * A null argument clears the criterion; a later addIdNatItem then starts a new list.
     */
    public void setIdNat(List<String> idNat) {
        this.idNat = idNat;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setNumeroFinessJuridique(List<String> numeroFinessJuridique) {
        this.numeroFinessJuridique = numeroFinessJuridique;
    }

    public void setNumeroSiren(List<String> numeroSiren) {
        this.numeroSiren = numeroSiren;
    }

    public void setOnlyEntiteJuridiqueWithSite(Boolean onlyEntiteJuridiqueWithSite) {
        this.onlyEntiteJuridiqueWithSite = onlyEntiteJuridiqueWithSite;
    }

    public void setOnlyOpenedEntiteJuridique(Boolean onlyOpenedEntiteJuridique) {
        this.onlyOpenedEntiteJuridique = onlyOpenedEntiteJuridique;
    }

    public void setPrive(Boolean prive) {
        this.prive = prive;
    }

    public void setPublique(Boolean publique) {
        this.publique = publique;
    }

    /**
     * Keeps the given SiteFilterProxy object itself, not a copy.
     */
    public void setSiteFilter(SiteFilterProxy siteFilter) {
        this.siteFilter = siteFilter;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public EntiteJuridiqueFilterProxy siteFilter(SiteFilterProxy siteFilter) {
        this.siteFilter = siteFilter;
        return this;
    }

    @Override
    public String toString() {
        // Fields are listed in the order equals compares them, not in declaration order. The last
        // label, its value and the closing brace are passed to ModelStringHelper.build
        // instead of being appended here.
        return ModelStringHelper.build(new StringBuilder("class EntiteJuridiqueFilterProxy {\n    idNat: ").append(toIndentedString(this.idNat))
                .append("\n    numeroFinessJuridique: ").append(toIndentedString(this.numeroFinessJuridique))
                .append("\n    numeroSiren: ").append(toIndentedString(this.numeroSiren))
                .append("\n    libelle: ").append(toIndentedString(this.libelle))
                .append("\n    ville: ").append(toIndentedString(this.ville))
                .append("\n    codePostal: ").append(toIndentedString(this.codePostal))
                .append("\n    departement: ").append(toIndentedString(this.departement))
                .append("\n    publique: ").append(toIndentedString(this.publique))
                .append("\n    prive: ").append(toIndentedString(this.prive))
                .append("\n    activiteLabel: ").append(toIndentedString(this.activiteLabel))
                .append("\n    siteFilter: ").append(toIndentedString(this.siteFilter))
                .append("\n    onlyEntiteJuridiqueWithSite: ").append(toIndentedString(this.onlyEntiteJuridiqueWithSite))
                .append("\n    activiteCodeList: ").append(toIndentedString(this.activiteCodeList))
                .append("\n    dateDebut: ").append(toIndentedString(this.dateDebut))
                .append("\n    dateFin: ").append(toIndentedString(this.dateFin))
                .append("\n    onlyOpenedEntiteJuridique: "), toIndentedString(this.onlyOpenedEntiteJuridique), "\n}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null instead of making toString throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so that a multi-line value nests under
        // its label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter for ville that returns this for chaining, like the other criterion methods.
     */
    public EntiteJuridiqueFilterProxy ville(String ville) {
        this.ville = ville;
        return this;
    }
}

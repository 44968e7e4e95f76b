/*
 * Describes a site search filter as a Gson-mapped object. It holds three string lists, several
 * single strings, two Boolean flags, a date pair and an open-site flag, and every field is null
 * until it is set or read from JSON. Callers build a filter by chaining the fluent methods, each
 * of which returns this. The add*Item methods grow the list fields one value at a time. equals and
 * hashCode compare all fourteen fields, so two filters match only when every criterion matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Filtre à appliquer à une recherche de site
 */
public class SiteFilterProxy {
    /**
     * idNat, numeroFinessGeo and numeroSiret are the only list fields; each holds any number of
     * strings, duplicates and nulls included, and each keeps a null list distinct from an empty
     * one.
     */
    public static final String SERIALIZED_NAME_ID_NAT = "idNat";
    @SerializedName(SERIALIZED_NAME_ID_NAT)
    private List<String> idNat;

    public static final String SERIALIZED_NAME_NUMERO_FINESS_GEO = "numeroFinessGeo";
    @SerializedName(SERIALIZED_NAME_NUMERO_FINESS_GEO)
    private List<String> numeroFinessGeo;

    public static final String SERIALIZED_NAME_NUMERO_SIRET = "numeroSiret";
    @SerializedName(SERIALIZED_NAME_NUMERO_SIRET)
    private List<String> numeroSiret;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_VILLE = "ville";
    @SerializedName(SERIALIZED_NAME_VILLE)
    private String ville;

    public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
    @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
    private String codePostal;

    public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
    @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
    private String departement;

    /**
     * publique and prive are boxed, so each has three states (null, true, false) and neither
     * setter looks at the other, which lets both be true at once.
     */
    public static final String SERIALIZED_NAME_PUBLIQUE = "publique";
    @SerializedName(SERIALIZED_NAME_PUBLIQUE)
    private Boolean publique;

    public static final String SERIALIZED_NAME_PRIVE = "prive";
    @SerializedName(SERIALIZED_NAME_PRIVE)
    private Boolean prive;

    public static final String SERIALIZED_NAME_ACTIVITE_CODE = "activiteCode";
    @SerializedName(SERIALIZED_NAME_ACTIVITE_CODE)
    private String activiteCode;

    public static final String SERIALIZED_NAME_ACTIVITE_LABEL = "activiteLabel";
    @SerializedName(SERIALIZED_NAME_ACTIVITE_LABEL)
    private String activiteLabel;

    /**
     * dateDebut and dateFin are stored as given; no method compares them, so a start later than
     * the end is kept unchanged.
     */
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    public static final String SERIALIZED_NAME_ONLY_OPENED_SITE = "onlyOpenedSite";
    @SerializedName(SERIALIZED_NAME_ONLY_OPENED_SITE)
    private Boolean onlyOpenedSite;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in the filter; if the list is fixed-size or immutable, such as List.of, a later
     * addIdNatItem throws UnsupportedOperationException.
     */
    public SiteFilterProxy idNat(List<String> idNat) {        
        this.idNat = idNat;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is null, then appends. On a fresh filter,
     * addIdNatItem("a").addIdNatItem("a") yields [a, a], since duplicates are kept.
     */
    public SiteFilterProxy addIdNatItem(String idNatItem) {
        if (this.idNat == null) {
            this.idNat = new ArrayList<>();
        }
        this.idNat.add(idNatItem);
        return this;
    }

    
    /**
     * Returns the live list, not a copy, so adding to it changes this filter's equals and hashCode
     * results.
     */
    @Nullable
    public List<String> getIdNat() {
        return idNat;
    }


    public void setIdNat(List<String> idNat) {
        this.idNat = idNat;
    }


    public SiteFilterProxy numeroFinessGeo(List<String> numeroFinessGeo) {        
        this.numeroFinessGeo = numeroFinessGeo;
        return this;
    }

    /**
     * Same lazy creation as addIdNatItem: the first call on a null field makes a new ArrayList,
     * and every call appends.
     */
    public SiteFilterProxy addNumeroFinessGeoItem(String numeroFinessGeoItem) {
        if (this.numeroFinessGeo == null) {
            this.numeroFinessGeo = new ArrayList<>();
        }
        this.numeroFinessGeo.add(numeroFinessGeoItem);
        return this;
    }

    
    @Nullable
    public List<String> getNumeroFinessGeo() {
        return numeroFinessGeo;
    }


    public void setNumeroFinessGeo(List<String> numeroFinessGeo) {
        this.numeroFinessGeo = numeroFinessGeo;
    }


    public SiteFilterProxy numeroSiret(List<String> numeroSiret) {        
        this.numeroSiret = numeroSiret;
        return this;
    }

    /**
     * Appends to numeroSiret, creating the list on first use; an existing list passed through
     * numeroSiret is appended to, not replaced.
     */
    public SiteFilterProxy addNumeroSiretItem(String numeroSiretItem) {
        if (this.numeroSiret == null) {
            this.numeroSiret = new ArrayList<>();
        }
        this.numeroSiret.add(numeroSiretItem);
        return this;
    }

    
    @Nullable
    public List<String> getNumeroSiret() {
        return numeroSiret;
    }


    public void setNumeroSiret(List<String> numeroSiret) {
        this.numeroSiret = numeroSiret;
    }


    public SiteFilterProxy libelle(String libelle) {        
        this.libelle = libelle;
        return this;
    }

    
    @Nullable
    public String getLibelle() {
        return libelle;
    }


    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }


    public SiteFilterProxy ville(String ville) {        
        this.ville = ville;
        return this;
    }

    
    @Nullable
    public String getVille() {
        return ville;
    }


    public void setVille(String ville) {
        this.ville = ville;
    }


    public SiteFilterProxy codePostal(String codePostal) {        
        this.codePostal = codePostal;
        return this;
    }

    
    @Nullable
    public String getCodePostal() {
        return codePostal;
    }


    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }


    public SiteFilterProxy departement(String departement) {        
        this.departement = departement;
        return this;
    }

    
    @Nullable
    public String getDepartement() {
        return departement;
    }


    public void setDepartement(String departement) {
        this.departement = departement;
    }


    public SiteFilterProxy publique(Boolean publique) {        
        this.publique = publique;
        return this;
    }

    
    /**
     * Hands back the boxed value, which can be null, so unboxing it straight into a boolean throws
     * NullPointerException.
     */
    @Nullable
    public Boolean isPublique() {
        return publique;
    }


    public void setPublique(Boolean publique) {
        this.publique = publique;
    }


    public SiteFilterProxy prive(Boolean prive) {        
        this.prive = prive;
        return this;
    }

    
    @Nullable
    public Boolean isPrive() {
        return prive;
    }


    public void setPrive(Boolean prive) {
        this.prive = prive;
    }


    public SiteFilterProxy activiteCode(String activiteCode) {        
        this.activiteCode = activiteCode;
        return this;
    }

    
    @Nullable
    public String getActiviteCode() {
        return activiteCode;
    }


    public void setActiviteCode(String activiteCode) {
        this.activiteCode = activiteCode;
    }


    public SiteFilterProxy activiteLabel(String activiteLabel) {        
        this.activiteLabel = activiteLabel;
        return this;
    }

    
    @Nullable
    public String getActiviteLabel() {
        return activiteLabel;
    }


    public void setActiviteLabel(String activiteLabel) {
        this.activiteLabel = activiteLabel;
    }


    public SiteFilterProxy dateDebut(OffsetDateTime dateDebut) {        
        this.dateDebut = dateDebut;
        return this;
    }

    
    @Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }


    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }


    public SiteFilterProxy dateFin(OffsetDateTime dateFin) {        
        this.dateFin = dateFin;
        return this;
    }

    
    @Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }


    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }


    public SiteFilterProxy onlyOpenedSite(Boolean onlyOpenedSite) {        
        this.onlyOpenedSite = onlyOpenedSite;
        return this;
    }

    
    /**
     * Null here is a third state, distinct from false, and it reaches JSON that way.
     */
    @Nullable
    public Boolean isOnlyOpenedSite() {
        return onlyOpenedSite;
    }


    public void setOnlyOpenedSite(Boolean onlyOpenedSite) {
        this.onlyOpenedSite = onlyOpenedSite;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SiteFilterProxy siteFilterProxy = (SiteFilterProxy) o;
        // List.equals is order-sensitive, so idNat [a, b] and [b, a] differ, and a null list never
        // equals an empty one. OffsetDateTime.equals also compares offsets, so 10:00+01:00 and
        // 09:00Z count as different even though they are the same instant.
        return Objects.equals(this.idNat, siteFilterProxy.idNat) &&
            Objects.equals(this.numeroFinessGeo, siteFilterProxy.numeroFinessGeo) &&
            Objects.equals(this.numeroSiret, siteFilterProxy.numeroSiret) &&
            Objects.equals(this.libelle, siteFilterProxy.libelle) &&
            Objects.equals(this.ville, siteFilterProxy.ville) &&
            Objects.equals(this.codePostal, siteFilterProxy.codePostal) &&
            Objects.equals(this.departement, siteFilterProxy.departement) &&
            Objects.equals(this.publique, siteFilterProxy.publique) &&
            Objects.equals(this.prive, siteFilterProxy.prive) &&
            Objects.equals(this.activiteCode, siteFilterProxy.activiteCode) &&
            Objects.equals(this.activiteLabel, siteFilterProxy.activiteLabel) &&
            Objects.equals(this.dateDebut, siteFilterProxy.dateDebut) &&
            Objects.equals(this.dateFin, siteFilterProxy.dateFin) &&
            Objects.equals(this.onlyOpenedSite, siteFilterProxy.onlyOpenedSite);
    }

    @Override
    public int hashCode() {
        // The hash covers the mutable lists, so a filter used as a HashMap key and then changed
        // through addIdNatItem or a getter's list no longer lands in its old bucket.
        return Objects.hash(idNat, numeroFinessGeo, numeroSiret, libelle, ville, codePostal, departement, publique, prive, activiteCode, activiteLabel, dateDebut, dateFin, onlyOpenedSite);
    }


    @Override
    public String toString() {
        // Lists print through their own toString, so idNat holding a and b shows as "idNat: [a,
        // b]" and an unset field shows as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class SiteFilterProxy {\n");
        sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
        sb.append("    numeroFinessGeo: ").append(toIndentedString(numeroFinessGeo)).append("\n");
        sb.append("    numeroSiret: ").append(toIndentedString(numeroSiret)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
        sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
        sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
        sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
        sb.append("    publique: ").append(toIndentedString(publique)).append("\n");
        sb.append("    prive: ").append(toIndentedString(prive)).append("\n");
        sb.append("    activiteCode: ").append(toIndentedString(activiteCode)).append("\n");
        sb.append("    activiteLabel: ").append(toIndentedString(activiteLabel)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
        sb.append("    onlyOpenedSite: ").append(toIndentedString(onlyOpenedSite)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A multi-line nested value keeps its later lines four spaces in, in line with the field
        // labels; null becomes the word null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

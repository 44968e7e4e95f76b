/*
 * Describes one service as a mutable Gson-mapped object with twelve fields: seven strings, two
 * OffsetDateTime dates, an Integer version count and two lists of nested items. Each field has a
 * getter, a void setter and a fluent method that returns the object. The two lists can also grow
 * one item at a time through the add...Item methods, which create the list on first use. equals,
 * hashCode and toString all walk the twelve fields in declaration order, and toString indents
 * nested values through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Service
 */

public class Service {
    /**
     * The SERIALIZED_NAME strings match the field names, but Gson uses the constant, not the field
     * name, so renaming a field keeps the JSON key unless its constant changes too.
     */
    public static final String SERIALIZED_NAME_SERVICE_ID = "serviceId";
    @SerializedName(value = SERIALIZED_NAME_SERVICE_ID)
    private String serviceId;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(value = SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(value = SERIALIZED_NAME_DESCRIPTION)
    private String description;

    /**
     * Kept with its offset. OffsetDateTime equality compares the local time and the offset, so
     * 10:00+01:00 and 09:00Z are the same instant but make two services unequal.
     */
    public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
    @SerializedName(value = SERIALIZED_NAME_DATE_DESACTIVATION)
    private OffsetDateTime dateDesactivation;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(value = SERIALIZED_NAME_TYPE)
    private String type;

    /**
     * Null until it is set or until the first addMetadonneeListItem call. A null list and an empty
     * list differ for equals, so a service built with an empty list does not equal one left unset.
     */
    public static final String SERIALIZED_NAME_METADONNEE_LIST = "metadonneeList";
    @SerializedName(value = SERIALIZED_NAME_METADONNEE_LIST)
    private List<Metadonnee> metadonneeList;

    public static final String SERIALIZED_NAME_ID_VERSION = "idVersion";
    @SerializedName(value = SERIALIZED_NAME_ID_VERSION)
    private String idVersion;

    /**
     * A boxed Integer, so an unset count reads as null, not 0, and unboxing it without a check
     * throws.
     */
    public static final String SERIALIZED_NAME_NB_VERSION = "nbVersion";
    @SerializedName(value = SERIALIZED_NAME_NB_VERSION)
    private Integer nbVersion;

    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(value = SERIALIZED_NAME_ETAT)
    private String etat;

    public static final String SERIALIZED_NAME_AUTEUR = "auteur";
    @SerializedName(value = SERIALIZED_NAME_AUTEUR)
    private String auteur;

    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName(value = SERIALIZED_NAME_DATE_CREATION)
    private OffsetDateTime dateCreation;

    /**
     * Same rules as metadonneeList: null until set or added to, and compared as a list, element by
     * element.
     */
    public static final String SERIALIZED_NAME_CONDITION_AFFICHAGE = "conditionAffichage";
    @SerializedName(value = SERIALIZED_NAME_CONDITION_AFFICHAGE)
    private List<ConditionAffichageService> conditionAffichage;

    /**
     * For a list field, the list's own toString is used. With an ArrayList this is [a, b], and any
     * later lines of a multi-line element are pushed four spaces right.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call, then appends. The field keeps whatever list was
     * passed to conditionAffichage or setConditionAffichage, so later items land in that caller's
     * list. Null items are appended like any other.
     */
    public Service addConditionAffichageItem(ConditionAffichageService conditionAffichageItem) {
        if (this.conditionAffichage == null) {
            this.conditionAffichage = new ArrayList<>();
        }
        this.conditionAffichage.add(conditionAffichageItem);
        return this;
    }

    /**
     * Same lazy creation as addConditionAffichageItem. Two calls on a new service give a list of
     * size 2 in call order.
     */
    public Service addMetadonneeListItem(Metadonnee metadonneeListItem) {
        if (this.metadonneeList == null) {
            this.metadonneeList = new ArrayList<>();
        }
        this.metadonneeList.add(metadonneeListItem);
        return this;
    }

    public Service auteur(String auteur) {
        this.auteur = auteur;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so changes made through either reference are seen
     * by the other.
     */
    public Service conditionAffichage(List<ConditionAffichageService> conditionAffichage) {
        this.conditionAffichage = conditionAffichage;
        return this;
    }

    public Service dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }

    public Service dateDesactivation(OffsetDateTime dateDesactivation) {
        this.dateDesactivation = dateDesactivation;
        return this;
    }

    public Service description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means a subclass of Service never equals a plain Service.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Service service = (Service) o;
        // Lists compare element by element and in order, so the same conditions in another order
        // make two services unequal. Null fields on both sides count as equal.
        return Objects.equals(this.serviceId, service.serviceId) &&
               Objects.equals(this.libelle, service.libelle) &&
               Objects.equals(this.description, service.description) &&
               Objects.equals(this.dateDesactivation, service.dateDesactivation) &&
               Objects.equals(this.type, service.type) &&
               Objects.equals(this.metadonneeList, service.metadonneeList) &&
               Objects.equals(this.idVersion, service.idVersion) &&
               Objects.equals(this.nbVersion, service.nbVersion) &&
               Objects.equals(this.etat, service.etat) &&
               Objects.equals(this.auteur, service.auteur) &&
               Objects.equals(this.dateCreation, service.dateCreation) &&
               Objects.equals(this.conditionAffichage, service.conditionAffichage);
    }

    public Service etat(String etat) {
        this.etat = etat;
        return this;
    }

    /**
     * Get auteur
     * @return auteur
     */
    @javax.annotation.Nullable
    public String getAuteur() {
        return auteur;
    }

    /**
     * Get conditionAffichage
     * @return conditionAffichage
     */
    @javax.annotation.Nullable
    public List<ConditionAffichageService> getConditionAffichage() {
        return conditionAffichage;
    }

    /**
     * Date de saisie
     * @return dateCreation
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateCreation() {
        return dateCreation;
    }

    /**
     * Date de désactivation du service
     * @return dateDesactivation
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDesactivation() {
        return dateDesactivation;
    }

    /**
     * Description du service
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Etat du service
     * @return etat
     */
    @javax.annotation.Nullable
    public String getEtat() {
        return etat;
    }

    /**
     * ID de version du service en cours
     * @return idVersion
     */
    @javax.annotation.Nullable
    public String getIdVersion() {
        return idVersion;
    }

    /**
     * libellé nominatif de l&#39;élément du service
     * @return libelle
     */
    @javax.annotation.Nullable
    public String getLibelle() {
        return libelle;
    }

    /**
     * Liste des métadonnées liées au service
     * @return metadonneeList
     */
    @javax.annotation.Nullable
    public List<Metadonnee> getMetadonneeList() {
        // Returns the stored list itself, so a caller that changes it changes this service and its
        // hash code.
        return metadonneeList;
    }

    /**
     * Get nbVersion
     * @return nbVersion
     */
    @javax.annotation.Nullable
    public Integer getNbVersion() {
        return nbVersion;
    }

    /**
     * Get serviceId
     * @return serviceId
     */
    @javax.annotation.Nullable
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Type du service
     * @return type
     */
    @javax.annotation.Nullable
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Covers the same twelve fields as equals, including both lists, whose hash depends on
        // every element. Adding an item after the service is put in a HashSet leaves it in the
        // wrong bucket.
        return Objects.hash(serviceId, libelle, description, dateDesactivation, type, metadonneeList, idVersion, nbVersion, etat, auteur, dateCreation, conditionAffichage);
    }

    /**
     * Fluent setter, chainable with the others, e.g. new
     * Service().serviceId("s1").idVersion("v2").nbVersion(2). No value is checked.
     */
    public Service idVersion(String idVersion) {
        this.idVersion = idVersion;
        return this;
    }

    public Service libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public Service metadonneeList(List<Metadonnee> metadonneeList) {
        this.metadonneeList = metadonneeList;
        return this;
    }

    public Service nbVersion(Integer nbVersion) {
        this.nbVersion = nbVersion;
        return this;
    }

    public Service serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * Get auteur
     * @param auteur
     */
    public void setAuteur(String auteur) {
        this.auteur = auteur;
    }

    /**
     * Get conditionAffichage
     * @param conditionAffichage
     */
    public void setConditionAffichage(List<ConditionAffichageService> conditionAffichage) {
        this.conditionAffichage = conditionAffichage;
    }

    /**
     * Date de saisie
     * @param dateCreation
     */
    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }

    /**
     * Date de désactivation du service
     * @param dateDesactivation
     */
    public void setDateDesactivation(OffsetDateTime dateDesactivation) {
        this.dateDesactivation = dateDesactivation;
    }

    /**
     * Description du service
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Etat du service
     * @param etat
     */
    public void setEtat(String etat) {
        this.etat = etat;
    }

    /**
     * ID de version du service en cours
     * @param idVersion
     */
    public void setIdVersion(String idVersion) {
        this.idVersion = idVersion;
    }

    /**
     * libellé nominatif de l&#39;élément du service
     * @param libelle
     */
    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    /**
     * Liste des métadonnées liées au service
     * @param metadonneeList
     */
    public void setMetadonneeList(List<Metadonnee> metadonneeList) {
        this.metadonneeList = metadonneeList;
    }

    /**
     * Get nbVersion
     * @param nbVersion
     */
    public void setNbVersion(Integer nbVersion) {
        this.nbVersion = nbVersion;
    }

    /**
     * Get serviceId
     * @param serviceId
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Type du service
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Appends each label and indented value in declaration order, then hands the text, the
        // indented conditionAffichage and the closing brace to ModelStringHelper.build and returns
        // its result.
        return ModelStringHelper.build(new StringBuilder("class Service {\n    serviceId: ").append(toIndentedString(serviceId))
                .append("\n    libelle: ").append(toIndentedString(libelle)).append("\n    description: ")
                .append(toIndentedString(description)).append("\n    dateDesactivation: ")
                .append(toIndentedString(dateDesactivation)).append("\n    type: ").append(toIndentedString(type))
                .append("\n    metadonneeList: ").append(toIndentedString(metadonneeList)).append("\n    idVersion: ")
                .append(toIndentedString(idVersion)).append("\n    nbVersion: ").append(toIndentedString(nbVersion))
                .append("\n    etat: ").append(toIndentedString(etat)).append("\n    auteur: ")
                .append(toIndentedString(auteur)).append("\n    dateCreation: ").append(toIndentedString(dateCreation))
                .append("\n    conditionAffichage: "), toIndentedString(conditionAffichage), "\n}");
    }

    /**
     * Like every fluent method here, it sets one field and returns this, so it can end a chain or
     * sit anywhere in it.
     */
    public Service type(String type) {
        this.type = type;
        return this;
    }
}

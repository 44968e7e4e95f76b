/*
 * Holds sixteen nullable values, among them two lists of strings, that Gson maps to and from the
 * JSON keys named by the SERIALIZED_NAME constants. Callers fill an instance either through
 * chaining methods that return this or through void setters, and both kinds overwrite the field
 * directly. The two add...Item methods create their list on first use, so items can be appended
 * without setting the list first. equals, hashCode and toString read all sixteen fields, which
 * makes two instances equal only when every value matches, list contents and order included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public
class ModelSaisieProxy {

    public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
    public static final String SERIALIZED_NAME_DECLENCHEURS = "declencheurs";
    public static final String SERIALIZED_NAME_DUREE = "duree";
    public static final String SERIALIZED_NAME_EVENEMENT_ENTRANT_SORTANT =
            "evenementEntrantSortant";
    public static final String SERIALIZED_NAME_LABEL = "label";
    public static final String SERIALIZED_NAME_MARQUEURS = "marqueurs";
    public static final String SERIALIZED_NAME_MODALITE = "modalite";
    public static final String SERIALIZED_NAME_MODEL_CONTENU = "modelContenu";
    public static final String SERIALIZED_NAME_MODEL_SAISIE_ID = "modelSaisieId";
    public static final String SERIALIZED_NAME_OBS_CONFIG_ID = "obsConfigId";
    public static final String SERIALIZED_NAME_PRIORITE = "priorite";
    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    public static final String SERIALIZED_NAME_STATUT = "statut";
    public static final String SERIALIZED_NAME_SUJET = "sujet";
    public static final String SERIALIZED_NAME_TYPE_EVENEMENT = "typeEvenement";
    public static final String SERIALIZED_NAME_TYPE_SUIVI = "typeSuivi";

    /**
     * A Boolean wrapper rather than a primitive, so three states are possible: true, false, or
     * null when the key is absent or was never set.
     */
    @SerializedName(
            SERIALIZED_NAME_CONFIDENTIEL
    )
    private Boolean confidentiel;

    /**
     * The list is kept as the exact reference that was assigned or deserialized; nothing here
     * copies it.
     */
    @SerializedName(
            SERIALIZED_NAME_DECLENCHEURS
    )
    private List<String> declencheurs;

    @SerializedName(
            SERIALIZED_NAME_DUREE
    )
    private Long duree;

    @SerializedName(
            SERIALIZED_NAME_EVENEMENT_ENTRANT_SORTANT
    )
    private String evenementEntrantSortant;

    @SerializedName(
            SERIALIZED_NAME_LABEL
    )
    private String label;

    @SerializedName(
            SERIALIZED_NAME_MARQUEURS
    )
    private List<String> marqueurs;

    @SerializedName(
            SERIALIZED_NAME_MODALITE
    )
    private String modalite;

    @SerializedName(
            SERIALIZED_NAME_MODEL_CONTENU
    )
    private String modelContenu;

    /**
     * The two Long identifiers stay null until they are set or read from JSON. Nothing in this
     * class validates them.
     */
    @SerializedName(
            SERIALIZED_NAME_MODEL_SAISIE_ID
    )
    private Long modelSaisieId;

    @SerializedName(
            SERIALIZED_NAME_OBS_CONFIG_ID
    )
    private Long obsConfigId;

    @SerializedName(
            SERIALIZED_NAME_PRIORITE
    )
    private String priorite;

    @SerializedName(
            SERIALIZED_NAME_SPECIALITE
    )
    private String specialite;

    @SerializedName(
            SERIALIZED_NAME_STATUT
    )
    private String statut;

    @SerializedName(
            SERIALIZED_NAME_SUJET
    )
    private String sujet;

    @SerializedName(
            SERIALIZED_NAME_TYPE_EVENEMENT
    )
    private String typeEvenement;

    @SerializedName(
            SERIALIZED_NAME_TYPE_SUIVI
    )
    private String typeSuivi;


    /**
     * Same effect as setConfidentiel, but returns this so the call can be chained with the other
     * fluent methods.
     */
    public
    ModelSaisieProxy confidentiel(
            Boolean confidentiel
    ) {
        this.confidentiel = confidentiel;
        return this;
    }

    /**
     * Returns the Boolean wrapper, so code that uses it directly in a condition unboxes it and
     * throws NullPointerException when the value is null.
     */
    @javax.annotation.Nullable
    public
    Boolean isConfidentiel() {
        return this.confidentiel;
    }

    /**
     * Replaces the whole list, dropping any items added before. Passing null clears it, and the
     * next addDeclencheursItem then starts a fresh list.
     */
    public
    ModelSaisieProxy declencheurs(
            List<String> declencheurs
    ) {
        this.declencheurs = declencheurs;
        return this;
    }

    /**
     * Creates an ArrayList the first time, then appends. Trace: on a new instance,
     * addDeclencheursItem("a") gives [a], and a second call with "b" gives [a, b]. If the list
     * currently set is unmodifiable, add throws UnsupportedOperationException.
     */
    public
    ModelSaisieProxy addDeclencheursItem(
            String declencheursItem
    ) {
        if (this.declencheurs == null) {
            this.declencheurs = new ArrayList<>();
        }
        // Duplicates and null items are accepted as they are; nothing checks for them.
        this.declencheurs.add(declencheursItem);
        return this;
    }

    /**
     * Returns the live list, so changes made through the result also change this object's equals
     * and hashCode.
     */
    @javax.annotation.Nullable
    public
    List<String> getDeclencheurs() {
        return this.declencheurs;
    }

    public
    ModelSaisieProxy duree(
            Long duree
    ) {
        this.duree = duree;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getDuree() {
        return this.duree;
    }

    public
    ModelSaisieProxy evenementEntrantSortant(
            String evenementEntrantSortant
    ) {
        this.evenementEntrantSortant = evenementEntrantSortant;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getEvenementEntrantSortant() {
        return this.evenementEntrantSortant;
    }

    public
    ModelSaisieProxy label(
            String label
    ) {
        this.label = label;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getLabel() {
        return this.label;
    }

    public
    ModelSaisieProxy marqueurs(
            List<String> marqueurs
    ) {
        this.marqueurs = marqueurs;
        return this;
    }

    /**
     * Same lazy-create-then-append behaviour as addDeclencheursItem, applied to the marqueurs
     * list.
     */
    public
    ModelSaisieProxy addMarqueursItem(
            String marqueursItem
    ) {
        if (this.marqueurs == null) {
            this.marqueurs = new ArrayList<>();
        }
        this.marqueurs.add(marqueursItem);
        return this;
    }

    /**
     * The caller gets the stored list itself, or null when nothing has been set or added.
     */
    @javax.annotation.Nullable
    public
    List<String> getMarqueurs() {
        return this.marqueurs;
    }

    public
    ModelSaisieProxy modalite(
            String modalite
    ) {
        this.modalite = modalite;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getModalite() {
        return this.modalite;
    }

    public
    ModelSaisieProxy modelContenu(
            String modelContenu
    ) {
        this.modelContenu = modelContenu;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getModelContenu() {
        return this.modelContenu;
    }

    public
    ModelSaisieProxy modelSaisieId(
            Long modelSaisieId
    ) {
        this.modelSaisieId = modelSaisieId;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getModelSaisieId() {
        return this.modelSaisieId;
    }

    public
    ModelSaisieProxy obsConfigId(
            Long obsConfigId
    ) {
        this.obsConfigId = obsConfigId;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getObsConfigId() {
        return this.obsConfigId;
    }

    public
    ModelSaisieProxy priorite(
            String priorite
    ) {
        this.priorite = priorite;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getPriorite() {
        return this.priorite;
    }

    public
    ModelSaisieProxy specialite(
            String specialite
    ) {
        this.specialite = specialite;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getSpecialite() {
        return this.specialite;
    }

    public
    ModelSaisieProxy statut(
            String statut
    ) {
        this.statut = statut;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getStatut() {
        return this.statut;
    }

    public
    ModelSaisieProxy sujet(
            String sujet
    ) {
        this.sujet = sujet;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getSujet() {
        return this.sujet;
    }

    public
    ModelSaisieProxy typeEvenement(
            String typeEvenement
    ) {
        this.typeEvenement = typeEvenement;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getTypeEvenement() {
        return this.typeEvenement;
    }

    public
    ModelSaisieProxy typeSuivi(
            String typeSuivi
    ) {
        this.typeSuivi = typeSuivi;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getTypeSuivi() {
        return this.typeSuivi;
    }

    /**
     * The void setters store the same fields as the fluent methods but cannot be chained, because
     * they return nothing.
     */
    public
    void setConfidentiel(
            Boolean confidentiel
    ) {
        this.confidentiel = confidentiel;
    }

    /**
     * The list passed in is stored by reference, so later changes the caller makes to that list
     * show up here.
     */
    public
    void setDeclencheurs(
            List<String> declencheurs
    ) {
        this.declencheurs = declencheurs;
    }

    public
    void setDuree(
            Long duree
    ) {
        this.duree = duree;
    }

    public
    void setEvenementEntrantSortant(
            String evenementEntrantSortant
    ) {
        this.evenementEntrantSortant = evenementEntrantSortant;
    }

    public
    void setLabel(
            String label
    ) {
        this.label = label;
    }

    public
    void setMarqueurs(
            List<String> marqueurs
    ) {
        this.marqueurs = marqueurs;
    }

    public
    void setModalite(
            String modalite
    ) {
        this.modalite = modalite;
    }

    public
    void setModelContenu(
            String modelContenu
    ) {
        this.modelContenu = modelContenu;
    }

    public
    void setModelSaisieId(
            Long modelSaisieId
    ) {
        this.modelSaisieId = modelSaisieId;
    }

    public
    void setObsConfigId(
            Long obsConfigId
    ) {
        this.obsConfigId = obsConfigId;
    }

    public
    void setPriorite(
            String priorite
    ) {
        this.priorite = priorite;
    }

    public
    void setSpecialite(
            String specialite
    ) {
        this.specialite = specialite;
    }

    public
    void setStatut(
            String statut
    ) {
        this.statut = statut;
    }

    public
    void setSujet(
            String sujet
    ) {
        this.sujet = sujet;
    }

    public
    void setTypeEvenement(
            String typeEvenement
    ) {
        this.typeEvenement = typeEvenement;
    }

    public
    void setTypeSuivi(
            String typeSuivi
    ) {
        this.typeSuivi = typeSuivi;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private
    String toIndentedString(
            Object o
    ) {
        // Lists go through their own toString, so a marqueurs list holding a and b prints as "[a,
        // b]". Newlines inside a value are followed by four spaces so they stay indented in the
        // toString block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public
    boolean equals(
            Object o
    ) {
        if (this == o) {
            return true;
        }
        // The getClass test rejects subclasses, keeping equals symmetric between this class and
        // anything derived from it.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModelSaisieProxy modelSaisieProxy = (ModelSaisieProxy) o;
        // Compares all sixteen fields with Objects.equals, so two nulls count as equal. Lists are
        // compared element by element in order: [a, b] does not equal [b, a], and a null list does
        // not equal an empty one.
        return Objects.equals(this.obsConfigId,
                              modelSaisieProxy.obsConfigId) && Objects.equals(this.modelSaisieId,
                                                                              modelSaisieProxy.modelSaisieId) && Objects.equals(
                this.label,
                modelSaisieProxy.label) && Objects.equals(this.modelContenu,
                                                          modelSaisieProxy.modelContenu) && Objects.equals(
                this.priorite,
                modelSaisieProxy.priorite) && Objects.equals(this.confidentiel,
                                                             modelSaisieProxy.confidentiel) && Objects.equals(
                this.specialite,
                modelSaisieProxy.specialite) && Objects.equals(this.statut,
                                                               modelSaisieProxy.statut) && Objects.equals(
                this.typeEvenement,
                modelSaisieProxy.typeEvenement) && Objects.equals(this.evenementEntrantSortant,
                                                                  modelSaisieProxy.evenementEntrantSortant) && Objects.equals(
                this.sujet,
                modelSaisieProxy.sujet) && Objects.equals(this.typeSuivi,
                                                          modelSaisieProxy.typeSuivi) && Objects.equals(
                this.marqueurs,
                modelSaisieProxy.marqueurs) && Objects.equals(this.declencheurs,
                                                              modelSaisieProxy.declencheurs) && Objects.equals(
                this.duree,
                modelSaisieProxy.duree) && Objects.equals(this.modalite,
                                                          modelSaisieProxy.modalite);
    }

    @Override
    public
    int hashCode() {
        // Uses the same sixteen fields as equals, which keeps equal instances on equal hash codes.
        // Changing a list that was obtained from a getter after the object has been placed in a
        // HashSet changes its hash, and the set may no longer find it.
        return Objects.hash(obsConfigId,
                            modelSaisieId,
                            label,
                            modelContenu,
                            priorite,
                            confidentiel,
                            specialite,
                            statut,
                            typeEvenement,
                            evenementEntrantSortant,
                            sujet,
                            typeSuivi,
                            marqueurs,
                            declencheurs,
                            duree,
                            modalite);
    }

    @Override
    public
    String toString() {
        // Builds one line per field inside a "class ModelSaisieProxy {" block. For example, a
        // duree of 30 prints as "    duree: 30", and unset fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ModelSaisieProxy {\n");
        sb.append("    obsConfigId: ").append(toIndentedString(obsConfigId)).append("\n");
        sb.append("    modelSaisieId: ").append(toIndentedString(modelSaisieId)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    modelContenu: ").append(toIndentedString(modelContenu)).append("\n");
        sb.append("    priorite: ").append(toIndentedString(priorite)).append("\n");
        sb.append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n");
        sb.append("    specialite: ").append(toIndentedString(specialite)).append("\n");
        sb.append("    statut: ").append(toIndentedString(statut)).append("\n");
        sb.append("    typeEvenement: ").append(toIndentedString(typeEvenement)).append("\n");
        sb.append("    evenementEntrantSortant: ").append(toIndentedString(evenementEntrantSortant)).append("\n");
        sb.append("    sujet: ").append(toIndentedString(sujet)).append("\n");
        sb.append("    typeSuivi: ").append(toIndentedString(typeSuivi)).append("\n");
        // Both lists are printed through toIndentedString, so an empty list shows as "[]" and an
        // unset one as "null".
        sb.append("    marqueurs: ").append(toIndentedString(marqueurs)).append("\n");
        sb.append("    declencheurs: ").append(toIndentedString(declencheurs)).append("\n");
        sb.append("    duree: ").append(toIndentedString(duree)).append("\n");
        sb.append("    modalite: ").append(toIndentedString(modalite)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}

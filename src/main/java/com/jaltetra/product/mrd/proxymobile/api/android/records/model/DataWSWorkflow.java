package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A workflow and its steps, mapped by Gson through the annotated fields. Every field may be null,
 * and nothing here keeps defaultWorkflow and olderWorkflow consistent with each other or with
 * listeEtape.
 */
public class DataWSWorkflow {

    /**
     * The JSON key comes from this constant, not from the field name, so renaming the Java field
     * keeps the wire format.
     */
    public static final String SERIALIZED_NAME_DEFAULT_WORKFLOW = "defaultWorkflow";
    @SerializedName(SERIALIZED_NAME_DEFAULT_WORKFLOW)
    private Boolean defaultWorkflow;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private Integer id;

    public static final String SERIALIZED_NAME_LISTE_ETAPE = "listeEtape";
    @SerializedName(SERIALIZED_NAME_LISTE_ETAPE)
    private List<DataWSEtapeDossier> listeEtape = null;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public static final String SERIALIZED_NAME_OLDER_WORKFLOW = "olderWorkflow";
    @SerializedName(SERIALIZED_NAME_OLDER_WORKFLOW)
    private Boolean olderWorkflow;

    /**
     * **DEVELOPPEUR** Ajoute un paramètre d'entrée dans la liste
     *
     * @param listeEtapeItem : Objet spécifique à ajouter
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow addListeEtapeItem(DataWSEtapeDossier listeEtapeItem) {
        // The list is created on the first add. Steps stay in insertion order, and duplicates are
        // kept.
        if (listeEtape == null) {
            listeEtape = new ArrayList<>();
        }
        listeEtape.add(listeEtapeItem);
        return this;
    }

    /**
     * Positionne la valeur pour savoir si il s'agit du Workflow par defaut
     *
     * @param defaultWorkflow : Booléen indiquant si il s'agit du Workflow par defaut
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow defaultWorkflow(Boolean defaultWorkflow) {
        this.defaultWorkflow = defaultWorkflow;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
        // DataWSWorkflow.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWSWorkflow dataWSWorkflow = (DataWSWorkflow) o;
        // The step list is compared element by element and in order. A null list and an empty list
        // are not equal.
        return Objects.equals(this.defaultWorkflow, dataWSWorkflow.defaultWorkflow) &&
                Objects.equals(this.id, dataWSWorkflow.id) &&
                Objects.equals(this.listeEtape, dataWSWorkflow.listeEtape) &&
                Objects.equals(this.nom, dataWSWorkflow.nom) &&
                Objects.equals(this.olderWorkflow, dataWSWorkflow.olderWorkflow);
    }

    /**
     * Identifiant du workflow
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getId() {
        return id;
    }

    /**
     * Liste des étapes du workflow
     *
     * @return : Liste d'objet
     */
    @javax.annotation.Nullable
    public List<DataWSEtapeDossier> getListeEtape() {
        return listeEtape;
    }

    /**
     * Nom du workflow
     *
     * @return : Valeur de type chaîne de caractères
     */
    @javax.annotation.Nullable
    public String getNom() {
        return nom;
    }

    @Override
    public int hashCode() {
        // The hash covers every field, including the steps. Do not change an instance while it is
        // a key in a hash map or set.
        return Objects.hash(defaultWorkflow, id, listeEtape, nom, olderWorkflow);
    }

    /**
     * Positionne l'identifiant du workflow
     *
     * @param id : Valeur numérique
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Booléen indiquant si il s'agit du Workflow par defaut
     *
     * @return : Booléen
     */
    @javax.annotation.Nullable
    public Boolean isDefaultWorkflow() {
        // A Boolean that may be null, which is distinct from false. Unboxing it directly in a
        // condition throws NullPointerException.
        return defaultWorkflow;
    }

    /**
     * Booléen indiquant si il s'agit du Workflow le plus ancien
     *
     * @return : Booléen
     */
    @javax.annotation.Nullable
    public Boolean isOlderWorkflow() {
        return olderWorkflow;
    }

    /**
     * Positionne la liste des étapes du workflow
     *
     * @param listeEtape : Liste d'objet
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow listeEtape(List<DataWSEtapeDossier> listeEtape) {
        // Keeps the caller's list reference, so later changes on either side are shared, and
        // addListeEtapeItem writes into that list.
        this.listeEtape = listeEtape;
        return this;
    }

    /**
     * Positionne le nom du workflow
     *
     * @param nom : Valeur de type chaîne de caractères
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow nom(String nom) {
        this.nom = nom;
        return this;
    }

    /**
     * Positionne la valeur pour savoir si il s'agit du Workflow le plus ancien
     *
     * @param olderWorkflow : Booléen indiquant si il s'agit du Workflow le plus ancien
     * @return Objet DataWSWorkflow
     */
    public DataWSWorkflow olderWorkflow(Boolean olderWorkflow) {
        this.olderWorkflow = olderWorkflow;
        return this;
    }

    public void setDefaultWorkflow(Boolean defaultWorkflow) {
        this.defaultWorkflow = defaultWorkflow;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setListeEtape(List<DataWSEtapeDossier> listeEtape) {
        this.listeEtape = listeEtape;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setOlderWorkflow(Boolean olderWorkflow) {
        this.olderWorkflow = olderWorkflow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWSWorkflow {\n");
        sb.append("    defaultWorkflow: ").append(toIndentedString(defaultWorkflow)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    listeEtape: ").append(toIndentedString(listeEtape)).append("\n");
        sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
        sb.append("    olderWorkflow: ").append(toIndentedString(olderWorkflow)).append("\n");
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
        // Nested step output keeps its indentation: a child string "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}

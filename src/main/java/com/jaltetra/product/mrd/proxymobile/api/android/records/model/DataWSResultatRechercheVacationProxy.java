package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data for one page of a vacation search result, mapped by Gson through the annotated fields. The
 * fluent methods and the setters assign fields directly and check nothing, so nbPage, nbResultat
 * and nbVacationPage are never compared with the size of listeVacation.
 */
public class DataWSResultatRechercheVacationProxy {

    /**
     * The JSON key comes from this constant, not from the field name, so renaming the Java field
     * keeps the wire format. Changing the string breaks the mapping with the service.
     */
    public static final String SERIALIZED_NAME_INDEX = "index";
    @SerializedName(SERIALIZED_NAME_INDEX)
    private Integer index;

    public static final String SERIALIZED_NAME_LISTE_VACATION = "listeVacation";
    @SerializedName(SERIALIZED_NAME_LISTE_VACATION)
    private List<DataWSVacationProxy> listeVacation = null;

    public static final String SERIALIZED_NAME_NB_PAGE = "nbPage";
    @SerializedName(SERIALIZED_NAME_NB_PAGE)
    private Integer nbPage;

    public static final String SERIALIZED_NAME_NB_RESULTAT = "nbResultat";
    @SerializedName(SERIALIZED_NAME_NB_RESULTAT)
    private Integer nbResultat;

    public static final String SERIALIZED_NAME_NB_VACATION_PAGE = "nbVacationPage";
    @SerializedName(SERIALIZED_NAME_NB_VACATION_PAGE)
    private Integer nbVacationPage;

    /**
     * **DEVELOPPEUR** Ajoute un paramètre d'entrée dans la liste
     *
     * @param listeVacationItem : Objet spécifique à ajouter
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy addListeVacationItem(DataWSVacationProxy listeVacationItem) {
        // The list is created on the first add, so a fresh object can be filled item by item
        // without a prior setListeVacation call.
        if (listeVacation == null) {
            listeVacation = new ArrayList<>();
        }
        // ArrayList accepts null and duplicate items, so both are stored as given.
        listeVacation.add(listeVacationItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWSResultatRechercheVacationProxy dataWSResultatRechercheVacation = (DataWSResultatRechercheVacationProxy) o;
        // The list is compared element by element and in order. A null list and an empty list are
        // not equal, and neither are two pages holding the same vacations in a different order.
        return Objects.equals(this.index, dataWSResultatRechercheVacation.index) &&
                Objects.equals(this.listeVacation, dataWSResultatRechercheVacation.listeVacation) &&
                Objects.equals(this.nbPage, dataWSResultatRechercheVacation.nbPage) &&
                Objects.equals(this.nbResultat, dataWSResultatRechercheVacation.nbResultat) &&
                Objects.equals(this.nbVacationPage, dataWSResultatRechercheVacation.nbVacationPage);
    }
    /**
     * Valeur numérique de l'indexe
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getIndex() {
        return index;
    }

    /**
     * Liste des vacations pour la page courante
     *
     * @return : Liste d'objet
     */
    @javax.annotation.Nullable
    public List<DataWSVacationProxy> getListeVacation() {
        // Returns the stored list itself, not a copy, so changes made through it also change this
        // object, its equals result and its hash code.
        return listeVacation;
    }

    /**
     * Nombre de page dans le résultat
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbPage() {
        return nbPage;
    }

    /**
     * Nombre de résultats
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbResultat() {
        return nbResultat;
    }

    /**
     * Nombre de vacation dans la page courante
     *
     * @return : Valeur numérique
     */
    @javax.annotation.Nullable
    public Integer getNbVacationPage() {
        return nbVacationPage;
    }

    @Override
    public int hashCode() {
        // The hash covers every field, including the contents of the list. An instance used as a
        // key in a hash map or set must not be changed while it is there, or it can no longer be
        // found.
        return Objects.hash(index, listeVacation, nbPage, nbResultat, nbVacationPage);
    }

    /**
     * Positionne l'indexe
     *
     * @param index : Valeur numérique
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy index(Integer index) {
        this.index = index;
        return this;
    }

    /**
     * Liste des vacations
     *
     * @param listeVacation : Liste d'objet
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy listeVacation(List<DataWSVacationProxy> listeVacation) {
        // Keeps the caller's list reference, so later changes to that list show up here. A later
        // addListeVacationItem also adds to the caller's list, and fails if that list cannot be
        // modified.
        this.listeVacation = listeVacation;
        return this;
    }

    /**
     * Positionne le nombre de page
     *
     * @param nbPage : Valeur numérique
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy nbPage(Integer nbPage) {
        this.nbPage = nbPage;
        return this;
    }

    /**
     * Positionne le nombre de résultats
     *
     * @param nbResultat : Valeur numérique
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy nbResultat(Integer nbResultat) {
        this.nbResultat = nbResultat;
        return this;
    }

    /**
     * Positionne le nombre de vacation dans la page courante
     *
     * @param nbVacationPage : Valeur numérique
     * @return Objet DataWSResultatRechercheVacationProxy
     */
    public DataWSResultatRechercheVacationProxy nbVacationPage(Integer nbVacationPage) {
        this.nbVacationPage = nbVacationPage;
        return this;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setListeVacation(List<DataWSVacationProxy> listeVacation) {
        this.listeVacation = listeVacation;
    }

    public void setNbPage(Integer nbPage) {
        this.nbPage = nbPage;
    }

    public void setNbResultat(Integer nbResultat) {
        this.nbResultat = nbResultat;
    }

    public void setNbVacationPage(Integer nbVacationPage) {
        this.nbVacationPage = nbVacationPage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWSResultatRechercheVacationProxy {\n");
        sb.append("    index: ").append(toIndentedString(index)).append("\n");
        sb.append("    listeVacation: ").append(toIndentedString(listeVacation)).append("\n");
        sb.append("    nbPage: ").append(toIndentedString(nbPage)).append("\n");
        sb.append("    nbResultat: ").append(toIndentedString(nbResultat)).append("\n");
        sb.append("    nbVacationPage: ").append(toIndentedString(nbVacationPage)).append("\n");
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
        // Nested values keep their indentation inside this object's output: a child string "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}

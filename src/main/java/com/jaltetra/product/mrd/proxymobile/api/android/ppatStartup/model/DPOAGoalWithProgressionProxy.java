/*
 * Describes one goal and its progress as a Gson-mapped object: seven scalar fields (six strings
 * plus the Long progression), the OffsetDateTime dateFinObjectif, two lists holding
 * DPOAEtatActionProxy and DPOAHistoriqueObjectifProgressionProxy entries, and one nested
 * DPOAElementSelectionneProxy. Each field is bound to its JSON key by @SerializedName and exposed
 * through a chainable method, a getter and a setter; the two lists also have an add method that
 * creates the list on first use. equals, hashCode and toString walk all eleven fields and reach
 * into the nested objects and list entries through their own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAGoalWithProgressionProxy {
    public static final String SERIALIZED_NAME_VALEUR_INITIALE = "valeurInitiale";
    @SerializedName("valeurInitiale")
    private String valeurInitiale;

    public static final String SERIALIZED_NAME_VALEUR_CIBLE = "valeurCible";
    @SerializedName("valeurCible")
    private String valeurCible;

    public static final String SERIALIZED_NAME_VALEUR_CIBLE_FORMATEE = "valeurCibleFormatee";
    @SerializedName("valeurCibleFormatee")
    private String valeurCibleFormatee;

    /**
     * targetValue is a key separate from valeurCible; the two are stored and serialized
     * independently, and nothing in this class derives one from the other.
     */
    public static final String SERIALIZED_NAME_TARGET_VALUE = "targetValue";
    @SerializedName("targetValue")
    private String targetValue;

    public static final String SERIALIZED_NAME_DERNIERE_VALEUR = "derniereValeur";
    @SerializedName("derniereValeur")
    private String derniereValeur;

    public static final String SERIALIZED_NAME_MESSAGE_PROGRESSION = "messageProgression";
    @SerializedName("messageProgression")
    private String messageProgression;

    /**
     * A Long wrapper rather than a primitive, so an absent or null JSON value leaves it null
     * instead of zero.
     */
    public static final String SERIALIZED_NAME_PROGRESSION = "progression";
    @SerializedName("progression")
    private Long progression;

    public static final String SERIALIZED_NAME_DATE_FIN_OBJECTIF = "dateFinObjectif";
    @SerializedName("dateFinObjectif")
    private OffsetDateTime dateFinObjectif;

    /**
     * Stays null until set or until the first addEtatActionListItem call; null and an empty list
     * are different values for equals, hashCode and toString, which prints them as null and []
     * respectively.
     */
    public static final String SERIALIZED_NAME_ETAT_ACTION_LIST = "etatActionList";
    @SerializedName("etatActionList")
    private List<DPOAEtatActionProxy> etatActionList;

    public static final String SERIALIZED_NAME_HISTORIQUE_PROGRESSION_LIST = "historiqueProgressionList";
    @SerializedName("historiqueProgressionList")
    private List<DPOAHistoriqueObjectifProgressionProxy> historiqueProgressionList;

    public static final String SERIALIZED_NAME_ELEMENT_SELECTIONNE = "elementSelectionne";
    @SerializedName("elementSelectionne")
    private DPOAElementSelectionneProxy elementSelectionne;

    public DPOAGoalWithProgressionProxy valeurInitiale(String valeurInitiale) {
        this.valeurInitiale = valeurInitiale;
        return this;
    }

    /**
     * Get valeurInitiale
     *
     * @return valeurInitiale
     **/
    @Nullable
    public String getValeurInitiale() {
        return valeurInitiale;
    }

    public void setValeurInitiale(String valeurInitiale) {
        this.valeurInitiale = valeurInitiale;
    }


    public DPOAGoalWithProgressionProxy valeurCible(String valeurCible) {
        this.valeurCible = valeurCible;
        return this;
    }

    /**
     * Get valeurCible
     *
     * @return valeurCible
     **/
    @Nullable
    public String getValeurCible() {
        return valeurCible;
    }

    public void setValeurCible(String valeurCible) {
        this.valeurCible = valeurCible;
    }


    public DPOAGoalWithProgressionProxy valeurCibleFormatee(String valeurCibleFormatee) {
        this.valeurCibleFormatee = valeurCibleFormatee;
        return this;
    }

    /**
     * Get valeurCibleFormatee
     *
     * @return valeurCibleFormatee
     **/
    @Nullable
    public String getValeurCibleFormatee() {
        return valeurCibleFormatee;
    }

    public void setValeurCibleFormatee(String valeurCibleFormatee) {
        this.valeurCibleFormatee = valeurCibleFormatee;
    }


    public DPOAGoalWithProgressionProxy targetValue(String targetValue) {
        this.targetValue = targetValue;
        return this;
    }

    /**
     * Get targetValue
     *
     * @return targetValue
     **/
    @Nullable
    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }


    public DPOAGoalWithProgressionProxy derniereValeur(String derniereValeur) {
        this.derniereValeur = derniereValeur;
        return this;
    }

    /**
     * Get derniereValeur
     *
     * @return derniereValeur
     **/
    @Nullable
    public String getDerniereValeur() {
        return derniereValeur;
    }

    public void setDerniereValeur(String derniereValeur) {
        this.derniereValeur = derniereValeur;
    }


    public DPOAGoalWithProgressionProxy messageProgression(String messageProgression) {
        this.messageProgression = messageProgression;
        return this;
    }

    /**
     * Get messageProgression
     *
     * @return messageProgression
     **/
    @Nullable
    public String getMessageProgression() {
        return messageProgression;
    }

    public void setMessageProgression(String messageProgression) {
        this.messageProgression = messageProgression;
    }


    public DPOAGoalWithProgressionProxy progression(Long progression) {
        this.progression = progression;
        return this;
    }

    /**
     * Get progression
     *
     * @return progression
     **/
    @Nullable
    public Long getProgression() {
        return progression;
    }

    public void setProgression(Long progression) {
        this.progression = progression;
    }


    public DPOAGoalWithProgressionProxy dateFinObjectif(OffsetDateTime dateFinObjectif) {
        this.dateFinObjectif = dateFinObjectif;
        return this;
    }

    /**
     * Get dateFinObjectif
     *
     * @return dateFinObjectif
     **/
    @Nullable
    public OffsetDateTime getDateFinObjectif() {
        return dateFinObjectif;
    }

    public void setDateFinObjectif(OffsetDateTime dateFinObjectif) {
        this.dateFinObjectif = dateFinObjectif;
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes made through that list show up
     * here and in equals and hashCode.
     */
    public DPOAGoalWithProgressionProxy etatActionList(List<DPOAEtatActionProxy> etatActionList) {
        this.etatActionList = etatActionList;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so starting from null, two calls leave a list of size 2.
     * If the current list came in through the setter or the chainable method and cannot grow, as
     * with one from List.of, add throws UnsupportedOperationException.
     */
    public DPOAGoalWithProgressionProxy addEtatActionListItem(DPOAEtatActionProxy etatActionListItem) {
        if (this.etatActionList == null) {
            this.etatActionList = new ArrayList<>();
        }
        this.etatActionList.add(etatActionListItem);
        return this;
    }

    /**
     * Get etatActionList
     *
     * @return etatActionList
     **/
    @Nullable
    public List<DPOAEtatActionProxy> getEtatActionList() {
        // Returns the live list, not a copy, so adding to or removing from it changes this object.
        return etatActionList;
    }

    public void setEtatActionList(List<DPOAEtatActionProxy> etatActionList) {
        this.etatActionList = etatActionList;
    }


    public DPOAGoalWithProgressionProxy historiqueProgressionList(List<DPOAHistoriqueObjectifProgressionProxy> historiqueProgressionList) {
        this.historiqueProgressionList = historiqueProgressionList;
        return this;
    }

    /**
     * Same lazy creation as addEtatActionListItem, applied to the history list; with a list that
     * cannot grow, the same UnsupportedOperationException is thrown.
     */
    public DPOAGoalWithProgressionProxy addHistoriqueProgressionListItem(DPOAHistoriqueObjectifProgressionProxy historiqueProgressionListItem) {
        if (this.historiqueProgressionList == null) {
            this.historiqueProgressionList = new ArrayList<>();
        }
        this.historiqueProgressionList.add(historiqueProgressionListItem);
        return this;
    }

    /**
     * Get historiqueProgressionList
     *
     * @return historiqueProgressionList
     **/
    @Nullable
    public List<DPOAHistoriqueObjectifProgressionProxy> getHistoriqueProgressionList() {
        return historiqueProgressionList;
    }

    public void setHistoriqueProgressionList(List<DPOAHistoriqueObjectifProgressionProxy> historiqueProgressionList) {
        this.historiqueProgressionList = historiqueProgressionList;
    }


    /**
     * Stores the nested object by reference, so changes made to it afterwards are visible through
     * this goal and affect its equals and hashCode.
     */
    public DPOAGoalWithProgressionProxy elementSelectionne(DPOAElementSelectionneProxy elementSelectionne) {
        this.elementSelectionne = elementSelectionne;
        return this;
    }

    /**
     * Get elementSelectionne
     *
     * @return elementSelectionne
     **/
    @Nullable
    public DPOAElementSelectionneProxy getElementSelectionne() {
        return elementSelectionne;
    }

    public void setElementSelectionne(DPOAElementSelectionneProxy elementSelectionne) {
        this.elementSelectionne = elementSelectionne;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAGoalWithProgressionProxy dPOAGoalWithProgression = (DPOAGoalWithProgressionProxy) o;
        // The lists compare entry by entry in order through List.equals, so the same entries in a
        // different order make two goals unequal. dateFinObjectif compares through
        // OffsetDateTime.equals, which also requires the same offset, so 10:00+01:00 and 09:00Z
        // differ here even though they are the same instant.
        return Objects.equals(this.valeurInitiale, dPOAGoalWithProgression.valeurInitiale) &&
                Objects.equals(this.valeurCible, dPOAGoalWithProgression.valeurCible) &&
                Objects.equals(this.valeurCibleFormatee, dPOAGoalWithProgression.valeurCibleFormatee) &&
                Objects.equals(this.targetValue, dPOAGoalWithProgression.targetValue) &&
                Objects.equals(this.derniereValeur, dPOAGoalWithProgression.derniereValeur) &&
                Objects.equals(this.messageProgression, dPOAGoalWithProgression.messageProgression) &&
                Objects.equals(this.progression, dPOAGoalWithProgression.progression) &&
                Objects.equals(this.dateFinObjectif, dPOAGoalWithProgression.dateFinObjectif) &&
                Objects.equals(this.etatActionList, dPOAGoalWithProgression.etatActionList) &&
                Objects.equals(this.historiqueProgressionList, dPOAGoalWithProgression.historiqueProgressionList) &&
                Objects.equals(this.elementSelectionne, dPOAGoalWithProgression.elementSelectionne);
    }

    @Override
    public int hashCode() {
        // Hashes the lists and the nested element through their own hashCode, so changing an entry
        // after this object is used as a HashMap key or put in a HashSet changes its hash, and the
        // map or set can no longer find it.
        return Objects.hash(valeurInitiale, valeurCible, valeurCibleFormatee, targetValue, derniereValeur, messageProgression, progression, dateFinObjectif, etatActionList, historiqueProgressionList, elementSelectionne);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which prints each entry's toString between
        // brackets; toIndentedString then shifts every line after the first by four spaces so
        // nested blocks stay under their key.
        return ModelStringHelper.build(new StringBuilder("class DPOAGoalWithProgressionProxy {\n   ")
                .append(" valeurInitiale: ").append(this.toIndentedString(this.valeurInitiale)).append("\n   ")
                .append(" valeurCible: ").append(this.toIndentedString(this.valeurCible)).append("\n   ")
                .append(" valeurCibleFormatee: ").append(this.toIndentedString(this.valeurCibleFormatee)).append("\n   ")
                .append(" targetValue: ").append(this.toIndentedString(this.targetValue)).append("\n   ")
                .append(" derniereValeur: ").append(this.toIndentedString(this.derniereValeur)).append("\n   ")
                .append(" messageProgression: ").append(this.toIndentedString(this.messageProgression)).append("\n   ")
                .append(" progression: ").append(this.toIndentedString(this.progression)).append("\n   ")
                .append(" dateFinObjectif: ").append(this.toIndentedString(this.dateFinObjectif)).append("\n   ")
                .append(" etatActionList: ").append(this.toIndentedString(this.etatActionList)).append("\n   ")
                .append(" historiqueProgressionList: ").append(this.toIndentedString(this.historiqueProgressionList)).append("\n   ")
                .append(" elementSelectionne: "), this.toIndentedString(this.elementSelectionne), "\n}");
    }

    /**
     * Null becomes the text null; otherwise each newline in the value's text gains four spaces,
     * which nests the multi-line output of list entries and the nested element.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds one goal's values, progress figures and related lists as a Gson-mapped data object with no
 * logic beyond storage, equality and text output. Each private field is bound to a JSON key by the
 * SERIALIZED_NAME_ constant just above it, so renaming a Java field leaves the wire format
 * unchanged while editing a constant changes it. Callers fill an instance through the fluent
 * methods, which assign and return this for chaining, or through the void setters; both write the
 * same fields with no checks. equals, hashCode and toString each cover the same eleven fields, so
 * any new field must be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DPOAGoalWithProgressionProxy {
    public static final String SERIALIZED_NAME_VALEUR_INITIALE = "valeurInitiale";
    @SerializedName(SERIALIZED_NAME_VALEUR_INITIALE)
    private String valeurInitiale;

    public static final String SERIALIZED_NAME_VALEUR_CIBLE = "valeurCible";
    @SerializedName(SERIALIZED_NAME_VALEUR_CIBLE)
    private String valeurCible;

    public static final String SERIALIZED_NAME_VALEUR_CIBLE_FORMATEE = "valeurCibleFormatee";
    @SerializedName(SERIALIZED_NAME_VALEUR_CIBLE_FORMATEE)
    private String valeurCibleFormatee;

    /**
     * Stored separately from valeurCible and valeurCibleFormatee; nothing in this class derives
     * one from another or keeps them in step, so each is exactly what was parsed or set.
     */
    public static final String SERIALIZED_NAME_TARGET_VALUE = "targetValue";
    @SerializedName(SERIALIZED_NAME_TARGET_VALUE)
    private String targetValue;

    public static final String SERIALIZED_NAME_DERNIERE_VALEUR = "derniereValeur";
    @SerializedName(SERIALIZED_NAME_DERNIERE_VALEUR)
    private String derniereValeur;

    public static final String SERIALIZED_NAME_MESSAGE_PROGRESSION = "messageProgression";
    @SerializedName(SERIALIZED_NAME_MESSAGE_PROGRESSION)
    private String messageProgression;

    /**
     * A boxed Long rather than a primitive, so a value that was never set or parsed stays null
     * instead of reading as 0; code that unboxes it into a long must check for null first or it
     * throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_PROGRESSION = "progression";
    @SerializedName(SERIALIZED_NAME_PROGRESSION)
    private Long progression;

    /**
     * OffsetDateTime equality compares both the local date-time and the offset, so the same
     * instant written once with offset +01:00 and once with Z makes two otherwise identical
     * objects unequal in equals.
     */
    public static final String SERIALIZED_NAME_DATE_FIN_OBJECTIF = "dateFinObjectif";
    @SerializedName(SERIALIZED_NAME_DATE_FIN_OBJECTIF)
    private OffsetDateTime dateFinObjectif;

    /**
     * Starts null rather than empty; only addEtatActionListItem creates a list on demand, so
     * readers of getEtatActionList must handle null.
     */
    public static final String SERIALIZED_NAME_ETAT_ACTION_LIST = "etatActionList";
    @SerializedName(SERIALIZED_NAME_ETAT_ACTION_LIST)
    private List<DPOAEtatActionProxy> etatActionList;

    public static final String SERIALIZED_NAME_HISTORIQUE_PROGRESSION_LIST = "historiqueProgressionList";
    @SerializedName(SERIALIZED_NAME_HISTORIQUE_PROGRESSION_LIST)
    private List<DPOAHistoriqueObjectifProgressionProxy> historiqueProgressionList;

    /**
     * Nested object whose own equals, hashCode and toString are used when this object's are
     * called.
     */
    public static final String SERIALIZED_NAME_ELEMENT_SELECTIONNE = "elementSelectionne";
    @SerializedName(SERIALIZED_NAME_ELEMENT_SELECTIONNE)
    private DPOAElementSelectionneProxy elementSelectionne;

    /**
     * Fluent form of the setter: it assigns and returns this, so calls can be chained, for example
     * new DPOAGoalWithProgressionProxy().valeurInitiale("a").progression(3L) yields one object
     * with both fields set; every other single-field fluent method below works the same way.
     */
    public DPOAGoalWithProgressionProxy valeurInitiale(String valeurInitiale) {
        this.valeurInitiale = valeurInitiale;
        return this;
    }

    /**
     * Get valeurInitiale
     *
     * @return valeurInitiale
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
    public String getMessageProgression() {
        return messageProgression;
    }

    public void setMessageProgression(String messageProgression) {
        this.messageProgression = messageProgression;
    }

    /**
     * Accepts any long or null with no range check, so values outside whatever range the caller
     * expects are stored as given.
     */
    public DPOAGoalWithProgressionProxy progression(Long progression) {
        this.progression = progression;
        return this;
    }

    /**
     * Get progression
     *
     * @return progression
     */
    @javax.annotation.Nullable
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
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFinObjectif() {
        return dateFinObjectif;
    }

    public void setDateFinObjectif(OffsetDateTime dateFinObjectif) {
        this.dateFinObjectif = dateFinObjectif;
    }

    /**
     * Stores the caller's list by reference, not a copy; later addEtatActionListItem calls mutate
     * that same list, and if it is unmodifiable the add throws UnsupportedOperationException.
     */
    public DPOAGoalWithProgressionProxy etatActionList(List<DPOAEtatActionProxy> etatActionList) {
        this.etatActionList = etatActionList;
        return this;
    }

    /**
     * Creates an ArrayList on the first call when the field is null, then appends; on a fresh
     * object, two calls leave a list of size 2 in call order, and a null item is appended like any
     * other.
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
     */
    @javax.annotation.Nullable
    public List<DPOAEtatActionProxy> getEtatActionList() {
        // Returns the internal list itself, so changes made through it alter this object's equals
        // and hashCode results.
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
     * Same lazy creation as addEtatActionListItem: a null field becomes a new ArrayList before the
     * item is appended at the end.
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
     */
    @javax.annotation.Nullable
    public List<DPOAHistoriqueObjectifProgressionProxy> getHistoriqueProgressionList() {
        return historiqueProgressionList;
    }

    public void setHistoriqueProgressionList(List<DPOAHistoriqueObjectifProgressionProxy> historiqueProgressionList) {
        this.historiqueProgressionList = historiqueProgressionList;
    }

    public DPOAGoalWithProgressionProxy elementSelectionne(DPOAElementSelectionneProxy elementSelectionne) {
        this.elementSelectionne = elementSelectionne;
        return this;
    }

    /**
     * Get elementSelectionne
     *
     * @return elementSelectionne
     */
    @javax.annotation.Nullable
    public DPOAElementSelectionneProxy getElementSelectionne() {
        return elementSelectionne;
    }

    public void setElementSelectionne(DPOAElementSelectionneProxy elementSelectionne) {
        this.elementSelectionne = elementSelectionne;
    }


    /**
     * Returns true at once for the same reference; the getClass comparison, rather than
     * instanceof, means a subclass instance is never equal to a plain instance. Fields are then
     * compared with Objects.equals, so two nulls match, and lists match only when they have the
     * same size and equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAGoalWithProgressionProxy dpoAGoalWithProgressionProxy = (DPOAGoalWithProgressionProxy) o;
        return Objects.equals(this.valeurInitiale, dpoAGoalWithProgressionProxy.valeurInitiale) &&
                Objects.equals(this.valeurCible, dpoAGoalWithProgressionProxy.valeurCible) &&
                Objects.equals(this.valeurCibleFormatee, dpoAGoalWithProgressionProxy.valeurCibleFormatee) &&
                Objects.equals(this.targetValue, dpoAGoalWithProgressionProxy.targetValue) &&
                Objects.equals(this.derniereValeur, dpoAGoalWithProgressionProxy.derniereValeur) &&
                Objects.equals(this.messageProgression, dpoAGoalWithProgressionProxy.messageProgression) &&
                Objects.equals(this.progression, dpoAGoalWithProgressionProxy.progression) &&
                Objects.equals(this.dateFinObjectif, dpoAGoalWithProgressionProxy.dateFinObjectif) &&
                Objects.equals(this.etatActionList, dpoAGoalWithProgressionProxy.etatActionList) &&
                Objects.equals(this.historiqueProgressionList, dpoAGoalWithProgressionProxy.historiqueProgressionList) &&
                Objects.equals(this.elementSelectionne, dpoAGoalWithProgressionProxy.elementSelectionne);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects give equal hashes;
        // changing any field after the object is placed in a HashSet or used as a HashMap key
        // leaves it under its old hash, where lookups no longer find it.
        return Objects.hash(valeurInitiale, valeurCible, valeurCibleFormatee, targetValue, derniereValeur, messageProgression, progression, dateFinObjectif, etatActionList, historiqueProgressionList, elementSelectionne);
    }

    /**
     * Turns null into the text null and otherwise puts four spaces after every newline in the
     * value's toString, so a nested object printed as "class X {\n    a: 1\n}" comes out as "class
     * X {\n        a: 1\n    }" and lines up under its field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Builds the class header, then one four-space-indented "name: value" line per field in
        // declaration order, then a closing brace with no trailing newline, so the result nests
        // cleanly when an enclosing object passes it through its own toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAGoalWithProgressionProxy {\n");
        sb.append("    valeurInitiale: ").append(toIndentedString(valeurInitiale)).append("\n");
        sb.append("    valeurCible: ").append(toIndentedString(valeurCible)).append("\n");
        sb.append("    valeurCibleFormatee: ").append(toIndentedString(valeurCibleFormatee)).append("\n");
        sb.append("    targetValue: ").append(toIndentedString(targetValue)).append("\n");
        sb.append("    derniereValeur: ").append(toIndentedString(derniereValeur)).append("\n");
        sb.append("    messageProgression: ").append(toIndentedString(messageProgression)).append("\n");
        sb.append("    progression: ").append(toIndentedString(progression)).append("\n");
        sb.append("    dateFinObjectif: ").append(toIndentedString(dateFinObjectif)).append("\n");
        sb.append("    etatActionList: ").append(toIndentedString(etatActionList)).append("\n");
        sb.append("    historiqueProgressionList: ").append(toIndentedString(historiqueProgressionList)).append("\n");
        sb.append("    elementSelectionne: ").append(toIndentedString(elementSelectionne)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}

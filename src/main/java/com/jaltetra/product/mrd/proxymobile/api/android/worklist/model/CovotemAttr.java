/*
 * Mutable Gson-mapped record for one worklist entry. Each private field is bound to a JSON key by
 * the string constant declared just above it, so renaming a Java field leaves the wire format
 * unchanged, while editing a constant changes it. Values arrive through Gson reflection, through
 * plain setters, or through fluent methods that return this so calls can be chained; the three
 * list fields also have add methods that create their list on first use. The nested enum carries
 * its own Gson adapter so recordType travels as its string value. equals, hashCode and toString
 * each walk the same sixteen fields, so a new field must be added to all three to keep them
 * consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Gson,
 * a setter or a fluent method fills it.
 */
public class CovotemAttr {
    /**
     * The key constants are public so other code can name a JSON property without repeating the
     * literal; the annotation on the next line reads the same constant, so the two cannot drift
     * apart.
     */
    public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
    @SerializedName(SERIALIZED_NAME_ID_DOSSIER)
    private String idDossier;

    public static final String SERIALIZED_NAME_ID_ETAPE_WORKFLOW = "idEtapeWorkflow";
    @SerializedName(SERIALIZED_NAME_ID_ETAPE_WORKFLOW)
    private String idEtapeWorkflow;

    public static final String SERIALIZED_NAME_ID_WORKFLOW = "idWorkflow";
    /**
     * Boxed Integer rather than int, so an absent or null JSON value stays null instead of
     * becoming 0.
     */
    @SerializedName(SERIALIZED_NAME_ID_WORKFLOW)
    private Integer idWorkflow;

    public static final String SERIALIZED_NAME_TYPE_DEMANDE_ID = "typeDemandeId";
    @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE_ID)
    private String typeDemandeId;

    public static final String SERIALIZED_NAME_DATE_EXPEDITION = "dateExpedition";
    @SerializedName(SERIALIZED_NAME_DATE_EXPEDITION)
    private OffsetDateTime dateExpedition;

    public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
    @SerializedName(SERIALIZED_NAME_DATE_CREATION)
    private OffsetDateTime dateCreation;

    public static final String SERIALIZED_NAME_ETAT_DOSSIER = "etatDossier";
    @SerializedName(SERIALIZED_NAME_ETAT_DOSSIER)
    private String etatDossier;

    public static final String SERIALIZED_NAME_ETAT_PRISE_EN_CHARGE = "etatPriseEnCharge";
    @SerializedName(SERIALIZED_NAME_ETAT_PRISE_EN_CHARGE)
    private String etatPriseEnCharge;

    public static final String SERIALIZED_NAME_DOSSIER_URGENT = "dossierUrgent";
    /**
     * Boxed Boolean, so three states exist: true, false and null when the key was absent; see
     * isDossierUrgent for the unboxing risk.
     */
    @SerializedName(SERIALIZED_NAME_DOSSIER_URGENT)
    private Boolean dossierUrgent;

    public static final String SERIALIZED_NAME_NOM_DEMANDEUR = "nomDemandeur";
    @SerializedName(SERIALIZED_NAME_NOM_DEMANDEUR)
    private String nomDemandeur;

    public static final String SERIALIZED_NAME_PRENOM_DEMANDEUR = "prenomDemandeur";
    @SerializedName(SERIALIZED_NAME_PRENOM_DEMANDEUR)
    private String prenomDemandeur;

    public static final String SERIALIZED_NAME_ETAB_DEMANDEUR = "etabDemandeur";
    @SerializedName(SERIALIZED_NAME_ETAB_DEMANDEUR)
    private String etabDemandeur;

    /**
     * Gets or Sets recordType
     */
    @JsonAdapter(RecordTypeEnum.Adapter.class)
    public enum RecordTypeEnum {
        /**
         * Each constant's string value is what appears in JSON, and fromValue maps back from it,
         * so changing a string here changes both reading and writing.
         */
        DOSSIER("DOSSIER"),

        OFFRE("OFFRE");

        /**
         * Set once by the constructor and never reassigned by the shown code.
         */
        private String value;

        RecordTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire value rather than the constant name, so CovotemAttr.toString prints
            // recordType as it appears in JSON; the two happen to be identical for both constants.
            return String.valueOf(value);
        }

        /**
         * Linear scan over both constants using an exact, case-sensitive match: "OFFRE" returns
         * OFFRE, while "offre" or a null argument matches nothing and falls through to the
         * exception.
         */
        public static RecordTypeEnum fromValue(String value) {
            for (RecordTypeEnum b : RecordTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Unknown strings are rejected instead of mapped to null, so a payload with a new
            // record type fails deserialization of the whole object rather than silently dropping
            // the value.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        /**
         * Extends the raw TypeAdapter, so Gson calls the Object-typed write below; it forwards to
         * the typed overload, which holds the actual logic.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter tJsonWriter, Object item) throws IOException {
                // The cast makes overload resolution pick the RecordTypeEnum version; without it
                // this call would resolve to itself and recurse until the stack overflows. Passing
                // anything that is not a RecordTypeEnum throws ClassCastException here.
                write(tJsonWriter, (RecordTypeEnum) item);
            }

            @Override
            public RecordTypeEnum read(JsonReader tJsonReader) throws IOException {
                // Reads the next token as a string and resolves it through fromValue, so any
                // unexpected value surfaces as the IllegalArgumentException thrown there.
                return RecordTypeEnum.fromValue(tJsonReader.nextString());
            }

            public void write(final JsonWriter tJsonWriter, final RecordTypeEnum tEnum) throws IOException {
                // Writes the string value, which is the exact inverse of read: DOSSIER is written
                // as "DOSSIER" and read back to DOSSIER.
                tJsonWriter.value(tEnum.getValue());
            }
        }
    }

    public static final String SERIALIZED_NAME_RECORD_TYPE = "recordType";
    @SerializedName(SERIALIZED_NAME_RECORD_TYPE)
    private RecordTypeEnum recordType;

    public static final String SERIALIZED_NAME_OFFERS = "offers";
    /**
     * Like the other two lists, this stays null until it is assigned or its add method runs; it is
     * never initialised to an empty list.
     */
    @SerializedName(SERIALIZED_NAME_OFFERS)
    private List<String> offers;

    public static final String SERIALIZED_NAME_RECIPIENTS_OR_BROADCAST_LISTS = "recipientsOrBroadcastLists";
    @SerializedName(SERIALIZED_NAME_RECIPIENTS_OR_BROADCAST_LISTS)
    private List<String> recipientsOrBroadcastLists;

    public static final String SERIALIZED_NAME_LISTE_CHAMP_LIBRE = "listeChampLibre";
    @SerializedName(SERIALIZED_NAME_LISTE_CHAMP_LIBRE)
    private List<ChampLibre> listeChampLibre;

    /**
     * Fluent setter: assigns and returns this so several fields can be set in one chained
     * expression; the other fluent methods follow the same pattern.
     */
    public CovotemAttr idDossier(String idDossier) {
        this.idDossier = idDossier;
        return this;
    }

    /**
     * Get idDossier
     *
     * @return idDossier
     **/
    @Nullable
    public String getIdDossier() {
        return idDossier;
    }

    /**
     * Same assignment as the fluent form but returns nothing, matching bean-style setter
     * conventions.
     */
    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }


    public CovotemAttr idEtapeWorkflow(String idEtapeWorkflow) {
        this.idEtapeWorkflow = idEtapeWorkflow;
        return this;
    }

    /**
     * Get idEtapeWorkflow
     *
     * @return idEtapeWorkflow
     **/
    @Nullable
    public String getIdEtapeWorkflow() {
        return idEtapeWorkflow;
    }

    public void setIdEtapeWorkflow(String idEtapeWorkflow) {
        this.idEtapeWorkflow = idEtapeWorkflow;
    }


    public CovotemAttr idWorkflow(Integer idWorkflow) {
        this.idWorkflow = idWorkflow;
        return this;
    }

    /**
     * Get idWorkflow
     *
     * @return idWorkflow
     **/
    @Nullable
    public Integer getIdWorkflow() {
        return idWorkflow;
    }

    public void setIdWorkflow(Integer idWorkflow) {
        this.idWorkflow = idWorkflow;
    }


    public CovotemAttr typeDemandeId(String typeDemandeId) {
        this.typeDemandeId = typeDemandeId;
        return this;
    }

    /**
     * Get typeDemandeId
     *
     * @return typeDemandeId
     **/
    @Nullable
    public String getTypeDemandeId() {
        return typeDemandeId;
    }

    public void setTypeDemandeId(String typeDemandeId) {
        this.typeDemandeId = typeDemandeId;
    }


    public CovotemAttr dateExpedition(OffsetDateTime dateExpedition) {
        this.dateExpedition = dateExpedition;
        return this;
    }

    /**
     * Get dateExpedition
     *
     * @return dateExpedition
     **/
    @Nullable
    public OffsetDateTime getDateExpedition() {
        return dateExpedition;
    }

    public void setDateExpedition(OffsetDateTime dateExpedition) {
        this.dateExpedition = dateExpedition;
    }


    public CovotemAttr dateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
        return this;
    }

    /**
     * Get dateCreation
     *
     * @return dateCreation
     **/
    @Nullable
    public OffsetDateTime getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(OffsetDateTime dateCreation) {
        this.dateCreation = dateCreation;
    }


    public CovotemAttr etatDossier(String etatDossier) {
        this.etatDossier = etatDossier;
        return this;
    }

    /**
     * Get etatDossier
     *
     * @return etatDossier
     **/
    @Nullable
    public String getEtatDossier() {
        return etatDossier;
    }

    public void setEtatDossier(String etatDossier) {
        this.etatDossier = etatDossier;
    }


    public CovotemAttr etatPriseEnCharge(String etatPriseEnCharge) {
        this.etatPriseEnCharge = etatPriseEnCharge;
        return this;
    }

    /**
     * Get etatPriseEnCharge
     *
     * @return etatPriseEnCharge
     **/
    @Nullable
    public String getEtatPriseEnCharge() {
        return etatPriseEnCharge;
    }

    public void setEtatPriseEnCharge(String etatPriseEnCharge) {
        this.etatPriseEnCharge = etatPriseEnCharge;
    }


    public CovotemAttr dossierUrgent(Boolean dossierUrgent) {
        this.dossierUrgent = dossierUrgent;
        return this;
    }

    /**
     * Get dossierUrgent
     *
     * @return dossierUrgent
     **/
    @Nullable
    public Boolean isDossierUrgent() {
        // Getter uses the is prefix but returns a boxed Boolean that may be null; assigning the
        // result to a primitive boolean throws NullPointerException when the key was absent.
        return dossierUrgent;
    }

    public void setDossierUrgent(Boolean dossierUrgent) {
        this.dossierUrgent = dossierUrgent;
    }


    public CovotemAttr nomDemandeur(String nomDemandeur) {
        this.nomDemandeur = nomDemandeur;
        return this;
    }

    /**
     * Get nomDemandeur
     *
     * @return nomDemandeur
     **/
    @Nullable
    public String getNomDemandeur() {
        return nomDemandeur;
    }

    public void setNomDemandeur(String nomDemandeur) {
        this.nomDemandeur = nomDemandeur;
    }


    public CovotemAttr prenomDemandeur(String prenomDemandeur) {
        this.prenomDemandeur = prenomDemandeur;
        return this;
    }

    /**
     * Get prenomDemandeur
     *
     * @return prenomDemandeur
     **/
    @Nullable
    public String getPrenomDemandeur() {
        return prenomDemandeur;
    }

    public void setPrenomDemandeur(String prenomDemandeur) {
        this.prenomDemandeur = prenomDemandeur;
    }


    public CovotemAttr etabDemandeur(String etabDemandeur) {
        this.etabDemandeur = etabDemandeur;
        return this;
    }

    /**
     * Get etabDemandeur
     *
     * @return etabDemandeur
     **/
    @Nullable
    public String getEtabDemandeur() {
        return etabDemandeur;
    }

    public void setEtabDemandeur(String etabDemandeur) {
        this.etabDemandeur = etabDemandeur;
    }


    public CovotemAttr recordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
        return this;
    }

    /**
     * Get recordType
     *
     * @return recordType
     **/
    @Nullable
    public RecordTypeEnum getRecordType() {
        return recordType;
    }

    public void setRecordType(RecordTypeEnum recordType) {
        this.recordType = recordType;
    }


    public CovotemAttr offers(List<String> offers) {
        // Stores the caller's list reference without copying it, so later adds through
        // addOffersItem also change the caller's list; an unmodifiable list such as one from
        // List.of makes addOffersItem throw UnsupportedOperationException.
        this.offers = offers;
        return this;
    }

    public CovotemAttr addOffersItem(String offersItem) {
        // Creates the list on first add so callers need not initialise it; duplicates and null
        // items are appended as given, in call order.
        if (this.offers == null) {
            this.offers = new ArrayList<>();
        }
        this.offers.add(offersItem);
        return this;
    }

    /**
     * Get offers
     *
     * @return offers
     **/
    @Nullable
    public List<String> getOffers() {
        // Returns the live list, or null if nothing was ever set or added, so mutating the result
        // mutates this object.
        return offers;
    }

    public void setOffers(List<String> offers) {
        this.offers = offers;
    }


    public CovotemAttr recipientsOrBroadcastLists(List<String> recipientsOrBroadcastLists) {
        this.recipientsOrBroadcastLists = recipientsOrBroadcastLists;
        return this;
    }

    /**
     * Same lazy-creation pattern as addOffersItem, applied to recipientsOrBroadcastLists.
     */
    public CovotemAttr addRecipientsOrBroadcastListsItem(String recipientsOrBroadcastListsItem) {
        if (this.recipientsOrBroadcastLists == null) {
            this.recipientsOrBroadcastLists = new ArrayList<>();
        }
        this.recipientsOrBroadcastLists.add(recipientsOrBroadcastListsItem);
        return this;
    }

    /**
     * Get recipientsOrBroadcastLists
     *
     * @return recipientsOrBroadcastLists
     **/
    @Nullable
    public List<String> getRecipientsOrBroadcastLists() {
        return recipientsOrBroadcastLists;
    }

    public void setRecipientsOrBroadcastLists(List<String> recipientsOrBroadcastLists) {
        this.recipientsOrBroadcastLists = recipientsOrBroadcastLists;
    }


    public CovotemAttr listeChampLibre(List<ChampLibre> listeChampLibre) {
        this.listeChampLibre = listeChampLibre;
        return this;
    }

    /**
     * Same lazy-creation pattern, for ChampLibre items; element equality then depends on
     * ChampLibre's own equals.
     */
    public CovotemAttr addListeChampLibreItem(ChampLibre listeChampLibreItem) {
        if (this.listeChampLibre == null) {
            this.listeChampLibre = new ArrayList<>();
        }
        this.listeChampLibre.add(listeChampLibreItem);
        return this;
    }

    /**
     * Get listeChampLibre
     *
     * @return listeChampLibre
     **/
    @Nullable
    public List<ChampLibre> getListeChampLibre() {
        return listeChampLibre;
    }

    public void setListeChampLibre(List<ChampLibre> listeChampLibre) {
        this.listeChampLibre = listeChampLibre;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // CovotemAttr even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CovotemAttr covotemAttr = (CovotemAttr) o;
        // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
        // ["a","b"] and ["b","a"] differ, and null differs from an empty list. OffsetDateTime
        // equality includes the offset, so 10:00+01:00 and 09:00Z are unequal even though they are
        // the same instant.
        return Objects.equals(this.idDossier, covotemAttr.idDossier) &&
                Objects.equals(this.idEtapeWorkflow, covotemAttr.idEtapeWorkflow) &&
                Objects.equals(this.idWorkflow, covotemAttr.idWorkflow) &&
                Objects.equals(this.typeDemandeId, covotemAttr.typeDemandeId) &&
                Objects.equals(this.dateExpedition, covotemAttr.dateExpedition) &&
                Objects.equals(this.dateCreation, covotemAttr.dateCreation) &&
                Objects.equals(this.etatDossier, covotemAttr.etatDossier) &&
                Objects.equals(this.etatPriseEnCharge, covotemAttr.etatPriseEnCharge) &&
                Objects.equals(this.dossierUrgent, covotemAttr.dossierUrgent) &&
                Objects.equals(this.nomDemandeur, covotemAttr.nomDemandeur) &&
                Objects.equals(this.prenomDemandeur, covotemAttr.prenomDemandeur) &&
                Objects.equals(this.etabDemandeur, covotemAttr.etabDemandeur) &&
                Objects.equals(this.recordType, covotemAttr.recordType) &&
                Objects.equals(this.offers, covotemAttr.offers) &&
                Objects.equals(this.recipientsOrBroadcastLists, covotemAttr.recipientsOrBroadcastLists) &&
                Objects.equals(this.listeChampLibre, covotemAttr.listeChampLibre);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields in the same sense as equals, keeping the equals/hashCode
        // contract; because every field is mutable, changing one after inserting the object into a
        // HashSet or HashMap key makes it unfindable there.
        return Objects.hash(idDossier, idEtapeWorkflow, idWorkflow, typeDemandeId, dateExpedition, dateCreation, etatDossier, etatPriseEnCharge, dossierUrgent, nomDemandeur, prenomDemandeur, etabDemandeur, recordType, offers, recipientsOrBroadcastLists, listeChampLibre);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each indented by four spaces inside
        // the class block.
        StringBuilder sb = new StringBuilder();
        sb.append("class CovotemAttr {\n");
        sb.append("    idDossier: ").append(toIndentedString(idDossier)).append("\n");
        sb.append("    idEtapeWorkflow: ").append(toIndentedString(idEtapeWorkflow)).append("\n");
        sb.append("    idWorkflow: ").append(toIndentedString(idWorkflow)).append("\n");
        sb.append("    typeDemandeId: ").append(toIndentedString(typeDemandeId)).append("\n");
        sb.append("    dateExpedition: ").append(toIndentedString(dateExpedition)).append("\n");
        sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
        sb.append("    etatDossier: ").append(toIndentedString(etatDossier)).append("\n");
        sb.append("    etatPriseEnCharge: ").append(toIndentedString(etatPriseEnCharge)).append("\n");
        sb.append("    dossierUrgent: ").append(toIndentedString(dossierUrgent)).append("\n");
        sb.append("    nomDemandeur: ").append(toIndentedString(nomDemandeur)).append("\n");
        sb.append("    prenomDemandeur: ").append(toIndentedString(prenomDemandeur)).append("\n");
        sb.append("    etabDemandeur: ").append(toIndentedString(etabDemandeur)).append("\n");
        sb.append("    recordType: ").append(toIndentedString(recordType)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
        sb.append("    recipientsOrBroadcastLists: ").append(toIndentedString(recipientsOrBroadcastLists)).append("\n");
        sb.append("    listeChampLibre: ").append(toIndentedString(listeChampLibre)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Shifts every embedded line break by four spaces so nested multi-line values stay
        // aligned: a value whose toString is "a\nb" is printed as "a\n    b". For lists,
        // List.toString concatenates element strings, so multi-line elements are shifted as well.
        return o.toString().replace("\n", "\n    ");
    }

}

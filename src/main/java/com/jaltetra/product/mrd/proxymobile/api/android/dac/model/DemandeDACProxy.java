/*
 * Holds one DAC request as a mutable Gson data model. Each private field is bound to a JSON key
 * through @SerializedName, and the key text is kept in a public SERIALIZED_NAME_ constant. Two
 * nested enums convert the type and etat fields to and from their string values through their own
 * TypeAdapter. Callers fill an instance either with chained fluent methods, each of which assigns
 * one field and returns this, or with the void setX methods, which assign the same fields and
 * leave the same state. equals, hashCode and toString all walk the same full field set, so they
 * must be extended together whenever a field is added.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * No constructor is declared, so only the implicit no-argument one exists. No field has an
 * initialiser, so every field starts null until a setter, fluent method or deserialisation assigns
 * it.
 */
public class DemandeDACProxy {
    /**
     * Public so code that builds or reads raw JSON can refer to the key without repeating the
     * literal; each field below follows the same constant-plus-annotation pattern.
     */
    public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
    @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
    private String organisationId;

    /**
     * Used by toString to shift every line after the first of a nested value's text by four
     * spaces, so it lines up under this object's own field lines. For example "class X {\n    a:
     * 1\n}" becomes "class X {\n        a: 1\n    }". A null value prints as the text null rather
     * than throwing.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public static final String SERIALIZED_NAME_PIECESJOINTES = "piecesjointes";
    @SerializedName(SERIALIZED_NAME_PIECESJOINTES)
    private List<PjDemandeDACProxy> piecesjointes;

    /**
     * Appends one item, first creating an ArrayList if the list is still null, so callers can add
     * items without initialising the field. If a list was earlier passed to piecesjointes or
     * setPiecesjointes, the item goes into that same list object, and the caller holding it sees
     * the addition. A null item is added as is.
     */
    public DemandeDACProxy addPiecesjointesItem(PjDemandeDACProxy piecesjointesItem) {
        if (this.piecesjointes == null) {
            this.piecesjointes = new ArrayList<>();
        }
        this.piecesjointes.add(piecesjointesItem);
        return this;
    }

    /**
     * Assigns the field and returns this so calls can be chained, e.g. new
     * DemandeDACProxy().organisationId("o1").auteurInitiativeDemande(true). The other
     * single-argument methods named after a field follow the same pattern and perform no
     * validation.
     */
    public DemandeDACProxy auteurInitiativeDemande(Boolean auteurInitiativeDemande) {
        this.auteurInitiativeDemande = auteurInitiativeDemande;
        return this;
    }

    public DemandeDACProxy auteurMedecinTraitant(Boolean auteurMedecinTraitant) {
        this.auteurMedecinTraitant = auteurMedecinTraitant;
        return this;
    }

    public DemandeDACProxy dateAjout(OffsetDateTime dateAjout) {
        this.dateAjout = dateAjout;
        return this;
    }

    public DemandeDACProxy dateCloture(OffsetDateTime dateCloture) {
        this.dateCloture = dateCloture;
        return this;
    }

    public DemandeDACProxy dateMaj(OffsetDateTime dateMaj) {
        this.dateMaj = dateMaj;
        return this;
    }

    public DemandeDACProxy dateTraitement(OffsetDateTime dateTraitement) {
        this.dateTraitement = dateTraitement;
        return this;
    }

    /**
     * The id is a Long and may stay null. Because equals treats two null ids as a match, two
     * instances without an id but with the same other fields compare equal.
     */
    public DemandeDACProxy demandeDACId(Long demandeDACId) {
        this.demandeDACId = demandeDACId;
        return this;
    }

    public DemandeDACProxy demandeRecuDate(OffsetDateTime demandeRecuDate) {
        this.demandeRecuDate = demandeRecuDate;
        return this;
    }

    public DemandeDACProxy demandeRecuPar(String demandeRecuPar) {
        this.demandeRecuPar = demandeRecuPar;
        return this;
    }

    /**
     * Stores the reference passed in. Later changes to that object therefore show up in this
     * instance's equals, hashCode and toString.
     */
    public DemandeDACProxy demandeur(DemandeurDemandeDACProxy demandeur) {
        this.demandeur = demandeur;
        return this;
    }

    public DemandeDACProxy description(String description) {
        this.description = description;
        return this;
    }

    public DemandeDACProxy entourage(ContactDemandeDACProxy entourage) {
        this.entourage = entourage;
        return this;
    }

    /**
     * Two instances are equal only when every listed field matches under Objects.equals, which
     * treats two nulls as equal and otherwise calls the value's own equals. The piecesjointes list
     * compares element by element in order, so the same items in a different order make the
     * objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // DemandeDACProxy even when all fields match; a null argument returns false.
        if (o == null || getClass() != o.getClass()) return false;
        DemandeDACProxy other = (DemandeDACProxy) o;
        // Covers the same fields as hashCode. A field added to one of the two methods must be
        // added to the other, or equal objects could produce different hashes.
        return Objects.equals(this.demandeDACId, other.demandeDACId) && Objects.equals(this.type, other.type) && Objects.equals(this.etat, other.etat) && Objects.equals(this.dateAjout, other.dateAjout) && Objects.equals(this.dateMaj, other.dateMaj) && Objects.equals(this.dateTraitement, other.dateTraitement) && Objects.equals(this.dateCloture, other.dateCloture) && Objects.equals(this.organisationId, other.organisationId) && Objects.equals(this.parcoursId, other.parcoursId) && Objects.equals(this.proAffecteId, other.proAffecteId) && Objects.equals(this.description, other.description) && Objects.equals(this.patientInformeDemande, other.patientInformeDemande) && Objects.equals(this.patientSousTutelle, other.patientSousTutelle) && Objects.equals(this.auteurInitiativeDemande, other.auteurInitiativeDemande) && Objects.equals(this.auteurMedecinTraitant, other.auteurMedecinTraitant) && Objects.equals(this.demandeRecuDate, other.demandeRecuDate) && Objects.equals(this.demandeRecuPar, other.demandeRecuPar) && Objects.equals(this.idQuestionnaire, other.idQuestionnaire) && Objects.equals(this.idOrganisationQuestionnaire, other.idOrganisationQuestionnaire) && Objects.equals(this.demandeur, other.demandeur) && Objects.equals(this.patient, other.patient) && Objects.equals(this.medecinTraitant, other.medecinTraitant) && Objects.equals(this.entourage, other.entourage) && Objects.equals(this.tuteur, other.tuteur) && Objects.equals(this.responsableLegal, other.responsableLegal) && Objects.equals(this.reponse, other.reponse) && Objects.equals(this.piecesjointes, other.piecesjointes);
    }

    public DemandeDACProxy etat(EtatEnum etat) {
        this.etat = etat;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateAjout() {
        return this.dateAjout;
    }

    @Nullable
    public OffsetDateTime getDateCloture() {
        return this.dateCloture;
    }

    @Nullable
    public OffsetDateTime getDateMaj() {
        return this.dateMaj;
    }

    @Nullable
    public OffsetDateTime getDateTraitement() {
        return this.dateTraitement;
    }

    @Nullable
    public Long getDemandeDACId() {
        return this.demandeDACId;
    }

    @Nullable
    public OffsetDateTime getDemandeRecuDate() {
        return this.demandeRecuDate;
    }

    @Nullable
    public String getDemandeRecuPar() {
        return this.demandeRecuPar;
    }

    @Nonnull
    public DemandeurDemandeDACProxy getDemandeur() {
        return this.demandeur;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public ContactDemandeDACProxy getEntourage() {
        return this.entourage;
    }

    @Nullable
    public EtatEnum getEtat() {
        return this.etat;
    }

    @Nullable
    public String getIdOrganisationQuestionnaire() {
        return this.idOrganisationQuestionnaire;
    }

    @Nullable
    public String getIdQuestionnaire() {
        return this.idQuestionnaire;
    }

    @Nullable
    public ContactDemandeDACProxy getMedecinTraitant() {
        return this.medecinTraitant;
    }

    /**
     * As with getDemandeur, the annotation is not enforced, and null comes back until
     * organisationId has been set.
     */
    @Nonnull
    public String getOrganisationId() {
        return this.organisationId;
    }

    @Nullable
    public String getParcoursId() {
        return this.parcoursId;
    }

    @Nullable
    public ContactDemandeDACProxy getPatient() {
        return this.patient;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this object and
     * its equals and hashCode results.
     */
    @Nullable
    public List<PjDemandeDACProxy> getPiecesjointes() {
        return this.piecesjointes;
    }

    @Nullable
    public String getProAffecteId() {
        return this.proAffecteId;
    }

    @Nullable
    public ReponseDemandeDACProxy getReponse() {
        return this.reponse;
    }

    @Nullable
    public ContactDemandeDACProxy getResponsableLegal() {
        return this.responsableLegal;
    }

    @Nullable
    public ContactDemandeDACProxy getTuteur() {
        return this.tuteur;
    }

    @Nullable
    public TypeEnum getType() {
        return this.type;
    }

    /**
     * Combines the same fields as equals through Objects.hash, which hashes them in order with
     * null counting as 0. Because nested objects and the list are included, mutating any of them
     * changes the hash, for example while the instance sits in a HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.demandeDACId, this.type, this.etat, this.dateAjout, this.dateMaj, this.dateTraitement, this.dateCloture, this.organisationId, this.parcoursId, this.proAffecteId, this.description, this.patientInformeDemande, this.patientSousTutelle, this.auteurInitiativeDemande, this.auteurMedecinTraitant, this.demandeRecuDate, this.demandeRecuPar, this.idQuestionnaire, this.idOrganisationQuestionnaire, this.demandeur, this.patient, this.medecinTraitant, this.entourage, this.tuteur, this.responsableLegal, this.reponse, this.piecesjointes);
    }

    public DemandeDACProxy idOrganisationQuestionnaire(String idOrganisationQuestionnaire) {
        this.idOrganisationQuestionnaire = idOrganisationQuestionnaire;
        return this;
    }

    public DemandeDACProxy idQuestionnaire(String idQuestionnaire) {
        this.idQuestionnaire = idQuestionnaire;
        return this;
    }

    @Nonnull
    public Boolean getAuteurInitiativeDemande() {
        return this.auteurInitiativeDemande;
    }

    @Nonnull
    public Boolean getAuteurMedecinTraitant() {
        return this.auteurMedecinTraitant;
    }

    @Nonnull
    public Boolean getPatientInformeDemande() {
        return this.patientInformeDemande;
    }

    @Nonnull
    public Boolean getPatientSousTutelle() {
        return this.patientSousTutelle;
    }

    public DemandeDACProxy medecinTraitant(ContactDemandeDACProxy medecinTraitant) {
        this.medecinTraitant = medecinTraitant;
        return this;
    }

    public DemandeDACProxy organisationId(String organisationId) {
        this.organisationId = organisationId;
        return this;
    }

    public DemandeDACProxy parcoursId(String parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    public DemandeDACProxy patient(ContactDemandeDACProxy patient) {
        this.patient = patient;
        return this;
    }

    public DemandeDACProxy patientInformeDemande(Boolean patientInformeDemande) {
        this.patientInformeDemande = patientInformeDemande;
        return this;
    }

    public DemandeDACProxy patientSousTutelle(Boolean patientSousTutelle) {
        this.patientSousTutelle = patientSousTutelle;
        return this;
    }

    public DemandeDACProxy piecesjointes(List<PjDemandeDACProxy> piecesjointes) {
        this.piecesjointes = piecesjointes;
        return this;
    }

    public DemandeDACProxy proAffecteId(String proAffecteId) {
        this.proAffecteId = proAffecteId;
        return this;
    }

    public DemandeDACProxy reponse(ReponseDemandeDACProxy reponse) {
        this.reponse = reponse;
        return this;
    }

    public DemandeDACProxy responsableLegal(ContactDemandeDACProxy responsableLegal) {
        this.responsableLegal = responsableLegal;
        return this;
    }

    /**
     * Bean-style setter writing the same field as the fluent auteurInitiativeDemande method. It
     * returns nothing, so it cannot be chained; the other setX methods below follow this pattern.
     */
    public void setAuteurInitiativeDemande(Boolean auteurInitiativeDemande) {
        this.auteurInitiativeDemande = auteurInitiativeDemande;
    }

    public void setAuteurMedecinTraitant(Boolean auteurMedecinTraitant) {
        this.auteurMedecinTraitant = auteurMedecinTraitant;
    }

    public void setDateAjout(OffsetDateTime dateAjout) {
        this.dateAjout = dateAjout;
    }

    public void setDateCloture(OffsetDateTime dateCloture) {
        this.dateCloture = dateCloture;
    }

    public void setDateMaj(OffsetDateTime dateMaj) {
        this.dateMaj = dateMaj;
    }

    public void setDateTraitement(OffsetDateTime dateTraitement) {
        this.dateTraitement = dateTraitement;
    }

    public void setDemandeDACId(Long demandeDACId) {
        this.demandeDACId = demandeDACId;
    }

    public void setDemandeRecuDate(OffsetDateTime demandeRecuDate) {
        this.demandeRecuDate = demandeRecuDate;
    }

    public void setDemandeRecuPar(String demandeRecuPar) {
        this.demandeRecuPar = demandeRecuPar;
    }

    public void setDemandeur(DemandeurDemandeDACProxy demandeur) {
        this.demandeur = demandeur;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntourage(ContactDemandeDACProxy entourage) {
        this.entourage = entourage;
    }

    public void setEtat(EtatEnum etat) {
        this.etat = etat;
    }

    public void setIdOrganisationQuestionnaire(String idOrganisationQuestionnaire) {
        this.idOrganisationQuestionnaire = idOrganisationQuestionnaire;
    }

    public void setIdQuestionnaire(String idQuestionnaire) {
        this.idQuestionnaire = idQuestionnaire;
    }

    public void setMedecinTraitant(ContactDemandeDACProxy medecinTraitant) {
        this.medecinTraitant = medecinTraitant;
    }

    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }

    public void setParcoursId(String parcoursId) {
        this.parcoursId = parcoursId;
    }

    public void setPatient(ContactDemandeDACProxy patient) {
        this.patient = patient;
    }

    public void setPatientInformeDemande(Boolean patientInformeDemande) {
        this.patientInformeDemande = patientInformeDemande;
    }

    public void setPatientSousTutelle(Boolean patientSousTutelle) {
        this.patientSousTutelle = patientSousTutelle;
    }

    /**
     * Stores the given list reference itself, so later addPiecesjointesItem calls append into the
     * caller's list. Passing null makes the next addPiecesjointesItem start a fresh ArrayList.
     */
    public void setPiecesjointes(List<PjDemandeDACProxy> piecesjointes) {
        this.piecesjointes = piecesjointes;
    }

    public void setProAffecteId(String proAffecteId) {
        this.proAffecteId = proAffecteId;
    }

    public void setReponse(ReponseDemandeDACProxy reponse) {
        this.reponse = reponse;
    }

    public void setResponsableLegal(ContactDemandeDACProxy responsableLegal) {
        this.responsableLegal = responsableLegal;
    }

    public void setTuteur(ContactDemandeDACProxy tuteur) {
        this.tuteur = tuteur;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Builds a multi-line debug text with one "    name: value" line per field, in the same fixed
     * order as equals. Nested values go through toIndentedString, and no field is skipped, so
     * unset fields appear as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeDACProxy {\n");
        sb.append("    demandeDACId: ").append(toIndentedString(this.demandeDACId)).append("\n");
        sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
        sb.append("    etat: ").append(toIndentedString(this.etat)).append("\n");
        sb.append("    dateAjout: ").append(toIndentedString(this.dateAjout)).append("\n");
        sb.append("    dateMaj: ").append(toIndentedString(this.dateMaj)).append("\n");
        sb.append("    dateTraitement: ").append(toIndentedString(this.dateTraitement)).append("\n");
        sb.append("    dateCloture: ").append(toIndentedString(this.dateCloture)).append("\n");
        sb.append("    organisationId: ").append(toIndentedString(this.organisationId)).append("\n");
        sb.append("    parcoursId: ").append(toIndentedString(this.parcoursId)).append("\n");
        sb.append("    proAffecteId: ").append(toIndentedString(this.proAffecteId)).append("\n");
        sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
        sb.append("    patientInformeDemande: ").append(toIndentedString(this.patientInformeDemande)).append("\n");
        sb.append("    patientSousTutelle: ").append(toIndentedString(this.patientSousTutelle)).append("\n");
        sb.append("    auteurInitiativeDemande: ").append(toIndentedString(this.auteurInitiativeDemande)).append("\n");
        sb.append("    auteurMedecinTraitant: ").append(toIndentedString(this.auteurMedecinTraitant)).append("\n");
        sb.append("    demandeRecuDate: ").append(toIndentedString(this.demandeRecuDate)).append("\n");
        sb.append("    demandeRecuPar: ").append(toIndentedString(this.demandeRecuPar)).append("\n");
        sb.append("    idQuestionnaire: ").append(toIndentedString(this.idQuestionnaire)).append("\n");
        sb.append("    idOrganisationQuestionnaire: ").append(toIndentedString(this.idOrganisationQuestionnaire)).append("\n");
        sb.append("    demandeur: ").append(toIndentedString(this.demandeur)).append("\n");
        sb.append("    patient: ").append(toIndentedString(this.patient)).append("\n");
        sb.append("    medecinTraitant: ").append(toIndentedString(this.medecinTraitant)).append("\n");
        sb.append("    entourage: ").append(toIndentedString(this.entourage)).append("\n");
        sb.append("    tuteur: ").append(toIndentedString(this.tuteur)).append("\n");
        sb.append("    responsableLegal: ").append(toIndentedString(this.responsableLegal)).append("\n");
        sb.append("    reponse: ").append(toIndentedString(this.reponse)).append("\n");
        sb.append("    piecesjointes: ").append(toIndentedString(this.piecesjointes)).append("\n");
        // The closing brace is not indented. When this object is itself nested in another, the
        // outer toIndentedString indents this line too.
        sb.append("}");
        return sb.toString();
    }

    public DemandeDACProxy tuteur(ContactDemandeDACProxy tuteur) {
        this.tuteur = tuteur;
        return this;
    }

    public DemandeDACProxy type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The date fields are OffsetDateTime values, which carry a UTC offset along with the time. Two
     * dates naming the same instant with different offsets are therefore not equal, and equals on
     * the whole object sees them as different.
     */
    public static final String SERIALIZED_NAME_DATE_AJOUT = "dateAjout";
    @SerializedName(SERIALIZED_NAME_DATE_AJOUT)
    private OffsetDateTime dateAjout;
    public static final String SERIALIZED_NAME_DATE_CLOTURE = "dateCloture";
    @SerializedName(SERIALIZED_NAME_DATE_CLOTURE)
    private OffsetDateTime dateCloture;
    public static final String SERIALIZED_NAME_DATE_MAJ = "dateMaj";
    @SerializedName(SERIALIZED_NAME_DATE_MAJ)
    private OffsetDateTime dateMaj;
    public static final String SERIALIZED_NAME_DATE_TRAITEMENT = "dateTraitement";
    @SerializedName(SERIALIZED_NAME_DATE_TRAITEMENT)
    private OffsetDateTime dateTraitement;
    /**
     * The constant name spells DAC letter by letter, but the JSON key it holds is demandeDACId.
     */
    public static final String SERIALIZED_NAME_DEMANDE_D_A_C_ID = "demandeDACId";
    @SerializedName(SERIALIZED_NAME_DEMANDE_D_A_C_ID)
    private Long demandeDACId;
    public static final String SERIALIZED_NAME_DEMANDE_RECU_DATE = "demandeRecuDate";
    @SerializedName(SERIALIZED_NAME_DEMANDE_RECU_DATE)
    private OffsetDateTime demandeRecuDate;
    public static final String SERIALIZED_NAME_DEMANDE_RECU_PAR = "demandeRecuPar";
    @SerializedName(SERIALIZED_NAME_DEMANDE_RECU_PAR)
    private String demandeRecuPar;
    public static final String SERIALIZED_NAME_DEMANDEUR = "demandeur";
    @SerializedName(SERIALIZED_NAME_DEMANDEUR)
    private DemandeurDemandeDACProxy demandeur;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    public static final String SERIALIZED_NAME_ENTOURAGE = "entourage";
    @SerializedName(SERIALIZED_NAME_ENTOURAGE)
    private ContactDemandeDACProxy entourage;
    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private EtatEnum etat;
    public static final String SERIALIZED_NAME_ID_ORGANISATION_QUESTIONNAIRE = "idOrganisationQuestionnaire";
    @SerializedName(SERIALIZED_NAME_ID_ORGANISATION_QUESTIONNAIRE)
    private String idOrganisationQuestionnaire;
    public static final String SERIALIZED_NAME_ID_QUESTIONNAIRE = "idQuestionnaire";
    @SerializedName(SERIALIZED_NAME_ID_QUESTIONNAIRE)
    private String idQuestionnaire;
    public static final String SERIALIZED_NAME_MEDECIN_TRAITANT = "medecinTraitant";
    @SerializedName(SERIALIZED_NAME_MEDECIN_TRAITANT)
    private ContactDemandeDACProxy medecinTraitant;
    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private String parcoursId;
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private ContactDemandeDACProxy patient;
    public static final String SERIALIZED_NAME_PATIENT_INFORME_DEMANDE = "patientInformeDemande";
    @SerializedName(SERIALIZED_NAME_PATIENT_INFORME_DEMANDE)
    private Boolean patientInformeDemande;
    public static final String SERIALIZED_NAME_PATIENT_SOUS_TUTELLE = "patientSousTutelle";
    @SerializedName(SERIALIZED_NAME_PATIENT_SOUS_TUTELLE)
    private Boolean patientSousTutelle;
    public static final String SERIALIZED_NAME_AUTEUR_INITIATIVE_DEMANDE = "auteurInitiativeDemande";
    @SerializedName(SERIALIZED_NAME_AUTEUR_INITIATIVE_DEMANDE)
    private Boolean auteurInitiativeDemande;
    public static final String SERIALIZED_NAME_AUTEUR_MEDECIN_TRAITANT = "auteurMedecinTraitant";
    @SerializedName(SERIALIZED_NAME_AUTEUR_MEDECIN_TRAITANT)
    private Boolean auteurMedecinTraitant;
    public static final String SERIALIZED_NAME_PRO_AFFECTE_ID = "proAffecteId";
    @SerializedName(SERIALIZED_NAME_PRO_AFFECTE_ID)
    private String proAffecteId;
    public static final String SERIALIZED_NAME_REPONSE = "reponse";
    @SerializedName(SERIALIZED_NAME_REPONSE)
    private ReponseDemandeDACProxy reponse;
    public static final String SERIALIZED_NAME_RESPONSABLE_LEGAL = "responsableLegal";
    @SerializedName(SERIALIZED_NAME_RESPONSABLE_LEGAL)
    private ContactDemandeDACProxy responsableLegal;
    public static final String SERIALIZED_NAME_TUTEUR = "tuteur";
    @SerializedName(SERIALIZED_NAME_TUTEUR)
    private ContactDemandeDACProxy tuteur;
    /**
     * The type field's JSON form is controlled by TypeEnum.Adapter, not by Gson's default enum
     * handling.
     */
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Each value string equals the constant's name, but reading and writing go through value.
         * Renaming a constant without changing its string leaves the JSON unchanged.
         */
        INFORMATION("INFORMATION"),
        ORIENTATION("ORIENTATION"),
        APPUI("APPUI"),
        AUTRE("AUTRE"),
        /**
         * NULL is an ordinary constant, matched by the JSON string "NULL". It differs from a Java
         * null type field, which is what an absent key leaves in place.
         */
        NULL("NULL");

        /**
         * Assigned only by the constructor; fromValue and the Adapter both depend on it.
         */
        private String value;

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans values() linearly with an exact, case-sensitive equals against each value. For
         * example "APPUI" returns APPUI, while "appui", an unknown string or null matches nothing
         * and throws.
         */
        public static TypeEnum fromValue(String input) {
            for (TypeEnum candidate : values()) {
                if (candidate.value.equals(input)) {
                    return candidate;
                }
            }
            // Reached only when no constant matched. The exception propagates out of Adapter.read
            // to whoever started the parse.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
        }

        /**
         * Enum constructors are implicitly private; each constant passes its wire string here.
         */
        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Extends the raw TypeAdapter type, so Gson dispatches to the Object overload of write
         * below.
         */
        public static class Adapter extends TypeAdapter {
            /**
             * Casts to TypeEnum, which throws ClassCastException for any other type, then
             * delegates to the typed overload.
             */
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (TypeEnum) value);
            }

            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                // Writes the value string as a JSON string, so ORIENTATION is written as
                // "ORIENTATION".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the current token with nextString and maps it through fromValue, so an
                // unrecognised string fails with IllegalArgumentException rather than leaving type
                // null.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Works like TypeEnum for the etat field. It has no NULL constant, so the JSON string "NULL"
     * is rejected here.
     */
    @JsonAdapter(EtatEnum.Adapter.class)
    public enum EtatEnum {
        NOUVEAU("NOUVEAU"),
        EN_COURS("EN_COURS"),
        CLOTURE("CLOTURE"),
        ANNULE("ANNULE");

        private String value;

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Requires the same exact match as TypeEnum.fromValue: "EN_COURS" returns EN_COURS, while
         * "En_Cours" or null throws IllegalArgumentException.
         */
        public static EtatEnum fromValue(String input) {
            for (EtatEnum candidate : values()) {
                if (candidate.value.equals(input)) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
        }

        EtatEnum(String value) {
            this.value = value;
        }

        /**
         * Raw TypeAdapter, as in TypeEnum.Adapter, so the Object overload of write is the one Gson
         * calls.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // A value that is not an EtatEnum fails here with ClassCastException before
                // anything is written.
                write(jsonWriter, (EtatEnum) value);
            }

            /**
             * Emits the value string; for example CLOTURE is written as "CLOTURE".
             */
            public void write(JsonWriter jsonWriter, EtatEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public EtatEnum read(JsonReader jsonReader) throws IOException {
                // Any string outside the four value strings makes fromValue throw, and that aborts
                // reading the enclosing object.
                return EtatEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}

/*
 * Holds one rendez-vous record as a plain object for Gson, where each private field is tied to a
 * JSON key by @SerializedName and that key is also exposed as a public constant. A field can be
 * written three ways, and each way assigns the same field. Chainable methods named after the field
 * return this, void setX methods return nothing, and for list fields addXItem methods append one
 * element after creating an ArrayList if the field is still null. Getters return the stored value
 * or list itself, not a copy. equals, hashCode and toString all read every field in one shared
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RdvProxy {
    /**
     * The key strings are public so other code can name the JSON properties without repeating
     * literals. The annotation reads the same constant, so editing a constant renames the key on
     * the wire, while renaming the Java field alone does not. Each constant in this class holds
     * exactly its field's name.
     */
    public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the value was never set or
     * the key was absent from parsed JSON. isConfidentiel hands it back unchanged.
     */
    @SerializedName(SERIALIZED_NAME_CONFIDENTIEL)
    private Boolean confidentiel;

    public static final String SERIALIZED_NAME_CONSIGNES = "consignes";
    @SerializedName(SERIALIZED_NAME_CONSIGNES)
    private String consignes;

    /**
     * OffsetDateTime keeps its offset alongside the date-time, and equals compares both parts, so
     * the same instant written with two different offsets counts as a different value here.
     */
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_EXPIRATION_VALIDITE = "dateExpirationValidite";
    @SerializedName(SERIALIZED_NAME_DATE_EXPIRATION_VALIDITE)
    private OffsetDateTime dateExpirationValidite;

    /**
     * Integer rather than int, so an unset delay stays null instead of defaulting to 0. Code that
     * unboxes it must check for null first.
     */
    public static final String SERIALIZED_NAME_DELAI_REPLANIFICATION = "delaiReplanification";
    @SerializedName(SERIALIZED_NAME_DELAI_REPLANIFICATION)
    private Integer delaiReplanification;

    /**
     * Starts null, not empty. addDemandeRdvIdListItem creates the list on first use, while
     * demandeRdvIdList(...) and setDemandeRdvIdList store whatever list reference they are given.
     */
    public static final String SERIALIZED_NAME_DEMANDE_RDV_ID_LIST = "demandeRdvIdList";
    @SerializedName(SERIALIZED_NAME_DEMANDE_RDV_ID_LIST)
    private List<Long> demandeRdvIdList;

    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;

    /**
     * externalIdentifierList, rdvTypeExternalIdentifier and modeleRdvExternalIdentifier share the
     * element type ExternalIdentifierProxy. They are told apart only by field and JSON key.
     */
    public static final String SERIALIZED_NAME_EXTERNAL_IDENTIFIER_LIST = "externalIdentifierList";
    @SerializedName(SERIALIZED_NAME_EXTERNAL_IDENTIFIER_LIST)
    private List<ExternalIdentifierProxy> externalIdentifierList;

    public static final String SERIALIZED_NAME_HISTORIQUE = "historique";
    @SerializedName(SERIALIZED_NAME_HISTORIQUE)
    private HistoriqueProxy historique;

    /**
     * id and uid are compared in equals like every other field, so neither decides equality alone.
     * Two objects with the same id but a different lieu are unequal.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private Long id;

    public static final String SERIALIZED_NAME_INSTRUCTIONS = "instructions";
    @SerializedName(SERIALIZED_NAME_INSTRUCTIONS)
    private String instructions;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_LIBELLE_TYPE = "libelleType";
    @SerializedName(SERIALIZED_NAME_LIBELLE_TYPE)
    private String libelleType;

    public static final String SERIALIZED_NAME_LIEU = "lieu";
    @SerializedName(SERIALIZED_NAME_LIEU)
    private String lieu;

    public static final String SERIALIZED_NAME_LIEU_COURT = "lieuCourt";
    @SerializedName(SERIALIZED_NAME_LIEU_COURT)
    private String lieuCourt;

    /**
     * Holds instances of this same class, so equals, hashCode and toString recurse into each
     * element. The nesting must stay finite and free of cycles, because an object reachable from
     * its own list would make those three methods recurse until the stack overflows.
     */
    public static final String SERIALIZED_NAME_LST_RDV_HISTORIQUE = "lstRdvHistorique";
    @SerializedName(SERIALIZED_NAME_LST_RDV_HISTORIQUE)
    private List<RdvProxy> lstRdvHistorique;

    public static final String SERIALIZED_NAME_MEDECIN_ADRESSEUR = "medecinAdresseur";
    @SerializedName(SERIALIZED_NAME_MEDECIN_ADRESSEUR)
    private ProfessionnelIdentifierProxy medecinAdresseur;

    public static final String SERIALIZED_NAME_MODE = "mode";
    @SerializedName(SERIALIZED_NAME_MODE)
    private String mode;

    /**
     * modeleRdvExternalIdentifier and modeleRdvUid are independent fields. Nothing in this class
     * derives one from the other or checks that they agree.
     */
    public static final String SERIALIZED_NAME_MODELE_RDV_EXTERNAL_IDENTIFIER = "modeleRdvExternalIdentifier";
    @SerializedName(SERIALIZED_NAME_MODELE_RDV_EXTERNAL_IDENTIFIER)
    private ExternalIdentifierProxy modeleRdvExternalIdentifier;

    public static final String SERIALIZED_NAME_MODELE_RDV_UID = "modeleRdvUid";
    @SerializedName(SERIALIZED_NAME_MODELE_RDV_UID)
    private String modeleRdvUid;

    public static final String SERIALIZED_NAME_MOTIF_ANNULATION = "motifAnnulation";
    @SerializedName(SERIALIZED_NAME_MOTIF_ANNULATION)
    private String motifAnnulation;

    /**
     * A separate String from motifAnnulation. No method here ties its value to what
     * motifAnnulation holds.
     */
    public static final String SERIALIZED_NAME_MOTIF_ANNULATION_AUTRE = "motifAnnulationAutre";
    @SerializedName(SERIALIZED_NAME_MOTIF_ANNULATION_AUTRE)
    private String motifAnnulationAutre;

    public static final String SERIALIZED_NAME_MOTIF_RDV = "motifRdv";
    @SerializedName(SERIALIZED_NAME_MOTIF_RDV)
    private String motifRdv;

    public static final String SERIALIZED_NAME_MOTIF_REPLANIFICATION = "motifReplanification";
    @SerializedName(SERIALIZED_NAME_MOTIF_REPLANIFICATION)
    private String motifReplanification;

    /**
     * Same type as noteMedicaleInfos. The two are kept apart only by their field and key, so
     * passing one where the other was meant still compiles.
     */
    public static final String SERIALIZED_NAME_NOTE_INFOS = "noteInfos";
    @SerializedName(SERIALIZED_NAME_NOTE_INFOS)
    private AttributeInfosProxy noteInfos;

    public static final String SERIALIZED_NAME_NOTE_MEDICALE_INFOS = "noteMedicaleInfos";
    @SerializedName(SERIALIZED_NAME_NOTE_MEDICALE_INFOS)
    private AttributeInfosProxy noteMedicaleInfos;

    /**
     * Like every list field in this class, it has an addXItem method for appending one element and
     * a chainable/void setter pair that replaces the whole list reference.
     */
    public static final String SERIALIZED_NAME_OBJECTIF_RSC_LIST = "objectifRscList";
    @SerializedName(SERIALIZED_NAME_OBJECTIF_RSC_LIST)
    private List<RessourceObjectifEtatProxy> objectifRscList;

    public static final String SERIALIZED_NAME_OCCUPATIONS = "occupations";
    @SerializedName(SERIALIZED_NAME_OCCUPATIONS)
    private List<RdvOccupationProxy> occupations;

    public static final String SERIALIZED_NAME_PIECES_JOINTES = "piecesJointes";
    @SerializedName(SERIALIZED_NAME_PIECES_JOINTES)
    private List<DocumentProxy> piecesJointes;

    /**
     * Boxed Long, independent of the recurrence object. Setting one does not touch the other.
     */
    public static final String SERIALIZED_NAME_POSITION_RECURRENCE = "positionRecurrence";
    @SerializedName(SERIALIZED_NAME_POSITION_RECURRENCE)
    private Long positionRecurrence;

    /**
     * Separate from dateDebut. Nothing here keeps the two in step or compares them, so each is
     * written and read on its own.
     */
    public static final String SERIALIZED_NAME_PREVU_DATE_DEBUT = "prevuDateDebut";
    @SerializedName(SERIALIZED_NAME_PREVU_DATE_DEBUT)
    private OffsetDateTime prevuDateDebut;

    public static final String SERIALIZED_NAME_PROTOCOLE = "protocole";
    @SerializedName(SERIALIZED_NAME_PROTOCOLE)
    private RdvProtocoleProxy protocole;

    public static final String SERIALIZED_NAME_RDV_CRITERION_ID_LIST = "rdvCriterionIdList";
    @SerializedName(SERIALIZED_NAME_RDV_CRITERION_ID_LIST)
    private List<CriterionIdProxy> rdvCriterionIdList;

    /**
     * rdvTypeExternalIdentifier and rdvTypeUid are independent fields, and no method here
     * reconciles them.
     */
    public static final String SERIALIZED_NAME_RDV_TYPE_EXTERNAL_IDENTIFIER = "rdvTypeExternalIdentifier";
    @SerializedName(SERIALIZED_NAME_RDV_TYPE_EXTERNAL_IDENTIFIER)
    private ExternalIdentifierProxy rdvTypeExternalIdentifier;

    public static final String SERIALIZED_NAME_RDV_TYPE_UID = "rdvTypeUid";
    @SerializedName(SERIALIZED_NAME_RDV_TYPE_UID)
    private String rdvTypeUid;

    public static final String SERIALIZED_NAME_RECURRENCE = "recurrence";
    @SerializedName(SERIALIZED_NAME_RECURRENCE)
    private RdvRecurrenceProxy recurrence;

    public static final String SERIALIZED_NAME_RESSOURCE_AGENDA_ID_LIST = "ressourceAgendaIdList";
    @SerializedName(SERIALIZED_NAME_RESSOURCE_AGENDA_ID_LIST)
    private List<Long> ressourceAgendaIdList;

    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    @SerializedName(SERIALIZED_NAME_SPECIALITE)
    private String specialite;

    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName(SERIALIZED_NAME_UID)
    private String uid;

    /**
     * Compared in equals like any other field, so two copies that differ only in version are
     * unequal and usually hash differently.
     */
    public static final String SERIALIZED_NAME_VERSION = "version";
    @SerializedName(SERIALIZED_NAME_VERSION)
    private Integer version;

    public static final String SERIALIZED_NAME_ZONE = "zone";
    @SerializedName(SERIALIZED_NAME_ZONE)
    private String zone;

    /**
     * Appends one id, first creating an empty ArrayList when the field is null, then returns this
     * for chaining. Duplicates and null items are appended as given. If the field holds a list
     * stored through demandeRdvIdList or setDemandeRdvIdList, the item goes into that caller's
     * list, and an unmodifiable list there makes add throw UnsupportedOperationException.
     */
    public RdvProxy addDemandeRdvIdListItem(Long demandeRdvIdListItem) {
        if (this.demandeRdvIdList == null) {
            this.demandeRdvIdList = new ArrayList<>();
        }
        this.demandeRdvIdList.add(demandeRdvIdListItem);
        return this;
    }

    /**
     * Same create-then-append pattern. On a fresh object, two calls leave a two-element ArrayList
     * in call order, and equals later compares it element by element in that order.
     */
    public RdvProxy addExternalIdentifierListItem(ExternalIdentifierProxy externalIdentifierListItem) {
        if (this.externalIdentifierList == null) {
            this.externalIdentifierList = new ArrayList<>();
        }
        this.externalIdentifierList.add(externalIdentifierListItem);
        return this;
    }

    /**
     * Appending an instance that already contains this object, or this object itself, creates the
     * cycle described at the lstRdvHistorique field.
     */
    public RdvProxy addLstRdvHistoriqueItem(RdvProxy lstRdvHistoriqueItem) {
        if (this.lstRdvHistorique == null) {
            this.lstRdvHistorique = new ArrayList<>();
        }
        this.lstRdvHistorique.add(lstRdvHistoriqueItem);
        return this;
    }

    /**
     * After the first call the field is never null again unless a setter resets it, so
     * getObjectifRscList stops returning null from then on.
     */
    public RdvProxy addObjectifRscListItem(RessourceObjectifEtatProxy objectifRscListItem) {
        if (this.objectifRscList == null) {
            this.objectifRscList = new ArrayList<>();
        }
        this.objectifRscList.add(objectifRscListItem);
        return this;
    }

    /**
     * Creating the list here affects equals: an object whose single item was later removed through
     * getOccupations holds an empty list, and an empty list does not equal null on an untouched
     * object.
     */
    public RdvProxy addOccupationsItem(RdvOccupationProxy occupationsItem) {
        if (this.occupations == null) {
            this.occupations = new ArrayList<>();
        }
        this.occupations.add(occupationsItem);
        return this;
    }

    /**
     * Appends without checking for duplicates, so adding the same DocumentProxy twice stores it
     * twice and it prints twice in toString.
     */
    public RdvProxy addPiecesJointesItem(DocumentProxy piecesJointesItem) {
        if (this.piecesJointes == null) {
            this.piecesJointes = new ArrayList<>();
        }
        this.piecesJointes.add(piecesJointesItem);
        return this;
    }

    /**
     * Returns this rather than the list, so several items can be chained in one expression, for
     * example rdv.addRdvCriterionIdListItem(a).addRdvCriterionIdListItem(b).
     */
    public RdvProxy addRdvCriterionIdListItem(CriterionIdProxy rdvCriterionIdListItem) {
        if (this.rdvCriterionIdList == null) {
            this.rdvCriterionIdList = new ArrayList<>();
        }
        this.rdvCriterionIdList.add(rdvCriterionIdListItem);
        return this;
    }

    /**
     * A Long argument is stored boxed, and a null argument lands in the lazily created ArrayList
     * as a null element.
     */
    public RdvProxy addRessourceAgendaIdListItem(Long ressourceAgendaIdListItem) {
        if (this.ressourceAgendaIdList == null) {
            this.ressourceAgendaIdList = new ArrayList<>();
        }
        this.ressourceAgendaIdList.add(ressourceAgendaIdListItem);
        return this;
    }

    /**
     * Chainable form of setConfidentiel. It assigns the same field and returns this, so new
     * RdvProxy().id(1L).confidentiel(true) builds an object in one expression.
     */
    public RdvProxy confidentiel(Boolean confidentiel) {
        this.confidentiel = confidentiel;
        return this;
    }

    public RdvProxy consignes(String consignes) {
        this.consignes = consignes;
        return this;
    }

    /* Date de début du RDV */
    public RdvProxy dateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
        return this;
    }

    public RdvProxy dateExpirationValidite(OffsetDateTime dateExpirationValidite) {
        this.dateExpirationValidite = dateExpirationValidite;
        return this;
    }

    public RdvProxy delaiReplanification(Integer delaiReplanification) {
        this.delaiReplanification = delaiReplanification;
        return this;
    }

    /**
     * Stores the reference, not a copy. Later changes the caller makes to that list show up here
     * and in equals and hashCode. Passing null clears the field, so the next
     * addDemandeRdvIdListItem call starts a fresh ArrayList.
     */
    public RdvProxy demandeRdvIdList(List<Long> demandeRdvIdList) {
        this.demandeRdvIdList = demandeRdvIdList;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // A check on the same reference returns true before any field is read.
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain RdvProxy, which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RdvProxy rdvProxy = (RdvProxy) o;
        // Compares every field with Objects.equals, so two nulls match and null never matches a
        // value. Lists compare by size and element order, so null and an empty list differ.
        // OffsetDateTime compares date-time and offset, so 10:00+01:00 and 09:00Z, the same
        // instant, are unequal. Nested proxies use their own equals.
        return Objects.equals(this.id, rdvProxy.id)
                && Objects.equals(this.uid, rdvProxy.uid)
                && Objects.equals(this.externalIdentifierList, rdvProxy.externalIdentifierList)
                && Objects.equals(this.libelle, rdvProxy.libelle)
                && Objects.equals(this.libelleType, rdvProxy.libelleType)
                && Objects.equals(this.dateDebut, rdvProxy.dateDebut)
                && Objects.equals(this.prevuDateDebut, rdvProxy.prevuDateDebut)
                && Objects.equals(this.rdvTypeUid, rdvProxy.rdvTypeUid)
                && Objects.equals(this.modeleRdvUid, rdvProxy.modeleRdvUid)
                && Objects.equals(this.etat, rdvProxy.etat)
                && Objects.equals(this.noteInfos, rdvProxy.noteInfos)
                && Objects.equals(this.noteMedicaleInfos, rdvProxy.noteMedicaleInfos)
                && Objects.equals(this.consignes, rdvProxy.consignes)
                && Objects.equals(this.instructions, rdvProxy.instructions)
                && Objects.equals(this.lieu, rdvProxy.lieu)
                && Objects.equals(this.lieuCourt, rdvProxy.lieuCourt)
                && Objects.equals(this.version, rdvProxy.version)
                && Objects.equals(this.zone, rdvProxy.zone)
                && Objects.equals(this.motifRdv, rdvProxy.motifRdv)
                && Objects.equals(this.specialite, rdvProxy.specialite)
                && Objects.equals(this.dateExpirationValidite, rdvProxy.dateExpirationValidite)
                && Objects.equals(this.mode, rdvProxy.mode)
                && Objects.equals(this.recurrence, rdvProxy.recurrence)
                && Objects.equals(this.occupations, rdvProxy.occupations)
                && Objects.equals(this.objectifRscList, rdvProxy.objectifRscList)
                && Objects.equals(this.ressourceAgendaIdList, rdvProxy.ressourceAgendaIdList)
                && Objects.equals(this.positionRecurrence, rdvProxy.positionRecurrence)
                && Objects.equals(this.protocole, rdvProxy.protocole)
                && Objects.equals(this.demandeRdvIdList, rdvProxy.demandeRdvIdList)
                && Objects.equals(this.motifAnnulation, rdvProxy.motifAnnulation)
                && Objects.equals(this.motifAnnulationAutre, rdvProxy.motifAnnulationAutre)
                && Objects.equals(this.motifReplanification, rdvProxy.motifReplanification)
                && Objects.equals(this.delaiReplanification, rdvProxy.delaiReplanification)
                && Objects.equals(this.historique, rdvProxy.historique)
                && Objects.equals(this.lstRdvHistorique, rdvProxy.lstRdvHistorique)
                && Objects.equals(this.piecesJointes, rdvProxy.piecesJointes)
                && Objects.equals(this.rdvTypeExternalIdentifier, rdvProxy.rdvTypeExternalIdentifier)
                && Objects.equals(this.modeleRdvExternalIdentifier, rdvProxy.modeleRdvExternalIdentifier)
                && Objects.equals(this.confidentiel, rdvProxy.confidentiel)
                && Objects.equals(this.medecinAdresseur, rdvProxy.medecinAdresseur)
                && Objects.equals(this.rdvCriterionIdList, rdvProxy.rdvCriterionIdList);
    }

    /* Etat du rendez-vous */
    public RdvProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    /**
     * Replaces the whole list reference. Any items added earlier through
     * addExternalIdentifierListItem remain in the old list and are no longer reachable from this
     * object.
     */
    public RdvProxy externalIdentifierList(List<ExternalIdentifierProxy> externalIdentifierList) {
        this.externalIdentifierList = externalIdentifierList;
        return this;
    }

    /**
     * Nullable because no field has an initializer. Anything never set, or absent from the parsed
     * JSON, reads back as null.
     */
    @javax.annotation.Nullable
    public String getConsignes() {
        return consignes;
    }

    /* Date de début du RDV */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateExpirationValidite() {
        return dateExpirationValidite;
    }

    @javax.annotation.Nullable
    public Integer getDelaiReplanification() {
        return delaiReplanification;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's equals and
     * hashCode. It stays null until a setter or add method supplies a list.
     */
    @javax.annotation.Nullable
    public List<Long> getDemandeRdvIdList() {
        return demandeRdvIdList;
    }

    /* Etat du rendez-vous */
    @javax.annotation.Nullable
    public String getEtat() {
        return etat;
    }

    @javax.annotation.Nullable
    public List<ExternalIdentifierProxy> getExternalIdentifierList() {
        return externalIdentifierList;
    }

    @javax.annotation.Nullable
    public HistoriqueProxy getHistorique() {
        return historique;
    }

    /**
     * Boxed Long, so unboxing the result into a long without a null check throws
     * NullPointerException when id was never set.
     */
    @javax.annotation.Nullable
    public Long getId() {
        return id;
    }

    @javax.annotation.Nullable
    public String getInstructions() {
        return instructions;
    }

    /* Libelle de rdv */
    @javax.annotation.Nullable
    public String getLibelle() {
        return libelle;
    }

    @javax.annotation.Nullable
    public String getLibelleType() {
        return libelleType;
    }

    @javax.annotation.Nullable
    public String getLieu() {
        return lieu;
    }

    /* Lieu de rdv (court) */
    @javax.annotation.Nullable
    public String getLieuCourt() {
        return lieuCourt;
    }

    /**
     * The returned elements are full RdvProxy objects that may carry their own lstRdvHistorique,
     * so walking this list can descend several levels.
     */
    @javax.annotation.Nullable
    public List<RdvProxy> getLstRdvHistorique() {
        return lstRdvHistorique;
    }

    /**
     * Returns the nested object itself, so changing it through this reference also changes this
     * object's equals and hashCode.
     */
    @javax.annotation.Nullable
    public ProfessionnelIdentifierProxy getMedecinAdresseur() {
        return medecinAdresseur;
    }

    @javax.annotation.Nullable
    public String getMode() {
        return mode;
    }

    @javax.annotation.Nullable
    public ExternalIdentifierProxy getModeleRdvExternalIdentifier() {
        return modeleRdvExternalIdentifier;
    }

    @javax.annotation.Nullable
    public String getModeleRdvUid() {
        return modeleRdvUid;
    }

    /* Le motif choisi pour annuler un rdv */
    @javax.annotation.Nullable
    public String getMotifAnnulation() {
        return motifAnnulation;
    }

    @javax.annotation.Nullable
    public String getMotifAnnulationAutre() {
        return motifAnnulationAutre;
    }

    /* Motif du rendez-vous */
    @javax.annotation.Nullable
    public String getMotifRdv() {
        return motifRdv;
    }

    @javax.annotation.Nullable
    public String getMotifReplanification() {
        return motifReplanification;
    }

    @javax.annotation.Nullable
    public AttributeInfosProxy getNoteInfos() {
        return noteInfos;
    }

    @javax.annotation.Nullable
    public AttributeInfosProxy getNoteMedicaleInfos() {
        return noteMedicaleInfos;
    }

    @javax.annotation.Nullable
    public List<RessourceObjectifEtatProxy> getObjectifRscList() {
        return objectifRscList;
    }

    @javax.annotation.Nullable
    public List<RdvOccupationProxy> getOccupations() {
        return occupations;
    }

    @javax.annotation.Nullable
    public List<DocumentProxy> getPiecesJointes() {
        return piecesJointes;
    }

    @javax.annotation.Nullable
    public Long getPositionRecurrence() {
        return positionRecurrence;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getPrevuDateDebut() {
        return prevuDateDebut;
    }

    /**
     * Returns the stored nested object, not a copy. Changes made through it are visible to every
     * holder of this RdvProxy.
     */
    @javax.annotation.Nullable
    public RdvProtocoleProxy getProtocole() {
        return protocole;
    }

    @javax.annotation.Nullable
    public List<CriterionIdProxy> getRdvCriterionIdList() {
        return rdvCriterionIdList;
    }

    @javax.annotation.Nullable
    public ExternalIdentifierProxy getRdvTypeExternalIdentifier() {
        return rdvTypeExternalIdentifier;
    }

    @javax.annotation.Nullable
    public String getRdvTypeUid() {
        return rdvTypeUid;
    }

    /**
     * Returns the stored recurrence object, which is null unless recurrence(...) or setRecurrence
     * was called or the key was present in the JSON.
     */
    @javax.annotation.Nullable
    public RdvRecurrenceProxy getRecurrence() {
        return recurrence;
    }

    @javax.annotation.Nullable
    public List<Long> getRessourceAgendaIdList() {
        return ressourceAgendaIdList;
    }

    @javax.annotation.Nullable
    public String getSpecialite() {
        return specialite;
    }

    @javax.annotation.Nullable
    public String getUid() {
        return uid;
    }

    @javax.annotation.Nullable
    public Integer getVersion() {
        return version;
    }

    @javax.annotation.Nullable
    public String getZone() {
        return zone;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields as equals, so equal objects produce the same hash.
        // Every field is mutable, so changing one after the object is used as a HashMap key or
        // HashSet element changes its hash, and the lookup no longer finds it. Lists and nested
        // proxies hash all the way down.
        return Objects.hash(
                id,
                uid,
                externalIdentifierList,
                libelle,
                libelleType,
                dateDebut,
                prevuDateDebut,
                rdvTypeUid,
                modeleRdvUid,
                etat,
                noteInfos,
                noteMedicaleInfos,
                consignes,
                instructions,
                lieu,
                lieuCourt,
                version,
                zone,
                motifRdv,
                specialite,
                dateExpirationValidite,
                mode,
                recurrence,
                occupations,
                objectifRscList,
                ressourceAgendaIdList,
                positionRecurrence,
                protocole,
                demandeRdvIdList,
                motifAnnulation,
                motifAnnulationAutre,
                motifReplanification,
                delaiReplanification,
                historique,
                lstRdvHistorique,
                piecesJointes,
                rdvTypeExternalIdentifier,
                modeleRdvExternalIdentifier,
                confidentiel,
                medecinAdresseur,
                rdvCriterionIdList);
    }

    public RdvProxy historique(HistoriqueProxy historique) {
        this.historique = historique;
        return this;
    }

    public RdvProxy id(Long id) {
        this.id = id;
        return this;
    }

    public RdvProxy instructions(String instructions) {
        this.instructions = instructions;
        return this;
    }

    /**
     * Named isX but returns Boolean, not boolean. Writing if (rdv.isConfidentiel()) unboxes the
     * value and throws NullPointerException when it is null, so
     * Boolean.TRUE.equals(rdv.isConfidentiel()) is the test that tolerates null.
     */
    @javax.annotation.Nullable
    public Boolean isConfidentiel() {
        return confidentiel;
    }

    /* Libelle de rdv */
    public RdvProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public RdvProxy libelleType(String libelleType) {
        this.libelleType = libelleType;
        return this;
    }

    public RdvProxy lieu(String lieu) {
        this.lieu = lieu;
        return this;
    }

    /* Lieu de rdv (court) */
    public RdvProxy lieuCourt(String lieuCourt) {
        this.lieuCourt = lieuCourt;
        return this;
    }

    /**
     * Like the other whole-list setters, it stores the caller's list as is. Any cycle in it
     * carries through to equals, hashCode and toString.
     */
    public RdvProxy lstRdvHistorique(List<RdvProxy> lstRdvHistorique) {
        this.lstRdvHistorique = lstRdvHistorique;
        return this;
    }

    public RdvProxy medecinAdresseur(ProfessionnelIdentifierProxy medecinAdresseur) {
        this.medecinAdresseur = medecinAdresseur;
        return this;
    }

    public RdvProxy mode(String mode) {
        this.mode = mode;
        return this;
    }

    public RdvProxy modeleRdvExternalIdentifier(ExternalIdentifierProxy modeleRdvExternalIdentifier) {
        this.modeleRdvExternalIdentifier = modeleRdvExternalIdentifier;
        return this;
    }

    public RdvProxy modeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
        return this;
    }

    /* Le motif choisi pour annuler un rdv */
    public RdvProxy motifAnnulation(String motifAnnulation) {
        this.motifAnnulation = motifAnnulation;
        return this;
    }

    public RdvProxy motifAnnulationAutre(String motifAnnulationAutre) {
        this.motifAnnulationAutre = motifAnnulationAutre;
        return this;
    }

    /* Motif du rendez-vous */
    public RdvProxy motifRdv(String motifRdv) {
        this.motifRdv = motifRdv;
        return this;
    }

    public RdvProxy motifReplanification(String motifReplanification) {
        this.motifReplanification = motifReplanification;
        return this;
    }

    public RdvProxy noteInfos(AttributeInfosProxy noteInfos) {
        this.noteInfos = noteInfos;
        return this;
    }

    public RdvProxy noteMedicaleInfos(AttributeInfosProxy noteMedicaleInfos) {
        this.noteMedicaleInfos = noteMedicaleInfos;
        return this;
    }

    public RdvProxy objectifRscList(List<RessourceObjectifEtatProxy> objectifRscList) {
        this.objectifRscList = objectifRscList;
        return this;
    }

    public RdvProxy occupations(List<RdvOccupationProxy> occupations) {
        this.occupations = occupations;
        return this;
    }

    public RdvProxy piecesJointes(List<DocumentProxy> piecesJointes) {
        this.piecesJointes = piecesJointes;
        return this;
    }

    public RdvProxy positionRecurrence(Long positionRecurrence) {
        this.positionRecurrence = positionRecurrence;
        return this;
    }

    public RdvProxy prevuDateDebut(OffsetDateTime prevuDateDebut) {
        this.prevuDateDebut = prevuDateDebut;
        return this;
    }

    public RdvProxy protocole(RdvProtocoleProxy protocole) {
        this.protocole = protocole;
        return this;
    }

    public RdvProxy rdvCriterionIdList(List<CriterionIdProxy> rdvCriterionIdList) {
        this.rdvCriterionIdList = rdvCriterionIdList;
        return this;
    }

    public RdvProxy rdvTypeExternalIdentifier(ExternalIdentifierProxy rdvTypeExternalIdentifier) {
        this.rdvTypeExternalIdentifier = rdvTypeExternalIdentifier;
        return this;
    }

    public RdvProxy rdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
        return this;
    }

    public RdvProxy recurrence(RdvRecurrenceProxy recurrence) {
        this.recurrence = recurrence;
        return this;
    }

    public RdvProxy ressourceAgendaIdList(List<Long> ressourceAgendaIdList) {
        this.ressourceAgendaIdList = ressourceAgendaIdList;
        return this;
    }

    /**
     * Void counterpart of confidentiel(...). Both write the same field, so mixing the two styles
     * on one object is harmless.
     */
    public void setConfidentiel(Boolean confidentiel) {
        this.confidentiel = confidentiel;
    }

    public void setConsignes(String consignes) {
        this.consignes = consignes;
    }

    /* Date de début du RDV */
    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setDateExpirationValidite(OffsetDateTime dateExpirationValidite) {
        this.dateExpirationValidite = dateExpirationValidite;
    }

    public void setDelaiReplanification(Integer delaiReplanification) {
        this.delaiReplanification = delaiReplanification;
    }

    /**
     * Same assignment as demandeRdvIdList(...) without returning this. Passing null lets a later
     * addDemandeRdvIdListItem create a fresh list.
     */
    public void setDemandeRdvIdList(List<Long> demandeRdvIdList) {
        this.demandeRdvIdList = demandeRdvIdList;
    }

    /* Etat du rendez-vous */
    public void setEtat(String etat) {
        this.etat = etat;
    }

    public void setExternalIdentifierList(List<ExternalIdentifierProxy> externalIdentifierList) {
        this.externalIdentifierList = externalIdentifierList;
    }

    public void setHistorique(HistoriqueProxy historique) {
        this.historique = historique;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /* Libelle de rdv */
    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setLibelleType(String libelleType) {
        this.libelleType = libelleType;
    }

    public void setLieu(String lieu) {
        this.lieu = lieu;
    }

    /* Lieu de rdv (court) */
    public void setLieuCourt(String lieuCourt) {
        this.lieuCourt = lieuCourt;
    }

    /**
     * Assigns the reference directly. The nesting rule from the lstRdvHistorique field applies to
     * whatever list is passed.
     */
    public void setLstRdvHistorique(List<RdvProxy> lstRdvHistorique) {
        this.lstRdvHistorique = lstRdvHistorique;
    }

    public void setMedecinAdresseur(ProfessionnelIdentifierProxy medecinAdresseur) {
        this.medecinAdresseur = medecinAdresseur;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModeleRdvExternalIdentifier(ExternalIdentifierProxy modeleRdvExternalIdentifier) {
        this.modeleRdvExternalIdentifier = modeleRdvExternalIdentifier;
    }

    public void setModeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
    }

    /* Le motif choisi pour annuler un rdv */
    public void setMotifAnnulation(String motifAnnulation) {
        this.motifAnnulation = motifAnnulation;
    }

    public void setMotifAnnulationAutre(String motifAnnulationAutre) {
        this.motifAnnulationAutre = motifAnnulationAutre;
    }

    /* Motif du rendez-vous */
    public void setMotifRdv(String motifRdv) {
        this.motifRdv = motifRdv;
    }

    public void setMotifReplanification(String motifReplanification) {
        this.motifReplanification = motifReplanification;
    }

    public void setNoteInfos(AttributeInfosProxy noteInfos) {
        this.noteInfos = noteInfos;
    }

    public void setNoteMedicaleInfos(AttributeInfosProxy noteMedicaleInfos) {
        this.noteMedicaleInfos = noteMedicaleInfos;
    }

    public void setObjectifRscList(List<RessourceObjectifEtatProxy> objectifRscList) {
        this.objectifRscList = objectifRscList;
    }

    public void setOccupations(List<RdvOccupationProxy> occupations) {
        this.occupations = occupations;
    }

    public void setPiecesJointes(List<DocumentProxy> piecesJointes) {
        this.piecesJointes = piecesJointes;
    }

    public void setPositionRecurrence(Long positionRecurrence) {
        this.positionRecurrence = positionRecurrence;
    }

    public void setPrevuDateDebut(OffsetDateTime prevuDateDebut) {
        this.prevuDateDebut = prevuDateDebut;
    }

    public void setProtocole(RdvProtocoleProxy protocole) {
        this.protocole = protocole;
    }

    /**
     * Replaces any list built up through addRdvCriterionIdListItem. The earlier list is dropped,
     * not merged.
     */
    public void setRdvCriterionIdList(List<CriterionIdProxy> rdvCriterionIdList) {
        this.rdvCriterionIdList = rdvCriterionIdList;
    }

    public void setRdvTypeExternalIdentifier(ExternalIdentifierProxy rdvTypeExternalIdentifier) {
        this.rdvTypeExternalIdentifier = rdvTypeExternalIdentifier;
    }

    public void setRdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
    }

    public void setRecurrence(RdvRecurrenceProxy recurrence) {
        this.recurrence = recurrence;
    }

    /**
     * Accepts any List implementation. If that list cannot grow, later
     * addRessourceAgendaIdListItem calls fail inside add.
     */
    public void setRessourceAgendaIdList(List<Long> ressourceAgendaIdList) {
        this.ressourceAgendaIdList = ressourceAgendaIdList;
    }

    public void setSpecialite(String specialite) {
        this.specialite = specialite;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Chainable form of setSpecialite. It returns this so it can sit in a builder-style chain.
     */
    public RdvProxy specialite(String specialite) {
        this.specialite = specialite;
        return this;
    }

    @Override
    public String toString() {
        // Prints fields in the same order as equals and hashCode, not in declaration order. Each
        // field goes on its own line with a four-space indent under a class RdvProxy { header, and
        // a closing brace ends the text. Each value goes through toIndentedString, so nulls print
        // as text and nested objects stay aligned.
        return "class RdvProxy {\n"
                + "    id: "
                + toIndentedString(id)
                + "\n"
                + "    uid: "
                + toIndentedString(uid)
                + "\n"
                + "    externalIdentifierList: "
                + toIndentedString(externalIdentifierList)
                + "\n"
                + "    libelle: "
                + toIndentedString(libelle)
                + "\n"
                + "    libelleType: "
                + toIndentedString(libelleType)
                + "\n"
                + "    dateDebut: "
                + toIndentedString(dateDebut)
                + "\n"
                + "    prevuDateDebut: "
                + toIndentedString(prevuDateDebut)
                + "\n"
                + "    rdvTypeUid: "
                + toIndentedString(rdvTypeUid)
                + "\n"
                + "    modeleRdvUid: "
                + toIndentedString(modeleRdvUid)
                + "\n"
                + "    etat: "
                + toIndentedString(etat)
                + "\n"
                + "    noteInfos: "
                + toIndentedString(noteInfos)
                + "\n"
                + "    noteMedicaleInfos: "
                + toIndentedString(noteMedicaleInfos)
                + "\n"
                + "    consignes: "
                + toIndentedString(consignes)
                + "\n"
                + "    instructions: "
                + toIndentedString(instructions)
                + "\n"
                + "    lieu: "
                + toIndentedString(lieu)
                + "\n"
                + "    lieuCourt: "
                + toIndentedString(lieuCourt)
                + "\n"
                + "    version: "
                + toIndentedString(version)
                + "\n"
                + "    zone: "
                + toIndentedString(zone)
                + "\n"
                + "    motifRdv: "
                + toIndentedString(motifRdv)
                + "\n"
                + "    specialite: "
                + toIndentedString(specialite)
                + "\n"
                + "    dateExpirationValidite: "
                + toIndentedString(dateExpirationValidite)
                + "\n"
                + "    mode: "
                + toIndentedString(mode)
                + "\n"
                + "    recurrence: "
                + toIndentedString(recurrence)
                + "\n"
                + "    occupations: "
                + toIndentedString(occupations)
                + "\n"
                + "    objectifRscList: "
                + toIndentedString(objectifRscList)
                + "\n"
                + "    ressourceAgendaIdList: "
                + toIndentedString(ressourceAgendaIdList)
                + "\n"
                + "    positionRecurrence: "
                + toIndentedString(positionRecurrence)
                + "\n"
                + "    protocole: "
                + toIndentedString(protocole)
                + "\n"
                + "    demandeRdvIdList: "
                + toIndentedString(demandeRdvIdList)
                + "\n"
                + "    motifAnnulation: "
                + toIndentedString(motifAnnulation)
                + "\n"
                + "    motifAnnulationAutre: "
                + toIndentedString(motifAnnulationAutre)
                + "\n"
                + "    motifReplanification: "
                + toIndentedString(motifReplanification)
                + "\n"
                + "    delaiReplanification: "
                + toIndentedString(delaiReplanification)
                + "\n"
                + "    historique: "
                + toIndentedString(historique)
                + "\n"
                + "    lstRdvHistorique: "
                + toIndentedString(lstRdvHistorique)
                + "\n"
                + "    piecesJointes: "
                + toIndentedString(piecesJointes)
                + "\n"
                + "    rdvTypeExternalIdentifier: "
                + toIndentedString(rdvTypeExternalIdentifier)
                + "\n"
                + "    modeleRdvExternalIdentifier: "
                + toIndentedString(modeleRdvExternalIdentifier)
                + "\n"
                + "    confidentiel: "
                + toIndentedString(confidentiel)
                + "\n"
                + "    medecinAdresseur: "
                + toIndentedString(medecinAdresseur)
                + "\n"
                + "    rdvCriterionIdList: "
                + toIndentedString(rdvCriterionIdList)
                + "\n"
                + "}";
    }

    /**
     * Chainable form of setUid, returning this so the call can continue a chain.
     */
    public RdvProxy uid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Chainable form of setVersion. Like every setter here, it stores null as given without a
     * check.
     */
    public RdvProxy version(Integer version) {
        this.version = version;
        return this;
    }

    /**
     * Chainable form of setZone, and the last fluent setter in the chain-building set.
     */
    public RdvProxy zone(String zone) {
        this.zone = zone;
        return this;
    }

    /* Indents every line after the first by four spaces, for nested objects in toString */
    private String toIndentedString(Object o) {
        // Null is written as the literal text null rather than calling toString on it, which would
        // throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Example: a nested value that prints as "a {\n    b: 1\n}" becomes "a {\n        b: 1\n
        // }". Its inner line then sits under the parent's field label, and its closing brace lines
        // up with that label. Text split by \r\n still indents, because only the \n is matched.
        return o.toString().replace("\n", "\n    ");
    }
}

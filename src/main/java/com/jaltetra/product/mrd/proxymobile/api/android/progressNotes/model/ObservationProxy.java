/*
 * Holds one observation record as a mutable bean that Gson maps to and from JSON, with a nested
 * enum for the alert state. Each field is bound to its JSON key through a public constant that its
 * @SerializedName reuses. Every field starts as null because the no-argument constructor sets
 * nothing, so any key missing from the JSON stays null, and each getter is marked @Nullable.
 * Values enter through plain setters or through same-named fluent methods that return this for
 * chaining, and list fields also get add…Item methods that create an ArrayList on first use.
 * equals, hashCode and toString all walk the full field set, and AlerteEtatEnum carries its own
 * Gson adapter so the alert state travels as its plain string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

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
 * Instances have no invariants between fields: any combination of nulls and values is accepted,
 * and nothing here checks identifiers, dates or list contents. Callers that need a field must test
 * it for null first.
 */
public class ObservationProxy {

    /**
     * Each key constant is the single source of the wire name: the annotation below reads it.
     * Renaming the Java field leaves the JSON key unchanged, while editing the constant's text
     * changes the key Gson reads and writes for this field.
     */
    public static final String SERIALIZED_NAME_OBSERVATION_ID = "observationId";
    /**
     * Gson matches this JSON key to the field by reflection, so the getters and setters play no
     * part in serialization or parsing.
     */
    @SerializedName(SERIALIZED_NAME_OBSERVATION_ID)
    private Long observationId;
    public static final String SERIALIZED_NAME_PARENT_OBS_ID = "parentObsId";
    @SerializedName(SERIALIZED_NAME_PARENT_OBS_ID)
    private Long parentObsId;

    public static final String SERIALIZED_NAME_INITIAL_OBS_ID = "initialObsId";
    @SerializedName(SERIALIZED_NAME_INITIAL_OBS_ID)
    private Long initialObsId;

    /**
     * Stored as a boxed Long, so an absent key yields null rather than zero; callers doing
     * arithmetic on it must unbox only after a null check.
     */
    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    @SerializedName(SERIALIZED_NAME_ORDRE)
    private Long ordre;

    public static final String SERIALIZED_NAME_PRIORITE = "priorite";
    @SerializedName(SERIALIZED_NAME_PRIORITE)
    private String priorite;

    /**
     * The flag fields are boxed Booleans and so have three states: true, false, or null when the
     * key was absent or never set.
     */
    public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
    @SerializedName(SERIALIZED_NAME_CONFIDENTIEL)
    private Boolean confidentiel;

    public static final String SERIALIZED_NAME_CR = "cr";
    @SerializedName(SERIALIZED_NAME_CR)
    private Boolean cr;

    public static final String SERIALIZED_NAME_ACTIF = "actif";
    @SerializedName(SERIALIZED_NAME_ACTIF)
    private Boolean actif;

    public static final String SERIALIZED_NAME_SPECIALITE = "specialite";
    @SerializedName(SERIALIZED_NAME_SPECIALITE)
    private String specialite;

    public static final String SERIALIZED_NAME_STATUT = "statut";
    @SerializedName(SERIALIZED_NAME_STATUT)
    private String statut;

    public static final String SERIALIZED_NAME_CONTENU = "contenu";
    @SerializedName(SERIALIZED_NAME_CONTENU)
    private String contenu;

    public static final String SERIALIZED_NAME_CONTENU_REPRISE = "contenuReprise";
    @SerializedName(SERIALIZED_NAME_CONTENU_REPRISE)
    private String contenuReprise;

    public static final String SERIALIZED_NAME_SEJOUR_ID = "sejourId";
    @SerializedName(SERIALIZED_NAME_SEJOUR_ID)
    private Long sejourId;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private Long parcoursId;

    /**
     * The date-time fields are OffsetDateTime values that keep their offset, which also matters
     * for equals below: the same instant written with different offsets does not compare equal.
     */
    public static final String SERIALIZED_NAME_DATE_ENTRY = "dateEntry";
    @SerializedName(SERIALIZED_NAME_DATE_ENTRY)
    private OffsetDateTime dateEntry;

    public static final String SERIALIZED_NAME_UF_PRODUCTRICE_ID = "ufProductriceId";
    @SerializedName(SERIALIZED_NAME_UF_PRODUCTRICE_ID)
    private Long ufProductriceId;

    /**
     * The constant spells out the field name with underscores between letters, but its text is
     * exactly the field name, so the key on the wire is "observationTraceInfoDTO".
     */
    public static final String SERIALIZED_NAME_OBSERVATION_TRACE_INFO_D_T_O = "observationTraceInfoDTO";
    @SerializedName(SERIALIZED_NAME_OBSERVATION_TRACE_INFO_D_T_O)
    private ObservationTraceInfoProxy observationTraceInfoDTO;

    /**
     * The nested type is parsed by Gson into a list of AuteurObservationProxy objects; an empty
     * JSON array gives an empty list, while a missing key leaves null.
     */
    public static final String SERIALIZED_NAME_AUTEUR_OBSERVATIONDTO = "auteurObservationdto";
    @SerializedName(SERIALIZED_NAME_AUTEUR_OBSERVATIONDTO)
    private List<AuteurObservationProxy> auteurObservationdto;

    public static final String SERIALIZED_NAME_TYPE_EVENEMENT = "typeEvenement";
    @SerializedName(SERIALIZED_NAME_TYPE_EVENEMENT)
    private String typeEvenement;

    public static final String SERIALIZED_NAME_EVENEMENT_ENTRANT_SORTANT = "evenementEntrantSortant";
    @SerializedName(SERIALIZED_NAME_EVENEMENT_ENTRANT_SORTANT)
    private String evenementEntrantSortant;

    public static final String SERIALIZED_NAME_SUJET = "sujet";
    @SerializedName(SERIALIZED_NAME_SUJET)
    private String sujet;

    public static final String SERIALIZED_NAME_ALERTE = "alerte";
    @SerializedName(SERIALIZED_NAME_ALERTE)
    private OffsetDateTime alerte;

    public static final String SERIALIZED_NAME_TYPE_SUIVI = "typeSuivi";
    @SerializedName(SERIALIZED_NAME_TYPE_SUIVI)
    private String typeSuivi;

    /**
     * Plain string lists are stored as whatever list instance was handed in or built by Gson, with
     * no copy and no check on duplicates or null entries.
     */
    public static final String SERIALIZED_NAME_MARQUEURS = "marqueurs";
    @SerializedName(SERIALIZED_NAME_MARQUEURS)
    private List<String> marqueurs;

    public static final String SERIALIZED_NAME_DECLENCHEURS = "declencheurs";
    @SerializedName(SERIALIZED_NAME_DECLENCHEURS)
    private List<String> declencheurs;

    public static final String SERIALIZED_NAME_DUREE = "duree";
    @SerializedName(SERIALIZED_NAME_DUREE)
    private Long duree;

    public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
    @SerializedName(SERIALIZED_NAME_AUTHOR_HISTO)
    private String authorHisto;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    @SerializedName(SERIALIZED_NAME_DATE_HISTO)
    private OffsetDateTime dateHisto;

    public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
    @SerializedName(SERIALIZED_NAME_AUTHOR_CREAT)
    private String authorCreat;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
    @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_CREAT)
    private String authorNameCreat;

    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    @SerializedName(SERIALIZED_NAME_DATE_CREAT)
    private OffsetDateTime dateCreat;

    public static final String SERIALIZED_NAME_MODALITE = "modalite";
    @SerializedName(SERIALIZED_NAME_MODALITE)
    private String modalite;

    public static final String SERIALIZED_NAME_DATE_EVENEMENT = "dateEvenement";
    @SerializedName(SERIALIZED_NAME_DATE_EVENEMENT)
    private OffsetDateTime dateEvenement;

    public static final String SERIALIZED_NAME_ID_CONF = "idConf";
    @SerializedName(SERIALIZED_NAME_ID_CONF)
    private String idConf;

    public static final String SERIALIZED_NAME_ID_VERSION_CONF = "idVersionConf";
    @SerializedName(SERIALIZED_NAME_ID_VERSION_CONF)
    private Long idVersionConf;
    public static final String SERIALIZED_NAME_FILE_ID_TMP = "fileIdTmp";
    @SerializedName(SERIALIZED_NAME_FILE_ID_TMP)
    private List<String> fileIdTmp;

    public static final String SERIALIZED_NAME_FILE_IDS = "fileIds";
    @SerializedName(SERIALIZED_NAME_FILE_IDS)
    private List<String> fileIds;

    public static final String SERIALIZED_NAME_FILE_IDS_REMOVED = "fileIdsRemoved";
    @SerializedName(SERIALIZED_NAME_FILE_IDS_REMOVED)
    private List<String> fileIdsRemoved;

    public static final String SERIALIZED_NAME_DOC_BUREAUTIQUE_IDS = "docBureautiqueIds";
    @SerializedName(SERIALIZED_NAME_DOC_BUREAUTIQUE_IDS)
    private List<String> docBureautiqueIds;

    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private Long patientId;

    /**
     * Holds the nested enum, which Gson reads and writes through the enum's own adapter rather
     * than by constant name.
     */
    public static final String SERIALIZED_NAME_ALERTE_ETAT = "alerteEtat";
    @SerializedName(SERIALIZED_NAME_ALERTE_ETAT)
    private AlerteEtatEnum alerteEtat;

    public static final String SERIALIZED_NAME_ALERTE_DESTINATAIRES = "alerteDestinataires";
    @SerializedName(SERIALIZED_NAME_ALERTE_DESTINATAIRES)
    private List<String> alerteDestinataires;

    public static final String SERIALIZED_NAME_CODE_APPLICATION_CREATE = "codeApplicationCreate";
    @SerializedName(SERIALIZED_NAME_CODE_APPLICATION_CREATE)
    private String codeApplicationCreate;

    public static final String SERIALIZED_NAME_CODE_APPLICATION_UPDATE = "codeApplicationUpdate";
    @SerializedName(SERIALIZED_NAME_CODE_APPLICATION_UPDATE)
    private String codeApplicationUpdate;

    public static final String SERIALIZED_NAME_PARTAGEE_AU_DOSSIER = "partageeAuDossier";
    @SerializedName(SERIALIZED_NAME_PARTAGEE_AU_DOSSIER)
    private Boolean partageeAuDossier;


    /**
     * The no-argument constructor is what Gson can use to create an instance before filling
     * fields, and it leaves every field null; a caller building a record by hand starts from the
     * same empty state.
     */
    public ObservationProxy() {
    }

    /**
     * The fluent form assigns exactly like the setter but returns the same instance, so calls
     * chain: new ObservationProxy().observationId(5L).patientId(9L) yields one object with both
     * fields set.
     */
    public ObservationProxy observationId(Long observationId) {
        this.observationId = observationId;
        return this;
    }

    /**
     * Returns the stored value as is; null means the key was absent, explicitly null in the JSON,
     * or never assigned.
     */
    @Nullable
    public Long getObservationId() {
        return observationId;
    }

    /**
     * Accepts null, which clears the value; nothing is validated.
     */
    public void setObservationId(Long observationId) {
        this.observationId = observationId;
    }

    public ObservationProxy parentObsId(Long parentObsId) {
        this.parentObsId = parentObsId;
        return this;
    }

    @Nullable
    public Long getParentObsId() {
        return parentObsId;
    }

    public void setParentObsId(Long parentObsId) {
        this.parentObsId = parentObsId;
    }

    public ObservationProxy initialObsId(Long initialObsId) {
        this.initialObsId = initialObsId;
        return this;
    }

    @Nullable
    public Long getInitialObsId() {
        return initialObsId;
    }

    public void setInitialObsId(Long initialObsId) {
        this.initialObsId = initialObsId;
    }

    public ObservationProxy ordre(Long ordre) {
        this.ordre = ordre;
        return this;
    }

    @Nullable
    public Long getOrdre() {
        return ordre;
    }

    public void setOrdre(Long ordre) {
        this.ordre = ordre;
    }

    public ObservationProxy priorite(String priorite) {
        this.priorite = priorite;
        return this;
    }

    @Nullable
    public String getPriorite() {
        return priorite;
    }

    public void setPriorite(String priorite) {
        this.priorite = priorite;
    }

    public ObservationProxy confidentiel(Boolean confidentiel) {
        this.confidentiel = confidentiel;
        return this;
    }

    /**
     * The Boolean getters use the "is" prefix yet return a boxed value, so writing if
     * (p.isConfidentiel()) throws NullPointerException when the field is null; compare with
     * Boolean.TRUE.equals instead.
     */
    @Nullable
    public Boolean isConfidentiel() {
        return confidentiel;
    }

    public void setConfidentiel(Boolean confidentiel) {
        this.confidentiel = confidentiel;
    }

    public ObservationProxy cr(Boolean cr) {
        this.cr = cr;
        return this;
    }

    @Nullable
    public Boolean isCr() {
        return cr;
    }

    public void setCr(Boolean cr) {
        this.cr = cr;
    }

    public ObservationProxy actif(Boolean actif) {
        this.actif = actif;
        return this;
    }

    @Nullable
    public Boolean isActif() {
        return actif;
    }

    public void setActif(Boolean actif) {
        this.actif = actif;
    }

    public ObservationProxy specialite(String specialite) {
        this.specialite = specialite;
        return this;
    }

    @Nullable
    public String getSpecialite() {
        return specialite;
    }

    public void setSpecialite(String specialite) {
        this.specialite = specialite;
    }

    public ObservationProxy statut(String statut) {
        this.statut = statut;
        return this;
    }

    @Nullable
    public String getStatut() {
        return statut;
    }

    public void setStatut(String statut) {
        this.statut = statut;
    }

    public ObservationProxy contenu(String contenu) {
        this.contenu = contenu;
        return this;
    }

    @Nullable
    public String getContenu() {
        return contenu;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public ObservationProxy contenuReprise(String contenuReprise) {
        this.contenuReprise = contenuReprise;
        return this;
    }

    @Nullable
    public String getContenuReprise() {
        return contenuReprise;
    }

    public void setContenuReprise(String contenuReprise) {
        this.contenuReprise = contenuReprise;
    }

    public ObservationProxy sejourId(Long sejourId) {
        this.sejourId = sejourId;
        return this;
    }

    @Nullable
    public Long getSejourId() {
        return sejourId;
    }

    public void setSejourId(Long sejourId) {
        this.sejourId = sejourId;
    }

    public ObservationProxy parcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    @Nullable
    public Long getParcoursId() {
        return parcoursId;
    }

    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }

    public ObservationProxy dateEntry(OffsetDateTime dateEntry) {
        this.dateEntry = dateEntry;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateEntry() {
        return dateEntry;
    }

    public void setDateEntry(OffsetDateTime dateEntry) {
        this.dateEntry = dateEntry;
    }

    public ObservationProxy ufProductriceId(Long ufProductriceId) {
        this.ufProductriceId = ufProductriceId;
        return this;
    }

    @Nullable
    public Long getUfProductriceId() {
        return ufProductriceId;
    }

    public void setUfProductriceId(Long ufProductriceId) {
        this.ufProductriceId = ufProductriceId;
    }

    public ObservationProxy observationTraceInfoDTO(ObservationTraceInfoProxy observationTraceInfoDTO) {
        this.observationTraceInfoDTO = observationTraceInfoDTO;
        return this;
    }

    @Nullable
    public ObservationTraceInfoProxy getObservationTraceInfoDTO() {
        return observationTraceInfoDTO;
    }

    public void setObservationTraceInfoDTO(ObservationTraceInfoProxy observationTraceInfoDTO) {
        this.observationTraceInfoDTO = observationTraceInfoDTO;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to that list show
     * up in this object, and a list that cannot be modified makes the add…Item method below fail
     * on its add call.
     */
    public ObservationProxy auteurObservationdto(List<AuteurObservationProxy> auteurObservationdto) {
        this.auteurObservationdto = auteurObservationdto;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends; after
     * auteurObservationdto(someList) the item goes into the caller's own list instead. Two calls
     * on a fresh instance give a list of size 2 in call order.
     */
    public ObservationProxy addAuteurObservationdtoItem(AuteurObservationProxy auteurObservationdtoItem) {
        if (this.auteurObservationdto == null) {
            this.auteurObservationdto = new ArrayList<>();
        }
        this.auteurObservationdto.add(auteurObservationdtoItem);
        return this;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object and its
     * equals and hashCode.
     */
    @Nullable
    public List<AuteurObservationProxy> getAuteurObservationdto() {
        return auteurObservationdto;
    }

    public void setAuteurObservationdto(List<AuteurObservationProxy> auteurObservationdto) {
        this.auteurObservationdto = auteurObservationdto;
    }

    public ObservationProxy typeEvenement(String typeEvenement) {
        this.typeEvenement = typeEvenement;
        return this;
    }

    @Nullable
    public String getTypeEvenement() {
        return typeEvenement;
    }

    public void setTypeEvenement(String typeEvenement) {
        this.typeEvenement = typeEvenement;
    }

    public ObservationProxy evenementEntrantSortant(String evenementEntrantSortant) {
        this.evenementEntrantSortant = evenementEntrantSortant;
        return this;
    }

    @Nullable
    public String getEvenementEntrantSortant() {
        return evenementEntrantSortant;
    }

    public void setEvenementEntrantSortant(String evenementEntrantSortant) {
        this.evenementEntrantSortant = evenementEntrantSortant;
    }

    public ObservationProxy sujet(String sujet) {
        this.sujet = sujet;
        return this;
    }

    @Nullable
    public String getSujet() {
        return sujet;
    }

    public void setSujet(String sujet) {
        this.sujet = sujet;
    }

    public ObservationProxy alerte(OffsetDateTime alerte) {
        this.alerte = alerte;
        return this;
    }

    @Nullable
    public OffsetDateTime getAlerte() {
        return alerte;
    }

    public void setAlerte(OffsetDateTime alerte) {
        this.alerte = alerte;
    }

    public ObservationProxy typeSuivi(String typeSuivi) {
        this.typeSuivi = typeSuivi;
        return this;
    }

    @Nullable
    public String getTypeSuivi() {
        return typeSuivi;
    }

    public void setTypeSuivi(String typeSuivi) {
        this.typeSuivi = typeSuivi;
    }

    /**
     * Same reference semantics as the other list fluent methods: the instance passed in becomes
     * the field.
     */
    public ObservationProxy marqueurs(List<String> marqueurs) {
        this.marqueurs = marqueurs;
        return this;
    }

    /**
     * Appends even if the same marker is already present, so duplicates are kept; null items are
     * stored as given.
     */
    public ObservationProxy addMarqueursItem(String marqueursItem) {
        if (this.marqueurs == null) {
            this.marqueurs = new ArrayList<>();
        }
        this.marqueurs.add(marqueursItem);
        return this;
    }

    @Nullable
    public List<String> getMarqueurs() {
        return marqueurs;
    }

    public void setMarqueurs(List<String> marqueurs) {
        this.marqueurs = marqueurs;
    }

    public ObservationProxy declencheurs(List<String> declencheurs) {
        this.declencheurs = declencheurs;
        return this;
    }

    /**
     * Lazily creates the list on first use, the same way as the other add…Item methods, and keeps
     * insertion order.
     */
    public ObservationProxy addDeclencheursItem(String declencheursItem) {
        if (this.declencheurs == null) {
            this.declencheurs = new ArrayList<>();
        }
        this.declencheurs.add(declencheursItem);
        return this;
    }

    @Nullable
    public List<String> getDeclencheurs() {
        return declencheurs;
    }

    public void setDeclencheurs(List<String> declencheurs) {
        this.declencheurs = declencheurs;
    }

    /**
     * Stored as a boxed Long with no unit or range check; negative or null values pass through
     * unchanged.
     */
    public ObservationProxy duree(Long duree) {
        this.duree = duree;
        return this;
    }

    @Nullable
    public Long getDuree() {
        return duree;
    }

    public void setDuree(Long duree) {
        this.duree = duree;
    }

    public ObservationProxy authorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
        return this;
    }

    @Nullable
    public String getAuthorHisto() {
        return authorHisto;
    }

    public void setAuthorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
    }

    public ObservationProxy dateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateHisto() {
        return dateHisto;
    }

    public void setDateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
    }

    public ObservationProxy authorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
        return this;
    }

    @Nullable
    public String getAuthorCreat() {
        return authorCreat;
    }

    public void setAuthorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
    }

    public ObservationProxy authorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
        return this;
    }

    @Nullable
    public String getAuthorNameCreat() {
        return authorNameCreat;
    }

    public void setAuthorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
    }

    public ObservationProxy dateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateCreat() {
        return dateCreat;
    }

    public void setDateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
    }

    public ObservationProxy modalite(String modalite) {
        this.modalite = modalite;
        return this;
    }

    @Nullable
    public String getModalite() {
        return modalite;
    }

    public void setModalite(String modalite) {
        this.modalite = modalite;
    }

    public ObservationProxy dateEvenement(OffsetDateTime dateEvenement) {
        this.dateEvenement = dateEvenement;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateEvenement() {
        return dateEvenement;
    }

    public void setDateEvenement(OffsetDateTime dateEvenement) {
        this.dateEvenement = dateEvenement;
    }

    public ObservationProxy idConf(String idConf) {
        this.idConf = idConf;
        return this;
    }

    @Nullable
    public String getIdConf() {
        return idConf;
    }

    public void setIdConf(String idConf) {
        this.idConf = idConf;
    }

    /**
     * Boxed Long like the other numeric identifiers; null and zero are distinct values here and in
     * equals.
     */
    public ObservationProxy idVersionConf(Long idVersionConf) {
        this.idVersionConf = idVersionConf;
        return this;
    }

    @Nullable
    public Long getIdVersionConf() {
        return idVersionConf;
    }

    public void setIdVersionConf(Long idVersionConf) {
        this.idVersionConf = idVersionConf;
    }

    /**
     * The file-list fields each have their own list and their own add method; nothing here moves
     * an entry from one list to another or checks that an id appears in only one of them.
     */
    public ObservationProxy fileIdTmp(List<String> fileIdTmp) {
        this.fileIdTmp = fileIdTmp;
        return this;
    }

    /**
     * First call on a fresh instance creates the list, so
     * addFileIdTmpItem("a").addFileIdTmpItem("b") leaves ["a", "b"].
     */
    public ObservationProxy addFileIdTmpItem(String fileIdTmpItem) {
        if (this.fileIdTmp == null) {
            this.fileIdTmp = new ArrayList<>();
        }
        this.fileIdTmp.add(fileIdTmpItem);
        return this;
    }

    @Nullable
    public List<String> getFileIdTmp() {
        return fileIdTmp;
    }

    public void setFileIdTmp(List<String> fileIdTmp) {
        this.fileIdTmp = fileIdTmp;
    }

    public ObservationProxy fileIds(List<String> fileIds) {
        this.fileIds = fileIds;
        return this;
    }

    /**
     * Appends without checking whether the same id already sits in this list or in the other
     * file-id lists.
     */
    public ObservationProxy addFileIdsItem(String fileIdsItem) {
        if (this.fileIds == null) {
            this.fileIds = new ArrayList<>();
        }
        this.fileIds.add(fileIdsItem);
        return this;
    }

    @Nullable
    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public ObservationProxy fileIdsRemoved(List<String> fileIdsRemoved) {
        this.fileIdsRemoved = fileIdsRemoved;
        return this;
    }

    /**
     * Lazily creates the list like the other add methods; an id can be added here and to fileIds
     * at the same time.
     */
    public ObservationProxy addFileIdsRemovedItem(String fileIdsRemovedItem) {
        if (this.fileIdsRemoved == null) {
            this.fileIdsRemoved = new ArrayList<>();
        }
        this.fileIdsRemoved.add(fileIdsRemovedItem);
        return this;
    }

    @Nullable
    public List<String> getFileIdsRemoved() {
        return fileIdsRemoved;
    }

    public void setFileIdsRemoved(List<String> fileIdsRemoved) {
        this.fileIdsRemoved = fileIdsRemoved;
    }

    public ObservationProxy docBureautiqueIds(List<String> docBureautiqueIds) {
        this.docBureautiqueIds = docBureautiqueIds;
        return this;
    }

    /**
     * Creates the list on first use and appends in call order, keeping duplicates.
     */
    public ObservationProxy addDocBureautiqueIdsItem(String docBureautiqueIdsItem) {
        if (this.docBureautiqueIds == null) {
            this.docBureautiqueIds = new ArrayList<>();
        }
        this.docBureautiqueIds.add(docBureautiqueIdsItem);
        return this;
    }

    @Nullable
    public List<String> getDocBureautiqueIds() {
        return docBureautiqueIds;
    }

    public void setDocBureautiqueIds(List<String> docBureautiqueIds) {
        this.docBureautiqueIds = docBureautiqueIds;
    }

    public ObservationProxy patientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    @Nullable
    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    /**
     * Accepts any of the three enum constants or null; null is kept as is.
     */
    public ObservationProxy alerteEtat(AlerteEtatEnum alerteEtat) {
        this.alerteEtat = alerteEtat;
        return this;
    }

    @Nullable
    public AlerteEtatEnum getAlerteEtat() {
        return alerteEtat;
    }

    public void setAlerteEtat(AlerteEtatEnum alerteEtat) {
        this.alerteEtat = alerteEtat;
    }

    public ObservationProxy alerteDestinataires(List<String> alerteDestinataires) {
        this.alerteDestinataires = alerteDestinataires;
        return this;
    }

    /**
     * Lazily creates the recipient list and appends the string unchanged, duplicates included.
     */
    public ObservationProxy addAlerteDestinatairesItem(String alerteDestinatairesItem) {
        if (this.alerteDestinataires == null) {
            this.alerteDestinataires = new ArrayList<>();
        }
        this.alerteDestinataires.add(alerteDestinatairesItem);
        return this;
    }

    @Nullable
    public List<String> getAlerteDestinataires() {
        return alerteDestinataires;
    }

    public void setAlerteDestinataires(List<String> alerteDestinataires) {
        this.alerteDestinataires = alerteDestinataires;
    }

    public ObservationProxy codeApplicationCreate(String codeApplicationCreate) {
        this.codeApplicationCreate = codeApplicationCreate;
        return this;
    }

    @Nullable
    public String getCodeApplicationCreate() {
        return codeApplicationCreate;
    }

    public void setCodeApplicationCreate(String codeApplicationCreate) {
        this.codeApplicationCreate = codeApplicationCreate;
    }

    public ObservationProxy codeApplicationUpdate(String codeApplicationUpdate) {
        this.codeApplicationUpdate = codeApplicationUpdate;
        return this;
    }

    @Nullable
    public String getCodeApplicationUpdate() {
        return codeApplicationUpdate;
    }

    public void setCodeApplicationUpdate(String codeApplicationUpdate) {
        this.codeApplicationUpdate = codeApplicationUpdate;
    }

    /**
     * Last of the fluent methods; like the others, it returns this so the chain can continue.
     */
    public ObservationProxy partageeAuDossier(Boolean partageeAuDossier) {
        this.partageeAuDossier = partageeAuDossier;
        return this;
    }

    /**
     * Boxed like the other flags, so null is a third state distinct from false.
     */
    @Nullable
    public Boolean isPartageeAuDossier() {
        return partageeAuDossier;
    }

    public void setPartageeAuDossier(Boolean partageeAuDossier) {
        this.partageeAuDossier = partageeAuDossier;
    }


    /**
     * Two instances are equal only when every field matches, so two records with the same
     * observationId but different content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test, rather than instanceof, means an instance of a subclass never equals
        // an ObservationProxy even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObservationProxy observation = (ObservationProxy) o;
        // Objects.equals treats two nulls as equal but null and an empty list as different, so a
        // list never touched and a list emptied by hand make otherwise identical objects unequal.
        // Lists compare element by element in order: ["a","b"] differs from ["b","a"].
        // OffsetDateTime compares offset as well as instant, so 10:00+01:00 differs from 09:00Z.
        return Objects.equals(this.observationId, observation.observationId) &&
                Objects.equals(this.parentObsId, observation.parentObsId) &&
                Objects.equals(this.initialObsId, observation.initialObsId) &&
                Objects.equals(this.ordre, observation.ordre) &&
                Objects.equals(this.priorite, observation.priorite) &&
                Objects.equals(this.confidentiel, observation.confidentiel) &&
                Objects.equals(this.cr, observation.cr) &&
                Objects.equals(this.actif, observation.actif) &&
                Objects.equals(this.specialite, observation.specialite) &&
                Objects.equals(this.statut, observation.statut) &&
                Objects.equals(this.contenu, observation.contenu) &&
                Objects.equals(this.contenuReprise, observation.contenuReprise) &&
                Objects.equals(this.sejourId, observation.sejourId) &&
                Objects.equals(this.parcoursId, observation.parcoursId) &&
                Objects.equals(this.dateEntry, observation.dateEntry) &&
                Objects.equals(this.ufProductriceId, observation.ufProductriceId) &&
                Objects.equals(this.observationTraceInfoDTO, observation.observationTraceInfoDTO) &&
                Objects.equals(this.auteurObservationdto, observation.auteurObservationdto) &&
                Objects.equals(this.typeEvenement, observation.typeEvenement) &&
                Objects.equals(this.evenementEntrantSortant, observation.evenementEntrantSortant) &&
                Objects.equals(this.sujet, observation.sujet) &&
                Objects.equals(this.alerte, observation.alerte) &&
                Objects.equals(this.typeSuivi, observation.typeSuivi) &&
                Objects.equals(this.marqueurs, observation.marqueurs) &&
                Objects.equals(this.declencheurs, observation.declencheurs) &&
                Objects.equals(this.duree, observation.duree) &&
                Objects.equals(this.authorHisto, observation.authorHisto) &&
                Objects.equals(this.dateHisto, observation.dateHisto) &&
                Objects.equals(this.authorCreat, observation.authorCreat) &&
                Objects.equals(this.authorNameCreat, observation.authorNameCreat) &&
                Objects.equals(this.dateCreat, observation.dateCreat) &&
                Objects.equals(this.modalite, observation.modalite) &&
                Objects.equals(this.dateEvenement, observation.dateEvenement) &&
                Objects.equals(this.idConf, observation.idConf) &&
                Objects.equals(this.idVersionConf, observation.idVersionConf) &&
                Objects.equals(this.fileIdTmp, observation.fileIdTmp) &&
                Objects.equals(this.fileIds, observation.fileIds) &&
                Objects.equals(this.fileIdsRemoved, observation.fileIdsRemoved) &&
                Objects.equals(this.docBureautiqueIds, observation.docBureautiqueIds) &&
                Objects.equals(this.patientId, observation.patientId) &&
                Objects.equals(this.alerteEtat, observation.alerteEtat) &&
                Objects.equals(this.alerteDestinataires, observation.alerteDestinataires) &&
                Objects.equals(this.codeApplicationCreate, observation.codeApplicationCreate) &&
                Objects.equals(this.codeApplicationUpdate, observation.codeApplicationUpdate) &&
                Objects.equals(this.partageeAuDossier, observation.partageeAuDossier);
    }

    /**
     * Hashes the same fields that equals compares, which keeps the contract that equal objects
     * share a hash code.
     */
    @Override
    public int hashCode() {
        // Objects.hash folds all values in order, with null contributing 0, so changing any field,
        // or the contents of a list held by reference, changes the hash; an instance used as a
        // HashMap key or HashSet element must not be modified while stored.
        return Objects.hash(observationId, parentObsId, initialObsId, ordre, priorite, confidentiel, cr, actif, specialite, statut, contenu, contenuReprise, sejourId, parcoursId, dateEntry, ufProductriceId, observationTraceInfoDTO, auteurObservationdto, typeEvenement, evenementEntrantSortant, sujet, alerte, typeSuivi, marqueurs, declencheurs, duree, authorHisto, dateHisto, authorCreat, authorNameCreat, dateCreat, modalite, dateEvenement, idConf, idVersionConf, fileIdTmp, fileIds, fileIdsRemoved, docBureautiqueIds, patientId, alerteEtat, alerteDestinataires, codeApplicationCreate, codeApplicationUpdate, partageeAuDossier);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, each indented by four
     * spaces, inside a "class ObservationProxy {" header.
     */
    @Override
    public String toString() {
        // Every field value passes through toIndentedString before it is appended, so nulls print
        // as the text null and multi-line values stay indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class ObservationProxy {\n");
        sb.append("    observationId: ").append(toIndentedString(this.observationId)).append("\n");
        sb.append("    parentObsId: ").append(toIndentedString(this.parentObsId)).append("\n");
        sb.append("    initialObsId: ").append(toIndentedString(this.initialObsId)).append("\n");
        sb.append("    ordre: ").append(toIndentedString(this.ordre)).append("\n");
        sb.append("    priorite: ").append(toIndentedString(this.priorite)).append("\n");
        sb.append("    confidentiel: ").append(toIndentedString(this.confidentiel)).append("\n");
        sb.append("    cr: ").append(toIndentedString(this.cr)).append("\n");
        sb.append("    actif: ").append(toIndentedString(this.actif)).append("\n");
        sb.append("    specialite: ").append(toIndentedString(this.specialite)).append("\n");
        sb.append("    statut: ").append(toIndentedString(this.statut)).append("\n");
        sb.append("    contenu: ").append(toIndentedString(this.contenu)).append("\n");
        sb.append("    contenuReprise: ").append(toIndentedString(this.contenuReprise)).append("\n");
        sb.append("    sejourId: ").append(toIndentedString(this.sejourId)).append("\n");
        sb.append("    parcoursId: ").append(toIndentedString(this.parcoursId)).append("\n");
        sb.append("    dateEntry: ").append(toIndentedString(this.dateEntry)).append("\n");
        sb.append("    ufProductriceId: ").append(toIndentedString(this.ufProductriceId)).append("\n");
        sb.append("    observationTraceInfoDTO: ").append(toIndentedString(this.observationTraceInfoDTO)).append("\n");
        sb.append("    auteurObservationdto: ").append(toIndentedString(this.auteurObservationdto)).append("\n");
        sb.append("    typeEvenement: ").append(toIndentedString(this.typeEvenement)).append("\n");
        sb.append("    evenementEntrantSortant: ").append(toIndentedString(this.evenementEntrantSortant)).append("\n");
        sb.append("    sujet: ").append(toIndentedString(this.sujet)).append("\n");
        sb.append("    alerte: ").append(toIndentedString(this.alerte)).append("\n");
        sb.append("    typeSuivi: ").append(toIndentedString(this.typeSuivi)).append("\n");
        sb.append("    marqueurs: ").append(toIndentedString(this.marqueurs)).append("\n");
        sb.append("    declencheurs: ").append(toIndentedString(this.declencheurs)).append("\n");
        sb.append("    duree: ").append(toIndentedString(this.duree)).append("\n");
        sb.append("    authorHisto: ").append(toIndentedString(this.authorHisto)).append("\n");
        sb.append("    dateHisto: ").append(toIndentedString(this.dateHisto)).append("\n");
        sb.append("    authorCreat: ").append(toIndentedString(this.authorCreat)).append("\n");
        sb.append("    authorNameCreat: ").append(toIndentedString(this.authorNameCreat)).append("\n");
        sb.append("    dateCreat: ").append(toIndentedString(this.dateCreat)).append("\n");
        sb.append("    modalite: ").append(toIndentedString(this.modalite)).append("\n");
        sb.append("    dateEvenement: ").append(toIndentedString(this.dateEvenement)).append("\n");
        sb.append("    idConf: ").append(toIndentedString(this.idConf)).append("\n");
        sb.append("    idVersionConf: ").append(toIndentedString(this.idVersionConf)).append("\n");
        sb.append("    fileIdTmp: ").append(toIndentedString(this.fileIdTmp)).append("\n");
        sb.append("    fileIds: ").append(toIndentedString(this.fileIds)).append("\n");
        sb.append("    fileIdsRemoved: ").append(toIndentedString(this.fileIdsRemoved)).append("\n");
        sb.append("    docBureautiqueIds: ").append(toIndentedString(this.docBureautiqueIds)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(this.patientId)).append("\n");
        sb.append("    alerteEtat: ").append(toIndentedString(this.alerteEtat)).append("\n");
        sb.append("    alerteDestinataires: ").append(toIndentedString(this.alerteDestinataires)).append("\n");
        sb.append("    codeApplicationCreate: ").append(toIndentedString(this.codeApplicationCreate)).append("\n");
        sb.append("    codeApplicationUpdate: ").append(toIndentedString(this.codeApplicationUpdate)).append("\n");
        // Unlike the fields above, the last field is not appended directly. The builder, its value
        // and the closing "\n}" are handed to ModelStringHelper.build, whose result is
        // returned.
        sb.append("    partageeAuDossier: ");
        return ModelStringHelper.build(sb, toIndentedString(this.partageeAuDossier), "\n}");
    }

    /**
     * Turns any value into text for toString: null gives "null", and every line break gets four
     * spaces after it, so a value whose text spans lines lines up under its field name.
     */
    private String toIndentedString(Object o) {
        // This early return avoids calling toString on a missing value, so toString never throws
        // for unset fields.
        if (o == null) {
            return "null";
        }
        // Example: contenu "a\nb" becomes "a\n    b", which prints as two lines both indented
        // under the field name. Lists use their own toString, such as "[x, y]".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The annotation tells Gson to read and write this enum through Adapter below instead of its
     * default enum handling, so the JSON carries the value string stored in each constant.
     */
    @JsonAdapter(AlerteEtatEnum.Adapter.class)
    public enum AlerteEtatEnum {
        /**
         * Each constant's value string matches its name, but serialization goes through the value
         * field, so changing a value string changes what is written and accepted in JSON without
         * renaming the constant.
         */
        LEVEE("LEVEE"),
        BAISSEE("BAISSEE"),
        AUCUNE("AUCUNE");

        /**
         * The string sent and expected on the wire for this constant, set once by the constructor.
         */
        private String value;

        private AlerteEtatEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string; Adapter writes this rather than name().
         */
        public String getValue() {
            return this.value;
        }

        /**
         * Makes string concatenation and toString output show the wire value, the same text the
         * adapter writes.
         */
        @Override
        public String toString() {
            // String.valueOf is used so that a null value would print as "null" instead of
            // throwing.
            return String.valueOf(this.value);
        }

        /**
         * Maps a wire string back to its constant by a linear scan over values(); the match is
         * exact and case-sensitive.
         */
        public static AlerteEtatEnum fromValue(String value) {
            for (AlerteEtatEnum b : AlerteEtatEnum.values()) {
                // Calling equals on the constant's value rather than on the argument means a null
                // argument simply fails every comparison and reaches the exception below. Example:
                // "BAISSEE" skips LEVEE and returns BAISSEE on the second pass, while "baissee"
                // matches nothing.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Any unmatched input, including null or a different case, ends here; the message is
            // built by ModelStringHelper.concat from the two literal pieces with the rejected
            // value between them.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        /**
         * Extends the raw TypeAdapter type, so the typed write below is only an overload and the
         * Object version further down is the one Gson actually calls.
         */
        public static class Adapter extends TypeAdapter {
            /**
             * Writes the enum as its value string; given a null enumeration, getValue throws
             * NullPointerException.
             */
            public void write(JsonWriter jsonWriter, AlerteEtatEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * This overload overrides the generic write of TypeAdapter and casts to
             * AlerteEtatEnum. Passing any other type throws ClassCastException.
             */
            @Override
            public void write(JsonWriter jsonWriter, Object object) throws IOException {
                // Delegates to the typed overload above, so both entry points produce the same
                // JSON string.
                write(jsonWriter, (AlerteEtatEnum) object);
            }

            /**
             * Parses the next JSON token as a string and resolves it through fromValue, so an
             * unknown string makes parsing fail with IllegalArgumentException instead of yielding
             * null.
             */
            @Override
            public AlerteEtatEnum read(JsonReader jsonReader) throws IOException {
                // JsonReader.nextString also accepts a number token and returns its text, which
                // then fails the fromValue lookup; other token types make it throw
                // IllegalStateException.
                String value = jsonReader.nextString();
                // The lookup is the same one used by hand-written code, so the wire format and
                // fromValue always accept the same three strings.
                return AlerteEtatEnum.fromValue(value);
            }
        }
    }
}

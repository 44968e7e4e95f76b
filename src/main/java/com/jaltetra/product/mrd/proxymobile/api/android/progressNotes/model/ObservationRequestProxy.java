/*
 * Holds the fields of an observation request as a mutable bean that Gson converts to and from
 * JSON, with each private field bound to a JSON key by the literal in its @SerializedName
 * annotation. Callers build it in one of two ways: the no-arg constructor plus set* methods, or
 * chained fluent methods that assign a field and return the same instance. The add*Item methods
 * grow list fields in place and create an ArrayList on first use. The nested AlerteEtatEnum
 * carries its own Gson adapter, so the alerteEtat field is written and read as its exact value
 * string. equals, hashCode and toString all walk the same full field set, and toString indents
 * nested multi-line output through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No field has an initializer, so a new instance holds null in every field until something assigns
 * it. Gson creates instances through the public no-arg constructor and then fills fields
 * reflectively from the matching JSON keys, without calling the fluent or set* methods. Keys
 * absent from the JSON therefore stay null.
 */
public class ObservationRequestProxy {
  public static final String SERIALIZED_NAME_OBSERVATION_ID = "observationId";
  /**
   * The type is a boxed Long rather than long, so an absent key leaves null instead of 0. Unboxing
   * an unset value into a primitive long throws NullPointerException.
   */
  @SerializedName("observationId")
  private Long observationId;

  public static final String SERIALIZED_NAME_PARENT_OBS_ID = "parentObsId";
  @SerializedName("parentObsId")
  private Long parentObsId;

  public static final String SERIALIZED_NAME_INITIAL_OBS_IDS = "initialObsIds";
  /**
   * Starts as null, not as an empty list. A request that never set this field and one that set an
   * empty list therefore differ: Gson writes [] for the empty list, and equals treats the two as
   * unequal.
   */
  @SerializedName("initialObsIds")
  private List<Long> initialObsIds;

  public static final String SERIALIZED_NAME_ORDRE = "ordre";
  @SerializedName("ordre")
  private Long ordre;

  public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
  /**
   * The Boolean wrapper gives three states: true, false, and null when the key was absent or never
   * set. The isConfidentiel getter returns the wrapper, so a condition such as if
   * (req.isConfidentiel()) throws NullPointerException when the value is unset.
   */
  @SerializedName("confidentiel")
  private Boolean confidentiel;

  public static final String SERIALIZED_NAME_ACTIF = "actif";
  /**
   * Same three-state Boolean as confidentiel; a null here must be checked before it is unboxed.
   */
  @SerializedName("actif")
  private Boolean actif;

  public static final String SERIALIZED_NAME_PROFIL = "profil";
  @SerializedName("profil")
  private String profil;

  public static final String SERIALIZED_NAME_PATIENT_ID_LIST = "patientIdList";
  /**
   * Holds Long elements, so Gson parses each JSON number into a Long. A JSON null inside the array
   * becomes a null element rather than being dropped.
   */
  @SerializedName("patientIdList")
  private List<Long> patientIdList;

  public static final String SERIALIZED_NAME_DATE_DEBUT_WKS = "dateDebutWks";
  /**
   * Carries its offset along with the local date-time. That offset matters for equals: an instant
   * written with a different offset compares as a different value.
   */
  @SerializedName("dateDebutWks")
  private OffsetDateTime dateDebutWks;

  public static final String SERIALIZED_NAME_DATE_FIN_WKS = "dateFinWks";
  /**
   * Set independently of dateDebutWks; this class keeps no relation between the two values.
   */
  @SerializedName("dateFinWks")
  private OffsetDateTime dateFinWks;

  public static final String SERIALIZED_NAME_DESTINATAIRES_ALERTE = "destinatairesAlerte";
  /**
   * A string list whose elements are stored exactly as given. No trimming, case folding or
   * duplicate removal happens here.
   */
  @SerializedName("destinatairesAlerte")
  private List<String> destinatairesAlerte;

  public static final String SERIALIZED_NAME_DECLENCHEUR = "declencheur";
  @SerializedName("declencheur")
  private List<String> declencheur;

  public static final String SERIALIZED_NAME_EVT_ENTRANT_SORTANT = "evtEntrantSortant";
  @SerializedName("evtEntrantSortant")
  private List<String> evtEntrantSortant;

  public static final String SERIALIZED_NAME_TYPE_SUIVI = "typeSuivi";
  @SerializedName("typeSuivi")
  private List<String> typeSuivi;

  public static final String SERIALIZED_NAME_SUJET = "sujet";
  @SerializedName("sujet")
  private List<String> sujet;

  public static final String SERIALIZED_NAME_MARQUEURS = "marqueurs";
  @SerializedName("marqueurs")
  private List<String> marqueurs;

  public static final String SERIALIZED_NAME_IMPORTANCE = "importance";
  @SerializedName("importance")
  private List<String> importance;

  public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
  @SerializedName("niveauImportance")
  private List<String> niveauImportance;

  public static final String SERIALIZED_NAME_MODALITE = "modalite";
  @SerializedName("modalite")
  private List<String> modalite;

  public static final String SERIALIZED_NAME_STATUTS = "statuts";
  @SerializedName("statuts")
  private List<String> statuts;

  public static final String SERIALIZED_NAME_AUTEURS = "auteurs";
  @SerializedName("auteurs")
  private List<String> auteurs;

  public static final String SERIALIZED_NAME_AUTHOR_IDS = "authorIds";
  /**
   * Unlike auteurs, which holds strings, this list holds Long values. The two fields are stored
   * separately, and nothing here keeps them in step.
   */
  @SerializedName("authorIds")
  private List<Long> authorIds;

  public static final String SERIALIZED_NAME_SIGNATAIRES = "signataires";
  @SerializedName("signataires")
  private List<String> signataires;

  public static final String SERIALIZED_NAME_CONFIG_IDS = "configIds";
  @SerializedName("configIds")
  private List<String> configIds;

  public static final String SERIALIZED_NAME_VERSION_CONF_IDS = "versionConfIds";
  @SerializedName("versionConfIds")
  private List<Long> versionConfIds;

  public static final String SERIALIZED_NAME_DUREE = "duree";
  /**
   * A boxed Long like the identifier fields, so null stands for "not provided" rather than for
   * zero.
   */
  @SerializedName("duree")
  private Long duree;

  public static final String SERIALIZED_NAME_SEJOUR_IDS = "sejourIds";
  @SerializedName("sejourIds")
  private List<Long> sejourIds;

  public static final String SERIALIZED_NAME_SEJOUR_ENCOURS = "sejourEncours";
  /**
   * Three-state Boolean; unset means null, which is distinct from false both on the wire and in
   * equals.
   */
  @SerializedName("sejourEncours")
  private Boolean sejourEncours;

  public static final String SERIALIZED_NAME_LISTE_SPECIALITES = "listeSpecialites";
  @SerializedName("listeSpecialites")
  private List<String> listeSpecialites;

  public static final String SERIALIZED_NAME_PARCOURS_IDS = "parcoursIds";
  @SerializedName("parcoursIds")
  private List<Long> parcoursIds;

  public static final String SERIALIZED_NAME_PARCOURS_ENCOURS = "parcoursEncours";
  @SerializedName("parcoursEncours")
  private Boolean parcoursEncours;

  public static final String SERIALIZED_NAME_TYPE_EVENEMENT = "typeEvenement";
  @SerializedName("typeEvenement")
  private List<String> typeEvenement;

  public static final String SERIALIZED_NAME_DATE_ENTRY_DEBUT = "dateEntryDebut";
  /**
   * One of several OffsetDateTime pairs named *Debut and *Fin. Each member of every pair is an
   * independent nullable field.
   */
  @SerializedName("dateEntryDebut")
  private OffsetDateTime dateEntryDebut;

  public static final String SERIALIZED_NAME_DATE_ENTRY_FIN = "dateEntryFin";
  @SerializedName("dateEntryFin")
  private OffsetDateTime dateEntryFin;

  public static final String SERIALIZED_NAME_DATE_ALERTE_DEBUT = "dateAlerteDebut";
  @SerializedName("dateAlerteDebut")
  private OffsetDateTime dateAlerteDebut;

  public static final String SERIALIZED_NAME_DATE_ALERTE_FIN = "dateAlerteFin";
  @SerializedName("dateAlerteFin")
  private OffsetDateTime dateAlerteFin;

  public static final String SERIALIZED_NAME_DATE_EVENEMENT_DEBUT = "dateEvenementDebut";
  @SerializedName("dateEvenementDebut")
  private OffsetDateTime dateEvenementDebut;

  public static final String SERIALIZED_NAME_DATE_EVENEMENT_FIN = "dateEvenementFin";
  @SerializedName("dateEvenementFin")
  private OffsetDateTime dateEvenementFin;

  public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
  @SerializedName("authorCreat")
  private String authorCreat;

  /**
   * Gets or Sets alerteEtat
   */
  @JsonAdapter(AlerteEtatEnum.Adapter.class)
  public enum AlerteEtatEnum {
    /**
     * Each constant is given a value string identical to its own name. JSON carries this value
     * string rather than Enum.name(), so renaming a constant keeps the wire format unchanged as
     * long as its constructor argument stays the same.
     */
    LEVEE("LEVEE"),
    BAISSEE("BAISSEE"),
    AUCUNE("AUCUNE");

    /**
     * Assigned only by the constructor; no code in this enum reassigns it. The mapping from
     * constant to string is therefore fixed once the enum is initialized.
     */
    private String value;

    AlerteEtatEnum(String value) {
      this.value = value;
    }

    /**
     * Used by Adapter.write to produce the JSON text. fromValue compares against the same field,
     * so writing and then reading a constant returns that same constant.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the value string, for example "AUCUNE" for AUCUNE. The request's toString
      // therefore shows the wire value for alerteEtat.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and compares with String.equals, so matching is exact
     * and case-sensitive. fromValue("BAISSEE") returns BAISSEE, while fromValue("baissee") and
     * fromValue(" AUCUNE") both reach the throw. A null argument also throws, because
     * b.value.equals(null) is false for every constant.
     */
    public static AlerteEtatEnum fromValue(String value) {
      for (AlerteEtatEnum b : AlerteEtatEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown string fails with an exception instead of mapping to null. During Gson parsing
      // this exception leaves Adapter.read, so the caller gets an exception rather than a request
      // with alerteEtat silently unset.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<AlerteEtatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AlerteEtatEnum enumeration) throws IOException {
        // Writes the constant's value as a JSON string, for example BAISSEE becomes "BAISSEE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AlerteEtatEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString accepts a string token and also returns the text of a number
        // token. A JSON value of 1 thus reaches fromValue as "1", matches no constant and throws.
        String value =  jsonReader.nextString();
        return AlerteEtatEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ALERTE_ETAT = "alerteEtat";
  /**
   * Typed as the enum, so after parsing it can hold only LEVEE, BAISSEE, AUCUNE, or null when the
   * key is absent.
   */
  @SerializedName("alerteEtat")
  private AlerteEtatEnum alerteEtat;

  public static final String SERIALIZED_NAME_LISTE_ID_OBSERVATION = "listeIdObservation";
  /**
   * A Long list like initialObsIds and the other identifier lists. It is null until set or until
   * the first addListeIdObservationItem call.
   */
  @SerializedName("listeIdObservation")
  private List<Long> listeIdObservation;

  public static final String SERIALIZED_NAME_WITH_EVENEMENT = "withEvenement";
  /**
   * Three-state Boolean; callers reading it through isWithEvenement must handle null.
   */
  @SerializedName("withEvenement")
  private Boolean withEvenement;

  public static final String SERIALIZED_NAME_CONTENU = "contenu";
  /**
   * A free-form string kept exactly as given. toString prints it in full on its own line.
   */
  @SerializedName("contenu")
  private String contenu;

  public static final String SERIALIZED_NAME_USER_ID_NAT = "userIdNat";
  @SerializedName("userIdNat")
  private String userIdNat;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  /**
   * Stored beside userIdNat, which is a String; the two fields are set and compared independently.
   */
  @SerializedName("userId")
  private Long userId;

  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
  /**
   * A nested object that Gson writes as a JSON object under the paramsRequest key. equals,
   * hashCode and toString here call the nested type's own methods, so their result for this field
   * depends on ObservationParamProxy.
   */
  @SerializedName("paramsRequest")
  private ObservationParamProxy paramsRequest;

  /**
   * Leaves every field null. Gson relies on this constructor to create the instance before
   * assigning fields from JSON.
   */
  public ObservationRequestProxy() {
  }

  /**
   * Fluent form of setObservationId: it assigns the field and returns this so calls can be
   * chained. For example, new ObservationRequestProxy().observationId(5L).userId(7L) yields a
   * single instance with both fields set.
   */
  public ObservationRequestProxy observationId(Long observationId) {
    
    this.observationId = observationId;
    return this;
  }

   /**
   * Get observationId
   * @return observationId
  **/
  @Nullable

  public Long getObservationId() {
    return observationId;
  }

  public void setObservationId(Long observationId) {
    this.observationId = observationId;
  }

  public ObservationRequestProxy parentObsId(Long parentObsId) {
    
    this.parentObsId = parentObsId;
    return this;
  }

   /**
   * Get parentObsId
   * @return parentObsId
  **/
  @Nullable

  public Long getParentObsId() {
    return parentObsId;
  }

  public void setParentObsId(Long parentObsId) {
    this.parentObsId = parentObsId;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up in this request, and later addInitialObsIdsItem calls append to the caller's own
   * list.
   */
  public ObservationRequestProxy initialObsIds(List<Long> initialObsIds) {
    
    this.initialObsIds = initialObsIds;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends; two calls starting from null
   * with 3 and 4 leave [3, 4]. If the field already holds a list that rejects add, such as one
   * from List.of, this throws UnsupportedOperationException. Callers who plan to add items later
   * need to pass a mutable list to initialObsIds.
   */
  public ObservationRequestProxy addInitialObsIdsItem(Long initialObsIdsItem) {
    // The lazy creation lets callers start adding without setting the list first. Without it, the
    // first add on a fresh instance would throw NullPointerException.
    if (this.initialObsIds == null) {
      this.initialObsIds = new ArrayList<>();
    }
    // No duplicate or null check: adding 3 twice stores it twice, and equals then tells [3, 3]
    // apart from [3].
    this.initialObsIds.add(initialObsIdsItem);
    return this;
  }

   /**
   * Get initialObsIds
   * @return initialObsIds
  **/
  @Nullable

  public List<Long> getInitialObsIds() {
    // Returns the stored list itself, not a copy. Mutating the result changes this request, its
    // equals result and its hashCode.
    return initialObsIds;
  }

  public void setInitialObsIds(List<Long> initialObsIds) {
    this.initialObsIds = initialObsIds;
  }

  public ObservationRequestProxy ordre(Long ordre) {
    
    this.ordre = ordre;
    return this;
  }

   /**
   * Get ordre
   * @return ordre
  **/
  @Nullable

  public Long getOrdre() {
    return ordre;
  }

  public void setOrdre(Long ordre) {
    this.ordre = ordre;
  }

  public ObservationRequestProxy confidentiel(Boolean confidentiel) {
    
    // Accepts null, which clears the flag back to the unset state rather than to false.
    this.confidentiel = confidentiel;
    return this;
  }

   /**
   * Get confidentiel
   * @return confidentiel
  **/
  @Nullable

  public Boolean isConfidentiel() {
    // Although named like a boolean accessor, this returns the Boolean wrapper and may return
    // null.
    return confidentiel;
  }

  public void setConfidentiel(Boolean confidentiel) {
    this.confidentiel = confidentiel;
  }

  public ObservationRequestProxy actif(Boolean actif) {
    
    this.actif = actif;
    return this;
  }

   /**
   * Get actif
   * @return actif
  **/
  @Nullable

  public Boolean isActif() {
    return actif;
  }

  public void setActif(Boolean actif) {
    this.actif = actif;
  }

  public ObservationRequestProxy profil(String profil) {
    
    this.profil = profil;
    return this;
  }

   /**
   * Get profil
   * @return profil
  **/
  @Nullable

  public String getProfil() {
    return profil;
  }

  public void setProfil(String profil) {
    this.profil = profil;
  }

  /**
   * Like the other list fluent methods, this replaces any earlier list, including one built up
   * through addPatientIdListItem.
   */
  public ObservationRequestProxy patientIdList(List<Long> patientIdList) {
    
    this.patientIdList = patientIdList;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addInitialObsIdsItem; insertion order is kept, and
   * that order counts in equals.
   */
  public ObservationRequestProxy addPatientIdListItem(Long patientIdListItem) {
    if (this.patientIdList == null) {
      this.patientIdList = new ArrayList<>();
    }
    this.patientIdList.add(patientIdListItem);
    return this;
  }

   /**
   * Get patientIdList
   * @return patientIdList
  **/
  @Nullable

  public List<Long> getPatientIdList() {
    return patientIdList;
  }

  public void setPatientIdList(List<Long> patientIdList) {
    this.patientIdList = patientIdList;
  }

  /**
   * Stores the OffsetDateTime reference. OffsetDateTime is immutable, so unlike the list fields
   * there is no shared-mutation concern.
   */
  public ObservationRequestProxy dateDebutWks(OffsetDateTime dateDebutWks) {
    
    this.dateDebutWks = dateDebutWks;
    return this;
  }

   /**
   * Get dateDebutWks
   * @return dateDebutWks
  **/
  @Nullable

  public OffsetDateTime getDateDebutWks() {
    return dateDebutWks;
  }

  public void setDateDebutWks(OffsetDateTime dateDebutWks) {
    this.dateDebutWks = dateDebutWks;
  }

  public ObservationRequestProxy dateFinWks(OffsetDateTime dateFinWks) {
    
    this.dateFinWks = dateFinWks;
    return this;
  }

   /**
   * Get dateFinWks
   * @return dateFinWks
  **/
  @Nullable

  public OffsetDateTime getDateFinWks() {
    return dateFinWks;
  }

  public void setDateFinWks(OffsetDateTime dateFinWks) {
    this.dateFinWks = dateFinWks;
  }

  public ObservationRequestProxy destinatairesAlerte(List<String> destinatairesAlerte) {
    
    this.destinatairesAlerte = destinatairesAlerte;
    return this;
  }

  /**
   * Appends one recipient string; the list keeps insertion order and duplicates.
   */
  public ObservationRequestProxy addDestinatairesAlerteItem(String destinatairesAlerteItem) {
    if (this.destinatairesAlerte == null) {
      this.destinatairesAlerte = new ArrayList<>();
    }
    this.destinatairesAlerte.add(destinatairesAlerteItem);
    return this;
  }

   /**
   * Get destinatairesAlerte
   * @return destinatairesAlerte
  **/
  @Nullable

  public List<String> getDestinatairesAlerte() {
    return destinatairesAlerte;
  }

  public void setDestinatairesAlerte(List<String> destinatairesAlerte) {
    this.destinatairesAlerte = destinatairesAlerte;
  }

  public ObservationRequestProxy declencheur(List<String> declencheur) {
    
    this.declencheur = declencheur;
    return this;
  }

  public ObservationRequestProxy addDeclencheurItem(String declencheurItem) {
    if (this.declencheur == null) {
      this.declencheur = new ArrayList<>();
    }
    this.declencheur.add(declencheurItem);
    return this;
  }

   /**
   * Get declencheur
   * @return declencheur
  **/
  @Nullable

  public List<String> getDeclencheur() {
    return declencheur;
  }

  public void setDeclencheur(List<String> declencheur) {
    this.declencheur = declencheur;
  }

  public ObservationRequestProxy evtEntrantSortant(List<String> evtEntrantSortant) {
    
    this.evtEntrantSortant = evtEntrantSortant;
    return this;
  }

  public ObservationRequestProxy addEvtEntrantSortantItem(String evtEntrantSortantItem) {
    if (this.evtEntrantSortant == null) {
      this.evtEntrantSortant = new ArrayList<>();
    }
    this.evtEntrantSortant.add(evtEntrantSortantItem);
    return this;
  }

   /**
   * Get evtEntrantSortant
   * @return evtEntrantSortant
  **/
  @Nullable

  public List<String> getEvtEntrantSortant() {
    return evtEntrantSortant;
  }

  public void setEvtEntrantSortant(List<String> evtEntrantSortant) {
    this.evtEntrantSortant = evtEntrantSortant;
  }

  public ObservationRequestProxy typeSuivi(List<String> typeSuivi) {
    
    this.typeSuivi = typeSuivi;
    return this;
  }

  /**
   * Same pattern as the other add*Item methods. An earlier typeSuivi(list) call decides which list
   * receives the item, and whether add is allowed on it.
   */
  public ObservationRequestProxy addTypeSuiviItem(String typeSuiviItem) {
    if (this.typeSuivi == null) {
      this.typeSuivi = new ArrayList<>();
    }
    this.typeSuivi.add(typeSuiviItem);
    return this;
  }

   /**
   * Get typeSuivi
   * @return typeSuivi
  **/
  @Nullable

  public List<String> getTypeSuivi() {
    return typeSuivi;
  }

  public void setTypeSuivi(List<String> typeSuivi) {
    this.typeSuivi = typeSuivi;
  }

  public ObservationRequestProxy sujet(List<String> sujet) {
    
    this.sujet = sujet;
    return this;
  }

  public ObservationRequestProxy addSujetItem(String sujetItem) {
    if (this.sujet == null) {
      this.sujet = new ArrayList<>();
    }
    this.sujet.add(sujetItem);
    return this;
  }

   /**
   * Get sujet
   * @return sujet
  **/
  @Nullable

  public List<String> getSujet() {
    return sujet;
  }

  public void setSujet(List<String> sujet) {
    this.sujet = sujet;
  }

  public ObservationRequestProxy marqueurs(List<String> marqueurs) {
    
    this.marqueurs = marqueurs;
    return this;
  }

  public ObservationRequestProxy addMarqueursItem(String marqueursItem) {
    if (this.marqueurs == null) {
      this.marqueurs = new ArrayList<>();
    }
    this.marqueurs.add(marqueursItem);
    return this;
  }

   /**
   * Get marqueurs
   * @return marqueurs
  **/
  @Nullable

  public List<String> getMarqueurs() {
    return marqueurs;
  }

  public void setMarqueurs(List<String> marqueurs) {
    this.marqueurs = marqueurs;
  }

  public ObservationRequestProxy importance(List<String> importance) {
    
    this.importance = importance;
    return this;
  }

  public ObservationRequestProxy addImportanceItem(String importanceItem) {
    if (this.importance == null) {
      this.importance = new ArrayList<>();
    }
    this.importance.add(importanceItem);
    return this;
  }

   /**
   * Get importance
   * @return importance
  **/
  @Nullable

  public List<String> getImportance() {
    return importance;
  }

  public void setImportance(List<String> importance) {
    this.importance = importance;
  }

  public ObservationRequestProxy niveauImportance(List<String> niveauImportance) {
    
    this.niveauImportance = niveauImportance;
    return this;
  }

  public ObservationRequestProxy addNiveauImportanceItem(String niveauImportanceItem) {
    if (this.niveauImportance == null) {
      this.niveauImportance = new ArrayList<>();
    }
    this.niveauImportance.add(niveauImportanceItem);
    return this;
  }

   /**
   * Get niveauImportance
   * @return niveauImportance
  **/
  @Nullable

  public List<String> getNiveauImportance() {
    return niveauImportance;
  }

  public void setNiveauImportance(List<String> niveauImportance) {
    this.niveauImportance = niveauImportance;
  }

  public ObservationRequestProxy modalite(List<String> modalite) {
    
    this.modalite = modalite;
    return this;
  }

  public ObservationRequestProxy addModaliteItem(String modaliteItem) {
    if (this.modalite == null) {
      this.modalite = new ArrayList<>();
    }
    this.modalite.add(modaliteItem);
    return this;
  }

   /**
   * Get modalite
   * @return modalite
  **/
  @Nullable

  public List<String> getModalite() {
    return modalite;
  }

  public void setModalite(List<String> modalite) {
    this.modalite = modalite;
  }

  public ObservationRequestProxy statuts(List<String> statuts) {
    
    this.statuts = statuts;
    return this;
  }

  /**
   * Appends to statuts, creating the list on first use. Statuses are plain strings with no check
   * against a fixed set, unlike alerteEtat.
   */
  public ObservationRequestProxy addStatutsItem(String statutsItem) {
    if (this.statuts == null) {
      this.statuts = new ArrayList<>();
    }
    this.statuts.add(statutsItem);
    return this;
  }

   /**
   * Get statuts
   * @return statuts
  **/
  @Nullable

  public List<String> getStatuts() {
    return statuts;
  }

  public void setStatuts(List<String> statuts) {
    this.statuts = statuts;
  }

  public ObservationRequestProxy auteurs(List<String> auteurs) {
    
    this.auteurs = auteurs;
    return this;
  }

  public ObservationRequestProxy addAuteursItem(String auteursItem) {
    if (this.auteurs == null) {
      this.auteurs = new ArrayList<>();
    }
    this.auteurs.add(auteursItem);
    return this;
  }

   /**
   * Get auteurs
   * @return auteurs
  **/
  @Nullable

  public List<String> getAuteurs() {
    return auteurs;
  }

  public void setAuteurs(List<String> auteurs) {
    this.auteurs = auteurs;
  }

  public ObservationRequestProxy authorIds(List<Long> authorIds) {
    
    this.authorIds = authorIds;
    return this;
  }

  /**
   * Holds Long values; passing a String here does not compile, which separates it from
   * addAuteursItem.
   */
  public ObservationRequestProxy addAuthorIdsItem(Long authorIdsItem) {
    if (this.authorIds == null) {
      this.authorIds = new ArrayList<>();
    }
    this.authorIds.add(authorIdsItem);
    return this;
  }

   /**
   * Get authorIds
   * @return authorIds
  **/
  @Nullable

  public List<Long> getAuthorIds() {
    return authorIds;
  }

  public void setAuthorIds(List<Long> authorIds) {
    this.authorIds = authorIds;
  }

  public ObservationRequestProxy signataires(List<String> signataires) {
    
    this.signataires = signataires;
    return this;
  }

  public ObservationRequestProxy addSignatairesItem(String signatairesItem) {
    if (this.signataires == null) {
      this.signataires = new ArrayList<>();
    }
    this.signataires.add(signatairesItem);
    return this;
  }

   /**
   * Get signataires
   * @return signataires
  **/
  @Nullable

  public List<String> getSignataires() {
    return signataires;
  }

  public void setSignataires(List<String> signataires) {
    this.signataires = signataires;
  }

  public ObservationRequestProxy configIds(List<String> configIds) {
    
    this.configIds = configIds;
    return this;
  }

  public ObservationRequestProxy addConfigIdsItem(String configIdsItem) {
    if (this.configIds == null) {
      this.configIds = new ArrayList<>();
    }
    this.configIds.add(configIdsItem);
    return this;
  }

   /**
   * Get configIds
   * @return configIds
  **/
  @Nullable

  public List<String> getConfigIds() {
    return configIds;
  }

  public void setConfigIds(List<String> configIds) {
    this.configIds = configIds;
  }

  public ObservationRequestProxy versionConfIds(List<Long> versionConfIds) {
    
    this.versionConfIds = versionConfIds;
    return this;
  }

  public ObservationRequestProxy addVersionConfIdsItem(Long versionConfIdsItem) {
    if (this.versionConfIds == null) {
      this.versionConfIds = new ArrayList<>();
    }
    this.versionConfIds.add(versionConfIdsItem);
    return this;
  }

   /**
   * Get versionConfIds
   * @return versionConfIds
  **/
  @Nullable

  public List<Long> getVersionConfIds() {
    return versionConfIds;
  }

  public void setVersionConfIds(List<Long> versionConfIds) {
    this.versionConfIds = versionConfIds;
  }

  /**
   * Fluent setter for a boxed Long; null clears it.
   */
  public ObservationRequestProxy duree(Long duree) {
    
    this.duree = duree;
    return this;
  }

   /**
   * Get duree
   * @return duree
  **/
  @Nullable

  public Long getDuree() {
    return duree;
  }

  public void setDuree(Long duree) {
    this.duree = duree;
  }

  public ObservationRequestProxy sejourIds(List<Long> sejourIds) {
    
    this.sejourIds = sejourIds;
    return this;
  }

  public ObservationRequestProxy addSejourIdsItem(Long sejourIdsItem) {
    if (this.sejourIds == null) {
      this.sejourIds = new ArrayList<>();
    }
    this.sejourIds.add(sejourIdsItem);
    return this;
  }

   /**
   * Get sejourIds
   * @return sejourIds
  **/
  @Nullable

  public List<Long> getSejourIds() {
    return sejourIds;
  }

  public void setSejourIds(List<Long> sejourIds) {
    this.sejourIds = sejourIds;
  }

  /**
   * Assigns the three-state flag; passing Boolean.FALSE and passing null produce requests that are
   * not equal.
   */
  public ObservationRequestProxy sejourEncours(Boolean sejourEncours) {
    
    this.sejourEncours = sejourEncours;
    return this;
  }

   /**
   * Get sejourEncours
   * @return sejourEncours
  **/
  @Nullable

  public Boolean isSejourEncours() {
    return sejourEncours;
  }

  public void setSejourEncours(Boolean sejourEncours) {
    this.sejourEncours = sejourEncours;
  }

  public ObservationRequestProxy listeSpecialites(List<String> listeSpecialites) {
    
    this.listeSpecialites = listeSpecialites;
    return this;
  }

  public ObservationRequestProxy addListeSpecialitesItem(String listeSpecialitesItem) {
    if (this.listeSpecialites == null) {
      this.listeSpecialites = new ArrayList<>();
    }
    this.listeSpecialites.add(listeSpecialitesItem);
    return this;
  }

   /**
   * Get listeSpecialites
   * @return listeSpecialites
  **/
  @Nullable

  public List<String> getListeSpecialites() {
    return listeSpecialites;
  }

  public void setListeSpecialites(List<String> listeSpecialites) {
    this.listeSpecialites = listeSpecialites;
  }

  public ObservationRequestProxy parcoursIds(List<Long> parcoursIds) {
    
    this.parcoursIds = parcoursIds;
    return this;
  }

  public ObservationRequestProxy addParcoursIdsItem(Long parcoursIdsItem) {
    if (this.parcoursIds == null) {
      this.parcoursIds = new ArrayList<>();
    }
    this.parcoursIds.add(parcoursIdsItem);
    return this;
  }

   /**
   * Get parcoursIds
   * @return parcoursIds
  **/
  @Nullable

  public List<Long> getParcoursIds() {
    return parcoursIds;
  }

  public void setParcoursIds(List<Long> parcoursIds) {
    this.parcoursIds = parcoursIds;
  }

  /**
   * Same three-state flag pattern as sejourEncours.
   */
  public ObservationRequestProxy parcoursEncours(Boolean parcoursEncours) {
    
    this.parcoursEncours = parcoursEncours;
    return this;
  }

   /**
   * Get parcoursEncours
   * @return parcoursEncours
  **/
  @Nullable

  public Boolean isParcoursEncours() {
    return parcoursEncours;
  }

  public void setParcoursEncours(Boolean parcoursEncours) {
    this.parcoursEncours = parcoursEncours;
  }

  public ObservationRequestProxy typeEvenement(List<String> typeEvenement) {
    
    this.typeEvenement = typeEvenement;
    return this;
  }

  public ObservationRequestProxy addTypeEvenementItem(String typeEvenementItem) {
    if (this.typeEvenement == null) {
      this.typeEvenement = new ArrayList<>();
    }
    this.typeEvenement.add(typeEvenementItem);
    return this;
  }

   /**
   * Get typeEvenement
   * @return typeEvenement
  **/
  @Nullable

  public List<String> getTypeEvenement() {
    return typeEvenement;
  }

  public void setTypeEvenement(List<String> typeEvenement) {
    this.typeEvenement = typeEvenement;
  }

  /**
   * Each *Debut and *Fin setter stores only its own field, so setting a start leaves the matching
   * end unchanged.
   */
  public ObservationRequestProxy dateEntryDebut(OffsetDateTime dateEntryDebut) {
    
    this.dateEntryDebut = dateEntryDebut;
    return this;
  }

   /**
   * Get dateEntryDebut
   * @return dateEntryDebut
  **/
  @Nullable

  public OffsetDateTime getDateEntryDebut() {
    return dateEntryDebut;
  }

  public void setDateEntryDebut(OffsetDateTime dateEntryDebut) {
    this.dateEntryDebut = dateEntryDebut;
  }

  public ObservationRequestProxy dateEntryFin(OffsetDateTime dateEntryFin) {
    
    this.dateEntryFin = dateEntryFin;
    return this;
  }

   /**
   * Get dateEntryFin
   * @return dateEntryFin
  **/
  @Nullable

  public OffsetDateTime getDateEntryFin() {
    return dateEntryFin;
  }

  public void setDateEntryFin(OffsetDateTime dateEntryFin) {
    this.dateEntryFin = dateEntryFin;
  }

  public ObservationRequestProxy dateAlerteDebut(OffsetDateTime dateAlerteDebut) {
    
    this.dateAlerteDebut = dateAlerteDebut;
    return this;
  }

   /**
   * Get dateAlerteDebut
   * @return dateAlerteDebut
  **/
  @Nullable

  public OffsetDateTime getDateAlerteDebut() {
    return dateAlerteDebut;
  }

  public void setDateAlerteDebut(OffsetDateTime dateAlerteDebut) {
    this.dateAlerteDebut = dateAlerteDebut;
  }

  public ObservationRequestProxy dateAlerteFin(OffsetDateTime dateAlerteFin) {
    
    this.dateAlerteFin = dateAlerteFin;
    return this;
  }

   /**
   * Get dateAlerteFin
   * @return dateAlerteFin
  **/
  @Nullable

  public OffsetDateTime getDateAlerteFin() {
    return dateAlerteFin;
  }

  public void setDateAlerteFin(OffsetDateTime dateAlerteFin) {
    this.dateAlerteFin = dateAlerteFin;
  }

  public ObservationRequestProxy dateEvenementDebut(OffsetDateTime dateEvenementDebut) {
    
    this.dateEvenementDebut = dateEvenementDebut;
    return this;
  }

   /**
   * Get dateEvenementDebut
   * @return dateEvenementDebut
  **/
  @Nullable

  public OffsetDateTime getDateEvenementDebut() {
    return dateEvenementDebut;
  }

  public void setDateEvenementDebut(OffsetDateTime dateEvenementDebut) {
    this.dateEvenementDebut = dateEvenementDebut;
  }

  public ObservationRequestProxy dateEvenementFin(OffsetDateTime dateEvenementFin) {
    
    this.dateEvenementFin = dateEvenementFin;
    return this;
  }

   /**
   * Get dateEvenementFin
   * @return dateEvenementFin
  **/
  @Nullable

  public OffsetDateTime getDateEvenementFin() {
    return dateEvenementFin;
  }

  public void setDateEvenementFin(OffsetDateTime dateEvenementFin) {
    this.dateEvenementFin = dateEvenementFin;
  }

  public ObservationRequestProxy authorCreat(String authorCreat) {
    
    this.authorCreat = authorCreat;
    return this;
  }

   /**
   * Get authorCreat
   * @return authorCreat
  **/
  @Nullable

  public String getAuthorCreat() {
    return authorCreat;
  }

  public void setAuthorCreat(String authorCreat) {
    this.authorCreat = authorCreat;
  }

  /**
   * Takes the enum, so only the three constants or null can be stored. A raw string must first go
   * through AlerteEtatEnum.fromValue, which throws for anything else.
   */
  public ObservationRequestProxy alerteEtat(AlerteEtatEnum alerteEtat) {
    
    this.alerteEtat = alerteEtat;
    return this;
  }

   /**
   * Get alerteEtat
   * @return alerteEtat
  **/
  @Nullable

  public AlerteEtatEnum getAlerteEtat() {
    return alerteEtat;
  }

  public void setAlerteEtat(AlerteEtatEnum alerteEtat) {
    this.alerteEtat = alerteEtat;
  }

  public ObservationRequestProxy listeIdObservation(List<Long> listeIdObservation) {
    
    this.listeIdObservation = listeIdObservation;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the other add*Item methods.
   */
  public ObservationRequestProxy addListeIdObservationItem(Long listeIdObservationItem) {
    if (this.listeIdObservation == null) {
      this.listeIdObservation = new ArrayList<>();
    }
    this.listeIdObservation.add(listeIdObservationItem);
    return this;
  }

   /**
   * Get listeIdObservation
   * @return listeIdObservation
  **/
  @Nullable

  public List<Long> getListeIdObservation() {
    return listeIdObservation;
  }

  public void setListeIdObservation(List<Long> listeIdObservation) {
    this.listeIdObservation = listeIdObservation;
  }

  public ObservationRequestProxy withEvenement(Boolean withEvenement) {
    
    this.withEvenement = withEvenement;
    return this;
  }

   /**
   * Get withEvenement
   * @return withEvenement
  **/
  @Nullable

  public Boolean isWithEvenement() {
    return withEvenement;
  }

  public void setWithEvenement(Boolean withEvenement) {
    this.withEvenement = withEvenement;
  }

  public ObservationRequestProxy contenu(String contenu) {
    
    this.contenu = contenu;
    return this;
  }

   /**
   * Get contenu
   * @return contenu
  **/
  @Nullable

  public String getContenu() {
    return contenu;
  }

  public void setContenu(String contenu) {
    this.contenu = contenu;
  }

  public ObservationRequestProxy userIdNat(String userIdNat) {
    
    this.userIdNat = userIdNat;
    return this;
  }

   /**
   * Get userIdNat
   * @return userIdNat
  **/
  @Nullable

  public String getUserIdNat() {
    return userIdNat;
  }

  public void setUserIdNat(String userIdNat) {
    this.userIdNat = userIdNat;
  }

  public ObservationRequestProxy userId(Long userId) {
    
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @Nullable

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  /**
   * Stores the nested object by reference. Changes made to it afterwards are visible through this
   * request and shift its hashCode.
   */
  public ObservationRequestProxy paramsRequest(ObservationParamProxy paramsRequest) {
    
    this.paramsRequest = paramsRequest;
    return this;
  }

   /**
   * Get paramsRequest
   * @return paramsRequest
  **/
  @Nullable

  public ObservationParamProxy getParamsRequest() {
    return paramsRequest;
  }

  public void setParamsRequest(ObservationParamProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut returns true without comparing the many fields.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof. An instance of a subclass
    // therefore never equals a plain ObservationRequestProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail at this point, because the previous check proved the classes match.
    ObservationRequestProxy observationRequestProxy = (ObservationRequestProxy) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. List fields
    // follow List.equals, which compares element by element and in order, so [1, 2] and [2, 1]
    // differ, and an unset list never equals an empty one. OffsetDateTime.equals compares both
    // local date-time and offset, so 10:00+01:00 and 09:00Z, though the same instant, make two
    // requests unequal.
    return Objects.equals(this.observationId, observationRequestProxy.observationId) &&
        Objects.equals(this.parentObsId, observationRequestProxy.parentObsId) &&
        Objects.equals(this.initialObsIds, observationRequestProxy.initialObsIds) &&
        Objects.equals(this.ordre, observationRequestProxy.ordre) &&
        Objects.equals(this.confidentiel, observationRequestProxy.confidentiel) &&
        Objects.equals(this.actif, observationRequestProxy.actif) &&
        Objects.equals(this.profil, observationRequestProxy.profil) &&
        Objects.equals(this.patientIdList, observationRequestProxy.patientIdList) &&
        Objects.equals(this.dateDebutWks, observationRequestProxy.dateDebutWks) &&
        Objects.equals(this.dateFinWks, observationRequestProxy.dateFinWks) &&
        Objects.equals(this.destinatairesAlerte, observationRequestProxy.destinatairesAlerte) &&
        Objects.equals(this.declencheur, observationRequestProxy.declencheur) &&
        Objects.equals(this.evtEntrantSortant, observationRequestProxy.evtEntrantSortant) &&
        Objects.equals(this.typeSuivi, observationRequestProxy.typeSuivi) &&
        Objects.equals(this.sujet, observationRequestProxy.sujet) &&
        Objects.equals(this.marqueurs, observationRequestProxy.marqueurs) &&
        Objects.equals(this.importance, observationRequestProxy.importance) &&
        Objects.equals(this.niveauImportance, observationRequestProxy.niveauImportance) &&
        Objects.equals(this.modalite, observationRequestProxy.modalite) &&
        Objects.equals(this.statuts, observationRequestProxy.statuts) &&
        Objects.equals(this.auteurs, observationRequestProxy.auteurs) &&
        Objects.equals(this.authorIds, observationRequestProxy.authorIds) &&
        Objects.equals(this.signataires, observationRequestProxy.signataires) &&
        Objects.equals(this.configIds, observationRequestProxy.configIds) &&
        Objects.equals(this.versionConfIds, observationRequestProxy.versionConfIds) &&
        Objects.equals(this.duree, observationRequestProxy.duree) &&
        Objects.equals(this.sejourIds, observationRequestProxy.sejourIds) &&
        Objects.equals(this.sejourEncours, observationRequestProxy.sejourEncours) &&
        Objects.equals(this.listeSpecialites, observationRequestProxy.listeSpecialites) &&
        Objects.equals(this.parcoursIds, observationRequestProxy.parcoursIds) &&
        Objects.equals(this.parcoursEncours, observationRequestProxy.parcoursEncours) &&
        Objects.equals(this.typeEvenement, observationRequestProxy.typeEvenement) &&
        Objects.equals(this.dateEntryDebut, observationRequestProxy.dateEntryDebut) &&
        Objects.equals(this.dateEntryFin, observationRequestProxy.dateEntryFin) &&
        Objects.equals(this.dateAlerteDebut, observationRequestProxy.dateAlerteDebut) &&
        Objects.equals(this.dateAlerteFin, observationRequestProxy.dateAlerteFin) &&
        Objects.equals(this.dateEvenementDebut, observationRequestProxy.dateEvenementDebut) &&
        Objects.equals(this.dateEvenementFin, observationRequestProxy.dateEvenementFin) &&
        Objects.equals(this.authorCreat, observationRequestProxy.authorCreat) &&
        Objects.equals(this.alerteEtat, observationRequestProxy.alerteEtat) &&
        Objects.equals(this.listeIdObservation, observationRequestProxy.listeIdObservation) &&
        Objects.equals(this.withEvenement, observationRequestProxy.withEvenement) &&
        Objects.equals(this.contenu, observationRequestProxy.contenu) &&
        Objects.equals(this.userIdNat, observationRequestProxy.userIdNat) &&
        Objects.equals(this.userId, observationRequestProxy.userId) &&
        Objects.equals(this.paramsRequest, observationRequestProxy.paramsRequest);
  }

  /**
   * Hashes the same fields as equals, so equal requests give equal hashes. Every field is mutable,
   * including list elements reachable through getters, so an instance stored as a HashMap key or
   * HashSet element must not be changed while stored.
   */
  @Override
  public int hashCode() {
    // Objects.hash delegates to Arrays.hashCode over the arguments, where a null field contributes
    // 0. Reordering the argument list changes the hash values but keeps the contract with equals.
    return Objects.hash(observationId, parentObsId, initialObsIds, ordre, confidentiel, actif, profil, patientIdList, dateDebutWks, dateFinWks, destinatairesAlerte, declencheur, evtEntrantSortant, typeSuivi, sujet, marqueurs, importance, niveauImportance, modalite, statuts, auteurs, authorIds, signataires, configIds, versionConfIds, duree, sejourIds, sejourEncours, listeSpecialites, parcoursIds, parcoursEncours, typeEvenement, dateEntryDebut, dateEntryFin, dateAlerteDebut, dateAlerteFin, dateEvenementDebut, dateEvenementFin, authorCreat, alerteEtat, listeIdObservation, withEvenement, contenu, userIdNat, userId, paramsRequest);
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field, in declaration order, each
   * indented four spaces, between "class ObservationRequestProxy {" and "}". Every field is
   * included, contenu among them.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationRequestProxy {\n");
    
    // Every value goes through toIndentedString, so null fields print as null, and continuation
    // lines of multi-line values stay under their label.
    sb.append("    observationId: ").append(toIndentedString(observationId)).append("\n");
    sb.append("    parentObsId: ").append(toIndentedString(parentObsId)).append("\n");
    sb.append("    initialObsIds: ").append(toIndentedString(initialObsIds)).append("\n");
    sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
    sb.append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n");
    sb.append("    actif: ").append(toIndentedString(actif)).append("\n");
    sb.append("    profil: ").append(toIndentedString(profil)).append("\n");
    sb.append("    patientIdList: ").append(toIndentedString(patientIdList)).append("\n");
    sb.append("    dateDebutWks: ").append(toIndentedString(dateDebutWks)).append("\n");
    sb.append("    dateFinWks: ").append(toIndentedString(dateFinWks)).append("\n");
    sb.append("    destinatairesAlerte: ").append(toIndentedString(destinatairesAlerte)).append("\n");
    sb.append("    declencheur: ").append(toIndentedString(declencheur)).append("\n");
    sb.append("    evtEntrantSortant: ").append(toIndentedString(evtEntrantSortant)).append("\n");
    sb.append("    typeSuivi: ").append(toIndentedString(typeSuivi)).append("\n");
    sb.append("    sujet: ").append(toIndentedString(sujet)).append("\n");
    sb.append("    marqueurs: ").append(toIndentedString(marqueurs)).append("\n");
    sb.append("    importance: ").append(toIndentedString(importance)).append("\n");
    sb.append("    niveauImportance: ").append(toIndentedString(niveauImportance)).append("\n");
    sb.append("    modalite: ").append(toIndentedString(modalite)).append("\n");
    sb.append("    statuts: ").append(toIndentedString(statuts)).append("\n");
    sb.append("    auteurs: ").append(toIndentedString(auteurs)).append("\n");
    sb.append("    authorIds: ").append(toIndentedString(authorIds)).append("\n");
    sb.append("    signataires: ").append(toIndentedString(signataires)).append("\n");
    sb.append("    configIds: ").append(toIndentedString(configIds)).append("\n");
    sb.append("    versionConfIds: ").append(toIndentedString(versionConfIds)).append("\n");
    sb.append("    duree: ").append(toIndentedString(duree)).append("\n");
    sb.append("    sejourIds: ").append(toIndentedString(sejourIds)).append("\n");
    sb.append("    sejourEncours: ").append(toIndentedString(sejourEncours)).append("\n");
    sb.append("    listeSpecialites: ").append(toIndentedString(listeSpecialites)).append("\n");
    sb.append("    parcoursIds: ").append(toIndentedString(parcoursIds)).append("\n");
    sb.append("    parcoursEncours: ").append(toIndentedString(parcoursEncours)).append("\n");
    sb.append("    typeEvenement: ").append(toIndentedString(typeEvenement)).append("\n");
    sb.append("    dateEntryDebut: ").append(toIndentedString(dateEntryDebut)).append("\n");
    sb.append("    dateEntryFin: ").append(toIndentedString(dateEntryFin)).append("\n");
    sb.append("    dateAlerteDebut: ").append(toIndentedString(dateAlerteDebut)).append("\n");
    sb.append("    dateAlerteFin: ").append(toIndentedString(dateAlerteFin)).append("\n");
    sb.append("    dateEvenementDebut: ").append(toIndentedString(dateEvenementDebut)).append("\n");
    sb.append("    dateEvenementFin: ").append(toIndentedString(dateEvenementFin)).append("\n");
    sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
    // Prints through AlerteEtatEnum.toString, so this line shows the wire string, for example
    // "alerteEtat: LEVEE".
    sb.append("    alerteEtat: ").append(toIndentedString(alerteEtat)).append("\n");
    sb.append("    listeIdObservation: ").append(toIndentedString(listeIdObservation)).append("\n");
    sb.append("    withEvenement: ").append(toIndentedString(withEvenement)).append("\n");
    sb.append("    contenu: ").append(toIndentedString(contenu)).append("\n");
    sb.append("    userIdNat: ").append(toIndentedString(userIdNat)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    // When ObservationParamProxy.toString returns several lines, toIndentedString adds four spaces
    // after each newline. The nested block then sits one level deeper than this object's own
    // fields.
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call indents
    // only the lines before it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns the text null for a null value instead of throwing. Otherwise it calls the value's
   * toString and inserts four spaces after every newline, so "a\nb" becomes "a\n    b". An
   * ArrayList of ids prints through its own toString, for example [1, 2].
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only the newline character triggers indentation. A single-line value such as a Long or an
    // OffsetDateTime comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

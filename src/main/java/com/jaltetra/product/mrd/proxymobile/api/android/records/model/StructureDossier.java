/*
 * Holds one dossier record as a flat set of nullable fields that Gson fills from JSON and writes
 * back to JSON. Each field is bound to its JSON key by a @SerializedName annotation and mirrored
 * by a public SERIALIZED_NAME_ constant. Values come in through Gson's field reflection, through
 * the chainable methods named after each field, or through the void setters, and they go out
 * through the getters; none of these paths validates, converts or copies anything. List fields
 * start null and are created on demand by their add…Item methods, while the extension-count map
 * starts empty. The nested RecordTypeEnum has its own Gson adapter, which writes a constant as its
 * string and rejects any string it does not know. equals, hashCode and toString each walk every
 * instance field, so a field added later must be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so callers and Gson use the implicit no-argument one. It leaves
 * every field null except filesExtensionsCount, whose initializer supplies an empty HashMap.
 */
public class StructureDossier {
  /**
   * Each SERIALIZED_NAME_ constant repeats the literal of the annotation that follows it. Gson
   * reads only the annotation, so renaming a JSON key means editing both; otherwise the constant
   * names a key the payload no longer carries.
   */
  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  /**
   * Kept as raw text. Nothing in this class parses or checks the date format, so whatever string
   * arrives is stored and written back unchanged.
   */
  @SerializedName("dateCreation")
  private String dateCreation;

  public static final String SERIALIZED_NAME_VERSION_APPLICATION = "versionApplication";
  @SerializedName("versionApplication")
  private String versionApplication;

  public static final String SERIALIZED_NAME_ETAT_DOSSIER = "etatDossier";
  /**
   * A plain String rather than an enum, so any text is accepted here. recordType is different: its
   * adapter throws on unknown values.
   */
  @SerializedName("etatDossier")
  private String etatDossier;

  public static final String SERIALIZED_NAME_PHOTOS = "photos";
  /**
   * Starts null, not empty. A dossier built in code without photos therefore compares unequal to
   * one given an empty list (see equals below).
   */
  @SerializedName("photos")
  private List<String> photos;

  public static final String SERIALIZED_NAME_VIDEOS = "videos";
  /**
   * Independent of photos: each list field has its own lazy creation and its own entry in equals,
   * hashCode and toString.
   */
  @SerializedName("videos")
  private List<String> videos;

  public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
  /**
   * idDossier plays no special part in equals or hashCode. Two objects that share it but differ in
   * any other field are unequal.
   */
  @SerializedName("idDossier")
  private String idDossier;

  public static final String SERIALIZED_NAME_ETAT_SUIVI_REQUERANT = "etatSuiviRequerant";
  @SerializedName("etatSuiviRequerant")
  private String etatSuiviRequerant;

  public static final String SERIALIZED_NAME_CODE_ACTIVATION_DOSSIER = "codeActivationDossier";
  @SerializedName("codeActivationDossier")
  private String codeActivationDossier;

  public static final String SERIALIZED_NAME_NOM_PATIENT = "nomPatient";
  @SerializedName("nomPatient")
  private String nomPatient;

  public static final String SERIALIZED_NAME_PRENOM_PATIENT = "prenomPatient";
  @SerializedName("prenomPatient")
  private String prenomPatient;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE_PATIENT = "dateNaissancePatient";
  @SerializedName("dateNaissancePatient")
  private String dateNaissancePatient;

  public static final String SERIALIZED_NAME_CENTRE_EXPERT = "centreExpert";
  @SerializedName("centreExpert")
  private String centreExpert;

  public static final String SERIALIZED_NAME_AGE_PATIENT = "agePatient";
  /**
   * Age is carried as a String, not a number, so no arithmetic or range check applies to it here.
   */
  @SerializedName("agePatient")
  private String agePatient;

  public static final String SERIALIZED_NAME_ID_EC = "idEc";
  @SerializedName("idEc")
  private String idEc;

  public static final String SERIALIZED_NAME_SEXE_DOSSIER = "sexeDossier";
  @SerializedName("sexeDossier")
  private String sexeDossier;

  public static final String SERIALIZED_NAME_LOGIN_DEMANDEUR = "loginDemandeur";
  @SerializedName("loginDemandeur")
  private String loginDemandeur;

  public static final String SERIALIZED_NAME_NOM_DEMANDEUR = "nomDemandeur";
  @SerializedName("nomDemandeur")
  private String nomDemandeur;

  public static final String SERIALIZED_NAME_PRENOM_DEMANDEUR = "prenomDemandeur";
  @SerializedName("prenomDemandeur")
  private String prenomDemandeur;

  public static final String SERIALIZED_NAME_DATE_EXPEDITION = "dateExpedition";
  /**
   * The one Long field. Gson reads it as a whole number, and a value beyond the long range cannot
   * be held, so the read fails rather than storing a truncated number.
   */
  @SerializedName("dateExpedition")
  private Long dateExpedition;

  public static final String SERIALIZED_NAME_ETABLISSEMENT_DEMANDEUR = "etablissementDemandeur";
  @SerializedName("etablissementDemandeur")
  private String etablissementDemandeur;

  public static final String SERIALIZED_NAME_ID_ETABLISSEMENT_DEMANDEUR = "idEtablissementDemandeur";
  /**
   * Boxed Integer, so an absent value is null rather than 0. Assigning
   * getIdEtablissementDemandeur() to an int unboxes it and throws NullPointerException when it is
   * null.
   */
  @SerializedName("idEtablissementDemandeur")
  private Integer idEtablissementDemandeur;

  public static final String SERIALIZED_NAME_DOSSIER_URGENT = "dossierUrgent";
  /**
   * Boolean with three states: true, false, and null when nothing was received. if
   * (d.isDossierUrgent()) throws on null, whereas Boolean.TRUE.equals(d.isDossierUrgent()) treats
   * null as false.
   */
  @SerializedName("dossierUrgent")
  private Boolean dossierUrgent;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE_ID = "typeDemandeId";
  @SerializedName("typeDemandeId")
  private String typeDemandeId;

  public static final String SERIALIZED_NAME_LIBELLE_TYPE_DEMANDE = "libelleTypeDemande";
  @SerializedName("libelleTypeDemande")
  private String libelleTypeDemande;

  public static final String SERIALIZED_NAME_ICONE_TYPE_DEMANDE = "iconeTypeDemande";
  @SerializedName("iconeTypeDemande")
  private String iconeTypeDemande;

  public static final String SERIALIZED_NAME_ID_ETAPE_WORKFLOW = "idEtapeWorkflow";
  /**
   * The step id is a String while idWorkflow below is an Integer, so code that joins the two must
   * convert one side first.
   */
  @SerializedName("idEtapeWorkflow")
  private String idEtapeWorkflow;

  public static final String SERIALIZED_NAME_ID_WORKFLOW = "idWorkflow";
  @SerializedName("idWorkflow")
  private Integer idWorkflow;

  public static final String SERIALIZED_NAME_ICONE_ETAPE_WORKFLOW = "iconeEtapeWorkflow";
  @SerializedName("iconeEtapeWorkflow")
  private String iconeEtapeWorkflow;

  public static final String SERIALIZED_NAME_LIBELLE_ETAPE_WORKFLOW = "libelleEtapeWorkflow";
  @SerializedName("libelleEtapeWorkflow")
  private String libelleEtapeWorkflow;

  public static final String SERIALIZED_NAME_LIBELLE_DOSSIER = "libelleDossier";
  @SerializedName("libelleDossier")
  private String libelleDossier;

  public static final String SERIALIZED_NAME_DATA_COPIED_FROM_PREVIOUS_VERSION = "dataCopiedFromPreviousVersion";
  @SerializedName("dataCopiedFromPreviousVersion")
  private String dataCopiedFromPreviousVersion;

  public static final String SERIALIZED_NAME_VERSION_FORMAT = "versionFormat";
  @SerializedName("versionFormat")
  private String versionFormat;

  public static final String SERIALIZED_NAME_ALERTE_WORKFLOW = "alerteWorkflow";
  /**
   * Same three-state Boolean contract as dossierUrgent; prioritaire below follows the same rule.
   */
  @SerializedName("alerteWorkflow")
  private Boolean alerteWorkflow;

  public static final String SERIALIZED_NAME_PRIORITAIRE = "prioritaire";
  @SerializedName("prioritaire")
  private Boolean prioritaire;

  public static final String SERIALIZED_NAME_FILES_EXTENSIONS_COUNT = "filesExtensionsCount";
  /**
   * The only collection given an initial value, so a fresh object returns an empty map from its
   * getter. The setters can still make it null, which is why the put method below keeps its own
   * null check.
   */
  @SerializedName("filesExtensionsCount")
  private Map<String, Integer> filesExtensionsCount = new HashMap<>();

  public static final String SERIALIZED_NAME_NOM_PATIENT_CHAMP_INTERPRETE = "nomPatientChampInterprete";
  /**
   * Stored independently of nomPatient. Nothing here derives one from the other, so the two can
   * hold different text.
   */
  @SerializedName("nomPatientChampInterprete")
  private String nomPatientChampInterprete;

  public static final String SERIALIZED_NAME_NOM_NAISSANCE_PATIENT_CHAMP_INTERPRETE = "nomNaissancePatientChampInterprete";
  @SerializedName("nomNaissancePatientChampInterprete")
  private String nomNaissancePatientChampInterprete;

  public static final String SERIALIZED_NAME_NOM_USUEL_PATIENT_CHAMP_INTERPRETE = "nomUsuelPatientChampInterprete";
  @SerializedName("nomUsuelPatientChampInterprete")
  private String nomUsuelPatientChampInterprete;

  public static final String SERIALIZED_NAME_IPP = "ipp";
  @SerializedName("ipp")
  private String ipp;

  public static final String SERIALIZED_NAME_INS = "ins";
  @SerializedName("ins")
  private String ins;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName("commentaire")
  private String commentaire;

  public static final String SERIALIZED_NAME_SYMPTOMES = "symptomes";
  @SerializedName("symptomes")
  private String symptomes;

  public static final String SERIALIZED_NAME_NUMERO_SEJOUR = "numeroSejour";
  @SerializedName("numeroSejour")
  private String numeroSejour;

  public static final String SERIALIZED_NAME_ADRESSE_PATIENT = "adressePatient";
  /**
   * The address exists both as this single text field and as the split parts below. The class
   * never assembles or splits them, so the two forms are set and compared independently.
   */
  @SerializedName("adressePatient")
  private String adressePatient;

  public static final String SERIALIZED_NAME_ADRESSE_NUM_PATIENT = "adresseNumPatient";
  @SerializedName("adresseNumPatient")
  private String adresseNumPatient;

  public static final String SERIALIZED_NAME_ADRESSE_RUE_PATIENT = "adresseRuePatient";
  @SerializedName("adresseRuePatient")
  private String adresseRuePatient;

  public static final String SERIALIZED_NAME_ADRESSE_COMPLEMENT_PATIENT = "adresseComplementPatient";
  @SerializedName("adresseComplementPatient")
  private String adresseComplementPatient;

  public static final String SERIALIZED_NAME_ADRESSE_VILLE_PATIENT = "adresseVillePatient";
  @SerializedName("adresseVillePatient")
  private String adresseVillePatient;

  public static final String SERIALIZED_NAME_ADRESSE_CODE_POSTAL_PATIENT = "adresseCodePostalPatient";
  /**
   * Kept as a String, so leading zeros survive; an Integer field would drop them.
   */
  @SerializedName("adresseCodePostalPatient")
  private String adresseCodePostalPatient;

  public static final String SERIALIZED_NAME_ADRESSE_CODE_PAYS_PATIENT = "adresseCodePaysPatient";
  @SerializedName("adresseCodePaysPatient")
  private String adresseCodePaysPatient;

  public static final String SERIALIZED_NAME_NUMERO_TEL_PATIENT = "numeroTelPatient";
  @SerializedName("numeroTelPatient")
  private String numeroTelPatient;

  public static final String SERIALIZED_NAME_NUMERO_MOBILE_PATIENT = "numeroMobilePatient";
  @SerializedName("numeroMobilePatient")
  private String numeroMobilePatient;

  public static final String SERIALIZED_NAME_STATUT_VITAL_PATIENT = "statutVitalPatient";
  /**
   * Null here means no value was received, which is distinct from false. Keep that distinction
   * when mapping to a primitive boolean.
   */
  @SerializedName("statutVitalPatient")
  private Boolean statutVitalPatient;

  public static final String SERIALIZED_NAME_DATE_DECES_PATIENT = "dateDecesPatient";
  /**
   * No rule in this class links this date to statutVitalPatient; both are stored exactly as
   * received.
   */
  @SerializedName("dateDecesPatient")
  private String dateDecesPatient;

  public static final String SERIALIZED_NAME_ETAT_PRISE_EN_CHARGE = "etatPriseEnCharge";
  @SerializedName("etatPriseEnCharge")
  private String etatPriseEnCharge;

  public static final String SERIALIZED_NAME_LOGIN_PRISE_EN_CHARGE = "loginPriseEnCharge";
  @SerializedName("loginPriseEnCharge")
  private String loginPriseEnCharge;

  public static final String SERIALIZED_NAME_LISTE_LOGIN_REFUSE_PRISE_EN_CHARGE = "listeLoginRefusePriseEnCharge";
  /**
   * Held as one String, not a List. It has no add…Item helper, and equals compares it as a single
   * whole text.
   */
  @SerializedName("listeLoginRefusePriseEnCharge")
  private String listeLoginRefusePriseEnCharge;

  public static final String SERIALIZED_NAME_VILLE_NAISSANCE_PATIENT = "villeNaissancePatient";
  @SerializedName("villeNaissancePatient")
  private String villeNaissancePatient;

  public static final String SERIALIZED_NAME_CODE_POSTAL_NAISSANCE_PATIENT = "codePostalNaissancePatient";
  @SerializedName("codePostalNaissancePatient")
  private String codePostalNaissancePatient;

  public static final String SERIALIZED_NAME_PAYS_NAISSANCE_PATIENT = "paysNaissancePatient";
  @SerializedName("paysNaissancePatient")
  private String paysNaissancePatient;

  public static final String SERIALIZED_NAME_PRENOM1 = "prenom1";
  /**
   * prenom1, prenom2 and prenom3 are separate slots. The same value stored in a different slot
   * makes two objects unequal.
   */
  @SerializedName("prenom1")
  private String prenom1;

  public static final String SERIALIZED_NAME_PRENOM2 = "prenom2";
  @SerializedName("prenom2")
  private String prenom2;

  public static final String SERIALIZED_NAME_PRENOM3 = "prenom3";
  @SerializedName("prenom3")
  private String prenom3;

  public static final String SERIALIZED_NAME_MAIL_PATIENT = "mailPatient";
  @SerializedName("mailPatient")
  private String mailPatient;

  public static final String SERIALIZED_NAME_FAX_PATIENT = "faxPatient";
  @SerializedName("faxPatient")
  private String faxPatient;

  public static final String SERIALIZED_NAME_PATIENT_I_D = "patientID";
  /**
   * patientID is kept apart from ipp, ins and idDossier; no field in this class is computed from
   * another.
   */
  @SerializedName("patientID")
  private String patientID;

  public static final String SERIALIZED_NAME_DATE_ADMISSION = "dateAdmission";
  @SerializedName("dateAdmission")
  private String dateAdmission;

  public static final String SERIALIZED_NAME_ACCORD_PATIENT = "accordPatient";
  /**
   * An Integer, not a Boolean. Any int value, or null, is stored as given, and this class attaches
   * no meaning to particular numbers.
   */
  @SerializedName("accordPatient")
  private Integer accordPatient;

  public static final String SERIALIZED_NAME_COMMENTAIRE_ACCORD_PATIENT = "commentaireAccordPatient";
  @SerializedName("commentaireAccordPatient")
  private String commentaireAccordPatient;

  public static final String SERIALIZED_NAME_IDP_COVOTEM = "idpCovotem";
  @SerializedName("idpCovotem")
  private String idpCovotem;

  public static final String SERIALIZED_NAME_PARCOURS = "parcours";
  /**
   * The elements are ParcoursProxy objects, so equals and hashCode for this field rely on that
   * class's own equals and hashCode.
   */
  @SerializedName("parcours")
  private List<ParcoursProxy> parcours;

  public static final String SERIALIZED_NAME_LISTE_CHAMP_LIBRE = "listeChampLibre";
  /**
   * Element type ChampLibre. As with parcours, list order matters for equals because List.equals
   * compares position by position.
   */
  @SerializedName("listeChampLibre")
  private List<ChampLibre> listeChampLibre;

  public static final String SERIALIZED_NAME_INFO_CONVERSATION = "infoConversation";
  /**
   * A single nested object held by reference, not a list. Changes made through the returned object
   * also change this dossier's equality and hash.
   */
  @SerializedName("infoConversation")
  private InfoConversationProxy infoConversation;

  public static final String SERIALIZED_NAME_DI_COVOTEM = "diCovotem";
  @SerializedName("diCovotem")
  private String diCovotem;

  public static final String SERIALIZED_NAME_DOMAINE_FEDERATEUR = "domaineFederateur";
  @SerializedName("domaineFederateur")
  private String domaineFederateur;

  public static final String SERIALIZED_NAME_IDP_FEDERATEUR = "idpFederateur";
  @SerializedName("idpFederateur")
  private String idpFederateur;

  public static final String SERIALIZED_NAME_MAIL_CREATEUR_DOSSIER = "mailCreateurDossier";
  @SerializedName("mailCreateurDossier")
  private String mailCreateurDossier;

  public static final String SERIALIZED_NAME_ADRESSE_CREATEUR_DOSSIER = "adresseCreateurDossier";
  @SerializedName("adresseCreateurDossier")
  private String adresseCreateurDossier;

  public static final String SERIALIZED_NAME_TELEPHONE_CREATEUR_DOSSIER = "telephoneCreateurDossier";
  @SerializedName("telephoneCreateurDossier")
  private String telephoneCreateurDossier;

  public static final String SERIALIZED_NAME_ID_ETABLISSEMENT_CREATEUR_DOSSIER = "idEtablissementCreateurDossier";
  /**
   * Integer like idEtablissementDemandeur, and null when absent; its companion
   * nomEtablissementCreateurDossier is free text.
   */
  @SerializedName("idEtablissementCreateurDossier")
  private Integer idEtablissementCreateurDossier;

  public static final String SERIALIZED_NAME_LOGIN_CREATEUR_DOSSIER = "loginCreateurDossier";
  @SerializedName("loginCreateurDossier")
  private String loginCreateurDossier;

  public static final String SERIALIZED_NAME_NOM_CREATEUR_DOSSIER = "nomCreateurDossier";
  @SerializedName("nomCreateurDossier")
  private String nomCreateurDossier;

  public static final String SERIALIZED_NAME_NOM_ETABLISSEMENT_CREATEUR_DOSSIER = "nomEtablissementCreateurDossier";
  @SerializedName("nomEtablissementCreateurDossier")
  private String nomEtablissementCreateurDossier;

  public static final String SERIALIZED_NAME_PRENOM_CREATEUR_DOSSIER = "prenomCreateurDossier";
  @SerializedName("prenomCreateurDossier")
  private String prenomCreateurDossier;

  public static final String SERIALIZED_NAME_RPPS_CREATEUR_DOSSIER = "rppsCreateurDossier";
  @SerializedName("rppsCreateurDossier")
  private String rppsCreateurDossier;

  public static final String SERIALIZED_NAME_RECORD_TYPE = "recordType";
  /**
   * Parsed through RecordTypeEnum.Adapter. An unknown string in the JSON makes the read fail with
   * the exception from fromValue, instead of leaving this field null.
   */
  @SerializedName("recordType")
  private RecordTypeEnum recordType;

  public static final String SERIALIZED_NAME_OFFERS = "offers";
  /**
   * A list of plain Strings. No check here ties its content to recordType being OFFRE.
   */
  @SerializedName("offers")
  private List<String> offers;

  public static final String SERIALIZED_NAME_RECIPIENTS_OR_BROADCAST_LISTS = "recipientsOrBroadcastLists";
  @SerializedName("recipientsOrBroadcastLists")
  private List<String> recipientsOrBroadcastLists;

  /**
   * Gets or Sets recordType
   */
  @JsonAdapter(RecordTypeEnum.Adapter.class)
  public enum RecordTypeEnum {
    
    /**
     * Each constant's wire string currently equals its name. Matching goes through value, so
     * renaming a constant leaves the JSON unchanged, while editing the string changes both what is
     * written and what is accepted.
     */
    DOSSIER("DOSSIER"),
    
    OFFRE("OFFRE");

    /**
     * Assigned only in the constructor. It is the text the adapter writes and the key that
     * fromValue matches against.
     */
    private String value;

    /**
     * Enum constructors run once per constant when the enum is initialized, so each constant's
     * value stays fixed from then on.
     */
    RecordTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Used by the adapter's write; it yields the same text as toString below.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than name(), so StructureDossier.toString shows the value
      // as it appears in JSON. String.valueOf would print null for a null value, which neither
      // constant has.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order with case-sensitive equals. "OFFRE" returns OFFRE.
     * "offre" matches nothing, and so does null, since b.value.equals(null) is false; both fall
     * through to the throw.
     */
    public static RecordTypeEnum fromValue(String value) {
      for (RecordTypeEnum b : RecordTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The rejected input is quoted in the message through ModelStringHelper.concat. The
      // exception is unchecked, so callers are not forced to catch it.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Extends the raw TypeAdapter type, so the overridden write receives a plain Object, and read
     * can declare the narrower RecordTypeEnum return.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // The cast makes the compiler pick the RecordTypeEnum overload below; without it this call
        // would resolve to itself and recurse until the stack overflows. A value of any other type
        // throws ClassCastException here.
        write(jsonWriter, (RecordTypeEnum) value);
      }

      @Override
      public RecordTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes exactly one token. A numeric token comes back as its text, which then fails the
        // lookup like any other unknown string.
        String value = jsonReader.nextString();
        return RecordTypeEnum.fromValue(value);
      }

      /**
       * The typed overload that does the actual writing; code holding a RecordTypeEnum can call it
       * directly and skip the cast above.
       */
      public void write(final JsonWriter jsonWriter, final RecordTypeEnum enumeration) throws IOException {
        // Writes the wire string, so a read followed by a write gives back the same text:
        // "DOSSIER" in, "DOSSIER" out.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }

  /**
   * Chainable form of setDateCreation: it assigns the value and returns this, so calls like new
   * StructureDossier().dateCreation(a).idDossier(b) build an object in one expression. Null is
   * accepted and clears the field.
   */
  public StructureDossier dateCreation(String dateCreation) {
    
    this.dateCreation = dateCreation;
    // Returns the same instance, not a copy, so every call in a chain modifies one object.
    return this;
  }

   /**
   * Get dateCreation
   * @return dateCreation
  **/
  @javax.annotation.Nullable
  public String getDateCreation() {
    // Returns whatever was last assigned, or null if nothing was. Gson fills the field directly by
    // reflection, so values read from JSON appear here without passing through any setter.
    return dateCreation;
  }


  /**
   * Has the same effect as the chainable method but returns nothing. Gson does not call it, so
   * logic added here would not run for deserialized objects.
   */
  public void setDateCreation(String dateCreation) {
    this.dateCreation = dateCreation;
  }


  public StructureDossier versionApplication(String versionApplication) {
    
    this.versionApplication = versionApplication;
    return this;
  }

   /**
   * Get versionApplication
   * @return versionApplication
  **/
  @javax.annotation.Nullable
  public String getVersionApplication() {
    return versionApplication;
  }


  public void setVersionApplication(String versionApplication) {
    this.versionApplication = versionApplication;
  }


  public StructureDossier etatDossier(String etatDossier) {
    
    this.etatDossier = etatDossier;
    return this;
  }

   /**
   * Get etatDossier
   * @return etatDossier
  **/
  @javax.annotation.Nullable
  public String getEtatDossier() {
    return etatDossier;
  }


  public void setEtatDossier(String etatDossier) {
    this.etatDossier = etatDossier;
  }


  /**
   * Stores the caller's list itself, not a copy. Later changes the caller makes to that list show
   * up in this object, and items added through addPhotosItem show up in the caller's list.
   */
  public StructureDossier photos(List<String> photos) {
    
    this.photos = photos;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. From a fresh object, photos goes from null to
   * [p1] after addPhotosItem(p1), then to [p1, p1] after a second identical call, because
   * duplicates and null items are kept.
   */
  public StructureDossier addPhotosItem(String photosItem) {
    if (this.photos == null) {
      // Needed because the field starts null; without this the first add would throw
      // NullPointerException.
      this.photos = new ArrayList<>();
    }
    // If the list came in through photos(...) or setPhotos(...) and is unmodifiable, such as one
    // from List.of, this add throws UnsupportedOperationException.
    this.photos.add(photosItem);
    return this;
  }

   /**
   * Get photos
   * @return photos
  **/
  @javax.annotation.Nullable
  public List<String> getPhotos() {
    // Hands out the live list, so callers that add or remove through it change this object's
    // equals result and hash code.
    return photos;
  }


  /**
   * Passing null returns the field to its initial state, after which addPhotosItem starts a fresh
   * list.
   */
  public void setPhotos(List<String> photos) {
    this.photos = photos;
  }


  public StructureDossier videos(List<String> videos) {
    
    this.videos = videos;
    return this;
  }

  /**
   * Works like addPhotosItem but on its own list; the two never share storage, even when both
   * start null.
   */
  public StructureDossier addVideosItem(String videosItem) {
    if (this.videos == null) {
      this.videos = new ArrayList<>();
    }
    this.videos.add(videosItem);
    return this;
  }

   /**
   * Get videos
   * @return videos
  **/
  @javax.annotation.Nullable
  public List<String> getVideos() {
    return videos;
  }


  public void setVideos(List<String> videos) {
    this.videos = videos;
  }


  public StructureDossier idDossier(String idDossier) {
    
    this.idDossier = idDossier;
    return this;
  }

   /**
   * Get idDossier
   * @return idDossier
  **/
  @javax.annotation.Nullable
  public String getIdDossier() {
    return idDossier;
  }


  public void setIdDossier(String idDossier) {
    this.idDossier = idDossier;
  }


  public StructureDossier etatSuiviRequerant(String etatSuiviRequerant) {
    
    this.etatSuiviRequerant = etatSuiviRequerant;
    return this;
  }

   /**
   * Get etatSuiviRequerant
   * @return etatSuiviRequerant
  **/
  @javax.annotation.Nullable
  public String getEtatSuiviRequerant() {
    return etatSuiviRequerant;
  }


  public void setEtatSuiviRequerant(String etatSuiviRequerant) {
    this.etatSuiviRequerant = etatSuiviRequerant;
  }


  public StructureDossier codeActivationDossier(String codeActivationDossier) {
    
    this.codeActivationDossier = codeActivationDossier;
    return this;
  }

   /**
   * Get codeActivationDossier
   * @return codeActivationDossier
  **/
  @javax.annotation.Nullable
  public String getCodeActivationDossier() {
    return codeActivationDossier;
  }


  public void setCodeActivationDossier(String codeActivationDossier) {
    this.codeActivationDossier = codeActivationDossier;
  }


  public StructureDossier nomPatient(String nomPatient) {
    
    this.nomPatient = nomPatient;
    return this;
  }

   /**
   * Get nomPatient
   * @return nomPatient
  **/
  @javax.annotation.Nullable
  public String getNomPatient() {
    return nomPatient;
  }


  public void setNomPatient(String nomPatient) {
    this.nomPatient = nomPatient;
  }


  public StructureDossier prenomPatient(String prenomPatient) {
    
    this.prenomPatient = prenomPatient;
    return this;
  }

   /**
   * Get prenomPatient
   * @return prenomPatient
  **/
  @javax.annotation.Nullable
  public String getPrenomPatient() {
    return prenomPatient;
  }


  public void setPrenomPatient(String prenomPatient) {
    this.prenomPatient = prenomPatient;
  }


  public StructureDossier dateNaissancePatient(String dateNaissancePatient) {
    
    this.dateNaissancePatient = dateNaissancePatient;
    return this;
  }

   /**
   * Get dateNaissancePatient
   * @return dateNaissancePatient
  **/
  @javax.annotation.Nullable
  public String getDateNaissancePatient() {
    return dateNaissancePatient;
  }


  public void setDateNaissancePatient(String dateNaissancePatient) {
    this.dateNaissancePatient = dateNaissancePatient;
  }


  public StructureDossier centreExpert(String centreExpert) {
    
    this.centreExpert = centreExpert;
    return this;
  }

   /**
   * Get centreExpert
   * @return centreExpert
  **/
  @javax.annotation.Nullable
  public String getCentreExpert() {
    return centreExpert;
  }


  public void setCentreExpert(String centreExpert) {
    this.centreExpert = centreExpert;
  }


  public StructureDossier agePatient(String agePatient) {
    
    this.agePatient = agePatient;
    return this;
  }

   /**
   * Get agePatient
   * @return agePatient
  **/
  @javax.annotation.Nullable
  public String getAgePatient() {
    return agePatient;
  }


  public void setAgePatient(String agePatient) {
    this.agePatient = agePatient;
  }


  public StructureDossier idEc(String idEc) {
    
    this.idEc = idEc;
    return this;
  }

   /**
   * Get idEc
   * @return idEc
  **/
  @javax.annotation.Nullable
  public String getIdEc() {
    return idEc;
  }


  public void setIdEc(String idEc) {
    this.idEc = idEc;
  }


  public StructureDossier sexeDossier(String sexeDossier) {
    
    this.sexeDossier = sexeDossier;
    return this;
  }

   /**
   * Get sexeDossier
   * @return sexeDossier
  **/
  @javax.annotation.Nullable
  public String getSexeDossier() {
    return sexeDossier;
  }


  public void setSexeDossier(String sexeDossier) {
    this.sexeDossier = sexeDossier;
  }


  public StructureDossier loginDemandeur(String loginDemandeur) {
    
    this.loginDemandeur = loginDemandeur;
    return this;
  }

   /**
   * Get loginDemandeur
   * @return loginDemandeur
  **/
  @javax.annotation.Nullable
  public String getLoginDemandeur() {
    return loginDemandeur;
  }


  public void setLoginDemandeur(String loginDemandeur) {
    this.loginDemandeur = loginDemandeur;
  }


  public StructureDossier nomDemandeur(String nomDemandeur) {
    
    this.nomDemandeur = nomDemandeur;
    return this;
  }

   /**
   * Get nomDemandeur
   * @return nomDemandeur
  **/
  @javax.annotation.Nullable
  public String getNomDemandeur() {
    return nomDemandeur;
  }


  public void setNomDemandeur(String nomDemandeur) {
    this.nomDemandeur = nomDemandeur;
  }


  public StructureDossier prenomDemandeur(String prenomDemandeur) {
    
    this.prenomDemandeur = prenomDemandeur;
    return this;
  }

   /**
   * Get prenomDemandeur
   * @return prenomDemandeur
  **/
  @javax.annotation.Nullable
  public String getPrenomDemandeur() {
    return prenomDemandeur;
  }


  public void setPrenomDemandeur(String prenomDemandeur) {
    this.prenomDemandeur = prenomDemandeur;
  }


  /**
   * Takes a boxed Long, so a primitive argument such as 1000L is autoboxed; passing null clears
   * the value.
   */
  public StructureDossier dateExpedition(Long dateExpedition) {
    
    this.dateExpedition = dateExpedition;
    return this;
  }

   /**
   * Get dateExpedition
   * @return dateExpedition
  **/
  @javax.annotation.Nullable
  public Long getDateExpedition() {
    // Returns the boxed Long. Unboxing it to a long throws NullPointerException when nothing was
    // set.
    return dateExpedition;
  }


  public void setDateExpedition(Long dateExpedition) {
    this.dateExpedition = dateExpedition;
  }


  public StructureDossier etablissementDemandeur(String etablissementDemandeur) {
    
    this.etablissementDemandeur = etablissementDemandeur;
    return this;
  }

   /**
   * Get etablissementDemandeur
   * @return etablissementDemandeur
  **/
  @javax.annotation.Nullable
  public String getEtablissementDemandeur() {
    return etablissementDemandeur;
  }


  public void setEtablissementDemandeur(String etablissementDemandeur) {
    this.etablissementDemandeur = etablissementDemandeur;
  }


  public StructureDossier idEtablissementDemandeur(Integer idEtablissementDemandeur) {
    
    this.idEtablissementDemandeur = idEtablissementDemandeur;
    return this;
  }

   /**
   * Get idEtablissementDemandeur
   * @return idEtablissementDemandeur
  **/
  @javax.annotation.Nullable
  public Integer getIdEtablissementDemandeur() {
    return idEtablissementDemandeur;
  }


  public void setIdEtablissementDemandeur(Integer idEtablissementDemandeur) {
    this.idEtablissementDemandeur = idEtablissementDemandeur;
  }


  public StructureDossier dossierUrgent(Boolean dossierUrgent) {
    
    this.dossierUrgent = dossierUrgent;
    return this;
  }

   /**
   * Get dossierUrgent
   * @return dossierUrgent
  **/
  @javax.annotation.Nullable
  public Boolean isDossierUrgent() {
    // Uses the is prefix yet returns Boolean, not boolean, so the result may be null and must not
    // be unboxed without a check.
    return dossierUrgent;
  }


  public void setDossierUrgent(Boolean dossierUrgent) {
    this.dossierUrgent = dossierUrgent;
  }


  public StructureDossier typeDemandeId(String typeDemandeId) {
    
    this.typeDemandeId = typeDemandeId;
    return this;
  }

   /**
   * Get typeDemandeId
   * @return typeDemandeId
  **/
  @javax.annotation.Nullable
  public String getTypeDemandeId() {
    return typeDemandeId;
  }


  public void setTypeDemandeId(String typeDemandeId) {
    this.typeDemandeId = typeDemandeId;
  }


  public StructureDossier libelleTypeDemande(String libelleTypeDemande) {
    
    this.libelleTypeDemande = libelleTypeDemande;
    return this;
  }

   /**
   * Get libelleTypeDemande
   * @return libelleTypeDemande
  **/
  @javax.annotation.Nullable
  public String getLibelleTypeDemande() {
    return libelleTypeDemande;
  }


  public void setLibelleTypeDemande(String libelleTypeDemande) {
    this.libelleTypeDemande = libelleTypeDemande;
  }


  public StructureDossier iconeTypeDemande(String iconeTypeDemande) {
    
    this.iconeTypeDemande = iconeTypeDemande;
    return this;
  }

   /**
   * Get iconeTypeDemande
   * @return iconeTypeDemande
  **/
  @javax.annotation.Nullable
  public String getIconeTypeDemande() {
    return iconeTypeDemande;
  }


  public void setIconeTypeDemande(String iconeTypeDemande) {
    this.iconeTypeDemande = iconeTypeDemande;
  }


  public StructureDossier idEtapeWorkflow(String idEtapeWorkflow) {
    
    this.idEtapeWorkflow = idEtapeWorkflow;
    return this;
  }

   /**
   * Get idEtapeWorkflow
   * @return idEtapeWorkflow
  **/
  @javax.annotation.Nullable
  public String getIdEtapeWorkflow() {
    return idEtapeWorkflow;
  }


  public void setIdEtapeWorkflow(String idEtapeWorkflow) {
    this.idEtapeWorkflow = idEtapeWorkflow;
  }


  public StructureDossier idWorkflow(Integer idWorkflow) {
    
    this.idWorkflow = idWorkflow;
    return this;
  }

   /**
   * Get idWorkflow
   * @return idWorkflow
  **/
  @javax.annotation.Nullable
  public Integer getIdWorkflow() {
    return idWorkflow;
  }


  public void setIdWorkflow(Integer idWorkflow) {
    this.idWorkflow = idWorkflow;
  }


  public StructureDossier iconeEtapeWorkflow(String iconeEtapeWorkflow) {
    
    this.iconeEtapeWorkflow = iconeEtapeWorkflow;
    return this;
  }

   /**
   * Get iconeEtapeWorkflow
   * @return iconeEtapeWorkflow
  **/
  @javax.annotation.Nullable
  public String getIconeEtapeWorkflow() {
    return iconeEtapeWorkflow;
  }


  public void setIconeEtapeWorkflow(String iconeEtapeWorkflow) {
    this.iconeEtapeWorkflow = iconeEtapeWorkflow;
  }


  public StructureDossier libelleEtapeWorkflow(String libelleEtapeWorkflow) {
    
    this.libelleEtapeWorkflow = libelleEtapeWorkflow;
    return this;
  }

   /**
   * Get libelleEtapeWorkflow
   * @return libelleEtapeWorkflow
  **/
  @javax.annotation.Nullable
  public String getLibelleEtapeWorkflow() {
    return libelleEtapeWorkflow;
  }


  public void setLibelleEtapeWorkflow(String libelleEtapeWorkflow) {
    this.libelleEtapeWorkflow = libelleEtapeWorkflow;
  }


  public StructureDossier libelleDossier(String libelleDossier) {
    
    this.libelleDossier = libelleDossier;
    return this;
  }

   /**
   * Get libelleDossier
   * @return libelleDossier
  **/
  @javax.annotation.Nullable
  public String getLibelleDossier() {
    return libelleDossier;
  }


  public void setLibelleDossier(String libelleDossier) {
    this.libelleDossier = libelleDossier;
  }


  public StructureDossier dataCopiedFromPreviousVersion(String dataCopiedFromPreviousVersion) {
    
    this.dataCopiedFromPreviousVersion = dataCopiedFromPreviousVersion;
    return this;
  }

   /**
   * Get dataCopiedFromPreviousVersion
   * @return dataCopiedFromPreviousVersion
  **/
  @javax.annotation.Nullable
  public String getDataCopiedFromPreviousVersion() {
    return dataCopiedFromPreviousVersion;
  }


  public void setDataCopiedFromPreviousVersion(String dataCopiedFromPreviousVersion) {
    this.dataCopiedFromPreviousVersion = dataCopiedFromPreviousVersion;
  }


  public StructureDossier versionFormat(String versionFormat) {
    
    this.versionFormat = versionFormat;
    return this;
  }

   /**
   * Get versionFormat
   * @return versionFormat
  **/
  @javax.annotation.Nullable
  public String getVersionFormat() {
    return versionFormat;
  }


  public void setVersionFormat(String versionFormat) {
    this.versionFormat = versionFormat;
  }


  public StructureDossier alerteWorkflow(Boolean alerteWorkflow) {
    
    this.alerteWorkflow = alerteWorkflow;
    return this;
  }

   /**
   * Get alerteWorkflow
   * @return alerteWorkflow
  **/
  @javax.annotation.Nullable
  public Boolean isAlerteWorkflow() {
    return alerteWorkflow;
  }


  public void setAlerteWorkflow(Boolean alerteWorkflow) {
    this.alerteWorkflow = alerteWorkflow;
  }


  public StructureDossier prioritaire(Boolean prioritaire) {
    
    this.prioritaire = prioritaire;
    return this;
  }

   /**
   * Get prioritaire
   * @return prioritaire
  **/
  @javax.annotation.Nullable
  public Boolean isPrioritaire() {
    return prioritaire;
  }


  public void setPrioritaire(Boolean prioritaire) {
    this.prioritaire = prioritaire;
  }


  /**
   * Replaces the map created by the field initializer with the caller's map, by reference. Passing
   * null leaves the getter returning null until putFilesExtensionsCountItem creates a new map.
   */
  public StructureDossier filesExtensionsCount(Map<String, Integer> filesExtensionsCount) {
    
    this.filesExtensionsCount = filesExtensionsCount;
    return this;
  }

  /**
   * Stores or overwrites one entry. From the initial empty map, put("pdf", 2) gives {pdf=2}; a
   * later put("pdf", 3) gives {pdf=3}, replacing the old count rather than adding to it.
   */
  public StructureDossier putFilesExtensionsCountItem(String key, Integer filesExtensionsCountItem) {
    // Covers a map cleared to null through the setters. On a fresh object this branch is skipped
    // because the initializer already supplied a map.
    if (this.filesExtensionsCount == null) {
      this.filesExtensionsCount = new HashMap<>();
    }
    // A HashMap accepts a null key and null values. A caller-supplied map with stricter rules, or
    // an unmodifiable one, may throw here instead.
    this.filesExtensionsCount.put(key, filesExtensionsCountItem);
    return this;
  }

   /**
   * Get filesExtensionsCount
   * @return filesExtensionsCount
  **/
  @javax.annotation.Nullable
  public Map<String, Integer> getFilesExtensionsCount() {
    // Non-null on a fresh object, unlike the list getters, so a caller that reads it without
    // setting anything gets an empty map.
    return filesExtensionsCount;
  }


  public void setFilesExtensionsCount(Map<String, Integer> filesExtensionsCount) {
    this.filesExtensionsCount = filesExtensionsCount;
  }


  public StructureDossier nomPatientChampInterprete(String nomPatientChampInterprete) {
    
    this.nomPatientChampInterprete = nomPatientChampInterprete;
    return this;
  }

   /**
   * Get nomPatientChampInterprete
   * @return nomPatientChampInterprete
  **/
  @javax.annotation.Nullable
  public String getNomPatientChampInterprete() {
    return nomPatientChampInterprete;
  }


  public void setNomPatientChampInterprete(String nomPatientChampInterprete) {
    this.nomPatientChampInterprete = nomPatientChampInterprete;
  }


  public StructureDossier nomNaissancePatientChampInterprete(String nomNaissancePatientChampInterprete) {
    
    this.nomNaissancePatientChampInterprete = nomNaissancePatientChampInterprete;
    return this;
  }

   /**
   * Get nomNaissancePatientChampInterprete
   * @return nomNaissancePatientChampInterprete
  **/
  @javax.annotation.Nullable
  public String getNomNaissancePatientChampInterprete() {
    return nomNaissancePatientChampInterprete;
  }


  public void setNomNaissancePatientChampInterprete(String nomNaissancePatientChampInterprete) {
    this.nomNaissancePatientChampInterprete = nomNaissancePatientChampInterprete;
  }


  public StructureDossier nomUsuelPatientChampInterprete(String nomUsuelPatientChampInterprete) {
    
    this.nomUsuelPatientChampInterprete = nomUsuelPatientChampInterprete;
    return this;
  }

   /**
   * Get nomUsuelPatientChampInterprete
   * @return nomUsuelPatientChampInterprete
  **/
  @javax.annotation.Nullable
  public String getNomUsuelPatientChampInterprete() {
    return nomUsuelPatientChampInterprete;
  }


  public void setNomUsuelPatientChampInterprete(String nomUsuelPatientChampInterprete) {
    this.nomUsuelPatientChampInterprete = nomUsuelPatientChampInterprete;
  }


  public StructureDossier ipp(String ipp) {
    
    this.ipp = ipp;
    return this;
  }

   /**
   * Get ipp
   * @return ipp
  **/
  @javax.annotation.Nullable
  public String getIpp() {
    return ipp;
  }


  public void setIpp(String ipp) {
    this.ipp = ipp;
  }


  public StructureDossier ins(String ins) {
    
    this.ins = ins;
    return this;
  }

   /**
   * Get ins
   * @return ins
  **/
  @javax.annotation.Nullable
  public String getIns() {
    return ins;
  }


  public void setIns(String ins) {
    this.ins = ins;
  }


  public StructureDossier commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public StructureDossier symptomes(String symptomes) {
    
    this.symptomes = symptomes;
    return this;
  }

   /**
   * Get symptomes
   * @return symptomes
  **/
  @javax.annotation.Nullable
  public String getSymptomes() {
    return symptomes;
  }


  public void setSymptomes(String symptomes) {
    this.symptomes = symptomes;
  }


  public StructureDossier numeroSejour(String numeroSejour) {
    
    this.numeroSejour = numeroSejour;
    return this;
  }

   /**
   * Get numeroSejour
   * @return numeroSejour
  **/
  @javax.annotation.Nullable
  public String getNumeroSejour() {
    return numeroSejour;
  }


  public void setNumeroSejour(String numeroSejour) {
    this.numeroSejour = numeroSejour;
  }


  public StructureDossier adressePatient(String adressePatient) {
    
    this.adressePatient = adressePatient;
    return this;
  }

   /**
   * Get adressePatient
   * @return adressePatient
  **/
  @javax.annotation.Nullable
  public String getAdressePatient() {
    return adressePatient;
  }


  public void setAdressePatient(String adressePatient) {
    this.adressePatient = adressePatient;
  }


  public StructureDossier adresseNumPatient(String adresseNumPatient) {
    
    this.adresseNumPatient = adresseNumPatient;
    return this;
  }

   /**
   * Get adresseNumPatient
   * @return adresseNumPatient
  **/
  @javax.annotation.Nullable
  public String getAdresseNumPatient() {
    return adresseNumPatient;
  }


  public void setAdresseNumPatient(String adresseNumPatient) {
    this.adresseNumPatient = adresseNumPatient;
  }


  public StructureDossier adresseRuePatient(String adresseRuePatient) {
    
    this.adresseRuePatient = adresseRuePatient;
    return this;
  }

   /**
   * Get adresseRuePatient
   * @return adresseRuePatient
  **/
  @javax.annotation.Nullable
  public String getAdresseRuePatient() {
    return adresseRuePatient;
  }


  public void setAdresseRuePatient(String adresseRuePatient) {
    this.adresseRuePatient = adresseRuePatient;
  }


  public StructureDossier adresseComplementPatient(String adresseComplementPatient) {
    
    this.adresseComplementPatient = adresseComplementPatient;
    return this;
  }

   /**
   * Get adresseComplementPatient
   * @return adresseComplementPatient
  **/
  @javax.annotation.Nullable
  public String getAdresseComplementPatient() {
    return adresseComplementPatient;
  }


  public void setAdresseComplementPatient(String adresseComplementPatient) {
    this.adresseComplementPatient = adresseComplementPatient;
  }


  public StructureDossier adresseVillePatient(String adresseVillePatient) {
    
    this.adresseVillePatient = adresseVillePatient;
    return this;
  }

   /**
   * Get adresseVillePatient
   * @return adresseVillePatient
  **/
  @javax.annotation.Nullable
  public String getAdresseVillePatient() {
    return adresseVillePatient;
  }


  public void setAdresseVillePatient(String adresseVillePatient) {
    this.adresseVillePatient = adresseVillePatient;
  }


  public StructureDossier adresseCodePostalPatient(String adresseCodePostalPatient) {
    
    this.adresseCodePostalPatient = adresseCodePostalPatient;
    return this;
  }

   /**
   * Get adresseCodePostalPatient
   * @return adresseCodePostalPatient
  **/
  @javax.annotation.Nullable
  public String getAdresseCodePostalPatient() {
    return adresseCodePostalPatient;
  }


  public void setAdresseCodePostalPatient(String adresseCodePostalPatient) {
    this.adresseCodePostalPatient = adresseCodePostalPatient;
  }


  public StructureDossier adresseCodePaysPatient(String adresseCodePaysPatient) {
    
    this.adresseCodePaysPatient = adresseCodePaysPatient;
    return this;
  }

   /**
   * Get adresseCodePaysPatient
   * @return adresseCodePaysPatient
  **/
  @javax.annotation.Nullable
  public String getAdresseCodePaysPatient() {
    return adresseCodePaysPatient;
  }


  public void setAdresseCodePaysPatient(String adresseCodePaysPatient) {
    this.adresseCodePaysPatient = adresseCodePaysPatient;
  }


  public StructureDossier numeroTelPatient(String numeroTelPatient) {
    
    this.numeroTelPatient = numeroTelPatient;
    return this;
  }

   /**
   * Get numeroTelPatient
   * @return numeroTelPatient
  **/
  @javax.annotation.Nullable
  public String getNumeroTelPatient() {
    return numeroTelPatient;
  }


  public void setNumeroTelPatient(String numeroTelPatient) {
    this.numeroTelPatient = numeroTelPatient;
  }


  public StructureDossier numeroMobilePatient(String numeroMobilePatient) {
    
    this.numeroMobilePatient = numeroMobilePatient;
    return this;
  }

   /**
   * Get numeroMobilePatient
   * @return numeroMobilePatient
  **/
  @javax.annotation.Nullable
  public String getNumeroMobilePatient() {
    return numeroMobilePatient;
  }


  public void setNumeroMobilePatient(String numeroMobilePatient) {
    this.numeroMobilePatient = numeroMobilePatient;
  }


  public StructureDossier statutVitalPatient(Boolean statutVitalPatient) {
    
    this.statutVitalPatient = statutVitalPatient;
    return this;
  }

   /**
   * Get statutVitalPatient
   * @return statutVitalPatient
  **/
  @javax.annotation.Nullable
  public Boolean isStatutVitalPatient() {
    return statutVitalPatient;
  }


  public void setStatutVitalPatient(Boolean statutVitalPatient) {
    this.statutVitalPatient = statutVitalPatient;
  }


  public StructureDossier dateDecesPatient(String dateDecesPatient) {
    
    this.dateDecesPatient = dateDecesPatient;
    return this;
  }

   /**
   * Get dateDecesPatient
   * @return dateDecesPatient
  **/
  @javax.annotation.Nullable
  public String getDateDecesPatient() {
    return dateDecesPatient;
  }


  public void setDateDecesPatient(String dateDecesPatient) {
    this.dateDecesPatient = dateDecesPatient;
  }


  public StructureDossier etatPriseEnCharge(String etatPriseEnCharge) {
    
    this.etatPriseEnCharge = etatPriseEnCharge;
    return this;
  }

   /**
   * Get etatPriseEnCharge
   * @return etatPriseEnCharge
  **/
  @javax.annotation.Nullable
  public String getEtatPriseEnCharge() {
    return etatPriseEnCharge;
  }


  public void setEtatPriseEnCharge(String etatPriseEnCharge) {
    this.etatPriseEnCharge = etatPriseEnCharge;
  }


  public StructureDossier loginPriseEnCharge(String loginPriseEnCharge) {
    
    this.loginPriseEnCharge = loginPriseEnCharge;
    return this;
  }

   /**
   * Get loginPriseEnCharge
   * @return loginPriseEnCharge
  **/
  @javax.annotation.Nullable
  public String getLoginPriseEnCharge() {
    return loginPriseEnCharge;
  }


  public void setLoginPriseEnCharge(String loginPriseEnCharge) {
    this.loginPriseEnCharge = loginPriseEnCharge;
  }


  public StructureDossier listeLoginRefusePriseEnCharge(String listeLoginRefusePriseEnCharge) {
    
    this.listeLoginRefusePriseEnCharge = listeLoginRefusePriseEnCharge;
    return this;
  }

   /**
   * Get listeLoginRefusePriseEnCharge
   * @return listeLoginRefusePriseEnCharge
  **/
  @javax.annotation.Nullable
  public String getListeLoginRefusePriseEnCharge() {
    return listeLoginRefusePriseEnCharge;
  }


  public void setListeLoginRefusePriseEnCharge(String listeLoginRefusePriseEnCharge) {
    this.listeLoginRefusePriseEnCharge = listeLoginRefusePriseEnCharge;
  }


  public StructureDossier villeNaissancePatient(String villeNaissancePatient) {
    
    this.villeNaissancePatient = villeNaissancePatient;
    return this;
  }

   /**
   * Get villeNaissancePatient
   * @return villeNaissancePatient
  **/
  @javax.annotation.Nullable
  public String getVilleNaissancePatient() {
    return villeNaissancePatient;
  }


  public void setVilleNaissancePatient(String villeNaissancePatient) {
    this.villeNaissancePatient = villeNaissancePatient;
  }


  public StructureDossier codePostalNaissancePatient(String codePostalNaissancePatient) {
    
    this.codePostalNaissancePatient = codePostalNaissancePatient;
    return this;
  }

   /**
   * Get codePostalNaissancePatient
   * @return codePostalNaissancePatient
  **/
  @javax.annotation.Nullable
  public String getCodePostalNaissancePatient() {
    return codePostalNaissancePatient;
  }


  public void setCodePostalNaissancePatient(String codePostalNaissancePatient) {
    this.codePostalNaissancePatient = codePostalNaissancePatient;
  }


  public StructureDossier paysNaissancePatient(String paysNaissancePatient) {
    
    this.paysNaissancePatient = paysNaissancePatient;
    return this;
  }

   /**
   * Get paysNaissancePatient
   * @return paysNaissancePatient
  **/
  @javax.annotation.Nullable
  public String getPaysNaissancePatient() {
    return paysNaissancePatient;
  }


  public void setPaysNaissancePatient(String paysNaissancePatient) {
    this.paysNaissancePatient = paysNaissancePatient;
  }


  public StructureDossier prenom1(String prenom1) {
    
    this.prenom1 = prenom1;
    return this;
  }

   /**
   * Get prenom1
   * @return prenom1
  **/
  @javax.annotation.Nullable
  public String getPrenom1() {
    return prenom1;
  }


  public void setPrenom1(String prenom1) {
    this.prenom1 = prenom1;
  }


  public StructureDossier prenom2(String prenom2) {
    
    this.prenom2 = prenom2;
    return this;
  }

   /**
   * Get prenom2
   * @return prenom2
  **/
  @javax.annotation.Nullable
  public String getPrenom2() {
    return prenom2;
  }


  public void setPrenom2(String prenom2) {
    this.prenom2 = prenom2;
  }


  public StructureDossier prenom3(String prenom3) {
    
    this.prenom3 = prenom3;
    return this;
  }

   /**
   * Get prenom3
   * @return prenom3
  **/
  @javax.annotation.Nullable
  public String getPrenom3() {
    return prenom3;
  }


  public void setPrenom3(String prenom3) {
    this.prenom3 = prenom3;
  }


  public StructureDossier mailPatient(String mailPatient) {
    
    this.mailPatient = mailPatient;
    return this;
  }

   /**
   * Get mailPatient
   * @return mailPatient
  **/
  @javax.annotation.Nullable
  public String getMailPatient() {
    return mailPatient;
  }


  public void setMailPatient(String mailPatient) {
    this.mailPatient = mailPatient;
  }


  public StructureDossier faxPatient(String faxPatient) {
    
    this.faxPatient = faxPatient;
    return this;
  }

   /**
   * Get faxPatient
   * @return faxPatient
  **/
  @javax.annotation.Nullable
  public String getFaxPatient() {
    return faxPatient;
  }


  public void setFaxPatient(String faxPatient) {
    this.faxPatient = faxPatient;
  }


  public StructureDossier patientID(String patientID) {
    
    this.patientID = patientID;
    return this;
  }

   /**
   * Get patientID
   * @return patientID
  **/
  @javax.annotation.Nullable
  public String getPatientID() {
    return patientID;
  }


  public void setPatientID(String patientID) {
    this.patientID = patientID;
  }


  public StructureDossier dateAdmission(String dateAdmission) {
    
    this.dateAdmission = dateAdmission;
    return this;
  }

   /**
   * Get dateAdmission
   * @return dateAdmission
  **/
  @javax.annotation.Nullable
  public String getDateAdmission() {
    return dateAdmission;
  }


  public void setDateAdmission(String dateAdmission) {
    this.dateAdmission = dateAdmission;
  }


  public StructureDossier accordPatient(Integer accordPatient) {
    
    this.accordPatient = accordPatient;
    return this;
  }

   /**
   * Get accordPatient
   * @return accordPatient
  **/
  @javax.annotation.Nullable
  public Integer getAccordPatient() {
    return accordPatient;
  }


  public void setAccordPatient(Integer accordPatient) {
    this.accordPatient = accordPatient;
  }


  public StructureDossier commentaireAccordPatient(String commentaireAccordPatient) {
    
    this.commentaireAccordPatient = commentaireAccordPatient;
    return this;
  }

   /**
   * Get commentaireAccordPatient
   * @return commentaireAccordPatient
  **/
  @javax.annotation.Nullable
  public String getCommentaireAccordPatient() {
    return commentaireAccordPatient;
  }


  public void setCommentaireAccordPatient(String commentaireAccordPatient) {
    this.commentaireAccordPatient = commentaireAccordPatient;
  }


  public StructureDossier idpCovotem(String idpCovotem) {
    
    this.idpCovotem = idpCovotem;
    return this;
  }

   /**
   * Get idpCovotem
   * @return idpCovotem
  **/
  @Nullable
  public String getIdpCovotem() {
    return idpCovotem;
  }


  public void setIdpCovotem(String idpCovotem) {
    this.idpCovotem = idpCovotem;
  }


  public StructureDossier parcours(List<ParcoursProxy> parcours) {
    
    this.parcours = parcours;
    return this;
  }

  /**
   * Appends one ParcoursProxy, creating the list first if it is absent. The item is stored by
   * reference, so later changes to it are visible through getParcours.
   */
  public StructureDossier addParcoursItem(ParcoursProxy parcoursItem) {
    if (this.parcours == null) {
      this.parcours = new ArrayList<>();
    }
    this.parcours.add(parcoursItem);
    return this;
  }

   /**
   * Get parcours
   * @return parcours
  **/
  @Nullable
  public List<ParcoursProxy> getParcours() {
    return parcours;
  }


  /**
   * Replacing the list discards items added earlier through addParcoursItem; this dossier no
   * longer references the old list.
   */
  public void setParcours(List<ParcoursProxy> parcours) {
    this.parcours = parcours;
  }


  public StructureDossier listeChampLibre(List<ChampLibre> listeChampLibre) {
    
    this.listeChampLibre = listeChampLibre;
    return this;
  }

  /**
   * Same lazy creation as addParcoursItem. The order of calls is the order kept in the list and
   * the order equals compares.
   */
  public StructureDossier addListeChampLibreItem(ChampLibre listeChampLibreItem) {
    if (this.listeChampLibre == null) {
      this.listeChampLibre = new ArrayList<>();
    }
    this.listeChampLibre.add(listeChampLibreItem);
    return this;
  }

   /**
   * Get listeChampLibre
   * @return listeChampLibre
  **/
  @javax.annotation.Nullable
  public List<ChampLibre> getListeChampLibre() {
    return listeChampLibre;
  }


  public void setListeChampLibre(List<ChampLibre> listeChampLibre) {
    this.listeChampLibre = listeChampLibre;
  }


  /**
   * Stores the nested object by reference; null is accepted and removes it.
   */
  public StructureDossier infoConversation(InfoConversationProxy infoConversation) {
    
    this.infoConversation = infoConversation;
    return this;
  }

   /**
   * Get infoConversation
   * @return infoConversation
  **/
  @javax.annotation.Nullable
  public InfoConversationProxy getInfoConversation() {
    // Returns the same nested object, not a copy, so edits through it reach this dossier.
    return infoConversation;
  }


  public void setInfoConversation(InfoConversationProxy infoConversation) {
    this.infoConversation = infoConversation;
  }


  public StructureDossier diCovotem(String diCovotem) {
    
    this.diCovotem = diCovotem;
    return this;
  }

   /**
   * Get diCovotem
   * @return diCovotem
  **/
  @javax.annotation.Nullable
  public String getDiCovotem() {
    return diCovotem;
  }


  public void setDiCovotem(String diCovotem) {
    this.diCovotem = diCovotem;
  }


  public StructureDossier domaineFederateur(String domaineFederateur) {
    
    this.domaineFederateur = domaineFederateur;
    return this;
  }

   /**
   * Get domaineFederateur
   * @return domaineFederateur
  **/
  @javax.annotation.Nullable
  public String getDomaineFederateur() {
    return domaineFederateur;
  }


  public void setDomaineFederateur(String domaineFederateur) {
    this.domaineFederateur = domaineFederateur;
  }


  public StructureDossier idpFederateur(String idpFederateur) {
    
    this.idpFederateur = idpFederateur;
    return this;
  }

   /**
   * Get idpFederateur
   * @return idpFederateur
  **/
  @javax.annotation.Nullable
  public String getIdpFederateur() {
    return idpFederateur;
  }


  public void setIdpFederateur(String idpFederateur) {
    this.idpFederateur = idpFederateur;
  }


  public StructureDossier mailCreateurDossier(String mailCreateurDossier) {
    
    this.mailCreateurDossier = mailCreateurDossier;
    return this;
  }

   /**
   * Get mailCreateurDossier
   * @return mailCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getMailCreateurDossier() {
    return mailCreateurDossier;
  }


  public void setMailCreateurDossier(String mailCreateurDossier) {
    this.mailCreateurDossier = mailCreateurDossier;
  }


  public StructureDossier adresseCreateurDossier(String adresseCreateurDossier) {
    
    this.adresseCreateurDossier = adresseCreateurDossier;
    return this;
  }

   /**
   * Get adresseCreateurDossier
   * @return adresseCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getAdresseCreateurDossier() {
    return adresseCreateurDossier;
  }


  public void setAdresseCreateurDossier(String adresseCreateurDossier) {
    this.adresseCreateurDossier = adresseCreateurDossier;
  }


  public StructureDossier telephoneCreateurDossier(String telephoneCreateurDossier) {
    
    this.telephoneCreateurDossier = telephoneCreateurDossier;
    return this;
  }

   /**
   * Get telephoneCreateurDossier
   * @return telephoneCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getTelephoneCreateurDossier() {
    return telephoneCreateurDossier;
  }


  public void setTelephoneCreateurDossier(String telephoneCreateurDossier) {
    this.telephoneCreateurDossier = telephoneCreateurDossier;
  }


  public StructureDossier idEtablissementCreateurDossier(Integer idEtablissementCreateurDossier) {
    
    this.idEtablissementCreateurDossier = idEtablissementCreateurDossier;
    return this;
  }

   /**
   * Get idEtablissementCreateurDossier
   * @return idEtablissementCreateurDossier
  **/
  @javax.annotation.Nullable
  public Integer getIdEtablissementCreateurDossier() {
    return idEtablissementCreateurDossier;
  }


  public void setIdEtablissementCreateurDossier(Integer idEtablissementCreateurDossier) {
    this.idEtablissementCreateurDossier = idEtablissementCreateurDossier;
  }


  public StructureDossier loginCreateurDossier(String loginCreateurDossier) {
    
    this.loginCreateurDossier = loginCreateurDossier;
    return this;
  }

   /**
   * Get loginCreateurDossier
   * @return loginCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getLoginCreateurDossier() {
    return loginCreateurDossier;
  }


  public void setLoginCreateurDossier(String loginCreateurDossier) {
    this.loginCreateurDossier = loginCreateurDossier;
  }


  public StructureDossier nomCreateurDossier(String nomCreateurDossier) {
    
    this.nomCreateurDossier = nomCreateurDossier;
    return this;
  }

   /**
   * Get nomCreateurDossier
   * @return nomCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getNomCreateurDossier() {
    return nomCreateurDossier;
  }


  public void setNomCreateurDossier(String nomCreateurDossier) {
    this.nomCreateurDossier = nomCreateurDossier;
  }


  public StructureDossier nomEtablissementCreateurDossier(String nomEtablissementCreateurDossier) {
    
    this.nomEtablissementCreateurDossier = nomEtablissementCreateurDossier;
    return this;
  }

   /**
   * Get nomEtablissementCreateurDossier
   * @return nomEtablissementCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getNomEtablissementCreateurDossier() {
    return nomEtablissementCreateurDossier;
  }


  public void setNomEtablissementCreateurDossier(String nomEtablissementCreateurDossier) {
    this.nomEtablissementCreateurDossier = nomEtablissementCreateurDossier;
  }


  public StructureDossier prenomCreateurDossier(String prenomCreateurDossier) {
    
    this.prenomCreateurDossier = prenomCreateurDossier;
    return this;
  }

   /**
   * Get prenomCreateurDossier
   * @return prenomCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getPrenomCreateurDossier() {
    return prenomCreateurDossier;
  }


  public void setPrenomCreateurDossier(String prenomCreateurDossier) {
    this.prenomCreateurDossier = prenomCreateurDossier;
  }


  public StructureDossier rppsCreateurDossier(String rppsCreateurDossier) {
    
    this.rppsCreateurDossier = rppsCreateurDossier;
    return this;
  }

   /**
   * Get rppsCreateurDossier
   * @return rppsCreateurDossier
  **/
  @javax.annotation.Nullable
  public String getRppsCreateurDossier() {
    return rppsCreateurDossier;
  }


  public void setRppsCreateurDossier(String rppsCreateurDossier) {
    this.rppsCreateurDossier = rppsCreateurDossier;
  }


  /**
   * Takes an enum constant directly, so only DOSSIER, OFFRE or null can be stored this way. The
   * string lookup happens only when reading JSON.
   */
  public StructureDossier recordType(RecordTypeEnum recordType) {
    
    this.recordType = recordType;
    return this;
  }

   /**
   * Get recordType
   * @return recordType
  **/
  @javax.annotation.Nullable
  public RecordTypeEnum getRecordType() {
    // Null when the JSON had no recordType value or nothing assigned one; no default constant is
    // chosen.
    return recordType;
  }


  public void setRecordType(RecordTypeEnum recordType) {
    this.recordType = recordType;
  }


  public StructureDossier offers(List<String> offers) {
    
    this.offers = offers;
    return this;
  }

  /**
   * Creates offers lazily and appends; duplicates are kept, and so are null items.
   */
  public StructureDossier addOffersItem(String offersItem) {
    if (this.offers == null) {
      this.offers = new ArrayList<>();
    }
    this.offers.add(offersItem);
    return this;
  }

   /**
   * Get offers
   * @return offers
  **/
  @javax.annotation.Nullable
  public List<String> getOffers() {
    return offers;
  }


  public void setOffers(List<String> offers) {
    this.offers = offers;
  }


  public StructureDossier recipientsOrBroadcastLists(List<String> recipientsOrBroadcastLists) {
    
    this.recipientsOrBroadcastLists = recipientsOrBroadcastLists;
    return this;
  }

  /**
   * Same pattern for recipientsOrBroadcastLists. The list keeps insertion order, which equals
   * compares position by position.
   */
  public StructureDossier addRecipientsOrBroadcastListsItem(String recipientsOrBroadcastListsItem) {
    if (this.recipientsOrBroadcastLists == null) {
      this.recipientsOrBroadcastLists = new ArrayList<>();
    }
    this.recipientsOrBroadcastLists.add(recipientsOrBroadcastListsItem);
    return this;
  }

   /**
   * Get recipientsOrBroadcastLists
   * @return recipientsOrBroadcastLists
  **/
  @javax.annotation.Nullable
  public List<String> getRecipientsOrBroadcastLists() {
    return recipientsOrBroadcastLists;
  }


  public void setRecipientsOrBroadcastLists(List<String> recipientsOrBroadcastLists) {
    this.recipientsOrBroadcastLists = recipientsOrBroadcastLists;
  }


  /**
   * Compares every instance field with Objects.equals, which treats two nulls as equal and a null
   * against a non-null as unequal. The same fields feed hashCode, so equal objects always get
   * equal hashes.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object equals itself without comparing any field.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // StructureDossier, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above already showed that o is exactly this
    // class.
    StructureDossier structuredataitem = (StructureDossier) o;
    // Collections compare by content. Lists compare element by element in position, so [a, b]
    // differs from [b, a], and null differs from an empty list; the map compares entries
    // regardless of order. The && chain stops at the first field that differs.
    return Objects.equals(this.dateCreation, structuredataitem.dateCreation) &&
        Objects.equals(this.versionApplication, structuredataitem.versionApplication) &&
        Objects.equals(this.etatDossier, structuredataitem.etatDossier) &&
        Objects.equals(this.photos, structuredataitem.photos) &&
        Objects.equals(this.videos, structuredataitem.videos) &&
        Objects.equals(this.idDossier, structuredataitem.idDossier) &&
        Objects.equals(this.etatSuiviRequerant, structuredataitem.etatSuiviRequerant) &&
        Objects.equals(this.codeActivationDossier, structuredataitem.codeActivationDossier) &&
        Objects.equals(this.nomPatient, structuredataitem.nomPatient) &&
        Objects.equals(this.prenomPatient, structuredataitem.prenomPatient) &&
        Objects.equals(this.dateNaissancePatient, structuredataitem.dateNaissancePatient) &&
        Objects.equals(this.centreExpert, structuredataitem.centreExpert) &&
        Objects.equals(this.agePatient, structuredataitem.agePatient) &&
        Objects.equals(this.idEc, structuredataitem.idEc) &&
        Objects.equals(this.sexeDossier, structuredataitem.sexeDossier) &&
        Objects.equals(this.loginDemandeur, structuredataitem.loginDemandeur) &&
        Objects.equals(this.nomDemandeur, structuredataitem.nomDemandeur) &&
        Objects.equals(this.prenomDemandeur, structuredataitem.prenomDemandeur) &&
        Objects.equals(this.dateExpedition, structuredataitem.dateExpedition) &&
        Objects.equals(this.etablissementDemandeur, structuredataitem.etablissementDemandeur) &&
        Objects.equals(this.idEtablissementDemandeur, structuredataitem.idEtablissementDemandeur) &&
        Objects.equals(this.dossierUrgent, structuredataitem.dossierUrgent) &&
        Objects.equals(this.typeDemandeId, structuredataitem.typeDemandeId) &&
        Objects.equals(this.libelleTypeDemande, structuredataitem.libelleTypeDemande) &&
        Objects.equals(this.iconeTypeDemande, structuredataitem.iconeTypeDemande) &&
        Objects.equals(this.idEtapeWorkflow, structuredataitem.idEtapeWorkflow) &&
        Objects.equals(this.idWorkflow, structuredataitem.idWorkflow) &&
        Objects.equals(this.iconeEtapeWorkflow, structuredataitem.iconeEtapeWorkflow) &&
        Objects.equals(this.libelleEtapeWorkflow, structuredataitem.libelleEtapeWorkflow) &&
        Objects.equals(this.libelleDossier, structuredataitem.libelleDossier) &&
        Objects.equals(this.dataCopiedFromPreviousVersion, structuredataitem.dataCopiedFromPreviousVersion) &&
        Objects.equals(this.versionFormat, structuredataitem.versionFormat) &&
        Objects.equals(this.alerteWorkflow, structuredataitem.alerteWorkflow) &&
        Objects.equals(this.prioritaire, structuredataitem.prioritaire) &&
        Objects.equals(this.filesExtensionsCount, structuredataitem.filesExtensionsCount) &&
        Objects.equals(this.nomPatientChampInterprete, structuredataitem.nomPatientChampInterprete) &&
        Objects.equals(this.nomNaissancePatientChampInterprete, structuredataitem.nomNaissancePatientChampInterprete) &&
        Objects.equals(this.nomUsuelPatientChampInterprete, structuredataitem.nomUsuelPatientChampInterprete) &&
        Objects.equals(this.ipp, structuredataitem.ipp) &&
        Objects.equals(this.ins, structuredataitem.ins) &&
        Objects.equals(this.commentaire, structuredataitem.commentaire) &&
        Objects.equals(this.symptomes, structuredataitem.symptomes) &&
        Objects.equals(this.numeroSejour, structuredataitem.numeroSejour) &&
        Objects.equals(this.adressePatient, structuredataitem.adressePatient) &&
        Objects.equals(this.adresseNumPatient, structuredataitem.adresseNumPatient) &&
        Objects.equals(this.adresseRuePatient, structuredataitem.adresseRuePatient) &&
        Objects.equals(this.adresseComplementPatient, structuredataitem.adresseComplementPatient) &&
        Objects.equals(this.adresseVillePatient, structuredataitem.adresseVillePatient) &&
        Objects.equals(this.adresseCodePostalPatient, structuredataitem.adresseCodePostalPatient) &&
        Objects.equals(this.adresseCodePaysPatient, structuredataitem.adresseCodePaysPatient) &&
        Objects.equals(this.numeroTelPatient, structuredataitem.numeroTelPatient) &&
        Objects.equals(this.numeroMobilePatient, structuredataitem.numeroMobilePatient) &&
        Objects.equals(this.statutVitalPatient, structuredataitem.statutVitalPatient) &&
        Objects.equals(this.dateDecesPatient, structuredataitem.dateDecesPatient) &&
        Objects.equals(this.etatPriseEnCharge, structuredataitem.etatPriseEnCharge) &&
        Objects.equals(this.loginPriseEnCharge, structuredataitem.loginPriseEnCharge) &&
        Objects.equals(this.listeLoginRefusePriseEnCharge, structuredataitem.listeLoginRefusePriseEnCharge) &&
        Objects.equals(this.villeNaissancePatient, structuredataitem.villeNaissancePatient) &&
        Objects.equals(this.codePostalNaissancePatient, structuredataitem.codePostalNaissancePatient) &&
        Objects.equals(this.paysNaissancePatient, structuredataitem.paysNaissancePatient) &&
        Objects.equals(this.prenom1, structuredataitem.prenom1) &&
        Objects.equals(this.prenom2, structuredataitem.prenom2) &&
        Objects.equals(this.prenom3, structuredataitem.prenom3) &&
        Objects.equals(this.mailPatient, structuredataitem.mailPatient) &&
        Objects.equals(this.faxPatient, structuredataitem.faxPatient) &&
        Objects.equals(this.patientID, structuredataitem.patientID) &&
        Objects.equals(this.dateAdmission, structuredataitem.dateAdmission) &&
        Objects.equals(this.accordPatient, structuredataitem.accordPatient) &&
        Objects.equals(this.commentaireAccordPatient, structuredataitem.commentaireAccordPatient) &&
        Objects.equals(this.idpCovotem, structuredataitem.idpCovotem) &&
        Objects.equals(this.parcours, structuredataitem.parcours) &&
        Objects.equals(this.listeChampLibre, structuredataitem.listeChampLibre) &&
        Objects.equals(this.infoConversation, structuredataitem.infoConversation) &&
        Objects.equals(this.diCovotem, structuredataitem.diCovotem) &&
        Objects.equals(this.domaineFederateur, structuredataitem.domaineFederateur) &&
        Objects.equals(this.idpFederateur, structuredataitem.idpFederateur) &&
        Objects.equals(this.mailCreateurDossier, structuredataitem.mailCreateurDossier) &&
        Objects.equals(this.adresseCreateurDossier, structuredataitem.adresseCreateurDossier) &&
        Objects.equals(this.telephoneCreateurDossier, structuredataitem.telephoneCreateurDossier) &&
        Objects.equals(this.idEtablissementCreateurDossier, structuredataitem.idEtablissementCreateurDossier) &&
        Objects.equals(this.loginCreateurDossier, structuredataitem.loginCreateurDossier) &&
        Objects.equals(this.nomCreateurDossier, structuredataitem.nomCreateurDossier) &&
        Objects.equals(this.nomEtablissementCreateurDossier, structuredataitem.nomEtablissementCreateurDossier) &&
        Objects.equals(this.prenomCreateurDossier, structuredataitem.prenomCreateurDossier) &&
        Objects.equals(this.rppsCreateurDossier, structuredataitem.rppsCreateurDossier) &&
        Objects.equals(this.recordType, structuredataitem.recordType) &&
        Objects.equals(this.offers, structuredataitem.offers) &&
        Objects.equals(this.recipientsOrBroadcastLists, structuredataitem.recipientsOrBroadcastLists);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts every field into an array and combines their hashes. Changing any field,
    // or mutating a list or map held by reference, changes the hash, and an object mutated after
    // being stored in a HashSet or used as a HashMap key is then no longer found there.
    return Objects.hash(dateCreation, versionApplication, etatDossier, photos, videos, idDossier, etatSuiviRequerant, codeActivationDossier, nomPatient, prenomPatient, dateNaissancePatient, centreExpert, agePatient, idEc, sexeDossier, loginDemandeur, nomDemandeur, prenomDemandeur, dateExpedition, etablissementDemandeur, idEtablissementDemandeur, dossierUrgent, typeDemandeId, libelleTypeDemande, iconeTypeDemande, idEtapeWorkflow, idWorkflow, iconeEtapeWorkflow, libelleEtapeWorkflow, libelleDossier, dataCopiedFromPreviousVersion, versionFormat, alerteWorkflow, prioritaire, filesExtensionsCount, nomPatientChampInterprete, nomNaissancePatientChampInterprete, nomUsuelPatientChampInterprete, ipp, ins, commentaire, symptomes, numeroSejour, adressePatient, adresseNumPatient, adresseRuePatient, adresseComplementPatient, adresseVillePatient, adresseCodePostalPatient, adresseCodePaysPatient, numeroTelPatient, numeroMobilePatient, statutVitalPatient, dateDecesPatient, etatPriseEnCharge, loginPriseEnCharge, listeLoginRefusePriseEnCharge, villeNaissancePatient, codePostalNaissancePatient, paysNaissancePatient, prenom1, prenom2, prenom3, mailPatient, faxPatient, patientID, dateAdmission, accordPatient, commentaireAccordPatient, idpCovotem, parcours, listeChampLibre, infoConversation, diCovotem, domaineFederateur, idpFederateur, mailCreateurDossier, adresseCreateurDossier, telephoneCreateurDossier, idEtablissementCreateurDossier, loginCreateurDossier, nomCreateurDossier, nomEtablissementCreateurDossier, prenomCreateurDossier, rppsCreateurDossier, recordType, offers, recipientsOrBroadcastLists);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, each indented four spaces under the class
    // header.
    StringBuilder sb = new StringBuilder();
    // The header is a literal, so it reads StructureDossier even for a subclass instance.
    sb.append("class StructureDossier {\n");
    
    // toIndentedString prints a null field as the text null, so absent and empty values stay
    // distinguishable in the output, for example photos: null versus photos: [].
    sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    sb.append("    versionApplication: ").append(toIndentedString(versionApplication)).append("\n");
    sb.append("    etatDossier: ").append(toIndentedString(etatDossier)).append("\n");
    sb.append("    photos: ").append(toIndentedString(photos)).append("\n");
    sb.append("    videos: ").append(toIndentedString(videos)).append("\n");
    sb.append("    idDossier: ").append(toIndentedString(idDossier)).append("\n");
    sb.append("    etatSuiviRequerant: ").append(toIndentedString(etatSuiviRequerant)).append("\n");
    sb.append("    codeActivationDossier: ").append(toIndentedString(codeActivationDossier)).append("\n");
    sb.append("    nomPatient: ").append(toIndentedString(nomPatient)).append("\n");
    sb.append("    prenomPatient: ").append(toIndentedString(prenomPatient)).append("\n");
    sb.append("    dateNaissancePatient: ").append(toIndentedString(dateNaissancePatient)).append("\n");
    sb.append("    centreExpert: ").append(toIndentedString(centreExpert)).append("\n");
    sb.append("    agePatient: ").append(toIndentedString(agePatient)).append("\n");
    sb.append("    idEc: ").append(toIndentedString(idEc)).append("\n");
    sb.append("    sexeDossier: ").append(toIndentedString(sexeDossier)).append("\n");
    sb.append("    loginDemandeur: ").append(toIndentedString(loginDemandeur)).append("\n");
    sb.append("    nomDemandeur: ").append(toIndentedString(nomDemandeur)).append("\n");
    sb.append("    prenomDemandeur: ").append(toIndentedString(prenomDemandeur)).append("\n");
    // Printed as the raw number held by the Long, with no date formatting.
    sb.append("    dateExpedition: ").append(toIndentedString(dateExpedition)).append("\n");
    sb.append("    etablissementDemandeur: ").append(toIndentedString(etablissementDemandeur)).append("\n");
    sb.append("    idEtablissementDemandeur: ").append(toIndentedString(idEtablissementDemandeur)).append("\n");
    sb.append("    dossierUrgent: ").append(toIndentedString(dossierUrgent)).append("\n");
    sb.append("    typeDemandeId: ").append(toIndentedString(typeDemandeId)).append("\n");
    sb.append("    libelleTypeDemande: ").append(toIndentedString(libelleTypeDemande)).append("\n");
    sb.append("    iconeTypeDemande: ").append(toIndentedString(iconeTypeDemande)).append("\n");
    sb.append("    idEtapeWorkflow: ").append(toIndentedString(idEtapeWorkflow)).append("\n");
    sb.append("    idWorkflow: ").append(toIndentedString(idWorkflow)).append("\n");
    sb.append("    iconeEtapeWorkflow: ").append(toIndentedString(iconeEtapeWorkflow)).append("\n");
    sb.append("    libelleEtapeWorkflow: ").append(toIndentedString(libelleEtapeWorkflow)).append("\n");
    sb.append("    libelleDossier: ").append(toIndentedString(libelleDossier)).append("\n");
    sb.append("    dataCopiedFromPreviousVersion: ").append(toIndentedString(dataCopiedFromPreviousVersion)).append("\n");
    sb.append("    versionFormat: ").append(toIndentedString(versionFormat)).append("\n");
    sb.append("    alerteWorkflow: ").append(toIndentedString(alerteWorkflow)).append("\n");
    sb.append("    prioritaire: ").append(toIndentedString(prioritaire)).append("\n");
    // Prints through the map's own toString, as {pdf=2} for a HashMap, whose entry order follows
    // the hash table rather than insertion order.
    sb.append("    filesExtensionsCount: ").append(toIndentedString(filesExtensionsCount)).append("\n");
    sb.append("    nomPatientChampInterprete: ").append(toIndentedString(nomPatientChampInterprete)).append("\n");
    sb.append("    nomNaissancePatientChampInterprete: ").append(toIndentedString(nomNaissancePatientChampInterprete)).append("\n");
    sb.append("    nomUsuelPatientChampInterprete: ").append(toIndentedString(nomUsuelPatientChampInterprete)).append("\n");
    sb.append("    ipp: ").append(toIndentedString(ipp)).append("\n");
    sb.append("    ins: ").append(toIndentedString(ins)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    symptomes: ").append(toIndentedString(symptomes)).append("\n");
    sb.append("    numeroSejour: ").append(toIndentedString(numeroSejour)).append("\n");
    sb.append("    adressePatient: ").append(toIndentedString(adressePatient)).append("\n");
    sb.append("    adresseNumPatient: ").append(toIndentedString(adresseNumPatient)).append("\n");
    sb.append("    adresseRuePatient: ").append(toIndentedString(adresseRuePatient)).append("\n");
    sb.append("    adresseComplementPatient: ").append(toIndentedString(adresseComplementPatient)).append("\n");
    sb.append("    adresseVillePatient: ").append(toIndentedString(adresseVillePatient)).append("\n");
    sb.append("    adresseCodePostalPatient: ").append(toIndentedString(adresseCodePostalPatient)).append("\n");
    sb.append("    adresseCodePaysPatient: ").append(toIndentedString(adresseCodePaysPatient)).append("\n");
    sb.append("    numeroTelPatient: ").append(toIndentedString(numeroTelPatient)).append("\n");
    sb.append("    numeroMobilePatient: ").append(toIndentedString(numeroMobilePatient)).append("\n");
    sb.append("    statutVitalPatient: ").append(toIndentedString(statutVitalPatient)).append("\n");
    sb.append("    dateDecesPatient: ").append(toIndentedString(dateDecesPatient)).append("\n");
    sb.append("    etatPriseEnCharge: ").append(toIndentedString(etatPriseEnCharge)).append("\n");
    sb.append("    loginPriseEnCharge: ").append(toIndentedString(loginPriseEnCharge)).append("\n");
    sb.append("    listeLoginRefusePriseEnCharge: ").append(toIndentedString(listeLoginRefusePriseEnCharge)).append("\n");
    sb.append("    villeNaissancePatient: ").append(toIndentedString(villeNaissancePatient)).append("\n");
    sb.append("    codePostalNaissancePatient: ").append(toIndentedString(codePostalNaissancePatient)).append("\n");
    sb.append("    paysNaissancePatient: ").append(toIndentedString(paysNaissancePatient)).append("\n");
    sb.append("    prenom1: ").append(toIndentedString(prenom1)).append("\n");
    sb.append("    prenom2: ").append(toIndentedString(prenom2)).append("\n");
    sb.append("    prenom3: ").append(toIndentedString(prenom3)).append("\n");
    sb.append("    mailPatient: ").append(toIndentedString(mailPatient)).append("\n");
    sb.append("    faxPatient: ").append(toIndentedString(faxPatient)).append("\n");
    sb.append("    patientID: ").append(toIndentedString(patientID)).append("\n");
    sb.append("    dateAdmission: ").append(toIndentedString(dateAdmission)).append("\n");
    sb.append("    accordPatient: ").append(toIndentedString(accordPatient)).append("\n");
    sb.append("    commentaireAccordPatient: ").append(toIndentedString(commentaireAccordPatient)).append("\n");
    sb.append("    idpCovotem: ").append(toIndentedString(idpCovotem)).append("\n");
    // Each ParcoursProxy prints through its own toString, and any line breaks in it are shifted
    // four spaces so they sit under this field.
    sb.append("    parcours: ").append(toIndentedString(parcours)).append("\n");
    sb.append("    listeChampLibre: ").append(toIndentedString(listeChampLibre)).append("\n");
    sb.append("    infoConversation: ").append(toIndentedString(infoConversation)).append("\n");
    sb.append("    diCovotem: ").append(toIndentedString(diCovotem)).append("\n");
    sb.append("    domaineFederateur: ").append(toIndentedString(domaineFederateur)).append("\n");
    sb.append("    idpFederateur: ").append(toIndentedString(idpFederateur)).append("\n");
    sb.append("    mailCreateurDossier: ").append(toIndentedString(mailCreateurDossier)).append("\n");
    sb.append("    adresseCreateurDossier: ").append(toIndentedString(adresseCreateurDossier)).append("\n");
    sb.append("    telephoneCreateurDossier: ").append(toIndentedString(telephoneCreateurDossier)).append("\n");
    sb.append("    idEtablissementCreateurDossier: ").append(toIndentedString(idEtablissementCreateurDossier)).append("\n");
    sb.append("    loginCreateurDossier: ").append(toIndentedString(loginCreateurDossier)).append("\n");
    sb.append("    nomCreateurDossier: ").append(toIndentedString(nomCreateurDossier)).append("\n");
    sb.append("    nomEtablissementCreateurDossier: ").append(toIndentedString(nomEtablissementCreateurDossier)).append("\n");
    sb.append("    prenomCreateurDossier: ").append(toIndentedString(prenomCreateurDossier)).append("\n");
    sb.append("    rppsCreateurDossier: ").append(toIndentedString(rppsCreateurDossier)).append("\n");
    // Prints the enum's toString, which is its wire string.
    sb.append("    recordType: ").append(toIndentedString(recordType)).append("\n");
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
    sb.append("    recipientsOrBroadcastLists: ").append(toIndentedString(recipientsOrBroadcastLists)).append("\n");
    sb.append("}");
    // Returns the whole dump as one string, with no newline after the closing brace.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Handles null before calling toString, which would otherwise throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested output lines up under its label: "class Inner
    // {\n    a: 1\n}" becomes "class Inner {\n        a: 1\n    }". The first line gets no extra
    // indent because the caller has already placed it after the label.
    return o.toString().replace("\n", "\n    ");
  }

}

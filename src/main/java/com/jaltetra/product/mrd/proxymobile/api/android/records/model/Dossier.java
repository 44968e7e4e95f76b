/*
 * Holds one dossier record as a mutable bean that Gson maps to and from JSON, each private field
 * bound to the key held in its matching SERIALIZED_NAME constant. Every field can be set in two
 * ways, a fluent method that returns the same instance for chaining and a void setter, and read
 * back through a getter that may return null since no field has a default. The three list fields
 * start null and are created on the first matching add...Item call. equals, hashCode and toString
 * each walk all the fields, and the two nested enums carry their own Gson adapters that turn each
 * constant into its wire string and back.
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
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null; when Gson
 * fills an instance from JSON, a key absent from the input leaves its field null as well, so
 * callers must treat every getter as possibly null.
 */
public class Dossier {
  /**
   * The annotation below reads its JSON key from this constant, so editing the constant renames
   * the key for both reading and writing; each key here is spelled the same as its field, and the
   * same pattern holds for every constant that follows.
   */
  public static final String SERIALIZED_NAME_ACCORD_PATIENT = "accordPatient";
  @SerializedName(SERIALIZED_NAME_ACCORD_PATIENT)
  private AccordPatientEnum accordPatient;

  public static final String SERIALIZED_NAME_ALERTE_WORKFLOW = "alerteWorkflow";
  /**
   * A boxed Boolean rather than boolean, so three states exist: true, false and unset (null);
   * unboxing an unset value into a primitive throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ALERTE_WORKFLOW)
  private Boolean alerteWorkflow;

  public static final String SERIALIZED_NAME_CODE_DOSSIER = "codeDossier";
  @SerializedName(SERIALIZED_NAME_CODE_DOSSIER)
  private String codeDossier;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_COMMENTAIRE_ACCORD_PATIENT = "commentaireAccordPatient";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE_ACCORD_PATIENT)
  private String commentaireAccordPatient;

  public static final String SERIALIZED_NAME_DATE_ADMISSION = "dateAdmission";
  /**
   * Boxed Long so that an absent value stays null rather than becoming 0; the class stores the
   * number as given and applies no unit or range check.
   */
  @SerializedName(SERIALIZED_NAME_DATE_ADMISSION)
  private Long dateAdmission;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private Long dateCreation;

  public static final String SERIALIZED_NAME_DESTINATAIRES = "destinataires";
  /**
   * Starts null, not empty; addDestinatairesItem creates the list on first use, while
   * destinataires(...) and setDestinataires(...) install whatever list the caller passes,
   * including null.
   */
  @SerializedName(SERIALIZED_NAME_DESTINATAIRES)
  private List<String> destinataires;

  public static final String SERIALIZED_NAME_ETABLISSEMENT_DEMANDEUR = "etablissementDemandeur";
  @SerializedName(SERIALIZED_NAME_ETABLISSEMENT_DEMANDEUR)
  private String etablissementDemandeur;

  public static final String SERIALIZED_NAME_ETAPE_WORKFLOW = "etapeWorkflow";
  @SerializedName(SERIALIZED_NAME_ETAPE_WORKFLOW)
  private String etapeWorkflow;

  public static final String SERIALIZED_NAME_ETAT_PRISE_EN_CHARGE = "etatPriseEnCharge";
  /**
   * Read and written through EtatPriseEnChargeEnum.Adapter, so the JSON carries the constant's
   * wire string and an unknown string makes parsing fail instead of leaving this field null.
   */
  @SerializedName(SERIALIZED_NAME_ETAT_PRISE_EN_CHARGE)
  private EtatPriseEnChargeEnum etatPriseEnCharge;

  public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
  @SerializedName(SERIALIZED_NAME_ID_DOSSIER)
  private String idDossier;

  public static final String SERIALIZED_NAME_INS = "ins";
  @SerializedName(SERIALIZED_NAME_INS)
  private String ins;

  public static final String SERIALIZED_NAME_IPP = "ipp";
  @SerializedName(SERIALIZED_NAME_IPP)
  private String ipp;

  public static final String SERIALIZED_NAME_LISTE_CHAMP_LIBRE = "listeChampLibre";
  @SerializedName(SERIALIZED_NAME_LISTE_CHAMP_LIBRE)
  private List<ChampLibre> listeChampLibre;

  public static final String SERIALIZED_NAME_LISTE_DIFFUSION_SUIVI = "listeDiffusionSuivi";
  @SerializedName(SERIALIZED_NAME_LISTE_DIFFUSION_SUIVI)
  private String listeDiffusionSuivi;

  public static final String SERIALIZED_NAME_LISTE_ID_SYMPTOME = "listeIdSymptome";
  /**
   * Holds integer ids as a list separate from the symptomes text field; nothing in this class
   * keeps the two in step.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_ID_SYMPTOME)
  private List<Integer> listeIdSymptome;

  public static final String SERIALIZED_NAME_LISTE_ORIGINE_CHAMPS = "listeOrigineChamps";
  @SerializedName(SERIALIZED_NAME_LISTE_ORIGINE_CHAMPS)
  private ListeOrigine listeOrigineChamps;

  public static final String SERIALIZED_NAME_LOGIN_CREATEUR = "loginCreateur";
  @SerializedName(SERIALIZED_NAME_LOGIN_CREATEUR)
  private String loginCreateur;

  public static final String SERIALIZED_NAME_LOGIN_PRISE_EN_CHARGE = "loginPriseEnCharge";
  @SerializedName(SERIALIZED_NAME_LOGIN_PRISE_EN_CHARGE)
  private String loginPriseEnCharge;

  public static final String SERIALIZED_NAME_MAIL_DEMANDEUR = "mailDemandeur";
  @SerializedName(SERIALIZED_NAME_MAIL_DEMANDEUR)
  private String mailDemandeur;

  public static final String SERIALIZED_NAME_NOM_DEMANDEUR = "nomDemandeur";
  @SerializedName(SERIALIZED_NAME_NOM_DEMANDEUR)
  private String nomDemandeur;

  public static final String SERIALIZED_NAME_NOMBRE_PLAIE = "nombrePlaie";
  /**
   * Kept as text even though the JSON key reads like a count; no parsing or numeric check happens
   * in this class.
   */
  @SerializedName(SERIALIZED_NAME_NOMBRE_PLAIE)
  private String nombrePlaie;

  public static final String SERIALIZED_NAME_NUMERO_BENEFICIAIRE = "numeroBeneficiaire";
  @SerializedName(SERIALIZED_NAME_NUMERO_BENEFICIAIRE)
  private String numeroBeneficiaire;

  public static final String SERIALIZED_NAME_NUMERO_SEJOUR = "numeroSejour";
  @SerializedName(SERIALIZED_NAME_NUMERO_SEJOUR)
  private String numeroSejour;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientMobile patient;

  public static final String SERIALIZED_NAME_PRENOM_DEMANDEUR = "prenomDemandeur";
  @SerializedName(SERIALIZED_NAME_PRENOM_DEMANDEUR)
  private String prenomDemandeur;

  public static final String SERIALIZED_NAME_PRIORITAIRE = "prioritaire";
  @SerializedName(SERIALIZED_NAME_PRIORITAIRE)
  private Boolean prioritaire;

  public static final String SERIALIZED_NAME_SYMPTOMES = "symptomes";
  @SerializedName(SERIALIZED_NAME_SYMPTOMES)
  private String symptomes;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE = "typeDemande";
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE)
  private String typeDemande;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE_ID = "typeDemandeId";
  /**
   * Boxed Integer, so an unset id is null, not 0; it is stored independently of typeDemande and
   * nothing here checks that the two agree.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE_ID)
  private Integer typeDemandeId;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public static final String SERIALIZED_NAME_XML_C_V_B64 = "xmlCVB64";
  /**
   * Stored and returned as a plain String; this class neither decodes nor validates its content,
   * and toString prints it in full.
   */
  @SerializedName(SERIALIZED_NAME_XML_C_V_B64)
  private String xmlCVB64;

  /**
   * Formats one value for toString: null becomes the text "null", otherwise the value's own
   * toString is used with every line break followed by four spaces, so a nested object's
   * multi-line output stays indented under its key.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class X {\n  a: 1\n}" becomes "class X {\n
    // a: 1\n    }", shifting each inner line right by four spaces to sit inside the outer block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of the setter: assigns the field and returns this instance, so calls can be
   * chained, for example new Dossier().idDossier("x").urgent(true); the value is stored as given,
   * null included.
   */
  public Dossier accordPatient(AccordPatientEnum accordPatient) {
    this.accordPatient = accordPatient;
    return this;
  }

  /**
   * Get accordPatient
   * @return accordPatient
   */
  @javax.annotation.Nullable
  public AccordPatientEnum getAccordPatient() {
    return accordPatient;
  }

  /**
   * Same assignment as accordPatient(...) but returns nothing, matching the JavaBean setter shape
   * that the other setX methods follow.
   */
  public void setAccordPatient(AccordPatientEnum accordPatient) {
    this.accordPatient = accordPatient;
  }


  /**
   * Appends one recipient and returns this instance for chaining; callers can build the list item
   * by item without first creating or setting a list.
   */
  public Dossier addDestinatairesItem(String destinatairesItem) {
    // The list is created lazily because the field starts null; without this check the first
    // append would throw NullPointerException.
    if (this.destinataires == null) {
      this.destinataires = new ArrayList<>();
    }
    // No filtering happens: null items and duplicates are appended as given, and appending to a
    // list passed in earlier modifies that caller's list; if that list is unmodifiable or
    // fixed-size, this add throws UnsupportedOperationException.
    this.destinataires.add(destinatairesItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addDestinatairesItem, applied to the free-field list;
   * items are stored by reference.
   */
  public Dossier addListeChampLibreItem(ChampLibre listeChampLibreItem) {
    if (this.listeChampLibre == null) {
      this.listeChampLibre = new ArrayList<>();
    }
    this.listeChampLibre.add(listeChampLibreItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern for symptom ids; a null Integer is accepted and stored as
   * an element.
   */
  public Dossier addListeIdSymptomeItem(Integer listeIdSymptomeItem) {
    if (this.listeIdSymptome == null) {
      this.listeIdSymptome = new ArrayList<>();
    }
    this.listeIdSymptome.add(listeIdSymptomeItem);
    return this;
  }

  public Dossier alerteWorkflow(Boolean alerteWorkflow) {
    this.alerteWorkflow = alerteWorkflow;
    return this;
  }

  /**
   * Get alerteWorkflow
   * @return alerteWorkflow
   */
  @javax.annotation.Nullable
  public Boolean isAlerteWorkflow() {
    // Returns the boxed value, so an unset flag comes back as null; a check such as if
    // (d.isAlerteWorkflow()) throws NullPointerException in that case, while
    // Boolean.TRUE.equals(...) does not.
    return alerteWorkflow;
  }

  public void setAlerteWorkflow(Boolean alerteWorkflow) {
    this.alerteWorkflow = alerteWorkflow;
  }


  public Dossier codeDossier(String codeDossier) {
    this.codeDossier = codeDossier;
    return this;
  }

  /**
   * Get codeDossier
   * @return codeDossier
   */
  @javax.annotation.Nullable
  public String getCodeDossier() {
    return codeDossier;
  }

  public void setCodeDossier(String codeDossier) {
    this.codeDossier = codeDossier;
  }


  public Dossier commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

  /**
   * Get commentaire
   * @return commentaire
   */
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public Dossier commentaireAccordPatient(String commentaireAccordPatient) {
    this.commentaireAccordPatient = commentaireAccordPatient;
    return this;
  }

  /**
   * Get commentaireAccordPatient
   * @return commentaireAccordPatient
   */
  @javax.annotation.Nullable
  public String getCommentaireAccordPatient() {
    return commentaireAccordPatient;
  }

  public void setCommentaireAccordPatient(String commentaireAccordPatient) {
    this.commentaireAccordPatient = commentaireAccordPatient;
  }


  public Dossier dateAdmission(Long dateAdmission) {
    this.dateAdmission = dateAdmission;
    return this;
  }

  /**
   * Get dateAdmission
   * @return dateAdmission
   */
  @javax.annotation.Nullable
  public Long getDateAdmission() {
    return dateAdmission;
  }

  public void setDateAdmission(Long dateAdmission) {
    this.dateAdmission = dateAdmission;
  }


  public Dossier dateCreation(Long dateCreation) {
    this.dateCreation = dateCreation;
    return this;
  }

  /**
   * Get dateCreation
   * @return dateCreation
   */
  @javax.annotation.Nullable
  public Long getDateCreation() {
    return dateCreation;
  }

  public void setDateCreation(Long dateCreation) {
    this.dateCreation = dateCreation;
  }


  /**
   * Replaces the whole list reference, discarding any items added earlier through
   * addDestinatairesItem; passing null resets the field so the next add starts a new list.
   */
  public Dossier destinataires(List<String> destinataires) {
    this.destinataires = destinataires;
    return this;
  }

  /**
   * Get destinataires
   * @return destinataires
   */
  @javax.annotation.Nullable
  public List<String> getDestinataires() {
    // Returns the stored list itself, not a copy, so changes made through it show up in this
    // object, in equals and hashCode, and in the JSON written later.
    return destinataires;
  }

  public void setDestinataires(List<String> destinataires) {
    this.destinataires = destinataires;
  }


  public Dossier etablissementDemandeur(String etablissementDemandeur) {
    this.etablissementDemandeur = etablissementDemandeur;
    return this;
  }

  /**
   * Get etablissementDemandeur
   * @return etablissementDemandeur
   */
  @javax.annotation.Nullable
  public String getEtablissementDemandeur() {
    return etablissementDemandeur;
  }

  public void setEtablissementDemandeur(String etablissementDemandeur) {
    this.etablissementDemandeur = etablissementDemandeur;
  }


  public Dossier etapeWorkflow(String etapeWorkflow) {
    this.etapeWorkflow = etapeWorkflow;
    return this;
  }

  /**
   * Get etapeWorkflow
   * @return etapeWorkflow
   */
  @javax.annotation.Nullable
  public String getEtapeWorkflow() {
    return etapeWorkflow;
  }

  public void setEtapeWorkflow(String etapeWorkflow) {
    this.etapeWorkflow = etapeWorkflow;
  }


  public Dossier etatPriseEnCharge(EtatPriseEnChargeEnum etatPriseEnCharge) {
    this.etatPriseEnCharge = etatPriseEnCharge;
    return this;
  }

  /**
   * Get etatPriseEnCharge
   * @return etatPriseEnCharge
   */
  @javax.annotation.Nullable
  public EtatPriseEnChargeEnum getEtatPriseEnCharge() {
    return etatPriseEnCharge;
  }

  public void setEtatPriseEnCharge(EtatPriseEnChargeEnum etatPriseEnCharge) {
    this.etatPriseEnCharge = etatPriseEnCharge;
  }


  public Dossier idDossier(String idDossier) {
    this.idDossier = idDossier;
    return this;
  }

  /**
   * Get idDossier
   * @return idDossier
   */
  @javax.annotation.Nullable
  public String getIdDossier() {
    return idDossier;
  }

  public void setIdDossier(String idDossier) {
    this.idDossier = idDossier;
  }


  public Dossier ins(String ins) {
    this.ins = ins;
    return this;
  }

  /**
   * Get ins
   * @return ins
   */
  @javax.annotation.Nullable
  public String getIns() {
    return ins;
  }

  public void setIns(String ins) {
    this.ins = ins;
  }


  public Dossier ipp(String ipp) {
    this.ipp = ipp;
    return this;
  }

  /**
   * Get ipp
   * @return ipp
   */
  @javax.annotation.Nullable
  public String getIpp() {
    return ipp;
  }

  public void setIpp(String ipp) {
    this.ipp = ipp;
  }


  /**
   * Replaces the free-field list reference as given; earlier added items are dropped and later
   * addListeChampLibreItem calls append to the list passed here.
   */
  public Dossier listeChampLibre(List<ChampLibre> listeChampLibre) {
    this.listeChampLibre = listeChampLibre;
    return this;
  }

  /**
   * Get listeChampLibre
   * @return listeChampLibre
   */
  @javax.annotation.Nullable
  public List<ChampLibre> getListeChampLibre() {
    return listeChampLibre;
  }

  public void setListeChampLibre(List<ChampLibre> listeChampLibre) {
    this.listeChampLibre = listeChampLibre;
  }


  public Dossier listeDiffusionSuivi(String listeDiffusionSuivi) {
    this.listeDiffusionSuivi = listeDiffusionSuivi;
    return this;
  }

  /**
   * Get listeDiffusionSuivi
   * @return listeDiffusionSuivi
   */
  @javax.annotation.Nullable
  public String getListeDiffusionSuivi() {
    return listeDiffusionSuivi;
  }

  public void setListeDiffusionSuivi(String listeDiffusionSuivi) {
    this.listeDiffusionSuivi = listeDiffusionSuivi;
  }


  /**
   * Replaces the symptom id list as given; later addListeIdSymptomeItem calls append to this same
   * list object.
   */
  public Dossier listeIdSymptome(List<Integer> listeIdSymptome) {
    this.listeIdSymptome = listeIdSymptome;
    return this;
  }

  /**
   * Get listeIdSymptome
   * @return listeIdSymptome
   */
  @javax.annotation.Nullable
  public List<Integer> getListeIdSymptome() {
    return listeIdSymptome;
  }

  public void setListeIdSymptome(List<Integer> listeIdSymptome) {
    this.listeIdSymptome = listeIdSymptome;
  }


  public Dossier listeOrigineChamps(ListeOrigine listeOrigineChamps) {
    this.listeOrigineChamps = listeOrigineChamps;
    return this;
  }

  /**
   * Get listeOrigineChamps
   * @return listeOrigineChamps
   */
  @javax.annotation.Nullable
  public ListeOrigine getListeOrigineChamps() {
    return listeOrigineChamps;
  }

  public void setListeOrigineChamps(ListeOrigine listeOrigineChamps) {
    this.listeOrigineChamps = listeOrigineChamps;
  }


  public Dossier loginCreateur(String loginCreateur) {
    this.loginCreateur = loginCreateur;
    return this;
  }

  /**
   * Get loginCreateur
   * @return loginCreateur
   */
  @javax.annotation.Nullable
  public String getLoginCreateur() {
    return loginCreateur;
  }

  public void setLoginCreateur(String loginCreateur) {
    this.loginCreateur = loginCreateur;
  }


  public Dossier loginPriseEnCharge(String loginPriseEnCharge) {
    this.loginPriseEnCharge = loginPriseEnCharge;
    return this;
  }

  /**
   * Get loginPriseEnCharge
   * @return loginPriseEnCharge
   */
  @javax.annotation.Nullable
  public String getLoginPriseEnCharge() {
    return loginPriseEnCharge;
  }

  public void setLoginPriseEnCharge(String loginPriseEnCharge) {
    this.loginPriseEnCharge = loginPriseEnCharge;
  }


  public Dossier mailDemandeur(String mailDemandeur) {
    this.mailDemandeur = mailDemandeur;
    return this;
  }

  /**
   * Get mailDemandeur
   * @return mailDemandeur
   */
  @javax.annotation.Nullable
  public String getMailDemandeur() {
    return mailDemandeur;
  }

  public void setMailDemandeur(String mailDemandeur) {
    this.mailDemandeur = mailDemandeur;
  }


  public Dossier nomDemandeur(String nomDemandeur) {
    this.nomDemandeur = nomDemandeur;
    return this;
  }

  /**
   * Get nomDemandeur
   * @return nomDemandeur
   */
  @javax.annotation.Nullable
  public String getNomDemandeur() {
    return nomDemandeur;
  }

  public void setNomDemandeur(String nomDemandeur) {
    this.nomDemandeur = nomDemandeur;
  }


  public Dossier nombrePlaie(String nombrePlaie) {
    this.nombrePlaie = nombrePlaie;
    return this;
  }

  /**
   * Get nombrePlaie
   * @return nombrePlaie
   */
  @javax.annotation.Nullable
  public String getNombrePlaie() {
    return nombrePlaie;
  }

  public void setNombrePlaie(String nombrePlaie) {
    this.nombrePlaie = nombrePlaie;
  }


  public Dossier numeroBeneficiaire(String numeroBeneficiaire) {
    this.numeroBeneficiaire = numeroBeneficiaire;
    return this;
  }

  /**
   * Get numeroBeneficiaire
   * @return numeroBeneficiaire
   */
  @javax.annotation.Nullable
  public String getNumeroBeneficiaire() {
    return numeroBeneficiaire;
  }

  public void setNumeroBeneficiaire(String numeroBeneficiaire) {
    this.numeroBeneficiaire = numeroBeneficiaire;
  }


  public Dossier numeroSejour(String numeroSejour) {
    this.numeroSejour = numeroSejour;
    return this;
  }

  /**
   * Get numeroSejour
   * @return numeroSejour
   */
  @javax.annotation.Nullable
  public String getNumeroSejour() {
    return numeroSejour;
  }

  public void setNumeroSejour(String numeroSejour) {
    this.numeroSejour = numeroSejour;
  }


  /**
   * Stores the PatientMobile reference, not a copy, so changes made to that object after this call
   * alter this dossier's equals, hashCode and toString results.
   */
  public Dossier patient(PatientMobile patient) {
    this.patient = patient;
    return this;
  }

  /**
   * Get patient
   * @return patient
   */
  @javax.annotation.Nullable
  public PatientMobile getPatient() {
    return patient;
  }

  public void setPatient(PatientMobile patient) {
    this.patient = patient;
  }


  public Dossier prenomDemandeur(String prenomDemandeur) {
    this.prenomDemandeur = prenomDemandeur;
    return this;
  }

  /**
   * Get prenomDemandeur
   * @return prenomDemandeur
   */
  @javax.annotation.Nullable
  public String getPrenomDemandeur() {
    return prenomDemandeur;
  }

  public void setPrenomDemandeur(String prenomDemandeur) {
    this.prenomDemandeur = prenomDemandeur;
  }


  public Dossier prioritaire(Boolean prioritaire) {
    this.prioritaire = prioritaire;
    return this;
  }

  /**
   * Get prioritaire
   * @return prioritaire
   */
  @javax.annotation.Nullable
  public Boolean isPrioritaire() {
    // Returns the boxed value; an unset priority flag is null, distinct from false, and must not
    // be unboxed without a null check.
    return prioritaire;
  }

  public void setPrioritaire(Boolean prioritaire) {
    this.prioritaire = prioritaire;
  }


  public Dossier symptomes(String symptomes) {
    this.symptomes = symptomes;
    return this;
  }

  /**
   * Get symptomes
   * @return symptomes
   */
  @javax.annotation.Nullable
  public String getSymptomes() {
    return symptomes;
  }

  public void setSymptomes(String symptomes) {
    this.symptomes = symptomes;
  }


  public Dossier typeDemande(String typeDemande) {
    this.typeDemande = typeDemande;
    return this;
  }

  /**
   * Get typeDemande
   * @return typeDemande
   */
  @javax.annotation.Nullable
  public String getTypeDemande() {
    return typeDemande;
  }

  public void setTypeDemande(String typeDemande) {
    this.typeDemande = typeDemande;
  }


  public Dossier typeDemandeId(Integer typeDemandeId) {
    this.typeDemandeId = typeDemandeId;
    return this;
  }

  /**
   * Get typeDemandeId
   * @return typeDemandeId
   */
  @javax.annotation.Nullable
  public Integer getTypeDemandeId() {
    return typeDemandeId;
  }

  public void setTypeDemandeId(Integer typeDemandeId) {
    this.typeDemandeId = typeDemandeId;
  }


  public Dossier urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

  /**
   * Get urgent
   * @return urgent
   */
  @javax.annotation.Nullable
  public Boolean isUrgent() {
    // Boxed like the other flags, so null means unset; urgent and prioritaire are independent
    // fields and nothing here ties one to the other.
    return urgent;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }


  public Dossier xmlCVB64(String xmlCVB64) {
    this.xmlCVB64 = xmlCVB64;
    return this;
  }

  /**
   * Get xmlCVB64
   * @return xmlCVB64
   */
  @javax.annotation.Nullable
  public String getXmlCVB64() {
    return xmlCVB64;
  }

  public void setXmlCVB64(String xmlCVB64) {
    this.xmlCVB64 = xmlCVB64;
  }

  /**
   * Value equality across every field, so two separately built dossiers with the same content
   * compare equal even when they are distinct objects.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // Dossier even when all field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Dossier dossier = (Dossier) o;
    // Each field goes through Objects.equals, so two nulls count as equal, and lists compare
    // element by element in order; a dossier whose destinataires is null is not equal to one
    // holding an empty list, which happens when one side used addDestinatairesItem and the other
    // did not.
    return Objects.equals(this.patient, dossier.patient) &&
      Objects.equals(this.idDossier, dossier.idDossier) &&
      Objects.equals(this.ins, dossier.ins) &&
      Objects.equals(this.ipp, dossier.ipp) &&
      Objects.equals(this.numeroSejour, dossier.numeroSejour) &&
      Objects.equals(this.typeDemandeId, dossier.typeDemandeId) &&
      Objects.equals(this.typeDemande, dossier.typeDemande) &&
      Objects.equals(this.urgent, dossier.urgent) &&
      Objects.equals(this.loginCreateur, dossier.loginCreateur) &&
      Objects.equals(this.nomDemandeur, dossier.nomDemandeur) &&
      Objects.equals(this.prenomDemandeur, dossier.prenomDemandeur) &&
      Objects.equals(this.etablissementDemandeur, dossier.etablissementDemandeur) &&
      Objects.equals(this.mailDemandeur, dossier.mailDemandeur) &&
      Objects.equals(this.commentaire, dossier.commentaire) &&
      Objects.equals(this.destinataires, dossier.destinataires) &&
      Objects.equals(this.dateAdmission, dossier.dateAdmission) &&
      Objects.equals(this.accordPatient, dossier.accordPatient) &&
      Objects.equals(this.commentaireAccordPatient, dossier.commentaireAccordPatient) &&
      Objects.equals(this.listeIdSymptome, dossier.listeIdSymptome) &&
      Objects.equals(this.symptomes, dossier.symptomes) &&
      Objects.equals(this.dateCreation, dossier.dateCreation) &&
      Objects.equals(this.codeDossier, dossier.codeDossier) &&
      Objects.equals(this.xmlCVB64, dossier.xmlCVB64) &&
      Objects.equals(this.numeroBeneficiaire, dossier.numeroBeneficiaire) &&
      Objects.equals(this.listeOrigineChamps, dossier.listeOrigineChamps) &&
      Objects.equals(this.etapeWorkflow, dossier.etapeWorkflow) &&
      Objects.equals(this.listeDiffusionSuivi, dossier.listeDiffusionSuivi) &&
      Objects.equals(this.nombrePlaie, dossier.nombrePlaie) &&
      Objects.equals(this.alerteWorkflow, dossier.alerteWorkflow) &&
      Objects.equals(this.prioritaire, dossier.prioritaire) &&
      Objects.equals(this.listeChampLibre, dossier.listeChampLibre) &&
      Objects.equals(this.etatPriseEnCharge, dossier.etatPriseEnCharge) &&
      Objects.equals(this.loginPriseEnCharge, dossier.loginPriseEnCharge);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, keeping the two consistent; because every field is
    // mutable, changing any of them after the object is placed in a HashSet or used as a HashMap
    // key changes its hash and leaves the entry unreachable.
    return Objects.hash(patient, idDossier, ins, ipp, numeroSejour, typeDemandeId, typeDemande, urgent, loginCreateur, nomDemandeur, prenomDemandeur, etablissementDemandeur, mailDemandeur, commentaire, destinataires, dateAdmission, accordPatient, commentaireAccordPatient, listeIdSymptome, symptomes, dateCreation, codeDossier, xmlCVB64, numeroBeneficiaire, listeOrigineChamps, etapeWorkflow, listeDiffusionSuivi, nombrePlaie, alerteWorkflow, prioritaire, listeChampLibre, etatPriseEnCharge, loginPriseEnCharge);
  }

  @Override
  public String toString() {
    // Builds a block of one "name: value" line per field, each indented by four spaces, inside
    // "class Dossier { ... }"; the field order follows equals rather than declaration order, and
    // any field added to the class must be added here, in equals and in hashCode by hand.
    return "class Dossier {\n" +
      "    patient: " + toIndentedString(patient) + "\n" +
      "    idDossier: " + toIndentedString(idDossier) + "\n" +
      "    ins: " + toIndentedString(ins) + "\n" +
      "    ipp: " + toIndentedString(ipp) + "\n" +
      "    numeroSejour: " + toIndentedString(numeroSejour) + "\n" +
      "    typeDemandeId: " + toIndentedString(typeDemandeId) + "\n" +
      "    typeDemande: " + toIndentedString(typeDemande) + "\n" +
      "    urgent: " + toIndentedString(urgent) + "\n" +
      "    loginCreateur: " + toIndentedString(loginCreateur) + "\n" +
      "    nomDemandeur: " + toIndentedString(nomDemandeur) + "\n" +
      "    prenomDemandeur: " + toIndentedString(prenomDemandeur) + "\n" +
      "    etablissementDemandeur: " + toIndentedString(etablissementDemandeur) + "\n" +
      "    mailDemandeur: " + toIndentedString(mailDemandeur) + "\n" +
      "    commentaire: " + toIndentedString(commentaire) + "\n" +
      "    destinataires: " + toIndentedString(destinataires) + "\n" +
      "    dateAdmission: " + toIndentedString(dateAdmission) + "\n" +
      "    accordPatient: " + toIndentedString(accordPatient) + "\n" +
      "    commentaireAccordPatient: " + toIndentedString(commentaireAccordPatient) + "\n" +
      "    listeIdSymptome: " + toIndentedString(listeIdSymptome) + "\n" +
      "    symptomes: " + toIndentedString(symptomes) + "\n" +
      "    dateCreation: " + toIndentedString(dateCreation) + "\n" +
      "    codeDossier: " + toIndentedString(codeDossier) + "\n" +
      "    xmlCVB64: " + toIndentedString(xmlCVB64) + "\n" +
      "    numeroBeneficiaire: " + toIndentedString(numeroBeneficiaire) + "\n" +
      "    listeOrigineChamps: " + toIndentedString(listeOrigineChamps) + "\n" +
      "    etapeWorkflow: " + toIndentedString(etapeWorkflow) + "\n" +
      "    listeDiffusionSuivi: " + toIndentedString(listeDiffusionSuivi) + "\n" +
      "    nombrePlaie: " + toIndentedString(nombrePlaie) + "\n" +
      "    alerteWorkflow: " + toIndentedString(alerteWorkflow) + "\n" +
      "    prioritaire: " + toIndentedString(prioritaire) + "\n" +
      "    listeChampLibre: " + toIndentedString(listeChampLibre) + "\n" +
      "    etatPriseEnCharge: " + toIndentedString(etatPriseEnCharge) + "\n" +
      "    loginPriseEnCharge: " + toIndentedString(loginPriseEnCharge) + "\n" +
      "}";
  }

  /**
   * Gets or Sets accordPatient
   */
  @JsonAdapter(AccordPatientEnum.Adapter.class)
  public enum AccordPatientEnum {
    /**
     * Each constant carries a separate wire string that differs from its Java name, so OUI is
     * written to JSON as "ACCORD_PATIENT_OUI" and only that exact string reads back as OUI; the
     * bare name "OUI" in JSON is rejected.
     */
    INDEFINI("ACCORD_PATIENT_INDEFINI"),
    OUI("ACCORD_PATIENT_OUI"),
    NON("ACCORD_PATIENT_NON");

    /**
     * The wire string sent and expected in JSON; it is set once by the constructor and not changed
     * afterwards.
     */
    private String value;

    AccordPatientEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so OUI prints as
      // "ACCORD_PATIENT_OUI" in Dossier.toString and in string concatenation, while name() still
      // gives "OUI".
      return String.valueOf(value);
    }

    /**
     * Maps a wire string back to its constant by scanning values() in declaration order and
     * comparing with equals, which is case-sensitive and exact: "accord_patient_oui" or a string
     * with trailing spaces matches nothing.
     */
    public static AccordPatientEnum fromValue(String value) {
      for (AccordPatientEnum b : AccordPatientEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached when no constant matches, including a null argument, since b.value.equals(null) is
      // false for every constant; the failure is an IllegalArgumentException rather than a null
      // result.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<AccordPatientEnum> {
      @Override
      public void write(JsonWriter jsonWriter, AccordPatientEnum enumeration) throws IOException {
        // Emits the wire string as a JSON string value, for example NON becomes
        // "ACCORD_PATIENT_NON".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AccordPatientEnum read(JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and hands it to fromValue for lookup.
        String value = jsonReader.nextString();
        // An unrecognised string makes fromValue throw, and the exception leaves read, so one
        // unknown value stops the whole dossier from being parsed instead of leaving this field
        // null.
        return AccordPatientEnum.fromValue(value);
      }
    }
  }

  /**
   * Gets or Sets etatPriseEnCharge
   */
  @JsonAdapter(EtatPriseEnChargeEnum.Adapter.class)
  public enum EtatPriseEnChargeEnum {
    /**
     * Unlike AccordPatientEnum, each constant's wire string here is identical to its Java name, so
     * NE_RIEN_AFFICHER is written as "NE_RIEN_AFFICHER"; the two still live apart, so renaming a
     * constant does not change its JSON form.
     */
    NE_RIEN_AFFICHER("NE_RIEN_AFFICHER"),
    EN_ATTENTE_PRISE_EN_CHARGE("EN_ATTENTE_PRISE_EN_CHARGE"),
    DOIT_ETRE_PRIS_EN_CHARGE("DOIT_ETRE_PRIS_EN_CHARGE"),
    JAI_PRIS_EN_CHARGE("JAI_PRIS_EN_CHARGE"),
    PRIS_EN_CHARGE_PAR("PRIS_EN_CHARGE_PAR"),
    TOUS_LES_EXPERT_ONT_DECLINE("TOUS_LES_EXPERT_ONT_DECLINE");

    /**
     * The wire string for this state, assigned once in the constructor and used by getValue,
     * toString, fromValue and the adapter.
     */
    private String value;

    EtatPriseEnChargeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string; for this enum it happens to equal name(), but code should call
      // getValue when it needs the JSON form.
      return String.valueOf(value);
    }

    /**
     * Same exact, case-sensitive linear lookup as AccordPatientEnum.fromValue; a null argument or
     * an unknown state such as a newly added server value falls through to the exception below.
     */
    public static EtatPriseEnChargeEnum fromValue(String value) {
      for (EtatPriseEnChargeEnum b : EtatPriseEnChargeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<EtatPriseEnChargeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, EtatPriseEnChargeEnum enumeration) throws IOException {
        // Writes the state's wire string as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public EtatPriseEnChargeEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // A state string not listed among the six constants throws here, and parsing of the
        // enclosing dossier fails with it.
        return EtatPriseEnChargeEnum.fromValue(value);
      }
    }
  }
}

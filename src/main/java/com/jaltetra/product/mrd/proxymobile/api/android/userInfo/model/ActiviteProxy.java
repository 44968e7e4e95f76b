/*
 * Holds a flat record of 38 values as a plain mutable object that Gson maps to and from JSON, each
 * field bound to its JSON key through a public name constant. Every field has a chainable method
 * that assigns and returns this, a void setter, and a getter marked nullable; the two list fields
 * also get an add-item method that creates the list on first use. No method validates or copies
 * input, so any field may stay null and a list passed in stays shared with the caller. equals,
 * hashCode and toString all walk the same fields in declaration order, and toString indents nested
 * values through one private helper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every instance starts empty and is filled either by Gson from JSON or by the chained methods;
 * nothing is final, so the same object can be changed after it has been compared, hashed or
 * printed.
 */
public class ActiviteProxy {

  /**
   * The annotation takes the JSON key from the constant declared just below. Java allows this
   * forward use because the constant is a compile-time String. Gson uses that key both when
   * reading and when writing, so renaming the Java field alone keeps the JSON format unchanged.
   */
  @SerializedName(SERIALIZED_NAME_ACTIVITE_PRINCIPALE)
  private String activitePrincipale;
  /**
   * Public so other code can name the JSON key without repeating the literal; changing this value
   * changes the key Gson reads and writes for activitePrincipale, and old payloads using the
   * former key would then leave the field null.
   */
  public static final String SERIALIZED_NAME_ACTIVITE_PRINCIPALE = "activitePrincipale";

  /**
   * A nested object rather than text, so Gson maps a nested JSON object into StructureBeanIdProxy;
   * equals and hashCode below rely on that type's own equals and hashCode for this field.
   */
  @SerializedName(SERIALIZED_NAME_ADRESSE_RATTACHEMENT)
  private StructureBeanIdProxy adresseRattachement;
  public static final String SERIALIZED_NAME_ADRESSE_RATTACHEMENT = "adresseRattachement";

  @SerializedName(SERIALIZED_NAME_BOITE_POSTALE)
  private String boitePostale;
  public static final String SERIALIZED_NAME_BOITE_POSTALE = "boitePostale";

  @SerializedName(SERIALIZED_NAME_CADRE)
  private String cadre;
  public static final String SERIALIZED_NAME_CADRE = "cadre";

  @SerializedName(SERIALIZED_NAME_CEDEX)
  private String cedex;
  public static final String SERIALIZED_NAME_CEDEX = "cedex";

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";

  @SerializedName(SERIALIZED_NAME_COMPLEMENT_ADRESSE)
  private String complementAdresse;
  public static final String SERIALIZED_NAME_COMPLEMENT_ADRESSE = "complementAdresse";

  /**
   * dateDebut, dateFin and dateFinPrevue are independent: no method compares them, so an end value
   * earlier than the start is stored exactly as given.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
  private OffsetDateTime dateDebut;
  public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";

  @SerializedName(SERIALIZED_NAME_DATE_FIN)
  private OffsetDateTime dateFin;
  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";

  @SerializedName(SERIALIZED_NAME_DATE_FIN_PREVUE)
  private OffsetDateTime dateFinPrevue;
  public static final String SERIALIZED_NAME_DATE_FIN_PREVUE = "dateFinPrevue";

  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;
  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";

  @SerializedName(SERIALIZED_NAME_DISCIPLINE)
  private String discipline;
  public static final String SERIALIZED_NAME_DISCIPLINE = "discipline";

  @SerializedName(SERIALIZED_NAME_ENTITE_JURIDIQUE)
  private StructureBeanIdProxy entiteJuridique;
  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE = "entiteJuridique";

  @SerializedName(SERIALIZED_NAME_ENTITE_JURIDIQUE_MISSION)
  private StructureBeanIdProxy entiteJuridiqueMission;
  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_MISSION = "entiteJuridiqueMission";

  /**
   * Stays null until fonctionLocalisee, setFonctionLocalisee or addFonctionLocaliseeItem assigns
   * it. A null list and an empty list are different states here: equals treats them as unequal and
   * toString prints "null" versus "[]".
   */
  @SerializedName(SERIALIZED_NAME_FONCTION_LOCALISEE)
  private List<FonctionLocalisee> fonctionLocalisee;
  public static final String SERIALIZED_NAME_FONCTION_LOCALISEE = "fonctionLocalisee";

  @SerializedName(SERIALIZED_NAME_GRADE)
  private String grade;
  public static final String SERIALIZED_NAME_GRADE = "grade";

  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private String identifiant;
  public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";

  @SerializedName(SERIALIZED_NAME_INTITULE)
  private String intitule;
  public static final String SERIALIZED_NAME_INTITULE = "intitule";

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;
  public static final String SERIALIZED_NAME_MAIL = "mail";

  @SerializedName(SERIALIZED_NAME_MATRICULE)
  private String matricule;
  public static final String SERIALIZED_NAME_MATRICULE = "matricule";

  @SerializedName(SERIALIZED_NAME_MISSIONS)
  private String missions;
  public static final String SERIALIZED_NAME_MISSIONS = "missions";

  @SerializedName(SERIALIZED_NAME_MODE_EXERCICE)
  private String modeExercice;
  public static final String SERIALIZED_NAME_MODE_EXERCICE = "modeExercice";

  @SerializedName(SERIALIZED_NAME_MODE_SAISIE)
  private String modeSaisie;
  public static final String SERIALIZED_NAME_MODE_SAISIE = "modeSaisie";

  @SerializedName(SERIALIZED_NAME_NATURE)
  private String nature;
  public static final String SERIALIZED_NAME_NATURE = "nature";

  @SerializedName(SERIALIZED_NAME_NUMERO_BADGE)
  private String numeroBadge;
  public static final String SERIALIZED_NAME_NUMERO_BADGE = "numeroBadge";

  @SerializedName(SERIALIZED_NAME_PAYS)
  private String pays;
  public static final String SERIALIZED_NAME_PAYS = "pays";

  @SerializedName(SERIALIZED_NAME_POSTAL_CODE)
  private String postalCode;
  public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";

  @SerializedName(SERIALIZED_NAME_RESPONSABLE)
  private String responsable;
  public static final String SERIALIZED_NAME_RESPONSABLE = "responsable";

  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;
  public static final String SERIALIZED_NAME_RUE = "rue";

  @SerializedName(SERIALIZED_NAME_SITE)
  private StructureBeanIdProxy site;
  public static final String SERIALIZED_NAME_SITE = "site";

  @SerializedName(SERIALIZED_NAME_STATUT)
  private String statut;
  public static final String SERIALIZED_NAME_STATUT = "statut";

  @SerializedName(SERIALIZED_NAME_STATUT_HOSPITALIER)
  private String statutHospitalier;
  public static final String SERIALIZED_NAME_STATUT_HOSPITALIER = "statutHospitalier";

  /**
   * Same null-until-first-use rule as fonctionLocalisee; the order and duplicates of the strings
   * are kept as given.
   */
  @SerializedName(SERIALIZED_NAME_TAGS)
  private List<String> tags;
  public static final String SERIALIZED_NAME_TAGS = "tags";

  /**
   * Kept as a String, so no numeric parsing or range check happens; "50" and "50.0" are different
   * values for equals.
   */
  @SerializedName(SERIALIZED_NAME_TAUX_ACTIVITE)
  private String tauxActivite;
  public static final String SERIALIZED_NAME_TAUX_ACTIVITE = "tauxActivite";

  @SerializedName(SERIALIZED_NAME_TEL_INTERNE)
  private String telInterne;
  public static final String SERIALIZED_NAME_TEL_INTERNE = "telInterne";

  @SerializedName(SERIALIZED_NAME_TELEPHONE_NUMBER)
  private String telephoneNumber;
  public static final String SERIALIZED_NAME_TELEPHONE_NUMBER = "telephoneNumber";

  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;
  public static final String SERIALIZED_NAME_VILLE = "ville";

  /**
   * Last field in declaration order, and equals, hashCode and toString all list it last; a new
   * field has to be added to all three by hand, or two objects differing only in that field would
   * compare equal.
   */
  @SerializedName(SERIALIZED_NAME_REFERENCE)
  private String reference;
  public static final String SERIALIZED_NAME_REFERENCE = "reference";

  /**
   * Leaves every field null; Gson can instantiate the class through this no-argument constructor
   * and then fill only the keys present in the JSON.
   */
  public ActiviteProxy() {
  }

  /**
   * Chainable variant of the setter: it assigns and returns this, so calls can be strung together,
   * e.g. new ActiviteProxy().cadre("x").grade("y") yields one object with both fields set. All
   * other same-named methods follow this pattern.
   */
  public ActiviteProxy activitePrincipale(String activitePrincipale) {
    
    this.activitePrincipale = activitePrincipale;
    return this;
  }

   /**
   * Get activitePrincipale
   * @return activitePrincipale
  **/
  @Nullable
  public String getActivitePrincipale() {
    // Returns the stored value as is, null if it was never set or was absent from the JSON;
    // @Nullable is only a hint to tools and enforces nothing at runtime.
    return activitePrincipale;
  }

  /**
   * Same assignment as the chainable method, but returns void in the getter/setter bean style;
   * passing null clears the field.
   */
  public void setActivitePrincipale(String activitePrincipale) {
    this.activitePrincipale = activitePrincipale;
  }

  /**
   * Stores the reference it receives, not a copy, so later changes to that StructureBeanIdProxy
   * show up here and change the result of equals and hashCode.
   */
  public ActiviteProxy adresseRattachement(StructureBeanIdProxy adresseRattachement) {
    
    this.adresseRattachement = adresseRattachement;
    return this;
  }

   /**
   * Get adresseRattachement
   * @return adresseRattachement
  **/
  @Nullable
  public StructureBeanIdProxy getAdresseRattachement() {
    return adresseRattachement;
  }

  public void setAdresseRattachement(StructureBeanIdProxy adresseRattachement) {
    this.adresseRattachement = adresseRattachement;
  }

  public ActiviteProxy boitePostale(String boitePostale) {
    
    this.boitePostale = boitePostale;
    return this;
  }

   /**
   * Get boitePostale
   * @return boitePostale
  **/
  @Nullable
  public String getBoitePostale() {
    return boitePostale;
  }

  public void setBoitePostale(String boitePostale) {
    this.boitePostale = boitePostale;
  }

  public ActiviteProxy cadre(String cadre) {
    
    this.cadre = cadre;
    return this;
  }

   /**
   * Get cadre
   * @return cadre
  **/
  @Nullable
  public String getCadre() {
    return cadre;
  }

  public void setCadre(String cadre) {
    this.cadre = cadre;
  }

  public ActiviteProxy cedex(String cedex) {
    
    this.cedex = cedex;
    return this;
  }

   /**
   * Get cedex
   * @return cedex
  **/
  @Nullable
  public String getCedex() {
    return cedex;
  }

  public void setCedex(String cedex) {
    this.cedex = cedex;
  }

  public ActiviteProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }

  public ActiviteProxy complementAdresse(String complementAdresse) {
    
    this.complementAdresse = complementAdresse;
    return this;
  }

   /**
   * Get complementAdresse
   * @return complementAdresse
  **/
  @Nullable
  public String getComplementAdresse() {
    return complementAdresse;
  }

  public void setComplementAdresse(String complementAdresse) {
    this.complementAdresse = complementAdresse;
  }

  public ActiviteProxy dateDebut(OffsetDateTime dateDebut) {
    
    this.dateDebut = dateDebut;
    return this;
  }

   /**
   * Get dateDebut
   * @return dateDebut
  **/
  @Nullable
  public OffsetDateTime getDateDebut() {
    return dateDebut;
  }

  public void setDateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
  }

  public ActiviteProxy dateFin(OffsetDateTime dateFin) {
    
    this.dateFin = dateFin;
    return this;
  }

   /**
   * Get dateFin
   * @return dateFin
  **/
  @Nullable
  public OffsetDateTime getDateFin() {
    return dateFin;
  }

  public void setDateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
  }

  public ActiviteProxy dateFinPrevue(OffsetDateTime dateFinPrevue) {
    
    this.dateFinPrevue = dateFinPrevue;
    return this;
  }

   /**
   * Get dateFinPrevue
   * @return dateFinPrevue
  **/
  @Nullable
  public OffsetDateTime getDateFinPrevue() {
    return dateFinPrevue;
  }

  public void setDateFinPrevue(OffsetDateTime dateFinPrevue) {
    this.dateFinPrevue = dateFinPrevue;
  }

  public ActiviteProxy departement(String departement) {
    
    this.departement = departement;
    return this;
  }

   /**
   * Get departement
   * @return departement
  **/
  @Nullable
  public String getDepartement() {
    return departement;
  }

  public void setDepartement(String departement) {
    this.departement = departement;
  }

  public ActiviteProxy discipline(String discipline) {
    
    this.discipline = discipline;
    return this;
  }

   /**
   * Get discipline
   * @return discipline
  **/
  @Nullable
  public String getDiscipline() {
    return discipline;
  }

  public void setDiscipline(String discipline) {
    this.discipline = discipline;
  }

  public ActiviteProxy entiteJuridique(StructureBeanIdProxy entiteJuridique) {
    
    this.entiteJuridique = entiteJuridique;
    return this;
  }

   /**
   * Get entiteJuridique
   * @return entiteJuridique
  **/
  @Nullable
  public StructureBeanIdProxy getEntiteJuridique() {
    return entiteJuridique;
  }

  public void setEntiteJuridique(StructureBeanIdProxy entiteJuridique) {
    this.entiteJuridique = entiteJuridique;
  }

  public ActiviteProxy entiteJuridiqueMission(StructureBeanIdProxy entiteJuridiqueMission) {
    
    this.entiteJuridiqueMission = entiteJuridiqueMission;
    return this;
  }

   /**
   * Get entiteJuridiqueMission
   * @return entiteJuridiqueMission
  **/
  @Nullable
  public StructureBeanIdProxy getEntiteJuridiqueMission() {
    return entiteJuridiqueMission;
  }

  public void setEntiteJuridiqueMission(StructureBeanIdProxy entiteJuridiqueMission) {
    this.entiteJuridiqueMission = entiteJuridiqueMission;
  }

  /**
   * Keeps the caller's list itself. A later addFonctionLocaliseeItem appends to that same list, so
   * the list given here must accept add; an unmodifiable list would throw at that point.
   */
  public ActiviteProxy fonctionLocalisee(List<FonctionLocalisee> fonctionLocalisee) {
    
    this.fonctionLocalisee = fonctionLocalisee;
    return this;
  }

  /**
   * Appends one element and returns this for chaining. Trace: on a fresh object the field is null,
   * the first call creates an empty ArrayList and adds, giving size 1; a second call reuses that
   * list, giving size 2. A null item is accepted and stored as an element.
   */
  public ActiviteProxy addFonctionLocaliseeItem(FonctionLocalisee fonctionLocaliseeItem) {
    // Without this lazy creation, adding right after construction, or after a JSON payload without
    // the key, would throw NullPointerException on the null field.
    if (this.fonctionLocalisee == null) {
      this.fonctionLocalisee = new ArrayList<FonctionLocalisee>();
    }
    this.fonctionLocalisee.add(fonctionLocaliseeItem);
    return this;
  }

   /**
   * Get fonctionLocalisee
   * @return fonctionLocalisee
  **/
  @Nullable
  public List<FonctionLocalisee> getFonctionLocalisee() {
    // Returns the live list, so callers that add to or remove from it change this object and
    // therefore its equals and hashCode results.
    return fonctionLocalisee;
  }

  /**
   * Setting null discards the current list; the next addFonctionLocaliseeItem then starts a fresh
   * ArrayList instead of appending to the old one.
   */
  public void setFonctionLocalisee(List<FonctionLocalisee> fonctionLocalisee) {
    this.fonctionLocalisee = fonctionLocalisee;
  }

  public ActiviteProxy grade(String grade) {
    
    this.grade = grade;
    return this;
  }

   /**
   * Get grade
   * @return grade
  **/
  @Nullable
  public String getGrade() {
    return grade;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public ActiviteProxy identifiant(String identifiant) {
    
    this.identifiant = identifiant;
    return this;
  }

   /**
   * Get identifiant
   * @return identifiant
  **/
  @Nullable
  public String getIdentifiant() {
    return identifiant;
  }

  public void setIdentifiant(String identifiant) {
    this.identifiant = identifiant;
  }

  public ActiviteProxy intitule(String intitule) {
    
    this.intitule = intitule;
    return this;
  }

   /**
   * Get intitule
   * @return intitule
  **/
  @Nullable
  public String getIntitule() {
    return intitule;
  }

  public void setIntitule(String intitule) {
    this.intitule = intitule;
  }

  public ActiviteProxy mail(String mail) {
    
    this.mail = mail;
    return this;
  }

   /**
   * Get mail
   * @return mail
  **/
  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }

  public ActiviteProxy matricule(String matricule) {
    
    this.matricule = matricule;
    return this;
  }

   /**
   * Get matricule
   * @return matricule
  **/
  @Nullable
  public String getMatricule() {
    return matricule;
  }

  public void setMatricule(String matricule) {
    this.matricule = matricule;
  }

  public ActiviteProxy missions(String missions) {
    
    this.missions = missions;
    return this;
  }

   /**
   * Get missions
   * @return missions
  **/
  @Nullable
  public String getMissions() {
    return missions;
  }

  public void setMissions(String missions) {
    this.missions = missions;
  }

  public ActiviteProxy modeExercice(String modeExercice) {
    
    this.modeExercice = modeExercice;
    return this;
  }

   /**
   * Get modeExercice
   * @return modeExercice
  **/
  @Nullable
  public String getModeExercice() {
    return modeExercice;
  }

  public void setModeExercice(String modeExercice) {
    this.modeExercice = modeExercice;
  }

  public ActiviteProxy modeSaisie(String modeSaisie) {
    
    this.modeSaisie = modeSaisie;
    return this;
  }

   /**
   * Get modeSaisie
   * @return modeSaisie
  **/
  @Nullable
  public String getModeSaisie() {
    return modeSaisie;
  }

  public void setModeSaisie(String modeSaisie) {
    this.modeSaisie = modeSaisie;
  }

  public ActiviteProxy nature(String nature) {
    
    this.nature = nature;
    return this;
  }

   /**
   * Get nature
   * @return nature
  **/
  @Nullable
  public String getNature() {
    return nature;
  }

  public void setNature(String nature) {
    this.nature = nature;
  }

  public ActiviteProxy numeroBadge(String numeroBadge) {
    
    this.numeroBadge = numeroBadge;
    return this;
  }

   /**
   * Get numeroBadge
   * @return numeroBadge
  **/
  @Nullable
  public String getNumeroBadge() {
    return numeroBadge;
  }

  public void setNumeroBadge(String numeroBadge) {
    this.numeroBadge = numeroBadge;
  }

  public ActiviteProxy pays(String pays) {
    
    this.pays = pays;
    return this;
  }

   /**
   * Get pays
   * @return pays
  **/
  @Nullable
  public String getPays() {
    return pays;
  }

  public void setPays(String pays) {
    this.pays = pays;
  }

  public ActiviteProxy postalCode(String postalCode) {
    
    this.postalCode = postalCode;
    return this;
  }

   /**
   * Get postalCode
   * @return postalCode
  **/
  @Nullable
  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public ActiviteProxy responsable(String responsable) {
    
    this.responsable = responsable;
    return this;
  }

   /**
   * Get responsable
   * @return responsable
  **/
  @Nullable
  public String getResponsable() {
    return responsable;
  }

  public void setResponsable(String responsable) {
    this.responsable = responsable;
  }

  public ActiviteProxy rue(String rue) {
    
    this.rue = rue;
    return this;
  }

   /**
   * Get rue
   * @return rue
  **/
  @Nullable
  public String getRue() {
    return rue;
  }

  public void setRue(String rue) {
    this.rue = rue;
  }

  public ActiviteProxy site(StructureBeanIdProxy site) {
    
    this.site = site;
    return this;
  }

   /**
   * Get site
   * @return site
  **/
  @Nullable
  public StructureBeanIdProxy getSite() {
    return site;
  }

  public void setSite(StructureBeanIdProxy site) {
    this.site = site;
  }

  public ActiviteProxy statut(String statut) {
    
    this.statut = statut;
    return this;
  }

   /**
   * Get statut
   * @return statut
  **/
  @Nullable
  public String getStatut() {
    return statut;
  }

  public void setStatut(String statut) {
    this.statut = statut;
  }

  public ActiviteProxy statutHospitalier(String statutHospitalier) {
    
    this.statutHospitalier = statutHospitalier;
    return this;
  }

   /**
   * Get statutHospitalier
   * @return statutHospitalier
  **/
  @Nullable
  public String getStatutHospitalier() {
    return statutHospitalier;
  }

  public void setStatutHospitalier(String statutHospitalier) {
    this.statutHospitalier = statutHospitalier;
  }

  /**
   * Stores the caller's list by reference, with the same sharing rule as fonctionLocalisee: later
   * addTagsItem calls append to that list, so it must be modifiable.
   */
  public ActiviteProxy tags(List<String> tags) {
    
    this.tags = tags;
    return this;
  }

  /**
   * Same lazy creation as addFonctionLocaliseeItem. Duplicates are kept and order is preserved:
   * adding "a", "b", "a" yields [a, b, a], and that order matters to equals.
   */
  public ActiviteProxy addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<String>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Nullable
  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public ActiviteProxy tauxActivite(String tauxActivite) {
    
    this.tauxActivite = tauxActivite;
    return this;
  }

   /**
   * Get tauxActivite
   * @return tauxActivite
  **/
  @Nullable
  public String getTauxActivite() {
    return tauxActivite;
  }

  public void setTauxActivite(String tauxActivite) {
    this.tauxActivite = tauxActivite;
  }

  public ActiviteProxy telInterne(String telInterne) {
    
    this.telInterne = telInterne;
    return this;
  }

   /**
   * Get telInterne
   * @return telInterne
  **/
  @Nullable
  public String getTelInterne() {
    return telInterne;
  }

  public void setTelInterne(String telInterne) {
    this.telInterne = telInterne;
  }

  public ActiviteProxy telephoneNumber(String telephoneNumber) {
    
    this.telephoneNumber = telephoneNumber;
    return this;
  }

   /**
   * Get telephoneNumber
   * @return telephoneNumber
  **/
  @Nullable
  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  public void setTelephoneNumber(String telephoneNumber) {
    this.telephoneNumber = telephoneNumber;
  }

  public ActiviteProxy ville(String ville) {
    
    this.ville = ville;
    return this;
  }

   /**
   * Get ville
   * @return ville
  **/
  @Nullable
  public String getVille() {
    return ville;
  }

  public void setVille(String ville) {
    this.ville = ville;
  }

  public ActiviteProxy reference(String reference) {
    
    this.reference = reference;
    return this;
  }

   /**
   * Get reference
   * @return reference
  **/
  @Nullable
  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  /**
   * Value equality over every field, so two objects built separately from the same JSON compare
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // ActiviteProxy even with identical fields; this keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActiviteProxy activite = (ActiviteProxy) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal. Lists compare
    // element by element in order. OffsetDateTime equality includes the offset, so 10:00+01:00 and
    // 09:00Z are the same instant but make two objects unequal. The && chain stops at the first
    // difference.
    return Objects.equals(this.activitePrincipale, activite.activitePrincipale) &&
            Objects.equals(this.adresseRattachement, activite.adresseRattachement) &&
            Objects.equals(this.boitePostale, activite.boitePostale) &&
            Objects.equals(this.cadre, activite.cadre) &&
            Objects.equals(this.cedex, activite.cedex) &&
            Objects.equals(this.commentaire, activite.commentaire) &&
            Objects.equals(this.complementAdresse, activite.complementAdresse) &&
            Objects.equals(this.dateDebut, activite.dateDebut) &&
            Objects.equals(this.dateFin, activite.dateFin) &&
            Objects.equals(this.dateFinPrevue, activite.dateFinPrevue) &&
            Objects.equals(this.departement, activite.departement) &&
            Objects.equals(this.discipline, activite.discipline) &&
            Objects.equals(this.entiteJuridique, activite.entiteJuridique) &&
            Objects.equals(this.entiteJuridiqueMission, activite.entiteJuridiqueMission) &&
            Objects.equals(this.fonctionLocalisee, activite.fonctionLocalisee) &&
            Objects.equals(this.grade, activite.grade) &&
            Objects.equals(this.identifiant, activite.identifiant) &&
            Objects.equals(this.intitule, activite.intitule) &&
            Objects.equals(this.mail, activite.mail) &&
            Objects.equals(this.matricule, activite.matricule) &&
            Objects.equals(this.missions, activite.missions) &&
            Objects.equals(this.modeExercice, activite.modeExercice) &&
            Objects.equals(this.modeSaisie, activite.modeSaisie) &&
            Objects.equals(this.nature, activite.nature) &&
            Objects.equals(this.numeroBadge, activite.numeroBadge) &&
            Objects.equals(this.pays, activite.pays) &&
            Objects.equals(this.postalCode, activite.postalCode) &&
            Objects.equals(this.responsable, activite.responsable) &&
            Objects.equals(this.rue, activite.rue) &&
            Objects.equals(this.site, activite.site) &&
            Objects.equals(this.statut, activite.statut) &&
            Objects.equals(this.statutHospitalier, activite.statutHospitalier) &&
            Objects.equals(this.tags, activite.tags) &&
            Objects.equals(this.tauxActivite, activite.tauxActivite) &&
            Objects.equals(this.telInterne, activite.telInterne) &&
            Objects.equals(this.telephoneNumber, activite.telephoneNumber) &&
            Objects.equals(this.ville, activite.ville) &&
            Objects.equals(this.reference, activite.reference);
  }

  /**
   * Built from the same fields as equals, so equal objects always get equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and combines their hashes, with a null field
    // contributing 0. Because fields stay mutable, changing one after the object is used as a
    // HashMap key or HashSet element changes this value and later lookups miss it.
    return Objects.hash(activitePrincipale, adresseRattachement, boitePostale, cadre, cedex, commentaire, complementAdresse, dateDebut, dateFin, dateFinPrevue, departement, discipline, entiteJuridique, entiteJuridiqueMission, fonctionLocalisee, grade, identifiant, intitule, mail, matricule, missions, modeExercice, modeSaisie, nature, numeroBadge, pays, postalCode, responsable, rue, site, statut, statutHospitalier, tags, tauxActivite, telInterne, telephoneNumber, ville, reference);
  }


  /**
   * Builds a multi-line text dump meant for reading and logs, not for parsing; it is not the JSON
   * form Gson writes.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line and the closing brace frame the fields, and each field line below starts
    // with four spaces.
    sb.append("class ActiviteProxy {\n");
    
    // Each line is label, value and newline, in declaration order; values go through
    // toIndentedString so a null prints as "null" and a nested multi-line value lines up under its
    // label.
    sb.append("    activitePrincipale: ").append(toIndentedString(activitePrincipale)).append("\n");
    sb.append("    adresseRattachement: ").append(toIndentedString(adresseRattachement)).append("\n");
    sb.append("    boitePostale: ").append(toIndentedString(boitePostale)).append("\n");
    sb.append("    cadre: ").append(toIndentedString(cadre)).append("\n");
    sb.append("    cedex: ").append(toIndentedString(cedex)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    complementAdresse: ").append(toIndentedString(complementAdresse)).append("\n");
    // OffsetDateTime prints in ISO form including its offset, so values that differ only by offset
    // are visible in the output.
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    dateFinPrevue: ").append(toIndentedString(dateFinPrevue)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    discipline: ").append(toIndentedString(discipline)).append("\n");
    sb.append("    entiteJuridique: ").append(toIndentedString(entiteJuridique)).append("\n");
    sb.append("    entiteJuridiqueMission: ").append(toIndentedString(entiteJuridiqueMission)).append("\n");
    // A list prints through its own toString as "[...]" using each element's toString; any
    // newlines inside elements are then indented by the helper like any nested object.
    sb.append("    fonctionLocalisee: ").append(toIndentedString(fonctionLocalisee)).append("\n");
    sb.append("    grade: ").append(toIndentedString(grade)).append("\n");
    sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
    sb.append("    intitule: ").append(toIndentedString(intitule)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    matricule: ").append(toIndentedString(matricule)).append("\n");
    sb.append("    missions: ").append(toIndentedString(missions)).append("\n");
    sb.append("    modeExercice: ").append(toIndentedString(modeExercice)).append("\n");
    sb.append("    modeSaisie: ").append(toIndentedString(modeSaisie)).append("\n");
    sb.append("    nature: ").append(toIndentedString(nature)).append("\n");
    sb.append("    numeroBadge: ").append(toIndentedString(numeroBadge)).append("\n");
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    responsable: ").append(toIndentedString(responsable)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    site: ").append(toIndentedString(site)).append("\n");
    sb.append("    statut: ").append(toIndentedString(statut)).append("\n");
    sb.append("    statutHospitalier: ").append(toIndentedString(statutHospitalier)).append("\n");
    // A null tags field prints "null" and an empty one "[]", which keeps the two states apart in
    // logs.
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    tauxActivite: ").append(toIndentedString(tauxActivite)).append("\n");
    sb.append("    telInterne: ").append(toIndentedString(telInterne)).append("\n");
    sb.append("    telephoneNumber: ").append(toIndentedString(telephoneNumber)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    reference: ").append(toIndentedString(reference)).append("\n");
    // The closing brace has no trailing newline, so when this output is nested in another object's
    // toString the caller's indentation puts the brace at the nested level.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal "null" so a missing field prints instead of throwing
    // NullPointerException on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. Example: a nested value printing "class X
    // {\n    id: 1\n}" becomes "class X {\n        id: 1\n    }", so its fields sit one level
    // deeper than this object's own field lines.
    return o.toString().replace("\n", "\n    ");
  }

}

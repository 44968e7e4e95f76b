/*
 * Holds one person record as a flat, mutable bean that Gson reads from and writes to JSON, each
 * private field bound to its key by a @SerializedName that reads a public constant. Scalar
 * properties are String or OffsetDateTime; list properties start as null and become an ArrayList
 * only when a first item is added. Each property has a fluent method returning this, a plain
 * setter and a getter that may return null, plus addXItem for lists, all touching one shared
 * field. equals, hashCode and toString each cover every field, so instances are equal only when
 * all properties match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. Gson can
 * use it, then assign fields by reflection. By default Gson ignores JSON keys that match no
 * annotation here and leaves a missing key's field at null.
 */
public class PersonneProxy {
  /**
   * Names the JSON key once, and the annotation below reads this same constant. Renaming the Java
   * field therefore leaves the wire name alone, while editing the text changes which key Gson
   * reads and writes. The explicit null start makes an unset list and an absent JSON key look the
   * same. With Gson's default settings a null list is left out of the output, whereas an empty one
   * is written as [].
   */
  public static final String SERIALIZED_NAME_ACTIVITE = "activite";
  @SerializedName(SERIALIZED_NAME_ACTIVITE)
  private List<ActiviteProxy> activite = null;

  /**
   * The adresses list is separate from the flat address strings further down, such as rue,
   * codePostal, ville, boitePostale, cedex, complementAdresse, departement and pays. Nothing in
   * this class copies or reconciles values between the two, so a change to one leaves the other as
   * it was.
   */
  public static final String SERIALIZED_NAME_ADRESSES = "adresses";
  @SerializedName(SERIALIZED_NAME_ADRESSES)
  private List<AdresseProxy> adresses = null;

  /**
   * apsNom and referenceApsNom are two independent Strings; setting one never changes the other,
   * and both take part in equals.
   */
  public static final String SERIALIZED_NAME_APS_NOM = "apsNom";
  @SerializedName(SERIALIZED_NAME_APS_NOM)
  private String apsNom;

  /**
   * A plain List<String>. Gson keeps the JSON array order, and list equality is order-sensitive,
   * so the same values in another order make two objects unequal.
   */
  public static final String SERIALIZED_NAME_ATTRIBUTIONS_COMPLEMENTAIRE = "attributionsComplementaire";
  @SerializedName(SERIALIZED_NAME_ATTRIBUTIONS_COMPLEMENTAIRE)
  private List<String> attributionsComplementaire = null;

  /**
   * A single String, unlike the list properties, so it holds only whatever one text the JSON
   * carries. prenom and prenomUsage are separate fields with no link to this one.
   */
  public static final String SERIALIZED_NAME_AUTRES_PRENOMS = "autresPrenoms";
  @SerializedName(SERIALIZED_NAME_AUTRES_PRENOMS)
  private String autresPrenoms;

  public static final String SERIALIZED_NAME_BOITE_POSTALE = "boitePostale";
  @SerializedName(SERIALIZED_NAME_BOITE_POSTALE)
  private String boitePostale;

  public static final String SERIALIZED_NAME_CEDEX = "cedex";
  @SerializedName(SERIALIZED_NAME_CEDEX)
  private String cedex;

  /**
   * Elements are CentreInteretBeanProxy objects, so equality and hash codes of this property rest
   * on how that class defines equals and hashCode.
   */
  public static final String SERIALIZED_NAME_CENTRE_INTERET_REFERENT = "centreInteretReferent";
  @SerializedName(SERIALIZED_NAME_CENTRE_INTERET_REFERENT)
  private List<CentreInteretBeanProxy> centreInteretReferent = null;

  public static final String SERIALIZED_NAME_CIVILITE = "civilite";
  @SerializedName(SERIALIZED_NAME_CIVILITE)
  private String civilite;

  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  public static final String SERIALIZED_NAME_COMMUNAUTE = "communaute";
  @SerializedName(SERIALIZED_NAME_COMMUNAUTE)
  private List<CommunauteBeanProxy> communaute = null;

  public static final String SERIALIZED_NAME_COMPLEMENT_ADRESSE = "complementAdresse";
  @SerializedName(SERIALIZED_NAME_COMPLEMENT_ADRESSE)
  private String complementAdresse;

  /**
   * compte holds a list of CompteProxy objects, while idTypeCompte further down is a lone String.
   * The two are stored and compared independently.
   */
  public static final String SERIALIZED_NAME_COMPTE = "compte";
  @SerializedName(SERIALIZED_NAME_COMPTE)
  private List<CompteProxy> compte = null;

  /**
   * createTimestamp and modifyTimestamp are OffsetDateTime values. OffsetDateTime.equals compares
   * local time and offset, so the same instant written as 10:00+01:00 and as 09:00Z makes two
   * objects unequal.
   */
  public static final String SERIALIZED_NAME_CREATE_TIMESTAMP = "createTimestamp";
  @SerializedName(SERIALIZED_NAME_CREATE_TIMESTAMP)
  private OffsetDateTime createTimestamp;

  /**
   * dateNaissance is also an OffsetDateTime rather than a date-only type, so it carries a time and
   * an offset. The offset-sensitive equality described for createTimestamp applies here too.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;

  /**
   * Several separate mail-related shapes coexist: email as a list of EmailProxy, mail as a list of
   * Strings, and the single Strings mailPerso, mailPrincipal and mailSecondaire. No method here
   * derives one from another.
   */
  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private List<EmailProxy> email = null;

  /**
   * etablissements and idEtablissements are two independent String lists. Nothing here keeps their
   * sizes or orders matched, so index i in one need not relate to index i in the other.
   */
  public static final String SERIALIZED_NAME_ETABLISSEMENTS = "etablissements";
  @SerializedName(SERIALIZED_NAME_ETABLISSEMENTS)
  private List<String> etablissements = null;

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName(SERIALIZED_NAME_ETAT)
  private String etat;

  /**
   * etatMailPrincipal and etatMailSecondaire are plain Strings stored apart from mailPrincipal and
   * mailSecondaire. Setting a mail value leaves its etat value untouched.
   */
  public static final String SERIALIZED_NAME_ETAT_MAIL_PRINCIPAL = "etatMailPrincipal";
  @SerializedName(SERIALIZED_NAME_ETAT_MAIL_PRINCIPAL)
  private String etatMailPrincipal;

  public static final String SERIALIZED_NAME_ETAT_MAIL_SECONDAIRE = "etatMailSecondaire";
  @SerializedName(SERIALIZED_NAME_ETAT_MAIL_SECONDAIRE)
  private String etatMailSecondaire;

  public static final String SERIALIZED_NAME_FAX = "fax";
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;

  public static final String SERIALIZED_NAME_GROUPE_FONCTIONNEL = "groupeFonctionnel";
  @SerializedName(SERIALIZED_NAME_GROUPE_FONCTIONNEL)
  private List<GroupeFonctionnelBeanProxy> groupeFonctionnel = null;

  /**
   * historiqueAdeli is a list kept apart from the single numAdeli String; updating numAdeli
   * appends nothing here.
   */
  public static final String SERIALIZED_NAME_HISTORIQUE_ADELI = "historiqueAdeli";
  @SerializedName(SERIALIZED_NAME_HISTORIQUE_ADELI)
  private List<String> historiqueAdeli = null;

  /**
   * historiqueIdNat, idNat, referenceIdNat and the typed identifiantsNationaux list are four
   * separate fields, each set and compared on its own.
   */
  public static final String SERIALIZED_NAME_HISTORIQUE_ID_NAT = "historiqueIdNat";
  @SerializedName(SERIALIZED_NAME_HISTORIQUE_ID_NAT)
  private List<String> historiqueIdNat = null;

  public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private String identifiant;

  /**
   * Elements are PersonneIdentifiantNationalProxy objects, which Gson reads and writes as nested
   * JSON objects inside an array.
   */
  public static final String SERIALIZED_NAME_IDENTIFIANTS_NATIONAUX = "identifiantsNationaux";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANTS_NATIONAUX)
  private List<PersonneIdentifiantNationalProxy> identifiantsNationaux = null;

  public static final String SERIALIZED_NAME_ID_ETABLISSEMENTS = "idEtablissements";
  @SerializedName(SERIALIZED_NAME_ID_ETABLISSEMENTS)
  private List<String> idEtablissements = null;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public static final String SERIALIZED_NAME_ID_TYPE_COMPTE = "idTypeCompte";
  @SerializedName(SERIALIZED_NAME_ID_TYPE_COMPTE)
  private String idTypeCompte;

  public static final String SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN = "ideoDirectoryDomain";
  @SerializedName(SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN)
  private String ideoDirectoryDomain;

  /**
   * languesParlees keeps each entry as given, duplicates included, because it is an ArrayList
   * rather than a set.
   */
  public static final String SERIALIZED_NAME_LANGUES_PARLEES = "languesParlees";
  @SerializedName(SERIALIZED_NAME_LANGUES_PARLEES)
  private List<String> languesParlees = null;

  public static final String SERIALIZED_NAME_LIEN_CONSULTATION = "lienConsultation";
  @SerializedName(SERIALIZED_NAME_LIEN_CONSULTATION)
  private String lienConsultation;

  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
  @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
  private String listeRouge;

  public static final String SERIALIZED_NAME_MAIL = "mail";
  @SerializedName(SERIALIZED_NAME_MAIL)
  private List<String> mail = null;

  public static final String SERIALIZED_NAME_MAIL_PERSO = "mailPerso";
  @SerializedName(SERIALIZED_NAME_MAIL_PERSO)
  private String mailPerso;

  public static final String SERIALIZED_NAME_MAIL_PRINCIPAL = "mailPrincipal";
  @SerializedName(SERIALIZED_NAME_MAIL_PRINCIPAL)
  private String mailPrincipal;

  public static final String SERIALIZED_NAME_MAIL_SECONDAIRE = "mailSecondaire";
  @SerializedName(SERIALIZED_NAME_MAIL_SECONDAIRE)
  private String mailSecondaire;

  public static final String SERIALIZED_NAME_MODE_SAISIE = "modeSaisie";
  @SerializedName(SERIALIZED_NAME_MODE_SAISIE)
  private String modeSaisie;

  /**
   * No method updates modifyTimestamp automatically; it changes only when a caller or Gson assigns
   * it.
   */
  public static final String SERIALIZED_NAME_MODIFY_TIMESTAMP = "modifyTimestamp";
  @SerializedName(SERIALIZED_NAME_MODIFY_TIMESTAMP)
  private OffsetDateTime modifyTimestamp;

  /**
   * nom, nomCommun, nomPatronymique and nomUsage are four independent Strings, and none falls back
   * to another when null.
   */
  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NOM_COMMUN = "nomCommun";
  @SerializedName(SERIALIZED_NAME_NOM_COMMUN)
  private String nomCommun;

  public static final String SERIALIZED_NAME_NOM_PATRONYMIQUE = "nomPatronymique";
  @SerializedName(SERIALIZED_NAME_NOM_PATRONYMIQUE)
  private String nomPatronymique;

  public static final String SERIALIZED_NAME_NOM_USAGE = "nomUsage";
  @SerializedName(SERIALIZED_NAME_NOM_USAGE)
  private String nomUsage;

  public static final String SERIALIZED_NAME_NUM_ADELI = "numAdeli";
  @SerializedName(SERIALIZED_NAME_NUM_ADELI)
  private String numAdeli;

  /**
   * The constant's name splits the letters as C_P_S, but Gson matches only its value, so the JSON
   * key stays numCarteCPS.
   */
  public static final String SERIALIZED_NAME_NUM_CARTE_C_P_S = "numCarteCPS";
  @SerializedName(SERIALIZED_NAME_NUM_CARTE_C_P_S)
  private List<String> numCarteCPS = null;

  /**
   * Follows the same pattern as numCarteCPS: the underscores in the constant name do not reach the
   * JSON key numRPPS. Unlike numCarteCPS, this is a single String, not a list.
   */
  public static final String SERIALIZED_NAME_NUM_R_P_P_S = "numRPPS";
  @SerializedName(SERIALIZED_NAME_NUM_R_P_P_S)
  private String numRPPS;

  public static final String SERIALIZED_NAME_ORIENT_PARTICULIERE = "orientParticuliere";
  @SerializedName(SERIALIZED_NAME_ORIENT_PARTICULIERE)
  private List<String> orientParticuliere = null;

  public static final String SERIALIZED_NAME_PAYS = "pays";
  @SerializedName(SERIALIZED_NAME_PAYS)
  private String pays;

  /**
   * photo is held as one String. Nothing here decodes or checks it, and toString prints it in
   * full.
   */
  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private String photo;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  public static final String SERIALIZED_NAME_PRENOM_USAGE = "prenomUsage";
  @SerializedName(SERIALIZED_NAME_PRENOM_USAGE)
  private String prenomUsage;

  public static final String SERIALIZED_NAME_PROFESSION = "profession";
  @SerializedName(SERIALIZED_NAME_PROFESSION)
  private String profession;

  public static final String SERIALIZED_NAME_REFERENCE = "reference";
  @SerializedName(SERIALIZED_NAME_REFERENCE)
  private String reference;

  public static final String SERIALIZED_NAME_REFERENCE_APS_NOM = "referenceApsNom";
  @SerializedName(SERIALIZED_NAME_REFERENCE_APS_NOM)
  private String referenceApsNom;

  public static final String SERIALIZED_NAME_REFERENCE_ID_NAT = "referenceIdNat";
  @SerializedName(SERIALIZED_NAME_REFERENCE_ID_NAT)
  private String referenceIdNat;

  public static final String SERIALIZED_NAME_RUE = "rue";
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_SIT_PROF = "sitProf";
  @SerializedName(SERIALIZED_NAME_SIT_PROF)
  private String sitProf;

  public static final String SERIALIZED_NAME_SITE_WEB = "siteWeb";
  @SerializedName(SERIALIZED_NAME_SITE_WEB)
  private String siteWeb;

  /**
   * specialisations and specialites are separate String lists with distinct keys; an item added to
   * one never appears in the other.
   */
  public static final String SERIALIZED_NAME_SPECIALISATIONS = "specialisations";
  @SerializedName(SERIALIZED_NAME_SPECIALISATIONS)
  private List<String> specialisations = null;

  public static final String SERIALIZED_NAME_SPECIALITES = "specialites";
  @SerializedName(SERIALIZED_NAME_SPECIALITES)
  private List<String> specialites = null;

  public static final String SERIALIZED_NAME_TABL_PHARM = "tablPharm";
  @SerializedName(SERIALIZED_NAME_TABL_PHARM)
  private String tablPharm;

  /**
   * telMobile, telUrgence, telephone and fax are unrelated Strings with no format check. Any text,
   * including an empty string, is stored and compared as is.
   */
  public static final String SERIALIZED_NAME_TEL_MOBILE = "telMobile";
  @SerializedName(SERIALIZED_NAME_TEL_MOBILE)
  private String telMobile;

  public static final String SERIALIZED_NAME_TEL_URGENCE = "telUrgence";
  @SerializedName(SERIALIZED_NAME_TEL_URGENCE)
  private String telUrgence;

  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;

  public static final String SERIALIZED_NAME_TITRE = "titre";
  @SerializedName(SERIALIZED_NAME_TITRE)
  private String titre;

  public static final String SERIALIZED_NAME_TYPE_CARTE = "typeCarte";
  @SerializedName(SERIALIZED_NAME_TYPE_CARTE)
  private String typeCarte;

  /**
   * ville is the last declared field, yet equals, hashCode and toString list it before reference,
   * referenceApsNom, referenceIdNat, idEtablissements, etablissements and idTypeCompte. A new
   * field has to be added to all three methods by hand, or they will ignore it.
   */
  public static final String SERIALIZED_NAME_VILLE = "ville";
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;


  /**
   * Stores the caller's list object itself, not a copy, so later changes the caller makes to it
   * show through this object. Passing null returns the property to unset, and the return of this
   * lets calls chain.
   */
  public PersonneProxy activite(List<ActiviteProxy> activite) {
    this.activite = activite;
    return this;
  }

  /**
   * Creates the list on first use, then appends; for example, on a new object addActiviteItem(a)
   * then addActiviteItem(b) leaves [a, b]. Null and repeated items are appended as given. When the
   * list was supplied through activite(...) or setActivite, the item goes into the caller's list.
   * If that list is unmodifiable, such as one from List.of, add throws
   * UnsupportedOperationException.
   */
  public PersonneProxy addActiviteItem(ActiviteProxy activiteItem) {
    // Without this check the first add on a fresh object would throw NullPointerException, since
    // the field starts as null.
    if (this.activite == null) {
      this.activite = new ArrayList<>();
    }
    this.activite.add(activiteItem);
    return this;
  }

  @Nullable
  public List<ActiviteProxy> getActivite() {
    return activite;
  }

  /**
   * Makes the same assignment as the fluent activite(...) but returns nothing, matching the
   * JavaBeans setter shape. Gson assigns fields directly by reflection, so logic added here or in
   * the fluent method would not run while parsing JSON.
   */
  public void setActivite(List<ActiviteProxy> activite) {
    this.activite = activite;
  }


  /**
   * Like every fluent method here, this overwrites the whole list; use addAdressesItem to append
   * instead.
   */
  public PersonneProxy adresses(List<AdresseProxy> adresses) {
    this.adresses = adresses;
    return this;
  }

  /**
   * Nothing removes duplicates: adding the same AdresseProxy twice to a new object leaves a list
   * of size 2 holding that element twice.
   */
  public PersonneProxy addAdressesItem(AdresseProxy adressesItem) {
    if (this.adresses == null) {
      this.adresses = new ArrayList<>();
    }
    this.adresses.add(adressesItem);
    return this;
  }

  /**
   * Returns null, not an empty list, for an object built without addresses, so callers iterating
   * the result must check for null first.
   */
  @Nullable
  public List<AdresseProxy> getAdresses() {
    return adresses;
  }

  public void setAdresses(List<AdresseProxy> adresses) {
    this.adresses = adresses;
  }


  /**
   * Scalar properties have no adder, only this fluent form and the setter. For example, new
   * PersonneProxy().apsNom(x).nom(y) sets both fields on the same instance.
   */
  public PersonneProxy apsNom(String apsNom) {
    this.apsNom = apsNom;
    return this;
  }

  /**
   * Null here can mean the key was absent from the JSON, the JSON held null, or nothing ever set
   * it; the getter cannot tell these apart.
   */
  @Nullable
  public String getApsNom() {
    return apsNom;
  }

  public void setApsNom(String apsNom) {
    this.apsNom = apsNom;
  }


  /**
   * Passing an empty list differs from passing null. equals treats them as different, and Gson by
   * default writes [] for the former and drops the key for the latter.
   */
  public PersonneProxy attributionsComplementaire(List<String> attributionsComplementaire) {
    this.attributionsComplementaire = attributionsComplementaire;
    return this;
  }

  /**
   * Items are Strings appended in call order, with the list created lazily just as in
   * addActiviteItem.
   */
  public PersonneProxy addAttributionsComplementaireItem(String attributionsComplementaireItem) {
    if (this.attributionsComplementaire == null) {
      this.attributionsComplementaire = new ArrayList<>();
    }
    this.attributionsComplementaire.add(attributionsComplementaireItem);
    return this;
  }

  @Nullable
  public List<String> getAttributionsComplementaire() {
    return attributionsComplementaire;
  }

  public void setAttributionsComplementaire(List<String> attributionsComplementaire) {
    this.attributionsComplementaire = attributionsComplementaire;
  }


  public PersonneProxy autresPrenoms(String autresPrenoms) {
    this.autresPrenoms = autresPrenoms;
    return this;
  }

  @Nullable
  public String getAutresPrenoms() {
    return autresPrenoms;
  }

  public void setAutresPrenoms(String autresPrenoms) {
    this.autresPrenoms = autresPrenoms;
  }


  public PersonneProxy boitePostale(String boitePostale) {
    this.boitePostale = boitePostale;
    return this;
  }

  @Nullable
  public String getBoitePostale() {
    return boitePostale;
  }

  public void setBoitePostale(String boitePostale) {
    this.boitePostale = boitePostale;
  }


  public PersonneProxy cedex(String cedex) {
    this.cedex = cedex;
    return this;
  }

  @Nullable
  public String getCedex() {
    return cedex;
  }

  public void setCedex(String cedex) {
    this.cedex = cedex;
  }


  public PersonneProxy centreInteretReferent(List<CentreInteretBeanProxy> centreInteretReferent) {
    this.centreInteretReferent = centreInteretReferent;
    return this;
  }

  /**
   * A new ArrayList is created only when the field is null. An existing list, even an empty one,
   * is reused and appended to.
   */
  public PersonneProxy addCentreInteretReferentItem(CentreInteretBeanProxy centreInteretReferentItem) {
    if (this.centreInteretReferent == null) {
      this.centreInteretReferent = new ArrayList<>();
    }
    this.centreInteretReferent.add(centreInteretReferentItem);
    return this;
  }

  @Nullable
  public List<CentreInteretBeanProxy> getCentreInteretReferent() {
    return centreInteretReferent;
  }

  public void setCentreInteretReferent(List<CentreInteretBeanProxy> centreInteretReferent) {
    this.centreInteretReferent = centreInteretReferent;
  }


  public PersonneProxy civilite(String civilite) {
    this.civilite = civilite;
    return this;
  }

  @Nullable
  public String getCivilite() {
    return civilite;
  }

  public void setCivilite(String civilite) {
    this.civilite = civilite;
  }


  public PersonneProxy codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }

  @Nullable
  public String getCodePostal() {
    return codePostal;
  }

  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  public PersonneProxy communaute(List<CommunauteBeanProxy> communaute) {
    this.communaute = communaute;
    return this;
  }

  public PersonneProxy addCommunauteItem(CommunauteBeanProxy communauteItem) {
    if (this.communaute == null) {
      this.communaute = new ArrayList<>();
    }
    this.communaute.add(communauteItem);
    return this;
  }

  @Nullable
  public List<CommunauteBeanProxy> getCommunaute() {
    return communaute;
  }

  public void setCommunaute(List<CommunauteBeanProxy> communaute) {
    this.communaute = communaute;
  }


  public PersonneProxy complementAdresse(String complementAdresse) {
    this.complementAdresse = complementAdresse;
    return this;
  }

  @Nullable
  public String getComplementAdresse() {
    return complementAdresse;
  }

  public void setComplementAdresse(String complementAdresse) {
    this.complementAdresse = complementAdresse;
  }


  /**
   * compte(...) replaces the list reference. A list obtained earlier from getCompte() keeps
   * pointing at the old list and no longer reflects this object.
   */
  public PersonneProxy compte(List<CompteProxy> compte) {
    this.compte = compte;
    return this;
  }

  public PersonneProxy addCompteItem(CompteProxy compteItem) {
    if (this.compte == null) {
      this.compte = new ArrayList<>();
    }
    this.compte.add(compteItem);
    return this;
  }

  @Nullable
  public List<CompteProxy> getCompte() {
    return compte;
  }

  public void setCompte(List<CompteProxy> compte) {
    this.compte = compte;
  }


  /**
   * Stores the OffsetDateTime as given. It is immutable, so sharing the instance with the caller
   * cannot change this object later.
   */
  public PersonneProxy createTimestamp(OffsetDateTime createTimestamp) {
    this.createTimestamp = createTimestamp;
    return this;
  }

  @Nullable
  public OffsetDateTime getCreateTimestamp() {
    return createTimestamp;
  }

  public void setCreateTimestamp(OffsetDateTime createTimestamp) {
    this.createTimestamp = createTimestamp;
  }


  /**
   * No range or plausibility check is made on dateNaissance; any OffsetDateTime, including one in
   * the future, is stored.
   */
  public PersonneProxy dateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }

  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public PersonneProxy departement(String departement) {
    this.departement = departement;
    return this;
  }

  @Nullable
  public String getDepartement() {
    return departement;
  }

  public void setDepartement(String departement) {
    this.departement = departement;
  }


  /**
   * Replaces the EmailProxy list only; mail, mailPerso, mailPrincipal and mailSecondaire keep
   * their values.
   */
  public PersonneProxy email(List<EmailProxy> email) {
    this.email = email;
    return this;
  }

  /**
   * Appends an EmailProxy without touching the String list held in mail.
   */
  public PersonneProxy addEmailItem(EmailProxy emailItem) {
    if (this.email == null) {
      this.email = new ArrayList<>();
    }
    this.email.add(emailItem);
    return this;
  }

  @Nullable
  public List<EmailProxy> getEmail() {
    return email;
  }

  public void setEmail(List<EmailProxy> email) {
    this.email = email;
  }


  /**
   * Setting etablissements leaves idEtablissements as it was, so callers that keep the two lists
   * parallel must update both.
   */
  public PersonneProxy etablissements(List<String> etablissements) {
    this.etablissements = etablissements;
    return this;
  }

  public PersonneProxy addEtablissementsItem(String etablissementsItem) {
    if (this.etablissements == null) {
      this.etablissements = new ArrayList<>();
    }
    this.etablissements.add(etablissementsItem);
    return this;
  }

  @Nullable
  public List<String> getEtablissements() {
    return etablissements;
  }

  public void setEtablissements(List<String> etablissements) {
    this.etablissements = etablissements;
  }


  public PersonneProxy etat(String etat) {
    this.etat = etat;
    return this;
  }

  @Nullable
  public String getEtat() {
    return etat;
  }

  public void setEtat(String etat) {
    this.etat = etat;
  }


  public PersonneProxy etatMailPrincipal(String etatMailPrincipal) {
    this.etatMailPrincipal = etatMailPrincipal;
    return this;
  }

  @Nullable
  public String getEtatMailPrincipal() {
    return etatMailPrincipal;
  }

  public void setEtatMailPrincipal(String etatMailPrincipal) {
    this.etatMailPrincipal = etatMailPrincipal;
  }


  public PersonneProxy etatMailSecondaire(String etatMailSecondaire) {
    this.etatMailSecondaire = etatMailSecondaire;
    return this;
  }

  @Nullable
  public String getEtatMailSecondaire() {
    return etatMailSecondaire;
  }

  public void setEtatMailSecondaire(String etatMailSecondaire) {
    this.etatMailSecondaire = etatMailSecondaire;
  }


  public PersonneProxy fax(String fax) {
    this.fax = fax;
    return this;
  }

  @Nullable
  public String getFax() {
    return fax;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }


  public PersonneProxy groupeFonctionnel(List<GroupeFonctionnelBeanProxy> groupeFonctionnel) {
    this.groupeFonctionnel = groupeFonctionnel;
    return this;
  }

  public PersonneProxy addGroupeFonctionnelItem(GroupeFonctionnelBeanProxy groupeFonctionnelItem) {
    if (this.groupeFonctionnel == null) {
      this.groupeFonctionnel = new ArrayList<>();
    }
    this.groupeFonctionnel.add(groupeFonctionnelItem);
    return this;
  }

  @Nullable
  public List<GroupeFonctionnelBeanProxy> getGroupeFonctionnel() {
    return groupeFonctionnel;
  }

  public void setGroupeFonctionnel(List<GroupeFonctionnelBeanProxy> groupeFonctionnel) {
    this.groupeFonctionnel = groupeFonctionnel;
  }


  /**
   * Replaces the whole history list; numAdeli is neither consulted nor changed.
   */
  public PersonneProxy historiqueAdeli(List<String> historiqueAdeli) {
    this.historiqueAdeli = historiqueAdeli;
    return this;
  }

  public PersonneProxy addHistoriqueAdeliItem(String historiqueAdeliItem) {
    if (this.historiqueAdeli == null) {
      this.historiqueAdeli = new ArrayList<>();
    }
    this.historiqueAdeli.add(historiqueAdeliItem);
    return this;
  }

  @Nullable
  public List<String> getHistoriqueAdeli() {
    return historiqueAdeli;
  }

  public void setHistoriqueAdeli(List<String> historiqueAdeli) {
    this.historiqueAdeli = historiqueAdeli;
  }


  public PersonneProxy historiqueIdNat(List<String> historiqueIdNat) {
    this.historiqueIdNat = historiqueIdNat;
    return this;
  }

  /**
   * Appends one entry to historiqueIdNat only. idNat itself stays unchanged, so recording a new
   * value as current takes a separate idNat(...) call.
   */
  public PersonneProxy addHistoriqueIdNatItem(String historiqueIdNatItem) {
    if (this.historiqueIdNat == null) {
      this.historiqueIdNat = new ArrayList<>();
    }
    this.historiqueIdNat.add(historiqueIdNatItem);
    return this;
  }

  @Nullable
  public List<String> getHistoriqueIdNat() {
    return historiqueIdNat;
  }

  public void setHistoriqueIdNat(List<String> historiqueIdNat) {
    this.historiqueIdNat = historiqueIdNat;
  }


  public PersonneProxy idEtablissements(List<String> idEtablissements) {
    this.idEtablissements = idEtablissements;
    return this;
  }

  public PersonneProxy addIdEtablissementsItem(String idEtablissementsItem) {
    if (this.idEtablissements == null) {
      this.idEtablissements = new ArrayList<>();
    }
    this.idEtablissements.add(idEtablissementsItem);
    return this;
  }

  @Nullable
  public List<String> getIdEtablissements() {
    return idEtablissements;
  }

  public void setIdEtablissements(List<String> idEtablissements) {
    this.idEtablissements = idEtablissements;
  }


  public PersonneProxy idNat(String idNat) {
    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public PersonneProxy identifiant(String identifiant) {
    this.identifiant = identifiant;
    return this;
  }

  @Nullable
  public String getIdentifiant() {
    return identifiant;
  }

  public void setIdentifiant(String identifiant) {
    this.identifiant = identifiant;
  }


  /**
   * Gson fills this list with PersonneIdentifiantNationalProxy objects from the JSON array under
   * identifiantsNationaux, while this method installs a caller-built list instead.
   */
  public PersonneProxy identifiantsNationaux(List<PersonneIdentifiantNationalProxy> identifiantsNationaux) {
    this.identifiantsNationaux = identifiantsNationaux;
    return this;
  }

  public PersonneProxy addIdentifiantsNationauxItem(PersonneIdentifiantNationalProxy identifiantsNationauxItem) {
    if (this.identifiantsNationaux == null) {
      this.identifiantsNationaux = new ArrayList<>();
    }
    this.identifiantsNationaux.add(identifiantsNationauxItem);
    return this;
  }

  @Nullable
  public List<PersonneIdentifiantNationalProxy> getIdentifiantsNationaux() {
    return identifiantsNationaux;
  }

  public void setIdentifiantsNationaux(List<PersonneIdentifiantNationalProxy> identifiantsNationaux) {
    this.identifiantsNationaux = identifiantsNationaux;
  }


  public PersonneProxy idTypeCompte(String idTypeCompte) {
    this.idTypeCompte = idTypeCompte;
    return this;
  }

  @Nullable
  public String getIdTypeCompte() {
    return idTypeCompte;
  }

  public void setIdTypeCompte(String idTypeCompte) {
    this.idTypeCompte = idTypeCompte;
  }


  public PersonneProxy ideoDirectoryDomain(String ideoDirectoryDomain) {
    this.ideoDirectoryDomain = ideoDirectoryDomain;
    return this;
  }

  @Nullable
  public String getIdeoDirectoryDomain() {
    return ideoDirectoryDomain;
  }

  public void setIdeoDirectoryDomain(String ideoDirectoryDomain) {
    this.ideoDirectoryDomain = ideoDirectoryDomain;
  }


  public PersonneProxy languesParlees(List<String> languesParlees) {
    this.languesParlees = languesParlees;
    return this;
  }

  public PersonneProxy addLanguesParleesItem(String languesParleesItem) {
    if (this.languesParlees == null) {
      this.languesParlees = new ArrayList<>();
    }
    this.languesParlees.add(languesParleesItem);
    return this;
  }

  @Nullable
  public List<String> getLanguesParlees() {
    return languesParlees;
  }

  public void setLanguesParlees(List<String> languesParlees) {
    this.languesParlees = languesParlees;
  }


  public PersonneProxy lienConsultation(String lienConsultation) {
    this.lienConsultation = lienConsultation;
    return this;
  }

  @Nullable
  public String getLienConsultation() {
    return lienConsultation;
  }

  public void setLienConsultation(String lienConsultation) {
    this.lienConsultation = lienConsultation;
  }


  public PersonneProxy listeRouge(String listeRouge) {
    this.listeRouge = listeRouge;
    return this;
  }

  @Nullable
  public String getListeRouge() {
    return listeRouge;
  }

  public void setListeRouge(String listeRouge) {
    this.listeRouge = listeRouge;
  }


  /**
   * mail(...) sets the String list under the key mail, not the EmailProxy list under email.
   */
  public PersonneProxy mail(List<String> mail) {
    this.mail = mail;
    return this;
  }

  public PersonneProxy addMailItem(String mailItem) {
    if (this.mail == null) {
      this.mail = new ArrayList<>();
    }
    this.mail.add(mailItem);
    return this;
  }

  @Nullable
  public List<String> getMail() {
    return mail;
  }

  public void setMail(List<String> mail) {
    this.mail = mail;
  }


  public PersonneProxy mailPerso(String mailPerso) {
    this.mailPerso = mailPerso;
    return this;
  }

  @Nullable
  public String getMailPerso() {
    return mailPerso;
  }

  public void setMailPerso(String mailPerso) {
    this.mailPerso = mailPerso;
  }


  public PersonneProxy mailPrincipal(String mailPrincipal) {
    this.mailPrincipal = mailPrincipal;
    return this;
  }

  @Nullable
  public String getMailPrincipal() {
    return mailPrincipal;
  }

  public void setMailPrincipal(String mailPrincipal) {
    this.mailPrincipal = mailPrincipal;
  }


  public PersonneProxy mailSecondaire(String mailSecondaire) {
    this.mailSecondaire = mailSecondaire;
    return this;
  }

  @Nullable
  public String getMailSecondaire() {
    return mailSecondaire;
  }

  public void setMailSecondaire(String mailSecondaire) {
    this.mailSecondaire = mailSecondaire;
  }


  public PersonneProxy modeSaisie(String modeSaisie) {
    this.modeSaisie = modeSaisie;
    return this;
  }

  @Nullable
  public String getModeSaisie() {
    return modeSaisie;
  }

  public void setModeSaisie(String modeSaisie) {
    this.modeSaisie = modeSaisie;
  }


  public PersonneProxy modifyTimestamp(OffsetDateTime modifyTimestamp) {
    this.modifyTimestamp = modifyTimestamp;
    return this;
  }

  @Nullable
  public OffsetDateTime getModifyTimestamp() {
    return modifyTimestamp;
  }

  public void setModifyTimestamp(OffsetDateTime modifyTimestamp) {
    this.modifyTimestamp = modifyTimestamp;
  }


  /**
   * nom(...) changes only nom; nomCommun, nomPatronymique and nomUsage are not derived from it.
   */
  public PersonneProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public PersonneProxy nomCommun(String nomCommun) {
    this.nomCommun = nomCommun;
    return this;
  }

  @Nullable
  public String getNomCommun() {
    return nomCommun;
  }

  public void setNomCommun(String nomCommun) {
    this.nomCommun = nomCommun;
  }


  public PersonneProxy nomPatronymique(String nomPatronymique) {
    this.nomPatronymique = nomPatronymique;
    return this;
  }

  @Nullable
  public String getNomPatronymique() {
    return nomPatronymique;
  }

  public void setNomPatronymique(String nomPatronymique) {
    this.nomPatronymique = nomPatronymique;
  }


  public PersonneProxy nomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
    return this;
  }

  @Nullable
  public String getNomUsage() {
    return nomUsage;
  }

  public void setNomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
  }


  public PersonneProxy numAdeli(String numAdeli) {
    this.numAdeli = numAdeli;
    return this;
  }

  @Nullable
  public String getNumAdeli() {
    return numAdeli;
  }

  public void setNumAdeli(String numAdeli) {
    this.numAdeli = numAdeli;
  }


  /**
   * numCarteCPS holds a list even though numRPPS and numAdeli are single Strings, so several
   * values can be kept side by side here.
   */
  public PersonneProxy numCarteCPS(List<String> numCarteCPS) {
    this.numCarteCPS = numCarteCPS;
    return this;
  }

  public PersonneProxy addNumCarteCPSItem(String numCarteCPSItem) {
    if (this.numCarteCPS == null) {
      this.numCarteCPS = new ArrayList<>();
    }
    this.numCarteCPS.add(numCarteCPSItem);
    return this;
  }

  @Nullable
  public List<String> getNumCarteCPS() {
    return numCarteCPS;
  }

  public void setNumCarteCPS(List<String> numCarteCPS) {
    this.numCarteCPS = numCarteCPS;
  }


  public PersonneProxy numRPPS(String numRPPS) {
    this.numRPPS = numRPPS;
    return this;
  }

  @Nullable
  public String getNumRPPS() {
    return numRPPS;
  }

  public void setNumRPPS(String numRPPS) {
    this.numRPPS = numRPPS;
  }


  public PersonneProxy orientParticuliere(List<String> orientParticuliere) {
    this.orientParticuliere = orientParticuliere;
    return this;
  }

  public PersonneProxy addOrientParticuliereItem(String orientParticuliereItem) {
    if (this.orientParticuliere == null) {
      this.orientParticuliere = new ArrayList<>();
    }
    this.orientParticuliere.add(orientParticuliereItem);
    return this;
  }

  @Nullable
  public List<String> getOrientParticuliere() {
    return orientParticuliere;
  }

  public void setOrientParticuliere(List<String> orientParticuliere) {
    this.orientParticuliere = orientParticuliere;
  }


  public PersonneProxy pays(String pays) {
    this.pays = pays;
    return this;
  }

  @Nullable
  public String getPays() {
    return pays;
  }

  public void setPays(String pays) {
    this.pays = pays;
  }


  public PersonneProxy photo(String photo) {
    this.photo = photo;
    return this;
  }

  @Nullable
  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }


  /**
   * prenom is independent of prenomUsage and autresPrenoms, and no fallback between them exists in
   * this class.
   */
  public PersonneProxy prenom(String prenom) {
    this.prenom = prenom;
    return this;
  }

  @Nullable
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public PersonneProxy prenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
    return this;
  }

  @Nullable
  public String getPrenomUsage() {
    return prenomUsage;
  }

  public void setPrenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
  }


  public PersonneProxy profession(String profession) {
    this.profession = profession;
    return this;
  }

  @Nullable
  public String getProfession() {
    return profession;
  }

  public void setProfession(String profession) {
    this.profession = profession;
  }


  public PersonneProxy reference(String reference) {
    this.reference = reference;
    return this;
  }

  @Nullable
  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }


  public PersonneProxy referenceApsNom(String referenceApsNom) {
    this.referenceApsNom = referenceApsNom;
    return this;
  }

  @Nullable
  public String getReferenceApsNom() {
    return referenceApsNom;
  }

  public void setReferenceApsNom(String referenceApsNom) {
    this.referenceApsNom = referenceApsNom;
  }


  public PersonneProxy referenceIdNat(String referenceIdNat) {
    this.referenceIdNat = referenceIdNat;
    return this;
  }

  @Nullable
  public String getReferenceIdNat() {
    return referenceIdNat;
  }

  public void setReferenceIdNat(String referenceIdNat) {
    this.referenceIdNat = referenceIdNat;
  }


  public PersonneProxy rue(String rue) {
    this.rue = rue;
    return this;
  }

  @Nullable
  public String getRue() {
    return rue;
  }

  public void setRue(String rue) {
    this.rue = rue;
  }


  public PersonneProxy sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

  @Nullable
  public String getSexe() {
    return sexe;
  }

  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public PersonneProxy sitProf(String sitProf) {
    this.sitProf = sitProf;
    return this;
  }

  @Nullable
  public String getSitProf() {
    return sitProf;
  }

  public void setSitProf(String sitProf) {
    this.sitProf = sitProf;
  }


  public PersonneProxy siteWeb(String siteWeb) {
    this.siteWeb = siteWeb;
    return this;
  }

  @Nullable
  public String getSiteWeb() {
    return siteWeb;
  }

  public void setSiteWeb(String siteWeb) {
    this.siteWeb = siteWeb;
  }


  public PersonneProxy specialisations(List<String> specialisations) {
    this.specialisations = specialisations;
    return this;
  }

  public PersonneProxy addSpecialisationsItem(String specialisationsItem) {
    if (this.specialisations == null) {
      this.specialisations = new ArrayList<>();
    }
    this.specialisations.add(specialisationsItem);
    return this;
  }

  @Nullable
  public List<String> getSpecialisations() {
    return specialisations;
  }

  public void setSpecialisations(List<String> specialisations) {
    this.specialisations = specialisations;
  }


  public PersonneProxy specialites(List<String> specialites) {
    this.specialites = specialites;
    return this;
  }

  /**
   * Items go to specialites only; specialisations, a separate list with its own key, is untouched.
   */
  public PersonneProxy addSpecialitesItem(String specialitesItem) {
    if (this.specialites == null) {
      this.specialites = new ArrayList<>();
    }
    this.specialites.add(specialitesItem);
    return this;
  }

  @Nullable
  public List<String> getSpecialites() {
    return specialites;
  }

  public void setSpecialites(List<String> specialites) {
    this.specialites = specialites;
  }


  public PersonneProxy tablPharm(String tablPharm) {
    this.tablPharm = tablPharm;
    return this;
  }

  @Nullable
  public String getTablPharm() {
    return tablPharm;
  }

  public void setTablPharm(String tablPharm) {
    this.tablPharm = tablPharm;
  }


  public PersonneProxy telMobile(String telMobile) {
    this.telMobile = telMobile;
    return this;
  }

  @Nullable
  public String getTelMobile() {
    return telMobile;
  }

  public void setTelMobile(String telMobile) {
    this.telMobile = telMobile;
  }


  public PersonneProxy telUrgence(String telUrgence) {
    this.telUrgence = telUrgence;
    return this;
  }

  @Nullable
  public String getTelUrgence() {
    return telUrgence;
  }

  public void setTelUrgence(String telUrgence) {
    this.telUrgence = telUrgence;
  }


  /**
   * telephone takes any String without formatting or validation. An empty string is stored as is
   * and does not equal null.
   */
  public PersonneProxy telephone(String telephone) {
    this.telephone = telephone;
    return this;
  }

  @Nullable
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }


  public PersonneProxy titre(String titre) {
    this.titre = titre;
    return this;
  }

  @Nullable
  public String getTitre() {
    return titre;
  }

  public void setTitre(String titre) {
    this.titre = titre;
  }


  public PersonneProxy typeCarte(String typeCarte) {
    this.typeCarte = typeCarte;
    return this;
  }

  @Nullable
  public String getTypeCarte() {
    return typeCarte;
  }

  public void setTypeCarte(String typeCarte) {
    this.typeCarte = typeCarte;
  }


  public PersonneProxy ville(String ville) {
    this.ville = ville;
    return this;
  }

  @Nullable
  public String getVille() {
    return ville;
  }

  public void setVille(String ville) {
    this.ville = ville;
  }

  /**
   * Compares every field by value, null-safely through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // This shortcut skips the field-by-field comparison when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a
    // PersonneProxy, which keeps equals symmetric. A null o also returns false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check above proved o is exactly a
    // PersonneProxy.
    PersonneProxy personne = (PersonneProxy) o;
    // Objects.equals treats two nulls as equal and never dereferences null. Lists compare element
    // by element in order, so [a, b] and [b, a] differ. A null list also differs from an empty
    // one, as with a fresh object versus one after setActivite(new ArrayList<>()). The && chain
    // stops at the first mismatching field.
    return Objects.equals(this.activite, personne.activite) &&
        Objects.equals(this.adresses, personne.adresses) &&
        Objects.equals(this.apsNom, personne.apsNom) &&
        Objects.equals(this.attributionsComplementaire, personne.attributionsComplementaire) &&
        Objects.equals(this.autresPrenoms, personne.autresPrenoms) &&
        Objects.equals(this.boitePostale, personne.boitePostale) &&
        Objects.equals(this.cedex, personne.cedex) &&
        Objects.equals(this.centreInteretReferent, personne.centreInteretReferent) &&
        Objects.equals(this.civilite, personne.civilite) &&
        Objects.equals(this.codePostal, personne.codePostal) &&
        Objects.equals(this.communaute, personne.communaute) &&
        Objects.equals(this.complementAdresse, personne.complementAdresse) &&
        Objects.equals(this.compte, personne.compte) &&
        Objects.equals(this.createTimestamp, personne.createTimestamp) &&
        Objects.equals(this.dateNaissance, personne.dateNaissance) &&
        Objects.equals(this.departement, personne.departement) &&
        Objects.equals(this.email, personne.email) &&
        Objects.equals(this.etat, personne.etat) &&
        Objects.equals(this.etatMailPrincipal, personne.etatMailPrincipal) &&
        Objects.equals(this.etatMailSecondaire, personne.etatMailSecondaire) &&
        Objects.equals(this.fax, personne.fax) &&
        Objects.equals(this.groupeFonctionnel, personne.groupeFonctionnel) &&
        Objects.equals(this.historiqueAdeli, personne.historiqueAdeli) &&
        Objects.equals(this.historiqueIdNat, personne.historiqueIdNat) &&
        Objects.equals(this.idNat, personne.idNat) &&
        Objects.equals(this.identifiant, personne.identifiant) &&
        Objects.equals(this.identifiantsNationaux, personne.identifiantsNationaux) &&
        Objects.equals(this.ideoDirectoryDomain, personne.ideoDirectoryDomain) &&
        Objects.equals(this.languesParlees, personne.languesParlees) &&
        Objects.equals(this.lienConsultation, personne.lienConsultation) &&
        Objects.equals(this.listeRouge, personne.listeRouge) &&
        Objects.equals(this.mail, personne.mail) &&
        Objects.equals(this.mailPerso, personne.mailPerso) &&
        Objects.equals(this.mailPrincipal, personne.mailPrincipal) &&
        Objects.equals(this.mailSecondaire, personne.mailSecondaire) &&
        Objects.equals(this.modeSaisie, personne.modeSaisie) &&
        Objects.equals(this.modifyTimestamp, personne.modifyTimestamp) &&
        Objects.equals(this.nom, personne.nom) &&
        Objects.equals(this.nomCommun, personne.nomCommun) &&
        Objects.equals(this.nomPatronymique, personne.nomPatronymique) &&
        Objects.equals(this.nomUsage, personne.nomUsage) &&
        Objects.equals(this.numAdeli, personne.numAdeli) &&
        Objects.equals(this.numCarteCPS, personne.numCarteCPS) &&
        Objects.equals(this.numRPPS, personne.numRPPS) &&
        Objects.equals(this.orientParticuliere, personne.orientParticuliere) &&
        Objects.equals(this.pays, personne.pays) &&
        Objects.equals(this.photo, personne.photo) &&
        Objects.equals(this.prenom, personne.prenom) &&
        Objects.equals(this.prenomUsage, personne.prenomUsage) &&
        Objects.equals(this.profession, personne.profession) &&
        Objects.equals(this.rue, personne.rue) &&
        Objects.equals(this.sexe, personne.sexe) &&
        Objects.equals(this.sitProf, personne.sitProf) &&
        Objects.equals(this.siteWeb, personne.siteWeb) &&
        Objects.equals(this.specialisations, personne.specialisations) &&
        Objects.equals(this.specialites, personne.specialites) &&
        Objects.equals(this.tablPharm, personne.tablPharm) &&
        Objects.equals(this.telMobile, personne.telMobile) &&
        Objects.equals(this.telUrgence, personne.telUrgence) &&
        Objects.equals(this.telephone, personne.telephone) &&
        Objects.equals(this.titre, personne.titre) &&
        Objects.equals(this.typeCarte, personne.typeCarte) &&
        Objects.equals(this.ville, personne.ville) &&
        Objects.equals(this.reference, personne.reference) &&
        Objects.equals(this.referenceApsNom, personne.referenceApsNom) &&
        Objects.equals(this.referenceIdNat, personne.referenceIdNat) &&
        Objects.equals(this.idEtablissements, personne.idEtablissements) &&
        Objects.equals(this.etablissements, personne.etablissements) &&
            Objects.equals(this.idTypeCompte, personne.idTypeCompte);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects always get equal hash codes.
   * Every field is mutable, so changing a property of an instance stored in a HashSet or used as a
   * HashMap key leaves it under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
  // Objects.hash packs the values into a varargs array and applies Arrays.hashCode. That starts at
  // 1 and computes 31*h plus each element's hash, with 0 for null; for example, two nulls give
  // 31*(31*1+0)+0 = 961. Every all-null instance therefore gets one fixed value, consistent with
  // such instances being equal.
  return Objects.hash(activite, adresses, apsNom, attributionsComplementaire,autresPrenoms, boitePostale, cedex, centreInteretReferent, civilite, codePostal, communaute,complementAdresse, compte, createTimestamp, dateNaissance, departement, email, etat,etatMailPrincipal, etatMailSecondaire, fax, groupeFonctionnel, historiqueAdeli, historiqueIdNat,idNat, identifiant, identifiantsNationaux, ideoDirectoryDomain, languesParlees, lienConsultation, listeRouge, mail, mailPerso, mailPrincipal, mailSecondaire, modeSaisie, modifyTimestamp, nom, nomCommun, nomPatronymique, nomUsage, numAdeli, numCarteCPS, numRPPS, orientParticuliere, pays, photo, prenom, prenomUsage,profession, rue, sexe, sitProf, siteWeb, specialisations, specialites, tablPharm, telMobile,telUrgence, telephone, titre, typeCarte, ville, reference,  referenceApsNom, referenceIdNat, idEtablissements, etablissements, idTypeCompte);

  }

  /**
   * Indents every line after the first by four spaces, so a nested value's multi-line toString
   * sits under its field label. For example, 'class X {\n    a: 1\n}' becomes 'class X {\n
   * a: 1\n    }'.
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first because calling toString on a null field would throw NullPointerException;
    // null prints as the word null instead.
    if (o == null) {
      return "null";
    }
    // Only \n is replaced, so text using \r\n line endings keeps its \r just before each added
    // indent.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Builds a multi-line dump: a header line, one labelled line per field in the same order as
   * equals, then a closing brace. Lists print through their own toString, so a list of nested
   * proxies appears as [...] with each element's lines re-indented.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The class name is a fixed literal, so a subclass instance still prints the header class
    // PersonneProxy.
    sb.append("class PersonneProxy {\n");
    // Each field line is four spaces, the field name, a colon and the indented value, ended by a
    // newline.
    sb.append("    activite: ").append(toIndentedString(activite)).append("\n");
    sb.append("    adresses: ").append(toIndentedString(adresses)).append("\n");
    sb.append("    apsNom: ").append(toIndentedString(apsNom)).append("\n");
    sb.append("    attributionsComplementaire: ").append(toIndentedString(attributionsComplementaire)).append("\n");
    sb.append("    autresPrenoms: ").append(toIndentedString(autresPrenoms)).append("\n");
    sb.append("    boitePostale: ").append(toIndentedString(boitePostale)).append("\n");
    sb.append("    cedex: ").append(toIndentedString(cedex)).append("\n");
    sb.append("    centreInteretReferent: ").append(toIndentedString(centreInteretReferent)).append("\n");
    sb.append("    civilite: ").append(toIndentedString(civilite)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    communaute: ").append(toIndentedString(communaute)).append("\n");
    sb.append("    complementAdresse: ").append(toIndentedString(complementAdresse)).append("\n");
    sb.append("    compte: ").append(toIndentedString(compte)).append("\n");
    sb.append("    createTimestamp: ").append(toIndentedString(createTimestamp)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
    sb.append("    etatMailPrincipal: ").append(toIndentedString(etatMailPrincipal)).append("\n");
    sb.append("    etatMailSecondaire: ").append(toIndentedString(etatMailSecondaire)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    groupeFonctionnel: ").append(toIndentedString(groupeFonctionnel)).append("\n");
    sb.append("    historiqueAdeli: ").append(toIndentedString(historiqueAdeli)).append("\n");
    sb.append("    historiqueIdNat: ").append(toIndentedString(historiqueIdNat)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
    sb.append("    identifiantsNationaux: ").append(toIndentedString(identifiantsNationaux)).append("\n");
    sb.append("    ideoDirectoryDomain: ").append(toIndentedString(ideoDirectoryDomain)).append("\n");
    sb.append("    languesParlees: ").append(toIndentedString(languesParlees)).append("\n");
    sb.append("    lienConsultation: ").append(toIndentedString(lienConsultation)).append("\n");
    sb.append("    listeRouge: ").append(toIndentedString(listeRouge)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    mailPerso: ").append(toIndentedString(mailPerso)).append("\n");
    sb.append("    mailPrincipal: ").append(toIndentedString(mailPrincipal)).append("\n");
    sb.append("    mailSecondaire: ").append(toIndentedString(mailSecondaire)).append("\n");
    sb.append("    modeSaisie: ").append(toIndentedString(modeSaisie)).append("\n");
    sb.append("    modifyTimestamp: ").append(toIndentedString(modifyTimestamp)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    nomCommun: ").append(toIndentedString(nomCommun)).append("\n");
    sb.append("    nomPatronymique: ").append(toIndentedString(nomPatronymique)).append("\n");
    sb.append("    nomUsage: ").append(toIndentedString(nomUsage)).append("\n");
    sb.append("    numAdeli: ").append(toIndentedString(numAdeli)).append("\n");
    sb.append("    numCarteCPS: ").append(toIndentedString(numCarteCPS)).append("\n");
    sb.append("    numRPPS: ").append(toIndentedString(numRPPS)).append("\n");
    sb.append("    orientParticuliere: ").append(toIndentedString(orientParticuliere)).append("\n");
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    prenomUsage: ").append(toIndentedString(prenomUsage)).append("\n");
    sb.append("    profession: ").append(toIndentedString(profession)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    sitProf: ").append(toIndentedString(sitProf)).append("\n");
    sb.append("    siteWeb: ").append(toIndentedString(siteWeb)).append("\n");
    sb.append("    specialisations: ").append(toIndentedString(specialisations)).append("\n");
    sb.append("    specialites: ").append(toIndentedString(specialites)).append("\n");
    sb.append("    tablPharm: ").append(toIndentedString(tablPharm)).append("\n");
    sb.append("    telMobile: ").append(toIndentedString(telMobile)).append("\n");
    sb.append("    telUrgence: ").append(toIndentedString(telUrgence)).append("\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
    sb.append("    typeCarte: ").append(toIndentedString(typeCarte)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    // reference and the five fields after it come after ville in the output, matching their
    // position in equals and hashCode rather than their declaration order.
    sb.append("    reference: ").append(toIndentedString(reference)).append("\n");
    sb.append("    referenceApsNom: ").append(toIndentedString(referenceApsNom)).append("\n");
    sb.append("    referenceIdNat: ").append(toIndentedString(referenceIdNat)).append("\n");
    sb.append("    idEtablissements: ").append(toIndentedString(idEtablissements)).append("\n");
    sb.append("    etablissements: ").append(toIndentedString(etablissements)).append("\n");
    sb.append("    idTypeCompte: ").append(toIndentedString(idTypeCompte)).append("\n");
    // The closing brace has no trailing newline, so when this object is nested in another dump,
    // the outer line ending follows it directly.
    sb.append("}");
    return sb.toString();
  }

}

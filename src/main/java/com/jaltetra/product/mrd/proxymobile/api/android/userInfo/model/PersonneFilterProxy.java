/*
 * Holds a person search filter as a mutable bean. Gson maps each field to a JSON key through
 * @SerializedName, and each key is kept in a public constant next to its field. Every criterion
 * starts as null, so an untouched field means "not set" rather than an empty value. A filter is
 * built by chaining the fluent methods, which assign a field and return the same instance, or
 * through get/set pairs. List criteria can also grow one item at a time through add...Item methods
 * that create an ArrayList on first use. equals, hashCode and toString all walk the same full set
 * of fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Un bean avec seulement les données filtrables d'une personne
 */
public class PersonneFilterProxy   {
  /**
   * Public so other code can refer to the JSON key without repeating the literal. Every field
   * below follows the same constant-plus-annotation pattern, and the constant, not the Java field
   * name, decides the key used in JSON.
   */
  public static final String SERIALIZED_NAME_ID_NAT = "idNat";

  /**
   * Because the key comes from the constant, renaming the idNat field leaves the JSON unchanged.
   * Editing the constant's text changes the key that both serialization and deserialization
   * expect.
   */
  @SerializedName(SERIALIZED_NAME_ID_NAT)

  private List<String> idNat = null;

  /**
   * Unlike idNat, the items here are PersonneIdentifiantNational objects, so Gson writes each
   * entry as a nested JSON object rather than as a plain string.
   */
  public static final String SERIALIZED_NAME_IDENTIFIANTS_NATIONAUX = "identifiantsNationaux";

  @SerializedName(SERIALIZED_NAME_IDENTIFIANTS_NATIONAUX)

  private List<PersonneIdentifiantNational> identifiantsNationaux = null;

  /**
   * hasTypeIdentifiants and notHasTypeIdentifiants are two separate lists. Both may be set at
   * once, and this class never compares them, so a type placed in both is passed along as given.
   */
  public static final String SERIALIZED_NAME_HAS_TYPE_IDENTIFIANTS = "hasTypeIdentifiants";

  @SerializedName(SERIALIZED_NAME_HAS_TYPE_IDENTIFIANTS)

  private List<String> hasTypeIdentifiants = null;

  public static final String SERIALIZED_NAME_NOT_HAS_TYPE_IDENTIFIANTS = "notHasTypeIdentifiants";

  @SerializedName(SERIALIZED_NAME_NOT_HAS_TYPE_IDENTIFIANTS)

  private List<String> notHasTypeIdentifiants = null;

  /**
   * numAdeli holds a value to match, while existNumAdeli holds a separate presence criterion. The
   * two are set, compared and printed independently of each other.
   */
  public static final String SERIALIZED_NAME_NUM_ADELI = "numAdeli";

  @SerializedName(SERIALIZED_NAME_NUM_ADELI)

  private String numAdeli;

  /**
   * Typed String rather than Boolean, so whatever text is set travels unchanged and no parsing
   * happens in this class. The same holds for existNumRPPS, existMailPrincipal and
   * existMailSecondaire.
   */
  public static final String SERIALIZED_NAME_EXIST_NUM_ADELI = "existNumAdeli";

  @SerializedName(SERIALIZED_NAME_EXIST_NUM_ADELI)

  private String existNumAdeli;

  /**
   * Same value-plus-presence pairing as the Adeli fields, with existNumRPPS as the companion
   * criterion.
   */
  public static final String SERIALIZED_NAME_NUM_R_P_P_S = "numRPPS";

  @SerializedName(SERIALIZED_NAME_NUM_R_P_P_S)

  private String numRPPS;

  public static final String SERIALIZED_NAME_EXIST_NUM_R_P_P_S = "existNumRPPS";

  @SerializedName(SERIALIZED_NAME_EXIST_NUM_R_P_P_S)

  private String existNumRPPS;

  /**
   * nom and prenom are separate criteria, and this class does no trimming, case change or
   * splitting on either of them.
   */
  public static final String SERIALIZED_NAME_NOM = "nom";

  @SerializedName(SERIALIZED_NAME_NOM)

  private String nom;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";

  @SerializedName(SERIALIZED_NAME_PRENOM)

  private String prenom;

  /**
   * listeRouge is a plain String, not a Boolean, so its meaning depends entirely on the text the
   * caller places in it.
   */
  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";

  @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)

  private String listeRouge;

  public static final String SERIALIZED_NAME_CIVILITE = "civilite";

  @SerializedName(SERIALIZED_NAME_CIVILITE)

  private String civilite;

  public static final String SERIALIZED_NAME_TITRE = "titre";

  @SerializedName(SERIALIZED_NAME_TITRE)

  private String titre;


  /**
   * professionCode takes one code and professionCodeList takes several. Both can be filled at the
   * same time and are stored, compared and printed as distinct criteria.
   */
  public static final String SERIALIZED_NAME_PROFESSION_CODE = "professionCode";

  @SerializedName(SERIALIZED_NAME_PROFESSION_CODE)

  private String professionCode;

  public static final String SERIALIZED_NAME_PROFESSION_CODE_LIST = "professionCodeList";

  @SerializedName(SERIALIZED_NAME_PROFESSION_CODE_LIST)

  private List<String> professionCodeList = null;

  /**
   * A free-text label criterion sits beside the profession code criteria. The same code, code list
   * and label triple repeats for specialisation and for specialite below.
   */
  public static final String SERIALIZED_NAME_PROFESSION_LABEL = "professionLabel";

  @SerializedName(SERIALIZED_NAME_PROFESSION_LABEL)

  private String professionLabel;

  public static final String SERIALIZED_NAME_SPECIALISATION_CODE = "specialisationCode";

  @SerializedName(SERIALIZED_NAME_SPECIALISATION_CODE)

  private String specialisationCode;

  public static final String SERIALIZED_NAME_SPECIALISATION_CODE_LIST = "specialisationCodeList";

  @SerializedName(SERIALIZED_NAME_SPECIALISATION_CODE_LIST)

  private List<String> specialisationCodeList = null;

  public static final String SERIALIZED_NAME_SPECIALISATION_LABEL = "specialisationLabel";

  @SerializedName(SERIALIZED_NAME_SPECIALISATION_LABEL)

  private String specialisationLabel;

  public static final String SERIALIZED_NAME_SPECIALITE_CODE = "specialiteCode";

  @SerializedName(SERIALIZED_NAME_SPECIALITE_CODE)

  private String specialiteCode;

  public static final String SERIALIZED_NAME_SPECIALITE_CODE_LIST = "specialiteCodeList";

  @SerializedName(SERIALIZED_NAME_SPECIALITE_CODE_LIST)

  private List<String> specialiteCodeList = null;

  public static final String SERIALIZED_NAME_SPECIALITE_LABEL = "specialiteLabel";

  @SerializedName(SERIALIZED_NAME_SPECIALITE_LABEL)

  private String specialiteLabel;

  /**
   * The situation, complementary attribution and particular orientation criteria exist only as
   * code lists, with no single-code or label counterpart.
   */
  public static final String SERIALIZED_NAME_SITUATION_PROFESSIONNELLE_CODE_LIST = "situationProfessionnelleCodeList";

  @SerializedName(SERIALIZED_NAME_SITUATION_PROFESSIONNELLE_CODE_LIST)

  private List<String> situationProfessionnelleCodeList = null;

  public static final String SERIALIZED_NAME_ATTRIBUTIONS_COMPLEMENTAIRES_CODE_LIST = "attributionsComplementairesCodeList";

  @SerializedName(SERIALIZED_NAME_ATTRIBUTIONS_COMPLEMENTAIRES_CODE_LIST)

  private List<String> attributionsComplementairesCodeList = null;

  public static final String SERIALIZED_NAME_ORIENTATIONS_PARTICULIERES_CODE_LIST = "orientationsParticulieresCodeList";

  @SerializedName(SERIALIZED_NAME_ORIENTATIONS_PARTICULIERES_CODE_LIST)

  private List<String> orientationsParticulieresCodeList = null;

  /**
   * The mail criteria follow the value-plus-presence pattern twice: once for the principal address
   * and once for the secondary one.
   */
  public static final String SERIALIZED_NAME_MAIL_PRINCIPAL = "mailPrincipal";

  @SerializedName(SERIALIZED_NAME_MAIL_PRINCIPAL)

  private String mailPrincipal;

  public static final String SERIALIZED_NAME_EXIST_MAIL_PRINCIPAL = "existMailPrincipal";

  @SerializedName(SERIALIZED_NAME_EXIST_MAIL_PRINCIPAL)

  private String existMailPrincipal;

  public static final String SERIALIZED_NAME_MAIL_SECONDAIRE = "mailSecondaire";

  @SerializedName(SERIALIZED_NAME_MAIL_SECONDAIRE)

  private String mailSecondaire;

  public static final String SERIALIZED_NAME_EXIST_MAIL_SECONDAIRE = "existMailSecondaire";

  @SerializedName(SERIALIZED_NAME_EXIST_MAIL_SECONDAIRE)

  private String existMailSecondaire;

  /**
   * ville, codePostal and departement are flat String criteria at this level. The separate nested
   * address criteria live in adresseFilter and are not merged with these.
   */
  public static final String SERIALIZED_NAME_VILLE = "ville";

  @SerializedName(SERIALIZED_NAME_VILLE)

  private String ville;

  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";

  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)

  private String codePostal;

  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";

  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)

  private String departement;

  /**
   * dateDebCreation and dateFinCreation are a pair of bounds set independently of each other. Any
   * ordering between them is left to whatever reads the filter, and the same holds for the
   * modification pair below.
   */
  public static final String SERIALIZED_NAME_DATE_DEB_CREATION = "dateDebCreation";

  @SerializedName(SERIALIZED_NAME_DATE_DEB_CREATION)

  private OffsetDateTime dateDebCreation;

  public static final String SERIALIZED_NAME_DATE_FIN_CREATION = "dateFinCreation";

  @SerializedName(SERIALIZED_NAME_DATE_FIN_CREATION)

  private OffsetDateTime dateFinCreation;

  public static final String SERIALIZED_NAME_DATE_DEB_MODIFICATION = "dateDebModification";

  @SerializedName(SERIALIZED_NAME_DATE_DEB_MODIFICATION)

  private OffsetDateTime dateDebModification;

  public static final String SERIALIZED_NAME_DATE_FIN_MODIFICATION = "dateFinModification";

  @SerializedName(SERIALIZED_NAME_DATE_FIN_MODIFICATION)

  private OffsetDateTime dateFinModification;

  /**
   * OffsetDateTime keeps its offset, and its equals compares both the local date-time and the
   * offset. Midnight at UTC and one o'clock at +01:00 on the same day are the same instant, yet
   * they make two filters unequal.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";

  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)

  private OffsetDateTime dateNaissance;

  /**
   * Nested filter objects are held by reference. Changing the nested object after assigning it
   * also changes what this filter holds, serializes and compares.
   */
  public static final String SERIALIZED_NAME_COMPTE_FILTER = "compteFilter";

  @SerializedName(SERIALIZED_NAME_COMPTE_FILTER)

  private CompteUtilisateurFilterProxy compteFilter;

  public static final String SERIALIZED_NAME_ACTIVITE_FILTER = "activiteFilter";

  @SerializedName(SERIALIZED_NAME_ACTIVITE_FILTER)

  private ActiviteProfessionnelleFilterProxy activiteFilter;

  /**
   * A boxed Boolean gives three states: null when unset, otherwise true or false. Unboxing the
   * getter result in a plain boolean context throws NullPointerException while it is null.
   */
  public static final String SERIALIZED_NAME_MAIL_PRINCIPAL_OR_MAIL_NOTIFICATION = "mailPrincipalOrMailNotification";

  @SerializedName(SERIALIZED_NAME_MAIL_PRINCIPAL_OR_MAIL_NOTIFICATION)

  private Boolean mailPrincipalOrMailNotification;

  public static final String SERIALIZED_NAME_GROUPE_FONCTIONNEL_FILTER = "groupeFonctionnelFilter";

  @SerializedName(SERIALIZED_NAME_GROUPE_FONCTIONNEL_FILTER)

  private GroupeFonctionnelFilterProxy groupeFonctionnelFilter;

  public static final String SERIALIZED_NAME_ADRESSE_FILTER = "adresseFilter";

  @SerializedName(SERIALIZED_NAME_ADRESSE_FILTER)

  private AdresseFilterProxy adresseFilter;

  /**
   * Fluent form of setIdNat. It assigns the given list itself, not a copy, and returns this so
   * calls chain, as in new PersonneFilterProxy().nom("x").addIdNatItem("a").
   */
  public PersonneFilterProxy idNat(List<String> idNat) {
    
    this.idNat = idNat;
    return this;
  }

  /**
   * Creates the backing ArrayList on the first call, so callers need not initialise it. Duplicates
   * and null items are appended as given, so adding "a" twice yields ["a", "a"].
   */
  public PersonneFilterProxy addIdNatItem(String idNatItem) {
    if (this.idNat == null) {
      this.idNat = new ArrayList<>();
    }
    // If the list came from idNat(...) or setIdNat and is unmodifiable, such as one built by
    // List.of, this add throws UnsupportedOperationException.
    this.idNat.add(idNatItem);
    return this;
  }

   /**
   * Liste d&#39;identifiants nationaux
   * @return idNat
  **/
  @Nullable
  public List<String> getIdNat() {
    // Returns the stored list itself, so a caller that modifies the result modifies this filter
    // too. A null result means the criterion was never set or was cleared.
    return idNat;
  }


  /**
   * Accepts null, which clears the criterion. A later addIdNatItem then starts a fresh empty list
   * before appending.
   */
  public void setIdNat(List<String> idNat) {
    this.idNat = idNat;
  }


  /**
   * Stores the caller's list by reference, so later changes the caller makes to that list show
   * through in this filter and in its equals and hashCode.
   */
  public PersonneFilterProxy identifiantsNationaux(List<PersonneIdentifiantNational> identifiantsNationaux) {
    
    this.identifiantsNationaux = identifiantsNationaux;
    return this;
  }

  /**
   * Same lazy creation as addIdNatItem: the first item creates an ArrayList, and later items
   * append in call order.
   */
  public PersonneFilterProxy addIdentifiantsNationauxItem(PersonneIdentifiantNational identifiantsNationauxItem) {
    if (this.identifiantsNationaux == null) {
      this.identifiantsNationaux = new ArrayList<>();
    }
    this.identifiantsNationaux.add(identifiantsNationauxItem);
    return this;
  }

   /**
   * Liste de filtres sur les identifiants nationaux
   * @return identifiantsNationaux
  **/
  @Nullable
  public List<PersonneIdentifiantNational> getIdentifiantsNationaux() {
    // A null return and an empty list are different states here. equals treats them as unequal, so
    // callers checking for "no criterion" may need to test both.
    return identifiantsNationaux;
  }


  /**
   * Replaces any list built earlier through addIdentifiantsNationauxItem. Items added before this
   * call are dropped along with the old list.
   */
  public void setIdentifiantsNationaux(List<PersonneIdentifiantNational> identifiantsNationaux) {
    this.identifiantsNationaux = identifiantsNationaux;
  }


  /**
   * Replaces the whole list at once. Items added earlier through addHasTypeIdentifiantsItem are
   * discarded with the old list rather than merged.
   */
  public PersonneFilterProxy hasTypeIdentifiants(List<String> hasTypeIdentifiants) {
    
    this.hasTypeIdentifiants = hasTypeIdentifiants;
    return this;
  }

  /**
   * Starting from null, calls with "x" then "y" leave the list as ["x", "y"]. Order matters later,
   * because List.equals compares element by element in order.
   */
  public PersonneFilterProxy addHasTypeIdentifiantsItem(String hasTypeIdentifiantsItem) {
    if (this.hasTypeIdentifiants == null) {
      this.hasTypeIdentifiants = new ArrayList<>();
    }
    this.hasTypeIdentifiants.add(hasTypeIdentifiantsItem);
    return this;
  }

   /**
   * Liste de filtrage sur le type d&#39;identifiant national que doit avoir la personne
   * @return hasTypeIdentifiants
  **/
  @Nullable
  public List<String> getHasTypeIdentifiants() {
    return hasTypeIdentifiants;
  }


  public void setHasTypeIdentifiants(List<String> hasTypeIdentifiants) {
    this.hasTypeIdentifiants = hasTypeIdentifiants;
  }


  /**
   * Same replace-whole-list behaviour as hasTypeIdentifiants. Each list keeps its own storage
   * unless a caller passes the same List instance to both.
   */
  public PersonneFilterProxy notHasTypeIdentifiants(List<String> notHasTypeIdentifiants) {
    
    this.notHasTypeIdentifiants = notHasTypeIdentifiants;
    return this;
  }

  /**
   * Lazily creates its own ArrayList, separate from hasTypeIdentifiants, so items added here never
   * appear in the has list.
   */
  public PersonneFilterProxy addNotHasTypeIdentifiantsItem(String notHasTypeIdentifiantsItem) {
    if (this.notHasTypeIdentifiants == null) {
      this.notHasTypeIdentifiants = new ArrayList<>();
    }
    this.notHasTypeIdentifiants.add(notHasTypeIdentifiantsItem);
    return this;
  }

   /**
   * Liste de filtrage sur le type d&#39;identifiant national que ne doit pas avoir la personne
   * @return notHasTypeIdentifiants
  **/
  @Nullable
  public List<String> getNotHasTypeIdentifiants() {
    return notHasTypeIdentifiants;
  }


  public void setNotHasTypeIdentifiants(List<String> notHasTypeIdentifiants) {
    this.notHasTypeIdentifiants = notHasTypeIdentifiants;
  }


  /**
   * Scalar fluent setters like this one only assign and return this. Passing null clears the
   * criterion, and an empty string is kept as an empty string, distinct from null.
   */
  public PersonneFilterProxy numAdeli(String numAdeli) {
    
    this.numAdeli = numAdeli;
    return this;
  }

   /**
   * Numéro Adeli
   * @return numAdeli
  **/
  @Nullable
  public String getNumAdeli() {
    // Returns exactly what was last stored, with no formatting or validation applied in this
    // class.
    return numAdeli;
  }


  public void setNumAdeli(String numAdeli) {
    this.numAdeli = numAdeli;
  }


  /**
   * Stores the text as given. It is not converted to a Boolean, so "true" and "TRUE" are two
   * different values for equals.
   */
  public PersonneFilterProxy existNumAdeli(String existNumAdeli) {
    
    this.existNumAdeli = existNumAdeli;
    return this;
  }

   /**
   * Numéro Adeli qui existe ou pas
   * @return existNumAdeli
  **/
  @Nullable
  public String getExistNumAdeli() {
    return existNumAdeli;
  }


  public void setExistNumAdeli(String existNumAdeli) {
    this.existNumAdeli = existNumAdeli;
  }


  /**
   * No format check is made on the number, so any String, including one with spaces, is stored and
   * sent as is.
   */
  public PersonneFilterProxy numRPPS(String numRPPS) {
    
    this.numRPPS = numRPPS;
    return this;
  }

   /**
   * Numéro RPPS
   * @return numRPPS
  **/
  @Nullable
  public String getNumRPPS() {
    return numRPPS;
  }


  public void setNumRPPS(String numRPPS) {
    this.numRPPS = numRPPS;
  }


  public PersonneFilterProxy existNumRPPS(String existNumRPPS) {
    
    this.existNumRPPS = existNumRPPS;
    return this;
  }

   /**
   * Numéro RPPS qui existe ou pas
   * @return existNumRPPS
  **/
  @Nullable
  public String getExistNumRPPS() {
    return existNumRPPS;
  }


  public void setExistNumRPPS(String existNumRPPS) {
    this.existNumRPPS = existNumRPPS;
  }


  /**
   * Chains like the other fluent setters. Calling nom twice keeps only the second value.
   */
  public PersonneFilterProxy nom(String nom) {
    
    this.nom = nom;
    return this;
  }

   /**
   * &#x60;NOM&#x60; de la personne
   * @return nom
  **/
  @Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public PersonneFilterProxy prenom(String prenom) {
    
    this.prenom = prenom;
    return this;
  }

   /**
   * &#x60;PRENOM&#x60; de la personne
   * @return prenom
  **/
  @Nullable
  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  /**
   * The value is not interpreted here; it is compared and printed as raw text like the other
   * String criteria.
   */
  public PersonneFilterProxy listeRouge(String listeRouge) {
    
    this.listeRouge = listeRouge;
    return this;
  }

   /**
   * &#x60;LISTEROUGE&#x60;
   * @return listeRouge
  **/
  @Nullable
  public String getListeRouge() {
    return listeRouge;
  }


  public void setListeRouge(String listeRouge) {
    this.listeRouge = listeRouge;
  }


  /**
   * civilite and titre are independent Strings, so setting one never changes the other.
   */
  public PersonneFilterProxy civilite(String civilite) {
    
    this.civilite = civilite;
    return this;
  }

   /**
   * &#x60;CIVILITE&#x60; du titre
   * @return civilite
  **/
  @Nullable
  public String getCivilite() {
    return civilite;
  }


  public void setCivilite(String civilite) {
    this.civilite = civilite;
  }


  public PersonneFilterProxy titre(String titre) {
    
    this.titre = titre;
    return this;
  }

   /**
   * &#x60;TITRE&#x60; du titre
   * @return titre
  **/
  @Nullable
  public String getTitre() {
    return titre;
  }


  public void setTitre(String titre) {
    this.titre = titre;
  }


  /**
   * Sets only the single-code criterion. professionCodeList is untouched, so both can be present
   * in the same filter.
   */
  public PersonneFilterProxy professionCode(String professionCode) {
    
    this.professionCode = professionCode;
    return this;
  }

   /**
   * &#x60;PROFESSION&#x60; du titre
   * @return professionCode
  **/
  @Nullable
  public String getProfessionCode() {
    return professionCode;
  }


  public void setProfessionCode(String professionCode) {
    this.professionCode = professionCode;
  }


  /**
   * Shares no storage with professionCode. Setting the list leaves the single code as it was, and
   * setting the single code leaves the list as it was.
   */
  public PersonneFilterProxy professionCodeList(List<String> professionCodeList) {
    
    this.professionCodeList = professionCodeList;
    return this;
  }

  /**
   * ArrayList accepts null elements, so a null item ends up in the list and toString prints it as
   * null inside the brackets.
   */
  public PersonneFilterProxy addProfessionCodeListItem(String professionCodeListItem) {
    if (this.professionCodeList == null) {
      this.professionCodeList = new ArrayList<>();
    }
    this.professionCodeList.add(professionCodeListItem);
    return this;
  }

   /**
   * &#x60;PROFESSION&#x60; du titre
   * @return professionCodeList
  **/
  @Nullable
  public List<String> getProfessionCodeList() {
    return professionCodeList;
  }


  public void setProfessionCodeList(List<String> professionCodeList) {
    this.professionCodeList = professionCodeList;
  }


  /**
   * The label is a separate String criterion from the code fields and is not derived from them
   * here.
   */
  public PersonneFilterProxy professionLabel(String professionLabel) {
    
    this.professionLabel = professionLabel;
    return this;
  }

   /**
   * &#x60;LIBELLEPROFESSION&#x60; de la profession
   * @return professionLabel
  **/
  @Nullable
  public String getProfessionLabel() {
    return professionLabel;
  }


  public void setProfessionLabel(String professionLabel) {
    this.professionLabel = professionLabel;
  }


  public PersonneFilterProxy specialisationCode(String specialisationCode) {
    
    this.specialisationCode = specialisationCode;
    return this;
  }

   /**
   * &#x60;SPECIALISATION&#x60; du titre
   * @return specialisationCode
  **/
  @Nullable
  public String getSpecialisationCode() {
    return specialisationCode;
  }


  public void setSpecialisationCode(String specialisationCode) {
    this.specialisationCode = specialisationCode;
  }


  /**
   * Assigns the caller's list directly; a null argument clears the criterion, and the next
   * addSpecialisationCodeListItem starts a new list.
   */
  public PersonneFilterProxy specialisationCodeList(List<String> specialisationCodeList) {
    
    this.specialisationCodeList = specialisationCodeList;
    return this;
  }

  /**
   * First call creates the list, so from null, adding "c1" then "c2" gives ["c1", "c2"].
   */
  public PersonneFilterProxy addSpecialisationCodeListItem(String specialisationCodeListItem) {
    if (this.specialisationCodeList == null) {
      this.specialisationCodeList = new ArrayList<>();
    }
    this.specialisationCodeList.add(specialisationCodeListItem);
    return this;
  }

   /**
   * &#x60;SPECIALISATION&#x60; du titre
   * @return specialisationCodeList
  **/
  @Nullable
  public List<String> getSpecialisationCodeList() {
    return specialisationCodeList;
  }


  public void setSpecialisationCodeList(List<String> specialisationCodeList) {
    this.specialisationCodeList = specialisationCodeList;
  }


  public PersonneFilterProxy specialisationLabel(String specialisationLabel) {
    
    this.specialisationLabel = specialisationLabel;
    return this;
  }

   /**
   * &#x60;LIBELLESPECIALISATION&#x60; du titre
   * @return specialisationLabel
  **/
  @Nullable
  public String getSpecialisationLabel() {
    return specialisationLabel;
  }


  public void setSpecialisationLabel(String specialisationLabel) {
    this.specialisationLabel = specialisationLabel;
  }


  public PersonneFilterProxy specialiteCode(String specialiteCode) {
    
    this.specialiteCode = specialiteCode;
    return this;
  }

   /**
   * &#x60;SPECIALITE&#x60; du titre
   * @return specialiteCode
  **/
  @Nullable
  public String getSpecialiteCode() {
    return specialiteCode;
  }


  public void setSpecialiteCode(String specialiteCode) {
    this.specialiteCode = specialiteCode;
  }


  /**
   * Replacing the list resets any items appended earlier through addSpecialiteCodeListItem.
   */
  public PersonneFilterProxy specialiteCodeList(List<String> specialiteCodeList) {
    
    this.specialiteCodeList = specialiteCodeList;
    return this;
  }

  /**
   * Appends to whatever list is current, including one supplied by the caller through
   * specialiteCodeList, which is therefore modified in place.
   */
  public PersonneFilterProxy addSpecialiteCodeListItem(String specialiteCodeListItem) {
    if (this.specialiteCodeList == null) {
      this.specialiteCodeList = new ArrayList<>();
    }
    this.specialiteCodeList.add(specialiteCodeListItem);
    return this;
  }

   /**
   * &#x60;SPECIALITE&#x60; du titre
   * @return specialiteCodeList
  **/
  @Nullable
  public List<String> getSpecialiteCodeList() {
    return specialiteCodeList;
  }


  public void setSpecialiteCodeList(List<String> specialiteCodeList) {
    this.specialiteCodeList = specialiteCodeList;
  }


  public PersonneFilterProxy specialiteLabel(String specialiteLabel) {
    
    this.specialiteLabel = specialiteLabel;
    return this;
  }

   /**
   * &#x60;LIBELLESPECIALITE&#x60; du titre
   * @return specialiteLabel
  **/
  @Nullable
  public String getSpecialiteLabel() {
    return specialiteLabel;
  }


  public void setSpecialiteLabel(String specialiteLabel) {
    this.specialiteLabel = specialiteLabel;
  }


  /**
   * Stores the list reference as given and returns this for chaining.
   */
  public PersonneFilterProxy situationProfessionnelleCodeList(List<String> situationProfessionnelleCodeList) {
    
    this.situationProfessionnelleCodeList = situationProfessionnelleCodeList;
    return this;
  }

  /**
   * Lazy creation follows the same rule as the other list criteria: null becomes a new ArrayList
   * only on the first add.
   */
  public PersonneFilterProxy addSituationProfessionnelleCodeListItem(String situationProfessionnelleCodeListItem) {
    if (this.situationProfessionnelleCodeList == null) {
      this.situationProfessionnelleCodeList = new ArrayList<>();
    }
    this.situationProfessionnelleCodeList.add(situationProfessionnelleCodeListItem);
    return this;
  }

   /**
   * &#x60;SITUATIONPROFESSIONNELLE&#x60; du titre
   * @return situationProfessionnelleCodeList
  **/
  @Nullable
  public List<String> getSituationProfessionnelleCodeList() {
    return situationProfessionnelleCodeList;
  }


  public void setSituationProfessionnelleCodeList(List<String> situationProfessionnelleCodeList) {
    this.situationProfessionnelleCodeList = situationProfessionnelleCodeList;
  }


  public PersonneFilterProxy attributionsComplementairesCodeList(List<String> attributionsComplementairesCodeList) {
    
    this.attributionsComplementairesCodeList = attributionsComplementairesCodeList;
    return this;
  }

  /**
   * Because the first add creates a fresh ArrayList, a filter built only through this method never
   * shares its list with outside code.
   */
  public PersonneFilterProxy addAttributionsComplementairesCodeListItem(String attributionsComplementairesCodeListItem) {
    if (this.attributionsComplementairesCodeList == null) {
      this.attributionsComplementairesCodeList = new ArrayList<>();
    }
    this.attributionsComplementairesCodeList.add(attributionsComplementairesCodeListItem);
    return this;
  }

   /**
   * &#x60;ATTRIBUTIONSCOMPLEMENTAIRES&#x60;
   * @return attributionsComplementairesCodeList
  **/
  @Nullable
  public List<String> getAttributionsComplementairesCodeList() {
    return attributionsComplementairesCodeList;
  }


  public void setAttributionsComplementairesCodeList(List<String> attributionsComplementairesCodeList) {
    this.attributionsComplementairesCodeList = attributionsComplementairesCodeList;
  }


  public PersonneFilterProxy orientationsParticulieresCodeList(List<String> orientationsParticulieresCodeList) {
    
    this.orientationsParticulieresCodeList = orientationsParticulieresCodeList;
    return this;
  }

  /**
   * Items keep insertion order, which feeds into equals and hashCode, so building the same set of
   * codes in a different order yields a different filter.
   */
  public PersonneFilterProxy addOrientationsParticulieresCodeListItem(String orientationsParticulieresCodeListItem) {
    if (this.orientationsParticulieresCodeList == null) {
      this.orientationsParticulieresCodeList = new ArrayList<>();
    }
    this.orientationsParticulieresCodeList.add(orientationsParticulieresCodeListItem);
    return this;
  }

   /**
   * &#x60;ORIENTATIONSPARTICULIERES&#x60;
   * @return orientationsParticulieresCodeList
  **/
  @Nullable
  public List<String> getOrientationsParticulieresCodeList() {
    return orientationsParticulieresCodeList;
  }


  public void setOrientationsParticulieresCodeList(List<String> orientationsParticulieresCodeList) {
    this.orientationsParticulieresCodeList = orientationsParticulieresCodeList;
  }


  /**
   * The address text is stored verbatim. There is no lower-casing here, so equals distinguishes
   * case differences.
   */
  public PersonneFilterProxy mailPrincipal(String mailPrincipal) {
    
    this.mailPrincipal = mailPrincipal;
    return this;
  }

   /**
   * &#x60;ADRESSEMAILPRINCIPAL&#x60; de l&#39;adresse email principale de la personne
   * @return mailPrincipal
  **/
  @Nullable
  public String getMailPrincipal() {
    return mailPrincipal;
  }


  public void setMailPrincipal(String mailPrincipal) {
    this.mailPrincipal = mailPrincipal;
  }


  /**
   * Independent of mailPrincipal: setting this presence criterion does not clear or check the
   * address value.
   */
  public PersonneFilterProxy existMailPrincipal(String existMailPrincipal) {
    
    this.existMailPrincipal = existMailPrincipal;
    return this;
  }

   /**
   * Adresse email principale qui existe ou pas
   * @return existMailPrincipal
  **/
  @Nullable
  public String getExistMailPrincipal() {
    return existMailPrincipal;
  }


  public void setExistMailPrincipal(String existMailPrincipal) {
    this.existMailPrincipal = existMailPrincipal;
  }


  public PersonneFilterProxy mailSecondaire(String mailSecondaire) {
    
    this.mailSecondaire = mailSecondaire;
    return this;
  }

   /**
   * &#x60;ADRESSEMAILSECONDAIRE&#x60; de l&#39;adresse email secondaire de la personne
   * @return mailSecondaire
  **/
  @Nullable
  public String getMailSecondaire() {
    return mailSecondaire;
  }


  public void setMailSecondaire(String mailSecondaire) {
    this.mailSecondaire = mailSecondaire;
  }


  public PersonneFilterProxy existMailSecondaire(String existMailSecondaire) {
    
    this.existMailSecondaire = existMailSecondaire;
    return this;
  }

   /**
   * Adresse email secondaire qui existe ou pas
   * @return existMailSecondaire
  **/
  @Nullable
  public String getExistMailSecondaire() {
    return existMailSecondaire;
  }


  public void setExistMailSecondaire(String existMailSecondaire) {
    this.existMailSecondaire = existMailSecondaire;
  }


  /**
   * Sets the flat city criterion only. adresseFilter, if present, is kept alongside it rather than
   * replaced.
   */
  public PersonneFilterProxy ville(String ville) {
    
    this.ville = ville;
    return this;
  }

   /**
   * &#x60;COMMUNE&#x60; de l&#39;adresse
   * @return ville
  **/
  @Nullable
  public String getVille() {
    return ville;
  }


  public void setVille(String ville) {
    this.ville = ville;
  }


  public PersonneFilterProxy codePostal(String codePostal) {
    
    this.codePostal = codePostal;
    return this;
  }

   /**
   * &#x60;CODEPOSTAL&#x60; de l&#39;adresse
   * @return codePostal
  **/
  @Nullable
  public String getCodePostal() {
    return codePostal;
  }


  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }


  /**
   * Stored as a String, so a code with a leading zero keeps it and remains distinct from the code
   * without it.
   */
  public PersonneFilterProxy departement(String departement) {
    
    this.departement = departement;
    return this;
  }

   /**
   * &#x60;DEPARTEMENT&#x60; de l&#39;adresse
   * @return departement
  **/
  @Nullable
  public String getDepartement() {
    return departement;
  }


  public void setDepartement(String departement) {
    this.departement = departement;
  }


  /**
   * Setting only the start bound leaves dateFinCreation null. The two fields stay independent in
   * storage, comparison and printing.
   */
  public PersonneFilterProxy dateDebCreation(OffsetDateTime dateDebCreation) {
    
    this.dateDebCreation = dateDebCreation;
    return this;
  }

   /**
   * Date début de création de l&#39;entrée de la personne
   * @return dateDebCreation
  **/
  @Nullable
  public OffsetDateTime getDateDebCreation() {
    return dateDebCreation;
  }


  public void setDateDebCreation(OffsetDateTime dateDebCreation) {
    this.dateDebCreation = dateDebCreation;
  }


  public PersonneFilterProxy dateFinCreation(OffsetDateTime dateFinCreation) {
    
    this.dateFinCreation = dateFinCreation;
    return this;
  }

   /**
   * Date fin de création de l&#39;entrée de la personne
   * @return dateFinCreation
  **/
  @Nullable
  public OffsetDateTime getDateFinCreation() {
    return dateFinCreation;
  }


  public void setDateFinCreation(OffsetDateTime dateFinCreation) {
    this.dateFinCreation = dateFinCreation;
  }


  /**
   * Same independent-bound rule as the creation pair; each modification bound is set and cleared
   * on its own.
   */
  public PersonneFilterProxy dateDebModification(OffsetDateTime dateDebModification) {
    
    this.dateDebModification = dateDebModification;
    return this;
  }

   /**
   * Date début de modification de l&#39;entrée de la personne
   * @return dateDebModification
  **/
  @Nullable
  public OffsetDateTime getDateDebModification() {
    return dateDebModification;
  }


  public void setDateDebModification(OffsetDateTime dateDebModification) {
    this.dateDebModification = dateDebModification;
  }


  public PersonneFilterProxy dateFinModification(OffsetDateTime dateFinModification) {
    
    this.dateFinModification = dateFinModification;
    return this;
  }

   /**
   * Date fin de modification de l&#39;entrée de la personne
   * @return dateFinModification
  **/
  @Nullable
  public OffsetDateTime getDateFinModification() {
    return dateFinModification;
  }


  public void setDateFinModification(OffsetDateTime dateFinModification) {
    this.dateFinModification = dateFinModification;
  }


  /**
   * Any offset carried by the value is kept, and it affects equals and hashCode as described for
   * the field.
   */
  public PersonneFilterProxy dateNaissance(OffsetDateTime dateNaissance) {
    
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * &#x60;DATEDENAISSANCE&#x60; date de naissance de la personne
   * @return dateNaissance
  **/
  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  /**
   * The nested filter is kept as given, with no copy, so the caller and this filter share one
   * object.
   */
  public PersonneFilterProxy compteFilter(CompteUtilisateurFilterProxy compteFilter) {
    
    this.compteFilter = compteFilter;
    return this;
  }

   /**
   * Bean contenant les filtres sur le compte de la personne
   * @return compteFilter
  **/
  @Nullable
  public CompteUtilisateurFilterProxy getCompteFilter() {
    return compteFilter;
  }


  public void setCompteFilter(CompteUtilisateurFilterProxy compteFilter) {
    this.compteFilter = compteFilter;
  }


  /**
   * Assigning null removes the nested activity criteria entirely; there is no partial merge with a
   * previous object.
   */
  public PersonneFilterProxy activiteFilter(ActiviteProfessionnelleFilterProxy activiteFilter) {
    
    this.activiteFilter = activiteFilter;
    return this;
  }

   /**
   * Bean contenant les filtres sur une activité de la personne
   * @return activiteFilter
  **/
  @Nullable
  public ActiviteProfessionnelleFilterProxy getActiviteFilter() {
    return activiteFilter;
  }


  public void setActiviteFilter(ActiviteProfessionnelleFilterProxy activiteFilter) {
    this.activiteFilter = activiteFilter;
  }


  /**
   * Named like the other fluent methods, while the matching getter uses the is prefix because the
   * field is a Boolean.
   */
  public PersonneFilterProxy mailPrincipalOrMailNotification(Boolean mailPrincipalOrMailNotification) {
    
    this.mailPrincipalOrMailNotification = mailPrincipalOrMailNotification;
    return this;
  }

   /**
   * Filtre sur l&#39;adresse mail principale ou l&#39;adresse mail de notification de compte sur le compte de la personne
   * @return mailPrincipalOrMailNotification
  **/
  @Nullable
  public Boolean isMailPrincipalOrMailNotification() {
    // Returns the boxed value. Boolean.TRUE.equals(...) treats null as false without risking a
    // NullPointerException.
    return mailPrincipalOrMailNotification;
  }


  public void setMailPrincipalOrMailNotification(Boolean mailPrincipalOrMailNotification) {
    this.mailPrincipalOrMailNotification = mailPrincipalOrMailNotification;
  }


  /**
   * Stores the nested group filter by reference; its own equals and toString are used when this
   * filter is compared or printed.
   */
  public PersonneFilterProxy groupeFonctionnelFilter(GroupeFonctionnelFilterProxy groupeFonctionnelFilter) {
    
    this.groupeFonctionnelFilter = groupeFonctionnelFilter;
    return this;
  }

   /**
   * Bean contenant les filtres sur le groupe fonctionnel du compte de la personne
   * @return groupeFonctionnelFilter
  **/
  @Nullable
  public GroupeFonctionnelFilterProxy getGroupeFonctionnelFilter() {
    return groupeFonctionnelFilter;
  }


  public void setGroupeFonctionnelFilter(GroupeFonctionnelFilterProxy groupeFonctionnelFilter) {
    this.groupeFonctionnelFilter = groupeFonctionnelFilter;
  }


  /**
   * The nested address filter is independent of the flat ville, codePostal and departement fields,
   * and both may be set together.
   */
  public PersonneFilterProxy adresseFilter(AdresseFilterProxy adresseFilter) {
    
    this.adresseFilter = adresseFilter;
    return this;
  }

   /**
   * Bean contenant les filtres sur l&#39;adresse d&#39;une activité de la personne
   * @return adresseFilter
  **/
  @Nullable
  public AdresseFilterProxy getAdresseFilter() {
    return adresseFilter;
  }


  public void setAdresseFilter(AdresseFilterProxy adresseFilter) {
    this.adresseFilter = adresseFilter;
  }


  /**
   * Two filters are equal only when every field matches by Objects.equals. A null list and an
   * empty list are not equal, because Objects.equals(null, emptyList) is false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity short-cut returns before any field comparison, so comparing a filter with
    // itself never walks the fields.
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass is never equal to a plain
    // PersonneFilterProxy, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check just above guarantees o has exactly this
    // class.
    PersonneFilterProxy personneFilterProxy = (PersonneFilterProxy) o;
    // Lists compare element by element in order, so ["a", "b"] and ["b", "a"] differ. Nested
    // filters compare through their own equals, and the && chain stops at the first differing
    // field.
    return Objects.equals(this.idNat, personneFilterProxy.idNat) &&
        Objects.equals(this.identifiantsNationaux, personneFilterProxy.identifiantsNationaux) &&
        Objects.equals(this.hasTypeIdentifiants, personneFilterProxy.hasTypeIdentifiants) &&
        Objects.equals(this.notHasTypeIdentifiants, personneFilterProxy.notHasTypeIdentifiants) &&
        Objects.equals(this.numAdeli, personneFilterProxy.numAdeli) &&
        Objects.equals(this.existNumAdeli, personneFilterProxy.existNumAdeli) &&
        Objects.equals(this.numRPPS, personneFilterProxy.numRPPS) &&
        Objects.equals(this.existNumRPPS, personneFilterProxy.existNumRPPS) &&
        Objects.equals(this.nom, personneFilterProxy.nom) &&
        Objects.equals(this.prenom, personneFilterProxy.prenom) &&
        Objects.equals(this.listeRouge, personneFilterProxy.listeRouge) &&
        Objects.equals(this.civilite, personneFilterProxy.civilite) &&
        Objects.equals(this.titre, personneFilterProxy.titre) &&
        Objects.equals(this.professionCode, personneFilterProxy.professionCode) &&
        Objects.equals(this.professionCodeList, personneFilterProxy.professionCodeList) &&
        Objects.equals(this.professionLabel, personneFilterProxy.professionLabel) &&
        Objects.equals(this.specialisationCode, personneFilterProxy.specialisationCode) &&
        Objects.equals(this.specialisationCodeList, personneFilterProxy.specialisationCodeList) &&
        Objects.equals(this.specialisationLabel, personneFilterProxy.specialisationLabel) &&
        Objects.equals(this.specialiteCode, personneFilterProxy.specialiteCode) &&
        Objects.equals(this.specialiteCodeList, personneFilterProxy.specialiteCodeList) &&
        Objects.equals(this.specialiteLabel, personneFilterProxy.specialiteLabel) &&
        Objects.equals(this.situationProfessionnelleCodeList, personneFilterProxy.situationProfessionnelleCodeList) &&
        Objects.equals(this.attributionsComplementairesCodeList, personneFilterProxy.attributionsComplementairesCodeList) &&
        Objects.equals(this.orientationsParticulieresCodeList, personneFilterProxy.orientationsParticulieresCodeList) &&
        Objects.equals(this.mailPrincipal, personneFilterProxy.mailPrincipal) &&
        Objects.equals(this.existMailPrincipal, personneFilterProxy.existMailPrincipal) &&
        Objects.equals(this.mailSecondaire, personneFilterProxy.mailSecondaire) &&
        Objects.equals(this.existMailSecondaire, personneFilterProxy.existMailSecondaire) &&
        Objects.equals(this.ville, personneFilterProxy.ville) &&
        Objects.equals(this.codePostal, personneFilterProxy.codePostal) &&
        Objects.equals(this.departement, personneFilterProxy.departement) &&
        Objects.equals(this.dateDebCreation, personneFilterProxy.dateDebCreation) &&
        Objects.equals(this.dateFinCreation, personneFilterProxy.dateFinCreation) &&
        Objects.equals(this.dateDebModification, personneFilterProxy.dateDebModification) &&
        Objects.equals(this.dateFinModification, personneFilterProxy.dateFinModification) &&
        Objects.equals(this.dateNaissance, personneFilterProxy.dateNaissance) &&
        Objects.equals(this.compteFilter, personneFilterProxy.compteFilter) &&
        Objects.equals(this.activiteFilter, personneFilterProxy.activiteFilter) &&
        Objects.equals(this.mailPrincipalOrMailNotification, personneFilterProxy.mailPrincipalOrMailNotification) &&
        Objects.equals(this.groupeFonctionnelFilter, personneFilterProxy.groupeFonctionnelFilter) &&
        Objects.equals(this.adresseFilter, personneFilterProxy.adresseFilter);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal filters always get equal hash codes. Changing a
    // list or nested filter after using this object as a HashMap key or HashSet element changes
    // its hash, and the entry can no longer be found.
    return Objects.hash(idNat, identifiantsNationaux, hasTypeIdentifiants, notHasTypeIdentifiants, numAdeli, existNumAdeli, numRPPS, existNumRPPS, nom, prenom, listeRouge, civilite, titre, professionCode, professionCodeList, professionLabel, specialisationCode, specialisationCodeList, specialisationLabel, specialiteCode, specialiteCodeList, specialiteLabel, situationProfessionnelleCodeList, attributionsComplementairesCodeList, orientationsParticulieresCodeList, mailPrincipal, existMailPrincipal, mailSecondaire, existMailSecondaire, ville, codePostal, departement, dateDebCreation, dateFinCreation, dateDebModification, dateFinModification, dateNaissance, compteFilter, activiteFilter, mailPrincipalOrMailNotification, groupeFonctionnelFilter, adresseFilter);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in the same order as equals
    // and hashCode.
    StringBuilder sb = new StringBuilder();
    // The header is a fixed literal, so a subclass instance still prints PersonneFilterProxy here.
    sb.append("class PersonneFilterProxy {\n");
    // Each value passes through toIndentedString, so a nested object's own multi-line output stays
    // aligned under its label.
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    identifiantsNationaux: ").append(toIndentedString(identifiantsNationaux)).append("\n");
    sb.append("    hasTypeIdentifiants: ").append(toIndentedString(hasTypeIdentifiants)).append("\n");
    sb.append("    notHasTypeIdentifiants: ").append(toIndentedString(notHasTypeIdentifiants)).append("\n");
    sb.append("    numAdeli: ").append(toIndentedString(numAdeli)).append("\n");
    sb.append("    existNumAdeli: ").append(toIndentedString(existNumAdeli)).append("\n");
    sb.append("    numRPPS: ").append(toIndentedString(numRPPS)).append("\n");
    sb.append("    existNumRPPS: ").append(toIndentedString(existNumRPPS)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    listeRouge: ").append(toIndentedString(listeRouge)).append("\n");
    sb.append("    civilite: ").append(toIndentedString(civilite)).append("\n");
    sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
    sb.append("    professionCode: ").append(toIndentedString(professionCode)).append("\n");
    sb.append("    professionCodeList: ").append(toIndentedString(professionCodeList)).append("\n");
    sb.append("    professionLabel: ").append(toIndentedString(professionLabel)).append("\n");
    sb.append("    specialisationCode: ").append(toIndentedString(specialisationCode)).append("\n");
    sb.append("    specialisationCodeList: ").append(toIndentedString(specialisationCodeList)).append("\n");
    sb.append("    specialisationLabel: ").append(toIndentedString(specialisationLabel)).append("\n");
    sb.append("    specialiteCode: ").append(toIndentedString(specialiteCode)).append("\n");
    sb.append("    specialiteCodeList: ").append(toIndentedString(specialiteCodeList)).append("\n");
    sb.append("    specialiteLabel: ").append(toIndentedString(specialiteLabel)).append("\n");
    sb.append("    situationProfessionnelleCodeList: ").append(toIndentedString(situationProfessionnelleCodeList)).append("\n");
    sb.append("    attributionsComplementairesCodeList: ").append(toIndentedString(attributionsComplementairesCodeList)).append("\n");
    sb.append("    orientationsParticulieresCodeList: ").append(toIndentedString(orientationsParticulieresCodeList)).append("\n");
    sb.append("    mailPrincipal: ").append(toIndentedString(mailPrincipal)).append("\n");
    sb.append("    existMailPrincipal: ").append(toIndentedString(existMailPrincipal)).append("\n");
    sb.append("    mailSecondaire: ").append(toIndentedString(mailSecondaire)).append("\n");
    sb.append("    existMailSecondaire: ").append(toIndentedString(existMailSecondaire)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    dateDebCreation: ").append(toIndentedString(dateDebCreation)).append("\n");
    sb.append("    dateFinCreation: ").append(toIndentedString(dateFinCreation)).append("\n");
    sb.append("    dateDebModification: ").append(toIndentedString(dateDebModification)).append("\n");
    sb.append("    dateFinModification: ").append(toIndentedString(dateFinModification)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    // compteFilter prints through its own toString. If that output spans several lines, every line
    // after the first gains four extra spaces.
    sb.append("    compteFilter: ").append(toIndentedString(compteFilter)).append("\n");
    sb.append("    activiteFilter: ").append(toIndentedString(activiteFilter)).append("\n");
    sb.append("    mailPrincipalOrMailNotification: ").append(toIndentedString(mailPrincipalOrMailNotification)).append("\n");
    sb.append("    groupeFonctionnelFilter: ").append(toIndentedString(groupeFonctionnelFilter)).append("\n");
    sb.append("    adresseFilter: ").append(toIndentedString(adresseFilter)).append("\n");
    // The closing brace has no trailing newline, so this output nests cleanly when an outer object
    // passes it to toIndentedString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards the o.toString() call below, which would throw NullPointerException on null. Unset
    // fields therefore show as the text null.
    if (o == null) {
      return "null";
    }
    // A nested output "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }": each
    // newline gains four spaces, so the inner lines sit one level deeper than the label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries the body of a professional search request and is turned to and from JSON by Gson. Each
 * private field takes its JSON key from the public constant just above it, through
 * @SerializedName. Callers fill the object in one of two ways: fluent methods that assign a field
 * and return this, so calls chain, or plain setters. The add*Item methods create a list on first
 * use and then append to it. Both styles write the same fields, so the last write wins. The nested
 * enum limits one list to known attribute strings and carries its own Gson adapter, and equals,
 * hashCode and toString each walk all fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every field starts as null because none has an initializer. Under Gson's default settings, null
 * fields are left out of the output, so an unset flag or list is absent from the JSON rather than
 * sent as false or []. No method here checks how fields combine. A filtering flag set while its
 * inclusion flag is null, or a return-attribute list set while its flag is false, is kept and sent
 * exactly as given.
 */
public class FindProfessionnelsRequestProxy {

  /**
   * Gets or Sets personneReturnAttrsEnum
   */
  @JsonAdapter(PersonneReturnAttrsEnumEnum.Adapter.class)
  public enum PersonneReturnAttrsEnumEnum {
    
    /**
     * Each constant's wire string is spelled the same as the constant name, so getValue() and
     * name() currently agree. The adapter writes getValue(), not name(). Editing a string in
     * parentheses therefore changes the JSON without renaming the constant, and JSON that still
     * holds the old string then fails in fromValue.
     */
    REFERENCE("REFERENCE"),
    
    REFERENCE_IDNAT("REFERENCE_IDNAT"),
    
    REFERENCE_APS_NOM("REFERENCE_APS_NOM"),
    
    IDEODIRECTORY_DOMAIN("IDEODIRECTORY_DOMAIN"),
    
    IDNAT("IDNAT"),
    
    NUM_ADELI("NUM_ADELI"),
    
    NUM_RPPS("NUM_RPPS"),
    
    HISTORIQUE_ADELI("HISTORIQUE_ADELI"),
    
    HISTORIQUE_IDNAT("HISTORIQUE_IDNAT"),
    
    IDENTIFIANTS_NATIONAUX("IDENTIFIANTS_NATIONAUX"),
    
    IDENTIFIANT("IDENTIFIANT"),
    
    NUM_CARTE_CPS("NUM_CARTE_CPS"),
    
    TYPE_CARTE("TYPE_CARTE"),
    
    TYPE("TYPE"),
    
    NOM("NOM"),
    
    NOM_COMMUN("NOM_COMMUN"),
    
    NOM_PATRONYMIQUE("NOM_PATRONYMIQUE"),
    
    NOM_USAGE("NOM_USAGE"),
    
    APS_NOM("APS_NOM"),
    
    PRENOM("PRENOM"),
    
    PRENOM_USAGE("PRENOM_USAGE"),
    
    AUTRES_PRENOMS("AUTRES_PRENOMS"),
    
    LISTE_ROUGE("LISTE_ROUGE"),
    
    CIVILITE("CIVILITE"),
    
    TITRE("TITRE"),
    
    PHOTO("PHOTO"),
    
    SEXE("SEXE"),
    
    SITEWEB("SITEWEB"),
    
    ETAT("ETAT"),
    
    DATE_NAISSANCE("DATE_NAISSANCE"),
    
    DATE_ENTREE("DATE_ENTREE"),
    
    DATE_DEPART("DATE_DEPART"),
    
    GRADE("GRADE"),
    
    MATRICULE("MATRICULE"),
    
    NUMERO_BADGE("NUMERO_BADGE"),
    
    CADRE("CADRE"),
    
    MISSIONS("MISSIONS"),
    
    TAUX_ACTIVITE("TAUX_ACTIVITE"),
    
    STATUT("STATUT"),
    
    TELINTERNE("TELINTERNE"),
    
    ACTIVITE_LIBERALE("ACTIVITE_LIBERALE"),
    
    STRUCTURE("STRUCTURE"),
    
    RESPONSABLE("RESPONSABLE"),
    
    LIEN_CONSULTATION("LIEN_CONSULTATION"),
    
    MAIL("MAIL"),
    
    MAIL_PRINCIPAL("MAIL_PRINCIPAL"),
    
    ETAT_MAIL_PRINCIPAL("ETAT_MAIL_PRINCIPAL"),
    
    MAIL_SECONDAIRE("MAIL_SECONDAIRE"),
    
    ETAT_MAIL_SECONDAIRE("ETAT_MAIL_SECONDAIRE"),
    
    MAIL_PERSO("MAIL_PERSO"),
    
    CERT_SIGN("CERT_SIGN"),
    
    USER_CERTIFICATE("USER_CERTIFICATE"),
    
    VILLE("VILLE"),
    
    BOITE_POSTALE("BOITE_POSTALE"),
    
    FAX("FAX"),
    
    RUE("RUE"),
    
    COMPLEMENT_ADRESSE("COMPLEMENT_ADRESSE"),
    
    CODE_POSTAL("CODE_POSTAL"),
    
    TELEPHONE("TELEPHONE"),
    
    TEL_URGENCE("TEL_URGENCE"),
    
    TEL_MOBILE("TEL_MOBILE"),
    
    DEPARTEMENT("DEPARTEMENT"),
    
    CEDEX("CEDEX"),
    
    TABL_PHARM("TABL_PHARM"),
    
    PAYS("PAYS"),
    
    LANGUES_PARLEES("LANGUES_PARLEES"),
    
    ORIENT_PARTICULIERE("ORIENT_PARTICULIERE"),
    
    ATTRIBUTIONS_COMPLEMENTAIRE("ATTRIBUTIONS_COMPLEMENTAIRE"),
    
    SPECIALISATIONS("SPECIALISATIONS"),
    
    SPECIALITES("SPECIALITES"),
    
    SIT_PROF("SIT_PROF"),
    
    PROFESSION("PROFESSION"),
    
    MODE_SAISIE("MODE_SAISIE"),
    
    CREATE_TIMESTAMP("CREATE_TIMESTAMP"),
    
    MODIFY_TIMESTAMP("MODIFY_TIMESTAMP"),
    
    COMPTE("COMPTE"),
    
    ADRESSE("ADRESSE"),
    
    EMAIL("EMAIL"),
    
    ACTIVITE("ACTIVITE"),
    
    COMMUNAUTE("COMMUNAUTE"),
    
    GROUPE_FONCTIONNEL("GROUPE_FONCTIONNEL"),
    
    CENTRE_INTERET_REFERENT("CENTRE_INTERET_REFERENT");

    /**
     * Assigned once per constant by the constructor and never reassigned anywhere in the enum. It
     * is the string that toString, getValue and the adapter all emit, and the string fromValue
     * compares against.
     */
    private String value;

    /**
     * Runs once for each constant when the enum type is initialised. It only stores the literal
     * written next to that constant in the declaration list.
     */
    PersonneReturnAttrsEnumEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the exact wire string, e.g. NUM_RPPS gives "NUM_RPPS". Adapter.write puts this
     * string into the JSON array element.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into the text "null", though every constant above passes
      // a literal. Because of this override, concatenation and logging show the wire string rather
      // than name(), which only makes a visible difference if the two are ever spelled apart.
      return String.valueOf(value);
    }

    /**
     * Maps a wire string back to its constant by scanning values() in declaration order and
     * comparing with String.equals, so matching is exact and case-sensitive. "NOM" gives NOM,
     * while "nom" or "NOM " finds nothing. A null input never matches, because equals(null) is
     * false, so it also reaches the throw at the end.
     */
    public static PersonneReturnAttrsEnumEnum fromValue(String input) {
      // values() returns a fresh copy of the constant array on each call, so each lookup costs
      // that copy plus a linear scan. If two constants ever shared a string, the one declared
      // first would always win.
      for (PersonneReturnAttrsEnumEnum b : PersonneReturnAttrsEnumEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string is rejected rather than mapped to null. One unrecognised entry in
      // incoming JSON therefore makes the whole read fail with this exception. The message embeds
      // the input, e.g. input FOO yields Unexpected value 'FOO'.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<PersonneReturnAttrsEnumEnum> {
      @Override
      public void write(JsonWriter jsonWriter, PersonneReturnAttrsEnumEnum enumeration) throws IOException {
        // Emits a JSON string token, not an object. A list holding ADRESSE and MAIL is written as
        // ["ADRESSE","MAIL"].
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PersonneReturnAttrsEnumEnum read(JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text. Such text then
        // fails in fromValue, because every wire string here is alphabetic.
        String value = jsonReader.nextString();
        // Delegates to fromValue, so an unknown string surfaces as IllegalArgumentException thrown
        // from inside Gson's read, not as a null element in the list.
        return PersonneReturnAttrsEnumEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_REQUEST_CONTEXT_NAME = "requestContextName";
  @SerializedName(SERIALIZED_NAME_REQUEST_CONTEXT_NAME)
  private String requestContextName;

  /**
   * The only field whose type is another model class. Gson writes it as a nested JSON object under
   * this key. equals, hashCode and toString below delegate to that class's own methods for this
   * field.
   */
  public static final String SERIALIZED_NAME_PERSONNE_FILTER = "personneFilter";
  @SerializedName(SERIALIZED_NAME_PERSONNE_FILTER)
  private PersonneFilterProxy personneFilter;

  /**
   * A list of free-form strings that is never checked against the enum. personneReturnAttrsEnum,
   * just below, accepts only enum constants. Both keys are sent independently when set, so a
   * caller may fill either one or both, and nothing here reconciles them.
   */
  public static final String SERIALIZED_NAME_PERSONNE_RETURN_ATTRS = "personneReturnAttrs";
  @SerializedName(SERIALIZED_NAME_PERSONNE_RETURN_ATTRS)
  private List<String> personneReturnAttrs;

  /**
   * Element type is the nested enum, so reading JSON into this field goes element by element
   * through Adapter.read. A single unknown string fails the whole list.
   */
  public static final String SERIALIZED_NAME_PERSONNE_RETURN_ATTRS_ENUM = "personneReturnAttrsEnum";
  @SerializedName(SERIALIZED_NAME_PERSONNE_RETURN_ATTRS_ENUM)
  private List<PersonneReturnAttrsEnumEnum> personneReturnAttrsEnum;

  /**
   * Boolean flags use the wrapper type and so have three states: null (unset), true and false.
   * This is why the matching getters are named isXxx yet return Boolean, and why unboxing them
   * needs a null check.
   */
  public static final String SERIALIZED_NAME_CENTRES_INTERETS_REFERENT = "centresInteretsReferent";
  @SerializedName(SERIALIZED_NAME_CENTRES_INTERETS_REFERENT)
  private Boolean centresInteretsReferent;

  /**
   * A plain list of strings with no enum behind it, so any value a caller adds is serialized as
   * given.
   */
  public static final String SERIALIZED_NAME_PERSONNE_RETURN_IDENTIFIANTS_NATIONAUX = "personneReturnIdentifiantsNationaux";
  @SerializedName(SERIALIZED_NAME_PERSONNE_RETURN_IDENTIFIANTS_NATIONAUX)
  private List<String> personneReturnIdentifiantsNationaux;

  /**
   * From here on, fields come in groups around one area. Each group has an inclusion flag such as
   * comptes, sometimes a filtering flag such as filteringComptes, and a list of attribute names
   * such as compteReturnAttrs. The members of a group are independent fields: setting one never
   * changes another.
   */
  public static final String SERIALIZED_NAME_COMPTES = "comptes";
  @SerializedName(SERIALIZED_NAME_COMPTES)
  private Boolean comptes;

  public static final String SERIALIZED_NAME_FILTERING_COMPTES = "filteringComptes";
  @SerializedName(SERIALIZED_NAME_FILTERING_COMPTES)
  private Boolean filteringComptes;

  public static final String SERIALIZED_NAME_COMPTE_RETURN_ATTRS = "compteReturnAttrs";
  @SerializedName(SERIALIZED_NAME_COMPTE_RETURN_ATTRS)
  private List<String> compteReturnAttrs;

  /**
   * Stands alone, with no return-attribute list and no filtering flag beside it, unlike its
   * neighbouring groups.
   */
  public static final String SERIALIZED_NAME_POLITIQUE_SECURITE = "politiqueSecurite";
  @SerializedName(SERIALIZED_NAME_POLITIQUE_SECURITE)
  private Boolean politiqueSecurite;

  /**
   * The adresses group and the emails group that follows each pair a flag with an attribute list,
   * but neither has a filtering flag.
   */
  public static final String SERIALIZED_NAME_ADRESSES = "adresses";
  @SerializedName(SERIALIZED_NAME_ADRESSES)
  private Boolean adresses;

  public static final String SERIALIZED_NAME_ADRESSE_RETURN_ATTRS = "adresseReturnAttrs";
  @SerializedName(SERIALIZED_NAME_ADRESSE_RETURN_ATTRS)
  private List<String> adresseReturnAttrs;

  public static final String SERIALIZED_NAME_EMAILS = "emails";
  @SerializedName(SERIALIZED_NAME_EMAILS)
  private Boolean emails;

  public static final String SERIALIZED_NAME_EMAIL_RETURN_ATTRS = "emailReturnAttrs";
  @SerializedName(SERIALIZED_NAME_EMAIL_RETURN_ATTRS)
  private List<String> emailReturnAttrs;

  /**
   * A full group: the inclusion flag activites, the filteringActivites flag and the
   * activiteReturnAttrs list. The fonctionsLocalisees, sites, unitesFonctionnelles,
   * elementsStructure and groupesFonctionnels groups below share the same three-part layout.
   */
  public static final String SERIALIZED_NAME_ACTIVITES = "activites";
  @SerializedName(SERIALIZED_NAME_ACTIVITES)
  private Boolean activites;

  public static final String SERIALIZED_NAME_FILTERING_ACTIVITES = "filteringActivites";
  @SerializedName(SERIALIZED_NAME_FILTERING_ACTIVITES)
  private Boolean filteringActivites;

  public static final String SERIALIZED_NAME_ACTIVITE_RETURN_ATTRS = "activiteReturnAttrs";
  @SerializedName(SERIALIZED_NAME_ACTIVITE_RETURN_ATTRS)
  private List<String> activiteReturnAttrs;

  public static final String SERIALIZED_NAME_FONCTIONS_LOCALISEES = "fonctionsLocalisees";
  @SerializedName(SERIALIZED_NAME_FONCTIONS_LOCALISEES)
  private Boolean fonctionsLocalisees;

  public static final String SERIALIZED_NAME_FILTERING_FONCTIONS_LOCALISEES = "filteringFonctionsLocalisees";
  @SerializedName(SERIALIZED_NAME_FILTERING_FONCTIONS_LOCALISEES)
  private Boolean filteringFonctionsLocalisees;

  public static final String SERIALIZED_NAME_FONCTION_LOCALISEE_RETURN_ATTRS = "fonctionLocaliseeReturnAttrs";
  @SerializedName(SERIALIZED_NAME_FONCTION_LOCALISEE_RETURN_ATTRS)
  private List<String> fonctionLocaliseeReturnAttrs;

  /**
   * Like adresses, this group has a flag and an attribute list but no filtering flag.
   */
  public static final String SERIALIZED_NAME_ENTITES_JURIDIQUES = "entitesJuridiques";
  @SerializedName(SERIALIZED_NAME_ENTITES_JURIDIQUES)
  private Boolean entitesJuridiques;

  public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_RETURN_ATTRS = "entiteJuridiqueReturnAttrs";
  @SerializedName(SERIALIZED_NAME_ENTITE_JURIDIQUE_RETURN_ATTRS)
  private List<String> entiteJuridiqueReturnAttrs;

  public static final String SERIALIZED_NAME_SITES = "sites";
  @SerializedName(SERIALIZED_NAME_SITES)
  private Boolean sites;

  public static final String SERIALIZED_NAME_FILTERING_SITES = "filteringSites";
  @SerializedName(SERIALIZED_NAME_FILTERING_SITES)
  private Boolean filteringSites;

  public static final String SERIALIZED_NAME_SITE_RETURN_ATTRS = "siteReturnAttrs";
  @SerializedName(SERIALIZED_NAME_SITE_RETURN_ATTRS)
  private List<String> siteReturnAttrs;

  public static final String SERIALIZED_NAME_UNITES_FONCTIONNELLES = "unitesFonctionnelles";
  @SerializedName(SERIALIZED_NAME_UNITES_FONCTIONNELLES)
  private Boolean unitesFonctionnelles;

  public static final String SERIALIZED_NAME_FILTERING_UNITES_FONCTIONNELLES = "filteringUnitesFonctionnelles";
  @SerializedName(SERIALIZED_NAME_FILTERING_UNITES_FONCTIONNELLES)
  private Boolean filteringUnitesFonctionnelles;

  public static final String SERIALIZED_NAME_UNITE_FONCTIONNELLE_RETURN_ATTRS = "uniteFonctionnelleReturnAttrs";
  @SerializedName(SERIALIZED_NAME_UNITE_FONCTIONNELLE_RETURN_ATTRS)
  private List<String> uniteFonctionnelleReturnAttrs;

  public static final String SERIALIZED_NAME_ELEMENTS_STRUCTURE = "elementsStructure";
  @SerializedName(SERIALIZED_NAME_ELEMENTS_STRUCTURE)
  private Boolean elementsStructure;

  public static final String SERIALIZED_NAME_FILTERING_ELEMENTS_STRUCTURE = "filteringElementsStructure";
  @SerializedName(SERIALIZED_NAME_FILTERING_ELEMENTS_STRUCTURE)
  private Boolean filteringElementsStructure;

  public static final String SERIALIZED_NAME_ELEMENT_STRUCTURE_RETURN_ATTRS = "elementStructureReturnAttrs";
  @SerializedName(SERIALIZED_NAME_ELEMENT_STRUCTURE_RETURN_ATTRS)
  private List<String> elementStructureReturnAttrs;

  /**
   * Long wrapper values for paging-style limits. Leaving them null keeps them out of Gson's
   * default output. No setter checks range, so 0, negative numbers or Long.MAX_VALUE are stored
   * and sent unchanged.
   */
  public static final String SERIALIZED_NAME_PERSONNE_SIZE_LIMIT = "personneSizeLimit";
  @SerializedName(SERIALIZED_NAME_PERSONNE_SIZE_LIMIT)
  private Long personneSizeLimit;

  public static final String SERIALIZED_NAME_PERSONNE_OFF_SET = "personneOffSet";
  @SerializedName(SERIALIZED_NAME_PERSONNE_OFF_SET)
  private Long personneOffSet;

  /**
   * The groupesSecurites group and the applications group after it each have a flag and a list,
   * but no filtering flag.
   */
  public static final String SERIALIZED_NAME_GROUPES_SECURITES = "groupesSecurites";
  @SerializedName(SERIALIZED_NAME_GROUPES_SECURITES)
  private Boolean groupesSecurites;

  public static final String SERIALIZED_NAME_GROUPE_SECURITE_RETURN_ATTRS = "groupeSecuriteReturnAttrs";
  @SerializedName(SERIALIZED_NAME_GROUPE_SECURITE_RETURN_ATTRS)
  private List<String> groupeSecuriteReturnAttrs;

  public static final String SERIALIZED_NAME_APPLICATIONS = "applications";
  @SerializedName(SERIALIZED_NAME_APPLICATIONS)
  private Boolean applications;

  public static final String SERIALIZED_NAME_APPLICATION_RETURN_ATTRS = "applicationReturnAttrs";
  @SerializedName(SERIALIZED_NAME_APPLICATION_RETURN_ATTRS)
  private List<String> applicationReturnAttrs;

  public static final String SERIALIZED_NAME_GROUPES_FONCTIONNELS = "groupesFonctionnels";
  @SerializedName(SERIALIZED_NAME_GROUPES_FONCTIONNELS)
  private Boolean groupesFonctionnels;

  public static final String SERIALIZED_NAME_FILTERING_GROUPES_FONCTIONNELS = "filteringGroupesFonctionnels";
  @SerializedName(SERIALIZED_NAME_FILTERING_GROUPES_FONCTIONNELS)
  private Boolean filteringGroupesFonctionnels;

  public static final String SERIALIZED_NAME_GROUPE_FONCTIONNEL_RETURN_ATTRS = "groupeFonctionnelReturnAttrs";
  @SerializedName(SERIALIZED_NAME_GROUPE_FONCTIONNEL_RETURN_ATTRS)
  private List<String> groupeFonctionnelReturnAttrs;

  /**
   * This group has a filtering flag and an attribute list but no inclusion flag of its own.
   * filteringDevice, below it, is a lone flag with no list.
   */
  public static final String SERIALIZED_NAME_FILTERING_HISTORIQUES_CONNEXIONS = "filteringHistoriquesConnexions";
  @SerializedName(SERIALIZED_NAME_FILTERING_HISTORIQUES_CONNEXIONS)
  private Boolean filteringHistoriquesConnexions;

  public static final String SERIALIZED_NAME_HISTORIQUE_CONNEXION_RETURN_ATTRS = "historiqueConnexionReturnAttrs";
  @SerializedName(SERIALIZED_NAME_HISTORIQUE_CONNEXION_RETURN_ATTRS)
  private List<String> historiqueConnexionReturnAttrs;

  public static final String SERIALIZED_NAME_FILTERING_DEVICE = "filteringDevice";
  @SerializedName(SERIALIZED_NAME_FILTERING_DEVICE)
  private Boolean filteringDevice;

  /**
   * Gson calls this no-argument constructor when reading JSON and then sets fields directly by
   * reflection, bypassing the setters and fluent methods. Any key missing from the JSON leaves its
   * field null.
   */
  public FindProfessionnelsRequestProxy() {
  }

  /**
   * Every fluent method follows this shape: assign the field, then return this, so a request can
   * be built in one chained expression such as new
   * FindProfessionnelsRequestProxy().requestContextName(name).comptes(true).personneSizeLimit(50L).
   */
  public FindProfessionnelsRequestProxy requestContextName(String requestContextName) {
    this.requestContextName = requestContextName;
    return this;
  }

  /**
   * Get requestContextName
   * @return requestContextName
   */
  @Nullable
  public String getRequestContextName() {
    // Returns the stored string, or null if it was never assigned, since the field has no
    // initializer.
    return requestContextName;
  }

  /**
   * Writes the same field as the fluent requestContextName method. Whichever of the two runs last
   * decides the value.
   */
  public void setRequestContextName(String requestContextName) {
    this.requestContextName = requestContextName;
  }


  /**
   * Stores the caller's filter object by reference, not a copy. Changes the caller makes to it
   * afterwards are visible here and in the serialized JSON.
   */
  public FindProfessionnelsRequestProxy personneFilter(PersonneFilterProxy personneFilter) {
    this.personneFilter = personneFilter;
    return this;
  }

  /**
   * Get personneFilter
   * @return personneFilter
   */
  @Nonnull
  public PersonneFilterProxy getPersonneFilter() {
    // Returns the same instance that was stored, so edits through this reference change the
    // request.
    return personneFilter;
  }

  public void setPersonneFilter(PersonneFilterProxy personneFilter) {
    this.personneFilter = personneFilter;
  }


  /**
   * Replaces the whole list with the caller's instance rather than copying it. A later
   * addPersonneReturnAttrsItem then appends into that same caller-owned list. An immutable list
   * passed here, such as one from List.of, makes that append throw UnsupportedOperationException.
   */
  public FindProfessionnelsRequestProxy personneReturnAttrs(List<String> personneReturnAttrs) {
    this.personneReturnAttrs = personneReturnAttrs;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, so the first call starts the list and
   * later calls append. For example, adding "NOM" and then "PRENOM" to an unset field yields [NOM,
   * PRENOM]. Duplicates are kept and insertion order is preserved in the JSON array.
   */
  public FindProfessionnelsRequestProxy addPersonneReturnAttrsItem(String personneReturnAttrsItem) {
    if (this.personneReturnAttrs == null) {
      this.personneReturnAttrs = new ArrayList<>();
    }
    this.personneReturnAttrs.add(personneReturnAttrsItem);
    return this;
  }

  /**
   * Get personneReturnAttrs
   * @return personneReturnAttrs
   */
  @Nullable
  public List<String> getPersonneReturnAttrs() {
    // Returns the live list, not a copy. A caller that adds to it changes this request directly,
    // including what equals and hashCode compute.
    return personneReturnAttrs;
  }

  /**
   * Passing null clears the list, so its key disappears from Gson's default output, and the next
   * addPersonneReturnAttrsItem call starts a fresh ArrayList.
   */
  public void setPersonneReturnAttrs(List<String> personneReturnAttrs) {
    this.personneReturnAttrs = personneReturnAttrs;
  }


  /**
   * Same ownership rule as the string list above: the caller's list becomes the field itself, with
   * no copy.
   */
  public FindProfessionnelsRequestProxy personneReturnAttrsEnum(List<PersonneReturnAttrsEnumEnum> personneReturnAttrsEnum) {
    this.personneReturnAttrsEnum = personneReturnAttrsEnum;
    return this;
  }

  /**
   * Same lazy creation as addPersonneReturnAttrsItem. Only enum constants can be added, so every
   * element written through the adapter is a known wire string.
   */
  public FindProfessionnelsRequestProxy addPersonneReturnAttrsEnumItem(PersonneReturnAttrsEnumEnum personneReturnAttrsEnumItem) {
    if (this.personneReturnAttrsEnum == null) {
      this.personneReturnAttrsEnum = new ArrayList<>();
    }
    this.personneReturnAttrsEnum.add(personneReturnAttrsEnumItem);
    return this;
  }

   /**
   * la liste des attributs d&#39;une personne à récupérer
   * @return personneReturnAttrsEnum
  **/
  @Nullable
  public List<PersonneReturnAttrsEnumEnum> getPersonneReturnAttrsEnum() {
    return personneReturnAttrsEnum;
  }

  /**
   * Replaces the enum list wholesale. It has no effect on personneReturnAttrs, which is kept
   * separately.
   */
  public void setPersonneReturnAttrsEnum(List<PersonneReturnAttrsEnumEnum> personneReturnAttrsEnum) {
    this.personneReturnAttrsEnum = personneReturnAttrsEnum;
  }


  /**
   * Sets the wrapper flag. Passing null is allowed and returns the field to the unset state.
   */
  public FindProfessionnelsRequestProxy centresInteretsReferent(Boolean centresInteretsReferent) {
    this.centresInteretsReferent = centresInteretsReferent;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les centres d&#39;interets du référent de la personne
   * @return centresInteretsReferent
  **/
  @Nullable
  public Boolean isCentresInteretsReferent() {
    // Returns the wrapper, so code like if (req.isCentresInteretsReferent()) throws
    // NullPointerException on unboxing when the flag was never set.
    // Boolean.TRUE.equals(req.isCentresInteretsReferent()) treats unset as false instead.
    return centresInteretsReferent;
  }

  public void setCentresInteretsReferent(Boolean centresInteretsReferent) {
    this.centresInteretsReferent = centresInteretsReferent;
  }


  /**
   * The caller's list is stored as the field itself. Later edits by the caller show up here.
   */
  public FindProfessionnelsRequestProxy personneReturnIdentifiantsNationaux(List<String> personneReturnIdentifiantsNationaux) {
    this.personneReturnIdentifiantsNationaux = personneReturnIdentifiantsNationaux;
    return this;
  }

  /**
   * Starts an ArrayList on the first call, then appends. Calling it twice with the same string
   * sends that string twice.
   */
  public FindProfessionnelsRequestProxy addPersonneReturnIdentifiantsNationauxItem(String personneReturnIdentifiantsNationauxItem) {
    if (this.personneReturnIdentifiantsNationaux == null) {
      this.personneReturnIdentifiantsNationaux = new ArrayList<>();
    }
    this.personneReturnIdentifiantsNationaux.add(personneReturnIdentifiantsNationauxItem);
    return this;
  }

  /**
   * les types d&#39;identifiants nationaux à retourner
   * @return personneReturnIdentifiantsNationaux
   */
  @Nullable
  public List<String> getPersonneReturnIdentifiantsNationaux() {
    return personneReturnIdentifiantsNationaux;
  }

  /**
   * Setting an empty list is not the same as setting null. Gson writes an empty list as [], while
   * null is left out under default settings.
   */
  public void setPersonneReturnIdentifiantsNationaux(List<String> personneReturnIdentifiantsNationaux) {
    this.personneReturnIdentifiantsNationaux = personneReturnIdentifiantsNationaux;
  }


  /**
   * Assigns the comptes flag only. compteReturnAttrs and filteringComptes stay as they were, so
   * switching comptes to false leaves a previously filled attribute list in place.
   */
  public FindProfessionnelsRequestProxy comptes(Boolean comptes) {
    this.comptes = comptes;
    return this;
  }

  /**
   * indique si l&#39;on souhaite les comptes de la personne
   * @return comptes
   */
  @Nullable
  public Boolean isComptes() {
    // Same unboxing caution as the other Boolean getters: a null result means unset, not false.
    return comptes;
  }

  public void setComptes(Boolean comptes) {
    this.comptes = comptes;
  }


  /**
   * A single Boolean, not a filter object. It is stored independently of comptes, so true here
   * with comptes null is accepted as is.
   */
  public FindProfessionnelsRequestProxy filteringComptes(Boolean filteringComptes) {
    this.filteringComptes = filteringComptes;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des comptes de la personne
   * @return filteringComptes
  **/
  @Nullable
  public Boolean isFilteringComptes() {
    return filteringComptes;
  }

  public void setFilteringComptes(Boolean filteringComptes) {
    this.filteringComptes = filteringComptes;
  }


  /**
   * Stores the list reference directly. Reusing one list across several requests means they all
   * share and change the same contents.
   */
  public FindProfessionnelsRequestProxy compteReturnAttrs(List<String> compteReturnAttrs) {
    this.compteReturnAttrs = compteReturnAttrs;
    return this;
  }

  /**
   * Lazy creation on first use, as with the other add*Item methods. The list is an ArrayList only
   * when this method created it; otherwise the caller's list type is used.
   */
  public FindProfessionnelsRequestProxy addCompteReturnAttrsItem(String compteReturnAttrsItem) {
    if (this.compteReturnAttrs == null) {
      this.compteReturnAttrs = new ArrayList<>();
    }
    this.compteReturnAttrs.add(compteReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des comptes de la personne à retourner
   * @return compteReturnAttrs
  **/
  @Nullable
  public List<String> getCompteReturnAttrs() {
    return compteReturnAttrs;
  }

  public void setCompteReturnAttrs(List<String> compteReturnAttrs) {
    this.compteReturnAttrs = compteReturnAttrs;
  }


  /**
   * Sets the standalone flag. No attribute list is tied to it anywhere in this class.
   */
  public FindProfessionnelsRequestProxy politiqueSecurite(Boolean politiqueSecurite) {
    this.politiqueSecurite = politiqueSecurite;
    return this;
  }

  /**
   * Returns null until politiqueSecurite or setPolitiqueSecurite assigns a value.
   */
  @Nullable
  public Boolean isPolitiqueSecurite() {
    return politiqueSecurite;
  }

  public void setPolitiqueSecurite(Boolean politiqueSecurite) {
    this.politiqueSecurite = politiqueSecurite;
  }


  /**
   * Assigns only the adresses flag. adresseReturnAttrs keeps whatever it held before.
   */
  public FindProfessionnelsRequestProxy adresses(Boolean adresses) {
    this.adresses = adresses;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les adresses de la personne
   * @return adresses
  **/
  @Nullable
  public Boolean isAdresses() {
    return adresses;
  }

  public void setAdresses(Boolean adresses) {
    this.adresses = adresses;
  }


  public FindProfessionnelsRequestProxy adresseReturnAttrs(List<String> adresseReturnAttrs) {
    this.adresseReturnAttrs = adresseReturnAttrs;
    return this;
  }

  /**
   * For example, an unset list followed by calls with "RUE" and "VILLE" ends up as the ArrayList
   * [RUE, VILLE].
   */
  public FindProfessionnelsRequestProxy addAdresseReturnAttrsItem(String adresseReturnAttrsItem) {
    if (this.adresseReturnAttrs == null) {
      this.adresseReturnAttrs = new ArrayList<>();
    }
    this.adresseReturnAttrs.add(adresseReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des adresses de la personne à retourner
   * @return adresseReturnAttrs
  **/
  @Nullable
  public List<String> getAdresseReturnAttrs() {
    return adresseReturnAttrs;
  }

  /**
   * Replaces the list wholesale. Any items added earlier through addAdresseReturnAttrsItem are
   * dropped from this request, though the caller's old list object is left untouched.
   */
  public void setAdresseReturnAttrs(List<String> adresseReturnAttrs) {
    this.adresseReturnAttrs = adresseReturnAttrs;
  }


  /**
   * Sets the emails flag. It is independent of the MAIL-related constants in the enum, which only
   * affect personneReturnAttrsEnum.
   */
  public FindProfessionnelsRequestProxy emails(Boolean emails) {
    this.emails = emails;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les emails de la personne
   * @return emails
  **/
  @Nullable
  public Boolean isEmails() {
    return emails;
  }

  public void setEmails(Boolean emails) {
    this.emails = emails;
  }


  public FindProfessionnelsRequestProxy emailReturnAttrs(List<String> emailReturnAttrs) {
    this.emailReturnAttrs = emailReturnAttrs;
    return this;
  }

  /**
   * Appends to emailReturnAttrs, creating it first if it is null. Strings are not validated, so a
   * misspelled attribute is sent as is.
   */
  public FindProfessionnelsRequestProxy addEmailReturnAttrsItem(String emailReturnAttrsItem) {
    if (this.emailReturnAttrs == null) {
      this.emailReturnAttrs = new ArrayList<>();
    }
    this.emailReturnAttrs.add(emailReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des emails de la personne à retourner
   * @return emailReturnAttrs
  **/
  @Nullable
  public List<String> getEmailReturnAttrs() {
    return emailReturnAttrs;
  }

  public void setEmailReturnAttrs(List<String> emailReturnAttrs) {
    this.emailReturnAttrs = emailReturnAttrs;
  }


  /**
   * Assigns only activites. The filtering flag and attribute list of this group keep their own
   * values.
   */
  public FindProfessionnelsRequestProxy activites(Boolean activites) {
    this.activites = activites;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les activités de la personne
   * @return activites
  **/
  @Nullable
  public Boolean isActivites() {
    return activites;
  }

  public void setActivites(Boolean activites) {
    this.activites = activites;
  }


  /**
   * A separate Boolean from activites. For instance, activites false with filteringActivites true
   * is stored and serialized without complaint.
   */
  public FindProfessionnelsRequestProxy filteringActivites(Boolean filteringActivites) {
    this.filteringActivites = filteringActivites;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des activités de la personne
   * @return filteringActivites
  **/
  @Nullable
  public Boolean isFilteringActivites() {
    return filteringActivites;
  }

  public void setFilteringActivites(Boolean filteringActivites) {
    this.filteringActivites = filteringActivites;
  }


  public FindProfessionnelsRequestProxy activiteReturnAttrs(List<String> activiteReturnAttrs) {
    this.activiteReturnAttrs = activiteReturnAttrs;
    return this;
  }

  /**
   * First call creates the list, later calls append. Insertion order is the order Gson writes the
   * array.
   */
  public FindProfessionnelsRequestProxy addActiviteReturnAttrsItem(String activiteReturnAttrsItem) {
    if (this.activiteReturnAttrs == null) {
      this.activiteReturnAttrs = new ArrayList<>();
    }
    this.activiteReturnAttrs.add(activiteReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des activités de la personne à retourner
   * @return activiteReturnAttrs
  **/
  @Nullable
  public List<String> getActiviteReturnAttrs() {
    return activiteReturnAttrs;
  }

  public void setActiviteReturnAttrs(List<String> activiteReturnAttrs) {
    this.activiteReturnAttrs = activiteReturnAttrs;
  }


  /**
   * Sets the fonctionsLocalisees flag of the three-part group.
   */
  public FindProfessionnelsRequestProxy fonctionsLocalisees(Boolean fonctionsLocalisees) {
    this.fonctionsLocalisees = fonctionsLocalisees;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les fonction localisées de la personne
   * @return fonctionsLocalisees
  **/
  @Nullable
  public Boolean isFonctionsLocalisees() {
    return fonctionsLocalisees;
  }

  public void setFonctionsLocalisees(Boolean fonctionsLocalisees) {
    this.fonctionsLocalisees = fonctionsLocalisees;
  }


  /**
   * Independent of fonctionsLocalisees. Both flags must be set if a caller wants both in the JSON.
   */
  public FindProfessionnelsRequestProxy filteringFonctionsLocalisees(Boolean filteringFonctionsLocalisees) {
    this.filteringFonctionsLocalisees = filteringFonctionsLocalisees;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des fonction localisées de la personne
   * @return filteringFonctionsLocalisees
  **/
  @Nullable
  public Boolean isFilteringFonctionsLocalisees() {
    return filteringFonctionsLocalisees;
  }

  public void setFilteringFonctionsLocalisees(Boolean filteringFonctionsLocalisees) {
    this.filteringFonctionsLocalisees = filteringFonctionsLocalisees;
  }


  public FindProfessionnelsRequestProxy fonctionLocaliseeReturnAttrs(List<String> fonctionLocaliseeReturnAttrs) {
    this.fonctionLocaliseeReturnAttrs = fonctionLocaliseeReturnAttrs;
    return this;
  }

  /**
   * Lazy list creation as elsewhere. An empty-string item is accepted and sent as "".
   */
  public FindProfessionnelsRequestProxy addFonctionLocaliseeReturnAttrsItem(String fonctionLocaliseeReturnAttrsItem) {
    if (this.fonctionLocaliseeReturnAttrs == null) {
      this.fonctionLocaliseeReturnAttrs = new ArrayList<>();
    }
    this.fonctionLocaliseeReturnAttrs.add(fonctionLocaliseeReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des fonctions localisées de la personne à retourner
   * @return fonctionLocaliseeReturnAttrs
  **/
  @Nullable
  public List<String> getFonctionLocaliseeReturnAttrs() {
    return fonctionLocaliseeReturnAttrs;
  }

  public void setFonctionLocaliseeReturnAttrs(List<String> fonctionLocaliseeReturnAttrs) {
    this.fonctionLocaliseeReturnAttrs = fonctionLocaliseeReturnAttrs;
  }


  /**
   * Assigns only the entitesJuridiques flag. This group has no filtering flag to set alongside it.
   */
  public FindProfessionnelsRequestProxy entitesJuridiques(Boolean entitesJuridiques) {
    this.entitesJuridiques = entitesJuridiques;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les entités juridiques de la personne
   * @return entitesJuridiques
  **/
  @Nullable
  public Boolean isEntitesJuridiques() {
    return entitesJuridiques;
  }

  public void setEntitesJuridiques(Boolean entitesJuridiques) {
    this.entitesJuridiques = entitesJuridiques;
  }


  public FindProfessionnelsRequestProxy entiteJuridiqueReturnAttrs(List<String> entiteJuridiqueReturnAttrs) {
    this.entiteJuridiqueReturnAttrs = entiteJuridiqueReturnAttrs;
    return this;
  }

  /**
   * Starts entiteJuridiqueReturnAttrs as an ArrayList when null, then appends the item.
   */
  public FindProfessionnelsRequestProxy addEntiteJuridiqueReturnAttrsItem(String entiteJuridiqueReturnAttrsItem) {
    if (this.entiteJuridiqueReturnAttrs == null) {
      this.entiteJuridiqueReturnAttrs = new ArrayList<>();
    }
    this.entiteJuridiqueReturnAttrs.add(entiteJuridiqueReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des entités juridiques de la personne à retourner
   * @return entiteJuridiqueReturnAttrs
  **/
  @Nullable
  public List<String> getEntiteJuridiqueReturnAttrs() {
    return entiteJuridiqueReturnAttrs;
  }

  public void setEntiteJuridiqueReturnAttrs(List<String> entiteJuridiqueReturnAttrs) {
    this.entiteJuridiqueReturnAttrs = entiteJuridiqueReturnAttrs;
  }


  /**
   * Sets the sites flag. filteringSites and siteReturnAttrs are left as they were.
   */
  public FindProfessionnelsRequestProxy sites(Boolean sites) {
    this.sites = sites;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les sites de la personne
   * @return sites
  **/
  @Nullable
  public Boolean isSites() {
    return sites;
  }

  public void setSites(Boolean sites) {
    this.sites = sites;
  }


  /**
   * Stored separately from sites. The value, including null, is serialized exactly as set.
   */
  public FindProfessionnelsRequestProxy filteringSites(Boolean filteringSites) {
    this.filteringSites = filteringSites;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des sites de la personne
   * @return filteringSites
  **/
  @Nullable
  public Boolean isFilteringSites() {
    return filteringSites;
  }

  public void setFilteringSites(Boolean filteringSites) {
    this.filteringSites = filteringSites;
  }


  public FindProfessionnelsRequestProxy siteReturnAttrs(List<String> siteReturnAttrs) {
    this.siteReturnAttrs = siteReturnAttrs;
    return this;
  }

  /**
   * Creates the list on the first call. With a caller-supplied list already in place, the item is
   * appended to that list instead.
   */
  public FindProfessionnelsRequestProxy addSiteReturnAttrsItem(String siteReturnAttrsItem) {
    if (this.siteReturnAttrs == null) {
      this.siteReturnAttrs = new ArrayList<>();
    }
    this.siteReturnAttrs.add(siteReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des sites de la personne à retourner
   * @return siteReturnAttrs
  **/
  @Nullable
  public List<String> getSiteReturnAttrs() {
    return siteReturnAttrs;
  }

  public void setSiteReturnAttrs(List<String> siteReturnAttrs) {
    this.siteReturnAttrs = siteReturnAttrs;
  }


  /**
   * Sets the unitesFonctionnelles flag of its three-part group.
   */
  public FindProfessionnelsRequestProxy unitesFonctionnelles(Boolean unitesFonctionnelles) {
    this.unitesFonctionnelles = unitesFonctionnelles;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les unités fonctionnelles de la personne
   * @return unitesFonctionnelles
  **/
  @Nullable
  public Boolean isUnitesFonctionnelles() {
    return unitesFonctionnelles;
  }

  public void setUnitesFonctionnelles(Boolean unitesFonctionnelles) {
    this.unitesFonctionnelles = unitesFonctionnelles;
  }


  /**
   * Independent of unitesFonctionnelles. Clearing one with null does not clear the other.
   */
  public FindProfessionnelsRequestProxy filteringUnitesFonctionnelles(Boolean filteringUnitesFonctionnelles) {
    this.filteringUnitesFonctionnelles = filteringUnitesFonctionnelles;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des unités fonctionnelles de la personne
   * @return filteringUnitesFonctionnelles
  **/
  @Nullable
  public Boolean isFilteringUnitesFonctionnelles() {
    return filteringUnitesFonctionnelles;
  }

  public void setFilteringUnitesFonctionnelles(Boolean filteringUnitesFonctionnelles) {
    this.filteringUnitesFonctionnelles = filteringUnitesFonctionnelles;
  }


  public FindProfessionnelsRequestProxy uniteFonctionnelleReturnAttrs(List<String> uniteFonctionnelleReturnAttrs) {
    this.uniteFonctionnelleReturnAttrs = uniteFonctionnelleReturnAttrs;
    return this;
  }

  /**
   * Lazy creation and append, with duplicates and order kept.
   */
  public FindProfessionnelsRequestProxy addUniteFonctionnelleReturnAttrsItem(String uniteFonctionnelleReturnAttrsItem) {
    if (this.uniteFonctionnelleReturnAttrs == null) {
      this.uniteFonctionnelleReturnAttrs = new ArrayList<>();
    }
    this.uniteFonctionnelleReturnAttrs.add(uniteFonctionnelleReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des unités fonctionnelles de la personne à retourner
   * @return uniteFonctionnelleReturnAttrs
  **/
  @Nullable
  public List<String> getUniteFonctionnelleReturnAttrs() {
    return uniteFonctionnelleReturnAttrs;
  }

  public void setUniteFonctionnelleReturnAttrs(List<String> uniteFonctionnelleReturnAttrs) {
    this.uniteFonctionnelleReturnAttrs = uniteFonctionnelleReturnAttrs;
  }


  /**
   * Sets elementsStructure. It does not touch filteringElementsStructure or
   * elementStructureReturnAttrs.
   */
  public FindProfessionnelsRequestProxy elementsStructure(Boolean elementsStructure) {
    this.elementsStructure = elementsStructure;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les éléments de structure de la personne
   * @return elementsStructure
  **/
  @Nullable
  public Boolean isElementsStructure() {
    return elementsStructure;
  }

  public void setElementsStructure(Boolean elementsStructure) {
    this.elementsStructure = elementsStructure;
  }


  /**
   * Stored on its own. A true value here does not imply or set elementsStructure.
   */
  public FindProfessionnelsRequestProxy filteringElementsStructure(Boolean filteringElementsStructure) {
    this.filteringElementsStructure = filteringElementsStructure;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des éléments de structure de la personne
   * @return filteringElementsStructure
  **/
  @Nullable
  public Boolean isFilteringElementsStructure() {
    return filteringElementsStructure;
  }

  public void setFilteringElementsStructure(Boolean filteringElementsStructure) {
    this.filteringElementsStructure = filteringElementsStructure;
  }


  public FindProfessionnelsRequestProxy elementStructureReturnAttrs(List<String> elementStructureReturnAttrs) {
    this.elementStructureReturnAttrs = elementStructureReturnAttrs;
    return this;
  }

  /**
   * Appends to elementStructureReturnAttrs after creating it if needed.
   */
  public FindProfessionnelsRequestProxy addElementStructureReturnAttrsItem(String elementStructureReturnAttrsItem) {
    if (this.elementStructureReturnAttrs == null) {
      this.elementStructureReturnAttrs = new ArrayList<>();
    }
    this.elementStructureReturnAttrs.add(elementStructureReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des éléments de structure de la personne à retourner
   * @return elementStructureReturnAttrs
  **/
  @Nullable
  public List<String> getElementStructureReturnAttrs() {
    return elementStructureReturnAttrs;
  }

  public void setElementStructureReturnAttrs(List<String> elementStructureReturnAttrs) {
    this.elementStructureReturnAttrs = elementStructureReturnAttrs;
  }


  /**
   * Stores the limit as given. For example, personneSizeLimit(20L) with personneOffSet(40L) sends
   * both numbers unchanged, and nothing here relates them to each other.
   */
  public FindProfessionnelsRequestProxy personneSizeLimit(Long personneSizeLimit) {
    this.personneSizeLimit = personneSizeLimit;
    return this;
  }

   /**
   * le nombre de personnes à retourner
   * @return personneSizeLimit
  **/
  @Nullable
  public Long getPersonneSizeLimit() {
    // Returns the wrapper. Unboxing to long without a null check throws NullPointerException when
    // the limit was never set.
    return personneSizeLimit;
  }

  public void setPersonneSizeLimit(Long personneSizeLimit) {
    this.personneSizeLimit = personneSizeLimit;
  }


  /**
   * Stores the offset unchanged. A negative value is not rejected here.
   */
  public FindProfessionnelsRequestProxy personneOffSet(Long personneOffSet) {
    this.personneOffSet = personneOffSet;
    return this;
  }

   /**
   * l&#39;offset à appliquer au niveau de la quantité de personnes à retourner
   * @return personneOffSet
  **/
  @Nullable
  public Long getPersonneOffSet() {
    // Same unboxing caution as getPersonneSizeLimit: null means the offset was never set.
    return personneOffSet;
  }

  public void setPersonneOffSet(Long personneOffSet) {
    this.personneOffSet = personneOffSet;
  }


  /**
   * Sets the groupesSecurites flag. Its group has a list but no filtering flag.
   */
  public FindProfessionnelsRequestProxy groupesSecurites(Boolean groupesSecurites) {
    this.groupesSecurites = groupesSecurites;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les groupes de securite de la personne
   * @return groupesSecurites
  **/
  @Nullable
  public Boolean isGroupesSecurites() {
    return groupesSecurites;
  }

  public void setGroupesSecurites(Boolean groupesSecurites) {
    this.groupesSecurites = groupesSecurites;
  }


  public FindProfessionnelsRequestProxy groupeSecuriteReturnAttrs(List<String> groupeSecuriteReturnAttrs) {
    this.groupeSecuriteReturnAttrs = groupeSecuriteReturnAttrs;
    return this;
  }

  /**
   * Creates groupeSecuriteReturnAttrs on first use and then appends.
   */
  public FindProfessionnelsRequestProxy addGroupeSecuriteReturnAttrsItem(String groupeSecuriteReturnAttrsItem) {
    if (this.groupeSecuriteReturnAttrs == null) {
      this.groupeSecuriteReturnAttrs = new ArrayList<>();
    }
    this.groupeSecuriteReturnAttrs.add(groupeSecuriteReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des groupes de sécurité de la personne à retourner
   * @return groupeSecuriteReturnAttrs
  **/
  @Nullable
  public List<String> getGroupeSecuriteReturnAttrs() {
    return groupeSecuriteReturnAttrs;
  }

  public void setGroupeSecuriteReturnAttrs(List<String> groupeSecuriteReturnAttrs) {
    this.groupeSecuriteReturnAttrs = groupeSecuriteReturnAttrs;
  }


  /**
   * Sets the applications flag. applicationReturnAttrs is unaffected.
   */
  public FindProfessionnelsRequestProxy applications(Boolean applications) {
    this.applications = applications;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les applications de la personne
   * @return applications
  **/
  @Nullable
  public Boolean isApplications() {
    return applications;
  }

  public void setApplications(Boolean applications) {
    this.applications = applications;
  }


  public FindProfessionnelsRequestProxy applicationReturnAttrs(List<String> applicationReturnAttrs) {
    this.applicationReturnAttrs = applicationReturnAttrs;
    return this;
  }

  /**
   * Lazy creation and append into applicationReturnAttrs, keeping duplicates.
   */
  public FindProfessionnelsRequestProxy addApplicationReturnAttrsItem(String applicationReturnAttrsItem) {
    if (this.applicationReturnAttrs == null) {
      this.applicationReturnAttrs = new ArrayList<>();
    }
    this.applicationReturnAttrs.add(applicationReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des applications de la personne à retourner
   * @return applicationReturnAttrs
  **/
  @Nullable
  public List<String> getApplicationReturnAttrs() {
    return applicationReturnAttrs;
  }

  public void setApplicationReturnAttrs(List<String> applicationReturnAttrs) {
    this.applicationReturnAttrs = applicationReturnAttrs;
  }


  /**
   * Sets the groupesFonctionnels flag. It is separate from the GROUPE_FONCTIONNEL constant in the
   * enum, which only affects personneReturnAttrsEnum.
   */
  public FindProfessionnelsRequestProxy groupesFonctionnels(Boolean groupesFonctionnels) {
    this.groupesFonctionnels = groupesFonctionnels;
    return this;
  }

   /**
   * indique si l&#39;on souhaite les groupes fonctionnels de la personne
   * @return groupesFonctionnels
  **/
  @Nullable
  public Boolean isGroupesFonctionnels() {
    return groupesFonctionnels;
  }

  public void setGroupesFonctionnels(Boolean groupesFonctionnels) {
    this.groupesFonctionnels = groupesFonctionnels;
  }


  /**
   * Independent of groupesFonctionnels. Each flag is serialized under its own key.
   */
  public FindProfessionnelsRequestProxy filteringGroupesFonctionnels(Boolean filteringGroupesFonctionnels) {
    this.filteringGroupesFonctionnels = filteringGroupesFonctionnels;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des groupes fonctionnels de la personne
   * @return filteringGroupesFonctionnels
  **/
  @Nullable
  public Boolean isFilteringGroupesFonctionnels() {
    return filteringGroupesFonctionnels;
  }

  public void setFilteringGroupesFonctionnels(Boolean filteringGroupesFonctionnels) {
    this.filteringGroupesFonctionnels = filteringGroupesFonctionnels;
  }


  public FindProfessionnelsRequestProxy groupeFonctionnelReturnAttrs(List<String> groupeFonctionnelReturnAttrs) {
    this.groupeFonctionnelReturnAttrs = groupeFonctionnelReturnAttrs;
    return this;
  }

  /**
   * Appends to groupeFonctionnelReturnAttrs, creating the list if it is still null.
   */
  public FindProfessionnelsRequestProxy addGroupeFonctionnelReturnAttrsItem(String groupeFonctionnelReturnAttrsItem) {
    if (this.groupeFonctionnelReturnAttrs == null) {
      this.groupeFonctionnelReturnAttrs = new ArrayList<>();
    }
    this.groupeFonctionnelReturnAttrs.add(groupeFonctionnelReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des groupes fonctionnels de la personne à retourner
   * @return groupeFonctionnelReturnAttrs
  **/
  @Nullable
  public List<String> getGroupeFonctionnelReturnAttrs() {
    return groupeFonctionnelReturnAttrs;
  }

  public void setGroupeFonctionnelReturnAttrs(List<String> groupeFonctionnelReturnAttrs) {
    this.groupeFonctionnelReturnAttrs = groupeFonctionnelReturnAttrs;
  }


  /**
   * This group has no inclusion flag, so this filtering flag and historiqueConnexionReturnAttrs
   * are its only fields.
   */
  public FindProfessionnelsRequestProxy filteringHistoriquesConnexions(Boolean filteringHistoriquesConnexions) {
    this.filteringHistoriquesConnexions = filteringHistoriquesConnexions;
    return this;
  }

   /**
   * les filtres à appliquer au niveau des historiques de connexion de la personne
   * @return filteringHistoriquesConnexions
  **/
  @Nullable
  public Boolean isFilteringHistoriquesConnexions() {
    return filteringHistoriquesConnexions;
  }

  public void setFilteringHistoriquesConnexions(Boolean filteringHistoriquesConnexions) {
    this.filteringHistoriquesConnexions = filteringHistoriquesConnexions;
  }


  public FindProfessionnelsRequestProxy historiqueConnexionReturnAttrs(List<String> historiqueConnexionReturnAttrs) {
    this.historiqueConnexionReturnAttrs = historiqueConnexionReturnAttrs;
    return this;
  }

  /**
   * Starts historiqueConnexionReturnAttrs on first use, then appends each item in call order.
   */
  public FindProfessionnelsRequestProxy addHistoriqueConnexionReturnAttrsItem(String historiqueConnexionReturnAttrsItem) {
    if (this.historiqueConnexionReturnAttrs == null) {
      this.historiqueConnexionReturnAttrs = new ArrayList<>();
    }
    this.historiqueConnexionReturnAttrs.add(historiqueConnexionReturnAttrsItem);
    return this;
  }

   /**
   * les attributs des historiques de connexion de la personne à retourner
   * @return historiqueConnexionReturnAttrs
  **/
  @Nullable
  public List<String> getHistoriqueConnexionReturnAttrs() {
    return historiqueConnexionReturnAttrs;
  }

  public void setHistoriqueConnexionReturnAttrs(List<String> historiqueConnexionReturnAttrs) {
    this.historiqueConnexionReturnAttrs = historiqueConnexionReturnAttrs;
  }


  /**
   * A lone flag with no attribute list next to it. It is the last field that equals, hashCode and
   * toString handle.
   */
  public FindProfessionnelsRequestProxy filteringDevice(Boolean filteringDevice) {
    this.filteringDevice = filteringDevice;
    return this;
  }

   /**
   * les filtres à appliquer au niveau du device de la personne
   * @return filteringDevice
  **/
  @Nullable
  public Boolean isFilteringDevice() {
    // Returns the wrapper, so a null result means unset. Boolean.TRUE.equals(...) gives a plain
    // true or false.
    return filteringDevice;
  }

  public void setFilteringDevice(Boolean filteringDevice) {
    this.filteringDevice = filteringDevice;
  }


  /**
   * Two requests are equal only when every field matches. Lists compare element by element in
   * order, so [NOM, PRENOM] differs from [PRENOM, NOM]. A null list also differs from an empty
   * one, because Objects.equals(null, []) is false.
   */
  @Override
  public boolean equals(Object o) {
    // Identity check first, so comparing an object with itself skips all the field comparisons.
    if (this == o) {
      return true;
    }
    // getClass() is compared, not instanceof, so an instance of a subclass never equals an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe here, because the class check above has already matched.
    FindProfessionnelsRequestProxy findProfessionnelsRequest = (FindProfessionnelsRequestProxy) o;
    // Objects.equals treats two nulls as equal and otherwise calls the field's own equals.
    // personneFilter therefore relies on PersonneFilterProxy.equals. The && chain stops at the
    // first field that differs.
    return Objects.equals(this.requestContextName, findProfessionnelsRequest.requestContextName) &&
        Objects.equals(this.personneFilter, findProfessionnelsRequest.personneFilter) &&
        Objects.equals(this.personneReturnAttrs, findProfessionnelsRequest.personneReturnAttrs) &&
        Objects.equals(this.personneReturnAttrsEnum, findProfessionnelsRequest.personneReturnAttrsEnum) &&
        Objects.equals(this.centresInteretsReferent, findProfessionnelsRequest.centresInteretsReferent) &&
        Objects.equals(this.personneReturnIdentifiantsNationaux, findProfessionnelsRequest.personneReturnIdentifiantsNationaux) &&
        Objects.equals(this.comptes, findProfessionnelsRequest.comptes) &&
        Objects.equals(this.filteringComptes, findProfessionnelsRequest.filteringComptes) &&
        Objects.equals(this.compteReturnAttrs, findProfessionnelsRequest.compteReturnAttrs) &&
        Objects.equals(this.politiqueSecurite, findProfessionnelsRequest.politiqueSecurite) &&
        Objects.equals(this.adresses, findProfessionnelsRequest.adresses) &&
        Objects.equals(this.adresseReturnAttrs, findProfessionnelsRequest.adresseReturnAttrs) &&
        Objects.equals(this.emails, findProfessionnelsRequest.emails) &&
        Objects.equals(this.emailReturnAttrs, findProfessionnelsRequest.emailReturnAttrs) &&
        Objects.equals(this.activites, findProfessionnelsRequest.activites) &&
        Objects.equals(this.filteringActivites, findProfessionnelsRequest.filteringActivites) &&
        Objects.equals(this.activiteReturnAttrs, findProfessionnelsRequest.activiteReturnAttrs) &&
        Objects.equals(this.fonctionsLocalisees, findProfessionnelsRequest.fonctionsLocalisees) &&
        Objects.equals(this.filteringFonctionsLocalisees, findProfessionnelsRequest.filteringFonctionsLocalisees) &&
        Objects.equals(this.fonctionLocaliseeReturnAttrs, findProfessionnelsRequest.fonctionLocaliseeReturnAttrs) &&
        Objects.equals(this.entitesJuridiques, findProfessionnelsRequest.entitesJuridiques) &&
        Objects.equals(this.entiteJuridiqueReturnAttrs, findProfessionnelsRequest.entiteJuridiqueReturnAttrs) &&
        Objects.equals(this.sites, findProfessionnelsRequest.sites) &&
        Objects.equals(this.filteringSites, findProfessionnelsRequest.filteringSites) &&
        Objects.equals(this.siteReturnAttrs, findProfessionnelsRequest.siteReturnAttrs) &&
        Objects.equals(this.unitesFonctionnelles, findProfessionnelsRequest.unitesFonctionnelles) &&
        Objects.equals(this.filteringUnitesFonctionnelles, findProfessionnelsRequest.filteringUnitesFonctionnelles) &&
        Objects.equals(this.uniteFonctionnelleReturnAttrs, findProfessionnelsRequest.uniteFonctionnelleReturnAttrs) &&
        Objects.equals(this.elementsStructure, findProfessionnelsRequest.elementsStructure) &&
        Objects.equals(this.filteringElementsStructure, findProfessionnelsRequest.filteringElementsStructure) &&
        Objects.equals(this.elementStructureReturnAttrs, findProfessionnelsRequest.elementStructureReturnAttrs) &&
        Objects.equals(this.personneSizeLimit, findProfessionnelsRequest.personneSizeLimit) &&
        Objects.equals(this.personneOffSet, findProfessionnelsRequest.personneOffSet) &&
        Objects.equals(this.groupesSecurites, findProfessionnelsRequest.groupesSecurites) &&
        Objects.equals(this.groupeSecuriteReturnAttrs, findProfessionnelsRequest.groupeSecuriteReturnAttrs) &&
        Objects.equals(this.applications, findProfessionnelsRequest.applications) &&
        Objects.equals(this.applicationReturnAttrs, findProfessionnelsRequest.applicationReturnAttrs) &&
        Objects.equals(this.groupesFonctionnels, findProfessionnelsRequest.groupesFonctionnels) &&
        Objects.equals(this.filteringGroupesFonctionnels, findProfessionnelsRequest.filteringGroupesFonctionnels) &&
        Objects.equals(this.groupeFonctionnelReturnAttrs, findProfessionnelsRequest.groupeFonctionnelReturnAttrs) &&
        Objects.equals(this.filteringHistoriquesConnexions, findProfessionnelsRequest.filteringHistoriquesConnexions) &&
        Objects.equals(this.historiqueConnexionReturnAttrs, findProfessionnelsRequest.historiqueConnexionReturnAttrs) &&
        Objects.equals(this.filteringDevice, findProfessionnelsRequest.filteringDevice);
  }

  /**
   * Hashes the same fields that equals compares, so equal requests always produce the same hash.
   * Adding a field means updating both methods together.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null entries, which hash as 0. A freshly built request with every field
    // null still gets a stable hash. Mutating a list held here changes the hash, so a request
    // should not be changed while it sits in a HashSet or is used as a HashMap key.
    return Objects.hash(requestContextName, personneFilter, personneReturnAttrs, personneReturnAttrsEnum, centresInteretsReferent, personneReturnIdentifiantsNationaux, comptes, filteringComptes, compteReturnAttrs, politiqueSecurite, adresses, adresseReturnAttrs, emails, emailReturnAttrs, activites, filteringActivites, activiteReturnAttrs, fonctionsLocalisees, filteringFonctionsLocalisees, fonctionLocaliseeReturnAttrs, entitesJuridiques, entiteJuridiqueReturnAttrs, sites, filteringSites, siteReturnAttrs, unitesFonctionnelles, filteringUnitesFonctionnelles, uniteFonctionnelleReturnAttrs, elementsStructure, filteringElementsStructure, elementStructureReturnAttrs, personneSizeLimit, personneOffSet, groupesSecurites, groupeSecuriteReturnAttrs, applications, applicationReturnAttrs, groupesFonctionnels, filteringGroupesFonctionnels, groupeFonctionnelReturnAttrs, filteringHistoriquesConnexions, historiqueConnexionReturnAttrs, filteringDevice);
  }


  /**
   * Produces a multi-line dump with one line per field in declaration order, useful for logging.
   * Null fields show as the word null, and lists use the list's own toString, e.g. [NOM, PRENOM].
   */
  @Override
  public String toString() {
    // A single StringBuilder collects all lines, which avoids creating a new string at each
    // append.
    StringBuilder sb = new StringBuilder();
    sb.append("class FindProfessionnelsRequestProxy {\n");
    // Every field value goes through toIndentedString. A nested object's multi-line text therefore
    // lines up under this field instead of starting at the left margin.
    sb.append("    requestContextName: ").append(toIndentedString(requestContextName)).append("\n");
    // If the filter's toString spans several lines, its inner lines are shifted right by four
    // spaces, so the nested block reads as part of this field.
    sb.append("    personneFilter: ").append(toIndentedString(personneFilter)).append("\n");
    sb.append("    personneReturnAttrs: ").append(toIndentedString(personneReturnAttrs)).append("\n");
    // Enum elements print through the overridden toString, so the list shows wire strings.
    sb.append("    personneReturnAttrsEnum: ").append(toIndentedString(personneReturnAttrsEnum)).append("\n");
    sb.append("    centresInteretsReferent: ").append(toIndentedString(centresInteretsReferent)).append("\n");
    sb.append("    personneReturnIdentifiantsNationaux: ").append(toIndentedString(personneReturnIdentifiantsNationaux)).append("\n");
    sb.append("    comptes: ").append(toIndentedString(comptes)).append("\n");
    sb.append("    filteringComptes: ").append(toIndentedString(filteringComptes)).append("\n");
    sb.append("    compteReturnAttrs: ").append(toIndentedString(compteReturnAttrs)).append("\n");
    sb.append("    politiqueSecurite: ").append(toIndentedString(politiqueSecurite)).append("\n");
    sb.append("    adresses: ").append(toIndentedString(adresses)).append("\n");
    sb.append("    adresseReturnAttrs: ").append(toIndentedString(adresseReturnAttrs)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    emailReturnAttrs: ").append(toIndentedString(emailReturnAttrs)).append("\n");
    sb.append("    activites: ").append(toIndentedString(activites)).append("\n");
    sb.append("    filteringActivites: ").append(toIndentedString(filteringActivites)).append("\n");
    sb.append("    activiteReturnAttrs: ").append(toIndentedString(activiteReturnAttrs)).append("\n");
    sb.append("    fonctionsLocalisees: ").append(toIndentedString(fonctionsLocalisees)).append("\n");
    sb.append("    filteringFonctionsLocalisees: ").append(toIndentedString(filteringFonctionsLocalisees)).append("\n");
    sb.append("    fonctionLocaliseeReturnAttrs: ").append(toIndentedString(fonctionLocaliseeReturnAttrs)).append("\n");
    sb.append("    entitesJuridiques: ").append(toIndentedString(entitesJuridiques)).append("\n");
    sb.append("    entiteJuridiqueReturnAttrs: ").append(toIndentedString(entiteJuridiqueReturnAttrs)).append("\n");
    sb.append("    sites: ").append(toIndentedString(sites)).append("\n");
    sb.append("    filteringSites: ").append(toIndentedString(filteringSites)).append("\n");
    sb.append("    siteReturnAttrs: ").append(toIndentedString(siteReturnAttrs)).append("\n");
    sb.append("    unitesFonctionnelles: ").append(toIndentedString(unitesFonctionnelles)).append("\n");
    sb.append("    filteringUnitesFonctionnelles: ").append(toIndentedString(filteringUnitesFonctionnelles)).append("\n");
    sb.append("    uniteFonctionnelleReturnAttrs: ").append(toIndentedString(uniteFonctionnelleReturnAttrs)).append("\n");
    sb.append("    elementsStructure: ").append(toIndentedString(elementsStructure)).append("\n");
    sb.append("    filteringElementsStructure: ").append(toIndentedString(filteringElementsStructure)).append("\n");
    sb.append("    elementStructureReturnAttrs: ").append(toIndentedString(elementStructureReturnAttrs)).append("\n");
    sb.append("    personneSizeLimit: ").append(toIndentedString(personneSizeLimit)).append("\n");
    sb.append("    personneOffSet: ").append(toIndentedString(personneOffSet)).append("\n");
    sb.append("    groupesSecurites: ").append(toIndentedString(groupesSecurites)).append("\n");
    sb.append("    groupeSecuriteReturnAttrs: ").append(toIndentedString(groupeSecuriteReturnAttrs)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    applicationReturnAttrs: ").append(toIndentedString(applicationReturnAttrs)).append("\n");
    sb.append("    groupesFonctionnels: ").append(toIndentedString(groupesFonctionnels)).append("\n");
    sb.append("    filteringGroupesFonctionnels: ").append(toIndentedString(filteringGroupesFonctionnels)).append("\n");
    sb.append("    groupeFonctionnelReturnAttrs: ").append(toIndentedString(groupeFonctionnelReturnAttrs)).append("\n");
    sb.append("    filteringHistoriquesConnexions: ").append(toIndentedString(filteringHistoriquesConnexions)).append("\n");
    sb.append("    historiqueConnexionReturnAttrs: ").append(toIndentedString(historiqueConnexionReturnAttrs)).append("\n");
    sb.append("    filteringDevice: ").append(toIndentedString(filteringDevice)).append("\n");
    // The closing brace sits at column zero. When this whole request is itself nested in another
    // object's toString, toIndentedString there indents the brace to match.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Handles null itself and returns the text null, because calling toString on a null value
    // would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by inserting four spaces after each newline. For example,
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so each nesting level
    // adds four more spaces. The first line is not indented, since it follows the field label on
    // the same line.
    return o.toString().replace("\n", "\n    ");
  }

}

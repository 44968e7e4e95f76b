/*
 * Holds one JSON payload as a Gson-mapped bean of 21 nullable fields: strings, integers, booleans
 * and three lists. Gson fills the fields by reflection, using the @SerializedName keys and the
 * no-argument constructor, while hand-built instances use either the chainable methods that return
 * this or the void setters. Both write the same fields. The list fields start null and are created
 * only when the first item is added. equals, hashCode and toString each cover every field, so a
 * new field must be added to all three as well as to the declarations.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nothing is validated or defaulted here. Every value stays null until JSON or a caller supplies
 * it, so readers must handle null for each getter, including the Boolean ones.
 */
public class InformationCreationDossier {
  public static final String SERIALIZED_NAME_IS_OFFER_MODE_ACTIVE = "isOfferModeActive";
  /**
   * Gson matches this field by the annotation value rather than the Java field name. A JSON
   * payload lacking the key leaves the field null.
   */
  @SerializedName(SERIALIZED_NAME_IS_OFFER_MODE_ACTIVE)
  private Boolean isOfferModeActive;

  /**
   * This key and proModeActive further down are separate keys bound to separate fields. A payload
   * may carry either, both or neither, and the class keeps them independent without copying one
   * into the other.
   */
  public static final String SERIALIZED_NAME_IS_PRO_MODE_ACTIVE = "isProModeActive";
  @SerializedName(SERIALIZED_NAME_IS_PRO_MODE_ACTIVE)
  private Boolean isProModeActive;

  public static final String SERIALIZED_NAME_LIBELLE_CONSENTEMENT_PATIENT = "libelleConsentementPatient";
  @SerializedName(SERIALIZED_NAME_LIBELLE_CONSENTEMENT_PATIENT)
  private String libelleConsentementPatient;

  public static final String SERIALIZED_NAME_LIBELLE_URL_CONSENTEMENT_PATIENT = "libelleUrlConsentementPatient";
  @SerializedName(SERIALIZED_NAME_LIBELLE_URL_CONSENTEMENT_PATIENT)
  private String libelleUrlConsentementPatient;

  public static final String SERIALIZED_NAME_URL_CONSENTEMENT_PATIENT = "urlConsentementPatient";
  @SerializedName(SERIALIZED_NAME_URL_CONSENTEMENT_PATIENT)
  private String urlConsentementPatient;

  public static final String SERIALIZED_NAME_LIBELLE_TYPE_DEMANDE = "libelleTypeDemande";
  @SerializedName(SERIALIZED_NAME_LIBELLE_TYPE_DEMANDE)
  private String libelleTypeDemande;

  public static final String SERIALIZED_NAME_LIBELLE_SYMPTOME = "libelleSymptome";
  @SerializedName(SERIALIZED_NAME_LIBELLE_SYMPTOME)
  private String libelleSymptome;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE_DEFAUT = "typeDemandeDefaut";
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE_DEFAUT)
  private Integer typeDemandeDefaut;

  /**
   * Java field names and JSON keys are tied only through these constants, so a key can be spelled
   * differently from the field it fills.
   */
  public static final String SERIALIZED_NAME_AUTORISES_REQUEST_TYPES = "autorisesRequestTypes";
  @SerializedName(SERIALIZED_NAME_AUTORISES_REQUEST_TYPES)
  private List<Integer> autorisesRequestTypes = null;

  public static final String SERIALIZED_NAME_ID_ARBORESCENCE = "idArborescence";
  @SerializedName(SERIALIZED_NAME_ID_ARBORESCENCE)
  private Integer idArborescence;

  public static final String SERIALIZED_NAME_LISTE_SYMPTOME = "listeSymptome";
  @SerializedName(SERIALIZED_NAME_LISTE_SYMPTOME)
  private List<SymptomeWS> listeSymptome = null;

  public static final String SERIALIZED_NAME_COMPOSANTS = "composants";
  @SerializedName(SERIALIZED_NAME_COMPOSANTS)
  private List<Composant> composants = null;

  public static final String SERIALIZED_NAME_PRO_MODE_ACTIVE = "proModeActive";
  @SerializedName(SERIALIZED_NAME_PRO_MODE_ACTIVE)
  private Boolean proModeActive;

  public static final String SERIALIZED_NAME_OFFER_MODE_ACTIVE = "offerModeActive";
  @SerializedName(SERIALIZED_NAME_OFFER_MODE_ACTIVE)
  private Boolean offerModeActive;

  public static final String SERIALIZED_NAME_URGENT_AFFICHE = "urgentAffiche";
  @SerializedName(SERIALIZED_NAME_URGENT_AFFICHE)
  private Boolean urgentAffiche;

  public static final String SERIALIZED_NAME_CONSENTEMENT_PATIENT_ACTIVE = "consentementPatientActive";
  @SerializedName(SERIALIZED_NAME_CONSENTEMENT_PATIENT_ACTIVE)
  private Boolean consentementPatientActive;

  public static final String SERIALIZED_NAME_COMMENT_CONSENTEMENT_REQUIRED = "commentConsentementRequired";
  @SerializedName(SERIALIZED_NAME_COMMENT_CONSENTEMENT_REQUIRED)
  private Boolean commentConsentementRequired;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE_ACTIVE = "typeDemandeActive";
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE_ACTIVE)
  private Boolean typeDemandeActive;

  public static final String SERIALIZED_NAME_SYMPTOME_AFFICHE = "symptomeAffiche";
  @SerializedName(SERIALIZED_NAME_SYMPTOME_AFFICHE)
  private Boolean symptomeAffiche;

  public static final String SERIALIZED_NAME_COMMENTAIRE_AFFICHE = "commentaireAffiche";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE_AFFICHE)
  private Boolean commentaireAffiche;

  public static final String SERIALIZED_NAME_TYPE_DEMANDE_OBLIGATOIRE = "typeDemandeObligatoire";
  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDE_OBLIGATOIRE)
  private Boolean typeDemandeObligatoire;

  /**
   * The no-argument constructor leaves every field at its declared value: null for all 21, the
   * lists included.
   */
  public InformationCreationDossier() {
  }

  /**
   * Chainable form: it stores the value, which may be null, and returns this so calls can be
   * strung together. For example, new
   * InformationCreationDossier().isOfferModeActive(true).urgentAffiche(false) sets two fields in
   * one expression. This overload takes a Boolean and writes the isOfferModeActive field, whereas
   * the no-argument isOfferModeActive() reads offerModeActive.
   */
  public InformationCreationDossier isOfferModeActive(Boolean isOfferModeActive) {
    
    this.isOfferModeActive = isOfferModeActive;
    return this;
  }

   /**
   * Get isOfferModeActive
   * @return isOfferModeActive
  **/
  @javax.annotation.Nullable
  public Boolean isIsOfferModeActive() {
    // Returns the field written by the chainable isOfferModeActive(Boolean) and by
    // setIsOfferModeActive, not the offerModeActive field.
    return isOfferModeActive;
  }


  /**
   * Void counterpart of the chainable method above. It writes the same field, so the two differ
   * only in whether the call can be chained.
   */
  public void setIsOfferModeActive(Boolean isOfferModeActive) {
    this.isOfferModeActive = isOfferModeActive;
  }


  /**
   * Writes isProModeActive; the separate proModeActive field is reached only through
   * proModeActive(Boolean), setProModeActive and isProModeActive().
   */
  public InformationCreationDossier isProModeActive(Boolean isProModeActive) {
    
    this.isProModeActive = isProModeActive;
    return this;
  }

   /**
   * Get isProModeActive
   * @return isProModeActive
  **/
  @javax.annotation.Nullable
  public Boolean isIsProModeActive() {
    return isProModeActive;
  }


  public void setIsProModeActive(Boolean isProModeActive) {
    this.isProModeActive = isProModeActive;
  }


  public InformationCreationDossier libelleConsentementPatient(String libelleConsentementPatient) {
    
    this.libelleConsentementPatient = libelleConsentementPatient;
    return this;
  }

   /**
   * Get libelleConsentementPatient
   * @return libelleConsentementPatient
  **/
  @javax.annotation.Nullable
  public String getLibelleConsentementPatient() {
    return libelleConsentementPatient;
  }


  public void setLibelleConsentementPatient(String libelleConsentementPatient) {
    this.libelleConsentementPatient = libelleConsentementPatient;
  }


  public InformationCreationDossier libelleUrlConsentementPatient(String libelleUrlConsentementPatient) {
    
    this.libelleUrlConsentementPatient = libelleUrlConsentementPatient;
    return this;
  }

   /**
   * Get libelleUrlConsentementPatient
   * @return libelleUrlConsentementPatient
  **/
  @javax.annotation.Nullable
  public String getLibelleUrlConsentementPatient() {
    return libelleUrlConsentementPatient;
  }


  public void setLibelleUrlConsentementPatient(String libelleUrlConsentementPatient) {
    this.libelleUrlConsentementPatient = libelleUrlConsentementPatient;
  }


  public InformationCreationDossier urlConsentementPatient(String urlConsentementPatient) {
    
    this.urlConsentementPatient = urlConsentementPatient;
    return this;
  }

   /**
   * Get urlConsentementPatient
   * @return urlConsentementPatient
  **/
  @javax.annotation.Nullable
  public String getUrlConsentementPatient() {
    return urlConsentementPatient;
  }


  public void setUrlConsentementPatient(String urlConsentementPatient) {
    this.urlConsentementPatient = urlConsentementPatient;
  }


  public InformationCreationDossier libelleTypeDemande(String libelleTypeDemande) {
    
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


  public InformationCreationDossier libelleSymptome(String libelleSymptome) {
    
    this.libelleSymptome = libelleSymptome;
    return this;
  }

   /**
   * Get libelleSymptome
   * @return libelleSymptome
  **/
  @javax.annotation.Nullable
  public String getLibelleSymptome() {
    return libelleSymptome;
  }


  public void setLibelleSymptome(String libelleSymptome) {
    this.libelleSymptome = libelleSymptome;
  }


  public InformationCreationDossier typeDemandeDefaut(Integer typeDemandeDefaut) {
    
    this.typeDemandeDefaut = typeDemandeDefaut;
    return this;
  }

   /**
   * Get typeDemandeDefaut
   * @return typeDemandeDefaut
  **/
  @javax.annotation.Nullable
  public Integer getTypeDemandeDefaut() {
    return typeDemandeDefaut;
  }


  public void setTypeDemandeDefaut(Integer typeDemandeDefaut) {
    this.typeDemandeDefaut = typeDemandeDefaut;
  }


  /**
   * Keeps the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object, and add methods below append to it. Passing null clears the field back
   * to its initial state.
   */
  public InformationCreationDossier autorisesRequestTypes(List<Integer> autorisesRequestTypes) {
    
    this.autorisesRequestTypes = autorisesRequestTypes;
    return this;
  }

  /**
   * Appends one item, creating the list on first use. Starting from null, two calls with 3 then 5
   * leave the list as [3, 5]. A null item is added like any other.
   */
  public InformationCreationDossier addAutorisesRequestTypesItem(Integer autorisesRequestTypesItem) {
    // The lazy creation is needed because the field starts null. Without it the first add after
    // construction, or after the list was set to null, would throw a NullPointerException.
    if (this.autorisesRequestTypes == null) {
      this.autorisesRequestTypes = new ArrayList<>();
    }
    // Appends to whatever list the field currently refers to. If that list came from
    // autorisesRequestTypes(...) or setAutorisesRequestTypes and does not accept additions, this
    // call fails.
    this.autorisesRequestTypes.add(autorisesRequestTypesItem);
    return this;
  }

   /**
   * Get autorisesRequestTypes
   * @return autorisesRequestTypes
  **/
  @javax.annotation.Nullable
  public List<Integer> getAutorisesRequestTypes() {
    // Returns the stored list itself, so a caller who adds to it changes this object and its
    // equals and hashCode results.
    return autorisesRequestTypes;
  }


  public void setAutorisesRequestTypes(List<Integer> autorisesRequestTypes) {
    this.autorisesRequestTypes = autorisesRequestTypes;
  }


  public InformationCreationDossier idArborescence(Integer idArborescence) {
    
    this.idArborescence = idArborescence;
    return this;
  }

   /**
   * Get idArborescence
   * @return idArborescence
  **/
  @javax.annotation.Nullable
  public Integer getIdArborescence() {
    return idArborescence;
  }


  public void setIdArborescence(Integer idArborescence) {
    this.idArborescence = idArborescence;
  }


  /**
   * Stores the reference as given; later additions through addListeSymptomeItem go into this same
   * list.
   */
  public InformationCreationDossier listeSymptome(List<SymptomeWS> listeSymptome) {
    
    this.listeSymptome = listeSymptome;
    return this;
  }

  /**
   * Same lazy pattern as addAutorisesRequestTypesItem: the first call on a null field creates an
   * ArrayList, and each call appends to the end in call order.
   */
  public InformationCreationDossier addListeSymptomeItem(SymptomeWS listeSymptomeItem) {
    if (this.listeSymptome == null) {
      this.listeSymptome = new ArrayList<>();
    }
    this.listeSymptome.add(listeSymptomeItem);
    return this;
  }

   /**
   * Get listeSymptome
   * @return listeSymptome
  **/
  @javax.annotation.Nullable
  public List<SymptomeWS> getListeSymptome() {
    return listeSymptome;
  }


  public void setListeSymptome(List<SymptomeWS> listeSymptome) {
    this.listeSymptome = listeSymptome;
  }


  /**
   * Replaces the whole list reference; items added earlier through addComposantsItem stay in the
   * old list and are no longer reachable here.
   */
  public InformationCreationDossier composants(List<Composant> composants) {
    
    this.composants = composants;
    return this;
  }

  /**
   * Creates the list on the first add, so a sequence of add calls needs no prior setter call.
   */
  public InformationCreationDossier addComposantsItem(Composant composantsItem) {
    if (this.composants == null) {
      this.composants = new ArrayList<>();
    }
    this.composants.add(composantsItem);
    return this;
  }

   /**
   * Get composants
   * @return composants
  **/
  @javax.annotation.Nullable
  public List<Composant> getComposants() {
    return composants;
  }


  public void setComposants(List<Composant> composants) {
    this.composants = composants;
  }


  public InformationCreationDossier proModeActive(Boolean proModeActive) {
    
    this.proModeActive = proModeActive;
    return this;
  }

   /**
   * Get proModeActive
   * @return proModeActive
  **/
  @javax.annotation.Nullable
  public Boolean isProModeActive() {
    // Returns proModeActive, which the chainable proModeActive(Boolean) and setProModeActive
    // write. It is unrelated to the value set by isProModeActive(Boolean).
    return proModeActive;
  }


  public void setProModeActive(Boolean proModeActive) {
    this.proModeActive = proModeActive;
  }


  public InformationCreationDossier offerModeActive(Boolean offerModeActive) {
    
    this.offerModeActive = offerModeActive;
    return this;
  }

   /**
   * Get offerModeActive
   * @return offerModeActive
  **/
  @javax.annotation.Nullable
  public Boolean isOfferModeActive() {
    // This no-argument form returns the offerModeActive field, while the one-argument
    // isOfferModeActive(Boolean) writes a different field. Callers must pick the overload by the
    // field they intend.
    return offerModeActive;
  }


  public void setOfferModeActive(Boolean offerModeActive) {
    this.offerModeActive = offerModeActive;
  }


  /**
   * As with the other Boolean fields, null here is distinct from false, and the class never
   * converts one into the other.
   */
  public InformationCreationDossier urgentAffiche(Boolean urgentAffiche) {
    
    this.urgentAffiche = urgentAffiche;
    return this;
  }

   /**
   * Get urgentAffiche
   * @return urgentAffiche
  **/
  @javax.annotation.Nullable
  public Boolean isUrgentAffiche() {
    return urgentAffiche;
  }


  public void setUrgentAffiche(Boolean urgentAffiche) {
    this.urgentAffiche = urgentAffiche;
  }


  public InformationCreationDossier consentementPatientActive(Boolean consentementPatientActive) {
    
    this.consentementPatientActive = consentementPatientActive;
    return this;
  }

   /**
   * Get consentementPatientActive
   * @return consentementPatientActive
  **/
  @javax.annotation.Nullable
  public Boolean isConsentementPatientActive() {
    return consentementPatientActive;
  }


  public void setConsentementPatientActive(Boolean consentementPatientActive) {
    this.consentementPatientActive = consentementPatientActive;
  }


  public InformationCreationDossier commentConsentementRequired(Boolean commentConsentementRequired) {
    
    this.commentConsentementRequired = commentConsentementRequired;
    return this;
  }

   /**
   * Get commentConsentementRequired
   * @return commentConsentementRequired
  **/
  @javax.annotation.Nullable
  public Boolean isCommentConsentementRequired() {
    return commentConsentementRequired;
  }


  public void setCommentConsentementRequired(Boolean commentConsentementRequired) {
    this.commentConsentementRequired = commentConsentementRequired;
  }


  public InformationCreationDossier typeDemandeActive(Boolean typeDemandeActive) {
    
    this.typeDemandeActive = typeDemandeActive;
    return this;
  }

   /**
   * Get typeDemandeActive
   * @return typeDemandeActive
  **/
  @javax.annotation.Nullable
  public Boolean isTypeDemandeActive() {
    return typeDemandeActive;
  }


  public void setTypeDemandeActive(Boolean typeDemandeActive) {
    this.typeDemandeActive = typeDemandeActive;
  }


  public InformationCreationDossier symptomeAffiche(Boolean symptomeAffiche) {
    
    this.symptomeAffiche = symptomeAffiche;
    return this;
  }

   /**
   * Get symptomeAffiche
   * @return symptomeAffiche
  **/
  @javax.annotation.Nullable
  public Boolean isSymptomeAffiche() {
    return symptomeAffiche;
  }


  public void setSymptomeAffiche(Boolean symptomeAffiche) {
    this.symptomeAffiche = symptomeAffiche;
  }


  public InformationCreationDossier commentaireAffiche(Boolean commentaireAffiche) {
    
    this.commentaireAffiche = commentaireAffiche;
    return this;
  }

   /**
   * Get commentaireAffiche
   * @return commentaireAffiche
  **/
  @javax.annotation.Nullable
  public Boolean isCommentaireAffiche() {
    return commentaireAffiche;
  }


  public void setCommentaireAffiche(Boolean commentaireAffiche) {
    this.commentaireAffiche = commentaireAffiche;
  }


  public InformationCreationDossier typeDemandeObligatoire(Boolean typeDemandeObligatoire) {
    
    this.typeDemandeObligatoire = typeDemandeObligatoire;
    return this;
  }

   /**
   * Get typeDemandeObligatoire
   * @return typeDemandeObligatoire
  **/
  @javax.annotation.Nullable
  public Boolean isTypeDemandeObligatoire() {
    return typeDemandeObligatoire;
  }


  public void setTypeDemandeObligatoire(Boolean typeDemandeObligatoire) {
    this.typeDemandeObligatoire = typeDemandeObligatoire;
  }


  /**
   * Two instances are equal when all 21 fields are pairwise equal by Objects.equals. Null equals
   * only null, so a list field that is null differs from one holding an empty list, even though
   * both contain no items.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same runtime class means an instance of a subclass never equals an
    // instance of this class, even with identical field values. This also keeps the relation
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InformationCreationDossier informationCreationDossier = (InformationCreationDossier) o;
    // Lists are compared with List.equals, which requires the same size and equal elements in the
    // same order. For example, [1, 2] and [2, 1] in autorisesRequestTypes make two objects
    // unequal. List elements compare by their own equals.
    return Objects.equals(this.isOfferModeActive, informationCreationDossier.isOfferModeActive) &&
        Objects.equals(this.isProModeActive, informationCreationDossier.isProModeActive) &&
        Objects.equals(this.libelleConsentementPatient, informationCreationDossier.libelleConsentementPatient) &&
        Objects.equals(this.libelleUrlConsentementPatient, informationCreationDossier.libelleUrlConsentementPatient) &&
        Objects.equals(this.urlConsentementPatient, informationCreationDossier.urlConsentementPatient) &&
        Objects.equals(this.libelleTypeDemande, informationCreationDossier.libelleTypeDemande) &&
        Objects.equals(this.libelleSymptome, informationCreationDossier.libelleSymptome) &&
        Objects.equals(this.typeDemandeDefaut, informationCreationDossier.typeDemandeDefaut) &&
        Objects.equals(this.autorisesRequestTypes, informationCreationDossier.autorisesRequestTypes) &&
        Objects.equals(this.idArborescence, informationCreationDossier.idArborescence) &&
        Objects.equals(this.listeSymptome, informationCreationDossier.listeSymptome) &&
        Objects.equals(this.composants, informationCreationDossier.composants) &&
        Objects.equals(this.proModeActive, informationCreationDossier.proModeActive) &&
        Objects.equals(this.offerModeActive, informationCreationDossier.offerModeActive) &&
        Objects.equals(this.urgentAffiche, informationCreationDossier.urgentAffiche) &&
        Objects.equals(this.consentementPatientActive, informationCreationDossier.consentementPatientActive) &&
        Objects.equals(this.commentConsentementRequired, informationCreationDossier.commentConsentementRequired) &&
        Objects.equals(this.typeDemandeActive, informationCreationDossier.typeDemandeActive) &&
        Objects.equals(this.symptomeAffiche, informationCreationDossier.symptomeAffiche) &&
        Objects.equals(this.commentaireAffiche, informationCreationDossier.commentaireAffiche) &&
        Objects.equals(this.typeDemandeObligatoire, informationCreationDossier.typeDemandeObligatoire);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects always produce equal hashes and
   * instances behave correctly as keys in hash-based collections. A field added to equals without
   * being added here would break that contract.
   */
  @Override
  public int hashCode() {
    // Objects.hash builds an array of the 21 values in this order and combines them. Null entries
    // contribute 0, and reordering the arguments changes the hash but not equality.
    return Objects.hash(isOfferModeActive, isProModeActive, libelleConsentementPatient, libelleUrlConsentementPatient, urlConsentementPatient, libelleTypeDemande, libelleSymptome, typeDemandeDefaut, autorisesRequestTypes, idArborescence, listeSymptome, composants, proModeActive, offerModeActive, urgentAffiche, consentementPatientActive, commentConsentementRequired, typeDemandeActive, symptomeAffiche, commentaireAffiche, typeDemandeObligatoire);
  }

  /**
   * Builds a multi-line, human-readable dump with one field per line, indented four spaces,
   * between a header line and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every field line follows this header even when the value is null, so the output always has
    // 23 lines plus any lines from nested values.
    sb.append("class InformationCreationDossier {\n");
    sb.append("    isOfferModeActive: ").append(toIndentedString(isOfferModeActive)).append("\n");
    sb.append("    isProModeActive: ").append(toIndentedString(isProModeActive)).append("\n");
    sb.append("    libelleConsentementPatient: ").append(toIndentedString(libelleConsentementPatient)).append("\n");
    sb.append("    libelleUrlConsentementPatient: ").append(toIndentedString(libelleUrlConsentementPatient)).append("\n");
    sb.append("    urlConsentementPatient: ").append(toIndentedString(urlConsentementPatient)).append("\n");
    sb.append("    libelleTypeDemande: ").append(toIndentedString(libelleTypeDemande)).append("\n");
    sb.append("    libelleSymptome: ").append(toIndentedString(libelleSymptome)).append("\n");
    sb.append("    typeDemandeDefaut: ").append(toIndentedString(typeDemandeDefaut)).append("\n");
    // For list fields the value comes from the list's own toString, with any line breaks inside
    // element text re-indented by toIndentedString.
    sb.append("    autorisesRequestTypes: ").append(toIndentedString(autorisesRequestTypes)).append("\n");
    sb.append("    idArborescence: ").append(toIndentedString(idArborescence)).append("\n");
    // Each element's own text goes through the list's toString. If an element prints over several
    // lines, toIndentedString shifts those lines right so they sit under this field.
    sb.append("    listeSymptome: ").append(toIndentedString(listeSymptome)).append("\n");
    sb.append("    composants: ").append(toIndentedString(composants)).append("\n");
    sb.append("    proModeActive: ").append(toIndentedString(proModeActive)).append("\n");
    sb.append("    offerModeActive: ").append(toIndentedString(offerModeActive)).append("\n");
    sb.append("    urgentAffiche: ").append(toIndentedString(urgentAffiche)).append("\n");
    sb.append("    consentementPatientActive: ").append(toIndentedString(consentementPatientActive)).append("\n");
    sb.append("    commentConsentementRequired: ").append(toIndentedString(commentConsentementRequired)).append("\n");
    sb.append("    typeDemandeActive: ").append(toIndentedString(typeDemandeActive)).append("\n");
    sb.append("    symptomeAffiche: ").append(toIndentedString(symptomeAffiche)).append("\n");
    sb.append("    commentaireAffiche: ").append(toIndentedString(commentaireAffiche)).append("\n");
    sb.append("    typeDemandeObligatoire: ").append(toIndentedString(typeDemandeObligatoire)).append("\n");
    // The closing brace is appended without a trailing newline, so when this text is nested inside
    // another object's dump, the outer toIndentedString leaves the brace on the line it adds.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The null check is needed because calling toString on null would throw; null fields print as
    // the text null.
    if (o == null) {
      return "null";
    }
    // Prefixes four spaces after every line break, leaving the first line untouched because it
    // follows the field label. For example, a value printing as "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", nesting it one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}

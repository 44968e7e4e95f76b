/*
 * Bundles the criteria for searching demandes into one Gson-mapped request body. The criteria are
 * a time window (debutDemande, finDemande), parties given as RessourceId (actor plus the
 * demandeurs, pourQui and executants lists), string filters (etats, typeDemandes, categories,
 * motif, motifLabel) and Ressource items. It also carries flags and a count limit for what the
 * response should include. Every field starts null. Callers build the request with chained fluent
 * methods, with setters, or by growing each list one element at a time through its add*Item
 * method. equals, hashCode and toString each cover all sixteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchDemandeRequestProxy {

  public static final String SERIALIZED_NAME_ACTOR = "actor";

  /**
   * A single reference, unlike demandeurs, pourQui and executants, which are lists of the same
   * RessourceId type.
   */
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private RessourceId actor;

  public static final String SERIALIZED_NAME_CATEGORIES = "categories";

  /**
   * A null list means the filter was never set, which is distinct from an empty list. The two
   * compare unequal, and with Gson defaults a null field is omitted from the JSON while an empty
   * list is written as [].
   */
  @SerializedName(SERIALIZED_NAME_CATEGORIES)
  private List<String> categories;

  public static final String SERIALIZED_NAME_DEBUT_DEMANDE = "debutDemande";

  /**
   * OffsetDateTime equality compares both the local time and the offset. So 10:00+01:00 and 09:00Z
   * are the same instant yet make two requests unequal.
   */
  @SerializedName(SERIALIZED_NAME_DEBUT_DEMANDE)
  private OffsetDateTime debutDemande;

  public static final String SERIALIZED_NAME_DEMANDEURS = "demandeurs";

  @SerializedName(SERIALIZED_NAME_DEMANDEURS)
  private List<RessourceId> demandeurs;

  public static final String SERIALIZED_NAME_ETATS = "etats";

  @SerializedName(SERIALIZED_NAME_ETATS)
  private List<String> etats;

  public static final String SERIALIZED_NAME_EXECUTANTS = "executants";

  @SerializedName(SERIALIZED_NAME_EXECUTANTS)
  private List<RessourceId> executants;

  public static final String SERIALIZED_NAME_FIN_DEMANDE = "finDemande";

  @SerializedName(SERIALIZED_NAME_FIN_DEMANDE)
  private OffsetDateTime finDemande;

  public static final String SERIALIZED_NAME_LAST_UPDATE = "lastUpdate";

  /**
   * Boxed, so null (unset) differs from 0. Unboxing a null value from getLastUpdate into a long
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_LAST_UPDATE)
  private Long lastUpdate;

  public static final String SERIALIZED_NAME_MOTIF = "motif";

  @SerializedName(SERIALIZED_NAME_MOTIF)
  private String motif;

  public static final String SERIALIZED_NAME_MOTIF_LABEL = "motifLabel";

  @SerializedName(SERIALIZED_NAME_MOTIF_LABEL)
  private String motifLabel;

  public static final String SERIALIZED_NAME_POUR_QUI = "pourQui";

  @SerializedName(SERIALIZED_NAME_POUR_QUI)
  private List<RessourceId> pourQui;

  public static final String SERIALIZED_NAME_RESSOURCES = "ressources";

  @SerializedName(SERIALIZED_NAME_RESSOURCES)
  private List<Ressource> ressources;

  public static final String SERIALIZED_NAME_RETURN_ATTACHMENTS_DETAILS = "returnAttachmentsDetails";

  /**
   * Boxed Boolean has three states: null, TRUE and FALSE. Assigning a null getter result to a
   * primitive boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_RETURN_ATTACHMENTS_DETAILS)
  private Boolean returnAttachmentsDetails;

  public static final String SERIALIZED_NAME_RETURN_DEMANDE_LIMIT = "returnDemandeLimit";

  /**
   * Boxed and unchecked here. Null, zero or a negative number are stored and sent exactly as
   * given.
   */
  @SerializedName(SERIALIZED_NAME_RETURN_DEMANDE_LIMIT)
  private Integer returnDemandeLimit;

  public static final String SERIALIZED_NAME_RETURN_QUESTION_RESPONSE_DETAILS = "returnQuestionResponseDetails";

  @SerializedName(SERIALIZED_NAME_RETURN_QUESTION_RESPONSE_DETAILS)
  private Boolean returnQuestionResponseDetails;

  public static final String SERIALIZED_NAME_TYPE_DEMANDES = "typeDemandes";

  @SerializedName(SERIALIZED_NAME_TYPE_DEMANDES)
  private List<String> typeDemandes;

  /**
   * Stores the RessourceId reference without copying. Later changes to that object show up in this
   * request's equals, hashCode and toString.
   */
  public SearchDemandeRequestProxy actor(RessourceId actor) {

    this.actor = actor;
    return this;
  }

  @javax.annotation.Nullable
  public RessourceId getActor() {
    return actor;
  }

  public void setActor(RessourceId actor) {
    this.actor = actor;
  }

  /**
   * Creates an ArrayList only when categories is null and otherwise appends to whatever list is
   * stored. On a fresh object, addCategoriesItem("A").addCategoriesItem("B") leaves ["A","B"].
   * Duplicates and null items are appended as they are. If the stored list came from categories()
   * or setCategories, the caller's list is modified too, and a list that rejects add (e.g. from
   * List.of) throws UnsupportedOperationException.
   */
  public SearchDemandeRequestProxy addCategoriesItem(String categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

  /**
   * Keeps the given reference, which may be null, and discards any list built earlier with
   * addCategoriesItem.
   */
  public SearchDemandeRequestProxy categories(List<String> categories) {

    this.categories = categories;
    return this;
  }

  /**
   * liste des catégorie de demende
   * 
   * @return categories
   **/

  @javax.annotation.Nullable
  public List<String> getCategories() {
    // Returns the stored list itself rather than a copy. Editing it changes this request,
    // including its hashCode.
    return categories;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  /**
   * Nothing checks that debutDemande precedes finDemande. Either bound may be left null.
   */
  public SearchDemandeRequestProxy debutDemande(OffsetDateTime debutDemande) {

    this.debutDemande = debutDemande;
    return this;
  }

  /**
   * debut de l’intervalle de recherche
   * 
   * @return debutDemande
   **/

  @javax.annotation.Nullable
  public OffsetDateTime getDebutDemande() {
    return debutDemande;
  }

  public void setDebutDemande(OffsetDateTime debutDemande) {
    this.debutDemande = debutDemande;
  }

  /**
   * Uses the same lazy creation as addCategoriesItem. The first call allocates the list, and later
   * calls append to the existing one, which may be a list the caller passed in.
   */
  public SearchDemandeRequestProxy addDemandeursItem(RessourceId demandeursItem) {
    if (this.demandeurs == null) {
      this.demandeurs = new ArrayList<>();
    }
    this.demandeurs.add(demandeursItem);
    return this;
  }

  /**
   * Replaces the whole list by reference, and earlier addDemandeursItem additions are dropped.
   */
  public SearchDemandeRequestProxy demandeurs(List<RessourceId> demandeurs) {

    this.demandeurs = demandeurs;
    return this;
  }

  /**
   * liste des demandeurs
   * 
   * @return demandeurs
   **/

  @javax.annotation.Nullable
  public List<RessourceId> getDemandeurs() {
    return demandeurs;
  }

  public void setDemandeurs(List<RessourceId> demandeurs) {
    this.demandeurs = demandeurs;
  }

  /**
   * Lazily creates the etats list and then appends. Repeated values such as "OPEN" twice are kept
   * twice and change equality with a list that has it once.
   */
  public SearchDemandeRequestProxy addEtatsItem(String etatsItem) {
    if (this.etats == null) {
      this.etats = new ArrayList<>();
    }
    this.etats.add(etatsItem);
    return this;
  }

  public SearchDemandeRequestProxy etats(List<String> etats) {

    this.etats = etats;
    return this;
  }

  /**
   * liste des etats des demandes
   * 
   * @return etats
   **/

  @javax.annotation.Nullable
  public List<String> getEtats() {
    return etats;
  }

  public void setEtats(List<String> etats) {
    this.etats = etats;
  }

  /**
   * Same lazy create-then-append behaviour as the other add*Item methods. The item itself is
   * stored, not copied.
   */
  public SearchDemandeRequestProxy addExecutantsItem(RessourceId executantsItem) {
    if (this.executants == null) {
      this.executants = new ArrayList<>();
    }
    this.executants.add(executantsItem);
    return this;
  }

  public SearchDemandeRequestProxy executants(List<RessourceId> executants) {

    this.executants = executants;
    return this;
  }

  /**
   * liste des executants
   * 
   * @return executants
   **/

  @javax.annotation.Nullable
  public List<RessourceId> getExecutants() {
    return executants;
  }

  public void setExecutants(List<RessourceId> executants) {
    this.executants = executants;
  }

  /**
   * Sets the upper bound with no validation against debutDemande. A window whose end lies before
   * its start is accepted.
   */
  public SearchDemandeRequestProxy finDemande(OffsetDateTime finDemande) {

    this.finDemande = finDemande;
    return this;
  }

  /**
   * fin de l’intervalle de recherche
   * 
   * @return finDemande
   **/

  @javax.annotation.Nullable
  public OffsetDateTime getFinDemande() {
    return finDemande;
  }

  public void setFinDemande(OffsetDateTime finDemande) {
    this.finDemande = finDemande;
  }

  public SearchDemandeRequestProxy lastUpdate(Long lastUpdate) {

    this.lastUpdate = lastUpdate;
    return this;
  }

  @javax.annotation.Nullable
  public Long getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(Long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public SearchDemandeRequestProxy motif(String motif) {

    this.motif = motif;
    return this;
  }

  @javax.annotation.Nullable
  public String getMotif() {
    return motif;
  }

  public void setMotif(String motif) {
    this.motif = motif;
  }

  public SearchDemandeRequestProxy motifLabel(String motifLabel) {

    this.motifLabel = motifLabel;
    return this;
  }

  /**
   * libellé du motif
   * 
   * @return motifLabel
   **/

  @javax.annotation.Nullable
  public String getMotifLabel() {
    return motifLabel;
  }

  public void setMotifLabel(String motifLabel) {
    this.motifLabel = motifLabel;
  }

  /**
   * Allocates pourQui on first use, then appends. It shares the list with any caller that supplied
   * it through pourQui() or setPourQui.
   */
  public SearchDemandeRequestProxy addPourQuiItem(RessourceId pourQuiItem) {
    if (this.pourQui == null) {
      this.pourQui = new ArrayList<>();
    }
    this.pourQui.add(pourQuiItem);
    return this;
  }

  public SearchDemandeRequestProxy pourQui(List<RessourceId> pourQui) {

    this.pourQui = pourQui;
    return this;
  }

  /**
   * liste des pourQui
   * 
   * @return pourQui
   **/

  @javax.annotation.Nullable
  public List<RessourceId> getPourQui() {
    return pourQui;
  }

  public void setPourQui(List<RessourceId> pourQui) {
    this.pourQui = pourQui;
  }

  /**
   * Builds the ressources list lazily. Element equality depends on Ressource.equals when requests
   * are compared.
   */
  public SearchDemandeRequestProxy addRessourcesItem(Ressource ressourcesItem) {
    if (this.ressources == null) {
      this.ressources = new ArrayList<>();
    }
    this.ressources.add(ressourcesItem);
    return this;
  }

  public SearchDemandeRequestProxy ressources(List<Ressource> ressources) {

    this.ressources = ressources;
    return this;
  }

  @javax.annotation.Nullable
  public List<Ressource> getRessources() {
    return ressources;
  }

  public void setRessources(List<Ressource> ressources) {
    this.ressources = ressources;
  }

  public SearchDemandeRequestProxy returnAttachmentsDetails(Boolean returnAttachmentsDetails) {

    this.returnAttachmentsDetails = returnAttachmentsDetails;
    return this;
  }

  /**
   * indique si les détails des PJ doivent être retournés dans la réponse
   * 
   * @return returnAttachmentsDetails
   **/

  @javax.annotation.Nullable
  public Boolean getReturnAttachmentsDetails() {
    return returnAttachmentsDetails;
  }

  public void setReturnAttachmentsDetails(Boolean returnAttachmentsDetails) {
    this.returnAttachmentsDetails = returnAttachmentsDetails;
  }

  /**
   * Accepts any Integer, including null, and returns this for chaining.
   */
  public SearchDemandeRequestProxy returnDemandeLimit(Integer returnDemandeLimit) {

    this.returnDemandeLimit = returnDemandeLimit;
    return this;
  }

  /**
   * nombre de demandes à retourner
   * 
   * @return returnDemandeLimit
   **/

  @javax.annotation.Nullable
  public Integer getReturnDemandeLimit() {
    return returnDemandeLimit;
  }

  public void setReturnDemandeLimit(Integer returnDemandeLimit) {
    this.returnDemandeLimit = returnDemandeLimit;
  }

  public SearchDemandeRequestProxy returnQuestionResponseDetails(Boolean returnQuestionResponseDetails) {

    this.returnQuestionResponseDetails = returnQuestionResponseDetails;
    return this;
  }

  /**
   * indique si les détails des questions réponses doivent être retournées dans la réponse
   * 
   * @return returnQuestionResponseDetails
   **/

  @javax.annotation.Nullable
  public Boolean getReturnQuestionResponseDetails() {
    return returnQuestionResponseDetails;
  }

  public void setReturnQuestionResponseDetails(Boolean returnQuestionResponseDetails) {
    this.returnQuestionResponseDetails = returnQuestionResponseDetails;
  }

  /**
   * Lazily creates typeDemandes and appends the value unchanged.
   */
  public SearchDemandeRequestProxy addTypeDemandesItem(String typeDemandesItem) {
    if (this.typeDemandes == null) {
      this.typeDemandes = new ArrayList<>();
    }
    this.typeDemandes.add(typeDemandesItem);
    return this;
  }

  public SearchDemandeRequestProxy typeDemandes(List<String> typeDemandes) {

    this.typeDemandes = typeDemandes;
    return this;
  }

  /**
   * liste de types de demande
   * 
   * @return typeDemandes
   **/

  @javax.annotation.Nullable
  public List<String> getTypeDemandes() {
    return typeDemandes;
  }

  public void setTypeDemandes(List<String> typeDemandes) {
    this.typeDemandes = typeDemandes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance never equals a SearchDemandeRequestProxy, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchDemandeRequestProxy searchDemandeRequest = (SearchDemandeRequestProxy) o;
    // Lists are compared with List.equals, which checks size, order and element equality. So
    // ["A","B"] and ["B","A"] differ, and a null list differs from an empty one.
    return Objects.equals(this.etats, searchDemandeRequest.etats)
      && Objects.equals(this.debutDemande, searchDemandeRequest.debutDemande)
      && Objects.equals(this.finDemande, searchDemandeRequest.finDemande)
      && Objects.equals(this.demandeurs, searchDemandeRequest.demandeurs)
      && Objects.equals(this.pourQui, searchDemandeRequest.pourQui)
      && Objects.equals(this.executants, searchDemandeRequest.executants)
      && Objects.equals(this.ressources, searchDemandeRequest.ressources)
      && Objects.equals(this.typeDemandes, searchDemandeRequest.typeDemandes)
      && Objects.equals(this.categories, searchDemandeRequest.categories)
      && Objects.equals(this.motif, searchDemandeRequest.motif)
      && Objects.equals(this.motifLabel, searchDemandeRequest.motifLabel)
      && Objects.equals(this.returnQuestionResponseDetails,
        searchDemandeRequest.returnQuestionResponseDetails)
      && Objects.equals(this.returnAttachmentsDetails, searchDemandeRequest.returnAttachmentsDetails)
      && Objects.equals(this.returnDemandeLimit, searchDemandeRequest.returnDemandeLimit)
      && Objects.equals(this.actor, searchDemandeRequest.actor) && Objects.equals(this.lastUpdate, searchDemandeRequest.lastUpdate);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares. Changing any list after the request is
    // placed in a HashSet or used as a HashMap key changes its hash, and the entry can no longer
    // be found.
    return Objects.hash(etats, debutDemande, finDemande, demandeurs, pourQui, executants, ressources, typeDemandes,
      categories, motif, motifLabel, returnQuestionResponseDetails, returnAttachmentsDetails, returnDemandeLimit, actor, lastUpdate);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class SearchDemandeRequestProxy {\n");
    // The printed order follows equals rather than field declaration order. Lists print through
    // their own toString, and the nested RessourceId blocks are indented by toIndentedString.
    sb.append("    etats: ").append(toIndentedString(etats)).append("\n");
    sb.append("    debutDemande: ").append(toIndentedString(debutDemande)).append("\n");
    sb.append("    finDemande: ").append(toIndentedString(finDemande)).append("\n");
    sb.append("    demandeurs: ").append(toIndentedString(demandeurs)).append("\n");
    sb.append("    pourQui: ").append(toIndentedString(pourQui)).append("\n");
    sb.append("    executants: ").append(toIndentedString(executants)).append("\n");
    sb.append("    ressources: ").append(toIndentedString(ressources)).append("\n");
    sb.append("    typeDemandes: ").append(toIndentedString(typeDemandes)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    motif: ").append(toIndentedString(motif)).append("\n");
    sb.append("    motifLabel: ").append(toIndentedString(motifLabel)).append("\n");
    sb.append("    returnQuestionResponseDetails: ").append(toIndentedString(returnQuestionResponseDetails)).append("\n");
    sb.append("    returnAttachmentsDetails: ").append(toIndentedString(returnAttachmentsDetails)).append("\n");
    sb.append("    returnDemandeLimit: ").append(toIndentedString(returnDemandeLimit)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested block "class RessourceId {\n    id: 1\n}"
    // is shifted one level deeper under its label. A null value becomes "null".
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds the values of one update to a demand as a mutable Gson bean: codeDemande, description,
 * three RessourceId fields (pourQui, actor, executant), requestorIdNat and three lists, codeMotif,
 * libelleMotif and a list of AttachmentProxy. Each field has a JSON key constant, a chaining
 * method, a getter and a setter, and all fields start null. codeMotif and libelleMotif are
 * separate lists whose sizes the class never compares. equals, hashCode and toString read the same
 * nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeUpdateRequestProxy {

  public static final String SERIALIZED_NAME_CODE_DEMANDE     = "codeDemande";

  public static final String SERIALIZED_NAME_DESCRIPTION      = "description";

  public static final String SERIALIZED_NAME_POUR_QUI         = "pourQui";

  public static final String SERIALIZED_NAME_CODE_MOTIF       = "codeMotif";

  public static final String SERIALIZED_NAME_LIBELLE_MOTIF    = "libelleMotif";

  public static final String SERIALIZED_NAME_ATTACHMENTS      = "attachments";

  public static final String SERIALIZED_NAME_ACTOR            = "actor";

  public static final String SERIALIZED_NAME_EXECUTANT        = "executant";

  public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";

  @SerializedName(SERIALIZED_NAME_CODE_DEMANDE)
  private String codeDemande;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  @SerializedName(SERIALIZED_NAME_POUR_QUI)
  private RessourceId pourQui;

  /**
   * A null list and an empty list are different values here: equals treats them as unequal, and
   * toString prints null for one and [] for an empty ArrayList.
   */
  @SerializedName(SERIALIZED_NAME_CODE_MOTIF)
  private List<String> codeMotif;

  @SerializedName(SERIALIZED_NAME_LIBELLE_MOTIF)
  private List<String> libelleMotif;

  @SerializedName(SERIALIZED_NAME_ATTACHMENTS)
  private List<AttachmentProxy> attachments;

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private RessourceId actor;

  @SerializedName(SERIALIZED_NAME_EXECUTANT)
  private RessourceId executant;

  @SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
  private String requestorIdNat;

  public DemandeUpdateRequestProxy codeDemande(String codeDemande) {

    this.codeDemande = codeDemande;
    return this;
  }

  @Nullable
  public String getCodeDemande() {
    return codeDemande;
  }

  public void setCodeDemande(String codeDemande) {
    this.codeDemande = codeDemande;
  }


  public DemandeUpdateRequestProxy description(String description) {

    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public DemandeUpdateRequestProxy pourQui(RessourceId pourQui) {

    this.pourQui = pourQui;
    return this;
  }

  @Nullable
  public RessourceId getPourQui() {
    return pourQui;
  }

  public void setPourQui(RessourceId pourQui) {
    this.pourQui = pourQui;
  }


  /**
   * Keeps the list object passed in rather than a copy, so later additions by the caller change
   * this request; passing null clears the field.
   */
  public DemandeUpdateRequestProxy codeMotif(List<String> codeMotif) {

    this.codeMotif = codeMotif;
    return this;
  }

  @Nullable
  public List<String> getCodeMotif() {
    return codeMotif;
  }

  public void setCodeMotif(List<String> codeMotif) {
    this.codeMotif = codeMotif;
  }


  public DemandeUpdateRequestProxy libelleMotif(List<String> libelleMotif) {

    this.libelleMotif = libelleMotif;
    return this;
  }

  @Nullable
  public List<String> getLibelleMotif() {
    return libelleMotif;
  }

  public void setLibelleMotif(List<String> libelleMotif) {
    this.libelleMotif = libelleMotif;
  }


  /**
   * Same reference rule as codeMotif: the caller's list, with its AttachmentProxy elements, is
   * kept as given.
   */
  public DemandeUpdateRequestProxy attachments(List<AttachmentProxy> attachments) {

    this.attachments = attachments;
    return this;
  }

  @Nullable
  public List<AttachmentProxy> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<AttachmentProxy> attachments) {
    this.attachments = attachments;
  }


  public DemandeUpdateRequestProxy actor(RessourceId actor) {

    this.actor = actor;
    return this;
  }

  @Nullable
  public RessourceId getActor() {
    return actor;
  }

  public void setActor(RessourceId actor) {
    this.actor = actor;
  }


  public DemandeUpdateRequestProxy executant(RessourceId executant) {

    this.executant = executant;
    return this;
  }

  @Nullable
  public RessourceId getExecutant() {
    return executant;
  }

  public void setExecutant(RessourceId executant) {
    this.executant = executant;
  }


  public DemandeUpdateRequestProxy requestorIdNat(String requestorIdNat) {

    this.requestorIdNat = requestorIdNat;
    return this;
  }

  @Nullable
  public String getRequestorIdNat() {
    return requestorIdNat;
  }

  public void setRequestorIdNat(String requestorIdNat) {
    this.requestorIdNat = requestorIdNat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeUpdateRequestProxy demandeUpdateRequestProxy = (DemandeUpdateRequestProxy) o;
    // Lists are compared with List.equals, element by element in order, so [A, B] against [B, A]
    // makes two requests unequal; attachments compare through AttachmentProxy.equals.
    return Objects.equals(this.codeDemande, demandeUpdateRequestProxy.codeDemande)
        && Objects.equals(this.description, demandeUpdateRequestProxy.description)
        && Objects.equals(this.pourQui, demandeUpdateRequestProxy.pourQui)
        && Objects.equals(this.codeMotif, demandeUpdateRequestProxy.codeMotif)
        && Objects.equals(this.libelleMotif, demandeUpdateRequestProxy.libelleMotif)
        && Objects.equals(this.attachments, demandeUpdateRequestProxy.attachments)
        && Objects.equals(this.actor, demandeUpdateRequestProxy.actor)
        && Objects.equals(this.executant, demandeUpdateRequestProxy.executant)
        && Objects.equals(this.requestorIdNat, demandeUpdateRequestProxy.requestorIdNat);
  }

  @Override
  public int hashCode() {
    // Objects.hash uses the same nine fields as equals; a list's hash is built from its elements,
    // so adding to a list after storing this object in a hash-based collection changes its hash.
    return Objects.hash(codeDemande, description, pourQui, codeMotif, libelleMotif, attachments, actor, executant, requestorIdNat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeUpdateRequestProxy {\n");
    sb.append("    codeDemande: ").append(toIndentedString(codeDemande)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    pourQui: ").append(toIndentedString(pourQui)).append("\n");
    // A list of strings prints on one line through its own toString, e.g. [A, B], while the
    // multi-line text of each AttachmentProxy in attachments is shifted four spaces by
    // toIndentedString.
    sb.append("    codeMotif: ").append(toIndentedString(codeMotif)).append("\n");
    sb.append("    libelleMotif: ").append(toIndentedString(libelleMotif)).append("\n");
    sb.append("    attachments: ").append(toIndentedString(attachments)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    executant: ").append(toIndentedString(executant)).append("\n");
    sb.append("    requestorIdNat: ").append(toIndentedString(requestorIdNat)).append("\n");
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
    // Only line breaks are rewritten, so a description that itself contains line breaks also gets
    // its later lines indented, while single-line values print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

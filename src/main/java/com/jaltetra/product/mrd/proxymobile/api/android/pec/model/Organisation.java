/*
 * Holds one organisation record as a plain mutable object whose fields Gson maps to and from the
 * JSON keys named in the SERIALIZED_NAME_ constants. Each of the thirteen fields can be set
 * through a fluent method that returns this for chaining or through a void setter. The five list
 * fields also have an add...Item method that creates an ArrayList on first use. Getters hand back
 * the stored reference, and setters keep the caller's reference, so a list passed in or read out
 * is shared with the object. equals and hashCode cover all thirteen fields, and toString renders
 * them as an indented block that can nest inside a parent's text.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An instance from the no-argument constructor has every field null. No method checks values, so
 * any mix of set and unset fields is accepted.
 */
public class Organisation {
  public static final String SERIALIZED_NAME_CONSENTEMENT_RECORD_P_H_M = "consentementRecordPHM";
  /**
   * The null initializer keeps an absent list apart from an empty one. A JSON document without
   * this key leaves the field null, while an empty JSON array yields an empty list.
   */
  @SerializedName(SERIALIZED_NAME_CONSENTEMENT_RECORD_P_H_M)
  private List<String> consentementRecordPHM = null;

  public static final String SERIALIZED_NAME_CONTRAT_LIST = "contratList";
  @SerializedName(SERIALIZED_NAME_CONTRAT_LIST)
  private List<Contrat> contratList = null;

  public static final String SERIALIZED_NAME_DATE_DESACTIVATION = "dateDesactivation";
  @SerializedName(SERIALIZED_NAME_DATE_DESACTIVATION)
  private OffsetDateTime dateDesactivation;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_METADONNEE_LIST = "metadonneeList";
  @SerializedName(SERIALIZED_NAME_METADONNEE_LIST)
  private List<Metadonnee> metadonneeList = null;

  public static final String SERIALIZED_NAME_MODELE_RECOMPENSE_LIST = "modeleRecompenseList";
  @SerializedName(SERIALIZED_NAME_MODELE_RECOMPENSE_LIST)
  private List<ModeleRecompense> modeleRecompenseList = null;

  public static final String SERIALIZED_NAME_ORGANISATION_EG_UID = "organisationEgUid";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_EG_UID)
  private String organisationEgUid;

  public static final String SERIALIZED_NAME_ORGANISATION_EJ_UID = "organisationEjUid";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_EJ_UID)
  private String organisationEjUid;

  public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
  private String organisationId;

  public static final String SERIALIZED_NAME_ORGANISATION_PARENT = "organisationParent";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_PARENT)
  private String organisationParent;

  public static final String SERIALIZED_NAME_SERVICE_LIST = "serviceList";
  @SerializedName(SERIALIZED_NAME_SERVICE_LIST)
  private List<Service> serviceList = null;

  public static final String SERIALIZED_NAME_VARIABLE_MODEL = "variableModel";
  @SerializedName(SERIALIZED_NAME_VARIABLE_MODEL)
  private String variableModel;

  public Organisation() {
  }

  /**
   * Replaces the whole list reference, null included, without copying. A later
   * addConsentementRecordPHMItem appends to this same list object, so the list must be mutable if
   * items will be added.
   */
  public Organisation consentementRecordPHM(List<String> consentementRecordPHM) {
    this.consentementRecordPHM = consentementRecordPHM;
    return this;
  }

  /**
   * Creates the backing ArrayList only while the field is null, so the first call on a fresh
   * object turns null into a one-element list. When the list is the ArrayList created here,
   * duplicate and null items are kept as given.
   */
  public Organisation addConsentementRecordPHMItem(String consentementRecordPHMItem) {
    if (this.consentementRecordPHM == null) {
      this.consentementRecordPHM = new ArrayList<>();
    }
    this.consentementRecordPHM.add(consentementRecordPHMItem);
    return this;
  }

  /**
   * Returns null rather than an empty list when nothing was set or deserialized, so callers must
   * check before iterating.
   */
  @javax.annotation.Nullable
  public List<String> getConsentementRecordPHM() {
    return consentementRecordPHM;
  }

  public void setConsentementRecordPHM(List<String> consentementRecordPHM) {
    this.consentementRecordPHM = consentementRecordPHM;
  }

  public Organisation contratList(List<Contrat> contratList) {
    this.contratList = contratList;
    return this;
  }

  /**
   * Uses the same lazy creation as the other add methods. Two calls on a fresh object give a
   * two-element list in call order.
   */
  public Organisation addContratListItem(Contrat contratListItem) {
    if (this.contratList == null) {
      this.contratList = new ArrayList<>();
    }
    this.contratList.add(contratListItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<Contrat> getContratList() {
    return contratList;
  }

  public void setContratList(List<Contrat> contratList) {
    this.contratList = contratList;
  }

  /**
   * equals later compares this value through OffsetDateTime.equals. That method treats the same
   * instant at two different offsets as unequal.
   */
  public Organisation dateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
    return this;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateDesactivation() {
    return dateDesactivation;
  }

  public void setDateDesactivation(OffsetDateTime dateDesactivation) {
    this.dateDesactivation = dateDesactivation;
  }

  public Organisation description(String description) {
    this.description = description;
    return this;
  }

  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Organisation libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  @javax.annotation.Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public Organisation metadonneeList(List<Metadonnee> metadonneeList) {
    this.metadonneeList = metadonneeList;
    return this;
  }

  public Organisation addMetadonneeListItem(Metadonnee metadonneeListItem) {
    if (this.metadonneeList == null) {
      this.metadonneeList = new ArrayList<>();
    }
    this.metadonneeList.add(metadonneeListItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<Metadonnee> getMetadonneeList() {
    return metadonneeList;
  }

  public void setMetadonneeList(List<Metadonnee> metadonneeList) {
    this.metadonneeList = metadonneeList;
  }

  public Organisation modeleRecompenseList(List<ModeleRecompense> modeleRecompenseList) {
    this.modeleRecompenseList = modeleRecompenseList;
    return this;
  }

  public Organisation addModeleRecompenseListItem(ModeleRecompense modeleRecompenseListItem) {
    if (this.modeleRecompenseList == null) {
      this.modeleRecompenseList = new ArrayList<>();
    }
    this.modeleRecompenseList.add(modeleRecompenseListItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ModeleRecompense> getModeleRecompenseList() {
    return modeleRecompenseList;
  }

  public void setModeleRecompenseList(List<ModeleRecompense> modeleRecompenseList) {
    this.modeleRecompenseList = modeleRecompenseList;
  }

  public Organisation organisationEgUid(String organisationEgUid) {
    this.organisationEgUid = organisationEgUid;
    return this;
  }

  @javax.annotation.Nullable
  public String getOrganisationEgUid() {
    return organisationEgUid;
  }

  public void setOrganisationEgUid(String organisationEgUid) {
    this.organisationEgUid = organisationEgUid;
  }

  public Organisation organisationEjUid(String organisationEjUid) {
    this.organisationEjUid = organisationEjUid;
    return this;
  }

  @javax.annotation.Nullable
  public String getOrganisationEjUid() {
    return organisationEjUid;
  }

  public void setOrganisationEjUid(String organisationEjUid) {
    this.organisationEjUid = organisationEjUid;
  }

  public Organisation organisationId(String organisationId) {
    this.organisationId = organisationId;
    return this;
  }

  @javax.annotation.Nullable
  public String getOrganisationId() {
    return organisationId;
  }

  public void setOrganisationId(String organisationId) {
    this.organisationId = organisationId;
  }

  /**
   * The parent is kept as a plain String rather than a nested Organisation, so equals, hashCode
   * and toString never recurse into a parent object.
   */
  public Organisation organisationParent(String organisationParent) {
    this.organisationParent = organisationParent;
    return this;
  }

  @javax.annotation.Nullable
  public String getOrganisationParent() {
    return organisationParent;
  }

  public void setOrganisationParent(String organisationParent) {
    this.organisationParent = organisationParent;
  }

  public Organisation serviceList(List<Service> serviceList) {
    this.serviceList = serviceList;
    return this;
  }

  public Organisation addServiceListItem(Service serviceListItem) {
    if (this.serviceList == null) {
      this.serviceList = new ArrayList<>();
    }
    this.serviceList.add(serviceListItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<Service> getServiceList() {
    return serviceList;
  }

  public void setServiceList(List<Service> serviceList) {
    this.serviceList = serviceList;
  }

  public Organisation variableModel(String variableModel) {
    this.variableModel = variableModel;
    return this;
  }

  @javax.annotation.Nullable
  public String getVariableModel() {
    return variableModel;
  }

  public void setVariableModel(String variableModel) {
    this.variableModel = variableModel;
  }


  /**
   * getClass() is used rather than instanceof, so a subclass instance never equals an Organisation
   * even when every field matches. List fields compare through List.equals, which makes order
   * matter: [a, b] and [b, a] differ, and a null list differs from an empty one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Organisation organisation = (Organisation) o;
    return Objects.equals(this.organisationId, organisation.organisationId) &&
        Objects.equals(this.libelle, organisation.libelle) &&
        Objects.equals(this.description, organisation.description) &&
        Objects.equals(this.dateDesactivation, organisation.dateDesactivation) &&
        Objects.equals(this.organisationParent, organisation.organisationParent) &&
        Objects.equals(this.organisationEgUid, organisation.organisationEgUid) &&
        Objects.equals(this.organisationEjUid, organisation.organisationEjUid) &&
        Objects.equals(this.variableModel, organisation.variableModel) &&
        Objects.equals(this.consentementRecordPHM, organisation.consentementRecordPHM) &&
        Objects.equals(this.contratList, organisation.contratList) &&
        Objects.equals(this.serviceList, organisation.serviceList) &&
        Objects.equals(this.modeleRecompenseList, organisation.modeleRecompenseList) &&
        Objects.equals(this.metadonneeList, organisation.metadonneeList);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal objects get equal hash codes.
   * Changing a field, or a shared list, after the object is stored as a HashMap key or in a
   * HashSet changes its hash and strands the entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(organisationId, libelle, description, dateDesactivation, organisationParent, organisationEgUid, organisationEjUid, variableModel, consentementRecordPHM, contratList, serviceList, modeleRecompenseList, metadonneeList);
  }

  /**
   * Turns null into the text null and indents every line after the first by four spaces. For
   * example, a value whose text is "a\nb" becomes "a\n    b", so a nested model's lines sit under
   * its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For a list, the replacement covers the list's whole text, so line breaks inside each element
    // are indented too.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Field order here follows equals, not declaration order. The last field has no trailing
   * newline; it and the closing "\n}" go through ModelStringHelper.build to finish the
   * text.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field line starts with four spaces, the same indent toIndentedString adds, so nested
    // blocks sit one level deeper than their label.
    sb.append("class Organisation {\n");
    sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    dateDesactivation: ").append(toIndentedString(dateDesactivation)).append("\n");
    sb.append("    organisationParent: ").append(toIndentedString(organisationParent)).append("\n");
    sb.append("    organisationEgUid: ").append(toIndentedString(organisationEgUid)).append("\n");
    sb.append("    organisationEjUid: ").append(toIndentedString(organisationEjUid)).append("\n");
    sb.append("    variableModel: ").append(toIndentedString(variableModel)).append("\n");
    sb.append("    consentementRecordPHM: ").append(toIndentedString(consentementRecordPHM)).append("\n");
    sb.append("    contratList: ").append(toIndentedString(contratList)).append("\n");
    sb.append("    serviceList: ").append(toIndentedString(serviceList)).append("\n");
    sb.append("    modeleRecompenseList: ").append(toIndentedString(modeleRecompenseList)).append("\n");
    sb.append("    metadonneeList: ");
    return ModelStringHelper.build(sb, toIndentedString(metadonneeList), "\n}");
  }

}

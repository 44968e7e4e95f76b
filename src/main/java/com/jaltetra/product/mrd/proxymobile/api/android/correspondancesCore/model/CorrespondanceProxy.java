/*
 * Holds one correspondance as read and written by Gson: each private field is bound to a JSON key
 * by @SerializedName, using the public constant declared just above it, so renaming a Java field
 * does not change the key on the wire. Callers read values through getters and fill them either
 * with fluent methods that return this for chaining or with void setters, and both forms write the
 * same field. equals, hashCode and toString all cover the same eleven fields, and toString passes
 * nested values through toIndentedString so multi-line children stay indented under their label.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CorrespondanceProxy {
  /**
   * The string in each constant is the JSON key, so changing it changes what is read and written,
   * while the Java field name has no effect on the JSON.
   */
  public static final String SERIALIZED_NAME_CORRESPONDANCE_PARENTE = "correspondanceParente";
  @SerializedName(SERIALIZED_NAME_CORRESPONDANCE_PARENTE)
  private Long correspondanceParente;

  public static final String SERIALIZED_NAME_CRITICALITY = "criticality";
  @SerializedName(SERIALIZED_NAME_CRITICALITY)
  private Long criticality;

  /**
   * Stays null until it is set or until the first addDocumentListItem call; Gson leaves it at its
   * default null when the key is missing from the input.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_LIST = "documentList";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_LIST)
  private List<CorrespondanceDocumentProxy> documentList;

  public static final String SERIALIZED_NAME_HISTO_INFO_D_T_O = "histoInfoDTO";
  @SerializedName(SERIALIZED_NAME_HISTO_INFO_D_T_O)
  private HistoInfoProxy histoInfoDTO;

  public static final String SERIALIZED_NAME_ID_GPE_CORR = "idGpeCorr";
  @SerializedName(SERIALIZED_NAME_ID_GPE_CORR)
  private Long idGpeCorr;

  public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private Long identifiant;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_ORGANISATION_NOTIFICATION = "organisationNotification";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_NOTIFICATION)
  private String organisationNotification;

  public static final String SERIALIZED_NAME_PRO = "pro";
  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  public static final String SERIALIZED_NAME_READ_STATE = "readState";
  @SerializedName(SERIALIZED_NAME_READ_STATE)
  private String readState;

  public static final String SERIALIZED_NAME_RECIPIENT = "recipient";
  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private String recipient;


  /**
   * Getters return the stored reference as is, so a returned list or nested object changed by the
   * caller is changed inside this instance too.
   */
  @Nullable
  public Long getIdentifiant() {
    return identifiant;
  }

  @Nonnull
  public Long getIdGpeCorr() {
    return idGpeCorr;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public Long getCriticality() {
    return criticality;
  }

  @Nullable
  public Long getCorrespondanceParente() {
    return correspondanceParente;
  }

  @Nullable
  public String getReadState() {
    return readState;
  }

  @Nullable
  public List<CorrespondanceDocumentProxy> getDocumentList() {
    return documentList;
  }

  @Nullable
  public HistoInfoProxy getHistoInfoDTO() {
    return histoInfoDTO;
  }

  @Nullable
  public String getRecipient() {
    return recipient;
  }

  @Nullable
  public ProfessionnalCorrespondanceProxy getPro() {
    return pro;
  }

  @Nullable
  public String getOrganisationNotification() {
    return organisationNotification;
  }

  /**
   * Two instances are equal only if they have the same runtime class and all eleven fields match
   * under Objects.equals, where two nulls count as equal and documentList is compared element by
   * element in order; because of the getClass check, an instance of a subclass is never equal to a
   * plain CorrespondanceProxy.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceProxy correspondance = (CorrespondanceProxy) o;
    return Objects.equals(this.identifiant, correspondance.identifiant) &&
        Objects.equals(this.idGpeCorr, correspondance.idGpeCorr) &&
        Objects.equals(this.message, correspondance.message) &&
        Objects.equals(this.criticality, correspondance.criticality) &&
        Objects.equals(this.correspondanceParente, correspondance.correspondanceParente) &&
        Objects.equals(this.readState, correspondance.readState) &&
        Objects.equals(this.documentList, correspondance.documentList) &&
        Objects.equals(this.histoInfoDTO, correspondance.histoInfoDTO) &&
        Objects.equals(this.recipient, correspondance.recipient) &&
        Objects.equals(this.pro, correspondance.pro) &&
        Objects.equals(this.organisationNotification, correspondance.organisationNotification);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal instances give equal hashes;
   * changing any field after the object is put in a HashSet or used as a HashMap key changes its
   * hash and the collection can no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(identifiant, idGpeCorr, message, criticality, correspondanceParente, readState, documentList, histoInfoDTO, recipient, pro, organisationNotification);
  }

  /**
   * Renders null as the text null and adds four spaces after every line break in a nested value's
   * own toString, so each line of a multi-line child lands one level deeper than its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Produces a multi-line dump that starts with the class name and puts each field on its own
   * line, indented four spaces, in the order identifiant through organisationNotification, which
   * is not the declaration order.
   */
  @Override
  public String toString() {
    // the helper appends the last value and the closing brace, then builds the string
    return ModelStringHelper.build(new StringBuilder("class CorrespondanceProxy {\n    identifiant: ")
        .append(toIndentedString(identifiant)).append("\n    idGpeCorr: ").append(toIndentedString(idGpeCorr))
        .append("\n    message: ").append(toIndentedString(message)).append("\n    criticality: ")
        .append(toIndentedString(criticality)).append("\n    correspondanceParente: ")
        .append(toIndentedString(correspondanceParente)).append("\n    readState: ")
        .append(toIndentedString(readState)).append("\n    documentList: ")
        .append(toIndentedString(documentList)).append("\n    histoInfoDTO: ")
        .append(toIndentedString(histoInfoDTO)).append("\n    recipient: ").append(toIndentedString(recipient))
        .append("\n    pro: ").append(toIndentedString(pro)).append("\n    organisationNotification: "),
        toIndentedString(organisationNotification), "\n}");
  }


  /**
   * Fluent form of setIdentifiant: it assigns the value and returns this, so calls chain, as in
   * new CorrespondanceProxy().identifiant(1L).criticality(2L).
   */
  public CorrespondanceProxy identifiant(Long identifiant) {
    this.identifiant = identifiant;
    return this;
  }

  public void setIdentifiant(Long identifiant) {
    this.identifiant = identifiant;
  }

  public CorrespondanceProxy idGpeCorr(Long idGpeCorr) {
    this.idGpeCorr = idGpeCorr;
    return this;
  }

  public void setIdGpeCorr(Long idGpeCorr) {
    this.idGpeCorr = idGpeCorr;
  }


  public CorrespondanceProxy message(String message) {
    this.message = message;
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  public CorrespondanceProxy criticality(Long criticality) {
    this.criticality = criticality;
    return this;
  }

  public void setCriticality(Long criticality) {
    this.criticality = criticality;
  }


  public CorrespondanceProxy correspondanceParente(Long correspondanceParente) {
    this.correspondanceParente = correspondanceParente;
    return this;
  }

  public void setCorrespondanceParente(Long correspondanceParente) {
    this.correspondanceParente = correspondanceParente;
  }


  public CorrespondanceProxy readState(String readState) {
    this.readState = readState;
    return this;
  }

  public void setReadState(String readState) {
    this.readState = readState;
  }


  /**
   * Stores the given list itself, not a copy, so later changes by the caller show here and
   * addDocumentListItem appends into the caller's list.
   */
  public CorrespondanceProxy documentList(List<CorrespondanceDocumentProxy> documentList) {
    this.documentList = documentList;
    return this;
  }

  /**
   * Creates an ArrayList on first use when the field is null, then appends; ArrayList accepts null
   * items. If documentList was set to a fixed-size or unmodifiable list, the add throws
   * UnsupportedOperationException.
   */
  public CorrespondanceProxy addDocumentListItem(CorrespondanceDocumentProxy documentListItem) {
    if (this.documentList == null) {
      this.documentList = new ArrayList<>();
    }
    this.documentList.add(documentListItem);
    return this;
  }

  public void setDocumentList(List<CorrespondanceDocumentProxy> documentList) {
    this.documentList = documentList;
  }


  public CorrespondanceProxy histoInfoDTO(HistoInfoProxy histoInfoDTO) {
    this.histoInfoDTO = histoInfoDTO;
    return this;
  }

  public void setHistoInfoDTO(HistoInfoProxy histoInfoDTO) {
    this.histoInfoDTO = histoInfoDTO;
  }


  public CorrespondanceProxy recipient(String recipient) {
    this.recipient = recipient;
    return this;
  }

  public void setRecipient(String recipient) {
    this.recipient = recipient;
  }


  public CorrespondanceProxy pro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
    return this;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }


  public CorrespondanceProxy organisationNotification(String organisationNotification) {
    this.organisationNotification = organisationNotification;
    return this;
  }

  public void setOrganisationNotification(String organisationNotification) {
    this.organisationNotification = organisationNotification;
  }

}

/*
 * Collects the inputs for creating a record, which are mostly nullable wrappers, Strings, one
 * OffsetDateTime, one PatientRecord and three lists. Each value is bound to a JSON key by its
 * @SerializedName constant. Callers fill it either through chained methods that return this or
 * through void setters. For the three lists, the add…Item methods start a new ArrayList on first
 * use and append to it. The getters hand back the stored objects themselves, so lists are shared
 * with whoever set or read them. equals, hashCode and toString all cover the same seventeen
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RecordCreationRequest {
  /**
   * Boolean wrapper fields start null, so "not set" is distinct from false.
   */
  public static final String SERIALIZED_NAME_ADD_DEFAULT_TREE = "addDefaultTree";
  @SerializedName(SERIALIZED_NAME_ADD_DEFAULT_TREE)
  private Boolean addDefaultTree;

  public static final String SERIALIZED_NAME_ADMISSION_DATE = "admissionDate";
  @SerializedName(SERIALIZED_NAME_ADMISSION_DATE)
  private OffsetDateTime admissionDate;

  public static final String SERIALIZED_NAME_CHECK_RAPPROCHEMENT = "checkRapprochement";
  @SerializedName(SERIALIZED_NAME_CHECK_RAPPROCHEMENT)
  private Boolean checkRapprochement;

  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  public static final String SERIALIZED_NAME_DOMAIN = "domain";
  @SerializedName(SERIALIZED_NAME_DOMAIN)
  private String domain;

  public static final String SERIALIZED_NAME_EC = "ec";
  @SerializedName(SERIALIZED_NAME_EC)
  private String ec;

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";
  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_ID)
  private String establishmentId;

  public static final String SERIALIZED_NAME_IDP = "idp";
  @SerializedName(SERIALIZED_NAME_IDP)
  private String idp;

  public static final String SERIALIZED_NAME_OFFER_UNIQUE_CODE = "offerUniqueCode";
  /**
   * Starts null rather than empty. getOfferUniqueCode returns null until a list is set or an item
   * is added.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_UNIQUE_CODE)
  private List<String> offerUniqueCode = null;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientRecord patient;

  public static final String SERIALIZED_NAME_PATIENT_CONSENT = "patientConsent";
  @SerializedName(SERIALIZED_NAME_PATIENT_CONSENT)
  private Boolean patientConsent;

  public static final String SERIALIZED_NAME_PATIENT_CONSENT_COMMENT = "patientConsentComment";
  @SerializedName(SERIALIZED_NAME_PATIENT_CONSENT_COMMENT)
  private String patientConsentComment;

  public static final String SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST = "recipientsOrBroadCastList";
  /**
   * Like offerUniqueCode, this stays null until a list is assigned or the first item is appended.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST)
  private List<String> recipientsOrBroadCastList = null;

  public static final String SERIALIZED_NAME_RECORD_ID = "recordId";
  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  public static final String SERIALIZED_NAME_REQUEST_TYPE_ID = "requestTypeId";
  @SerializedName(SERIALIZED_NAME_REQUEST_TYPE_ID)
  private Integer requestTypeId;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public static final String SERIALIZED_NAME_SYMPTOME_IDS = "symptomeIds";
  /**
   * Holds Integer ids and starts null. addSymptomeIdsItem creates the list when it is first
   * needed.
   */
  @SerializedName(SERIALIZED_NAME_SYMPTOME_IDS)
  private List<Integer> symptomeIds = null;

  /**
   * Returns this for chaining. Passing null resets the flag to unset.
   */
  public RecordCreationRequest addDefaultTree(Boolean addDefaultTree) {
    this.addDefaultTree = addDefaultTree;
    return this;
  }

  /**
   * Returns the wrapper itself, which may be null. Unboxing it into a boolean, as in if
   * (req.isAddDefaultTree()), throws NullPointerException when the value was never set.
   */
  @Nullable
  public Boolean isAddDefaultTree() {
    return addDefaultTree;
  }


  public void setAddDefaultTree(Boolean addDefaultTree) {
    this.addDefaultTree = addDefaultTree;
  }


  /**
   * The OffsetDateTime is stored as given, with its offset kept. Two instants that are equal but
   * carry different offsets make equals return false, because OffsetDateTime.equals compares the
   * offset too.
   */
  public RecordCreationRequest admissionDate(OffsetDateTime admissionDate) {
    this.admissionDate = admissionDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getAdmissionDate() {
    return admissionDate;
  }


  public void setAdmissionDate(OffsetDateTime admissionDate) {
    this.admissionDate = admissionDate;
  }


  public RecordCreationRequest checkRapprochement(Boolean checkRapprochement) {
    this.checkRapprochement = checkRapprochement;
    return this;
  }

  @Nullable
  public Boolean isCheckRapprochement() {
    return checkRapprochement;
  }


  public void setCheckRapprochement(Boolean checkRapprochement) {
    this.checkRapprochement = checkRapprochement;
  }


  public RecordCreationRequest comment(String comment) {
    this.comment = comment;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }


  public void setComment(String comment) {
    this.comment = comment;
  }


  public RecordCreationRequest domain(String domain) {
    this.domain = domain;
    return this;
  }

  @Nullable
  public String getDomain() {
    return domain;
  }


  public void setDomain(String domain) {
    this.domain = domain;
  }


  public RecordCreationRequest ec(String ec) {
    this.ec = ec;
    return this;
  }

  @Nullable
  public String getEc() {
    return ec;
  }


  public void setEc(String ec) {
    this.ec = ec;
  }


  public RecordCreationRequest establishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
    return this;
  }

  @Nullable
  public String getEstablishmentId() {
    return establishmentId;
  }


  public void setEstablishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
  }


  public RecordCreationRequest idp(String idp) {
    this.idp = idp;
    return this;
  }

  @Nullable
  public String getIdp() {
    return idp;
  }


  public void setIdp(String idp) {
    this.idp = idp;
  }


  /**
   * Keeps the caller's list reference and does not copy it. Later changes to that list show up
   * here, and the reverse also holds.
   */
  public RecordCreationRequest offerUniqueCode(List<String> offerUniqueCode) {
    this.offerUniqueCode = offerUniqueCode;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. For example, adding "A" and
   * then "B" to a fresh request gives [A, B]. When an unmodifiable list was set earlier, add
   * throws UnsupportedOperationException. When a caller's list was set, the item is appended to
   * that same list.
   */
  public RecordCreationRequest addOfferUniqueCodeItem(String offerUniqueCodeItem) {
    if (this.offerUniqueCode == null) {
      this.offerUniqueCode = new ArrayList<>();
    }
    this.offerUniqueCode.add(offerUniqueCodeItem);
    return this;
  }

  /**
   * Returns the stored list itself, so changing it changes this request.
   */
  @Nullable
  public List<String> getOfferUniqueCode() {
    return offerUniqueCode;
  }


  public void setOfferUniqueCode(List<String> offerUniqueCode) {
    this.offerUniqueCode = offerUniqueCode;
  }


  public RecordCreationRequest patient(PatientRecord patient) {
    this.patient = patient;
    return this;
  }

  @Nullable
  public PatientRecord getPatient() {
    return patient;
  }


  public void setPatient(PatientRecord patient) {
    this.patient = patient;
  }


  public RecordCreationRequest patientConsent(Boolean patientConsent) {
    this.patientConsent = patientConsent;
    return this;
  }

  @Nullable
  public Boolean isPatientConsent() {
    return patientConsent;
  }


  public void setPatientConsent(Boolean patientConsent) {
    this.patientConsent = patientConsent;
  }


  public RecordCreationRequest patientConsentComment(String patientConsentComment) {
    this.patientConsentComment = patientConsentComment;
    return this;
  }

  @Nullable
  public String getPatientConsentComment() {
    return patientConsentComment;
  }


  public void setPatientConsentComment(String patientConsentComment) {
    this.patientConsentComment = patientConsentComment;
  }


  /**
   * Shares the given list by reference, the same way offerUniqueCode(List) does.
   */
  public RecordCreationRequest recipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {
    this.recipientsOrBroadCastList = recipientsOrBroadCastList;
    return this;
  }

  /**
   * Creates the list lazily on the first call and appends in call order. Duplicates and null items
   * are kept, because ArrayList accepts both.
   */
  public RecordCreationRequest addRecipientsOrBroadCastListItem(String recipientsOrBroadCastListItem) {
    if (this.recipientsOrBroadCastList == null) {
      this.recipientsOrBroadCastList = new ArrayList<>();
    }
    this.recipientsOrBroadCastList.add(recipientsOrBroadCastListItem);
    return this;
  }

  /**
   * Returns the live list, which is null if nothing was ever set or added.
   */
  @Nullable
  public List<String> getRecipientsOrBroadCastList() {
    return recipientsOrBroadCastList;
  }


  public void setRecipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {
    this.recipientsOrBroadCastList = recipientsOrBroadCastList;
  }


  public RecordCreationRequest recordId(String recordId) {
    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }


  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  /**
   * The chaining method accepts null, so requestTypeId stays unset until a value is given.
   */
  public RecordCreationRequest requestTypeId(Integer requestTypeId) {
    this.requestTypeId = requestTypeId;
    return this;
  }

  /**
   * Returns the field directly. It is null on a fresh instance until requestTypeId or
   * setRequestTypeId has been called.
   */
  @Nonnull
  public Integer getRequestTypeId() {
    return requestTypeId;
  }


  public void setRequestTypeId(Integer requestTypeId) {
    this.requestTypeId = requestTypeId;
  }


  /**
   * Stores the Boolean wrapper as given. A fresh instance holds null here.
   */
  public RecordCreationRequest urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

  /**
   * Returns the wrapper directly. Unboxing it to boolean throws NullPointerException if urgent was
   * never set.
   */
  @Nonnull
  public Boolean isUrgent() {
    return urgent;
  }


  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }


  /**
   * Shares the caller's list, so items added later through addSymptomeIdsItem also land in that
   * list.
   */
  public RecordCreationRequest symptomeIds(List<Integer> symptomeIds) {
    this.symptomeIds = symptomeIds;
    return this;
  }

  /**
   * Starts an ArrayList when the field is null and then appends. Three calls with 4, 4 and 7 give
   * [4, 4, 7], because duplicates are kept.
   */
  public RecordCreationRequest addSymptomeIdsItem(Integer symptomeIdsItem) {
    if (this.symptomeIds == null) {
      this.symptomeIds = new ArrayList<>();
    }
    this.symptomeIds.add(symptomeIdsItem);
    return this;
  }

  @Nullable
  public List<Integer> getSymptomeIds() {
    return symptomeIds;
  }


  public void setSymptomeIds(List<Integer> symptomeIds) {
    this.symptomeIds = symptomeIds;
  }


  /**
   * Compares all seventeen fields with Objects.equals. The lists use List.equals, so order
   * matters: [1, 2] is not equal to [2, 1]. A null list is not equal to an empty list. Subclass
   * instances never match because of the getClass test.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordCreationRequest recordCreationRequest = (RecordCreationRequest) o;
    return Objects.equals(this.ec, recordCreationRequest.ec) &&
        Objects.equals(this.recordId, recordCreationRequest.recordId) &&
        Objects.equals(this.establishmentId, recordCreationRequest.establishmentId) &&
        Objects.equals(this.recipientsOrBroadCastList, recordCreationRequest.recipientsOrBroadCastList) &&
        Objects.equals(this.offerUniqueCode, recordCreationRequest.offerUniqueCode) &&
        Objects.equals(this.patient, recordCreationRequest.patient) &&
        Objects.equals(this.idp, recordCreationRequest.idp) &&
        Objects.equals(this.domain, recordCreationRequest.domain) &&
        Objects.equals(this.checkRapprochement, recordCreationRequest.checkRapprochement) &&
        Objects.equals(this.addDefaultTree, recordCreationRequest.addDefaultTree) &&
        Objects.equals(this.requestTypeId, recordCreationRequest.requestTypeId) &&
        Objects.equals(this.urgent, recordCreationRequest.urgent) &&
        Objects.equals(this.comment, recordCreationRequest.comment) &&
        Objects.equals(this.admissionDate, recordCreationRequest.admissionDate) &&
        Objects.equals(this.patientConsent, recordCreationRequest.patientConsent) &&
        Objects.equals(this.patientConsentComment, recordCreationRequest.patientConsentComment) &&
        Objects.equals(this.symptomeIds, recordCreationRequest.symptomeIds);
  }

  /**
   * Hashes the same seventeen fields that equals checks, so equal requests hash alike. Changing a
   * shared list after the request is stored in a HashSet changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ec, recordId, establishmentId, recipientsOrBroadCastList, offerUniqueCode, patient, idp, domain, checkRapprochement, addDefaultTree, requestTypeId, urgent, comment, admissionDate, patientConsent, patientConsentComment, symptomeIds);
  }


  /**
   * Prints each field on its own line. Lists appear in List.toString form, such as [a, b], and
   * multi-line values like the patient are re-indented by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordCreationRequest {\n");
    sb.append("    ec: ").append(toIndentedString(ec)).append("\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    recipientsOrBroadCastList: ").append(toIndentedString(recipientsOrBroadCastList)).append("\n");
    sb.append("    offerUniqueCode: ").append(toIndentedString(offerUniqueCode)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    checkRapprochement: ").append(toIndentedString(checkRapprochement)).append("\n");
    sb.append("    addDefaultTree: ").append(toIndentedString(addDefaultTree)).append("\n");
    sb.append("    requestTypeId: ").append(toIndentedString(requestTypeId)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    admissionDate: ").append(toIndentedString(admissionDate)).append("\n");
    sb.append("    patientConsent: ").append(toIndentedString(patientConsent)).append("\n");
    sb.append("    patientConsentComment: ").append(toIndentedString(patientConsentComment)).append("\n");
    sb.append("    symptomeIds: ").append(toIndentedString(symptomeIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as null. Each newline inside a value is followed by four spaces, so
    // nested blocks line up under their label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

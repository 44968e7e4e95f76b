/*
 * Holds the result of an access-right check as an object that Gson maps to and from JSON. Each
 * private field is bound to a JSON key through its public SERIALIZED_NAME_ constant, so renaming a
 * Java field leaves the wire format unchanged, while editing a constant changes it. Every field
 * has a chaining setter that assigns and returns this, a plain setter and a getter. No method
 * validates or converts a value, so any field may be null after parsing. equals, hashCode and
 * toString all walk the same twelve fields, which keeps equal objects hashing alike; a new field
 * must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * With no explicit constructor the compiler supplies a public no-argument one, so an instance
 * starts with every field null and is filled field by field, either by Gson or by the setters.
 */
public class ResponseCheckAccessRight {
  /**
   * The key is public so other code can name the JSON key without repeating the literal; the
   * annotation below reads the same constant, so the two cannot drift apart.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Boolean status;

  public static final String SERIALIZED_NAME_AUTHORIZED = "authorized";
  /**
   * A Boolean rather than boolean, so a response without this key leaves null here instead of
   * false, and callers must tell an absent answer apart from a refusal.
   */
  @SerializedName(SERIALIZED_NAME_AUTHORIZED)
  private Boolean authorized;

  public static final String SERIALIZED_NAME_RESOURCE_ID = "resourceId";
  @SerializedName(SERIALIZED_NAME_RESOURCE_ID)
  private String resourceId;

  /** mode D ou P */
  public static final String SERIALIZED_NAME_EHR_MODE = "ehrMode";
  /**
   * Kept as free text; no code here restricts it to particular values.
   */
  @SerializedName(SERIALIZED_NAME_EHR_MODE)
  private String ehrMode;

  /** statut du dossier */
  public static final String SERIALIZED_NAME_EHR_STATE = "ehrState";
  @SerializedName(SERIALIZED_NAME_EHR_STATE)
  private String ehrState;

  /**
   * Held as one String, not a list; this class never splits or parses it.
   */
  public static final String SERIALIZED_NAME_RIGHT_LIST = "rightList";
  @SerializedName(SERIALIZED_NAME_RIGHT_LIST)
  private String rightList;

  public static final String SERIALIZED_NAME_DELEGATEE = "delegatee";
  /**
   * Boxed like the other numeric fields, so a missing key yields null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_DELEGATEE)
  private Integer delegatee;

  public static final String SERIALIZED_NAME_PROFILE_ID = "profileId";
  @SerializedName(SERIALIZED_NAME_PROFILE_ID)
  private Integer profileId;

  public static final String SERIALIZED_NAME_PROFILE_LEVEL = "profileLevel";
  @SerializedName(SERIALIZED_NAME_PROFILE_LEVEL)
  private Integer profileLevel;

  public static final String SERIALIZED_NAME_MANDATE = "mandate";
  @SerializedName(SERIALIZED_NAME_MANDATE)
  private Integer mandate;

  public static final String SERIALIZED_NAME_MANDATE_DATE_FROM = "mandateDateFrom";
  /**
   * OffsetDateTime keeps the offset that was sent. Nothing here checks that mandateDateFrom comes
   * before mandateDateTo, or that either is set when mandate is.
   */
  @SerializedName(SERIALIZED_NAME_MANDATE_DATE_FROM)
  private OffsetDateTime mandateDateFrom;

  public static final String SERIALIZED_NAME_MANDATE_DATE_TO = "mandateDateTo";
  @SerializedName(SERIALIZED_NAME_MANDATE_DATE_TO)
  private OffsetDateTime mandateDateTo;

  /**
   * Chaining form of setStatus: it assigns the same field and returns this, so several values can
   * be set in one expression, as in new ResponseCheckAccessRight().status(true).authorized(false).
   */
  public ResponseCheckAccessRight status(Boolean status) {

    this.status = status;
    return this;
  }

  /**
   * Booléen pour confirmer que le contexte est valide.
   *
   * @return status
   */
  @javax.annotation.Nullable
  public Boolean isStatus() {
    // Returns the boxed value as stored; unboxing a null result, as in if (r.isStatus()), throws
    // NullPointerException.
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public ResponseCheckAccessRight authorized(Boolean authorized) {

    this.authorized = authorized;
    return this;
  }

  /**
   * Booléen pour autoriser ou non l&#39;accès au patient.
   *
   * @return authorized
   */
  @javax.annotation.Nullable
  public Boolean isAuthorized() {
    // Same null rule as isStatus; Boolean.TRUE.equals(r.isAuthorized()) yields false for both null
    // and false without throwing.
    return authorized;
  }

  public void setAuthorized(Boolean authorized) {
    this.authorized = authorized;
  }

  public ResponseCheckAccessRight resourceId(String resourceId) {

    this.resourceId = resourceId;
    return this;
  }

  /**
   * Get resourceId
   *
   * @return resourceId
   */
  @javax.annotation.Nullable
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public ResponseCheckAccessRight ehrMode(String ehrMode) {

    this.ehrMode = ehrMode;
    return this;
  }

  /**
   * mode D ou P
   *
   * @return ehrMode
   */
  @javax.annotation.Nullable
  public String getEhrMode() {
    return ehrMode;
  }

  public void setEhrMode(String ehrMode) {
    this.ehrMode = ehrMode;
  }

  public ResponseCheckAccessRight ehrState(String ehrState) {

    this.ehrState = ehrState;
    return this;
  }

  /**
   * statut du dossier
   *
   * @return ehrState
   */
  @javax.annotation.Nullable
  public String getEhrState() {
    return ehrState;
  }

  public void setEhrState(String ehrState) {
    this.ehrState = ehrState;
  }

  public ResponseCheckAccessRight rightList(String rightList) {

    this.rightList = rightList;
    return this;
  }

  /**
   * Get rightList
   *
   * @return rightList
   */
  @javax.annotation.Nullable
  public String getRightList() {
    return rightList;
  }

  public void setRightList(String rightList) {
    this.rightList = rightList;
  }

  public ResponseCheckAccessRight delegatee(Integer delegatee) {

    this.delegatee = delegatee;
    return this;
  }

  /**
   * Get delegatee
   *
   * @return delegatee
   */
  @javax.annotation.Nullable
  public Integer getDelegatee() {
    return delegatee;
  }

  public void setDelegatee(Integer delegatee) {
    this.delegatee = delegatee;
  }

  public ResponseCheckAccessRight profileId(Integer profileId) {

    this.profileId = profileId;
    return this;
  }

  /**
   * Get profileId
   *
   * @return profileId
   */
  @javax.annotation.Nullable
  public Integer getProfileId() {
    return profileId;
  }

  public void setProfileId(Integer profileId) {
    this.profileId = profileId;
  }

  public ResponseCheckAccessRight profileLevel(Integer profileLevel) {

    this.profileLevel = profileLevel;
    return this;
  }

  /**
   * Get profileLevel
   *
   * @return profileLevel
   */
  @javax.annotation.Nullable
  public Integer getProfileLevel() {
    return profileLevel;
  }

  public void setProfileLevel(Integer profileLevel) {
    this.profileLevel = profileLevel;
  }

  public ResponseCheckAccessRight mandate(Integer mandate) {

    this.mandate = mandate;
    return this;
  }

  /**
   * Get mandate
   *
   * @return mandate
   */
  @javax.annotation.Nullable
  public Integer getMandate() {
    return mandate;
  }

  public void setMandate(Integer mandate) {
    this.mandate = mandate;
  }

  public ResponseCheckAccessRight mandateDateFrom(OffsetDateTime mandateDateFrom) {

    this.mandateDateFrom = mandateDateFrom;
    return this;
  }

  /**
   * Get mandateDateFrom
   *
   * @return mandateDateFrom
   */
  @javax.annotation.Nullable
  public OffsetDateTime getMandateDateFrom() {
    return mandateDateFrom;
  }

  public void setMandateDateFrom(OffsetDateTime mandateDateFrom) {
    this.mandateDateFrom = mandateDateFrom;
  }

  public ResponseCheckAccessRight mandateDateTo(OffsetDateTime mandateDateTo) {

    this.mandateDateTo = mandateDateTo;
    return this;
  }

  /**
   * Get mandateDateTo
   *
   * @return mandateDateTo
   */
  @javax.annotation.Nullable
  public OffsetDateTime getMandateDateTo() {
    return mandateDateTo;
  }

  public void setMandateDateTo(OffsetDateTime mandateDateTo) {
    this.mandateDateTo = mandateDateTo;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the field-by-field comparison when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseCheckAccessRight responseCheckAccessRight = (ResponseCheckAccessRight) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects compare equal.
    // OffsetDateTime.equals compares the local time and the offset, so 10:00+01:00 and 09:00Z, the
    // same instant, make two responses unequal.
    return Objects.equals(this.status, responseCheckAccessRight.status)
        && Objects.equals(this.authorized, responseCheckAccessRight.authorized)
        && Objects.equals(this.resourceId, responseCheckAccessRight.resourceId)
        && Objects.equals(this.ehrMode, responseCheckAccessRight.ehrMode)
        && Objects.equals(this.ehrState, responseCheckAccessRight.ehrState)
        && Objects.equals(this.rightList, responseCheckAccessRight.rightList)
        && Objects.equals(this.delegatee, responseCheckAccessRight.delegatee)
        && Objects.equals(this.profileId, responseCheckAccessRight.profileId)
        && Objects.equals(this.profileLevel, responseCheckAccessRight.profileLevel)
        && Objects.equals(this.mandate, responseCheckAccessRight.mandate)
        && Objects.equals(this.mandateDateFrom, responseCheckAccessRight.mandateDateFrom)
        && Objects.equals(this.mandateDateTo, responseCheckAccessRight.mandateDateTo);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, in the same order, so equal objects get
    // equal hashes; Objects.hash accepts null elements.
    return Objects.hash(
        status,
        authorized,
        resourceId,
        ehrMode,
        ehrState,
        rightList,
        delegatee,
        profileId,
        profileLevel,
        mandate,
        mandateDateFrom,
        mandateDateTo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes a class header, then one label and value per line, and a closing brace at the end.
    sb.append("class ResponseCheckAccessRight {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    authorized: ").append(toIndentedString(authorized)).append("\n");
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    ehrMode: ").append(toIndentedString(ehrMode)).append("\n");
    sb.append("    ehrState: ").append(toIndentedString(ehrState)).append("\n");
    sb.append("    rightList: ").append(toIndentedString(rightList)).append("\n");
    sb.append("    delegatee: ").append(toIndentedString(delegatee)).append("\n");
    sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
    sb.append("    profileLevel: ").append(toIndentedString(profileLevel)).append("\n");
    sb.append("    mandate: ").append(toIndentedString(mandate)).append("\n");
    sb.append("    mandateDateFrom: ").append(toIndentedString(mandateDateFrom)).append("\n");
    sb.append("    mandateDateTo: ").append(toIndentedString(mandateDateTo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing an exception on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a value printing as "a\nb" becomes "a\n    b".
    // The first line gets no indent because the caller has already written it after its label.
    return o.toString().replace("\n", "\n    ");
  }
}

/*
 * Carries four optional values for a discussion request as a Gson-mapped model. The values are set
 * through either the chainable methods or the setters, which assign the same fields, and equals,
 * hashCode and toString all cover those four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DiscussionRequest {
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  /**
   * recipientInfo and recipientPhoto are boxed Booleans, so null (never set) stays distinct from
   * false. isRecipientInfo and isRecipientPhoto return that null as it is, and unboxing it into a
   * boolean throws a NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENT_INFO)
  private Boolean recipientInfo;

  @SerializedName(SERIALIZED_NAME_RECIPIENT_PHOTO)
  private Boolean recipientPhoto;

  /**
   * The getClass() check keeps subclasses unequal. Objects.equals matches two null fields, so two
   * freshly created requests are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscussionRequest request = (DiscussionRequest) o;
    return Objects.equals(this.id, request.id)
      && Objects.equals(this.patientId, request.patientId)
      && Objects.equals(this.recipientInfo, request.recipientInfo)
      && Objects.equals(this.recipientPhoto, request.recipientPhoto);
  }

  @javax.annotation.Nullable
  public Long getId() {
    return id;
  }

  @javax.annotation.Nullable
  public String getPatientId() {
    return patientId;
  }

  /**
   * Hashes the same four fields as equals, in the same order, so equal requests get the same hash
   * code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, patientId, recipientInfo, recipientPhoto);
  }

  public DiscussionRequest id(Long id) {
    this.id = id;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isRecipientInfo() {
    return recipientInfo;
  }

  @javax.annotation.Nullable
  public Boolean isRecipientPhoto() {
    return recipientPhoto;
  }

  public DiscussionRequest patientId(String patientId) {
    this.patientId = patientId;
    return this;
  }

  public DiscussionRequest recipientInfo(Boolean recipientInfo) {
    this.recipientInfo = recipientInfo;
    return this;
  }

  public DiscussionRequest recipientPhoto(Boolean recipientPhoto) {
    this.recipientPhoto = recipientPhoto;
    return this;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setRecipientInfo(Boolean recipientInfo) {
    this.recipientInfo = recipientInfo;
  }

  public void setRecipientPhoto(Boolean recipientPhoto) {
    this.recipientPhoto = recipientPhoto;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(
      new StringBuilder("class DiscussionRequest {\n    id: ").append(toIndentedString(this.id))
        .append("\n    patientId: ").append(toIndentedString(this.patientId))
        .append("\n    recipientInfo: ").append(toIndentedString(this.recipientInfo))
        .append("\n    recipientPhoto: "),
      toIndentedString(this.recipientPhoto),
      "\n}"
    );
  }

  /**
   * Returns "null" for a missing value; otherwise it indents every line after the first by four
   * spaces, so "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Wire keys for the annotations above; changing one renames that JSON property.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  public static final String SERIALIZED_NAME_RECIPIENT_INFO = "recipientInfo";
  public static final String SERIALIZED_NAME_RECIPIENT_PHOTO = "recipientPhoto";
}

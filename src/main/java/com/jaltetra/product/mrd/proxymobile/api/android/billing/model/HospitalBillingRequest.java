/*
 * Carries nine String values that Gson maps to and from JSON under the keys named by the
 * SERIALIZED_NAME_ constants. Callers fill an instance by chaining methods that return this, or
 * through void setters. Getters return null for anything not set, since nothing is initialised. An
 * indicator's code and comment are kept here as two flat string fields rather than as a nested
 * HealtcareIndicator object. equals, hashCode and toString each walk the same nine fields in
 * declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class HospitalBillingRequest {

  public static final String SERIALIZED_NAME_RECORD_ID                      = "recordId";

  public static final String SERIALIZED_NAME_ACT_CODE                       = "actCode";

  public static final String SERIALIZED_NAME_EJ_IDNAT                       = "ejIdnat";

  public static final String SERIALIZED_NAME_EJ_NAME                        = "ejName";

  public static final String SERIALIZED_NAME_UF_CODE                        = "ufCode";

  public static final String SERIALIZED_NAME_UF_NAME                        = "ufName";

  /**
   * The key text keeps the spelling "healtcare", matching the field and method names; the key and
   * the Java names must change together to stay aligned.
   */
  public static final String SERIALIZED_NAME_HEALTCARE_INDICATOR_CODE       = "healtcareIndicatorCode";

  public static final String SERIALIZED_NAME_HEALTCARE_INDICATOR_COMMENT    = "healtcareIndicatorComment";

  public static final String SERIALIZED_NAME_ACT_STEP_CHANGE_RULE           = "actStepChangeRule";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String                                                            recordId;

  @SerializedName(SERIALIZED_NAME_ACT_CODE)
  private String                                                            actCode;

  @SerializedName(SERIALIZED_NAME_EJ_IDNAT)
  private String                                                            ejIdnat;

  @SerializedName(SERIALIZED_NAME_EJ_NAME)
  private String                                                            ejName;

  @SerializedName(SERIALIZED_NAME_UF_CODE)
  private String                                                            ufCode;

  @SerializedName(SERIALIZED_NAME_UF_NAME)
  private String                                                            ufName;

  /**
   * The code and the comment are independent fields with no coupling, so setting one never fills
   * or clears the other.
   */
  @SerializedName(SERIALIZED_NAME_HEALTCARE_INDICATOR_CODE)
  private String                                                            healtcareIndicatorCode;

  @SerializedName(SERIALIZED_NAME_HEALTCARE_INDICATOR_COMMENT)
  private String                                                            healtcareIndicatorComment;

  @SerializedName(SERIALIZED_NAME_ACT_STEP_CHANGE_RULE)
  private String                                                            actStepChangeRule;

  /**
   * Stores and returns the same instance, as in new
   * HospitalBillingRequest().recordId(a).actCode(b); every field below offers this chained form
   * plus an equivalent void setter.
   */
  public HospitalBillingRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  /**
   * Nullable because no constructor sets recordId, and a JSON body without the key leaves it null.
   */
  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public HospitalBillingRequest actCode(String actCode) {

    this.actCode = actCode;
    return this;
  }

  @Nullable
  public String getActCode() {
    return actCode;
  }

  public void setActCode(String actCode) {
    this.actCode = actCode;
  }


  public HospitalBillingRequest ejIdnat(String ejIdnat) {

    this.ejIdnat = ejIdnat;
    return this;
  }

  @Nullable
  public String getEjIdnat() {
    return ejIdnat;
  }

  public void setEjIdnat(String ejIdnat) {
    this.ejIdnat = ejIdnat;
  }


  public HospitalBillingRequest ejName(String ejName) {

    this.ejName = ejName;
    return this;
  }

  @Nullable
  public String getEjName() {
    return ejName;
  }

  public void setEjName(String ejName) {
    this.ejName = ejName;
  }


  public HospitalBillingRequest ufCode(String ufCode) {

    this.ufCode = ufCode;
    return this;
  }

  @Nullable
  public String getUfCode() {
    return ufCode;
  }

  public void setUfCode(String ufCode) {
    this.ufCode = ufCode;
  }


  public HospitalBillingRequest ufName(String ufName) {

    this.ufName = ufName;
    return this;
  }

  @Nullable
  public String getUfName() {
    return ufName;
  }

  public void setUfName(String ufName) {
    this.ufName = ufName;
  }


  public HospitalBillingRequest healtcareIndicatorCode(String healtcareIndicatorCode) {

    this.healtcareIndicatorCode = healtcareIndicatorCode;
    return this;
  }

  @Nullable
  public String getHealtcareIndicatorCode() {
    return healtcareIndicatorCode;
  }

  public void setHealtcareIndicatorCode(String healtcareIndicatorCode) {
    this.healtcareIndicatorCode = healtcareIndicatorCode;
  }


  public HospitalBillingRequest healtcareIndicatorComment(String healtcareIndicatorComment) {

    this.healtcareIndicatorComment = healtcareIndicatorComment;
    return this;
  }

  @Nullable
  public String getHealtcareIndicatorComment() {
    return healtcareIndicatorComment;
  }

  public void setHealtcareIndicatorComment(String healtcareIndicatorComment) {
    this.healtcareIndicatorComment = healtcareIndicatorComment;
  }


  /**
   * Last chained method; its field is also the last one compared, hashed and printed by the
   * methods below.
   */
  public HospitalBillingRequest actStepChangeRule(String actStepChangeRule) {

    this.actStepChangeRule = actStepChangeRule;
    return this;
  }

  @Nullable
  public String getActStepChangeRule() {
    return actStepChangeRule;
  }

  public void setActStepChangeRule(String actStepChangeRule) {
    this.actStepChangeRule = actStepChangeRule;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut; after it, the getClass test means a subclass instance never equals a
    // HospitalBillingRequest.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HospitalBillingRequest hospitalBillingRequest = (HospitalBillingRequest) o;
    // All nine fields must match under Objects.equals, where two nulls count as equal; a request
    // with only recordId set equals another with only the same recordId set.
    return Objects.equals(this.recordId, hospitalBillingRequest.recordId)
        && Objects.equals(this.actCode, hospitalBillingRequest.actCode)
        && Objects.equals(this.ejIdnat, hospitalBillingRequest.ejIdnat)
        && Objects.equals(this.ejName, hospitalBillingRequest.ejName)
        && Objects.equals(this.ufCode, hospitalBillingRequest.ufCode)
        && Objects.equals(this.ufName, hospitalBillingRequest.ufName)
        && Objects.equals(this.healtcareIndicatorCode, hospitalBillingRequest.healtcareIndicatorCode)
        && Objects.equals(this.healtcareIndicatorComment, hospitalBillingRequest.healtcareIndicatorComment)
        && Objects.equals(this.actStepChangeRule, hospitalBillingRequest.actStepChangeRule);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields as equals, so a field added to one must be added to the other to
    // keep equal objects hashing alike.
    return Objects.hash(recordId, actCode, ejIdnat, ejName, ufCode, ufName, healtcareIndicatorCode,
        healtcareIndicatorComment, actStepChangeRule);
  }


  @Override
  public String toString() {
    // Builds the header and eight labelled values in the builder. It then hands the builder, the
    // indented actStepChangeRule and "\n}" to ModelStringHelper.build and returns its result.
    return ModelStringHelper.build(new StringBuilder("class HospitalBillingRequest {\n    recordId: ")
        .append(toIndentedString(recordId))
        .append("\n    actCode: ").append(toIndentedString(actCode))
        .append("\n    ejIdnat: ").append(toIndentedString(ejIdnat))
        .append("\n    ejName: ").append(toIndentedString(ejName))
        .append("\n    ufCode: ").append(toIndentedString(ufCode))
        .append("\n    ufName: ").append(toIndentedString(ufName))
        .append("\n    healtcareIndicatorCode: ").append(toIndentedString(healtcareIndicatorCode))
        .append("\n    healtcareIndicatorComment: ").append(toIndentedString(healtcareIndicatorComment))
        .append("\n    actStepChangeRule: "),
        toIndentedString(actStepChangeRule), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Unset fields print as the text "null", so each label always has a value after it.
      return "null";
    }
    // Indents continuation lines, so "a\nb" prints as "a\n    b" beneath its label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries the fields of a billing request as a Gson-mapped bean: fifteen nullable fields, each
 * bound to a JSON key by a SERIALIZED_NAME constant. Callers fill it through chainable methods
 * that return the same instance or through void setters, and read it back through getters. Nothing
 * here validates, trims, parses or converts a value, so whatever text is set is what gets
 * serialized. equals and hashCode cover all fifteen fields, and toString lists each field on its
 * own line in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SephiraBillingRequest {
  /**
   * Each SERIALIZED_NAME constant is the exact key written to and read from JSON for the field
   * annotated just below; changing a constant changes the wire key, and incoming JSON must use the
   * same spelling for Gson to fill the field.
   */
  public static final String SERIALIZED_NAME_RECORD_ID = "recordId";
  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  public static final String SERIALIZED_NAME_INSURANCE_TYPE = "insuranceType";
  /**
   * The only non-String field; it is a boxed Integer so it can stay null when unset instead of
   * defaulting to 0, and Gson with default settings leaves null fields out of the JSON it writes.
   */
  @SerializedName(SERIALIZED_NAME_INSURANCE_TYPE)
  private Integer insuranceType;

  public static final String SERIALIZED_NAME_ACT_CODE = "actCode";
  @SerializedName(SERIALIZED_NAME_ACT_CODE)
  private String actCode;

  /**
   * The date fields here and below are plain Strings, so no date format is checked or applied in
   * this class; the text set is the text sent.
   */
  public static final String SERIALIZED_NAME_MATERNITY_DATE = "maternityDate";
  @SerializedName(SERIALIZED_NAME_MATERNITY_DATE)
  private String maternityDate;

  public static final String SERIALIZED_NAME_WORK_ACCIDENT_DATE = "workAccidentDate";
  @SerializedName(SERIALIZED_NAME_WORK_ACCIDENT_DATE)
  private String workAccidentDate;

  public static final String SERIALIZED_NAME_AVP_DATE = "avpDate";
  @SerializedName(SERIALIZED_NAME_AVP_DATE)
  private String avpDate;

  /**
   * Held as a String, so its text, including any leading zeros, reaches JSON unchanged rather than
   * being converted to a number.
   */
  public static final String SERIALIZED_NAME_WORK_STOPPING_NUMBER = "workStoppingNumber";
  @SerializedName(SERIALIZED_NAME_WORK_STOPPING_NUMBER)
  private String workStoppingNumber;

  public static final String SERIALIZED_NAME_REQUESTING_OR_REQUIRED_LOGIN = "requestingOrRequiredLogin";
  @SerializedName(SERIALIZED_NAME_REQUESTING_OR_REQUIRED_LOGIN)
  private String requestingOrRequiredLogin;

  public static final String SERIALIZED_NAME_HEALTCARE_INDICATOR_CODE = "healtcareIndicatorCode";
  @SerializedName(SERIALIZED_NAME_HEALTCARE_INDICATOR_CODE)
  private String healtcareIndicatorCode;

  public static final String SERIALIZED_NAME_PRESCRIBER_FIRSTNAME = "prescriberFirstname";
  @SerializedName(SERIALIZED_NAME_PRESCRIBER_FIRSTNAME)
  private String prescriberFirstname;

  public static final String SERIALIZED_NAME_PRESCRIBER_NAME = "prescriberName";
  @SerializedName(SERIALIZED_NAME_PRESCRIBER_NAME)
  private String prescriberName;

  public static final String SERIALIZED_NAME_NIR = "nir";
  @SerializedName(SERIALIZED_NAME_NIR)
  private String nir;

  /**
   * Also a String, so values are passed through without numeric conversion or range checks.
   */
  public static final String SERIALIZED_NAME_BIRTH_RANK = "birthRank";
  @SerializedName(SERIALIZED_NAME_BIRTH_RANK)
  private String birthRank;

  public static final String SERIALIZED_NAME_QUALITY = "quality";
  @SerializedName(SERIALIZED_NAME_QUALITY)
  private String quality;

  public static final String SERIALIZED_NAME_ACT_STEP_CHANGE_RULE = "actStepChangeRule";
  @SerializedName(SERIALIZED_NAME_ACT_STEP_CHANGE_RULE)
  private String actStepChangeRule;


  /**
   * Stores its argument and returns this, allowing a request to be built in one expression such as
   * new SephiraBillingRequest().recordId("r1").insuranceType(2).actCode("A"); passing null clears
   * the field. The other chainable methods in this class follow the same pattern.
   */
  public SephiraBillingRequest recordId(String recordId) {
    
    this.recordId = recordId;
    return this;
  }

   /**
   * Get recordId
   * @return recordId
  **/
  @javax.annotation.Nullable
  public String getRecordId() {
    // Returns null both when the field was never set and when parsed JSON lacked the key, since
    // Gson leaves absent fields untouched.
    return recordId;
  }


  /**
   * Writes the same field as the chainable recordId method but returns nothing, so it cannot be
   * chained.
   */
  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  /**
   * An int argument is autoboxed to Integer here; passing null is the way to leave the field out.
   */
  public SephiraBillingRequest insuranceType(Integer insuranceType) {
    
    this.insuranceType = insuranceType;
    return this;
  }

   /**
   * Get insuranceType
   * @return insuranceType
  **/
  @javax.annotation.Nullable
  public Integer getInsuranceType() {
    // Callers unboxing this into an int must check for null first, or the unboxing throws
    // NullPointerException.
    return insuranceType;
  }


  public void setInsuranceType(Integer insuranceType) {
    this.insuranceType = insuranceType;
  }


  public SephiraBillingRequest actCode(String actCode) {
    
    this.actCode = actCode;
    return this;
  }

   /**
   * Get actCode
   * @return actCode
  **/
  @javax.annotation.Nullable
  public String getActCode() {
    return actCode;
  }


  public void setActCode(String actCode) {
    this.actCode = actCode;
  }


  public SephiraBillingRequest maternityDate(String maternityDate) {
    
    this.maternityDate = maternityDate;
    return this;
  }

   /**
   * Get maternityDate
   * @return maternityDate
  **/
  @javax.annotation.Nullable
  public String getMaternityDate() {
    return maternityDate;
  }


  public void setMaternityDate(String maternityDate) {
    this.maternityDate = maternityDate;
  }


  public SephiraBillingRequest workAccidentDate(String workAccidentDate) {
    
    this.workAccidentDate = workAccidentDate;
    return this;
  }

   /**
   * Get workAccidentDate
   * @return workAccidentDate
  **/
  @javax.annotation.Nullable
  public String getWorkAccidentDate() {
    return workAccidentDate;
  }


  public void setWorkAccidentDate(String workAccidentDate) {
    this.workAccidentDate = workAccidentDate;
  }


  public SephiraBillingRequest avpDate(String avpDate) {
    
    this.avpDate = avpDate;
    return this;
  }

   /**
   * Get avpDate
   * @return avpDate
  **/
  @javax.annotation.Nullable
  public String getAvpDate() {
    return avpDate;
  }


  public void setAvpDate(String avpDate) {
    this.avpDate = avpDate;
  }


  public SephiraBillingRequest workStoppingNumber(String workStoppingNumber) {
    
    this.workStoppingNumber = workStoppingNumber;
    return this;
  }

   /**
   * Get workStoppingNumber
   * @return workStoppingNumber
  **/
  @javax.annotation.Nullable
  public String getWorkStoppingNumber() {
    return workStoppingNumber;
  }


  public void setWorkStoppingNumber(String workStoppingNumber) {
    this.workStoppingNumber = workStoppingNumber;
  }


  public SephiraBillingRequest requestingOrRequiredLogin(String requestingOrRequiredLogin) {
    
    this.requestingOrRequiredLogin = requestingOrRequiredLogin;
    return this;
  }

   /**
   * Get requestingOrRequiredLogin
   * @return requestingOrRequiredLogin
  **/
  @javax.annotation.Nullable
  public String getRequestingOrRequiredLogin() {
    return requestingOrRequiredLogin;
  }


  public void setRequestingOrRequiredLogin(String requestingOrRequiredLogin) {
    this.requestingOrRequiredLogin = requestingOrRequiredLogin;
  }


  public SephiraBillingRequest healtcareIndicatorCode(String healtcareIndicatorCode) {
    
    this.healtcareIndicatorCode = healtcareIndicatorCode;
    return this;
  }

   /**
   * Get healtcareIndicatorCode
   * @return healtcareIndicatorCode
  **/
  @javax.annotation.Nullable
  public String getHealtcareIndicatorCode() {
    return healtcareIndicatorCode;
  }


  public void setHealtcareIndicatorCode(String healtcareIndicatorCode) {
    this.healtcareIndicatorCode = healtcareIndicatorCode;
  }


  public SephiraBillingRequest prescriberFirstname(String prescriberFirstname) {
    
    this.prescriberFirstname = prescriberFirstname;
    return this;
  }

   /**
   * Get prescriberFirstname
   * @return prescriberFirstname
  **/
  @javax.annotation.Nullable
  public String getPrescriberFirstname() {
    return prescriberFirstname;
  }


  public void setPrescriberFirstname(String prescriberFirstname) {
    this.prescriberFirstname = prescriberFirstname;
  }


  public SephiraBillingRequest prescriberName(String prescriberName) {
    
    this.prescriberName = prescriberName;
    return this;
  }

   /**
   * Get prescriberName
   * @return prescriberName
  **/
  @javax.annotation.Nullable
  public String getPrescriberName() {
    return prescriberName;
  }


  public void setPrescriberName(String prescriberName) {
    this.prescriberName = prescriberName;
  }


  public SephiraBillingRequest nir(String nir) {
    
    this.nir = nir;
    return this;
  }

   /**
   * Get nir
   * @return nir
  **/
  @javax.annotation.Nullable
  public String getNir() {
    return nir;
  }


  public void setNir(String nir) {
    this.nir = nir;
  }


  public SephiraBillingRequest birthRank(String birthRank) {
    
    this.birthRank = birthRank;
    return this;
  }

   /**
   * Get birthRank
   * @return birthRank
  **/
  @javax.annotation.Nullable
  public String getBirthRank() {
    return birthRank;
  }


  public void setBirthRank(String birthRank) {
    this.birthRank = birthRank;
  }


  public SephiraBillingRequest quality(String quality) {
    
    this.quality = quality;
    return this;
  }

   /**
   * Get quality
   * @return quality
  **/
  @javax.annotation.Nullable
  public String getQuality() {
    return quality;
  }


  public void setQuality(String quality) {
    this.quality = quality;
  }


  /**
   * Last field in declaration order; it is also compared, hashed and printed last below.
   */
  public SephiraBillingRequest actStepChangeRule(String actStepChangeRule) {
    
    this.actStepChangeRule = actStepChangeRule;
    return this;
  }

   /**
   * Get actStepChangeRule
   * @return actStepChangeRule
  **/
  @javax.annotation.Nullable
  public String getActStepChangeRule() {
    return actStepChangeRule;
  }


  /**
   * Plain setter for the last field; like every setter here it overwrites without any check.
   */
  public void setActStepChangeRule(String actStepChangeRule) {
    this.actStepChangeRule = actStepChangeRule;
  }







  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means only objects of exactly this class can be equal, never a
    // subclass instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SephiraBillingRequest sephiraBillingRequest = (SephiraBillingRequest) o;
    // All fifteen fields must match through Objects.equals, so two nulls count as equal while null
    // and "" do not; a single differing field makes the whole result false.
    return Objects.equals(this.recordId, sephiraBillingRequest.recordId) &&
        Objects.equals(this.insuranceType, sephiraBillingRequest.insuranceType) &&
        Objects.equals(this.actCode, sephiraBillingRequest.actCode) &&
        Objects.equals(this.maternityDate, sephiraBillingRequest.maternityDate) &&
        Objects.equals(this.workAccidentDate, sephiraBillingRequest.workAccidentDate) &&
        Objects.equals(this.avpDate, sephiraBillingRequest.avpDate) &&
        Objects.equals(this.workStoppingNumber, sephiraBillingRequest.workStoppingNumber) &&
        Objects.equals(this.requestingOrRequiredLogin, sephiraBillingRequest.requestingOrRequiredLogin) &&
        Objects.equals(this.healtcareIndicatorCode, sephiraBillingRequest.healtcareIndicatorCode) &&
        Objects.equals(this.prescriberFirstname, sephiraBillingRequest.prescriberFirstname) &&
        Objects.equals(this.prescriberName, sephiraBillingRequest.prescriberName) &&
        Objects.equals(this.nir, sephiraBillingRequest.nir) &&
        Objects.equals(this.birthRank, sephiraBillingRequest.birthRank) &&
        Objects.equals(this.quality, sephiraBillingRequest.quality) &&
        Objects.equals(this.actStepChangeRule, sephiraBillingRequest.actStepChangeRule);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, keeping equal objects at equal hash
    // codes; the argument order changes the hash value but not that guarantee.
    return Objects.hash(recordId, insuranceType, actCode, maternityDate, workAccidentDate, avpDate, workStoppingNumber, requestingOrRequiredLogin, healtcareIndicatorCode, prescriberFirstname, prescriberName, nir, birthRank, quality, actStepChangeRule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every field value is printed in full, one per line in declaration order, with "null" for
    // unset fields.
    sb.append("class SephiraBillingRequest {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    // An Integer is printed through its toString, so insuranceType 2 appears as "
    // insuranceType: 2".
    sb.append("    insuranceType: ").append(toIndentedString(insuranceType)).append("\n");
    sb.append("    actCode: ").append(toIndentedString(actCode)).append("\n");
    sb.append("    maternityDate: ").append(toIndentedString(maternityDate)).append("\n");
    sb.append("    workAccidentDate: ").append(toIndentedString(workAccidentDate)).append("\n");
    sb.append("    avpDate: ").append(toIndentedString(avpDate)).append("\n");
    sb.append("    workStoppingNumber: ").append(toIndentedString(workStoppingNumber)).append("\n");
    sb.append("    requestingOrRequiredLogin: ").append(toIndentedString(requestingOrRequiredLogin)).append("\n");
    sb.append("    healtcareIndicatorCode: ").append(toIndentedString(healtcareIndicatorCode)).append("\n");
    sb.append("    prescriberFirstname: ").append(toIndentedString(prescriberFirstname)).append("\n");
    sb.append("    prescriberName: ").append(toIndentedString(prescriberName)).append("\n");
    sb.append("    nir: ").append(toIndentedString(nir)).append("\n");
    sb.append("    birthRank: ").append(toIndentedString(birthRank)).append("\n");
    sb.append("    quality: ").append(toIndentedString(quality)).append("\n");
    sb.append("    actStepChangeRule: ").append(toIndentedString(actStepChangeRule)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Continuation lines of a multi-line value get four spaces, keeping them under the field's
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}

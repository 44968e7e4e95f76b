/*
 * Models an eligibility answer that Gson reads from and writes to JSON. It holds an eligible flag,
 * grace-period state and days left, an enrol-possible flag, an organisation domain, an optional
 * reason code, an email string and a fictitious-identity flag. The reason is a nested enum whose
 * own Gson adapter converts it to and from its exact string value. Every field is a boxed type
 * left null until it is set or filled from JSON, so a missing key stays null rather than false or
 * zero. Equality, hashing and toString cover all nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseEligibility {
  public static final String SERIALIZED_NAME_ERROR_CODE = "errorCode";
  @SerializedName(SERIALIZED_NAME_ERROR_CODE)
  private String errorCode;

  /**
   * Boxed Boolean with three states: true, false, or null when absent. Unboxing the result of
   * isEligible into a boolean throws NullPointerException when it is null.
   */
  public static final String SERIALIZED_NAME_ELIGIBLE = "eligible";
  @SerializedName(SERIALIZED_NAME_ELIGIBLE)
  private Boolean eligible;

  /**
   * The field keeps its "is" prefix, so its getter is isIsGraceTime, and the chaining method
   * isGraceTime(Boolean) sets the value rather than testing it.
   */
  public static final String SERIALIZED_NAME_IS_GRACE_TIME = "isGraceTime";
  @SerializedName(SERIALIZED_NAME_IS_GRACE_TIME)
  private Boolean isGraceTime;

  /**
   * Boxed so that an absent value (null) stays distinct from zero days.
   */
  public static final String SERIALIZED_NAME_REMAINING_DAYS_GRACE = "remainingDaysGrace";
  @SerializedName(SERIALIZED_NAME_REMAINING_DAYS_GRACE)
  private Long remainingDaysGrace;

  public static final String SERIALIZED_NAME_ENROLL_POSSIBLE = "enrollPossible";
  @SerializedName(SERIALIZED_NAME_ENROLL_POSSIBLE)
  private Boolean enrollPossible;

  public static final String SERIALIZED_NAME_DOMAIN_IDENTIFICATION_ORGANISATION = "domainIdentificationOrganisation";
  @SerializedName(SERIALIZED_NAME_DOMAIN_IDENTIFICATION_ORGANISATION)
  private String domainIdentificationOrganisation;

  /**
   * The JsonAdapter annotation on the enum makes Gson use the nested Adapter wherever this type
   * appears. The JSON text is therefore the value string given to each constant.
   */
  @JsonAdapter(ReasonNotEligibleEnum.Adapter.class)
  public enum ReasonNotEligibleEnum {
    DEJA_ENROLE_IDEOCM("DEJA_ENROLE_IDEOCM"),
    
    ORGANISATION_INCONNUE_IDEOCM("ORGANISATION_INCONNUE_IDEOCM"),
    
    DI_ORGANISATION_NON_DEFINI_IDEOCM("DI_ORGANISATION_NON_DEFINI_IDEOCM"),
    
    CONTRAT_EXPIRE_MUTUELLE("CONTRAT_EXPIRE_MUTUELLE"),
    
    ERREUR_WS_MUTUELLE("ERREUR_WS_MUTUELLE"),
    
    TEST_ELIGIBILITE_DISABLE_IDEOCM("TEST_ELIGIBILITE_DISABLE_IDEOCM"),
    
    PAS_DE_CONTRAT_IDEOCM("PAS_DE_CONTRAT_IDEOCM"),
    
    PAS_DE_CONTRAT_MUTUELLE("PAS_DE_CONTRAT_MUTUELLE"),
    
    IDENTITE_INCONNUE_MUTUELLE("IDENTITE_INCONNUE_MUTUELLE"),
    
    ERREUR_PARSE_DATE_NAISSANCE("ERREUR_PARSE_DATE_NAISSANCE"),
    
    MAIL_DEJA_UTILISE("MAIL_DEJA_UTILISE"),
    
    ERREUR_ADHERENT_MINEUR("ERREUR_ADHERENT_MINEUR"),
    
    CONTRAT_NON_ENROLABLE("CONTRAT_NON_ENROLABLE");

    /**
     * Each constant's value happens to match its name, but fromValue and the adapter look
     * constants up by this field, not by name().
     */
    private String value;

    ReasonNotEligibleEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Prints the value string, so in logs and in the outer toString a reason appears as its wire
     * text.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose value matches exactly,
     * including case, so "mail_deja_utilise" matches nothing. When nothing matches, an
     * IllegalArgumentException is thrown. This also happens for null, since equals(null) is false
     * for every constant.
     */
    public static ReasonNotEligibleEnum fromValue(String value) {
      for (ReasonNotEligibleEnum b : ReasonNotEligibleEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * The adapter is a raw TypeAdapter, so Gson calls the Object overload of write, which casts
     * the bean and forwards it to the typed overload below.
     */
    public static class Adapter extends TypeAdapter {
      
        @Override
        public void write(JsonWriter jsonWriter, Object bean) throws IOException {
            write(jsonWriter, (ReasonNotEligibleEnum) bean);
        }

        /**
         * Writes the constant's value string; for example, MAIL_DEJA_UTILISE becomes the JSON
         * string "MAIL_DEJA_UTILISE".
         */
        public void write(JsonWriter jsonWriter, ReasonNotEligibleEnum value) throws IOException {
            jsonWriter.value(value.getValue());
        }

        /**
         * Reads the token as a string and resolves it with fromValue. An unknown reason string in
         * incoming JSON therefore raises fromValue's IllegalArgumentException instead of leaving
         * the field null.
         */
        @Override
        public ReasonNotEligibleEnum read(JsonReader jsonReader) throws IOException {
            return ReasonNotEligibleEnum.fromValue(jsonReader.nextString());
        }
    
    }
    
  }

  /**
   * Null when no reason was sent; otherwise it holds one of the thirteen constants above. The code
   * does not link it to the eligible flag.
   */
  public static final String SERIALIZED_NAME_REASON_NOT_ELIGIBLE = "reasonNotEligible";
  @SerializedName(SERIALIZED_NAME_REASON_NOT_ELIGIBLE)
  private ReasonNotEligibleEnum reasonNotEligible;

  public static final String SERIALIZED_NAME_PATIENT_EMAIL_ALREADY_ENROLL = "patientEmailAlreadyEnroll";
  @SerializedName(SERIALIZED_NAME_PATIENT_EMAIL_ALREADY_ENROLL)
  private String patientEmailAlreadyEnroll;

  public static final String SERIALIZED_NAME_FICTITIOUS_IDENTITY = "fictitiousIdentity";
  @SerializedName(SERIALIZED_NAME_FICTITIOUS_IDENTITY)
  private Boolean fictitiousIdentity;

  public ResponseEligibility() { 
  }

  /**
   * Every chaining method in this class writes the same field as its matching setter and returns
   * this.
   */
  public ResponseEligibility errorCode(String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  @Nullable
  public String getErrorCode() {
    return errorCode;
  }


  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }


  public ResponseEligibility eligible(Boolean eligible) {
    this.eligible = eligible;
    return this;
  }

  @Nullable
  public Boolean isEligible() {
    return eligible;
  }


  public void setEligible(Boolean eligible) {
    this.eligible = eligible;
  }


  public ResponseEligibility isGraceTime(Boolean isGraceTime) {
    this.isGraceTime = isGraceTime;
    return this;
  }

  @Nullable
  public Boolean isIsGraceTime() {
    return isGraceTime;
  }


  public void setIsGraceTime(Boolean isGraceTime) {
    this.isGraceTime = isGraceTime;
  }


  public ResponseEligibility remainingDaysGrace(Long remainingDaysGrace) {
    this.remainingDaysGrace = remainingDaysGrace;
    return this;
  }

  @Nullable
  public Long getRemainingDaysGrace() {
    return remainingDaysGrace;
  }


  public void setRemainingDaysGrace(Long remainingDaysGrace) {
    this.remainingDaysGrace = remainingDaysGrace;
  }


  public ResponseEligibility enrollPossible(Boolean enrollPossible) {
    this.enrollPossible = enrollPossible;
    return this;
  }

  @Nullable
  public Boolean isEnrollPossible() {
    return enrollPossible;
  }


  public void setEnrollPossible(Boolean enrollPossible) {
    this.enrollPossible = enrollPossible;
  }


  public ResponseEligibility domainIdentificationOrganisation(String domainIdentificationOrganisation) {
    this.domainIdentificationOrganisation = domainIdentificationOrganisation;
    return this;
  }

  @Nullable
  public String getDomainIdentificationOrganisation() {
    return domainIdentificationOrganisation;
  }


  public void setDomainIdentificationOrganisation(String domainIdentificationOrganisation) {
    this.domainIdentificationOrganisation = domainIdentificationOrganisation;
  }


  public ResponseEligibility reasonNotEligible(ReasonNotEligibleEnum reasonNotEligible) {
    this.reasonNotEligible = reasonNotEligible;
    return this;
  }

  @Nullable
  public ReasonNotEligibleEnum getReasonNotEligible() {
    return reasonNotEligible;
  }


  public void setReasonNotEligible(ReasonNotEligibleEnum reasonNotEligible) {
    this.reasonNotEligible = reasonNotEligible;
  }


  public ResponseEligibility patientEmailAlreadyEnroll(String patientEmailAlreadyEnroll) {
    this.patientEmailAlreadyEnroll = patientEmailAlreadyEnroll;
    return this;
  }

  @Nullable
  public String getPatientEmailAlreadyEnroll() {
    return patientEmailAlreadyEnroll;
  }


  public void setPatientEmailAlreadyEnroll(String patientEmailAlreadyEnroll) {
    this.patientEmailAlreadyEnroll = patientEmailAlreadyEnroll;
  }


  /**
   * Boxed like the other flags, so isFictitiousIdentity can return null and must be null-checked
   * before unboxing.
   */
  public ResponseEligibility fictitiousIdentity(Boolean fictitiousIdentity) {
    this.fictitiousIdentity = fictitiousIdentity;
    return this;
  }

  @Nullable
  public Boolean isFictitiousIdentity() {
    return fictitiousIdentity;
  }


  public void setFictitiousIdentity(Boolean fictitiousIdentity) {
    this.fictitiousIdentity = fictitiousIdentity;
  }


  /**
   * The getClass test rejects subclasses. The reason field compares by enum identity, and two null
   * fields count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseEligibility responseEligibility = (ResponseEligibility) o;
    return Objects.equals(this.errorCode, responseEligibility.errorCode) &&
        Objects.equals(this.eligible, responseEligibility.eligible) &&
        Objects.equals(this.isGraceTime, responseEligibility.isGraceTime) &&
        Objects.equals(this.remainingDaysGrace, responseEligibility.remainingDaysGrace) &&
        Objects.equals(this.enrollPossible, responseEligibility.enrollPossible) &&
        Objects.equals(this.domainIdentificationOrganisation, responseEligibility.domainIdentificationOrganisation) &&
        Objects.equals(this.reasonNotEligible, responseEligibility.reasonNotEligible) &&
        Objects.equals(this.patientEmailAlreadyEnroll, responseEligibility.patientEmailAlreadyEnroll) &&
        Objects.equals(this.fictitiousIdentity, responseEligibility.fictitiousIdentity);
  }

  /**
   * Hashes the same nine fields that equals compares, keeping equal objects at equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(errorCode, eligible, isGraceTime, remainingDaysGrace, enrollPossible, domainIdentificationOrganisation, reasonNotEligible, patientEmailAlreadyEnroll, fictitiousIdentity);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseEligibility {\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    eligible: ").append(toIndentedString(eligible)).append("\n");
    sb.append("    isGraceTime: ").append(toIndentedString(isGraceTime)).append("\n");
    sb.append("    remainingDaysGrace: ").append(toIndentedString(remainingDaysGrace)).append("\n");
    sb.append("    enrollPossible: ").append(toIndentedString(enrollPossible)).append("\n");
    sb.append("    domainIdentificationOrganisation: ").append(toIndentedString(domainIdentificationOrganisation)).append("\n");
    // The enum prints through its toString, which gives the value string.
    sb.append("    reasonNotEligible: ").append(toIndentedString(reasonNotEligible)).append("\n");
    sb.append("    patientEmailAlreadyEnroll: ").append(toIndentedString(patientEmailAlreadyEnroll)).append("\n");
    sb.append("    fictitiousIdentity: ").append(toIndentedString(fictitiousIdentity)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Booleans and the Long print as true, false or digits, and a null field prints as null.
    // Newlines in a value are indented by four spaces so nested text stays under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

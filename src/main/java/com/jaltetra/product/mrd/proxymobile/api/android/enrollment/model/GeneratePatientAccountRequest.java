/*
 * Holds the JSON body for generating a patient account as six nullable strings: matricule,
 * password, mail, otpMode, activationCode and phone. Each can be set through a fluent method that
 * returns this or a void setter writing the same field. equals, hashCode and toString cover all
 * six fields in one fixed order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GeneratePatientAccountRequest {

  public static final String SERIALIZED_NAME_MATRICULE       = "matricule";

  public static final String SERIALIZED_NAME_PASSWORD        = "password";

  /**
   * AccountCreationRequest uses the keys email and telephone where this class uses mail and phone,
   * so the two bodies do not share those keys.
   */
  public static final String SERIALIZED_NAME_MAIL            = "mail";

  /**
   * otpMode is a free String; no allowed values are checked on this side.
   */
  public static final String SERIALIZED_NAME_OTP_MODE        = "otpMode";

  public static final String SERIALIZED_NAME_ACTIVATION_CODE = "activationCode";

  public static final String SERIALIZED_NAME_PHONE           = "phone";

  @SerializedName(SERIALIZED_NAME_MATRICULE)
  private String matricule;

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;

  @SerializedName(SERIALIZED_NAME_OTP_MODE)
  private String otpMode;

  @SerializedName(SERIALIZED_NAME_ACTIVATION_CODE)
  private String activationCode;

  @SerializedName(SERIALIZED_NAME_PHONE)
  private String phone;

  /**
   * Returns this, so a full body can be built as new
   * GeneratePatientAccountRequest().matricule(m).password(p) and so on.
   */
  public GeneratePatientAccountRequest matricule(String matricule) {

    this.matricule = matricule;
    return this;
  }

  /**
   * Returns null until the field is set, or when a deserialized body lacked the key.
   */
  @Nullable
  public String getMatricule() {
    return matricule;
  }

  public void setMatricule(String matricule) {
    this.matricule = matricule;
  }


  public GeneratePatientAccountRequest password(String password) {

    this.password = password;
    return this;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  public GeneratePatientAccountRequest mail(String mail) {

    this.mail = mail;
    return this;
  }

  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }


  public GeneratePatientAccountRequest otpMode(String otpMode) {

    this.otpMode = otpMode;
    return this;
  }

  @Nullable
  public String getOtpMode() {
    return otpMode;
  }

  public void setOtpMode(String otpMode) {
    this.otpMode = otpMode;
  }


  public GeneratePatientAccountRequest activationCode(String activationCode) {

    this.activationCode = activationCode;
    return this;
  }

  @Nullable
  public String getActivationCode() {
    return activationCode;
  }

  public void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }


  public GeneratePatientAccountRequest phone(String phone) {

    this.phone = phone;
    return this;
  }

  @Nullable
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match is required, so a subclass never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneratePatientAccountRequest generatePatientAccountRequest = (GeneratePatientAccountRequest) o;
    // All six fields must match pairwise; Objects.equals makes two null fields count as equal.
    return Objects.equals(this.matricule, generatePatientAccountRequest.matricule)
        && Objects.equals(this.password, generatePatientAccountRequest.password)
        && Objects.equals(this.mail, generatePatientAccountRequest.mail)
        && Objects.equals(this.otpMode, generatePatientAccountRequest.otpMode)
        && Objects.equals(this.activationCode, generatePatientAccountRequest.activationCode)
        && Objects.equals(this.phone, generatePatientAccountRequest.phone);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal requests share a hash; a null entry
    // counts as 0 in the combined value.
    return Objects.hash(matricule, password, mail, otpMode, activationCode, phone);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneratePatientAccountRequest {\n");
    sb.append("    matricule: ").append(toIndentedString(matricule)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    otpMode: ").append(toIndentedString(otpMode)).append("\n");
    sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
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
    // For example a nested value printing as "x\ny" becomes "x\n    y", its later lines indented
    // by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}

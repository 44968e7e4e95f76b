/*
 * Holds the JSON body for the account creation call as six nullable fields, each bound to a JSON
 * key by a public constant. Fields are filled either through the fluent methods, which return this
 * so calls can be chained, or through the void setters; both write the same field. Equality,
 * hashing and the text form all cover all six fields, so two requests built with the same values
 * compare equal and share a hash.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AccountCreationRequest {

  /**
   * The constants are public so other code can name the same JSON keys the annotations below use;
   * changing one renames the key on the wire.
   */
  public static final String SERIALIZED_NAME_TELEPHONE       = "telephone";

  public static final String SERIALIZED_NAME_MATRICULE       = "matricule";

  public static final String SERIALIZED_NAME_PASSWORD        = "password";

  public static final String SERIALIZED_NAME_EMAIL           = "email";

  public static final String SERIALIZED_NAME_CREATE_DSP      = "createDsp";

  public static final String SERIALIZED_NAME_ACTIVATION_CODE = "activationCode";

  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;

  @SerializedName(SERIALIZED_NAME_MATRICULE)
  private String matricule;

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  /**
   * A Boolean, not boolean, so an unset value stays null and is distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_CREATE_DSP)
  private Boolean createDsp;

  @SerializedName(SERIALIZED_NAME_ACTIVATION_CODE)
  private String activationCode;

  /**
   * Assigns and returns this, letting a caller chain new
   * AccountCreationRequest().telephone(t).matricule(m) in one expression.
   */
  public AccountCreationRequest telephone(String telephone) {

    this.telephone = telephone;
    return this;
  }

  /**
   * Null until a value is set through either the fluent method or the setter, or when a
   * deserialized body lacked the key.
   */
  @Nullable
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }


  public AccountCreationRequest matricule(String matricule) {

    this.matricule = matricule;
    return this;
  }

  @Nullable
  public String getMatricule() {
    return matricule;
  }

  public void setMatricule(String matricule) {
    this.matricule = matricule;
  }


  public AccountCreationRequest password(String password) {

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


  public AccountCreationRequest email(String email) {

    this.email = email;
    return this;
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }


  public AccountCreationRequest createDsp(Boolean createDsp) {

    this.createDsp = createDsp;
    return this;
  }

  @Nullable
  public Boolean getCreateDsp() {
    return createDsp;
  }

  public void setCreateDsp(Boolean createDsp) {
    this.createDsp = createDsp;
  }


  public AccountCreationRequest activationCode(String activationCode) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an AccountCreationRequest, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountCreationRequest accountCreationRequest = (AccountCreationRequest) o;
    // Objects.equals treats two null fields as equal, so two requests with nothing set compare
    // equal.
    return Objects.equals(this.telephone, accountCreationRequest.telephone)
        && Objects.equals(this.matricule, accountCreationRequest.matricule)
        && Objects.equals(this.password, accountCreationRequest.password)
        && Objects.equals(this.email, accountCreationRequest.email)
        && Objects.equals(this.createDsp, accountCreationRequest.createDsp)
        && Objects.equals(this.activationCode, accountCreationRequest.activationCode);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects get equal hashes; Objects.hash accepts
    // null entries without error.
    return Objects.hash(telephone, matricule, password, email, createDsp, activationCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountCreationRequest {\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    matricule: ").append(toIndentedString(matricule)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    createDsp: ").append(toIndentedString(createDsp)).append("\n");
    sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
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
    // For example a value whose text is "a\nb" is written as "a\n    b", so its second line starts
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}

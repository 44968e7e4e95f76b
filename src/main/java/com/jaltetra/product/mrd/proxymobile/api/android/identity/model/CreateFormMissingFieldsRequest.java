/*
 * Request body naming a patient, a domain object and an ec string, serialized by Gson under the
 * keys patientId, domaine and ec. All three may be null. The class only stores them, through
 * chaining and void setters, and compares, hashes and prints them as a group.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreateFormMissingFieldsRequest {
  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  /**
   * Nested DomaineProxy object; its own equals, hashCode and toString are used when this request
   * is compared, hashed or printed.
   */
  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private DomaineProxy domaine;

  public static final String SERIALIZED_NAME_EC = "ec";
  @SerializedName(SERIALIZED_NAME_EC)
  private String ec;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public CreateFormMissingFieldsRequest() {
  }

  /**
   * Returns this, so all three fields can be set in one chained expression before the request is
   * serialized.
   */
  public CreateFormMissingFieldsRequest domaine(DomaineProxy domaine) {
    
    
    
    this.domaine = domaine;
    return this;
  }

   /**
   * Get domaine
   * @return domaine
  **/
  @Nullable

  public DomaineProxy getDomaine() {
    return domaine;
  }


  public void setDomaine(DomaineProxy domaine) {
    
    
    
    this.domaine = domaine;
  }


  public CreateFormMissingFieldsRequest ec(String ec) {
    
    
    
    this.ec = ec;
    return this;
  }

   /**
   * Get ec
   * @return ec
  **/
  @Nullable

  public String getEc() {
    return ec;
  }


  public void setEc(String ec) {
    
    
    
    this.ec = ec;
  }


  public CreateFormMissingFieldsRequest patientId(String patientId) {
    
    
    
    this.patientId = patientId;
    return this;
  }

   /**
   * Identifiant du patient
   * @return patientId
  **/
  @Nullable

  public String getPatientId() {
    return patientId;
  }


  public void setPatientId(String patientId) {
    
    
    
    this.patientId = patientId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateFormMissingFieldsRequest createFormMissingFieldsRequest = (CreateFormMissingFieldsRequest) o;
    // Compares in the order patientId, domaine, ec. Objects.equals counts two nulls as equal, so
    // two empty requests are equal.
    return Objects.equals(this.patientId, createFormMissingFieldsRequest.patientId) &&
        Objects.equals(this.domaine, createFormMissingFieldsRequest.domaine) &&
        Objects.equals(this.ec, createFormMissingFieldsRequest.ec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientId, domaine, ec);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested domaine output can span several lines, so each of its line breaks gains four spaces
    // to sit inside this block.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder().append("class CreateFormMissingFieldsRequest {\n")
    .append("    patientId: ").append(toIndentedString(patientId)).append("\n")
    .append("    domaine: ").append(toIndentedString(domaine)).append("\n")
    .append("    ec: "), toIndentedString(ec), "\n}");
  }

}

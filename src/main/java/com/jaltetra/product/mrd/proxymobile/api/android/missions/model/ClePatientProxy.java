/*
 * Gson-mapped pairing of a patient id string with a nested CleDomaineProxy domain key, serialized
 * under "patientId" and "domainKey". Fluent methods and setters store the given values by
 * reference. equals and hashCode delegate to the nested key's own methods, so two instances match
 * when their ids match and their keys match field by field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class ClePatientProxy {
  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public static final String SERIALIZED_NAME_DOMAIN_KEY = "domainKey";
  @SerializedName(SERIALIZED_NAME_DOMAIN_KEY)
  private CleDomaineProxy domainKey;

  public ClePatientProxy patientId(String patientId) {

    this.patientId = patientId;
    return this;
  }

  /**
   * Get patientId
   * @return patientId
   **/
  @Nonnull
  public String getPatientId() {
    return patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  public ClePatientProxy domainKey(CleDomaineProxy domainKey) {

    // Stored by reference, so later changes to the passed CleDomaineProxy also show up in this
    // object and in its JSON.
    this.domainKey = domainKey;
    return this;
  }

  /**
   * Get domainKey
   * @return domainKey
   **/
  @Nonnull
  public CleDomaineProxy getDomainKey() {
    return domainKey;
  }

  public void setDomainKey(CleDomaineProxy domainKey) {
    this.domainKey = domainKey;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatient = (ClePatientProxy) o;
    return Objects.equals(this.patientId, clePatient.patientId) &&
        Objects.equals(this.domainKey, clePatient.domainKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientId, domainKey);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClePatientProxy {\n");

    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    domainKey: ").append(toIndentedString(domainKey)).append("\n");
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
    // Worked example: a domainKey with cle "A" prints as "class CleDomaineProxy {\n    cle:
    // A\n..." and this replace moves its inner lines to eight spaces, so they sit one level deeper
    // than patientId, with the closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

  
}

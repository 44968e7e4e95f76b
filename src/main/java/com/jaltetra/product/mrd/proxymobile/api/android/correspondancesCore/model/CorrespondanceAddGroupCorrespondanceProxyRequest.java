/*
 * Bundles a GroupeCorrespondanceProxy group, a ProfessionnalCorrespondanceProxy pro and a
 * ClePatientProxy patientKey, each under a Gson @SerializedName key, with setters, chaining
 * methods, equals, hashCode and toString over those three references. Equality and hashing defer
 * to the nested types, so two requests match when group, pro and patientKey are each equal or both
 * null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CorrespondanceAddGroupCorrespondanceProxyRequest {
  public static final String SERIALIZED_NAME_GROUP = "group";
  @SerializedName("group")
  private GroupeCorrespondanceProxy group;
  public static final String SERIALIZED_NAME_PATIENT_KEY = "patientKey";
  @SerializedName("patientKey")
  private ClePatientProxy patientKey;
  public static final String SERIALIZED_NAME_PRO = "pro";
  @SerializedName("pro")
  private ProfessionnalCorrespondanceProxy pro;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested ClePatientProxy text is multi-line, so each of its lines after the first gains four
    // spaces, putting its fields at eight spaces under "patientKey: " and its closing brace at
    // four.
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceAddGroupCorrespondanceProxyRequest correspondanceAddGroupCorrespondanceProxyRequest = (CorrespondanceAddGroupCorrespondanceProxyRequest) o;
    return Objects.equals(this.group, correspondanceAddGroupCorrespondanceProxyRequest.group) &&
        Objects.equals(this.pro, correspondanceAddGroupCorrespondanceProxyRequest.pro) &&
        Objects.equals(this.patientKey, correspondanceAddGroupCorrespondanceProxyRequest.patientKey);
  }
  /**
   * Obtenir group
   *
   * @return group
   */
  @javax.annotation.Nonnull
  public GroupeCorrespondanceProxy getGroup() {
    return group;
  }
  /**
   * Obtenir patientKey
   *
   * @return patientKey
   */
  @javax.annotation.Nullable
  public ClePatientProxy getPatientKey() {
    // Nullable, unlike group and pro, which carry @Nonnull; none of the three is checked on
    // assignment, so any of these getters can return null.
    return patientKey;
  }
  /**
   * Obtenir pro
   *
   * @return pro
   */
  @javax.annotation.Nonnull
  public ProfessionnalCorrespondanceProxy getPro() {
    return pro;
  }
  public CorrespondanceAddGroupCorrespondanceProxyRequest group(GroupeCorrespondanceProxy group) {
    this.group = group;
    return this;
  }
  @Override
  public int hashCode() {
    // Same three fields as equals, in the same order; a null patientKey contributes 0, otherwise
    // its hash comes from ClePatientProxy.hashCode over its six fields.
    return Objects.hash(group, pro, patientKey);
  }
  /**
   * Keeps the given ClePatientProxy by reference, so fluent setters called on that key afterwards
   * change this request's equality and hash.
   */
  public CorrespondanceAddGroupCorrespondanceProxyRequest patientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
    return this;
  }
  public CorrespondanceAddGroupCorrespondanceProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
    return this;
  }

  /**
   * Définir group
   *
   * param group
   */
  public void setGroup(GroupeCorrespondanceProxy group) {
    this.group = group;
  }
  /**
   * Définir patientKey
   *
   * param patientKey
   */
  public void setPatientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
  }
  /**
   * Définir pro
   *
   * param pro
   */
  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceAddGroupCorrespondanceProxyRequest {\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
    sb.append("    patientKey: ").append(toIndentedString(patientKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}

/*
 * Gson-mapped patient identity with a given name, display name, domaine and idPatient, all
 * strings. Each field has a fluent setter returning this, a plain setter and a nullable getter,
 * and none is checked or required. equals, hashCode and toString use all four fields, so two
 * objects match only when every field matches, nulls included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PatientXDSProxy {

  /**
   * JSON key constants. domaine and idPatient are the exact wire spellings, so they must stay as
   * they are if the Java members are renamed.
   */
  public static final String SERIALIZED_NAME_GIVEN_NAME   = "givenName";

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";

  public static final String SERIALIZED_NAME_DOMAINE      = "domaine";

  public static final String SERIALIZED_NAME_ID_PATIENT   = "idPatient";

  @SerializedName(SERIALIZED_NAME_GIVEN_NAME)
  private String givenName;

  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private String displayName;

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  @SerializedName(SERIALIZED_NAME_ID_PATIENT)
  private String idPatient;

  /**
   * Fluent setter, so calls chain as in new PatientXDSProxy().idPatient(id).domaine(d) to build a
   * request's patient in one expression.
   */
  public PatientXDSProxy givenName(String givenName) {

    this.givenName = givenName;
    return this;
  }

  @Nullable
  public String getGivenName() {
    return givenName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }


  public PatientXDSProxy displayName(String displayName) {

    this.displayName = displayName;
    return this;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }


  public PatientXDSProxy domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  @Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public PatientXDSProxy idPatient(String idPatient) {

    this.idPatient = idPatient;
    return this;
  }

  @Nullable
  public String getIdPatient() {
    return idPatient;
  }

  public void setIdPatient(String idPatient) {
    this.idPatient = idPatient;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientXDSProxy patientXDSProxy = (PatientXDSProxy) o;
    // Compares every field, including the name fields, so the same idPatient with a different
    // givenName is not equal.
    return Objects.equals(this.givenName, patientXDSProxy.givenName)
        && Objects.equals(this.displayName, patientXDSProxy.displayName)
        && Objects.equals(this.domaine, patientXDSProxy.domaine)
        && Objects.equals(this.idPatient, patientXDSProxy.idPatient);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields in the same order as equals, which keeps HashSet and HashMap
    // lookups consistent with equality.
    return Objects.hash(givenName, displayName, domaine, idPatient);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatientXDSProxy {\n");
    // Each field goes through toIndentedString, so a null prints as null, and when
    // DeleteDocumentRequest.toString nests this output its lines gain an extra indent.
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    idPatient: ").append(toIndentedString(idPatient)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

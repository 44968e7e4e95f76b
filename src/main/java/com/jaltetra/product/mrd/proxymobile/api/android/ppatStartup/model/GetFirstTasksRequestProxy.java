/*
 * Carries the three string identifiers sent as the body of the first-tasks POST: idNatPatient,
 * idNatIdeocm and idOrganisation. Each field is bound by @SerializedName to the JSON key held in
 * its constant. Values are set through chaining methods or setters before the object is handed to
 * the call. Equality, hashing and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetFirstTasksRequestProxy {

  /**
   * The JSON keys are matched case-sensitively, so changing one of these constants changes what
   * the server receives.
   */
  public static final String SERIALIZED_NAME_ID_NAT_PATIENT  = "idNatPatient";

  public static final String SERIALIZED_NAME_ID_NAT_IDEOCM   = "idNatIdeocm";

  public static final String SERIALIZED_NAME_ID_ORGANISATION = "idOrganisation";

  @SerializedName(SERIALIZED_NAME_ID_NAT_PATIENT)
  private String idNatPatient;

  @SerializedName(SERIALIZED_NAME_ID_NAT_IDEOCM)
  private String idNatIdeocm;

  @SerializedName(SERIALIZED_NAME_ID_ORGANISATION)
  private String idOrganisation;

  /**
   * Returns this so a request can be built in one expression, as in new
   * GetFirstTasksRequestProxy().idNatPatient(a).idOrganisation(b).
   */
  public GetFirstTasksRequestProxy idNatPatient(String idNatPatient) {

    this.idNatPatient = idNatPatient;
    return this;
  }

  @Nullable
  public String getIdNatPatient() {
    return idNatPatient;
  }

  public void setIdNatPatient(String idNatPatient) {
    this.idNatPatient = idNatPatient;
  }


  public GetFirstTasksRequestProxy idNatIdeocm(String idNatIdeocm) {

    this.idNatIdeocm = idNatIdeocm;
    return this;
  }

  @Nullable
  public String getIdNatIdeocm() {
    return idNatIdeocm;
  }

  public void setIdNatIdeocm(String idNatIdeocm) {
    this.idNatIdeocm = idNatIdeocm;
  }


  public GetFirstTasksRequestProxy idOrganisation(String idOrganisation) {

    this.idOrganisation = idOrganisation;
    return this;
  }

  @Nullable
  public String getIdOrganisation() {
    return idOrganisation;
  }

  public void setIdOrganisation(String idOrganisation) {
    this.idOrganisation = idOrganisation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so subclass instances are never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetFirstTasksRequestProxy getFirstTasksRequestProxy = (GetFirstTasksRequestProxy) o;
    // Two requests match only when all three fields match, with null equal to null.
    return Objects.equals(this.idNatPatient, getFirstTasksRequestProxy.idNatPatient)
        && Objects.equals(this.idNatIdeocm, getFirstTasksRequestProxy.idNatIdeocm)
        && Objects.equals(this.idOrganisation, getFirstTasksRequestProxy.idOrganisation);
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is 31 cubed, 29791, the same as for any other all-null
    // three-field proxy.
    return Objects.hash(idNatPatient, idNatIdeocm, idOrganisation);
  }

  @Override
  public String toString() {
    // Prints one labelled line per field between braces, with nulls shown as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class GetFirstTasksRequestProxy {\n");
    sb.append("    idNatPatient: ").append(toIndentedString(idNatPatient)).append("\n");
    sb.append("    idNatIdeocm: ").append(toIndentedString(idNatIdeocm)).append("\n");
    sb.append("    idOrganisation: ").append(toIndentedString(idOrganisation)).append("\n");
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
    // Each newline in a value gains four spaces after it, so a value printed over two lines keeps
    // its second line aligned with the labels.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds the two values of a response, a list of Intervenant items and a patientToken string,
 * mapped to the JSON keys "intervenants" and "patientToken" through Gson's SerializedName. Values
 * go in through fluent methods that return this for chaining, or through void setters. They come
 * out through getters that hand back the stored references without copying. toString, equals and
 * hashCode all read the same two fields, so two instances with equal lists and tokens compare
 * equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GetIntervenantsResponse
 */

public class GetIntervenantsResponse {
  public static final String SERIALIZED_NAME_INTERVENANTS = "intervenants";
  @SerializedName(SERIALIZED_NAME_INTERVENANTS)
  private List<Intervenant> intervenants;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public GetIntervenantsResponse() {
  }

  /**
   * Creates the list on first use, so items can be added while the list is still null. After
   * intervenants(list) or setIntervenants(list), items go into that caller's own list, and if that
   * list is unmodifiable, add throws.
   */
  public GetIntervenantsResponse addIntervenantsItem(Intervenant intervenantsItem) {
    if (this.intervenants == null) {
      this.intervenants = new ArrayList<>();
    }
    this.intervenants.add(intervenantsItem);
    return this;
  }

   /**
   * Get intervenants
   * @return intervenants
  **/
  @Nullable

  public List<Intervenant> getIntervenants() {
    // Returns the internal list itself, so a caller that adds or removes items changes this
    // response and its equals and hashCode results.
    return intervenants;
  }

   /**
   * Get patientToken
   * @return patientToken
  **/
  @Nullable

  public String getPatientToken() {
    return patientToken;
  }

  public GetIntervenantsResponse intervenants(List<Intervenant> intervenants) {
    this.intervenants = intervenants;
    return this;
  }

  public GetIntervenantsResponse patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public void setIntervenants(List<Intervenant> intervenants) {
    this.intervenants = intervenants;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetIntervenantsResponse {\n");
    sb.append("    intervenants: ").append(toIndentedString(intervenants)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
    // Indents nested output: "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", so
    // a nested object's fields sit four spaces deeper than this one's.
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
    GetIntervenantsResponse getIntervenantsResponse = (GetIntervenantsResponse) o;
    // List equality is element by element in order, so the same Intervenant items in a different
    // order make two responses unequal.
    return Objects.equals(this.intervenants, getIntervenantsResponse.intervenants) &&
        Objects.equals(this.patientToken, getIntervenantsResponse.patientToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(intervenants, patientToken);
  }

}

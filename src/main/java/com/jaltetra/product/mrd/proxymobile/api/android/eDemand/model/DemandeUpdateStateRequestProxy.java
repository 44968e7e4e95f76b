/*
 * Holds a change of state for one demand as a mutable Gson bean: idDemand, state, an actor
 * RessourceId and a response text. state is a free String that the class never checks against a
 * set of values. Each field has a JSON key constant, a chaining method, a getter and a setter, and
 * equals, hashCode and toString use all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeUpdateStateRequestProxy {

  public static final String SERIALIZED_NAME_ID_DEMAND = "idDemand";

  public static final String SERIALIZED_NAME_STATE     = "state";

  public static final String SERIALIZED_NAME_ACTOR     = "actor";

  public static final String SERIALIZED_NAME_RESPONSE  = "response";

  @SerializedName(SERIALIZED_NAME_ID_DEMAND)
  private String idDemand;

  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private RessourceId actor;

  @SerializedName(SERIALIZED_NAME_RESPONSE)
  private String response;

  public DemandeUpdateStateRequestProxy idDemand(String idDemand) {

    this.idDemand = idDemand;
    return this;
  }

  @Nullable
  public String getIdDemand() {
    return idDemand;
  }

  public void setIdDemand(String idDemand) {
    this.idDemand = idDemand;
  }


  /**
   * Any text is accepted, including null or empty; a null state is left out of Gson's JSON output
   * unless the Gson instance was built to serialize nulls.
   */
  public DemandeUpdateStateRequestProxy state(String state) {

    this.state = state;
    return this;
  }

  @Nullable
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }


  public DemandeUpdateStateRequestProxy actor(RessourceId actor) {

    this.actor = actor;
    return this;
  }

  @Nullable
  public RessourceId getActor() {
    return actor;
  }

  public void setActor(RessourceId actor) {
    this.actor = actor;
  }


  public DemandeUpdateStateRequestProxy response(String response) {

    this.response = response;
    return this;
  }

  @Nullable
  public String getResponse() {
    return response;
  }

  public void setResponse(String response) {
    this.response = response;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeUpdateStateRequestProxy demandeUpdateStateRequestProxy = (DemandeUpdateStateRequestProxy) o;
    // All four fields must match with Objects.equals; actor goes through RessourceId's own equals,
    // so two requests naming the same actor through different objects are equal only if that class
    // compares by value.
    return Objects.equals(this.idDemand, demandeUpdateStateRequestProxy.idDemand)
        && Objects.equals(this.state, demandeUpdateStateRequestProxy.state)
        && Objects.equals(this.actor, demandeUpdateStateRequestProxy.actor)
        && Objects.equals(this.response, demandeUpdateStateRequestProxy.response);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike.
    return Objects.hash(idDemand, state, actor, response);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeUpdateStateRequestProxy {\n");
    sb.append("    idDemand: ").append(toIndentedString(idDemand)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    // A null response prints as the text null, not as an empty value.
    sb.append("    response: ").append(toIndentedString(response)).append("\n");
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

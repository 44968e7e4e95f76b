/*
 * Wraps the list of ObservationProxy items returned to the mobile side, mapped by Gson to the JSON
 * key observations. The list is null until addObservationsItem creates an ArrayList on first use,
 * or until a caller passes a list through observations(...) or setObservations, which keep that
 * list rather than a copy.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Réponse proxy des observations côté mobile
 */
public class ObservationResponseProxy {

  public static final String SERIALIZED_NAME_OBSERVATIONS = "observations";
  /**
   * Null and an empty list are distinct states here: equals reports them unequal, and toString
   * prints null for the first and [] for the second.
   */
  @SerializedName("observations")
  private List<ObservationProxy> observations = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ObservationResponseProxy addObservationsItem(ObservationProxy observationsItem) {
    if (this.observations == null) {
      this.observations = new ArrayList<ObservationProxy>();
    }
    this.observations.add(observationsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObservationResponseProxy observationResponseProxy = (ObservationResponseProxy) o;
    // Delegates to List.equals, so two responses match only when their lists hold equal items in
    // the same order.
    return Objects.equals(this.observations, observationResponseProxy.observations);
  }

  /**
   * Liste des observations complètes
  *
  * @return observations
  */
  @javax.annotation.Nullable
  public List<ObservationProxy> getObservations() {
    return observations;
  }

  @Override
  public int hashCode() {
    return Objects.hash(observations);
  }

  public ObservationResponseProxy observations(List<ObservationProxy> observations) {
    this.observations = observations;
    return this;
  }

  public void setObservations(List<ObservationProxy> observations) {
    this.observations = observations;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationResponseProxy {\n");
    sb.append("    observations: ").append(toIndentedString(observations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

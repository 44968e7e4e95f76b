/*
 * Holds one list of Service items, read from or written to JSON under the key "services". The list
 * starts null and can be set whole or grown one item at a time. equals, hashCode and toString
 * depend on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchServicesOfScenarioResponse {

  public static final String SERIALIZED_NAME_SERVICES = "services";

  @SerializedName(SERIALIZED_NAME_SERVICES)
  private List<Service> services = null;

  /**
   * Stores the caller's list as it is, so addServicesItem later appends to that same list and
   * needs it to be modifiable.
   */
  public SearchServicesOfScenarioResponse services(List<Service> services) {

    this.services = services;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so adding to a response whose list was never set gives
   * a one-element list instead of failing.
   */
  public SearchServicesOfScenarioResponse addServicesItem(Service servicesItem) {
    if (this.services == null) {
      this.services = new ArrayList<>();
    }
    this.services.add(servicesItem);
    return this;
  }

  @Nullable
  public List<Service> getServices() {
    return services;
  }

  public void setServices(List<Service> services) {
    this.services = services;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchServicesOfScenarioResponse searchServicesOfScenarioResponse = (SearchServicesOfScenarioResponse) o;
    // A null list and an empty list are not equal here, and the order of the items counts.
    return Objects.equals(this.services, searchServicesOfScenarioResponse.services);
  }

  @Override
  public int hashCode() {
    return Objects.hash(services);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchServicesOfScenarioResponse {\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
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

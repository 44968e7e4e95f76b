/*
 * Wraps the list of establishments returned by a search as a Gson-mapped object with a single
 * field under the key establishment. The list can be built item by item with addEstablishmentItem,
 * replaced whole through the fluent method or the setter, and read back through the getter.
 * equals, hashCode and toString all work from that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchEstablishmentResponse {
  public static final String SERIALIZED_NAME_ESTABLISHMENT = "establishment";
  @SerializedName("establishment")
  private List<EtablissementProxy> establishment;

  /**
   * Creates the list on the first add while it is still null, then appends. If a list that cannot
   * grow was set earlier, add throws UnsupportedOperationException.
   */
  public SearchEstablishmentResponse addEstablishmentItem(EtablissementProxy establishmentItem) {
    if (this.establishment == null) {
      this.establishment = new ArrayList<EtablissementProxy>();
    }
    this.establishment.add(establishmentItem);
    return this;
  }

  public SearchEstablishmentResponse establishment(List<EtablissementProxy> establishment) {
    this.establishment = establishment;
    return this;
  }

  /**
   * Liste des établissements retrouvés
   * @return establishment
   */
  @javax.annotation.Nullable
  public List<EtablissementProxy> getEstablishment() {
    // Returns the internal list, not a copy, so changes made through it alter this response.
    return establishment;
  }

  public void setEstablishment(List<EtablissementProxy> establishment) {
    this.establishment = establishment;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchEstablishmentResponse searchEstablishmentResponse = (SearchEstablishmentResponse) o;
    // A null list and an empty list are not equal.
    return Objects.equals(this.establishment, searchEstablishmentResponse.establishment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(establishment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchEstablishmentResponse {\n");
    sb.append("    establishment: ").append(toIndentedString(establishment)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

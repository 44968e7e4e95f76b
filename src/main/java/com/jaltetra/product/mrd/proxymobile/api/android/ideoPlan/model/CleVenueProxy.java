/*
 * Pairs a string id with a nested CleDomaineProxy, stored under the JSON keys id and domaine and
 * filled by setters or chained fluent calls. Equality and hashing compare the id and then defer to
 * CleDomaineProxy's own equals and hashCode. Two venues therefore match only when id, cle,
 * namespace and type all agree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CleVenueProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private CleDomaineProxy domaine;

  public CleVenueProxy domaine(CleDomaineProxy domaine) {
    this.domaine = domaine;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true;
    }
    if (o == null || getClass() != o.getClass()) { return false;
    }
    CleVenueProxy _cleVenue = (CleVenueProxy) o;
    return Objects.equals(this.id, _cleVenue.id) &&
        Objects.equals(this.domaine, _cleVenue.domaine);
  }

  @javax.annotation.Nullable
  public CleDomaineProxy getDomaine() {
    return domaine;
  }

  /**
   * Get id
   * @return id
   */
  @javax.annotation.Nullable
  public String getId() {
    return id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, domaine);
  }

  public CleVenueProxy id(String id) {
    this.id = id;
    return this;
  }

  public void setDomaine(CleDomaineProxy domaine) {
    this.domaine = domaine;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    // The domaine value goes through toIndentedString, so each line of the nested object's own
    // toString, such as its cle line, gains four spaces and prints one level deeper than id.
    return ModelStringHelper.build(new StringBuilder("class CleVenueProxy {\n    id: ").append(toIndentedString(this.id)).append("\n    domaine: "), toIndentedString(this.domaine), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

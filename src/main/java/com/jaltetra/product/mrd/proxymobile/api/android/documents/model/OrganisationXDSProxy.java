/*
 * Gson-mapped organisation that holds only a name, with fluent and plain setters, a nullable
 * getter, and equals, hashCode and toString over that name.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class OrganisationXDSProxy {

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public OrganisationXDSProxy name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganisationXDSProxy organisationXDSProxy = (OrganisationXDSProxy) o;
    // Two organisations are equal exactly when their names are equal, including both null, and
    // this equality feeds ProfessionnalXDSProxy.equals.
    return Objects.equals(this.name, organisationXDSProxy.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash(name) is 31 plus the name's hash, so it differs from name.hashCode() itself; a
    // null name gives 31.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganisationXDSProxy {\n");
    // A null name prints as the word null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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

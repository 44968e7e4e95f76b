/*
 * Gson-mapped professional with a display name, a given name, an actorPatient flag, a national id
 * string and a nested OrganisationXDSProxy. It serves as the actor of a delete request and the
 * author of a history action. Every field has a fluent setter returning this, a plain setter and a
 * nullable getter. equals, hashCode and toString walk all five fields and reach into the
 * organisation through its own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProfessionnalXDSProxy {

  public static final String SERIALIZED_NAME_DISPLAY_NAME  = "displayName";

  public static final String SERIALIZED_NAME_GIVEN_NAME    = "givenName";

  public static final String SERIALIZED_NAME_ACTOR_PATIENT = "actorPatient";

  public static final String SERIALIZED_NAME_ID_NAT        = "idNat";

  public static final String SERIALIZED_NAME_ORGANIZATION  = "organization";

  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private String displayName;

  @SerializedName(SERIALIZED_NAME_GIVEN_NAME)
  private String givenName;

  @SerializedName(SERIALIZED_NAME_ACTOR_PATIENT)
  private Boolean actorPatient;

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION)
  private OrganisationXDSProxy organization;

  public ProfessionnalXDSProxy displayName(String displayName) {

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


  public ProfessionnalXDSProxy givenName(String givenName) {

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


  /**
   * Fluent setter for the flag; passing null clears it.
   */
  public ProfessionnalXDSProxy actorPatient(Boolean actorPatient) {

    this.actorPatient = actorPatient;
    return this;
  }

  /**
   * Returns the boxed flag, so using it directly in a condition auto-unboxes it and throws
   * NullPointerException when it is null.
   */
  @Nullable
  public Boolean isActorPatient() {
    return actorPatient;
  }

  public void setActorPatient(Boolean actorPatient) {
    this.actorPatient = actorPatient;
  }


  public ProfessionnalXDSProxy idNat(String idNat) {

    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  /**
   * Keeps a reference to the given organisation, so later changes to that object are seen here and
   * in equals and hashCode.
   */
  public ProfessionnalXDSProxy organization(OrganisationXDSProxy organization) {

    this.organization = organization;
    return this;
  }

  @Nullable
  public OrganisationXDSProxy getOrganization() {
    return organization;
  }

  public void setOrganization(OrganisationXDSProxy organization) {
    this.organization = organization;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfessionnalXDSProxy professionnalXDSProxy = (ProfessionnalXDSProxy) o;
    // Organisation equality delegates to OrganisationXDSProxy.equals, so two actors match when
    // their organisation names match, even if the organisation objects differ.
    return Objects.equals(this.displayName, professionnalXDSProxy.displayName)
        && Objects.equals(this.givenName, professionnalXDSProxy.givenName)
        && Objects.equals(this.actorPatient, professionnalXDSProxy.actorPatient)
        && Objects.equals(this.idNat, professionnalXDSProxy.idNat)
        && Objects.equals(this.organization, professionnalXDSProxy.organization);
  }

  @Override
  public int hashCode() {
    // Includes the organisation's own hash, so changing the organisation's name after this object
    // goes into a hash set changes this object's hash too.
    return Objects.hash(displayName, givenName, actorPatient, idNat, organization);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfessionnalXDSProxy {\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    actorPatient: ").append(toIndentedString(actorPatient)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    // The organisation's toString spans several lines, and toIndentedString pads its inner lines
    // so they nest under this entry.
    sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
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

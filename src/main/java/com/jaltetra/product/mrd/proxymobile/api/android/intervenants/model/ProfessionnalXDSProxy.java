/*
 * Describes a health professional as sent through Gson: domain and national identifiers, names,
 * role, a nested OrganisationXDSProxy and an actorPatient flag. Values enter through setters or
 * chainable methods that return this, and leave through getters, with the flag read by
 * isActorPatient. equals, hashCode and toString walk the seven fields in one shared order. The
 * nested organization's own equals, hashCode and toString therefore take part in each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProfessionnalXDSProxy {
  public static final String SERIALIZED_NAME_ACTOR_PATIENT = "actorPatient";
  /**
   * The annotation applies to the field below despite the blank line; the field is a Boolean
   * wrapper, so it is null when the JSON omits the key, isActorPatient then returns null, and
   * unboxing that to boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ACTOR_PATIENT)

  private Boolean actorPatient;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)

  private String displayName;

  public static final String SERIALIZED_NAME_GIVEN_NAME = "givenName";
  @SerializedName(SERIALIZED_NAME_GIVEN_NAME)

  private String givenName;

  public static final String SERIALIZED_NAME_ID_DOMAINE = "idDomaine";
  @SerializedName(SERIALIZED_NAME_ID_DOMAINE)

  private String idDomaine;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)

  private String idNat;

  public static final String SERIALIZED_NAME_ORGANIZATION = "organization";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION)

  private OrganisationXDSProxy organization;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)

  private String role;

  /**
   * Chainable: new ProfessionnalXDSProxy().idNat(n).role(r) sets both fields and yields the same
   * instance.
   */
  public ProfessionnalXDSProxy actorPatient(Boolean actorPatient) {
    this.actorPatient = actorPatient;
    return this;
  }

  public ProfessionnalXDSProxy displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never counts as equal even when its
    // field values are identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfessionnalXDSProxy professionnalXDS = (ProfessionnalXDSProxy)o;
    // organization is compared with OrganisationXDSProxy.equals through Objects.equals, so a null
    // organization matches only another null.
    return Objects.equals(this.idDomaine, professionnalXDS.idDomaine) &&
        Objects.equals(this.idNat, professionnalXDS.idNat) &&
        Objects.equals(this.displayName, professionnalXDS.displayName) &&
        Objects.equals(this.givenName, professionnalXDS.givenName) &&
        Objects.equals(this.role, professionnalXDS.role) &&
        Objects.equals(this.organization, professionnalXDS.organization) &&
        Objects.equals(this.actorPatient, professionnalXDS.actorPatient);
  }

  /**
   * Get displayName
   * @return displayName
   */
  @javax.annotation.Nullable
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Get givenName
   * @return givenName
   */
  @javax.annotation.Nullable
  public String getGivenName() {
    return givenName;
  }

  /**
   * Get idDomaine
   * @return idDomaine
   */
  @javax.annotation.Nullable
  public String getIdDomaine() {
    return idDomaine;
  }

  /**
   * Get idNat
   * @return idNat
   */
  @javax.annotation.Nonnull
  public String getIdNat() {
    return idNat;
  }

  /**
   * Get organization
   * @return organization
   */
  @javax.annotation.Nullable
  public OrganisationXDSProxy getOrganization() {
    return organization;
  }

  /**
   * Get role
   * @return role
   */
  @javax.annotation.Nullable
  public String getRole() {
    return role;
  }

  public ProfessionnalXDSProxy givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with organization adding its own hashCode, so changing any
    // field after the object is put in a HashSet makes later lookups miss it.
    return Objects.hash(idDomaine, idNat, displayName, givenName, role, organization, actorPatient);
  }

  public ProfessionnalXDSProxy idDomaine(String idDomaine) {
    this.idDomaine = idDomaine;
    return this;
  }

  public ProfessionnalXDSProxy idNat(String idNat) {
    this.idNat = idNat;
    return this;
  }

  /**
   * Get actorPatient
   * @return actorPatient
   */
  @javax.annotation.Nullable
  public Boolean isActorPatient() {
    return actorPatient;
  }

  /**
   * Stores the given reference, so later changes to that organization object show up in this
   * professional's equals, hashCode and toString.
   */
  public ProfessionnalXDSProxy organization(OrganisationXDSProxy organization) {
    this.organization = organization;
    return this;
  }

  public ProfessionnalXDSProxy role(String role) {
    this.role = role;
    return this;
  }

  public void setActorPatient(Boolean actorPatient) {
    this.actorPatient = actorPatient;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setIdDomaine(String idDomaine) {
    this.idDomaine = idDomaine;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }

  public void setOrganization(OrganisationXDSProxy organization) {
    this.organization = organization;
  }

  public void setRole(String role) {
    this.role = role;
  }

  @Override
  public String toString() {
    // organization is printed through toIndentedString, so its multi-line text is pushed four
    // spaces to the right beneath its label.
    return ModelStringHelper.build(new StringBuilder("class ProfessionnalXDSProxy {\n    idDomaine: ")
        .append(toIndentedString(idDomaine)).append("\n    idNat: ").append(toIndentedString(idNat))
        .append("\n    displayName: ").append(toIndentedString(displayName)).append("\n    givenName: ")
        .append(toIndentedString(givenName)).append("\n    role: ").append(toIndentedString(role))
        .append("\n    organization: ").append(toIndentedString(organization)).append("\n    actorPatient: "),
        toIndentedString(actorPatient), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Replaces each newline with a newline plus four spaces, e.g. "x\ny" becomes "x\n    y"; null
    // gives the text null.
    return o.toString().replace("\n", "\n    ");
  }
}

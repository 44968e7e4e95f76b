/*
 * Holds one parcours type as a Gson-mapped data object. Each field is bound to a JSON key through
 * the SERIALIZED_NAME constants at the bottom. It can be filled either by chained fluent methods
 * that return this or by plain setters, and both write the same fields. Every field is a nullable
 * wrapper, so an absent JSON key or an unset value stays null rather than false or zero. equals,
 * hashCode and toString all read the same eleven fields, and the nested personnalisation entries
 * take part in all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so a new instance starts with every field null until Gson or a
 * caller sets it.
 */
public class TypeParcours {
  /**
   * The annotation can name a constant declared further down because it is a compile-time
   * constant; changing a constant's string changes the JSON key both read and written.
   */
  @SerializedName(SERIALIZED_NAME_PARCOURS_VALUE)
  private ParcoursProxy parcoursValue;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  @SerializedName(SERIALIZED_NAME_ACTIVATION)
  private Boolean activation;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  @SerializedName(SERIALIZED_NAME_LOGO)
  private String logo;

  @SerializedName(SERIALIZED_NAME_ORGANISATION_RESPONSABLE)
  private String organisationResponsable;

  @SerializedName(SERIALIZED_NAME_UPDATE_SERVICE_AND_CONTRAT)
  private Boolean updateServiceAndContrat;

  @SerializedName(SERIALIZED_NAME_DISPLAY_LAST_USER_ON_OPEN_PARCOURS)
  private Boolean displayLastUserOnOpenParcours;

  @SerializedName(SERIALIZED_NAME_CONFIDENTIAL)
  private Boolean confidential;

  /**
   * Starts null, not empty, so under equals an object with no list and one with an empty list are
   * not equal.
   */
  @SerializedName(SERIALIZED_NAME_PERSONNALISATION)
  private List<TypeParcoursPersonnalisation> personnalisation = null;

  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public TypeParcours activation(Boolean activation) {
    this.activation = activation;
    return this;
  }

  /**
   * Creates the list on first use, so chaining several calls on a fresh object works. It adds to
   * whatever list is currently held, so a list given to personnalisation or setPersonnalisation is
   * itself modified.
   */
  public TypeParcours addPersonnalisationItem(TypeParcoursPersonnalisation personnalisationItem) {
    if (this.personnalisation == null) {
      this.personnalisation = new ArrayList<TypeParcoursPersonnalisation>();
    }
    this.personnalisation.add(personnalisationItem);
    return this;
  }

  public TypeParcours confidential(Boolean confidential) {
    this.confidential = confidential;
    return this;
  }

  public TypeParcours description(String description) {
    this.description = description;
    return this;
  }

  public TypeParcours displayLastUserOnOpenParcours(Boolean displayLastUserOnOpenParcours) {
    this.displayLastUserOnOpenParcours = displayLastUserOnOpenParcours;
    return this;
  }

  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
   * TypeParcours. Each field is compared with Objects.equals, so two nulls match. personnalisation
   * compares through the list's own equals, element by element, using
   * TypeParcoursPersonnalisation.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TypeParcours typeParcours = (TypeParcours) o;
    return Objects.equals(this.parcoursValue, typeParcours.parcoursValue)
        && Objects.equals(this.libelle, typeParcours.libelle)
        && Objects.equals(this.activation, typeParcours.activation)
        && Objects.equals(this.description, typeParcours.description)
        && Objects.equals(this.logo, typeParcours.logo)
        && Objects.equals(this.organisationResponsable, typeParcours.organisationResponsable)
        && Objects.equals(this.updateServiceAndContrat, typeParcours.updateServiceAndContrat)
        && Objects.equals(this.displayLastUserOnOpenParcours, typeParcours.displayLastUserOnOpenParcours)
        && Objects.equals(this.confidential, typeParcours.confidential)
        && Objects.equals(this.personnalisation, typeParcours.personnalisation)
        && Objects.equals(this.id, typeParcours.id);
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public Long getId() {
    return id;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  @Nullable
  public String getLogo() {
    return logo;
  }

  @Nullable
  public String getOrganisationResponsable() {
    return organisationResponsable;
  }

  @Nullable
  public ParcoursProxy getParcoursValue() {
    return parcoursValue;
  }

  /**
   * Returns the held list itself, not a copy, so changes made through it show up in this object
   * and in its equals and hashCode.
   */
  @Nullable
  public List<TypeParcoursPersonnalisation> getPersonnalisation() {
    return personnalisation;
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects' hash codes equal.
   * Changing a field after the object is put in a hash set or used as a map key leaves it filed
   * under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(parcoursValue, libelle, activation, description, logo, organisationResponsable, updateServiceAndContrat, displayLastUserOnOpenParcours, confidential, personnalisation, id);
  }

  public TypeParcours id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Returns the wrapper as stored, so null means the value was never set; unboxing it directly in
   * a condition throws NullPointerException in that case.
   */
  @Nullable
  public Boolean isActivation() {
    return activation;
  }

  @Nullable
  public Boolean isConfidential() {
    return confidential;
  }

  @Nullable
  public Boolean isDisplayLastUserOnOpenParcours() {
    return displayLastUserOnOpenParcours;
  }

  @Nullable
  public Boolean isUpdateServiceAndContrat() {
    return updateServiceAndContrat;
  }

  public TypeParcours libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public TypeParcours logo(String logo) {
    this.logo = logo;
    return this;
  }

  public TypeParcours organisationResponsable(String organisationResponsable) {
    this.organisationResponsable = organisationResponsable;
    return this;
  }

  public TypeParcours parcoursValue(ParcoursProxy parcoursValue) {
    this.parcoursValue = parcoursValue;
    return this;
  }

  /**
   * Stores the reference passed in; null is accepted and puts the list back to its unset state.
   */
  public TypeParcours personnalisation(
      List<TypeParcoursPersonnalisation> personnalisation) {
    this.personnalisation = personnalisation;
    return this;
  }

  public void setActivation(
      Boolean activation) {
    this.activation = activation;
  }

  public void setConfidential(
      Boolean confidential) {
    this.confidential = confidential;
  }

  public void setDescription(
      String description) {
    this.description = description;
  }

  public void setDisplayLastUserOnOpenParcours(
      Boolean displayLastUserOnOpenParcours) {
    this.displayLastUserOnOpenParcours = displayLastUserOnOpenParcours;
  }

  public void setId(
      Long id) {
    this.id = id;
  }

  public void setLibelle(
      String libelle) {
    this.libelle = libelle;
  }

  public void setLogo(
      String logo) {
    this.logo = logo;
  }

  public void setOrganisationResponsable(
      String organisationResponsable) {
    this.organisationResponsable = organisationResponsable;
  }

  public void setParcoursValue(
      ParcoursProxy parcoursValue) {
    this.parcoursValue = parcoursValue;
  }

  public void setPersonnalisation(
      List<TypeParcoursPersonnalisation> personnalisation) {
    this.personnalisation = personnalisation;
  }

  public void setUpdateServiceAndContrat(
      Boolean updateServiceAndContrat) {
    this.updateServiceAndContrat = updateServiceAndContrat;
  }

  /**
   * Prints each field on its own line, indented by four spaces. Nested values such as
   * parcoursValue or the personnalisation entries go through toIndentedString, so their own lines
   * are pushed in by four more.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TypeParcours {\n");
    sb.append("    parcoursValue: ").append(toIndentedString(this.parcoursValue)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(this.libelle)).append("\n");
    sb.append("    activation: ").append(toIndentedString(this.activation)).append("\n");
    sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
    sb.append("    logo: ").append(toIndentedString(this.logo)).append("\n");
    sb.append("    organisationResponsable: ").append(toIndentedString(this.organisationResponsable)).append("\n");
    sb.append("    updateServiceAndContrat: ").append(toIndentedString(this.updateServiceAndContrat)).append("\n");
    sb.append("    displayLastUserOnOpenParcours: ").append(toIndentedString(this.displayLastUserOnOpenParcours)).append("\n");
    sb.append("    confidential: ").append(toIndentedString(this.confidential)).append("\n");
    sb.append("    personnalisation: ").append(toIndentedString(this.personnalisation)).append("\n");
    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public TypeParcours updateServiceAndContrat(
      Boolean updateServiceAndContrat) {
    this.updateServiceAndContrat = updateServiceAndContrat;
    return this;
  }

  /**
   * Returns "null" for a missing value and otherwise indents every line after the first by four
   * spaces. For example, "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", so a
   * nested block lines up under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The JSON key names are public so other code can refer to the same keys the annotations use.
   */
  public static final String SERIALIZED_NAME_PARCOURS_VALUE = "parcoursValue";

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";

  public static final String SERIALIZED_NAME_ACTIVATION = "activation";

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  public static final String SERIALIZED_NAME_LOGO = "logo";

  public static final String SERIALIZED_NAME_ORGANISATION_RESPONSABLE = "organisationResponsable";

  public static final String SERIALIZED_NAME_UPDATE_SERVICE_AND_CONTRAT = "updateServiceAndContrat";

  public static final String SERIALIZED_NAME_DISPLAY_LAST_USER_ON_OPEN_PARCOURS = "displayLastUserOnOpenParcours";

  public static final String SERIALIZED_NAME_CONFIDENTIAL = "confidential";

  public static final String SERIALIZED_NAME_PERSONNALISATION = "personnalisation";

  public static final String SERIALIZED_NAME_ID = "id";
}

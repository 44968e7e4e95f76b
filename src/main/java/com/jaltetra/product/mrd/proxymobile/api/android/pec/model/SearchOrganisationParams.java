/*
 * Carries the options of an organisation search as Gson-mapped fields, nested inside
 * SearchOrganisation under its "params" key. Seven of the eight fields are boxed Booleans, so each
 * option has three states: true, false, or null when unset. The eighth, consentsMetadataList, is a
 * list of strings that addConsentsMetadataListItem creates on first use. Values are set through
 * chained fluent methods or void setters and read back through nullable is/get accessors. equals,
 * hashCode and toString each cover all eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOrganisationParams {
  public static final String SERIALIZED_NAME_SERVICES = "services";
  @SerializedName(SERIALIZED_NAME_SERVICES)
  private Boolean services;

  public static final String SERIALIZED_NAME_SERVICE_WITH_SOUSCRIPTION_AUTO = "serviceWithSouscriptionAuto";
  @SerializedName(SERIALIZED_NAME_SERVICE_WITH_SOUSCRIPTION_AUTO)
  private Boolean serviceWithSouscriptionAuto;

  public static final String SERIALIZED_NAME_CONTRATS = "contrats";
  @SerializedName(SERIALIZED_NAME_CONTRATS)
  private Boolean contrats;

  /**
   * This is a Boolean under the same JSON key that SearchOrganisation uses for a list. The two sit
   * at different nesting levels, so they do not clash.
   */
  public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
  @SerializedName(SERIALIZED_NAME_METADONNEES)
  private Boolean metadonnees;

  public static final String SERIALIZED_NAME_CONSENTS_METADATA_LIST = "consentsMetadataList";
  @SerializedName(SERIALIZED_NAME_CONSENTS_METADATA_LIST)
  private List<String> consentsMetadataList;

  public static final String SERIALIZED_NAME_DESACTIVES = "desactives";
  @SerializedName(SERIALIZED_NAME_DESACTIVES)
  private Boolean desactives;

  public static final String SERIALIZED_NAME_MODELES_RECOMPENSES = "modelesRecompenses";
  @SerializedName(SERIALIZED_NAME_MODELES_RECOMPENSES)
  private Boolean modelesRecompenses;

  public static final String SERIALIZED_NAME_WITH_UID = "withUid";
  @SerializedName(SERIALIZED_NAME_WITH_UID)
  private Boolean withUid;
  /**
   * Leaves all eight fields null, meaning no option is set.
   */
  public SearchOrganisationParams() {}

  /**
   * Creates the list only on the first call, so an instance that never gets an item keeps
   * consentsMetadataList null rather than empty.
   */
  public SearchOrganisationParams addConsentsMetadataListItem(String consentsMetadataListItem) {
    if (this.consentsMetadataList == null) {
      this.consentsMetadataList = new ArrayList<>();
    }
    // Duplicates and null items are appended unchanged. A list supplied earlier through
    // consentsMetadataList(...) or the setter receives the item directly.
    this.consentsMetadataList.add(consentsMetadataListItem);
    return this;
  }

  /**
   * Keeps the caller's list reference without copying it, so later edits on either side affect
   * both.
   */
  public SearchOrganisationParams consentsMetadataList(List<String> consentsMetadataList) {
    this.consentsMetadataList = consentsMetadataList;
    return this;
  }

  /**
   * Each fluent method assigns one option and returns this for chaining. Passing null returns the
   * option to the unset state.
   */
  public SearchOrganisationParams contrats(Boolean contrats) {
    this.contrats = contrats;
    return this;
  }

  public SearchOrganisationParams desactives(Boolean desactives) {
    this.desactives = desactives;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps subclass instances from ever equalling this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchOrganisationParams searchOrganisationParams = (SearchOrganisationParams) o;
    // Boolean fields compare by value through Objects.equals, so null equals only null, and
    // Boolean.FALSE differs from an unset option.
    return Objects.equals(this.services, searchOrganisationParams.services) &&
        Objects.equals(this.serviceWithSouscriptionAuto, searchOrganisationParams.serviceWithSouscriptionAuto) &&
        Objects.equals(this.contrats, searchOrganisationParams.contrats) &&
        Objects.equals(this.metadonnees, searchOrganisationParams.metadonnees) &&
        Objects.equals(this.consentsMetadataList, searchOrganisationParams.consentsMetadataList) &&
        Objects.equals(this.desactives, searchOrganisationParams.desactives) &&
        Objects.equals(this.modelesRecompenses, searchOrganisationParams.modelesRecompenses) &&
        Objects.equals(this.withUid, searchOrganisationParams.withUid);
  }

  @Nullable
  public List<String> getConsentsMetadataList() {
    return consentsMetadataList;
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, keeping equal instances at equal hash codes. Mutating
    // consentsMetadataList after hashing changes the result.
    return Objects.hash(services, serviceWithSouscriptionAuto, contrats, metadonnees, consentsMetadataList, desactives, modelesRecompenses, withUid);
  }

  /**
   * Returns the boxed Boolean, so callers must check for null before unboxing into a boolean.
   */
  @Nullable
  public Boolean isContrats() {
    return contrats;
  }

  @Nullable
  public Boolean isDesactives() {
    return desactives;
  }

  @Nullable
  public Boolean isMetadonnees() {
    return metadonnees;
  }

  @Nullable
  public Boolean isModelesRecompenses() {
    return modelesRecompenses;
  }

  @Nullable
  public Boolean isServiceWithSouscriptionAuto() {
    return serviceWithSouscriptionAuto;
  }

  @Nullable
  public Boolean isServices() {
    return services;
  }

  @Nullable
  public Boolean isWithUid() {
    return withUid;
  }

  public SearchOrganisationParams metadonnees(Boolean metadonnees) {
    this.metadonnees = metadonnees;
    return this;
  }

  public SearchOrganisationParams modelesRecompenses(Boolean modelesRecompenses) {
    this.modelesRecompenses = modelesRecompenses;
    return this;
  }

  public SearchOrganisationParams serviceWithSouscriptionAuto(Boolean serviceWithSouscriptionAuto) {
    this.serviceWithSouscriptionAuto = serviceWithSouscriptionAuto;
    return this;
  }

  public SearchOrganisationParams services(Boolean services) {
    this.services = services;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods without returning the instance.
   */
  public void setConsentsMetadataList(List<String> consentsMetadataList) {
    this.consentsMetadataList = consentsMetadataList;
  }

  public void setContrats(Boolean contrats) {
    this.contrats = contrats;
  }

  public void setDesactives(Boolean desactives) {
    this.desactives = desactives;
  }

  public void setMetadonnees(Boolean metadonnees) {
    this.metadonnees = metadonnees;
  }

  public void setModelesRecompenses(Boolean modelesRecompenses) {
    this.modelesRecompenses = modelesRecompenses;
  }

  public void setServiceWithSouscriptionAuto(Boolean serviceWithSouscriptionAuto) {
    this.serviceWithSouscriptionAuto = serviceWithSouscriptionAuto;
  }

  public void setServices(Boolean services) {
    this.services = services;
  }

  public void setWithUid(Boolean withUid) {
    this.withUid = withUid;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOrganisationParams {\n");
    // Each option prints as true, false or null in the same order that equals compares them.
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    serviceWithSouscriptionAuto: ").append(toIndentedString(serviceWithSouscriptionAuto)).append("\n");
    sb.append("    contrats: ").append(toIndentedString(contrats)).append("\n");
    sb.append("    metadonnees: ").append(toIndentedString(metadonnees)).append("\n");
    sb.append("    consentsMetadataList: ").append(toIndentedString(consentsMetadataList)).append("\n");
    sb.append("    desactives: ").append(toIndentedString(desactives)).append("\n");
    sb.append("    modelesRecompenses: ").append(toIndentedString(modelesRecompenses)).append("\n");
    sb.append("    withUid: ").append(toIndentedString(withUid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Gives a null field the text null rather than calling toString() on it.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces, so a multi-line value stays indented
    // inside the enclosing block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * This fluent method works like the others even though it sits after toIndentedString.
   */
  public SearchOrganisationParams withUid(Boolean withUid) {
    this.withUid = withUid;
    return this;
  }

}

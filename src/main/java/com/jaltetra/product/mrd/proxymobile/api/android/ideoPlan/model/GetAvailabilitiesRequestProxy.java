/*
 * Builds a Gson-mapped availability request from two UID strings, a startDate, two Integer counts
 * and a list of RessourceIdentifierProxy entries. Each property has a chaining setter, a void
 * setter and a getter. The ressources list can also grow one entry at a time through a lazily
 * created ArrayList. equals, hashCode and toString each cover all six fields, so any new field
 * must be added to all three and given its own SERIALIZED_NAME constant.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetAvailabilitiesRequestProxy {

  /**
   * These constants are the exact JSON keys, including case, for example rdvTypeUID with capital
   * UID. Gson matches keys case-sensitively.
   */
  public static final String SERIALIZED_NAME_RDV_TYPE_UID          = "rdvTypeUID";

  public static final String SERIALIZED_NAME_RDV_MODELE_UID        = "rdvModeleUID";

  public static final String SERIALIZED_NAME_START_DATE            = "startDate";

  public static final String SERIALIZED_NAME_DISPO_DAY_COUNT_LIMIT = "dispoDayCountLimit";

  public static final String SERIALIZED_NAME_DISPO_BY_DAY_COUNT    = "dispoByDayCount";

  public static final String SERIALIZED_NAME_RESSOURCES            = "ressources";

  @SerializedName(SERIALIZED_NAME_RDV_TYPE_UID)
  private String rdvTypeUID;

  @SerializedName(SERIALIZED_NAME_RDV_MODELE_UID)
  private String rdvModeleUID;

  /**
   * OffsetDateTime keeps the offset along with the date-time, and equals compares both. The same
   * instant at two different offsets therefore makes two requests unequal.
   */
  @SerializedName(SERIALIZED_NAME_START_DATE)
  private OffsetDateTime startDate;

  /**
   * Integer rather than int, so an unset count stays null instead of defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_DISPO_DAY_COUNT_LIMIT)
  private Integer dispoDayCountLimit;

  @SerializedName(SERIALIZED_NAME_DISPO_BY_DAY_COUNT)
  private Integer dispoByDayCount;

  /**
   * Null until set or first added to; getRessources returns null in that state, not an empty list.
   */
  @SerializedName(SERIALIZED_NAME_RESSOURCES)
  private List<RessourceIdentifierProxy> ressources = null;

  public GetAvailabilitiesRequestProxy rdvTypeUID(String rdvTypeUID) {

    this.rdvTypeUID = rdvTypeUID;
    return this;
  }

  @Nullable
  public String getRdvTypeUID() {
    return rdvTypeUID;
  }

  public void setRdvTypeUID(String rdvTypeUID) {
    this.rdvTypeUID = rdvTypeUID;
  }


  public GetAvailabilitiesRequestProxy rdvModeleUID(String rdvModeleUID) {

    this.rdvModeleUID = rdvModeleUID;
    return this;
  }

  @Nullable
  public String getRdvModeleUID() {
    return rdvModeleUID;
  }

  public void setRdvModeleUID(String rdvModeleUID) {
    this.rdvModeleUID = rdvModeleUID;
  }


  public GetAvailabilitiesRequestProxy startDate(OffsetDateTime startDate) {

    this.startDate = startDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(OffsetDateTime startDate) {
    this.startDate = startDate;
  }


  public GetAvailabilitiesRequestProxy dispoDayCountLimit(Integer dispoDayCountLimit) {

    this.dispoDayCountLimit = dispoDayCountLimit;
    return this;
  }

  @Nullable
  public Integer getDispoDayCountLimit() {
    return dispoDayCountLimit;
  }

  public void setDispoDayCountLimit(Integer dispoDayCountLimit) {
    this.dispoDayCountLimit = dispoDayCountLimit;
  }


  public GetAvailabilitiesRequestProxy dispoByDayCount(Integer dispoByDayCount) {

    this.dispoByDayCount = dispoByDayCount;
    return this;
  }

  @Nullable
  public Integer getDispoByDayCount() {
    return dispoByDayCount;
  }

  public void setDispoByDayCount(Integer dispoByDayCount) {
    this.dispoByDayCount = dispoByDayCount;
  }


  /**
   * Keeps the caller's list object, so outside changes to that list also change this request.
   */
  public GetAvailabilitiesRequestProxy ressources(List<RessourceIdentifierProxy> ressources) {

    this.ressources = ressources;
    return this;
  }

  /**
   * Example: two calls on a new request give [r1, r2]. If ressources(List.of(x)) was called first,
   * this add throws UnsupportedOperationException because that list is unmodifiable.
   */
  public GetAvailabilitiesRequestProxy addRessourcesItem(RessourceIdentifierProxy ressourcesItem) {
    if (this.ressources == null) {
      this.ressources = new ArrayList<>();
    }
    this.ressources.add(ressourcesItem);
    return this;
  }

  @Nullable
  public List<RessourceIdentifierProxy> getRessources() {
    return ressources;
  }

  public void setRessources(List<RessourceIdentifierProxy> ressources) {
    this.ressources = ressources;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetAvailabilitiesRequestProxy getAvailabilitiesRequestProxy = (GetAvailabilitiesRequestProxy) o;
    // startDate equality goes through OffsetDateTime.equals. The list compares element by element
    // in order, using RessourceIdentifierProxy's equals.
    return Objects.equals(this.rdvTypeUID, getAvailabilitiesRequestProxy.rdvTypeUID)
        && Objects.equals(this.rdvModeleUID, getAvailabilitiesRequestProxy.rdvModeleUID)
        && Objects.equals(this.startDate, getAvailabilitiesRequestProxy.startDate)
        && Objects.equals(this.dispoDayCountLimit, getAvailabilitiesRequestProxy.dispoDayCountLimit)
        && Objects.equals(this.dispoByDayCount, getAvailabilitiesRequestProxy.dispoByDayCount)
        && Objects.equals(this.ressources, getAvailabilitiesRequestProxy.ressources);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal requests always get equal hashes.
    return Objects.hash(rdvTypeUID, rdvModeleUID, startDate, dispoDayCountLimit, dispoByDayCount, ressources);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAvailabilitiesRequestProxy {\n");
    sb.append("    rdvTypeUID: ").append(toIndentedString(rdvTypeUID)).append("\n");
    sb.append("    rdvModeleUID: ").append(toIndentedString(rdvModeleUID)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    dispoDayCountLimit: ").append(toIndentedString(dispoDayCountLimit)).append("\n");
    sb.append("    dispoByDayCount: ").append(toIndentedString(dispoByDayCount)).append("\n");
    // The ressources list prints through List's toString, and toIndentedString pushes any line
    // breaks in its entries four spaces in.
    sb.append("    ressources: ").append(toIndentedString(ressources)).append("\n");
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

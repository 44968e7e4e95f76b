/*
 * Gson-mapped request body passed to MissionsApi.getNextMissions, holding an optional patient key
 * and an optional list of ParcoursIdProxy entries. The list can be set whole or grown one item at
 * a time with addParcoursIdListItem, which creates an ArrayList on first use. equals, hashCode and
 * toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetNextMissionRequestProxy {
  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  /**
   * Nested object serialized under the JSON key "clePatient", with its own patientId and domainKey
   * fields written inside it.
   */
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;

  public static final String SERIALIZED_NAME_PARCOURS_ID_LIST = "parcoursIdList";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID_LIST)
  private List<ParcoursIdProxy> parcoursIdList;

  public GetNextMissionRequestProxy clePatient(ClePatientProxy clePatient) {

    this.clePatient = clePatient;
    return this;
  }

  /**
   * Get clePatient
   * @return clePatient
   **/
  @Nullable
  public ClePatientProxy getClePatient() {
    return clePatient;
  }

  public void setClePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
  }


  public GetNextMissionRequestProxy parcoursIdList(List<ParcoursIdProxy> parcoursIdList) {

    // Stores the caller's list by reference, so a later addParcoursIdListItem appends into that
    // list. If the list is unmodifiable, the add throws UnsupportedOperationException.
    this.parcoursIdList = parcoursIdList;
    return this;
  }

  public GetNextMissionRequestProxy addParcoursIdListItem(ParcoursIdProxy parcoursIdListItem) {
    // Example: on a new request, two addParcoursIdListItem calls create the list once and leave it
    // holding two entries in call order.
    if (this.parcoursIdList == null) {
      this.parcoursIdList = new ArrayList<>();
    }
    this.parcoursIdList.add(parcoursIdListItem);
    return this;
  }

  /**
   * Optionnel. Liste des parcours à rechercher.
   * @return parcoursIdList
   **/
  @Nullable
  public List<ParcoursIdProxy> getParcoursIdList() {
    return parcoursIdList;
  }

  public void setParcoursIdList(List<ParcoursIdProxy> parcoursIdList) {
    this.parcoursIdList = parcoursIdList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetNextMissionRequestProxy getNextMissionRequest = (GetNextMissionRequestProxy) o;
    // Uses ClePatientProxy.equals, which in turn compares the nested domain key, so equality runs
    // down the whole object tree.
    return Objects.equals(this.clePatient, getNextMissionRequest.clePatient) &&
        Objects.equals(this.parcoursIdList, getNextMissionRequest.parcoursIdList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clePatient, parcoursIdList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetNextMissionRequestProxy {\n");

    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    parcoursIdList: ").append(toIndentedString(parcoursIdList)).append("\n");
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

/*
 * Gathers three independent lists of id strings, for parcours, patients and records, sent by Gson
 * under the keys in the SERIALIZED_NAME constants. Each list starts null and can be set whole or
 * grown one id at a time. equals, hashCode and toString cover all three lists in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchDeletedEntriesRequest {

  public static final String SERIALIZED_NAME_ID_PARCOURS_LIST = "idParcoursList";

  public static final String SERIALIZED_NAME_ID_PATIENT_LIST  = "idPatientList";

  public static final String SERIALIZED_NAME_ID_RECORD_LIST   = "idRecordList";

  /**
   * All three lists begin null, so any list never touched stays null and differs from an empty
   * list under equals.
   */
  @SerializedName(SERIALIZED_NAME_ID_PARCOURS_LIST)
  private List<String> idParcoursList = null;

  @SerializedName(SERIALIZED_NAME_ID_PATIENT_LIST)
  private List<String> idPatientList = null;

  @SerializedName(SERIALIZED_NAME_ID_RECORD_LIST)
  private List<String> idRecordList = null;

  public SearchDeletedEntriesRequest idParcoursList(List<String> idParcoursList) {

    this.idParcoursList = idParcoursList;
    return this;
  }

  /**
   * Creates the ArrayList when it is absent, then appends. The three lists are separate, so an id
   * added here does not appear in the patient or record list.
   */
  public SearchDeletedEntriesRequest addIdParcoursListItem(String idParcoursListItem) {
    if (this.idParcoursList == null) {
      this.idParcoursList = new ArrayList<>();
    }
    this.idParcoursList.add(idParcoursListItem);
    return this;
  }

  @Nullable
  public List<String> getIdParcoursList() {
    return idParcoursList;
  }

  public void setIdParcoursList(List<String> idParcoursList) {
    this.idParcoursList = idParcoursList;
  }


  public SearchDeletedEntriesRequest idPatientList(List<String> idPatientList) {

    this.idPatientList = idPatientList;
    return this;
  }

  /**
   * First call creates the list and later calls append in order, with duplicates kept.
   */
  public SearchDeletedEntriesRequest addIdPatientListItem(String idPatientListItem) {
    if (this.idPatientList == null) {
      this.idPatientList = new ArrayList<>();
    }
    this.idPatientList.add(idPatientListItem);
    return this;
  }

  @Nullable
  public List<String> getIdPatientList() {
    return idPatientList;
  }

  public void setIdPatientList(List<String> idPatientList) {
    this.idPatientList = idPatientList;
  }


  public SearchDeletedEntriesRequest idRecordList(List<String> idRecordList) {

    this.idRecordList = idRecordList;
    return this;
  }

  /**
   * Appends to the record list, creating it first when null. If the list was handed in through
   * idRecordList or setIdRecordList, the id is added to that caller-owned list.
   */
  public SearchDeletedEntriesRequest addIdRecordListItem(String idRecordListItem) {
    if (this.idRecordList == null) {
      this.idRecordList = new ArrayList<>();
    }
    this.idRecordList.add(idRecordListItem);
    return this;
  }

  @Nullable
  public List<String> getIdRecordList() {
    return idRecordList;
  }

  public void setIdRecordList(List<String> idRecordList) {
    this.idRecordList = idRecordList;
  }


  /**
   * Compares the three lists in order, element by element, so requests holding the same ids in a
   * different order are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchDeletedEntriesRequest searchDeletedEntriesRequest = (SearchDeletedEntriesRequest) o;
    return Objects.equals(this.idParcoursList, searchDeletedEntriesRequest.idParcoursList)
        && Objects.equals(this.idPatientList, searchDeletedEntriesRequest.idPatientList)
        && Objects.equals(this.idRecordList, searchDeletedEntriesRequest.idRecordList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idParcoursList, idPatientList, idRecordList);
  }

  /**
   * With idRecordList holding r1 and the other two unset, the three lines read idParcoursList:
   * null, idPatientList: null and idRecordList: [r1].
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchDeletedEntriesRequest {\n");
    sb.append("    idParcoursList: ").append(toIndentedString(idParcoursList)).append("\n");
    sb.append("    idPatientList: ").append(toIndentedString(idPatientList)).append("\n");
    sb.append("    idRecordList: ").append(toIndentedString(idRecordList)).append("\n");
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

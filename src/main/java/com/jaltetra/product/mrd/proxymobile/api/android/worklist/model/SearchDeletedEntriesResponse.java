/*
 * Holds a response in which idParcoursList and idPatientList are single strings while idRecordList
 * is a list of strings, each mapped by Gson to the same JSON keys as in
 * SearchDeletedEntriesRequest. Only idRecordList has an add method, which creates the list on
 * first use; the two string fields are set whole. equals, hashCode and toString take the three
 * fields in declared order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchDeletedEntriesResponse {

  public static final String SERIALIZED_NAME_ID_PARCOURS_LIST = "idParcoursList";

  public static final String SERIALIZED_NAME_ID_PATIENT_LIST  = "idPatientList";

  public static final String SERIALIZED_NAME_ID_RECORD_LIST   = "idRecordList";

  /**
   * Unlike idRecordList, this field is a single String with no add method, so it is set only
   * through idParcoursList or setIdParcoursList.
   */
  @SerializedName(SERIALIZED_NAME_ID_PARCOURS_LIST)
  private String idParcoursList;

  @SerializedName(SERIALIZED_NAME_ID_PATIENT_LIST)
  private String idPatientList;

  @SerializedName(SERIALIZED_NAME_ID_RECORD_LIST)
  private List<String> idRecordList = null;

  public SearchDeletedEntriesResponse idParcoursList(String idParcoursList) {

    this.idParcoursList = idParcoursList;
    return this;
  }

  @Nullable
  public String getIdParcoursList() {
    return idParcoursList;
  }

  public void setIdParcoursList(String idParcoursList) {
    this.idParcoursList = idParcoursList;
  }


  public SearchDeletedEntriesResponse idPatientList(String idPatientList) {

    this.idPatientList = idPatientList;
    return this;
  }

  @Nullable
  public String getIdPatientList() {
    return idPatientList;
  }

  public void setIdPatientList(String idPatientList) {
    this.idPatientList = idPatientList;
  }


  public SearchDeletedEntriesResponse idRecordList(List<String> idRecordList) {

    this.idRecordList = idRecordList;
    return this;
  }

  /**
   * Lazily creates an ArrayList and appends, so adding r1 and then r2 leaves [r1, r2], and
   * repeating an id keeps both copies.
   */
  public SearchDeletedEntriesResponse addIdRecordListItem(String idRecordListItem) {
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
   * Strings compare by content and the list in order, so two responses with the same record ids in
   * a different order are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchDeletedEntriesResponse searchDeletedEntriesResponse = (SearchDeletedEntriesResponse) o;
    return Objects.equals(this.idParcoursList, searchDeletedEntriesResponse.idParcoursList)
        && Objects.equals(this.idPatientList, searchDeletedEntriesResponse.idPatientList)
        && Objects.equals(this.idRecordList, searchDeletedEntriesResponse.idRecordList);
  }

  /**
   * Uses the same three fields as equals, so equal responses hash alike. Mutating idRecordList
   * after storing the instance in a HashSet changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idParcoursList, idPatientList, idRecordList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchDeletedEntriesResponse {\n");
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

/*
 * Gson-mapped request body passed to MissionsApi.getRandomMission. It combines an optional patient
 * key, an optional list of ParcoursIdProxy entries and an optional SearchMissionParamsProxy under
 * "paramsRequest". Its shape is that of GetNextMissionRequestProxy plus this third field, and it
 * is filled by chaining fluent methods or addParcoursIdListItem before being sent. equals,
 * hashCode and toString each cover all three fields and delegate to the nested objects' own
 * methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetRandomMissionRequestProxy {
  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;

  public static final String SERIALIZED_NAME_PARCOURS_ID_LIST = "parcoursIdList";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID_LIST)
  private List<ParcoursIdProxy> parcoursIdList;

  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
  /**
   * Stored as given, not copied. Its own fields are serialized nested under the "paramsRequest"
   * key.
   */
  @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
  private SearchMissionParamsProxy paramsRequest;

  public GetRandomMissionRequestProxy clePatient(ClePatientProxy clePatient) {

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


  public GetRandomMissionRequestProxy parcoursIdList(List<ParcoursIdProxy> parcoursIdList) {

    this.parcoursIdList = parcoursIdList;
    return this;
  }

  public GetRandomMissionRequestProxy addParcoursIdListItem(ParcoursIdProxy parcoursIdListItem) {
    // Creates the list only when it is null. After parcoursIdList(existing), the item goes into
    // the caller's list, while on a new object it starts a fresh ArrayList.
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


  public GetRandomMissionRequestProxy paramsRequest(SearchMissionParamsProxy paramsRequest) {

    this.paramsRequest = paramsRequest;
    return this;
  }

  /**
   * Get paramsRequest
   * @return paramsRequest
   **/
  @Nullable
  public SearchMissionParamsProxy getParamsRequest() {
    return paramsRequest;
  }

  public void setParamsRequest(SearchMissionParamsProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps equality symmetric: a subclass instance never equals a
    // GetRandomMissionRequestProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRandomMissionRequestProxy getRandomMissionRequest = (GetRandomMissionRequestProxy) o;
    return Objects.equals(this.clePatient, getRandomMissionRequest.clePatient) &&
        Objects.equals(this.parcoursIdList, getRandomMissionRequest.parcoursIdList) &&
        Objects.equals(this.paramsRequest, getRandomMissionRequest.paramsRequest);
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares. Changing a nested object after this request is
    // placed in a HashSet changes this value as well.
    return Objects.hash(clePatient, parcoursIdList, paramsRequest);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRandomMissionRequestProxy {\n");

    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    parcoursIdList: ").append(toIndentedString(parcoursIdList)).append("\n");
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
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
    // Multi-line nested output, such as a ClePatientProxy's toString, gets four extra spaces on
    // each inner line, which keeps it inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

  
}

/*
 * Groups a list of Long ids under parcoursIds with one Long patientId, which Gson serializes
 * through the @SerializedName keys. DPOAThemeSearchRequestProxy nests this object under its own
 * parcoursIds key. The list can be set whole or grown one id at a time, and equals, hashCode and
 * toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ListParcoursIdProxy {

  public static final String SERIALIZED_NAME_PARCOURS_IDS = "parcoursIds";

  public static final String SERIALIZED_NAME_PATIENT_ID   = "patientId";

  /**
   * Null until it is set or added to. With Gson's default settings a null list is omitted, while
   * an empty list is sent as [].
   */
  @SerializedName(SERIALIZED_NAME_PARCOURS_IDS)
  private List<Long> parcoursIds = null;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public ListParcoursIdProxy parcoursIds(List<Long> parcoursIds) {

    this.parcoursIds = parcoursIds;
    return this;
  }

  /**
   * Creates an ArrayList on the first add. Ids keep their insertion order and repeated ones stay,
   * so adding 4, 4, 9 sends [4,4,9].
   */
  public ListParcoursIdProxy addParcoursIdsItem(Long parcoursIdsItem) {
    if (this.parcoursIds == null) {
      this.parcoursIds = new ArrayList<>();
    }
    this.parcoursIds.add(parcoursIdsItem);
    return this;
  }

  @Nullable
  public List<Long> getParcoursIds() {
    return parcoursIds;
  }

  public void setParcoursIds(List<Long> parcoursIds) {
    this.parcoursIds = parcoursIds;
  }


  public ListParcoursIdProxy patientId(Long patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListParcoursIdProxy listParcoursIdProxy = (ListParcoursIdProxy) o;
    // The id lists compare in order, so [1, 2] and [2, 1] make two objects unequal even when
    // patientId matches.
    return Objects.equals(this.parcoursIds, listParcoursIdProxy.parcoursIds)
        && Objects.equals(this.patientId, listParcoursIdProxy.patientId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parcoursIds, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListParcoursIdProxy {\n");
    sb.append("    parcoursIds: ").append(toIndentedString(parcoursIds)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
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

/*
 * Pairs an object of type ProfessionnalCorrespondanceProxy with one of type
 * GroupeCorrespondanceMessageStateProxy, exchanged under the JSON keys "pro" and "groupCorres".
 * Both are held by reference and set through chaining methods or setters. They are compared,
 * hashed and printed by delegating to their own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class CorrespondanceUpdateMessageStateRequest {

  public static final String SERIALIZED_NAME_PRO = "pro";

  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  public static final String SERIALIZED_NAME_GROUP_CORRES = "groupCorres";

  @SerializedName(SERIALIZED_NAME_GROUP_CORRES)
  private GroupeCorrespondanceMessageStateProxy groupCorres;

  public CorrespondanceUpdateMessageStateRequest() {
  }

  public CorrespondanceUpdateMessageStateRequest pro(ProfessionnalCorrespondanceProxy pro) {

    // Stores the passed reference, not a copy, so later changes to that object show up through
    // this request.
    this.pro = pro;
    return this;
  }

  /**
   * Get pro
   *
   * @return pro
  */

  @Nonnull
  public ProfessionnalCorrespondanceProxy getPro() {
    // Returns the stored reference as is. A newly constructed instance holds null here until
    // pro(...) or setPro(...) has been called.
    return pro;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }

  public CorrespondanceUpdateMessageStateRequest groupCorres(GroupeCorrespondanceMessageStateProxy groupCorres) {

    this.groupCorres = groupCorres;
    return this;
  }

  /**
   * Get groupCorres
   *
   * @return groupCorres
  */

  @Nonnull
  public GroupeCorrespondanceMessageStateProxy getGroupCorres() {
    // This also returns null until groupCorres(...) or setGroupCorres(...) has run.
    return groupCorres;
  }

  public void setGroupCorres(GroupeCorrespondanceMessageStateProxy groupCorres) {
    this.groupCorres = groupCorres;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceUpdateMessageStateRequest correspondanceUpdateMessageStateRequest = (CorrespondanceUpdateMessageStateRequest) o;
    // Equality needs both parts equal under their own equals, and two null parts count as equal.
    // Two freshly constructed requests are therefore equal and share the hash of
    // Objects.hash(null, null).
    return Objects.equals(this.pro, correspondanceUpdateMessageStateRequest.pro) &&
        Objects.equals(this.groupCorres, correspondanceUpdateMessageStateRequest.groupCorres);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pro, groupCorres);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceUpdateMessageStateRequest {\n");
    sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
    sb.append("    groupCorres: ").append(toIndentedString(groupCorres)).append("\n");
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
    // A nested object's multi-line text is shifted four spaces per line, so it sits under "pro:"
    // or "groupCorres:" rather than at the left margin.
    return o.toString().replace("\n", "\n    ");
  }

}

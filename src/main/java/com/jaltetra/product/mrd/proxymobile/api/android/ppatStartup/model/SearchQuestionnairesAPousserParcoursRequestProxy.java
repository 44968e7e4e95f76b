/*
 * Wraps a list of RechercheQuestionnaireAPousserProxy pairs as the single JSON field
 * idParcoursNumeroVersionList, which Gson maps through @SerializedName. The list starts null, so
 * the getter returns null rather than an empty list until a list is assigned or an item is added.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchQuestionnairesAPousserParcoursRequestProxy {
  public static final String SERIALIZED_NAME_ID_PARCOURS_NUMERO_VERSION_LIST = "idParcoursNumeroVersionList";
  @SerializedName("idParcoursNumeroVersionList")
  private List<RechercheQuestionnaireAPousserProxy> idParcoursNumeroVersionList = null;


  /**
   * Stores the caller's list reference without copying it, so later changes to that list,
   * including those made through addIdParcoursNumeroVersionListItem, show up on both sides.
   */
  public SearchQuestionnairesAPousserParcoursRequestProxy idParcoursNumeroVersionList(List<RechercheQuestionnaireAPousserProxy> idParcoursNumeroVersionList) {
    this.idParcoursNumeroVersionList = idParcoursNumeroVersionList;
    return this;
  }

  /**
   * Creates an ArrayList on first use while the field is null, then appends, so two calls on a
   * fresh request leave a two-element list. If a caller's list was stored earlier, the item is
   * appended to that list.
   */
  public SearchQuestionnairesAPousserParcoursRequestProxy addIdParcoursNumeroVersionListItem(RechercheQuestionnaireAPousserProxy idParcoursNumeroVersionListItem) {
    if (this.idParcoursNumeroVersionList == null) {
      this.idParcoursNumeroVersionList = new ArrayList<>();
    }
    this.idParcoursNumeroVersionList.add(idParcoursNumeroVersionListItem);
    return this;
  }

   /**
   * Get idParcoursNumeroVersionList
   * @return idParcoursNumeroVersionList
  **/
  public @javax.annotation.Nullable List<RechercheQuestionnaireAPousserProxy> getIdParcoursNumeroVersionList() {
    return idParcoursNumeroVersionList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchQuestionnairesAPousserParcoursRequestProxy searchQuestionnairesAPousserParcoursRequest = (SearchQuestionnairesAPousserParcoursRequestProxy) o;
    // Delegates to List.equals, so two requests match only when their lists hold equal items in
    // the same order, and two null lists also match.
    return Objects.equals(this.idParcoursNumeroVersionList, searchQuestionnairesAPousserParcoursRequest.idParcoursNumeroVersionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idParcoursNumeroVersionList);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchQuestionnairesAPousserParcoursRequestProxy {\n");
    sb.append("    idParcoursNumeroVersionList: ").append(toIndentedString(idParcoursNumeroVersionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public void setIdParcoursNumeroVersionList(List<RechercheQuestionnaireAPousserProxy> idParcoursNumeroVersionList) {
    this.idParcoursNumeroVersionList = idParcoursNumeroVersionList;
  }
}

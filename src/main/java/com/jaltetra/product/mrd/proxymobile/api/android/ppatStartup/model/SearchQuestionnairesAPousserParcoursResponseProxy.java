/*
 * Wraps the list of QuestionnaireAPousserProxy entries carried under the JSON key
 * questionnairesAPousserList, which Gson maps through @SerializedName. The field starts null and
 * stays null until a list is assigned or an item is added, so callers must check the getter's
 * result before iterating.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchQuestionnairesAPousserParcoursResponseProxy {
  public static final String SERIALIZED_NAME_QUESTIONNAIRES_A_POUSSER_LIST = "questionnairesAPousserList";
  @SerializedName("questionnairesAPousserList")
  private List<QuestionnaireAPousserProxy> questionnairesAPousserList = null;


  public SearchQuestionnairesAPousserParcoursResponseProxy questionnairesAPousserList(List<QuestionnaireAPousserProxy> questionnairesAPousserList) {
    this.questionnairesAPousserList = questionnairesAPousserList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so adding works on a fresh object; if a list was
   * supplied through the chained or void setter, the item goes into that same list object.
   */
  public SearchQuestionnairesAPousserParcoursResponseProxy addQuestionnairesAPousserListItem(QuestionnaireAPousserProxy questionnairesAPousserListItem) {
    if (this.questionnairesAPousserList == null) {
      this.questionnairesAPousserList = new ArrayList<>();
    }
    this.questionnairesAPousserList.add(questionnairesAPousserListItem);
    return this;
  }

   /**
   * Get questionnairesAPousserList
   * @return questionnairesAPousserList
  **/
  public @javax.annotation.Nullable List<QuestionnaireAPousserProxy> getQuestionnairesAPousserList() {
    // Returns the stored list itself, so changes made through it alter this object and its equals
    // and hashCode results.
    return questionnairesAPousserList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchQuestionnairesAPousserParcoursResponseProxy searchQuestionnairesAPousserParcoursResponse = (SearchQuestionnairesAPousserParcoursResponseProxy) o;
    // Compares through List.equals, so order matters and an empty list is not equal to a null one.
    return Objects.equals(this.questionnairesAPousserList, searchQuestionnairesAPousserParcoursResponse.questionnairesAPousserList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(questionnairesAPousserList);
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
    sb.append("class SearchQuestionnairesAPousserParcoursResponseProxy {\n");
    sb.append("    questionnairesAPousserList: ").append(toIndentedString(questionnairesAPousserList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public void setQuestionnairesAPousserList(List<QuestionnaireAPousserProxy> questionnairesAPousserList) {
    this.questionnairesAPousserList = questionnairesAPousserList;
  }
}

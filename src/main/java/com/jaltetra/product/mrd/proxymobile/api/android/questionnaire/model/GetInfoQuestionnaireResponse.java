package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/** Type: Objet 
 * Réponse à une demande liste d’information détaillées sur les questionnaires
 */
public class GetInfoQuestionnaireResponse {
  public static final String SERIALIZED_NAME_LST_CONTENT = "lstContent";
  @SerializedName(SERIALIZED_NAME_LST_CONTENT)
  private List<GetInfoQuestionnaireContent> lstContent = null;


  public GetInfoQuestionnaireResponse lstContent(List<GetInfoQuestionnaireContent> lstContent) {
    this.lstContent = lstContent;
    return this;
  }

  /**
   * Creates the list on the first add. Later items are appended in call order.
   */
  public GetInfoQuestionnaireResponse addLstContentItem(GetInfoQuestionnaireContent lstContentItem) {
    if (this.lstContent == null) {
      this.lstContent = new ArrayList<>();
    }
    this.lstContent.add(lstContentItem);
    return this;
  }

   /**
   * Corps de la réponse à une demande liste d’information détaillées sur les
   * questionnaires
   * @return lstContent
  **/
  @Nullable
  public List<GetInfoQuestionnaireContent> getLstContent() {
    return lstContent;
  }

  public void setLstContent(List<GetInfoQuestionnaireContent> lstContent) {
    this.lstContent = lstContent;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetInfoQuestionnaireResponse getInfoQuestionnaireResponse = (GetInfoQuestionnaireResponse) o;
    // Delegates element by element to GetInfoQuestionnaireContent.equals, so order matters.
    return Objects.equals(this.lstContent, getInfoQuestionnaireResponse.lstContent);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. The hash changes whenever the list contents change.
    return Objects.hash(lstContent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetInfoQuestionnaireResponse {\n");
    sb.append("    lstContent: ").append(toIndentedString(lstContent)).append("\n");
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
    // Each nested GetInfoQuestionnaireContent block is shifted four more spaces, which keeps it
    // visually inside this object.
    return o.toString().replace("\n", "\n    ");
  }
}

/*
 * Holds the questionnaire-module settings carried as JSON: ten text values and two lists of nested
 * items. Gson maps each private field to the key in its SERIALIZED_NAME constant. Callers fill an
 * instance through the chaining methods, which return this, or through the setters, and read it
 * back through the getters, which may return null. The two lists have add...Item methods that
 * create an ArrayList on first use. equals, hashCode and toString go over all twelve fields in the
 * same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ModuleQuestionnaireJson   {
  /**
   * The string is the exact JSON key Gson uses for the field below, so changing it changes the
   * wire format while the Java name stays the same.
   */
  public static final String SERIALIZED_NAME_URLTEMPLATE_FORM = "urltemplateForm";
  @SerializedName(SERIALIZED_NAME_URLTEMPLATE_FORM)
  private String urltemplateForm;

  /**
   * Colour values are kept as raw strings. Nothing here parses or checks their format, so a bad
   * value only shows up wherever they are used.
   */
  public static final String SERIALIZED_NAME_MAIN_COLOR = "mainColor";
  @SerializedName(SERIALIZED_NAME_MAIN_COLOR)
  private String mainColor;

  public static final String SERIALIZED_NAME_BUTTON_COLOR = "buttonColor";
  @SerializedName(SERIALIZED_NAME_BUTTON_COLOR)
  private String buttonColor;

  public static final String SERIALIZED_NAME_DEFAULT_INPUT_INDICATION_TEXT = "defaultInputIndicationText";
  @SerializedName(SERIALIZED_NAME_DEFAULT_INPUT_INDICATION_TEXT)
  private String defaultInputIndicationText;

  public static final String SERIALIZED_NAME_DEFAULT_SEND_BUTTON_TEXT = "defaultSendButtonText";
  @SerializedName(SERIALIZED_NAME_DEFAULT_SEND_BUTTON_TEXT)
  private String defaultSendButtonText;

  public static final String SERIALIZED_NAME_DEFAULT_SAVE_BUTTON_TEXT = "defaultSaveButtonText";
  @SerializedName(SERIALIZED_NAME_DEFAULT_SAVE_BUTTON_TEXT)
  private String defaultSaveButtonText;

  public static final String SERIALIZED_NAME_DEFAULT_NEXT_BUTTON_TEXT = "defaultNextButtonText";
  @SerializedName(SERIALIZED_NAME_DEFAULT_NEXT_BUTTON_TEXT)
  private String defaultNextButtonText;

  public static final String SERIALIZED_NAME_PAGE_FIRST_NAME = "pageFirstName";
  @SerializedName(SERIALIZED_NAME_PAGE_FIRST_NAME)
  private String pageFirstName;

  public static final String SERIALIZED_NAME_PAGE_EVALUATION_NAME = "pageEvaluationName";
  @SerializedName(SERIALIZED_NAME_PAGE_EVALUATION_NAME)
  private String pageEvaluationName;

  public static final String SERIALIZED_NAME_COMMENT_EVALUATION_NAME = "commentEvaluationName";
  @SerializedName(SERIALIZED_NAME_COMMENT_EVALUATION_NAME)
  private String commentEvaluationName;

  /**
   * The list starts as null, not empty. It stays null until a payload with this key is parsed, the
   * list is set, or addEvaluationColorTextItem is first called.
   */
  public static final String SERIALIZED_NAME_EVALUATION_COLOR_TEXT = "evaluationColorText";
  @SerializedName(SERIALIZED_NAME_EVALUATION_COLOR_TEXT)
  private List<EvaluationColorText> evaluationColorText;

  public static final String SERIALIZED_NAME_CONNECTED_OBJECT = "connectedObject";
  @SerializedName(SERIALIZED_NAME_CONNECTED_OBJECT)
  private List<ConnectedObjet> connectedObject;

  public ModuleQuestionnaireJson urltemplateForm(String urltemplateForm) {
    
    
    this.urltemplateForm = urltemplateForm;
    return this;
  }

   /**
   * Get urltemplateForm
   * @return urltemplateForm
  **/
  @Nullable
  public String getUrltemplateForm() {
    return urltemplateForm;
  }

  public void setUrltemplateForm(String urltemplateForm) {
    this.urltemplateForm = urltemplateForm;
  }

  public ModuleQuestionnaireJson mainColor(String mainColor) {
    
    
    this.mainColor = mainColor;
    return this;
  }

   /**
   * Get mainColor
   * @return mainColor
  **/
  @Nullable
  public String getMainColor() {
    return mainColor;
  }

  public void setMainColor(String mainColor) {
    this.mainColor = mainColor;
  }

  public ModuleQuestionnaireJson buttonColor(String buttonColor) {
    
    
    this.buttonColor = buttonColor;
    return this;
  }

   /**
   * Get buttonColor
   * @return buttonColor
  **/
  @Nullable
  public String getButtonColor() {
    return buttonColor;
  }

  public void setButtonColor(String buttonColor) {
    this.buttonColor = buttonColor;
  }

  public ModuleQuestionnaireJson defaultInputIndicationText(String defaultInputIndicationText) {
    
    
    this.defaultInputIndicationText = defaultInputIndicationText;
    return this;
  }

   /**
   * Get defaultInputIndicationText
   * @return defaultInputIndicationText
  **/
  @Nullable
  public String getDefaultInputIndicationText() {
    return defaultInputIndicationText;
  }

  public void setDefaultInputIndicationText(String defaultInputIndicationText) {
    this.defaultInputIndicationText = defaultInputIndicationText;
  }

  public ModuleQuestionnaireJson defaultSendButtonText(String defaultSendButtonText) {
    
    
    this.defaultSendButtonText = defaultSendButtonText;
    return this;
  }

   /**
   * Get defaultSendButtonText
   * @return defaultSendButtonText
  **/
  @Nullable
  public String getDefaultSendButtonText() {
    return defaultSendButtonText;
  }

  public void setDefaultSendButtonText(String defaultSendButtonText) {
    this.defaultSendButtonText = defaultSendButtonText;
  }

  public ModuleQuestionnaireJson defaultSaveButtonText(String defaultSaveButtonText) {
    
    
    this.defaultSaveButtonText = defaultSaveButtonText;
    return this;
  }

   /**
   * Get defaultSaveButtonText
   * @return defaultSaveButtonText
  **/
  @Nullable
  public String getDefaultSaveButtonText() {
    return defaultSaveButtonText;
  }

  public void setDefaultSaveButtonText(String defaultSaveButtonText) {
    this.defaultSaveButtonText = defaultSaveButtonText;
  }

  public ModuleQuestionnaireJson defaultNextButtonText(String defaultNextButtonText) {
    
    
    this.defaultNextButtonText = defaultNextButtonText;
    return this;
  }

   /**
   * Get defaultNextButtonText
   * @return defaultNextButtonText
  **/
  @Nullable
  public String getDefaultNextButtonText() {
    return defaultNextButtonText;
  }

  public void setDefaultNextButtonText(String defaultNextButtonText) {
    this.defaultNextButtonText = defaultNextButtonText;
  }

  public ModuleQuestionnaireJson pageFirstName(String pageFirstName) {
    
    
    this.pageFirstName = pageFirstName;
    return this;
  }

   /**
   * Get pageFirstName
   * @return pageFirstName
  **/
  @Nullable
  public String getPageFirstName() {
    return pageFirstName;
  }

  public void setPageFirstName(String pageFirstName) {
    this.pageFirstName = pageFirstName;
  }

  public ModuleQuestionnaireJson pageEvaluationName(String pageEvaluationName) {
    
    
    this.pageEvaluationName = pageEvaluationName;
    return this;
  }

   /**
   * Get pageEvaluationName
   * @return pageEvaluationName
  **/
  @Nullable
  public String getPageEvaluationName() {
    return pageEvaluationName;
  }

  public void setPageEvaluationName(String pageEvaluationName) {
    this.pageEvaluationName = pageEvaluationName;
  }

  public ModuleQuestionnaireJson commentEvaluationName(String commentEvaluationName) {
    
    
    this.commentEvaluationName = commentEvaluationName;
    return this;
  }

   /**
   * Get commentEvaluationName
   * @return commentEvaluationName
  **/
  @Nullable
  public String getCommentEvaluationName() {
    return commentEvaluationName;
  }

  public void setCommentEvaluationName(String commentEvaluationName) {
    this.commentEvaluationName = commentEvaluationName;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes to that list show
   * through this object, and this object's adds show through the caller's list.
   */
  public ModuleQuestionnaireJson evaluationColorText(List<EvaluationColorText> evaluationColorText) {
    
    
    this.evaluationColorText = evaluationColorText;
    return this;
  }

  /**
   * Appends one item and returns this, so items can be chained. After two calls on a new instance,
   * the list holds those two items in call order.
   */
  public ModuleQuestionnaireJson addEvaluationColorTextItem(EvaluationColorText evaluationColorTextItem) {
    // Lazy creation lets the first add work on a new or parsed instance that has no list yet,
    // instead of throwing NullPointerException.
    if (this.evaluationColorText == null) {
      this.evaluationColorText = new ArrayList<>();
    }
    // The item goes into whatever list the field holds, including one passed in earlier. If that
    // list does not support add, this call fails. A null item is appended as a null element.
    this.evaluationColorText.add(evaluationColorTextItem);
    return this;
  }

   /**
   * Get evaluationColorText
   * @return evaluationColorText
  **/
  @Nullable
  public List<EvaluationColorText> getEvaluationColorText() {
    // Returns the stored list itself, so a caller that changes it changes this object, and its
    // contents count in equals and hashCode.
    return evaluationColorText;
  }

  public void setEvaluationColorText(List<EvaluationColorText> evaluationColorText) {
    this.evaluationColorText = evaluationColorText;
  }

  public ModuleQuestionnaireJson connectedObject(List<ConnectedObjet> connectedObject) {
    
    
    this.connectedObject = connectedObject;
    return this;
  }

  /**
   * Works like addEvaluationColorTextItem: it creates an ArrayList if the field is null, then
   * appends the item and returns this.
   */
  public ModuleQuestionnaireJson addConnectedObjectItem(ConnectedObjet connectedObjectItem) {
    if (this.connectedObject == null) {
      this.connectedObject = new ArrayList<>();
    }
    this.connectedObject.add(connectedObjectItem);
    return this;
  }

   /**
   * Get connectedObject
   * @return connectedObject
  **/
  @Nullable
  public List<ConnectedObjet> getConnectedObject() {
    return connectedObject;
  }

  public void setConnectedObject(List<ConnectedObjet> connectedObject) {
    this.connectedObject = connectedObject;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals this type, even when every field
    // matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleQuestionnaireJson moduleQuestionnaireJson = (ModuleQuestionnaireJson) o;
    // The string fields are compared by value, with null equal to null. The two lists are compared
    // through List.equals, which needs the same elements in the same order, judged by the element
    // types' own equals.
    return Objects.equals(this.urltemplateForm, moduleQuestionnaireJson.urltemplateForm) &&
        Objects.equals(this.mainColor, moduleQuestionnaireJson.mainColor) &&
        Objects.equals(this.buttonColor, moduleQuestionnaireJson.buttonColor) &&
        Objects.equals(this.defaultInputIndicationText, moduleQuestionnaireJson.defaultInputIndicationText) &&
        Objects.equals(this.defaultSendButtonText, moduleQuestionnaireJson.defaultSendButtonText) &&
        Objects.equals(this.defaultSaveButtonText, moduleQuestionnaireJson.defaultSaveButtonText) &&
        Objects.equals(this.defaultNextButtonText, moduleQuestionnaireJson.defaultNextButtonText) &&
        Objects.equals(this.pageFirstName, moduleQuestionnaireJson.pageFirstName) &&
        Objects.equals(this.pageEvaluationName, moduleQuestionnaireJson.pageEvaluationName) &&
        Objects.equals(this.commentEvaluationName, moduleQuestionnaireJson.commentEvaluationName) &&
        Objects.equals(this.evaluationColorText, moduleQuestionnaireJson.evaluationColorText) &&
        Objects.equals(this.connectedObject, moduleQuestionnaireJson.connectedObject);
  }

  @Override
  public int hashCode() {
    // The hash includes both lists, so changing a list after putting this object in a HashSet or
    // using it as a HashMap key changes its hash, and lookups of that entry will miss.
    return Objects.hash(urltemplateForm, mainColor, buttonColor, defaultInputIndicationText, defaultSendButtonText, defaultSaveButtonText, defaultNextButtonText, pageFirstName, pageEvaluationName, commentEvaluationName, evaluationColorText, connectedObject);
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    // The header and footer lines bracket one line per field, in the same order as equals.
    sb.append("class ModuleQuestionnaireJson {\n");
    sb.append("    urltemplateForm: ").append(toIndentedString(urltemplateForm)).append("\n");
    sb.append("    mainColor: ").append(toIndentedString(mainColor)).append("\n");
    sb.append("    buttonColor: ").append(toIndentedString(buttonColor)).append("\n");
    sb.append("    defaultInputIndicationText: ").append(toIndentedString(defaultInputIndicationText)).append("\n");
    sb.append("    defaultSendButtonText: ").append(toIndentedString(defaultSendButtonText)).append("\n");
    sb.append("    defaultSaveButtonText: ").append(toIndentedString(defaultSaveButtonText)).append("\n");
    sb.append("    defaultNextButtonText: ").append(toIndentedString(defaultNextButtonText)).append("\n");
    sb.append("    pageFirstName: ").append(toIndentedString(pageFirstName)).append("\n");
    sb.append("    pageEvaluationName: ").append(toIndentedString(pageEvaluationName)).append("\n");
    sb.append("    commentEvaluationName: ").append(toIndentedString(commentEvaluationName)).append("\n");
    // A list prints through its own toString, and toIndentedString then indents any line breaks
    // that the elements' toString output contains.
    sb.append("    evaluationColorText: ").append(toIndentedString(evaluationColorText)).append("\n");
    sb.append("    connectedObject: ").append(toIndentedString(connectedObject)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null, so a list that was never set still shows as a line.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so nested multi-line output stays inside this
    // object's braces. For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}

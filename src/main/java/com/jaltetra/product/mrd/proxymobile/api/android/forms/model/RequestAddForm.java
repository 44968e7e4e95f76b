/*
 * Gson request body that FormApi.createForm sends. Six nullable strings map to fixed JSON keys and
 * can be filled fluently or through setters, and equals, hashCode and toString all work over the
 * same six fields. This class checks no field and requires none to be set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestAddForm {

  public static final String SERIALIZED_NAME_RECORD_ID_COVOTEM = "recordIdCovotem";

  public static final String SERIALIZED_NAME_PARENT_ID         = "parentId";

  public static final String SERIALIZED_NAME_FORM_ID           = "formId";

  public static final String SERIALIZED_NAME_FORM_NAME         = "formName";

  public static final String SERIALIZED_NAME_MODEL_KEY         = "modelKey";

  public static final String SERIALIZED_NAME_WORKFLOW_KEY      = "workflowKey";

  /**
   * With a Gson left at its defaults, such as the one JSON builds, a null field is omitted from
   * the body rather than written as null.
   */
  @SerializedName(SERIALIZED_NAME_RECORD_ID_COVOTEM)
  private String recordIdCovotem;

  @SerializedName(SERIALIZED_NAME_PARENT_ID)
  private String parentId;

  @SerializedName(SERIALIZED_NAME_FORM_ID)
  private String formId;

  @SerializedName(SERIALIZED_NAME_FORM_NAME)
  private String formName;

  @SerializedName(SERIALIZED_NAME_MODEL_KEY)
  private String modelKey;

  @SerializedName(SERIALIZED_NAME_WORKFLOW_KEY)
  private String workflowKey;

  /**
   * Returns this so a request can be built in one expression, e.g. new
   * RequestAddForm().formId(id).modelKey(key).
   */
  public RequestAddForm recordIdCovotem(String recordIdCovotem) {

    this.recordIdCovotem = recordIdCovotem;
    return this;
  }

  /**
   * Getters return the stored reference as is; null means the value was never set or was absent in
   * the decoded JSON.
   */
  @Nullable
  public String getRecordIdCovotem() {
    return recordIdCovotem;
  }

  /**
   * Plain setters mutate in place, so an instance held in a HashSet and then changed falls into a
   * different hash bucket.
   */
  public void setRecordIdCovotem(String recordIdCovotem) {
    this.recordIdCovotem = recordIdCovotem;
  }


  public RequestAddForm parentId(String parentId) {

    this.parentId = parentId;
    return this;
  }

  @Nullable
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public RequestAddForm formId(String formId) {

    this.formId = formId;
    return this;
  }

  @Nullable
  public String getFormId() {
    return formId;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }


  public RequestAddForm formName(String formName) {

    this.formName = formName;
    return this;
  }

  @Nullable
  public String getFormName() {
    return formName;
  }

  public void setFormName(String formName) {
    this.formName = formName;
  }


  public RequestAddForm modelKey(String modelKey) {

    this.modelKey = modelKey;
    return this;
  }

  @Nullable
  public String getModelKey() {
    return modelKey;
  }

  public void setModelKey(String modelKey) {
    this.modelKey = modelKey;
  }


  public RequestAddForm workflowKey(String workflowKey) {

    this.workflowKey = workflowKey;
    return this;
  }

  @Nullable
  public String getWorkflowKey() {
    return workflowKey;
  }

  public void setWorkflowKey(String workflowKey) {
    this.workflowKey = workflowKey;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares runtime classes, not instanceof, so a subclass instance never equals a
    // RequestAddForm even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestAddForm requestAddForm = (RequestAddForm) o;
    // Objects.equals treats two nulls as equal, so two empty requests compare equal.
    return Objects.equals(this.recordIdCovotem, requestAddForm.recordIdCovotem)
        && Objects.equals(this.parentId, requestAddForm.parentId)
        && Objects.equals(this.formId, requestAddForm.formId)
        && Objects.equals(this.formName, requestAddForm.formName)
        && Objects.equals(this.modelKey, requestAddForm.modelKey)
        && Objects.equals(this.workflowKey, requestAddForm.workflowKey);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields that equals compares, which keeps the equals and hashCode
    // contract.
    return Objects.hash(recordIdCovotem, parentId, formId, formName, modelKey, workflowKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestAddForm {\n");
    sb.append("    recordIdCovotem: ").append(toIndentedString(recordIdCovotem)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
    sb.append("    formName: ").append(toIndentedString(formName)).append("\n");
    sb.append("    modelKey: ").append(toIndentedString(modelKey)).append("\n");
    sb.append("    workflowKey: ").append(toIndentedString(workflowKey)).append("\n");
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
    // Worked case: a field holding x, newline, y renders as x, newline, four spaces, y, so the
    // continuation lines up with the field labels inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}

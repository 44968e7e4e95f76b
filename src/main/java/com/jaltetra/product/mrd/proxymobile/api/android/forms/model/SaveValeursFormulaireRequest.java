/*
 * Gson request body that FormApi.saveFormValues sends: four strings and one Long under fixed JSON
 * keys. The class stores dataBase64 as given and does no encoding or decoding, and dateEntryForm
 * is written as a plain JSON number. Every field is nullable, and equals, hashCode and toString
 * cover all five.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SaveValeursFormulaireRequest {

  public static final String SERIALIZED_NAME_RECORD_ID       = "recordId";

  public static final String SERIALIZED_NAME_FORM_NAME       = "formName";

  public static final String SERIALIZED_NAME_FILE_ID         = "fileId";

  public static final String SERIALIZED_NAME_DATA_BASE64     = "dataBase64";

  public static final String SERIALIZED_NAME_DATE_ENTRY_FORM = "dateEntryForm";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  @SerializedName(SERIALIZED_NAME_FORM_NAME)
  private String formName;

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private String fileId;

  @SerializedName(SERIALIZED_NAME_DATA_BASE64)
  private String dataBase64;

  /**
   * A boxed Long, so the date can be absent; with a default Gson a null value is left out of the
   * JSON rather than sent as 0.
   */
  @SerializedName(SERIALIZED_NAME_DATE_ENTRY_FORM)
  private Long dateEntryForm;

  public SaveValeursFormulaireRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public SaveValeursFormulaireRequest formName(String formName) {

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


  public SaveValeursFormulaireRequest fileId(String fileId) {

    this.fileId = fileId;
    return this;
  }

  @Nullable
  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }


  public SaveValeursFormulaireRequest dataBase64(String dataBase64) {

    this.dataBase64 = dataBase64;
    return this;
  }

  @Nullable
  public String getDataBase64() {
    return dataBase64;
  }

  public void setDataBase64(String dataBase64) {
    this.dataBase64 = dataBase64;
  }


  /**
   * Takes a boxed Long: a primitive long autoboxes, and null clears the date.
   */
  public SaveValeursFormulaireRequest dateEntryForm(Long dateEntryForm) {

    this.dateEntryForm = dateEntryForm;
    return this;
  }

  @Nullable
  public Long getDateEntryForm() {
    return dateEntryForm;
  }

  public void setDateEntryForm(Long dateEntryForm) {
    this.dateEntryForm = dateEntryForm;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance is never equal, because the runtime classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveValeursFormulaireRequest saveValeursFormulaireRequest = (SaveValeursFormulaireRequest) o;
    // Long values compare by value through Objects.equals, so two requests holding separate Long
    // objects for the same number are equal.
    return Objects.equals(this.recordId, saveValeursFormulaireRequest.recordId)
        && Objects.equals(this.formName, saveValeursFormulaireRequest.formName)
        && Objects.equals(this.fileId, saveValeursFormulaireRequest.fileId)
        && Objects.equals(this.dataBase64, saveValeursFormulaireRequest.dataBase64)
        && Objects.equals(this.dateEntryForm, saveValeursFormulaireRequest.dateEntryForm);
  }

  @Override
  public int hashCode() {
    // Five-field hash consistent with equals; a large dataBase64 string is hashed in full the
    // first time, after which String caches its hash.
    return Objects.hash(recordId, formName, fileId, dataBase64, dateEntryForm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveValeursFormulaireRequest {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    formName: ").append(toIndentedString(formName)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    // toString prints the whole dataBase64 text, so its output grows with the payload.
    sb.append("    dataBase64: ").append(toIndentedString(dataBase64)).append("\n");
    sb.append("    dateEntryForm: ").append(toIndentedString(dateEntryForm)).append("\n");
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

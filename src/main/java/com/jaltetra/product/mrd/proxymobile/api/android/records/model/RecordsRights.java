/*
 * Holds the permission flags sent for a folder as JSON through Gson, one nullable Boolean per
 * right, each with a constant that carries its JSON key. Each flag has a fluent setter that
 * returns this for chaining, a plain setter and an is-getter, and all three work directly on the
 * same field. A flag stays null when the JSON has no such key, so null means "not sent", not
 * false. equals and hashCode use all six flags, and toString prints them one per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The possible rights for the folders.
 */
public class RecordsRights {
  public static final String SERIALIZED_NAME_UPDATE_AND_REMOVE_RECIPIENTS = "updateAndRemoveRecipients";
  @SerializedName(SERIALIZED_NAME_UPDATE_AND_REMOVE_RECIPIENTS)
  private Boolean updateAndRemoveRecipients;

  public static final String SERIALIZED_NAME_SEE_AND_ADD_RECIPIENTS = "seeAndAddRecipients";
  @SerializedName(SERIALIZED_NAME_SEE_AND_ADD_RECIPIENTS)
  private Boolean seeAndAddRecipients;

  public static final String SERIALIZED_NAME_ADD_RECORD = "addRecord";
  @SerializedName(SERIALIZED_NAME_ADD_RECORD)
  private Boolean addRecord;

  public static final String SERIALIZED_NAME_REMOVE_RECORD = "removeRecord";
  @SerializedName(SERIALIZED_NAME_REMOVE_RECORD)
  private Boolean removeRecord;

  public static final String SERIALIZED_NAME_UPDATE_WORKFLOW_STEP = "updateWorkflowStep";
  @SerializedName(SERIALIZED_NAME_UPDATE_WORKFLOW_STEP)
  private Boolean updateWorkflowStep;

  public static final String SERIALIZED_NAME_UPDATE_RECIPIENT_CREATE_RECORD = "updateRecipientCreateRecord";
  @SerializedName(SERIALIZED_NAME_UPDATE_RECIPIENT_CREATE_RECORD)
  private Boolean updateRecipientCreateRecord;

  /**
   * Returns this so that setters can be chained, e.g. new
   * RecordsRights().addRecord(true).removeRecord(false) gives one object with two flags set and
   * four left null.
   */
  public RecordsRights updateAndRemoveRecipients(Boolean updateAndRemoveRecipients) {
    
    this.updateAndRemoveRecipients = updateAndRemoveRecipients;
    return this;
  }

   /**
   * Can the user edit/remove recipients?
   * @return updateAndRemoveRecipients
  **/
  @Nullable
  public Boolean isUpdateAndRemoveRecipients() {
    return updateAndRemoveRecipients;
  }


  /**
   * Has the same effect as the fluent method but returns nothing, in JavaBean setter form.
   */
  public void setUpdateAndRemoveRecipients(Boolean updateAndRemoveRecipients) {
    this.updateAndRemoveRecipients = updateAndRemoveRecipients;
  }


  public RecordsRights seeAndAddRecipients(Boolean seeAndAddRecipients) {
    
    this.seeAndAddRecipients = seeAndAddRecipients;
    return this;
  }

   /**
   * Can the user see and add recipients?
   * @return seeAndAddRecipients
  **/
  @Nullable
  public Boolean isSeeAndAddRecipients() {
    return seeAndAddRecipients;
  }


  public void setSeeAndAddRecipients(Boolean seeAndAddRecipients) {
    this.seeAndAddRecipients = seeAndAddRecipients;
  }


  public RecordsRights addRecord(Boolean addRecord) {
    
    this.addRecord = addRecord;
    return this;
  }

   /**
   * Can the user add a record?
   * @return addRecord
  **/
  @Nullable
  public Boolean isAddRecord() {
    return addRecord;
  }


  public void setAddRecord(Boolean addRecord) {
    this.addRecord = addRecord;
  }


  public RecordsRights removeRecord(Boolean removeRecord) {
    
    this.removeRecord = removeRecord;
    return this;
  }

   /**
   * Can the user remove a record?
   * @return removeRecord
  **/
  @Nullable
  public Boolean isRemoveRecord() {
    return removeRecord;
  }


  public void setRemoveRecord(Boolean removeRecord) {
    this.removeRecord = removeRecord;
  }


  public RecordsRights updateWorkflowStep(Boolean updateWorkflowStep) {
    
    this.updateWorkflowStep = updateWorkflowStep;
    return this;
  }

   /**
   * Can the user update the workflow step?
   * @return updateWorkflowStep
  **/
  @Nullable
  public Boolean isUpdateWorkflowStep() {
    return updateWorkflowStep;
  }


  public void setUpdateWorkflowStep(Boolean updateWorkflowStep) {
    this.updateWorkflowStep = updateWorkflowStep;
  }


  public RecordsRights updateRecipientCreateRecord(Boolean updateRecipientCreateRecord) {
    
    this.updateRecipientCreateRecord = updateRecipientCreateRecord;
    return this;
  }

   /**
   * Can the user update and create records for the recipients?
   * @return updateRecipientCreateRecord
  **/
  @Nullable
  public Boolean isUpdateRecipientCreateRecord() {
    return updateRecipientCreateRecord;
  }


  public void setUpdateRecipientCreateRecord(Boolean updateRecipientCreateRecord) {
    this.updateRecipientCreateRecord = updateRecipientCreateRecord;
  }


  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the six field comparisons when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means that an instance of a subclass never equals a plain
    // RecordsRights.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordsRights recordsRights = (RecordsRights) o;
    // Objects.equals makes two nulls equal, so an unsent flag matches another unsent flag, but
    // null and false are different, e.g. addRecord null versus addRecord false gives false.
    return Objects.equals(this.updateAndRemoveRecipients, recordsRights.updateAndRemoveRecipients) &&
        Objects.equals(this.seeAndAddRecipients, recordsRights.seeAndAddRecipients) &&
        Objects.equals(this.addRecord, recordsRights.addRecord) &&
        Objects.equals(this.removeRecord, recordsRights.removeRecord) &&
        Objects.equals(this.updateWorkflowStep, recordsRights.updateWorkflowStep) &&
        Objects.equals(this.updateRecipientCreateRecord, recordsRights.updateRecipientCreateRecord);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects always give equal hashes.
    return Objects.hash(updateAndRemoveRecipients, seeAndAddRecipients, addRecord, removeRecord, updateWorkflowStep, updateRecipientCreateRecord);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordsRights {\n");
    // Each flag prints as true, false or null after four spaces and its name, between the "class
    // RecordsRights {" and "}" lines.
    sb.append("    updateAndRemoveRecipients: ").append(toIndentedString(updateAndRemoveRecipients)).append("\n");
    sb.append("    seeAndAddRecipients: ").append(toIndentedString(seeAndAddRecipients)).append("\n");
    sb.append("    addRecord: ").append(toIndentedString(addRecord)).append("\n");
    sb.append("    removeRecord: ").append(toIndentedString(removeRecord)).append("\n");
    sb.append("    updateWorkflowStep: ").append(toIndentedString(updateWorkflowStep)).append("\n");
    sb.append("    updateRecipientCreateRecord: ").append(toIndentedString(updateRecipientCreateRecord)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every line break so that a nested multi-line toString lines up under
    // its field, e.g. "a\nb" becomes "a\n    b"; a Boolean has no line break and is unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

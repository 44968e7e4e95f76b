/*
 * Groups the actions configuration into four independent, nullable lists under the keys
 * worklistActions, recordActions, worklistRecordActions and generalActions. Three of them hold
 * TLMAction entries and recordActions holds TLMRecordAction entries. Each list can be replaced
 * whole through its fluent or set method, or grown one entry at a time through its add method,
 * which creates an ArrayList on first use. Equality, hashing and the text form all cover the four
 * lists, and nested entries print indented under their key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class TLMActions {
  public static final String SERIALIZED_NAME_WORKLIST_ACTIONS = "worklistActions";
  @SerializedName(SERIALIZED_NAME_WORKLIST_ACTIONS)
  private List<TLMAction> worklistActions;

  public static final String SERIALIZED_NAME_RECORD_ACTIONS = "recordActions";
  @SerializedName(SERIALIZED_NAME_RECORD_ACTIONS)
  private List<TLMRecordAction> recordActions;

  public static final String SERIALIZED_NAME_WORKLIST_RECORD_ACTIONS = "worklistRecordActions";
  @SerializedName(SERIALIZED_NAME_WORKLIST_RECORD_ACTIONS)
  private List<TLMAction> worklistRecordActions;

  public static final String SERIALIZED_NAME_GENERAL_ACTIONS = "generalActions";
  @SerializedName(SERIALIZED_NAME_GENERAL_ACTIONS)
  private List<TLMAction> generalActions;

  public TLMActions() {
  }

  public TLMActions worklistActions(List<TLMAction> worklistActions) {
    // Stores the caller's list itself, not a copy. Later changes to that list show up here, and
    // later add calls write into it.
    this.worklistActions = worklistActions;
    return this;
  }

  public TLMActions addWorklistActionsItem(TLMAction worklistActionsItem) {
    // A null list becomes an empty ArrayList before the add, so the first call on a fresh object
    // yields a one-element list. If a list was set earlier, the item goes into that list, which
    // must then accept additions.
    if (this.worklistActions == null) {
      this.worklistActions = new ArrayList<TLMAction>();
    }
    this.worklistActions.add(worklistActionsItem);
    return this;
  }


  /**
   * Get worklistActions
   * @return worklistActions
   **/

  @Nullable
  public List<TLMAction> getWorklistActions() {
    return worklistActions;
  }

  public void setWorklistActions(List<TLMAction> worklistActions) {
    this.worklistActions = worklistActions;
  }


  public TLMActions recordActions(List<TLMRecordAction> recordActions) {
    this.recordActions = recordActions;
    return this;
  }

  public TLMActions addRecordActionsItem(TLMRecordAction recordActionsItem) {
    // Uses the same lazy creation as the other add methods. A null item is not rejected and is
    // stored like any other.
    if (this.recordActions == null) {
      this.recordActions = new ArrayList<TLMRecordAction>();
    }
    this.recordActions.add(recordActionsItem);
    return this;
  }


  /**
   * Get recordActions
   * @return recordActions
   **/

  @Nullable
  public List<TLMRecordAction> getRecordActions() {
    return recordActions;
  }

  public void setRecordActions(List<TLMRecordAction> recordActions) {
    this.recordActions = recordActions;
  }


  public TLMActions worklistRecordActions(List<TLMAction> worklistRecordActions) {
    this.worklistRecordActions = worklistRecordActions;
    return this;
  }

  public TLMActions addWorklistRecordActionsItem(TLMAction worklistRecordActionsItem) {
    if (this.worklistRecordActions == null) {
      this.worklistRecordActions = new ArrayList<TLMAction>();
    }
    this.worklistRecordActions.add(worklistRecordActionsItem);
    return this;
  }


  /**
   * Get worklistRecordActions
   * @return worklistRecordActions
   **/

  @Nullable
  public List<TLMAction> getWorklistRecordActions() {
    return worklistRecordActions;
  }

  public void setWorklistRecordActions(List<TLMAction> worklistRecordActions) {
    this.worklistRecordActions = worklistRecordActions;
  }


  public TLMActions generalActions(List<TLMAction> generalActions) {
    this.generalActions = generalActions;
    return this;
  }

  public TLMActions addGeneralActionsItem(TLMAction generalActionsItem) {
    if (this.generalActions == null) {
      this.generalActions = new ArrayList<TLMAction>();
    }
    this.generalActions.add(generalActionsItem);
    return this;
  }


  /**
   * Get generalActions
   * @return generalActions
   **/

  @Nullable
  public List<TLMAction> getGeneralActions() {
    return generalActions;
  }

  public void setGeneralActions(List<TLMAction> generalActions) {
    this.generalActions = generalActions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMActions tlmActions = (TLMActions) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
    // never equals an empty one. The fields are checked in a different order than they are
    // declared, which does not change the result.
    return Objects.equals(this.generalActions, tlmActions.generalActions) &&
        Objects.equals(this.worklistActions, tlmActions.worklistActions) &&
        Objects.equals(this.worklistRecordActions, tlmActions.worklistRecordActions) &&
        Objects.equals(this.recordActions, tlmActions.recordActions);
  }

  @Override
  public int hashCode() {
    // Uses the same four lists as equals, so equal objects hash alike. The hash follows list
    // contents, so changing a list after this object is stored as a HashSet element or map key
    // changes its hash.
    return Objects.hash(generalActions, worklistActions, worklistRecordActions, recordActions);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A list prints as [x, y] using each entry's toString, and every embedded newline gains four
    // spaces so entries print nested under their key.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class TLMActions {\n" +
        "    generalActions: " + toIndentedString(generalActions) + "\n" +
        "    worklistActions: " + toIndentedString(worklistActions) + "\n" +
        "    worklistRecordActions: " + toIndentedString(worklistRecordActions) + "\n" +
        "    recordActions: " + toIndentedString(recordActions) + "\n" +
        "}";
    return sb;
  }

}

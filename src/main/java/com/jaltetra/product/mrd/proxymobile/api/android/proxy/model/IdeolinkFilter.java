package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filtre pour les notifications Ideolink
 */
public class IdeolinkFilter {
  /**
   * Each list field stays null until it is set or until its add method is first called.
   */
  public static final String SERIALIZED_NAME_MANDAT_TYPE = "mandatType";
  @SerializedName(SERIALIZED_NAME_MANDAT_TYPE)
  private List<Integer> mandatType;

  public static final String SERIALIZED_NAME_NOTIF_EVENT_TYPE_ID = "notifEventTypeId";
  @SerializedName(SERIALIZED_NAME_NOTIF_EVENT_TYPE_ID)
  private List<Integer> notifEventTypeId;

  public static final String SERIALIZED_NAME_NOTIF_IMPORTANCE_LEVEL = "notifImportanceLevel";
  @SerializedName(SERIALIZED_NAME_NOTIF_IMPORTANCE_LEVEL)
  private List<Integer> notifImportanceLevel;

  public static final String SERIALIZED_NAME_NOTIF_READ_NUMBER_DAY = "notifReadNumberDay";
  /**
   * This is Integer, not int. When the key is absent it stays null, and unboxing it then throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_NOTIF_READ_NUMBER_DAY)
  private Integer notifReadNumberDay;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add mandatType item
   * @param mandatTypeItem
   * @return IdeolinkFilter
   */
  public IdeolinkFilter addMandatTypeItem(Integer mandatTypeItem) {
    // The list is created on the first add. Duplicates are kept, in call order.
    if (this.mandatType == null) {
      this.mandatType = new ArrayList<>();
    }
    this.mandatType.add(mandatTypeItem);
    return this;
  }

  /**
   * Add notifEventTypeId item
   * @param notifEventTypeIdItem
   * @return IdeolinkFilter
   */
  public IdeolinkFilter addNotifEventTypeIdItem(Integer notifEventTypeIdItem) {
    // Created on first use, like mandatType. Duplicates are kept.
    if (this.notifEventTypeId == null) {
      this.notifEventTypeId = new ArrayList<>();
    }
    this.notifEventTypeId.add(notifEventTypeIdItem);
    return this;
  }

  /**
   * Add notifImportanceLevel item
   * @param notifImportanceLevelItem
   * @return IdeolinkFilter
   */
  public IdeolinkFilter addNotifImportanceLevelItem(Integer notifImportanceLevelItem) {
    // Created on first use, like mandatType. Duplicates are kept.
    if (this.notifImportanceLevel == null) {
      this.notifImportanceLevel = new ArrayList<>();
    }
    this.notifImportanceLevel.add(notifImportanceLevelItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdeolinkFilter ideolinkFilter = (IdeolinkFilter) o;
    // List.equals depends on order: [1, 2] and [2, 1] are not equal. A null list is also not equal
    // to an empty one.
    return Objects.equals(this.notifReadNumberDay, ideolinkFilter.notifReadNumberDay) &&
        Objects.equals(this.mandatType, ideolinkFilter.mandatType) &&
        Objects.equals(this.notifEventTypeId, ideolinkFilter.notifEventTypeId) &&
        Objects.equals(this.notifImportanceLevel, ideolinkFilter.notifImportanceLevel);
  }

  /**
   * Get mandatType
   * @return mandatType
   */
  @javax.annotation.Nullable
   public List<Integer> getMandatType() {
    // Returns the internal list, so changes made through it alter this filter.
    return mandatType;
  }

  /**
   * Get notifEventTypeId
   * @return notifEventTypeId
   */
  @javax.annotation.Nullable
   public List<Integer> getNotifEventTypeId() {
    return notifEventTypeId;
  }

  /**
   * Get notifImportanceLevel
   * @return notifImportanceLevel
   */
  @javax.annotation.Nullable
   public List<Integer> getNotifImportanceLevel() {
    return notifImportanceLevel;
  }

  /**
   * Nombre de jour où la notification n&#x27;a pas été lue
   * @return notifReadNumberDay
   */
  @javax.annotation.Nullable
   public Integer getNotifReadNumberDay() {
    return notifReadNumberDay;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Objects.hash(notifReadNumberDay, mandatType, notifEventTypeId, notifImportanceLevel);
  }

  /**
   * Set mandatType
   * @param mandatType
   * @return IdeolinkFilter
   */
  public IdeolinkFilter mandatType(List<Integer> mandatType) {
    // The caller's list is stored as given, without a copy. A later addMandatTypeItem appends to
    // that list.
    this.mandatType = mandatType;
    return this;
  }

  /**
   * Set notifEventTypeId
   * @param notifEventTypeId
   * @return IdeolinkFilter
   */
  public IdeolinkFilter notifEventTypeId(List<Integer> notifEventTypeId) {
    // Stored without a copy, so a later addNotifEventTypeIdItem appends to the caller's list.
    this.notifEventTypeId = notifEventTypeId;
    return this;
  }

  /**
   * Set notifImportanceLevel
   * @param notifImportanceLevel
   * @return IdeolinkFilter
   */
  public IdeolinkFilter notifImportanceLevel(List<Integer> notifImportanceLevel) {
    // Stored without a copy, so a later addNotifImportanceLevelItem appends to the caller's list.
    this.notifImportanceLevel = notifImportanceLevel;
    return this;
  }

  /**
   * Nombre de jour où la notification n&#x27;a pas été lue
   * @param notifReadNumberDay
   * @return IdeolinkFilter
   */
  public IdeolinkFilter notifReadNumberDay(Integer notifReadNumberDay) {
    this.notifReadNumberDay = notifReadNumberDay;
    return this;
  }

  /**
   * Set mandatType
   * @param mandatType
   */
  public void setMandatType(List<Integer> mandatType) {
    this.mandatType = mandatType;
  }

  /**
   * Set notifEventTypeId
   * @param notifEventTypeId
   */
  public void setNotifEventTypeId(List<Integer> notifEventTypeId) {
    this.notifEventTypeId = notifEventTypeId;
  }

  /**
   * Set notifImportanceLevel
   * @param notifImportanceLevel
   */
  public void setNotifImportanceLevel(List<Integer> notifImportanceLevel) {
    this.notifImportanceLevel = notifImportanceLevel;
  }

  /**
   * Nombre de jour où la notification n&#x27;a pas été lue
   * @param notifReadNumberDay
   */
  public void setNotifReadNumberDay(Integer notifReadNumberDay) {
    this.notifReadNumberDay = notifReadNumberDay;
  }

  @Override
  public String toString() {
    String sb = "class IdeolinkFilter {\n" +
        "    notifReadNumberDay: " + toIndentedString(notifReadNumberDay) + "\n" +
        "    mandatType: " + toIndentedString(mandatType) + "\n" +
        "    notifEventTypeId: " + toIndentedString(notifEventTypeId) + "\n" +
        "    notifImportanceLevel: " + toIndentedString(notifImportanceLevel) + "\n" +
        "}";
    return sb;
  }

}

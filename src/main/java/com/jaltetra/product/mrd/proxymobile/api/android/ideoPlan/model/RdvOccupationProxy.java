/*
 * Describes one occupation as Gson maps it to JSON: a RessourceIdentifierProxy, a list of
 * RdvOccupationPeriodProxy periods, a CleVenueProxy, seven strings and one Boolean, held under the
 * keys in the SERIALIZED_NAME constants. Periods arrive either through periods or setPeriods,
 * which store the given list, or through addPeriodsItem, which appends and first creates an
 * ArrayList when none is held. Every field is optional and starts null. equals, hashCode and
 * toString cover all eleven fields and descend into the nested objects and each period, so the
 * whole tree is compared and printed.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RdvOccupationProxy {
  public static final String SERIALIZED_NAME_RESSOURCE_IDENTIFIER = "ressourceIdentifier";
  @SerializedName(SERIALIZED_NAME_RESSOURCE_IDENTIFIER)
  private RessourceIdentifierProxy ressourceIdentifier;

  public static final String SERIALIZED_NAME_PERIODS = "periods";
  @SerializedName(SERIALIZED_NAME_PERIODS)
  private List<RdvOccupationPeriodProxy> periods;

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName(SERIALIZED_NAME_ETAT)
  private String etat;

  public static final String SERIALIZED_NAME_ROLE_UID = "roleUid";
  @SerializedName(SERIALIZED_NAME_ROLE_UID)
  private String roleUid;

  public static final String SERIALIZED_NAME_RESERVATION_TYPE = "reservationType";
  @SerializedName(SERIALIZED_NAME_RESERVATION_TYPE)
  private String reservationType;

  public static final String SERIALIZED_NAME_ACTIVITE_UID = "activiteUid";
  @SerializedName(SERIALIZED_NAME_ACTIVITE_UID)
  private String activiteUid;

  public static final String SERIALIZED_NAME_CLE_VENUE = "cleVenue";
  @SerializedName(SERIALIZED_NAME_CLE_VENUE)
  private CleVenueProxy cleVenue;

  public static final String SERIALIZED_NAME_NOTIFICATION_STATUS = "notificationStatus";
  @SerializedName(SERIALIZED_NAME_NOTIFICATION_STATUS)
  private Boolean notificationStatus;

  public static final String SERIALIZED_NAME_NOTIFICATION_EMAIL = "notificationEmail";
  @SerializedName(SERIALIZED_NAME_NOTIFICATION_EMAIL)
  private String notificationEmail;

  public static final String SERIALIZED_NAME_NOTIFICATION_SMS = "notificationSms";
  @SerializedName(SERIALIZED_NAME_NOTIFICATION_SMS)
  private String notificationSms;

  public static final String SERIALIZED_NAME_NOTIFICATION_LANGUE = "notificationLangue";
  @SerializedName(SERIALIZED_NAME_NOTIFICATION_LANGUE)
  private String notificationLangue;

  public RdvOccupationProxy ressourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
    
    this.ressourceIdentifier = ressourceIdentifier;
    return this;
  }

  @javax.annotation.Nullable
  public RessourceIdentifierProxy getRessourceIdentifier() {
    return ressourceIdentifier;
  }


  public void setRessourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
    this.ressourceIdentifier = ressourceIdentifier;
  }


  /**
   * Replaces the whole list and drops any periods added earlier; passing null restores the state
   * in which the next addPeriodsItem starts a fresh list.
   */
  public RdvOccupationProxy periods(List<RdvOccupationPeriodProxy> periods) {
    
    this.periods = periods;
    return this;
  }

  public RdvOccupationProxy addPeriodsItem(RdvOccupationPeriodProxy periodsItem) {
    // With no list yet, a fresh ArrayList is made first, so two calls on a new object leave a list
    // of two periods in call order. If a list was set, the item goes into that list, and a list
    // that refuses add makes this call throw.
    if (this.periods == null) {
      this.periods = new ArrayList<>();
    }
    this.periods.add(periodsItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<RdvOccupationPeriodProxy> getPeriods() {
    return periods;
  }


  public void setPeriods(List<RdvOccupationPeriodProxy> periods) {
    this.periods = periods;
  }


  public RdvOccupationProxy etat(String etat) {
    
    this.etat = etat;
    return this;
  }

  @javax.annotation.Nullable
  public String getEtat() {
    return etat;
  }


  public void setEtat(String etat) {
    this.etat = etat;
  }


  public RdvOccupationProxy roleUid(String roleUid) {
    
    this.roleUid = roleUid;
    return this;
  }

  @javax.annotation.Nullable
  public String getRoleUid() {
    return roleUid;
  }


  public void setRoleUid(String roleUid) {
    this.roleUid = roleUid;
  }


  public RdvOccupationProxy reservationType(String reservationType) {
    
    this.reservationType = reservationType;
    return this;
  }

  @javax.annotation.Nullable
  public String getReservationType() {
    return reservationType;
  }


  public void setReservationType(String reservationType) {
    this.reservationType = reservationType;
  }


  public RdvOccupationProxy activiteUid(String activiteUid) {
    
    this.activiteUid = activiteUid;
    return this;
  }

  @javax.annotation.Nullable
  public String getActiviteUid() {
    return activiteUid;
  }


  public void setActiviteUid(String activiteUid) {
    this.activiteUid = activiteUid;
  }


  public RdvOccupationProxy cleVenue(CleVenueProxy cleVenue) {
    
    this.cleVenue = cleVenue;
    return this;
  }

  @javax.annotation.Nullable
  public CleVenueProxy getCleVenue() {
    return cleVenue;
  }


  public void setCleVenue(CleVenueProxy cleVenue) {
    this.cleVenue = cleVenue;
  }


  public RdvOccupationProxy notificationStatus(Boolean notificationStatus) {
    
    this.notificationStatus = notificationStatus;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null when the key was absent, so unboxing it in a condition
   * throws; Boolean.TRUE.equals(isNotificationStatus()) treats null as false.
   */
  @javax.annotation.Nullable
  public Boolean isNotificationStatus() {
    return notificationStatus;
  }


  public void setNotificationStatus(Boolean notificationStatus) {
    this.notificationStatus = notificationStatus;
  }


  /**
   * The email, SMS and langue values are stored as given with no format check, and nothing here
   * ties them to notificationStatus.
   */
  public RdvOccupationProxy notificationEmail(String notificationEmail) {
    
    this.notificationEmail = notificationEmail;
    return this;
  }

  @javax.annotation.Nullable
  public String getNotificationEmail() {
    return notificationEmail;
  }


  public void setNotificationEmail(String notificationEmail) {
    this.notificationEmail = notificationEmail;
  }


  public RdvOccupationProxy notificationSms(String notificationSms) {
    
    this.notificationSms = notificationSms;
    return this;
  }

  @javax.annotation.Nullable
  public String getNotificationSms() {
    return notificationSms;
  }


  public void setNotificationSms(String notificationSms) {
    this.notificationSms = notificationSms;
  }


  public RdvOccupationProxy notificationLangue(String notificationLangue) {
    
    this.notificationLangue = notificationLangue;
    return this;
  }

  @javax.annotation.Nullable
  public String getNotificationLangue() {
    return notificationLangue;
  }


  public void setNotificationLangue(String notificationLangue) {
    this.notificationLangue = notificationLangue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RdvOccupationProxy rdvOccupationProxy = (RdvOccupationProxy) o;
    // Periods are compared with List.equals, which needs the same length and equal elements in the
    // same order, so the same periods in a different order make two occupations unequal.
    return Objects.equals(this.ressourceIdentifier, rdvOccupationProxy.ressourceIdentifier) &&
        Objects.equals(this.periods, rdvOccupationProxy.periods) &&
        Objects.equals(this.etat, rdvOccupationProxy.etat) &&
        Objects.equals(this.roleUid, rdvOccupationProxy.roleUid) &&
        Objects.equals(this.reservationType, rdvOccupationProxy.reservationType) &&
        Objects.equals(this.activiteUid, rdvOccupationProxy.activiteUid) &&
        Objects.equals(this.cleVenue, rdvOccupationProxy.cleVenue) &&
        Objects.equals(this.notificationStatus, rdvOccupationProxy.notificationStatus) &&
        Objects.equals(this.notificationEmail, rdvOccupationProxy.notificationEmail) &&
        Objects.equals(this.notificationSms, rdvOccupationProxy.notificationSms) &&
        Objects.equals(this.notificationLangue, rdvOccupationProxy.notificationLangue);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, and the list hash depends on element
    // order, so it stays consistent with equals.
    return Objects.hash(ressourceIdentifier, periods, etat, roleUid, reservationType, activiteUid, cleVenue, notificationStatus, notificationEmail, notificationSms, notificationLangue);
  }


  @Override
  public String toString() {
    // Each nested value passes through toIndentedString, so a period list prints as the list's own
    // bracketed text with every inner line pushed four spaces right, under the periods label.
    return "class RdvOccupationProxy {\n" +
            "    ressourceIdentifier: " + toIndentedString(ressourceIdentifier) + "\n" +
            "    periods: " + toIndentedString(periods) + "\n" +
            "    etat: " + toIndentedString(etat) + "\n" +
            "    roleUid: " + toIndentedString(roleUid) + "\n" +
            "    reservationType: " + toIndentedString(reservationType) + "\n" +
            "    activiteUid: " + toIndentedString(activiteUid) + "\n" +
            "    cleVenue: " + toIndentedString(cleVenue) + "\n" +
            "    notificationStatus: " + toIndentedString(notificationStatus) + "\n" +
            "    notificationEmail: " + toIndentedString(notificationEmail) + "\n" +
            "    notificationSms: " + toIndentedString(notificationSms) + "\n" +
            "    notificationLangue: " + toIndentedString(notificationLangue) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only line breaks are changed: "a\nb" becomes "a\n    b", so a one-line value prints
    // unchanged, and null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}

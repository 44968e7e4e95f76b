/*
 * Holds three strings that Gson maps by their constant keys. ServeurEnvoiVisioJson embeds this
 * object under its "liveSwitch" key. Fluent methods return this for chaining, setters assign, and
 * getters return null for any value never set. equals, hashCode and toString cover all three
 * fields, so ServeurEnvoiVisioJson's own equality and hashing extend to the nested values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * VisioLiveSwitch
 */

public class VisioLiveSwitch {
  /**
   * The key is spelled "getawayURL" exactly, and the incoming JSON must use that same spelling for
   * Gson to fill the field.
   */
  public static final String SERIALIZED_NAME_GETAWAY_U_R_L = "getawayURL";
  @SerializedName(SERIALIZED_NAME_GETAWAY_U_R_L)
  private String getawayURL;

  public static final String SERIALIZED_NAME_APPLICATION_I_D = "applicationID";
  @SerializedName(SERIALIZED_NAME_APPLICATION_I_D)
  private String applicationID;

  public static final String SERIALIZED_NAME_SHARED_SECRET_KEY = "sharedSecretKey";
  @SerializedName(SERIALIZED_NAME_SHARED_SECRET_KEY)
  private String sharedSecretKey;

  /**
   * Identical to setGetawayURL except that it returns this, so calls such as new
   * VisioLiveSwitch().getawayURL(u).applicationID(a) can be chained.
   */
  public VisioLiveSwitch getawayURL(String getawayURL) {
    this.getawayURL = getawayURL;
    return this;
  }

   /**
   * Get getawayURL
   * @return getawayURL
  **/
  @Nullable
  public String getGetawayURL() {
    return getawayURL;
  }

  public void setGetawayURL(String getawayURL) {
    this.getawayURL = getawayURL;
  }

  public VisioLiveSwitch applicationID(String applicationID) {
    this.applicationID = applicationID;
    return this;
  }

   /**
   * Get applicationID
   * @return applicationID
  **/
  @Nullable
  public String getApplicationID() {
    return applicationID;
  }

  public void setApplicationID(String applicationID) {
    this.applicationID = applicationID;
  }

  /**
   * The value is stored as given. Neither null nor an empty string is rejected.
   */
  public VisioLiveSwitch sharedSecretKey(String sharedSecretKey) {
    this.sharedSecretKey = sharedSecretKey;
    return this;
  }

   /**
   * Get sharedSecretKey
   * @return sharedSecretKey
  **/
  @Nullable
  public String getSharedSecretKey() {
    return sharedSecretKey;
  }

  public void setSharedSecretKey(String sharedSecretKey) {
    this.sharedSecretKey = sharedSecretKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VisioLiveSwitch visioLiveSwitch = (VisioLiveSwitch) o;
    // Field-by-field comparison in which matching nulls count as equal.
    // ServeurEnvoiVisioJson.equals relies on this to compare its liveSwitch values by content.
    return Objects.equals(this.getawayURL, visioLiveSwitch.getawayURL)
      && Objects.equals(this.applicationID, visioLiveSwitch.applicationID)
      && Objects.equals(this.sharedSecretKey, visioLiveSwitch.sharedSecretKey);
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals by hashing exactly the three compared fields.
    return Objects.hash(getawayURL, applicationID, sharedSecretKey);
  }

  @Override
  public String toString() {
    String sb = "class VisioLiveSwitch {\n" +
         "    getawayURL: " + toIndentedString(getawayURL) + "\n" +
         "    applicationID: " + toIndentedString(applicationID) + "\n" +
         "    sharedSecretKey: " + toIndentedString(sharedSecretKey) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null fields as "null" so toString never throws on a partly filled object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

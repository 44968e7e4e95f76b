/*
 * Holds one module entry for Gson: an active flag, an action string, a label and an icon, each
 * optional and null until set. Unlike TLMAction, the action here is a plain String, so any value
 * in the JSON is accepted as is and not checked against a fixed list of codes. The fluent methods
 * set a field and return this. equals, hashCode and toString all use the four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TLMModule {
  /**
   * The flag is a boxed Boolean, so an absent JSON key stays null, which differs from false.
   * Unboxing a null into a boolean throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_ACTIVE = "active";
  @SerializedName(SERIALIZED_NAME_ACTIVE)
  private Boolean active;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private String action;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public static final String SERIALIZED_NAME_ICON = "icon";
  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  public TLMModule() {
  }

  public TLMModule active(Boolean active) {
    this.active = active;
    return this;
  }


  /**
   * Get active
   * @return active
   **/

  @javax.annotation.Nullable
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  public TLMModule action(String action) {
    this.action = action;
    return this;
  }


  /**
   * Get action
   * @return action
   **/

  @javax.annotation.Nullable
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }


  public TLMModule label(String label) {
    this.label = label;
    return this;
  }


  /**
   * Get label
   * @return label
   **/

  @javax.annotation.Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public TLMModule icon(String icon) {
    this.icon = icon;
    return this;
  }


  /**
   * Get icon
   * @return icon
   **/

  @javax.annotation.Nullable
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, a subclass instance is never equal to a TLMModule.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMModule tlmModule = (TLMModule) o;
    // Strings compare by content and case, so action "Home" and action "home" make unequal
    // modules.
    return Objects.equals(this.active, tlmModule.active) &&
        Objects.equals(this.action, tlmModule.action) &&
        Objects.equals(this.label, tlmModule.label) &&
        Objects.equals(this.icon, tlmModule.icon);
  }

  @Override
  public int hashCode() {
    return Objects.hash(active, action, label, icon);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the lines after the first by four spaces. A single-line value such as a label comes
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class TLMModule {\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    action: " + toIndentedString(action) + "\n" +
        "    label: " + toIndentedString(label) + "\n" +
        "    icon: " + toIndentedString(icon) + "\n" +
        "}";
    return sb;
  }

}

/*
 * Carries two optional record settings for Gson, autoOpenAddedForm and askRenameAddedForm. Each is
 * a Boolean that stays null when its JSON key is absent. The fluent methods set one flag and
 * return this, and equals, hashCode and toString use both flags.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TLMRecord {
  /**
   * Boxed, so the flag has three states: true, false and null. A caller reading
   * isAutoOpenAddedForm into a boolean must handle null first, or unboxing throws
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_AUTO_OPEN_ADDED_FORM = "autoOpenAddedForm";
  @SerializedName(SERIALIZED_NAME_AUTO_OPEN_ADDED_FORM)
  private Boolean autoOpenAddedForm;

  public static final String SERIALIZED_NAME_ASK_RENAME_ADDED_FORM = "askRenameAddedForm";
  @SerializedName(SERIALIZED_NAME_ASK_RENAME_ADDED_FORM)
  private Boolean askRenameAddedForm;

  public TLMRecord() {
  }

  public TLMRecord autoOpenAddedForm(Boolean autoOpenAddedForm) {
    this.autoOpenAddedForm = autoOpenAddedForm;
    return this;
  }


  /**
   * Get autoOpenAddedForm
   * @return autoOpenAddedForm
   **/

  @Nullable
  public Boolean isAutoOpenAddedForm() {
    return autoOpenAddedForm;
  }

  public void setAutoOpenAddedForm(Boolean autoOpenAddedForm) {
    this.autoOpenAddedForm = autoOpenAddedForm;
  }


  public TLMRecord askRenameAddedForm(Boolean askRenameAddedForm) {
    this.askRenameAddedForm = askRenameAddedForm;
    return this;
  }


  /**
   * Get askRenameAddedForm
   * @return askRenameAddedForm
   **/

  @Nullable
  public Boolean isAskRenameAddedForm() {
    return askRenameAddedForm;
  }

  public void setAskRenameAddedForm(Boolean askRenameAddedForm) {
    this.askRenameAddedForm = askRenameAddedForm;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMRecord tlmRecord = (TLMRecord) o;
    // Compares the flags in reverse declaration order, which does not change the result. A null
    // flag equals only another null, so null and false are unequal.
    return Objects.equals(this.askRenameAddedForm, tlmRecord.askRenameAddedForm) &&
        Objects.equals(this.autoOpenAddedForm, tlmRecord.autoOpenAddedForm);
  }

  @Override
  public int hashCode() {
    return Objects.hash(askRenameAddedForm, autoOpenAddedForm);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints askRenameAddedForm first, matching equals and hashCode rather than the field order.
    String sb = "class TLMRecord {\n" +
        "    askRenameAddedForm: " + toIndentedString(askRenameAddedForm) + "\n" +
        "    autoOpenAddedForm: " + toIndentedString(autoOpenAddedForm) + "\n" +
        "}";
    return sb;
  }

}

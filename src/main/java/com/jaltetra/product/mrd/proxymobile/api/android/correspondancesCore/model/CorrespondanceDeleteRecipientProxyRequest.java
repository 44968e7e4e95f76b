/*
 * Request body shaped like the add-recipient one: a pro object and a group recipient, each bound
 * by Gson to the key in its SERIALIZED_NAME constant. Fields start null, are set by chained calls
 * returning this instance or by setters, and feed equals, hashCode and toString in one order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceDeleteRecipientProxyRequest {

  public static final String SERIALIZED_NAME_PRO       = "pro";

  public static final String SERIALIZED_NAME_RECIPIENT = "recipient";

  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private GroupCorrespondanceRecipientProxy recipient;

  public CorrespondanceDeleteRecipientProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {

    this.pro = pro;
    return this;
  }

  @Nullable
  public ProfessionnalCorrespondanceProxy getPro() {
    return pro;
  }

  public void setPro(ProfessionnalCorrespondanceProxy pro) {
    this.pro = pro;
  }


  /**
   * Returns this instance so it can follow pro in a chain, for example new
   * CorrespondanceDeleteRecipientProxyRequest().pro(p).recipient(r).
   */
  public CorrespondanceDeleteRecipientProxyRequest recipient(GroupCorrespondanceRecipientProxy recipient) {

    this.recipient = recipient;
    return this;
  }

  @Nullable
  public GroupCorrespondanceRecipientProxy getRecipient() {
    return recipient;
  }

  public void setRecipient(GroupCorrespondanceRecipientProxy recipient) {
    this.recipient = recipient;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceDeleteRecipientProxyRequest correspondanceDeleteRecipientProxyRequest = (CorrespondanceDeleteRecipientProxyRequest) o;
    // Both fields must match through their own types' equals; a null field matches only another
    // null.
    return Objects.equals(this.pro, correspondanceDeleteRecipientProxyRequest.pro)
        && Objects.equals(this.recipient, correspondanceDeleteRecipientProxyRequest.recipient);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pro, recipient);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceDeleteRecipientProxyRequest {\n");
    // Nested objects print through toIndentedString, so a multi-line toString of pro is shifted
    // four spaces to sit under its label.
    sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
    sb.append("    recipient: ").append(toIndentedString(recipient)).append("\n");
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

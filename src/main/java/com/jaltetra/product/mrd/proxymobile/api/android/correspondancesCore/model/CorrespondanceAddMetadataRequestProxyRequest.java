/*
 * Request body pairing a list of recipient entries with a single pro object, each bound by Gson to
 * the key in its SERIALIZED_NAME constant. The list starts null and can be replaced whole through
 * recipients or setRecipients, or grown one entry at a time through addRecipientsItem, which
 * creates it on first use. equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceAddMetadataRequestProxyRequest {

  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";

  public static final String SERIALIZED_NAME_PRO        = "pro";

  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<DestinataireMetadonneeDTO> recipients = null;

  @SerializedName(SERIALIZED_NAME_PRO)
  private ProfessionnalCorrespondanceProxy pro;

  public CorrespondanceAddMetadataRequestProxyRequest recipients(List<DestinataireMetadonneeDTO> recipients) {

    this.recipients = recipients;
    return this;
  }

  /**
   * On a fresh request the first call makes a new ArrayList, so three calls give a list of three
   * in call order; after recipients(list) the items go into the caller's own list.
   */
  public CorrespondanceAddMetadataRequestProxyRequest addRecipientsItem(DestinataireMetadonneeDTO recipientsItem) {
    if (this.recipients == null) {
      this.recipients = new ArrayList<>();
    }
    this.recipients.add(recipientsItem);
    return this;
  }

  @Nullable
  public List<DestinataireMetadonneeDTO> getRecipients() {
    return recipients;
  }

  public void setRecipients(List<DestinataireMetadonneeDTO> recipients) {
    this.recipients = recipients;
  }


  public CorrespondanceAddMetadataRequestProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceAddMetadataRequestProxyRequest correspondanceAddMetadataRequestProxyRequest = (CorrespondanceAddMetadataRequestProxyRequest) o;
    // Recipient lists compare by their elements in order, and each element and pro compare through
    // their own types' equals.
    return Objects.equals(this.recipients, correspondanceAddMetadataRequestProxyRequest.recipients)
        && Objects.equals(this.pro, correspondanceAddMetadataRequestProxyRequest.pro);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipients, pro);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceAddMetadataRequestProxyRequest {\n");
    // A multi-line element toString is re-indented by toIndentedString so it nests under the
    // recipients label.
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
    sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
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

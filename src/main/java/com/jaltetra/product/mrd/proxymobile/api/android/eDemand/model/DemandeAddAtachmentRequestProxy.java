/*
 * Holds four values for one request as a mutable Gson bean: idDemand, an actor RessourceId,
 * requestorIdNat and a nested AttachmentProxy. Each field has a JSON key constant, a chaining
 * method, a getter and a setter, and all start null. equals, hashCode and toString cover the same
 * four fields, and the nested attachment is compared, hashed and printed through AttachmentProxy's
 * own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeAddAtachmentRequestProxy {

  public static final String SERIALIZED_NAME_ID_DEMAND        = "idDemand";

  public static final String SERIALIZED_NAME_ACTOR            = "actor";

  public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";

  public static final String SERIALIZED_NAME_ATTACHMENT       = "attachment";

  @SerializedName(SERIALIZED_NAME_ID_DEMAND)
  private String idDemand;

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private RessourceId actor;

  @SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
  private String requestorIdNat;

  /**
   * The field keeps the caller's own AttachmentProxy object, so later changes to that object show
   * up in this request's equals, hashCode and JSON output.
   */
  @SerializedName(SERIALIZED_NAME_ATTACHMENT)
  private AttachmentProxy attachment;

  public DemandeAddAtachmentRequestProxy idDemand(String idDemand) {

    this.idDemand = idDemand;
    return this;
  }

  @Nullable
  public String getIdDemand() {
    return idDemand;
  }

  public void setIdDemand(String idDemand) {
    this.idDemand = idDemand;
  }


  public DemandeAddAtachmentRequestProxy actor(RessourceId actor) {

    this.actor = actor;
    return this;
  }

  @Nullable
  public RessourceId getActor() {
    return actor;
  }

  public void setActor(RessourceId actor) {
    this.actor = actor;
  }


  public DemandeAddAtachmentRequestProxy requestorIdNat(String requestorIdNat) {

    this.requestorIdNat = requestorIdNat;
    return this;
  }

  @Nullable
  public String getRequestorIdNat() {
    return requestorIdNat;
  }

  public void setRequestorIdNat(String requestorIdNat) {
    this.requestorIdNat = requestorIdNat;
  }


  /**
   * Returns this so calls chain, e.g. new
   * DemandeAddAtachmentRequestProxy().idDemand(id).attachment(a).
   */
  public DemandeAddAtachmentRequestProxy attachment(AttachmentProxy attachment) {

    this.attachment = attachment;
    return this;
  }

  @Nullable
  public AttachmentProxy getAttachment() {
    return attachment;
  }

  public void setAttachment(AttachmentProxy attachment) {
    this.attachment = attachment;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeAddAtachmentRequestProxy demandeAddAtachmentRequestProxy = (DemandeAddAtachmentRequestProxy) o;
    // Delegates to AttachmentProxy.equals for the attachment, so two requests holding separate but
    // field-for-field equal attachments are equal.
    return Objects.equals(this.idDemand, demandeAddAtachmentRequestProxy.idDemand)
        && Objects.equals(this.actor, demandeAddAtachmentRequestProxy.actor)
        && Objects.equals(this.requestorIdNat, demandeAddAtachmentRequestProxy.requestorIdNat)
        && Objects.equals(this.attachment, demandeAddAtachmentRequestProxy.attachment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idDemand, actor, requestorIdNat, attachment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeAddAtachmentRequestProxy {\n");
    sb.append("    idDemand: ").append(toIndentedString(idDemand)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    requestorIdNat: ").append(toIndentedString(requestorIdNat)).append("\n");
    // AttachmentProxy.toString spans several lines, so toIndentedString shifts its inner lines by
    // four more spaces: its fields print eight spaces in and its closing brace four spaces in,
    // under the attachment label.
    sb.append("    attachment: ").append(toIndentedString(attachment)).append("\n");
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

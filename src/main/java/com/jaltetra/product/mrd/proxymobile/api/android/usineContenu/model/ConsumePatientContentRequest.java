/*
 * Carries the ten values of one JSON request: a list of ConsumeContentProxy items, several
 * identifier and label strings, an Integer count and a Boolean flag. Gson serializes each field
 * under the key in its SERIALIZED_NAME constant. Callers usually chain the fluent methods, each of
 * which sets one field and returns the same object. addConsumeContentProxyListItem creates the
 * list on first use so items can be appended one by one. equals, hashCode and toString cover the
 * same ten fields, so a field added to the class must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConsumePatientContentRequest {

  /**
   * Each SERIALIZED_NAME constant is the JSON key of the field annotated with it; editing a
   * constant changes the wire format, but renaming a Java field does not.
   */
  public static final String SERIALIZED_NAME_CONSUME_CONTENT_PROXY_LIST = "consumeContentProxyList";

  public static final String SERIALIZED_NAME_DOMAINE                    = "domaine";

  public static final String SERIALIZED_NAME_ID_PATIENT                 = "idPatient";

  public static final String SERIALIZED_NAME_UID                        = "uid";

  public static final String SERIALIZED_NAME_ID_CONTENT                 = "idContent";

  public static final String SERIALIZED_NAME_CONTENT_STATUS             = "contentStatus";

  public static final String SERIALIZED_NAME_CONTENT_APPRECIATION       = "contentAppreciation";

  public static final String SERIALIZED_NAME_POINT_NUMBER               = "pointNumber";

  public static final String SERIALIZED_NAME_TYPE                       = "type";

  public static final String SERIALIZED_NAME_SOURCE_CONTENT_SYSTEM      = "sourceContentSystem";

  /**
   * Starts as null rather than empty; Gson with default settings leaves null fields out, so no key
   * is written until a list is set or an item is added.
   */
  @SerializedName(SERIALIZED_NAME_CONSUME_CONTENT_PROXY_LIST)
  private List<ConsumeContentProxy> consumeContentProxyList = null;

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  @SerializedName(SERIALIZED_NAME_ID_PATIENT)
  private String idPatient;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_ID_CONTENT)
  private String idContent;

  @SerializedName(SERIALIZED_NAME_CONTENT_STATUS)
  private String contentStatus;

  @SerializedName(SERIALIZED_NAME_CONTENT_APPRECIATION)
  private String contentAppreciation;

  /**
   * Boxed so that an unset value (null) stays distinct from zero; callers must check for null
   * before unboxing the getter's result.
   */
  @SerializedName(SERIALIZED_NAME_POINT_NUMBER)
  private Integer pointNumber;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * Boxed like pointNumber, so the flag has three states: true, false and unset (null).
   */
  @SerializedName(SERIALIZED_NAME_SOURCE_CONTENT_SYSTEM)
  private Boolean sourceContentSystem;

  /**
   * Keeps the caller's list object itself, so later changes to that list show up here and later
   * adds go into it; an unmodifiable list makes addConsumeContentProxyListItem throw
   * UnsupportedOperationException.
   */
  public ConsumePatientContentRequest consumeContentProxyList(List<ConsumeContentProxy> consumeContentProxyList) {

    this.consumeContentProxyList = consumeContentProxyList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call only, so three calls on a fresh request leave a list of
   * three items in call order; a null item is appended like any other.
   */
  public ConsumePatientContentRequest addConsumeContentProxyListItem(ConsumeContentProxy consumeContentProxyListItem) {
    if (this.consumeContentProxyList == null) {
      this.consumeContentProxyList = new ArrayList<>();
    }
    this.consumeContentProxyList.add(consumeContentProxyListItem);
    return this;
  }

  /**
   * Returns the internal list and not a copy, or null when nothing was set or added.
   */
  @Nullable
  public List<ConsumeContentProxy> getConsumeContentProxyList() {
    return consumeContentProxyList;
  }

  public void setConsumeContentProxyList(List<ConsumeContentProxy> consumeContentProxyList) {
    this.consumeContentProxyList = consumeContentProxyList;
  }


  public ConsumePatientContentRequest domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  @Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public ConsumePatientContentRequest idPatient(String idPatient) {

    this.idPatient = idPatient;
    return this;
  }

  @Nullable
  public String getIdPatient() {
    return idPatient;
  }

  public void setIdPatient(String idPatient) {
    this.idPatient = idPatient;
  }


  public ConsumePatientContentRequest uid(String uid) {

    this.uid = uid;
    return this;
  }

  @Nullable
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  public ConsumePatientContentRequest idContent(String idContent) {

    this.idContent = idContent;
    return this;
  }

  @Nullable
  public String getIdContent() {
    return idContent;
  }

  public void setIdContent(String idContent) {
    this.idContent = idContent;
  }


  public ConsumePatientContentRequest contentStatus(String contentStatus) {

    this.contentStatus = contentStatus;
    return this;
  }

  @Nullable
  public String getContentStatus() {
    return contentStatus;
  }

  public void setContentStatus(String contentStatus) {
    this.contentStatus = contentStatus;
  }


  public ConsumePatientContentRequest contentAppreciation(String contentAppreciation) {

    this.contentAppreciation = contentAppreciation;
    return this;
  }

  @Nullable
  public String getContentAppreciation() {
    return contentAppreciation;
  }

  public void setContentAppreciation(String contentAppreciation) {
    this.contentAppreciation = contentAppreciation;
  }


  public ConsumePatientContentRequest pointNumber(Integer pointNumber) {

    this.pointNumber = pointNumber;
    return this;
  }

  @Nullable
  public Integer getPointNumber() {
    return pointNumber;
  }

  public void setPointNumber(Integer pointNumber) {
    this.pointNumber = pointNumber;
  }


  public ConsumePatientContentRequest type(String type) {

    this.type = type;
    return this;
  }

  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public ConsumePatientContentRequest sourceContentSystem(Boolean sourceContentSystem) {

    this.sourceContentSystem = sourceContentSystem;
    return this;
  }

  @Nullable
  public Boolean getSourceContentSystem() {
    return sourceContentSystem;
  }

  public void setSourceContentSystem(Boolean sourceContentSystem) {
    this.sourceContentSystem = sourceContentSystem;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsumePatientContentRequest consumePatientContentRequest = (ConsumePatientContentRequest) o;
    // Compares the lists with List.equals, so two requests match only when they hold equal items
    // in the same order; a null field equals only another null.
    return Objects.equals(this.consumeContentProxyList, consumePatientContentRequest.consumeContentProxyList)
        && Objects.equals(this.domaine, consumePatientContentRequest.domaine)
        && Objects.equals(this.idPatient, consumePatientContentRequest.idPatient)
        && Objects.equals(this.uid, consumePatientContentRequest.uid)
        && Objects.equals(this.idContent, consumePatientContentRequest.idContent)
        && Objects.equals(this.contentStatus, consumePatientContentRequest.contentStatus)
        && Objects.equals(this.contentAppreciation, consumePatientContentRequest.contentAppreciation)
        && Objects.equals(this.pointNumber, consumePatientContentRequest.pointNumber)
        && Objects.equals(this.type, consumePatientContentRequest.type)
        && Objects.equals(this.sourceContentSystem, consumePatientContentRequest.sourceContentSystem);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests always get equal hash
    // codes.
    return Objects.hash(consumeContentProxyList, domaine, idPatient, uid, idContent, contentStatus, contentAppreciation, pointNumber, type, sourceContentSystem);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsumePatientContentRequest {\n");
    // The list's toString goes through toIndentedString, so any multi-line item text stays
    // indented under this field.
    sb.append("    consumeContentProxyList: ").append(toIndentedString(consumeContentProxyList)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    idPatient: ").append(toIndentedString(idPatient)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    idContent: ").append(toIndentedString(idContent)).append("\n");
    sb.append("    contentStatus: ").append(toIndentedString(contentStatus)).append("\n");
    sb.append("    contentAppreciation: ").append(toIndentedString(contentAppreciation)).append("\n");
    sb.append("    pointNumber: ").append(toIndentedString(pointNumber)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    sourceContentSystem: ").append(toIndentedString(sourceContentSystem)).append("\n");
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
    // Indents each line after the first by four spaces; a null value prints as the text null
    // instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}

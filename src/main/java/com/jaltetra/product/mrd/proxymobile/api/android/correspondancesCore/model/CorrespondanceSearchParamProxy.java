/*
 * Holds the option flags and one numeric cap sent alongside a correspondence search, as a mutable
 * bean whose eight fields Gson maps to and from JSON under the keys in the SERIALIZED_NAME
 * constants. Every field is a wrapper type, so null means "not given", which is distinct from
 * false or zero, and nothing here fills in defaults. A value can be written through a chaining
 * method, which assigns and returns this, or through a void setter. Both write the same field, so
 * the last call wins. equals, hashCode and toString all read the same eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CorrespondanceSearchParamProxy {

  /**
   * Each constant is the one place its JSON key is spelled, and the annotation below reads it.
   * Renaming the Java field leaves the wire name unchanged, while editing this string changes the
   * key for both reading and writing.
   */
  public static final String SERIALIZED_NAME_RECIPIENT = "recipient";

  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private Boolean recipient;

  public static final String SERIALIZED_NAME_DOCUMENT_LIST_WITHOUT_CONTENT = "documentListWithoutContent";

  @SerializedName(SERIALIZED_NAME_DOCUMENT_LIST_WITHOUT_CONTENT)
  private Boolean documentListWithoutContent;

  public static final String SERIALIZED_NAME_DOCUMENT_LIST_WITH_CONTENT = "documentListWithContent";

  @SerializedName(SERIALIZED_NAME_DOCUMENT_LIST_WITH_CONTENT)
  private Boolean documentListWithContent;

  public static final String SERIALIZED_NAME_ENTITY = "entity";

  @SerializedName(SERIALIZED_NAME_ENTITY)
  private Boolean entity;

  public static final String SERIALIZED_NAME_LIMIT_REQUEST = "limitRequest";

  /**
   * Integer rather than int, so an absent value stays null. No range is checked here, so zero,
   * negative numbers and null are all stored and sent as given.
   */
  @SerializedName(SERIALIZED_NAME_LIMIT_REQUEST)
  private Integer limitRequest;

  public static final String SERIALIZED_NAME_RETURN_GC_DELETED_DEST = "returnGcDeletedDest";

  @SerializedName(SERIALIZED_NAME_RETURN_GC_DELETED_DEST)
  private Boolean returnGcDeletedDest;

  public static final String SERIALIZED_NAME_RESIZE_DOCUMENT_LIST_WITH_CONTENT = "resizeDocumentListWithContent";

  @SerializedName(SERIALIZED_NAME_RESIZE_DOCUMENT_LIST_WITH_CONTENT)
  private Boolean resizeDocumentListWithContent;

  public static final String SERIALIZED_NAME_RETURN_READ_STATE = "returnReadState";

  @SerializedName(SERIALIZED_NAME_RETURN_READ_STATE)
  private Boolean returnReadState;

  /**
   * Leaves all eight fields null, so an instance built here and then serialized carries no options
   * until some are set.
   */
  public CorrespondanceSearchParamProxy() {
  }

  /**
   * Assigns the field and returns the same instance, so calls chain. For example, new
   * CorrespondanceSearchParamProxy().recipient(true).limitRequest(50) leaves the other six fields
   * null.
   */
  public CorrespondanceSearchParamProxy recipient(Boolean recipient) {
    this.recipient = recipient;
    return this;
  }

  /**
   * Get recipient
   * @return recipient
   */
  @javax.annotation.Nullable
  public Boolean isRecipient() {
    // Returns the boxed value as stored. Writing if (p.isRecipient()) unboxes it and throws
    // NullPointerException when the flag was never set, whereas
    // Boolean.TRUE.equals(p.isRecipient()) reads an unset flag as false.
    return this.recipient;
  }


  public void setRecipient(Boolean recipient) {
    this.recipient = recipient;
  }


  public CorrespondanceSearchParamProxy documentListWithoutContent(Boolean documentListWithoutContent) {
    this.documentListWithoutContent = documentListWithoutContent;
    return this;
  }

  /**
   * Get documentListWithoutContent
   * @return documentListWithoutContent
   */
  @javax.annotation.Nullable
  public Boolean isDocumentListWithoutContent() {
    return this.documentListWithoutContent;
  }


  public void setDocumentListWithoutContent(Boolean documentListWithoutContent) {
    this.documentListWithoutContent = documentListWithoutContent;
  }


  public CorrespondanceSearchParamProxy documentListWithContent(Boolean documentListWithContent) {
    this.documentListWithContent = documentListWithContent;
    return this;
  }

  /**
   * Get documentListWithContent
   * @return documentListWithContent
   */
  @javax.annotation.Nullable
  public Boolean isDocumentListWithContent() {
    return this.documentListWithContent;
  }


  public void setDocumentListWithContent(Boolean documentListWithContent) {
    this.documentListWithContent = documentListWithContent;
  }


  public CorrespondanceSearchParamProxy entity(Boolean entity) {
    this.entity = entity;
    return this;
  }

  /**
   * Get entity
   * @return entity
   */
  @javax.annotation.Nullable
  public Boolean isEntity() {
    return this.entity;
  }


  public void setEntity(Boolean entity) {
    this.entity = entity;
  }


  public CorrespondanceSearchParamProxy limitRequest(Integer limitRequest) {
    this.limitRequest = limitRequest;
    return this;
  }

  /**
   * Get limitRequest
   * @return limitRequest
   */
  @javax.annotation.Nullable
  public Integer getLimitRequest() {
    // The same unboxing rule applies: assigning the result to an int throws when no limit was set.
    return this.limitRequest;
  }


  public void setLimitRequest(Integer limitRequest) {
    this.limitRequest = limitRequest;
  }


  public CorrespondanceSearchParamProxy returnGcDeletedDest(Boolean returnGcDeletedDest) {
    this.returnGcDeletedDest = returnGcDeletedDest;
    return this;
  }

  /**
   * Get returnGcDeletedDest
   * @return returnGcDeletedDest
   */
  @javax.annotation.Nullable
  public Boolean isReturnGcDeletedDest() {
    return this.returnGcDeletedDest;
  }


  public void setReturnGcDeletedDest(Boolean returnGcDeletedDest) {
    this.returnGcDeletedDest = returnGcDeletedDest;
  }


  public CorrespondanceSearchParamProxy resizeDocumentListWithContent(Boolean resizeDocumentListWithContent) {
    this.resizeDocumentListWithContent = resizeDocumentListWithContent;
    return this;
  }

  /**
   * Get resizeDocumentListWithContent
   * @return resizeDocumentListWithContent
   */
  @javax.annotation.Nullable
  public Boolean isResizeDocumentListWithContent() {
    return this.resizeDocumentListWithContent;
  }


  public void setResizeDocumentListWithContent(Boolean resizeDocumentListWithContent) {
    this.resizeDocumentListWithContent = resizeDocumentListWithContent;
  }


  public CorrespondanceSearchParamProxy returnReadState(Boolean returnReadState) {
    this.returnReadState = returnReadState;
    return this;
  }

  /**
   * Get returnReadState
   * @return returnReadState
   */
  @javax.annotation.Nullable
  public Boolean isReturnReadState() {
    return this.returnReadState;
  }


  public void setReturnReadState(Boolean returnReadState) {
    this.returnReadState = returnReadState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain instance, even with identical fields. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceSearchParamProxy correspondanceSearchParam = (CorrespondanceSearchParamProxy) o;
    // Objects.equals counts two nulls as equal and null versus false as unequal, so an unset flag
    // and an explicit false make different objects. Boxed values are compared by value, not by
    // identity.
    return Objects.equals(this.recipient, correspondanceSearchParam.recipient) &&
        Objects.equals(this.documentListWithoutContent, correspondanceSearchParam.documentListWithoutContent) &&
        Objects.equals(this.documentListWithContent, correspondanceSearchParam.documentListWithContent) &&
        Objects.equals(this.entity, correspondanceSearchParam.entity) &&
        Objects.equals(this.limitRequest, correspondanceSearchParam.limitRequest) &&
        Objects.equals(this.returnGcDeletedDest, correspondanceSearchParam.returnGcDeletedDest) &&
        Objects.equals(this.resizeDocumentListWithContent, correspondanceSearchParam.resizeDocumentListWithContent) &&
        Objects.equals(this.returnReadState, correspondanceSearchParam.returnReadState);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects hash alike. Changing a
    // field after the object is stored in a HashSet or used as a HashMap key changes its hash, and
    // lookups then miss it.
    return Objects.hash(recipient, documentListWithoutContent, documentListWithContent, entity, limitRequest, returnGcDeletedDest, resizeDocumentListWithContent, returnReadState);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one "name: value" line per field between braces. Null fields print as the word null
    // through toIndentedString.
    sb.append("class CorrespondanceSearchParamProxy {\n");
    sb.append("    recipient: ").append(toIndentedString(recipient)).append("\n");
    sb.append("    documentListWithoutContent: ").append(toIndentedString(documentListWithoutContent)).append("\n");
    sb.append("    documentListWithContent: ").append(toIndentedString(documentListWithContent)).append("\n");
    sb.append("    entity: ").append(toIndentedString(entity)).append("\n");
    sb.append("    limitRequest: ").append(toIndentedString(limitRequest)).append("\n");
    sb.append("    returnGcDeletedDest: ").append(toIndentedString(returnGcDeletedDest)).append("\n");
    sb.append("    resizeDocumentListWithContent: ").append(toIndentedString(resizeDocumentListWithContent)).append("\n");
    sb.append("    returnReadState: ").append(toIndentedString(returnReadState)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every newline inside the value gains four spaces, so a nested object's text lines up under
    // its parent. For example, "a {\n  x\n}" becomes "a {\n      x\n    }", while single-line
    // values such as a Boolean come back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

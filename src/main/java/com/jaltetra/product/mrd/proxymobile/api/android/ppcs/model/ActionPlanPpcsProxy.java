/*
 * Data object for one action element of a plan, which Gson reads and writes under the wire names
 * held in the SERIALIZED_NAME constants. Its state is an enum that maps to and from its wire text
 * through its own adapter. Each field has a fluent setter returning this, a getter marked Nullable
 * and a plain setter, so objects can be built by chaining calls. Equality, hash code and text form
 * all cover the same thirteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ActionPlanPpcsProxy {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant's wire text equals its name, and fromValue matches on this text, not on
     * name().
     */
    REALIZED("REALIZED"),

    UNREALIZED("UNREALIZED"),

    WAITING("WAITING"),

    UNKNOWN("UNKNOWN");

    /**
     * Wire text written to and read from JSON; toString returns it as well.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all four constants with case-sensitive equals, so "waiting" matches nothing and throws
     * IllegalArgumentException. A null argument also ends in that exception, since equals(null) is
     * false for every constant.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Gson applies @JsonAdapter adapters null-safely by default, so a null state is written as
        // JSON null without reaching this method.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown text makes fromValue throw, which fails the parse of the whole enclosing
        // object.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ELEMENT_ID      = "elementId";

  public static final String SERIALIZED_NAME_PLAN_ID         = "planId";

  public static final String SERIALIZED_NAME_UID_ELEMENT     = "uidElement";

  public static final String SERIALIZED_NAME_PARENT_ID       = "parentId";

  public static final String SERIALIZED_NAME_LABEL           = "label";

  public static final String SERIALIZED_NAME_DELAY           = "delay";

  public static final String SERIALIZED_NAME_EVALUATION_DATE = "evaluationDate";

  public static final String SERIALIZED_NAME_STATE           = "state";

  public static final String SERIALIZED_NAME_COMMENT         = "comment";

  public static final String SERIALIZED_NAME_BLOCKING_POINT  = "blockingPoint";

  public static final String SERIALIZED_NAME_HAS_DOCUMENT    = "hasDocument";

  public static final String SERIALIZED_NAME_INTERVENANT_ID  = "intervenantId";

  public static final String SERIALIZED_NAME_TYPE_ELEMENT    = "typeElement";

  /**
   * Every field is a boxed or reference type, so a key missing from the JSON leaves null rather
   * than a default such as 0 or false.
   */
  @SerializedName(SERIALIZED_NAME_ELEMENT_ID)
  private Long elementId;

  @SerializedName(SERIALIZED_NAME_PLAN_ID)
  private Long planId;

  @SerializedName(SERIALIZED_NAME_UID_ELEMENT)
  private String uidElement;

  @SerializedName(SERIALIZED_NAME_PARENT_ID)
  private Long parentId;

  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  /**
   * Parsed through whatever OffsetDateTime adapter the Gson instance holds; the JSON class of this
   * package registers one.
   */
  @SerializedName(SERIALIZED_NAME_DELAY)
  private OffsetDateTime delay;

  @SerializedName(SERIALIZED_NAME_EVALUATION_DATE)
  private OffsetDateTime evaluationDate;

  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  @SerializedName(SERIALIZED_NAME_BLOCKING_POINT)
  private Boolean blockingPoint;

  @SerializedName(SERIALIZED_NAME_HAS_DOCUMENT)
  private Boolean hasDocument;

  /**
   * Starts as null, not empty, so under Gson's default settings an object without intervenants is
   * written without this key.
   */
  @SerializedName(SERIALIZED_NAME_INTERVENANT_ID)
  private List<String> intervenantId = null;

  @SerializedName(SERIALIZED_NAME_TYPE_ELEMENT)
  private String typeElement;

  /**
   * Fluent setter that stores the value and returns this, so calls chain, for example new
   * ActionPlanPpcsProxy().elementId(5L).planId(2L).
   */
  public ActionPlanPpcsProxy elementId(Long elementId) {

    this.elementId = elementId;
    return this;
  }

  /**
   * Returns null when the key was absent from the JSON or was never set.
   */
  @Nullable
  public Long getElementId() {
    return elementId;
  }

  public void setElementId(Long elementId) {
    this.elementId = elementId;
  }


  public ActionPlanPpcsProxy planId(Long planId) {

    this.planId = planId;
    return this;
  }

  @Nullable
  public Long getPlanId() {
    return planId;
  }

  public void setPlanId(Long planId) {
    this.planId = planId;
  }


  public ActionPlanPpcsProxy uidElement(String uidElement) {

    this.uidElement = uidElement;
    return this;
  }

  @Nullable
  public String getUidElement() {
    return uidElement;
  }

  public void setUidElement(String uidElement) {
    this.uidElement = uidElement;
  }


  public ActionPlanPpcsProxy parentId(Long parentId) {

    this.parentId = parentId;
    return this;
  }

  @Nullable
  public Long getParentId() {
    return parentId;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }


  public ActionPlanPpcsProxy label(String label) {

    this.label = label;
    return this;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public ActionPlanPpcsProxy delay(OffsetDateTime delay) {

    this.delay = delay;
    return this;
  }

  @Nullable
  public OffsetDateTime getDelay() {
    return delay;
  }

  public void setDelay(OffsetDateTime delay) {
    this.delay = delay;
  }


  public ActionPlanPpcsProxy evaluationDate(OffsetDateTime evaluationDate) {

    this.evaluationDate = evaluationDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getEvaluationDate() {
    return evaluationDate;
  }

  public void setEvaluationDate(OffsetDateTime evaluationDate) {
    this.evaluationDate = evaluationDate;
  }


  public ActionPlanPpcsProxy state(StateEnum state) {

    this.state = state;
    return this;
  }

  @Nullable
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  public ActionPlanPpcsProxy comment(String comment) {

    this.comment = comment;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  public ActionPlanPpcsProxy blockingPoint(Boolean blockingPoint) {

    this.blockingPoint = blockingPoint;
    return this;
  }

  /**
   * Returns the boxed value, which may be null; unboxing it into a boolean without a check throws
   * NullPointerException.
   */
  @Nullable
  public Boolean isBlockingPoint() {
    return blockingPoint;
  }

  public void setBlockingPoint(Boolean blockingPoint) {
    this.blockingPoint = blockingPoint;
  }


  public ActionPlanPpcsProxy hasDocument(Boolean hasDocument) {

    this.hasDocument = hasDocument;
    return this;
  }

  @Nullable
  public Boolean isHasDocument() {
    return hasDocument;
  }

  public void setHasDocument(Boolean hasDocument) {
    this.hasDocument = hasDocument;
  }


  /**
   * Stores the caller's list itself, so later changes to that list show up here, and
   * addIntervenantIdItem adds to that same list.
   */
  public ActionPlanPpcsProxy intervenantId(List<String> intervenantId) {

    this.intervenantId = intervenantId;
    return this;
  }

  /**
   * Creates the list on first use, so adding to a fresh object works. Duplicates are kept: adding
   * "a" twice gives [a, a].
   */
  public ActionPlanPpcsProxy addIntervenantIdItem(String intervenantIdItem) {
    if (this.intervenantId == null) {
      this.intervenantId = new ArrayList<>();
    }
    this.intervenantId.add(intervenantIdItem);
    return this;
  }

  @Nullable
  public List<String> getIntervenantId() {
    return intervenantId;
  }

  public void setIntervenantId(List<String> intervenantId) {
    this.intervenantId = intervenantId;
  }


  public ActionPlanPpcsProxy typeElement(String typeElement) {

    this.typeElement = typeElement;
    return this;
  }

  @Nullable
  public String getTypeElement() {
    return typeElement;
  }

  public void setTypeElement(String typeElement) {
    this.typeElement = typeElement;
  }


  /**
   * Compares all thirteen fields with Objects.equals, so two nulls count as equal. getClass is
   * used instead of instanceof, so an instance of a subclass never equals an instance of this
   * class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionPlanPpcsProxy actionPlanPpcsProxy = (ActionPlanPpcsProxy) o;
    // The list is compared element by element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.elementId, actionPlanPpcsProxy.elementId)
        && Objects.equals(this.planId, actionPlanPpcsProxy.planId)
        && Objects.equals(this.uidElement, actionPlanPpcsProxy.uidElement)
        && Objects.equals(this.parentId, actionPlanPpcsProxy.parentId)
        && Objects.equals(this.label, actionPlanPpcsProxy.label)
        && Objects.equals(this.delay, actionPlanPpcsProxy.delay)
        && Objects.equals(this.evaluationDate, actionPlanPpcsProxy.evaluationDate)
        && Objects.equals(this.state, actionPlanPpcsProxy.state)
        && Objects.equals(this.comment, actionPlanPpcsProxy.comment)
        && Objects.equals(this.blockingPoint, actionPlanPpcsProxy.blockingPoint)
        && Objects.equals(this.hasDocument, actionPlanPpcsProxy.hasDocument)
        && Objects.equals(this.intervenantId, actionPlanPpcsProxy.intervenantId)
        && Objects.equals(this.typeElement, actionPlanPpcsProxy.typeElement);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects share a hash; changing a field after
    // putting the object in a HashSet makes it unfindable there.
    return Objects.hash(elementId, planId, uidElement, parentId, label, delay, evaluationDate, state, comment, blockingPoint, hasDocument, intervenantId, typeElement);
  }

  @Override
  public String toString() {
    // Prints one field per line with a four-space indent.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionPlanPpcsProxy {\n");
    sb.append("    elementId: ").append(toIndentedString(elementId)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    uidElement: ").append(toIndentedString(uidElement)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    delay: ").append(toIndentedString(delay)).append("\n");
    sb.append("    evaluationDate: ").append(toIndentedString(evaluationDate)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    blockingPoint: ").append(toIndentedString(blockingPoint)).append("\n");
    sb.append("    hasDocument: ").append(toIndentedString(hasDocument)).append("\n");
    sb.append("    intervenantId: ").append(toIndentedString(intervenantId)).append("\n");
    sb.append("    typeElement: ").append(toIndentedString(typeElement)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value is printed as the word null.
    if (o == null) {
      return "null";
    }
    // For example, a value whose text is "a\nb" becomes "a\n    b", keeping a nested object's
    // lines under its field.
    return o.toString().replace("\n", "\n    ");
  }

}

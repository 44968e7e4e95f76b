/*
 * Carries one content-consumption record as a mutable Gson bean: four fields are enums, the rest
 * are two strings, two Long values and a Boolean. Each enum maps to a fixed wire string through a
 * nested TypeAdapter, so JSON holds text such as "READ" and unknown text fails the read instead of
 * becoming null. Fields are set through setters or chainable methods returning this and start as
 * null, and equals, hashCode and toString all cover the same nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConsumeContentProxy {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(ContentAppreciationEnum.Adapter.class)
  public enum ContentAppreciationEnum {
    /**
     * Reading and writing use the value string, not the constant name; they match here, but
     * renaming a constant keeps the JSON unchanged only if its string stays.
     */
    LIKE("LIKE"),
    
    DISLIKE("DISLIKE");

    private String value;

    ContentAppreciationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so logging and string concatenation show the JSON text.
      return String.valueOf(value);
    }

    /**
     * Linear search comparing wire values exactly and case-sensitively: "LIKE" gives LIKE, while
     * "like", an unknown word or null finds no match and throws IllegalArgumentException.
     */
    public static ContentAppreciationEnum fromValue(String value) {
      for (ContentAppreciationEnum b : ContentAppreciationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentAppreciationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentAppreciationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentAppreciationEnum read(final JsonReader jsonReader) throws IOException {
        // nextString takes the next token as text, and fromValue turns it into a constant or
        // throws for text no constant holds.
        String value = jsonReader.nextString();
        return ContentAppreciationEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(ContentStatusEnum.Adapter.class)
  public enum ContentStatusEnum {
    NOT_READ("NOT_READ"),
    
    READ("READ"),
    
    NO_LONGER_OFFER("NO_LONGER_OFFER"),
    
    REPORT("REPORT");

    private String value;

    ContentStatusEnum(String value) {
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
     * Same exact, case-sensitive lookup as ContentAppreciationEnum.fromValue: "REPORT" gives
     * REPORT, and anything unmatched, null included, throws IllegalArgumentException.
     */
    public static ContentStatusEnum fromValue(String value) {
      for (ContentStatusEnum b : ContentStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ContentStatusEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    CONTENT_FACTORY("CONTENT_FACTORY"),
    
    QUESTIONNAIRE("QUESTIONNAIRE");

    private String value;

    TypeEnum(String value) {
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
     * "QUESTIONNAIRE" gives QUESTIONNAIRE; unmatched text, including null, throws
     * IllegalArgumentException.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(ReponseQuestionnaireEnum.Adapter.class)
  public enum ReponseQuestionnaireEnum {
    NON_REPONDU("NON_REPONDU"),
    
    REPONDU("REPONDU");

    private String value;

    ReponseQuestionnaireEnum(String value) {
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
     * "NON_REPONDU" gives NON_REPONDU; any other text without a matching constant throws
     * IllegalArgumentException.
     */
    public static ReponseQuestionnaireEnum fromValue(String value) {
      for (ReponseQuestionnaireEnum b : ReponseQuestionnaireEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ReponseQuestionnaireEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReponseQuestionnaireEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReponseQuestionnaireEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ReponseQuestionnaireEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONTENT_APPRECIATION  = "contentAppreciation";

  public static final String SERIALIZED_NAME_CONTENT_STATUS        = "contentStatus";

  public static final String SERIALIZED_NAME_ID_CONTENT            = "idContent";

  public static final String SERIALIZED_NAME_TYPE                  = "type";

  public static final String SERIALIZED_NAME_UID                   = "uid";

  public static final String SERIALIZED_NAME_REPONSE_QUESTIONNAIRE = "reponseQuestionnaire";

  public static final String SERIALIZED_NAME_POINT_NUMBER          = "pointNumber";

  public static final String SERIALIZED_NAME_ITERATION_ID          = "iterationId";

  public static final String SERIALIZED_NAME_SOURCE_CONTENT_SYSTEM = "sourceContentSystem";

  /**
   * Enum fields go through the nested adapters above, so the JSON value must be one of the listed
   * wire strings.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT_APPRECIATION)
  private ContentAppreciationEnum contentAppreciation;

  @SerializedName(SERIALIZED_NAME_CONTENT_STATUS)
  private ContentStatusEnum contentStatus;

  @SerializedName(SERIALIZED_NAME_ID_CONTENT)
  private String idContent;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_REPONSE_QUESTIONNAIRE)
  private ReponseQuestionnaireEnum reponseQuestionnaire;

  /**
   * Long and Boolean wrappers rather than primitives, so a key missing from the JSON leaves null
   * instead of 0 or false, and with Gson's default settings a null field is left out when written.
   */
  @SerializedName(SERIALIZED_NAME_POINT_NUMBER)
  private Long pointNumber;

  @SerializedName(SERIALIZED_NAME_ITERATION_ID)
  private Long iterationId;

  @SerializedName(SERIALIZED_NAME_SOURCE_CONTENT_SYSTEM)
  private Boolean sourceContentSystem;

  /**
   * Fluent setter: assigns and returns this instance, so new
   * ConsumeContentProxy().idContent(x).contentStatus(ContentStatusEnum.READ) sets both fields on
   * one object.
   */
  public ConsumeContentProxy contentAppreciation(ContentAppreciationEnum contentAppreciation) {

    this.contentAppreciation = contentAppreciation;
    return this;
  }

  @Nullable
  public ContentAppreciationEnum getContentAppreciation() {
    return contentAppreciation;
  }

  public void setContentAppreciation(ContentAppreciationEnum contentAppreciation) {
    this.contentAppreciation = contentAppreciation;
  }


  public ConsumeContentProxy contentStatus(ContentStatusEnum contentStatus) {

    this.contentStatus = contentStatus;
    return this;
  }

  @Nullable
  public ContentStatusEnum getContentStatus() {
    return contentStatus;
  }

  public void setContentStatus(ContentStatusEnum contentStatus) {
    this.contentStatus = contentStatus;
  }


  public ConsumeContentProxy idContent(String idContent) {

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


  public ConsumeContentProxy type(TypeEnum type) {

    this.type = type;
    return this;
  }

  @Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  public ConsumeContentProxy uid(String uid) {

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


  public ConsumeContentProxy reponseQuestionnaire(ReponseQuestionnaireEnum reponseQuestionnaire) {

    this.reponseQuestionnaire = reponseQuestionnaire;
    return this;
  }

  @Nullable
  public ReponseQuestionnaireEnum getReponseQuestionnaire() {
    return reponseQuestionnaire;
  }

  public void setReponseQuestionnaire(ReponseQuestionnaireEnum reponseQuestionnaire) {
    this.reponseQuestionnaire = reponseQuestionnaire;
  }


  public ConsumeContentProxy pointNumber(Long pointNumber) {

    this.pointNumber = pointNumber;
    return this;
  }

  @Nullable
  public Long getPointNumber() {
    return pointNumber;
  }

  public void setPointNumber(Long pointNumber) {
    this.pointNumber = pointNumber;
  }


  public ConsumeContentProxy iterationId(Long iterationId) {

    this.iterationId = iterationId;
    return this;
  }

  @Nullable
  public Long getIterationId() {
    return iterationId;
  }

  public void setIterationId(Long iterationId) {
    this.iterationId = iterationId;
  }


  /**
   * Holds the Boolean object, so null, TRUE and FALSE are three distinct states seen through
   * getSourceContentSystem.
   */
  public ConsumeContentProxy sourceContentSystem(Boolean sourceContentSystem) {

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


  /**
   * Compares all nine fields with Objects.equals; enum fields match only on the same constant, and
   * two null fields count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and objects of any other runtime class, subclasses included, are rejected here, so the
    // cast below only sees ConsumeContentProxy instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsumeContentProxy consumeContentProxy = (ConsumeContentProxy) o;
    return Objects.equals(this.contentAppreciation, consumeContentProxy.contentAppreciation)
        && Objects.equals(this.contentStatus, consumeContentProxy.contentStatus)
        && Objects.equals(this.idContent, consumeContentProxy.idContent)
        && Objects.equals(this.type, consumeContentProxy.type)
        && Objects.equals(this.uid, consumeContentProxy.uid)
        && Objects.equals(this.reponseQuestionnaire, consumeContentProxy.reponseQuestionnaire)
        && Objects.equals(this.pointNumber, consumeContentProxy.pointNumber)
        && Objects.equals(this.iterationId, consumeContentProxy.iterationId)
        && Objects.equals(this.sourceContentSystem, consumeContentProxy.sourceContentSystem);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal records give equal hash codes;
    // changing a field after using the object as a HashSet element or HashMap key changes its
    // hash.
    return Objects.hash(contentAppreciation, contentStatus, idContent, type, uid, reponseQuestionnaire, pointNumber, iterationId, sourceContentSystem);
  }

  @Override
  public String toString() {
    // Enum fields print through their toString, which gives the wire value, and absent fields
    // print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsumeContentProxy {\n");
    sb.append("    contentAppreciation: ").append(toIndentedString(contentAppreciation)).append("\n");
    sb.append("    contentStatus: ").append(toIndentedString(contentStatus)).append("\n");
    sb.append("    idContent: ").append(toIndentedString(idContent)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    reponseQuestionnaire: ").append(toIndentedString(reponseQuestionnaire)).append("\n");
    sb.append("    pointNumber: ").append(toIndentedString(pointNumber)).append("\n");
    sb.append("    iterationId: ").append(toIndentedString(iterationId)).append("\n");
    sb.append("    sourceContentSystem: ").append(toIndentedString(sourceContentSystem)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a value printing on several lines stays indented
    // under its field; a single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

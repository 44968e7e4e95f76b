package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * JSON transfer model bound by Gson. Every field is a nullable boxed or reference type, and null
 * means the key was absent or unset. Each property has three writers (fluent, set, and for the
 * later fields a Renvoie/Définie pair) that all assign the same field with no check and no copy.
 */
public class ContentProxy {
  /**
   * Each SERIALIZED_NAME constant is the JSON key, not the Java field name. Renaming a field is
   * harmless, but changing a constant's string changes the wire format on both read and write.
   */
  public static final String SERIALIZED_NAME_ID_CONTENT = "idContent";
  @SerializedName(SERIALIZED_NAME_ID_CONTENT)
  private String idContent;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  /**
   * Gets or Sets statut
   */
  @JsonAdapter(StatutEnum.Adapter.class)
  public enum StatutEnum {
    /**
     * Each constant's wire string equals its own name, but the adapter writes and reads only the
     * string. A constant can be renamed in Java only if its string argument is kept.
     */
    READ("READ"),
    NOT_READ("NOT_READ"),
    NO_LONGER_OFFER("NO_LONGER_OFFER"),
    REPORT("REPORT");

    private String value;

    StatutEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // This returns the wire string, not name(). The two coincide today only because every string
      // matches its constant.
      return String.valueOf(value);
    }

    /**
     * The match is exact and case-sensitive, so "read" or " READ" fail. A null argument matches
     * nothing, because b.value is never null, and so throws "Unexpected value 'null'". No constant
     * is returned by default.
     */
    public static StatutEnum fromValue(String value) {
      for (StatutEnum b : StatutEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StatutEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatutEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a string or number token only. An object, array or boolean token
        // makes the reader throw before fromValue runs.
        String value = jsonReader.nextString();
        return StatutEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATUT = "statut";
  @SerializedName(SERIALIZED_NAME_STATUT)
  private StatutEnum statut;

  /**
   * Gets or Sets contentAppreciation
   */
  @JsonAdapter(ContentAppreciationEnum.Adapter.class)
  public enum ContentAppreciationEnum {
    /**
     * Same contract as StatutEnum: the wire string equals the constant name, and matching in
     * fromValue is exact and case-sensitive.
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
      return String.valueOf(value);
    }

    /**
     * Anything other than exactly "LIKE" or "DISLIKE", including null, throws
     * IllegalArgumentException.
     */
    public static ContentAppreciationEnum fromValue(String value) {
      for (ContentAppreciationEnum b : ContentAppreciationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * As with StatutEnum, an unrecognised appreciation string aborts deserialisation of the
     * enclosing object.
     */
    public static class Adapter extends TypeAdapter<ContentAppreciationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentAppreciationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentAppreciationEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ContentAppreciationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONTENT_APPRECIATION = "contentAppreciation";
  @SerializedName(SERIALIZED_NAME_CONTENT_APPRECIATION)
  private ContentAppreciationEnum contentAppreciation;

  /**
   * A boxed Long, so null (absent) is distinct from 0.
   */
  public static final String SERIALIZED_NAME_POINT_NUMBER = "pointNumber";
  @SerializedName(SERIALIZED_NAME_POINT_NUMBER)
  private Long pointNumber;

  /**
   * Gets or Sets contentType
   */
  @JsonAdapter(ContentTypeEnum.Adapter.class)
  public enum ContentTypeEnum {
    /**
     * Same contract as StatutEnum: the wire string equals the name, matching is exact, and unknown
     * values throw during parsing.
     */
    QUESTIONNAIRE("QUESTIONNAIRE"),
    CONTENT_FACTORY("CONTENT_FACTORY");

    private String value;

    ContentTypeEnum(String value) {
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
     * Only "QUESTIONNAIRE" and "CONTENT_FACTORY" are accepted. Any other string, or null, throws.
     */
    public static ContentTypeEnum fromValue(String value) {
      for (ContentTypeEnum b : ContentTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ContentTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONTENT_TYPE = "contentType";
  @SerializedName(SERIALIZED_NAME_CONTENT_TYPE)
  private ContentTypeEnum contentType;

  /**
   * Gets or Sets contentCategory
   */
  @JsonAdapter(ContentCategoryEnum.Adapter.class)
  public enum ContentCategoryEnum {
    /**
     * Same contract as StatutEnum: the wire string equals the name, matching is exact, and unknown
     * values throw during parsing.
     */
    HEALTH_SHEET("HEALTH_SHEET"),
    OTHER("OTHER");

    private String value;

    ContentCategoryEnum(String value) {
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
     * Only "HEALTH_SHEET" and "OTHER" are accepted. Any other string, or null, throws.
     */
    public static ContentCategoryEnum fromValue(String value) {
      for (ContentCategoryEnum b : ContentCategoryEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentCategoryEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentCategoryEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentCategoryEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ContentCategoryEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONTENT_CATEGORY = "contentCategory";
  @SerializedName(SERIALIZED_NAME_CONTENT_CATEGORY)
  private ContentCategoryEnum contentCategory;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION = "lastModification";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION)
  private OffsetDateTime lastModification;

  public static final String SERIALIZED_NAME_SYSTEM_UPDATE = "systemUpdate";
  @SerializedName(SERIALIZED_NAME_SYSTEM_UPDATE)
  private OffsetDateTime systemUpdate;

  public static final String SERIALIZED_NAME_URL_DETAIL = "urlDetail";
  @SerializedName(SERIALIZED_NAME_URL_DETAIL)
  private String urlDetail;

  public static final String SERIALIZED_NAME_CONTENT_FACTORY_CATEGORY = "contentFactoryCategory";
  @SerializedName(SERIALIZED_NAME_CONTENT_FACTORY_CATEGORY)
  private String contentFactoryCategory;

  public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
  @SerializedName(SERIALIZED_NAME_IMAGE_URL)
  private String imageUrl;

  public static final String SERIALIZED_NAME_CONTENT_TYPE_LABEL = "contentTypeLabel";
  @SerializedName(SERIALIZED_NAME_CONTENT_TYPE_LABEL)
  private String contentTypeLabel;

  public static final String SERIALIZED_NAME_TYPE_ID_CONTENT_FACTORY = "typeIdContentFactory";
  @SerializedName(SERIALIZED_NAME_TYPE_ID_CONTENT_FACTORY)
  private String typeIdContentFactory;

  public static final String SERIALIZED_NAME_TOPIC_IMAGE_URL = "topicImageUrl";
  @SerializedName(SERIALIZED_NAME_TOPIC_IMAGE_URL)
  private String topicImageUrl;

  /**
   * A boxed Integer, so null (absent) is distinct from 0.
   */
  public static final String SERIALIZED_NAME_PONDERATION_TOTALE = "ponderationTotale";
  @SerializedName(SERIALIZED_NAME_PONDERATION_TOTALE)
  private Integer ponderationTotale;

  /**
   * A three-state flag: true, false or null. See isContentSystemSource.
   */
  public static final String SERIALIZED_NAME_CONTENT_SYSTEM_SOURCE = "contentSystemSource";
  @SerializedName(SERIALIZED_NAME_CONTENT_SYSTEM_SOURCE)
  private Boolean contentSystemSource;

  /**
   * No initialiser, so keyWords starts as null. An untouched instance omits this key when Gson
   * skips null fields, which is its default.
   */
  public static final String SERIALIZED_NAME_KEY_WORDS = "keyWords";
  @SerializedName(SERIALIZED_NAME_KEY_WORDS)
  private List<String> keyWords;

  /**
   * Unlike keyWords, this map starts empty rather than null. An instance built by the constructor
   * writes "ponderationFDR": {} even if nothing was ever put. Setters can still replace it with
   * null.
   */
  public static final String SERIALIZED_NAME_PONDERATION_F_D_R = "ponderationFDR";
  @SerializedName(SERIALIZED_NAME_PONDERATION_F_D_R)
  private Map<String, String> ponderationFDR = new HashMap<>();
  public static final String SERIALIZED_NAME_ID_THEME = "idTheme";
  @SerializedName(SERIALIZED_NAME_ID_THEME)
  private String idTheme;

  public static final String SERIALIZED_NAME_ID_SOUS_THEME = "idSousTheme";
  @SerializedName(SERIALIZED_NAME_ID_SOUS_THEME)
  private String idSousTheme;

  public static final String SERIALIZED_NAME_UID = "uid";
  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_REPONSE_QUESTIONNAIRE = "reponseQuestionnaire";

  /**
   * The field is declared above its enum type, which Java allows inside one class body.
   */
  @SerializedName(SERIALIZED_NAME_REPONSE_QUESTIONNAIRE)
  private ReponseQuestionnaireEnum reponseQuestionnaire;

  /**
   * Gets or Sets reponseQuestionnaire
   * The enum class.
   */
  @JsonAdapter(ReponseQuestionnaireEnum.Adapter.class)
  public enum ReponseQuestionnaireEnum {
    /**
     * Same contract as the other enums: the wire string equals the name, and only "REPONDU" and
     * "NON_REPONDU" are accepted.
     */
    REPONDU("REPONDU"),

    NON_REPONDU("NON_REPONDU");

    /** Valeur de l'enum. */
    private String value;

    /**
     * Constructeur privé.
     *
     * @param val la valeur
     */
    ReponseQuestionnaireEnum(final String val) {
      this.value = val;
    }

    /**
     * Getter de l'attribut value.
     *
     * @return la value
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Accesseur de l'enum depuis sa valeur.
     *
     * @param myValue la valeur l'enum à retourner
     * @return l'item enum dont la valeur est passée en paramètre
     */
    public static ReponseQuestionnaireEnum fromValue(final String myValue) {

      //Parcourt de l'enum
      for (ReponseQuestionnaireEnum myEnum : ReponseQuestionnaireEnum.values()) {

        //Vérification si la valeur est égale à celle de l'enum
        if (myEnum.value.equals(myValue)) {
          return myEnum;
        }

      }
      // Reached for any unmatched string and for null, since myEnum.value is never null.
      throw new IllegalArgumentException("Unexpected value '" + myValue + "'");
    }

    /**
     * The Class Adapter.
     */
    public static class Adapter extends TypeAdapter<ReponseQuestionnaireEnum> {

      @Override
      public void write(final JsonWriter jsonWriter, final ReponseQuestionnaireEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReponseQuestionnaireEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unknown reponseQuestionnaire value fails the whole object's deserialisation, as with
        // the other enum adapters.
        return ReponseQuestionnaireEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PLANNING_DATE = "planningDate";

  @SerializedName(SERIALIZED_NAME_PLANNING_DATE)
  private OffsetDateTime planningDate;

  public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";

  @SerializedName(SERIALIZED_NAME_EXPIRATION_DATE)
  private OffsetDateTime expirationDate;

  public static final String SERIALIZED_NAME_SERVICE_LABEL = "serviceLabel";

  @SerializedName(SERIALIZED_NAME_SERVICE_LABEL)
  private String serviceLabel;

  public static final String SERIALIZED_NAME_TASK_ID = "taskId";

  @SerializedName(SERIALIZED_NAME_TASK_ID)
  private Long taskId;

  public static final String SERIALIZED_NAME_MONITORING_ID = "monitoringId";

  @SerializedName(SERIALIZED_NAME_MONITORING_ID)
  private Long monitoringId;

  public static final String SERIALIZED_NAME_QUIZ_ID = "quizId";

  @SerializedName(SERIALIZED_NAME_QUIZ_ID)
  private String quizId;

  public static final String SERIALIZED_NAME_QUIZ_ITERATION_ID = "quizIterationId";

  @SerializedName(SERIALIZED_NAME_QUIZ_ITERATION_ID)
  private Long quizIterationId;

  public static final String SERIALIZED_NAME_QUIZ_ENTRY_DATE = "quizEntryDate";

  @SerializedName(SERIALIZED_NAME_QUIZ_ENTRY_DATE)
  private OffsetDateTime quizEntryDate;

  public static final String SERIALIZED_NAME_QUIZ_LABEL = "quizLabel";

  @SerializedName(SERIALIZED_NAME_QUIZ_LABEL)
  private String quizLabel;

  /**
   * Instantiates a new content proxy.
   */
  public ContentProxy() {
  }

  /**
   * Idcontent.
   *
   * @param idContent the idcontent
   * @return the content proxy
   */
  public ContentProxy idContent(final String idContent) {

    // This fluent setter returns this for chaining. It mutates the instance in place rather than
    // building a new one, and the same holds for every fluent method below.
    this.idContent = idContent;
    return this;
  }

  /**
   * Gets the idcontent.
   *
   * @return the idcontent
   */
  @javax.annotation.Nullable
  public String getIdContent() {
    return idContent;
  }

  /**
   * Sets the idcontent.
   *
   * @param idContent the new idcontent
   */
  public void setIdContent(final String idContent) {
    this.idContent = idContent;
  }

  /**
   * Label.
   *
   * @param label the label
   * @return the content proxy
   */
  public ContentProxy label(final String label) {

    this.label = label;
    return this;
  }

  /**
   * Gets the label.
   *
   * @return the label
   */
  @javax.annotation.Nullable
  public String getLabel() {
    return label;
  }

  /**
   * Sets the label.
   *
   * @param label the new label
   */
  public void setLabel(final String label) {
    this.label = label;
  }

  /**
   * Statut.
   *
   * @param statut the statut
   * @return the content proxy
   */
  public ContentProxy statut(final StatutEnum statut) {

    this.statut = statut;
    return this;
  }

  /**
   * Gets the statut.
   *
   * @return the statut
   */
  @javax.annotation.Nullable
  public StatutEnum getStatut() {
    return statut;
  }

  /**
   * Sets the statut.
   *
   * @param statut the new statut
   */
  public void setStatut(final StatutEnum statut) {
    this.statut = statut;
  }

  /**
   * Content appreciation.
   *
   * @param contentAppreciation the content appreciation
   * @return the content proxy
   */
  public ContentProxy contentAppreciation(final ContentAppreciationEnum contentAppreciation) {

    this.contentAppreciation = contentAppreciation;
    return this;
  }

  /**
   * Gets the content appreciation.
   *
   * @return the content appreciation
   */
  @javax.annotation.Nullable
  public ContentAppreciationEnum getContentAppreciation() {
    return contentAppreciation;
  }

  /**
   * Sets the content appreciation.
   *
   * @param contentAppreciation the new content appreciation
   */
  public void setContentAppreciation(final ContentAppreciationEnum contentAppreciation) {
    this.contentAppreciation = contentAppreciation;
  }

  /**
   * Point number.
   *
   * @param pointNumber the point number
   * @return the content proxy
   */
  public ContentProxy pointNumber(final Long pointNumber) {

    this.pointNumber = pointNumber;
    return this;
  }

  /**
   * Gets the point number.
   *
   * @return the point number
   */
  @javax.annotation.Nullable
  public Long getPointNumber() {
    return pointNumber;
  }

  /**
   * Sets the point number.
   *
   * @param pointNumber the new point number
   */
  public void setPointNumber(final Long pointNumber) {
    this.pointNumber = pointNumber;
  }

  /**
   * Content type.
   *
   * @param contentType the content type
   * @return the content proxy
   */
  public ContentProxy contentType(final ContentTypeEnum contentType) {

    this.contentType = contentType;
    return this;
  }

  /**
   * Gets the content type.
   *
   * @return the content type
   */
  @javax.annotation.Nullable
  public ContentTypeEnum getContentType() {
    return contentType;
  }

  /**
   * Sets the content type.
   *
   * @param contentType the new content type
   */
  public void setContentType(final ContentTypeEnum contentType) {
    this.contentType = contentType;
  }

  /**
   * Content category.
   *
   * @param contentCategory the content category
   * @return the content proxy
   */
  public ContentProxy contentCategory(final ContentCategoryEnum contentCategory) {

    this.contentCategory = contentCategory;
    return this;
  }

  /**
   * Gets the content category.
   *
   * @return the content category
   */
  @javax.annotation.Nullable
  public ContentCategoryEnum getContentCategory() {
    return contentCategory;
  }

  /**
   * Sets the content category.
   *
   * @param contentCategory the new content category
   */
  public void setContentCategory(final ContentCategoryEnum contentCategory) {
    this.contentCategory = contentCategory;
  }

  /**
   * Last modification.
   *
   * @param lastModification the last modification
   * @return the content proxy
   */
  public ContentProxy lastModification(final OffsetDateTime lastModification) {

    this.lastModification = lastModification;
    return this;
  }

  /**
   * Gets the last modification.
   *
   * @return the last modification
   */
  @javax.annotation.Nullable
  public OffsetDateTime getLastModification() {
    return lastModification;
  }

  /**
   * Sets the last modification.
   *
   * @param lastModification the new last modification
   */
  public void setLastModification(final OffsetDateTime lastModification) {
    this.lastModification = lastModification;
  }

  /**
   * System update.
   *
   * @param systemUpdate the system update
   * @return the content proxy
   */
  public ContentProxy systemUpdate(final OffsetDateTime systemUpdate) {

    this.systemUpdate = systemUpdate;
    return this;
  }

  /**
   * Gets the system update.
   *
   * @return the system update
   */
  @javax.annotation.Nullable
  public OffsetDateTime getSystemUpdate() {
    return systemUpdate;
  }

  /**
   * Sets the system update.
   *
   * @param systemUpdate the new system update
   */
  public void setSystemUpdate(final OffsetDateTime systemUpdate) {
    this.systemUpdate = systemUpdate;
  }

  /**
   * Url detail.
   *
   * @param urlDetail the url detail
   * @return the content proxy
   */
  public ContentProxy urlDetail(final String urlDetail) {

    this.urlDetail = urlDetail;
    return this;
  }

  /**
   * Gets the url detail.
   *
   * @return the url detail
   */
  @javax.annotation.Nullable
  public String getUrlDetail() {
    return urlDetail;
  }

  /**
   * Sets the url detail.
   *
   * @param urlDetail the new url detail
   */
  public void setUrlDetail(final String urlDetail) {
    this.urlDetail = urlDetail;
  }

  /**
   * Content factory category.
   *
   * @param contentFactoryCategory the content factory category
   * @return the content proxy
   */
  public ContentProxy contentFactoryCategory(final String contentFactoryCategory) {

    this.contentFactoryCategory = contentFactoryCategory;
    return this;
  }

  /**
   * Gets the content factory category.
   *
   * @return the content factory category
   */
  @javax.annotation.Nullable
  public String getContentFactoryCategory() {
    return contentFactoryCategory;
  }

  /**
   * Sets the content factory category.
   *
   * @param contentFactoryCategory the new content factory category
   */
  public void setContentFactoryCategory(final String contentFactoryCategory) {
    this.contentFactoryCategory = contentFactoryCategory;
  }

  /**
   * Image url.
   *
   * @param imageUrl the image url
   * @return the content proxy
   */
  public ContentProxy imageUrl(final String imageUrl) {

    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Gets the image url.
   *
   * @return the image url
   */
  @javax.annotation.Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Sets the image url.
   *
   * @param imageUrl the new image url
   */
  public void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Content type label.
   *
   * @param contentTypeLabel the content type label
   * @return the content proxy
   */
  public ContentProxy contentTypeLabel(final String contentTypeLabel) {

    this.contentTypeLabel = contentTypeLabel;
    return this;
  }

  /**
   * Gets the content type label.
   *
   * @return the content type label
   */
  @javax.annotation.Nullable
  public String getContentTypeLabel() {
    return contentTypeLabel;
  }

  /**
   * Sets the content type label.
   *
   * @param contentTypeLabel the new content type label
   */
  public void setContentTypeLabel(final String contentTypeLabel) {
    this.contentTypeLabel = contentTypeLabel;
  }

  /**
   * Type id content factory.
   *
   * @param typeIdContentFactory the type id content factory
   * @return the content proxy
   */
  public ContentProxy typeIdContentFactory(final String typeIdContentFactory) {

    this.typeIdContentFactory = typeIdContentFactory;
    return this;
  }

  /**
   * Gets the type id content factory.
   *
   * @return the type id content factory
   */
  @javax.annotation.Nullable
  public String getTypeIdContentFactory() {
    return typeIdContentFactory;
  }

  /**
   * Sets the type id content factory.
   *
   * @param typeIdContentFactory the new type id content factory
   */
  public void setTypeIdContentFactory(final String typeIdContentFactory) {
    this.typeIdContentFactory = typeIdContentFactory;
  }

  /**
   * Topic image url.
   *
   * @param topicImageUrl the topic image url
   * @return the content proxy
   */
  public ContentProxy topicImageUrl(final String topicImageUrl) {

    this.topicImageUrl = topicImageUrl;
    return this;
  }

  /**
   * Gets the topic image url.
   *
   * @return the topic image url
   */
  @javax.annotation.Nullable
  public String getTopicImageUrl() {
    return topicImageUrl;
  }

  /**
   * Sets the topic image url.
   *
   * @param topicImageUrl the new topic image url
   */
  public void setTopicImageUrl(final String topicImageUrl) {
    this.topicImageUrl = topicImageUrl;
  }

  /**
   * Ponderation totale.
   *
   * @param ponderationTotale the ponderation totale
   * @return the content proxy
   */
  public ContentProxy ponderationTotale(final Integer ponderationTotale) {

    this.ponderationTotale = ponderationTotale;
    return this;
  }

  /**
   * Gets the ponderation totale.
   *
   * @return the ponderation totale
   */
  @javax.annotation.Nullable
  public Integer getPonderationTotale() {
    return ponderationTotale;
  }

  /**
   * Sets the ponderation totale.
   *
   * @param ponderationTotale the new ponderation totale
   */
  public void setPonderationTotale(final Integer ponderationTotale) {
    this.ponderationTotale = ponderationTotale;
  }

  /**
   * Content system source.
   *
   * @param contentSystemSource the content system source
   * @return the content proxy
   */
  public ContentProxy contentSystemSource(final Boolean contentSystemSource) {

    this.contentSystemSource = contentSystemSource;
    return this;
  }

  /**
   * Checks if is content system source.
   *
   * @return the boolean
   */
  @javax.annotation.Nullable
  public Boolean isContentSystemSource() {
    // This returns the boxed Boolean, which may be null. Using it directly in an if or with !
    // unboxes and throws NullPointerException. Boolean.TRUE.equals(...) treats null as false.
    return contentSystemSource;
  }

  /**
   * Sets the content system source.
   *
   * @param contentSystemSource the new content system source
   */
  public void setContentSystemSource(final Boolean contentSystemSource) {
    this.contentSystemSource = contentSystemSource;
  }

  /**
   * Key words.
   *
   * @param keyWords the key words
   * @return the content proxy
   */
  public ContentProxy keyWords(final List<String> keyWords) {

    // This stores the caller's list itself, not a copy. Later addKeyWordsItem calls write into
    // that same list, and they throw UnsupportedOperationException if the list is unmodifiable.
    this.keyWords = keyWords;
    return this;
  }

  /**
   * Adds the key words item.
   *
   * @param keyWordsItem the key words item
   * @return the content proxy
   */
  public ContentProxy addKeyWordsItem(final String keyWordsItem) {
    // Created lazily because keyWords has no initialiser and may also have been set to null. Items
    // are appended in call order, and duplicates and null items are kept.
    if (this.keyWords == null) {
      this.keyWords = new ArrayList<>();
    }
    this.keyWords.add(keyWordsItem);
    return this;
  }

  /**
   * Gets the key words.
   *
   * @return the key words
   */
  @javax.annotation.Nullable
  public List<String> getKeyWords() {
    // This returns the live list or null. Changes made through it alter this object and its
    // equals/hashCode.
    return keyWords;
  }

  /**
   * Sets the key words.
   *
   * @param keyWords the new key words
   */
  public void setKeyWords(final List<String> keyWords) {
    this.keyWords = keyWords;
  }

  /**
   * Renvoie la nouvelle valeur de per_fdr.
   *
   * @return la nouvelle valeur de per_fdr
   */
  @javax.annotation.Nullable
  public Map<String, String> getPonderationFDR() {
    // This returns the live map, which may be null after setPonderationFDR(null) or
    // ponderationFDR(null) despite the field initialiser.
    return ponderationFDR;
  }


  /**
   * Définie la nouvelle valeur pour per_fdr.
   *
   * @param perFDR la nouvelle valeur pour per_fdr
   */
  public void setPonderationFDR(Map<String, String> perFDR) {
    // This stores the reference as given, null included. No copy is made, so the caller and this
    // object share the map.
    this.ponderationFDR = perFDR;
  }

  /**
   * Ponderation FDR.
   *
   * @param ponderationFDR the ponderation FDR
   * @return the content proxy
   */
  public ContentProxy ponderationFDR(final Map<String, String> ponderationFDR) {

    // This assigns the caller's map by reference, null included. It behaves like setPonderationFDR
    // but returns this.
    this.ponderationFDR = ponderationFDR;
    return this;
  }

  /**
   * Put ponderation FDR item.
   *
   * @param key the key
   * @param ponderationFDRItem the ponderation FDR item
   * @return the content proxy
   */
  public ContentProxy putPonderationFDRItem(final String key, final String ponderationFDRItem) {
    // This guard is needed even though the field starts as an empty HashMap, because both setters
    // accept null.
    if (this.ponderationFDR == null) {
      this.ponderationFDR = new HashMap<>();
    }
    // put replaces any earlier value for an equal key. A HashMap here accepts null keys and
    // values, and its iteration order, and so the serialised key order, is unspecified.
    this.ponderationFDR.put(key, ponderationFDRItem);
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de idTheme.
   *
   * @return la nouvelle valeur de idTheme
   */
  @javax.annotation.Nullable
  public String getIdTheme() {
    return idTheme;
  }


  /**
   * Définie la nouvelle valeur pour idTheme.
   *
   * @param idTheme la nouvelle valeur pour idTheme
   */
  public void setIdTheme(String idTheme) {
    this.idTheme = idTheme;
  }

  /**
   * Id theme.
   *
   * @param idTheme the id theme
   * @return the content proxy
   */
  public ContentProxy idTheme(final String idTheme) {

    this.idTheme = idTheme;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de idSousTheme.
   *
   * @return la nouvelle valeur de idSousTheme
   */
  @javax.annotation.Nullable
  public String getIdSousTheme() {
    return idSousTheme;
  }


  /**
   * Définie la nouvelle valeur pour idSousTheme.
   *
   * @param idSousTheme la nouvelle valeur pour idSousTheme
   */
  public void setIdSousTheme(String idSousTheme) {
    this.idSousTheme = idSousTheme;
  }

  /**
   * Id sous theme.
   *
   * @param idSousTheme the id sous theme
   * @return the content proxy
   */
  public ContentProxy idSousTheme(final String idSousTheme) {

    this.idSousTheme = idSousTheme;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de uid.
   *
   * @return la nouvelle valeur de uid
   */
  @javax.annotation.Nullable
  public String getUid() {
    return uid;
  }


  /**
   * Définie la nouvelle valeur pour uid.
   *
   * @param uid la nouvelle valeur pour uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Uid.
   *
   * @param uid the uid
   * @return the content proxy
   */
  public ContentProxy uid(final String uid) {

    this.uid = uid;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de parcoursId.
   *
   * @return la nouvelle valeur de parcoursId
   */
  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }


  /**
   * Définie la nouvelle valeur pour parcoursId.
   *
   * @param parcoursId la nouvelle valeur pour parcoursId
   */
  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  /**
   * Parcours id.
   *
   * @param parcoursId the parcours id
   * @return the content proxy
   */
  public ContentProxy parcoursId(final Long parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de reponseQuestionnaire.
   *
   * @return la nouvelle valeur de reponseQuestionnaire
   */
  @javax.annotation.Nullable
  public ReponseQuestionnaireEnum getReponseQuestionnaire() {
    return reponseQuestionnaire;
  }


  /**
   * Définie la nouvelle valeur pour reponseQuestionnaire.
   *
   * @param reponseQuestionnaire la nouvelle valeur pour reponseQuestionnaire
   */
  public void setReponseQuestionnaire(ReponseQuestionnaireEnum reponseQuestionnaire) {
    this.reponseQuestionnaire = reponseQuestionnaire;
  }

  /**
   * Reponse questionnaire.
   *
   * @param reponseQuestionnaire the reponse questionnaire
   * @return the content proxy
   */
  public ContentProxy reponseQuestionnaire(final ReponseQuestionnaireEnum reponseQuestionnaire) {

    this.reponseQuestionnaire = reponseQuestionnaire;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de planningDate.
   *
   * @return la nouvelle valeur de planningDate
   */
  @javax.annotation.Nullable
  public OffsetDateTime getPlanningDate() {
    return planningDate;
  }


  /**
   * Définie la nouvelle valeur pour planningDate.
   *
   * @param planningDate la nouvelle valeur pour planningDate
   */
  public void setPlanningDate(OffsetDateTime planningDate) {
    this.planningDate = planningDate;
  }

  /**
   * Planning date.
   *
   * @param planningDate the planning date
   * @return the content proxy
   */
  public ContentProxy planningDate(final OffsetDateTime planningDate) {

    this.planningDate = planningDate;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de expirationDate.
   *
   * @return la nouvelle valeur de expirationDate
   */
  @javax.annotation.Nullable
  public OffsetDateTime getExpirationDate() {
    return expirationDate;
  }


  /**
   * Définie la nouvelle valeur pour expirationDate.
   *
   * @param expirationDate la nouvelle valeur pour expirationDate
   */
  public void setExpirationDate(OffsetDateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  /**
   * Expiration date.
   *
   * @param expirationDate the expiration date
   * @return the content proxy
   */
  public ContentProxy expirationDate(final OffsetDateTime expirationDate) {

    this.expirationDate = expirationDate;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de serviceLabel.
   *
   * @return la nouvelle valeur de serviceLabel
   */
  @javax.annotation.Nullable
  public String getServiceLabel() {
    return serviceLabel;
  }


  /**
   * Définie la nouvelle valeur pour serviceLabel.
   *
   * @param serviceLabel la nouvelle valeur pour serviceLabel
   */
  public void setServiceLabel(String serviceLabel) {
    this.serviceLabel = serviceLabel;
  }

  /**
   * Service label.
   *
   * @param serviceLabel the service label
   * @return the content proxy
   */
  public ContentProxy serviceLabel(final String serviceLabel) {

    this.serviceLabel = serviceLabel;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de taskId.
   *
   * @return la nouvelle valeur de taskId
   */
  @javax.annotation.Nullable
  public Long getTaskId() {
    return taskId;
  }


  /**
   * Définie la nouvelle valeur pour taskId.
   *
   * @param taskId la nouvelle valeur pour taskId
   */
  public void setTaskId(Long taskId) {
    this.taskId = taskId;
  }

  /**
   * Task id.
   *
   * @param taskId the task id
   * @return the content proxy
   */
  public ContentProxy taskId(final Long taskId) {

    this.taskId = taskId;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de monitoringId.
   *
   * @return la nouvelle valeur de monitoringId
   */
  @javax.annotation.Nullable
  public Long getMonitoringId() {
    return monitoringId;
  }


  /**
   * Définie la nouvelle valeur pour monitoringId.
   *
   * @param monitoringId la nouvelle valeur pour monitoringId
   */
  public void setMonitoringId(Long monitoringId) {
    this.monitoringId = monitoringId;
  }

  /**
   * Monitoring id.
   *
   * @param monitoringId the monitoring id
   * @return the content proxy
   */
  public ContentProxy monitoringId(final Long monitoringId) {

    this.monitoringId = monitoringId;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de quizId.
   *
   * @return la nouvelle valeur de quizId
   */
  @javax.annotation.Nullable
  public String getQuizId() {
    return quizId;
  }


  /**
   * Définie la nouvelle valeur pour quizId.
   *
   * @param quizId la nouvelle valeur pour quizId
   */
  public void setQuizId(String quizId) {
    this.quizId = quizId;
  }

  /**
   * Quiz id.
   *
   * @param quizId the quiz id
   * @return the content proxy
   */
  public ContentProxy quizId(final String quizId) {

    this.quizId = quizId;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de quizIterationId.
   *
   * @return la nouvelle valeur de quizIterationId
   */
  @javax.annotation.Nullable
  public Long getQuizIterationId() {
    return quizIterationId;
  }


  /**
   * Définie la nouvelle valeur pour quizIterationId.
   *
   * @param quizIterationId la nouvelle valeur pour quizIterationId
   */
  public void setQuizIterationId(Long quizIterationId) {
    this.quizIterationId = quizIterationId;
  }

  /**
   * Quiz iteration id.
   *
   * @param quizIterationId the quiz iteration id
   * @return the content proxy
   */
  public ContentProxy quizIterationId(final Long quizIterationId) {

    this.quizIterationId = quizIterationId;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de quizEntryDate.
   *
   * @return la nouvelle valeur de quizEntryDate
   */
  @javax.annotation.Nullable
  public OffsetDateTime getQuizEntryDate() {
    return quizEntryDate;
  }


  /**
   * Définie la nouvelle valeur pour quizEntryDate.
   *
   * @param quizEntryDate la nouvelle valeur pour quizEntryDate
   */
  public void setQuizEntryDate(OffsetDateTime quizEntryDate) {
    this.quizEntryDate = quizEntryDate;
  }

  /**
   * Quiz entry date.
   *
   * @param quizEntryDate the quiz entry date
   * @return the content proxy
   */
  public ContentProxy quizEntryDate(final OffsetDateTime quizEntryDate) {

    this.quizEntryDate = quizEntryDate;
    return this;
  }

  /**
   * Renvoie la nouvelle valeur de quizLabel.
   *
   * @return la nouvelle valeur de quizLabel
   */
  @javax.annotation.Nullable
  public String getQuizLabel() {
    return quizLabel;
  }


  /**
   * Définie la nouvelle valeur pour quizLabel.
   *
   * @param quizLabel la nouvelle valeur pour quizLabel
   */
  public void setQuizLabel(String quizLabel) {
    this.quizLabel = quizLabel;
  }

  /**
   * Quiz label.
   *
   * @param quizLabel the quiz label
   * @return the content proxy
   */
  public ContentProxy quizLabel(final String quizLabel) {

    this.quizLabel = quizLabel;
    return this;
  }

  /**
   * Compare the equality of two objects.
   *
   * @param contentProxy l'objet ContentProxy en comparaison
   * @return true if the objects are equals
   */
  @Override
  public boolean equals(Object contentProxy) {
    // Identity shortcut, which also makes an object equal to itself even when fields hold values
    // that compare oddly.
    if (this == contentProxy) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ContentProxy, and the relation stays symmetric.
    if (contentProxy == null || getClass() != contentProxy.getClass()) {
      return false;
    }
    ContentProxy contentProxy2 = (ContentProxy) contentProxy;
    // All 33 fields take part. keyWords compares element by element in order, so ["a","b"] is not
    // equal to ["b","a"]. A null ponderationFDR is not equal to an empty map. The OffsetDateTime
    // fields compare the offset too, so 10:00+01:00 and 09:00Z are unequal although they are the
    // same instant.
    return Objects.equals(this.idContent, contentProxy2.idContent) &&
        Objects.equals(this.label, contentProxy2.label) &&
        Objects.equals(this.statut, contentProxy2.statut) &&
        Objects.equals(this.contentAppreciation, contentProxy2.contentAppreciation) &&
        Objects.equals(this.pointNumber, contentProxy2.pointNumber) &&
        Objects.equals(this.contentType, contentProxy2.contentType) &&
        Objects.equals(this.contentCategory, contentProxy2.contentCategory) &&
        Objects.equals(this.lastModification, contentProxy2.lastModification) &&
        Objects.equals(this.systemUpdate, contentProxy2.systemUpdate) &&
        Objects.equals(this.urlDetail, contentProxy2.urlDetail) &&
        Objects.equals(this.contentFactoryCategory, contentProxy2.contentFactoryCategory) &&
        Objects.equals(this.imageUrl, contentProxy2.imageUrl) &&
        Objects.equals(this.contentTypeLabel, contentProxy2.contentTypeLabel) &&
        Objects.equals(this.typeIdContentFactory, contentProxy2.typeIdContentFactory) &&
        Objects.equals(this.topicImageUrl, contentProxy2.topicImageUrl) &&
        Objects.equals(this.ponderationTotale, contentProxy2.ponderationTotale) &&
        Objects.equals(this.contentSystemSource, contentProxy2.contentSystemSource) &&
        Objects.equals(this.keyWords, contentProxy2.keyWords) &&
        Objects.equals(this.ponderationFDR, contentProxy2.ponderationFDR) &&
        Objects.equals(this.idTheme, contentProxy2.idTheme) &&
        Objects.equals(this.idSousTheme, contentProxy2.idSousTheme) &&
        Objects.equals(this.uid, contentProxy2.uid) &&
        Objects.equals(this.parcoursId, contentProxy2.parcoursId) &&
        Objects.equals(this.reponseQuestionnaire, contentProxy2.reponseQuestionnaire) &&
        Objects.equals(this.planningDate, contentProxy2.planningDate) &&
        Objects.equals(this.expirationDate, contentProxy2.expirationDate) &&
        Objects.equals(this.serviceLabel, contentProxy2.serviceLabel) &&

        Objects.equals(this.taskId, contentProxy2.taskId) &&
        Objects.equals(this.monitoringId, contentProxy2.monitoringId) &&
        Objects.equals(this.quizId, contentProxy2.quizId) &&
        Objects.equals(this.quizIterationId, contentProxy2.quizIterationId) &&
        Objects.equals(this.quizEntryDate, contentProxy2.quizEntryDate) &&
        Objects.equals(this.quizLabel, contentProxy2.quizLabel);
  }

  @Override
  public int hashCode() {
    // This must hash exactly the fields compared in equals, and a new field has to be added to
    // equals, hashCode and toString together. All hashed fields are mutable, so changing one after
    // the object is used as a HashMap key or HashSet element leaves it in the wrong bucket.
    return Objects.hash(idContent, label, statut, contentAppreciation, pointNumber, contentType, contentCategory,
        lastModification, systemUpdate, urlDetail, contentFactoryCategory, imageUrl, contentTypeLabel,
        typeIdContentFactory, topicImageUrl, ponderationTotale, contentSystemSource, keyWords, ponderationFDR, idTheme,
        idSousTheme, uid, parcoursId, reponseQuestionnaire, planningDate, expirationDate, serviceLabel,
        taskId, monitoringId, quizId, quizIterationId, quizEntryDate, quizLabel);
  }

  @Override
  public String toString() {
    // Multi-line output meant for logs, listing every field in declaration order. Nested values
    // are passed through toIndentedString so that their own line breaks stay indented under this
    // block.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentProxy {\n");
    sb.append("    idContent: ").append(toIndentedString(idContent)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    statut: ").append(toIndentedString(statut)).append("\n");
    sb.append("    contentAppreciation: ").append(toIndentedString(contentAppreciation)).append("\n");
    sb.append("    pointNumber: ").append(toIndentedString(pointNumber)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    contentCategory: ").append(toIndentedString(contentCategory)).append("\n");
    sb.append("    lastModification: ").append(toIndentedString(lastModification)).append("\n");
    sb.append("    systemUpdate: ").append(toIndentedString(systemUpdate)).append("\n");
    sb.append("    urlDetail: ").append(toIndentedString(urlDetail)).append("\n");
    sb.append("    contentFactoryCategory: ").append(toIndentedString(contentFactoryCategory)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    contentTypeLabel: ").append(toIndentedString(contentTypeLabel)).append("\n");
    sb.append("    typeIdContentFactory: ").append(toIndentedString(typeIdContentFactory)).append("\n");
    sb.append("    topicImageUrl: ").append(toIndentedString(topicImageUrl)).append("\n");
    sb.append("    ponderationTotale: ").append(toIndentedString(ponderationTotale)).append("\n");
    sb.append("    contentSystemSource: ").append(toIndentedString(contentSystemSource)).append("\n");
    sb.append("    keyWords: ").append(toIndentedString(keyWords)).append("\n");
    sb.append("    ponderationFDR: ").append(toIndentedString(ponderationFDR)).append("\n");
    sb.append("    idTheme: ").append(toIndentedString(idTheme)).append("\n");
    sb.append("    idSousTheme: ").append(toIndentedString(idSousTheme)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    reponseQuestionnaire: ").append(toIndentedString(reponseQuestionnaire)).append("\n");
    sb.append("    planningDate: ").append(toIndentedString(planningDate)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    serviceLabel: ").append(toIndentedString(serviceLabel)).append("\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    monitoringId: ").append(toIndentedString(monitoringId)).append("\n");
    sb.append("    quizId: ").append(toIndentedString(quizId)).append("\n");
    sb.append("    quizIterationId: ").append(toIndentedString(quizIterationId)).append("\n");
    sb.append("    quizEntryDate: ").append(toIndentedString(quizEntryDate)).append("\n");
    sb.append("    quizLabel: ").append(toIndentedString(quizLabel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is printed as the text "null" rather than an empty string, so an unset field and an
    // empty string stay distinguishable in the output.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces after it, so "a\nb" becomes "a\n    b".
    // The first line is not indented because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds the options of a patient content search, namely filters, pagination and sorting, and is
 * turned into JSON by Gson. Each field is bound to a JSON key through @SerializedName using the
 * public SERIALIZED_NAME_* constants. The six nested enums each keep a wire string and own a
 * TypeAdapter: it writes getValue() and reads through fromValue(), so an unknown string fails
 * while parsing. Every field starts null, and no combination of fields is checked here. Callers
 * fill the object either with fluent methods that return this, so calls can be chained, or with
 * plain setters; the list fields also get add...Item methods that create the list when it is first
 * needed. equals, hashCode and toString each cover all 24 fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Objet des paramètres de sélection des contenus à récupérer
 */
public class SearchPatientContentRequest {

  @JsonAdapter(OrderByEnum.Adapter.class)
  public enum OrderByEnum {
    /**
     * Each constant is serialized through its value string, not name(). Renaming a constant
     * without changing its string therefore leaves the JSON unchanged, while editing the string
     * changes both what is sent and what fromValue() accepts.
     */
    ASC("ASC"),
    DESC("DESC");

    /**
     * This is the exact text used on the wire. getValue(), toString(), fromValue() and the Adapter
     * all read it, so those four always agree.
     */
    private String value;

    OrderByEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name, so string concatenation and logging
     * show the same text as the JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Looks up a constant by a linear scan over values() with a case-sensitive equals. For
     * example, "DESC" returns DESC, while "desc" or null matches nothing and reaches the throw
     * below.
     */
    public static OrderByEnum fromValue(String value) {
      for (OrderByEnum b : OrderByEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The message quotes the rejected input. If this runs inside Adapter.read(), the whole Gson
      // parse of the enclosing object fails.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * This Adapter converts in both directions: write() emits the value string and read() maps a
     * JSON string back to a constant. The round trip write then read gives back the same constant.
     */
    public static class Adapter extends TypeAdapter<OrderByEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OrderByEnum enumeration) throws IOException {
        // Writes a bare JSON string such as "ASC" and not an object.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OrderByEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a JSON string token; its text then goes through fromValue(), which decides the
        // constant or throws.
        String value =  jsonReader.nextString();
        return OrderByEnum.fromValue(value);
      }
    }
  }

  /**
   * Sens du tri attendu (ASC, DESC)
   */
  public static final String SERIALIZED_NAME_ORDER_BY = "orderBy";
  /**
   * Sort direction; it stays null until orderBy() or setOrderBy() is called.
   */
  @SerializedName(SERIALIZED_NAME_ORDER_BY)
  private OrderByEnum orderBy;

  /**
   * Names the field the server should sort on. It follows the same value and Adapter scheme as
   * OrderByEnum, with five constants.
   */
  @JsonAdapter(OrderTypeEnum.Adapter.class)
  public enum OrderTypeEnum {
    CREATION_DATE("CREATION_DATE"),
    EXPIRATION_DATE("EXPIRATION_DATE"),
    HISTO_DATE("HISTO_DATE"),
    ENTRY_DATE("ENTRY_DATE"),
    ENTRY_AND_EXPIRATION_DATE("ENTRY_AND_EXPIRATION_DATE");

    private String value;

    OrderTypeEnum(String value) {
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
     * Uses the same exact, case-sensitive match as OrderByEnum.fromValue(). For example,
     * "ENTRY_DATE" returns ENTRY_DATE and "entry_date" throws.
     */
    public static OrderTypeEnum fromValue(String value) {
      for (OrderTypeEnum b : OrderTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Handles every JSON occurrence of orderType, in both directions.
     */
    public static class Adapter extends TypeAdapter<OrderTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OrderTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OrderTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return OrderTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Nom du champ sur lequel le tri est attendu.
   */
  public static final String SERIALIZED_NAME_ORDER_TYPE = "orderType";
  @SerializedName(SERIALIZED_NAME_ORDER_TYPE)
  private OrderTypeEnum orderType;

  @JsonAdapter(ContentTypeListEnum.Adapter.class)
  public enum ContentTypeListEnum {
    QUESTIONNAIRE("QUESTIONNAIRE"),
    CONTENT_FACTORY("CONTENT_FACTORY");

    private String value;

    ContentTypeListEnum(String value) {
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
     * A single unknown element in a contentTypeList array makes this throw, and the whole request
     * fails to parse; the unknown element is not skipped.
     */
    public static ContentTypeListEnum fromValue(String value) {
      for (ContentTypeListEnum b : ContentTypeListEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentTypeListEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentTypeListEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentTypeListEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return ContentTypeListEnum.fromValue(value);
      }
    }
  }

  /**
   * Holds a single appreciation value, LIKE or DISLIKE, for the contentAppreciation field. It is
   * not a list, so only one of the two can be sent.
   */
  @JsonAdapter(ContentAppreciationEnum.Adapter.class)
  public enum ContentAppreciationEnum {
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
     * Returns the constant whose string equals the input exactly; any other text, null included,
     * ends in the throw below.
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
        String value =  jsonReader.nextString();
        return ContentAppreciationEnum.fromValue(value);
      }
    }
  }

  /**
   * Used as the element type of contentStatusList, so a request can carry several statuses at
   * once, for example ["READ","REPORT"].
   */
  @JsonAdapter(ContentStatusListEnum.Adapter.class)
  public enum ContentStatusListEnum {
    READ("READ"),
    NOT_READ("NOT_READ"),
    NO_LONGER_OFFER("NO_LONGER_OFFER"),
    REPORT("REPORT");

    private String value;

    ContentStatusListEnum(String value) {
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
     * The lookup here is the same scan as in the other enums. "NO_LONGER_OFFER" must match in
     * full, so a shorter or differently spelled status string throws.
     */
    public static ContentStatusListEnum fromValue(String value) {
      for (ContentStatusListEnum b : ContentStatusListEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ContentStatusListEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ContentStatusListEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ContentStatusListEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return ContentStatusListEnum.fromValue(value);
      }
    }
  }

  /**
   * The type of reponseQuestionnaire, a single value written as REPONDU or NON_REPONDU.
   */
  @JsonAdapter(ReponseQuestionnaireEnum.Adapter.class)
  public enum ReponseQuestionnaireEnum {
    REPONDU("REPONDU"),
    NON_REPONDU("NON_REPONDU");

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
     * The match is case-sensitive: "REPONDU" returns REPONDU and "repondu" throws.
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
        String value =  jsonReader.nextString();
        return ReponseQuestionnaireEnum.fromValue(value);
      }
    }
  }

  /**
   * The JSON key constants are public so other code can refer to the same key names that Gson
   * uses. idParcours is a Long, while the other identifiers below are Strings.
   */
  public static final String SERIALIZED_NAME_ID_PARCOURS = "idParcours";
  @SerializedName(SERIALIZED_NAME_ID_PARCOURS)
  private Long idParcours;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  public static final String SERIALIZED_NAME_ID_PATIENT = "idPatient";
  @SerializedName(SERIALIZED_NAME_ID_PATIENT)
  private String idPatient;

  public static final String SERIALIZED_NAME_CONTEXT_ID = "contextId";
  @SerializedName(SERIALIZED_NAME_CONTEXT_ID)
  private String contextId;

  /**
   * Integer rather than int, so "not set" (null) stays distinct from 0. No range is checked here,
   * so negative values are stored as given.
   */
  public static final String SERIALIZED_NAME_LIMIT = "limit";
  @SerializedName(SERIALIZED_NAME_LIMIT)
  private Integer limit;

  /**
   * Read together with limit. If the offset counts contents, as its documentation says, then with
   * limit 20 the third page starts at offset 40, which is 2 × 20.
   */
  public static final String SERIALIZED_NAME_OFFSET = "offset";
  @SerializedName(SERIALIZED_NAME_OFFSET)
  private Integer offset;

  /**
   * The filter flags use Boolean rather than boolean, so each has three states: true, false, and
   * null for unset. The class does not stop several return* flags from being true at the same
   * time.
   */
  public static final String SERIALIZED_NAME_RETURN_ONLY_CONSUME_CONTENT = "returnOnlyConsumeContent";
  @SerializedName(SERIALIZED_NAME_RETURN_ONLY_CONSUME_CONTENT)
  private Boolean returnOnlyConsumeContent;

  public static final String SERIALIZED_NAME_RETURN_ONLY_PUSH_CONTENT = "returnOnlyPushContent";
  @SerializedName(SERIALIZED_NAME_RETURN_ONLY_PUSH_CONTENT)
  private Boolean returnOnlyPushContent;

  public static final String SERIALIZED_NAME_RETURN_ONLY_PUSH_AND_UNCONSUME_CONTENT = "returnOnlyPushAndUnconsumeContent";
  @SerializedName(SERIALIZED_NAME_RETURN_ONLY_PUSH_AND_UNCONSUME_CONTENT)
  private Boolean returnOnlyPushAndUnconsumeContent;

  public static final String SERIALIZED_NAME_MONITORING_ONLY = "monitoringOnly";
  @SerializedName(SERIALIZED_NAME_MONITORING_ONLY)
  private Boolean monitoringOnly;

  public static final String SERIALIZED_NAME_NEXT_MONITORING_ONLY = "nextMonitoringOnly";
  @SerializedName(SERIALIZED_NAME_NEXT_MONITORING_ONLY)
  private Boolean nextMonitoringOnly;

  public static final String SERIALIZED_NAME_RETURN_NOT_EXPIRED_AND_NOT_ANSWERED = "returnNotExpiredAndNotAnswered";
  @SerializedName(SERIALIZED_NAME_RETURN_NOT_EXPIRED_AND_NOT_ANSWERED)
  private Boolean returnNotExpiredAndNotAnswered;

  public static final String SERIALIZED_NAME_RETURN_EXPIRED_AND_ANSWERED = "returnExpiredAndAnswered";
  @SerializedName(SERIALIZED_NAME_RETURN_EXPIRED_AND_ANSWERED)
  private Boolean returnExpiredAndAnswered;

  public static final String SERIALIZED_NAME_RETURN_QUIZ_INFORMATIONS = "returnQuizInformations";
  @SerializedName(SERIALIZED_NAME_RETURN_QUIZ_INFORMATIONS)
  private Boolean returnQuizInformations;

  /**
   * The three list fields start null rather than empty. A null list and an empty list are
   * different states, and equals() also treats them as different.
   */
  public static final String SERIALIZED_NAME_CONTENT_TYPE_LIST = "contentTypeList";
  @SerializedName(SERIALIZED_NAME_CONTENT_TYPE_LIST)
  private List<ContentTypeListEnum> contentTypeList;

  public static final String SERIALIZED_NAME_CONTENT_APPRECIATION = "contentAppreciation";
  @SerializedName(SERIALIZED_NAME_CONTENT_APPRECIATION)
  private ContentAppreciationEnum contentAppreciation;

  public static final String SERIALIZED_NAME_CONTENT_IDS = "contentIds";
  @SerializedName(SERIALIZED_NAME_CONTENT_IDS)
  private List<String> contentIds;

  /**
   * A Boolean flag, unlike the other identifiers. Its accessor follows the isX() naming used for
   * Booleans.
   */
  public static final String SERIALIZED_NAME_SOURCE_SYSTEM = "sourceSystem";
  @SerializedName(SERIALIZED_NAME_SOURCE_SYSTEM)
  private Boolean sourceSystem;

  public static final String SERIALIZED_NAME_CONTENT_STATUS_LIST = "contentStatusList";
  @SerializedName(SERIALIZED_NAME_CONTENT_STATUS_LIST)
  private List<ContentStatusListEnum> contentStatusList;

  public static final String SERIALIZED_NAME_REPONSE_QUESTIONNAIRE = "reponseQuestionnaire";
  @SerializedName(SERIALIZED_NAME_REPONSE_QUESTIONNAIRE)
  private ReponseQuestionnaireEnum reponseQuestionnaire;

  /**
   * planningPeriod and expirationPeriod share the type PeriodFilterProxy but are separate fields
   * with separate JSON keys.
   */
  public static final String SERIALIZED_NAME_PLANNING_PERIOD = "planningPeriod";
  @SerializedName(SERIALIZED_NAME_PLANNING_PERIOD)
  private PeriodFilterProxy planningPeriod;

  public static final String SERIALIZED_NAME_EXPIRATION_PERIOD = "expirationPeriod";
  @SerializedName(SERIALIZED_NAME_EXPIRATION_PERIOD)
  private PeriodFilterProxy expirationPeriod;

  /**
   * Fluent form of the setter: it stores the value and returns the same instance. This allows
   * chains such as new SearchPatientContentRequest().idPatient("p1").limit(20).offset(40).
   */
  public SearchPatientContentRequest idParcours(Long idParcours) {
    this.idParcours = idParcours;
    return this;
  }

   /**
   * Filtre optionnel pour ne récupérer que les contenus associés au parcours indiqué.
   * @return idParcours
  **/
  public @Nullable Long getIdParcours() {
    return idParcours;
  }

  /**
   * The plain setter stores the same field as the fluent method idParcours(); the two differ only
   * in return type.
   */
  public void setIdParcours(Long idParcours) {
    this.idParcours = idParcours;
  }


  public SearchPatientContentRequest domaine(String domaine) {
    this.domaine = domaine;
    return this;
  }

   /**
   * Filtre optionnel pour ne récupérer que les contenus associés au domaine indiqué.
   * @return domaine
  **/
  public @Nullable String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public SearchPatientContentRequest idPatient(String idPatient) {
    this.idPatient = idPatient;
    return this;
  }

   /**
   * Identifiant du patient.
   * @return idPatient
  **/
  public @Nullable String getIdPatient() {
    return idPatient;
  }

  public void setIdPatient(String idPatient) {
    this.idPatient = idPatient;
  }


  public SearchPatientContentRequest contextId(String contextId) {
    this.contextId = contextId;
    return this;
  }

   /**
   * Contexte ID sur lequel le filtrage des contenus doit s&#39;appliquer.
   * @return contextId
  **/
  public @Nullable String getContextId() {
    return contextId;
  }

  public void setContextId(String contextId) {
    this.contextId = contextId;
  }


  /**
   * Accepts null, which clears a limit set earlier.
   */
  public SearchPatientContentRequest limit(Integer limit) {
    this.limit = limit;
    return this;
  }

   /**
   * Nombre maximum de contenus retournés.
   * @return limit
  **/
  public @Nullable Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }


  public SearchPatientContentRequest offset(Integer offset) {
    this.offset = offset;
    return this;
  }

   /**
   * Utilisé en combinaison avec le paramètre &#39;limit&#39;. Indique à partir de quel contenu doit commencer la pagination.
   * @return offset
  **/
  public @Nullable Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }


  /**
   * The field holds an enum constant, so only ASC, DESC or null can be stored. Free text never
   * reaches orderBy.
   */
  public SearchPatientContentRequest orderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
    return this;
  }

   /**
   * Sens du tri attendu (ASC, DESC)
   * @return orderBy
  **/
  public @Nullable OrderByEnum getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
  }


  public SearchPatientContentRequest orderType(OrderTypeEnum orderType) {
    this.orderType = orderType;
    return this;
  }

   /**
   * Nom du champ sur lequel le tri est attendu.
   * @return orderType
  **/
  public @Nullable OrderTypeEnum getOrderType() {
    return orderType;
  }

  public void setOrderType(OrderTypeEnum orderType) {
    this.orderType = orderType;
  }


  public SearchPatientContentRequest returnOnlyConsumeContent(Boolean returnOnlyConsumeContent) {
    this.returnOnlyConsumeContent = returnOnlyConsumeContent;
    return this;
  }

   /**
   * Si true, seuls les contenus déjà lus sont retournés.
   * @return returnOnlyConsumeContent
  **/
  public @Nullable Boolean isReturnOnlyConsumeContent() {
    // Returns a Boolean that is null while unset. Writing if (req.isReturnOnlyConsumeContent())
    // auto-unboxes it and throws NullPointerException in that state.
    return returnOnlyConsumeContent;
  }

  public void setReturnOnlyConsumeContent(Boolean returnOnlyConsumeContent) {
    this.returnOnlyConsumeContent = returnOnlyConsumeContent;
  }


  public SearchPatientContentRequest returnOnlyPushContent(Boolean returnOnlyPushContent) {
    this.returnOnlyPushContent = returnOnlyPushContent;
    return this;
  }

   /**
   * Si true, seuls les contenus envoyés (push) sont retournés.
   * @return returnOnlyPushContent
  **/
  public @Nullable Boolean isReturnOnlyPushContent() {
    return returnOnlyPushContent;
  }

  public void setReturnOnlyPushContent(Boolean returnOnlyPushContent) {
    this.returnOnlyPushContent = returnOnlyPushContent;
  }


  public SearchPatientContentRequest returnOnlyPushAndUnconsumeContent(Boolean returnOnlyPushAndUnconsumeContent) {
    this.returnOnlyPushAndUnconsumeContent = returnOnlyPushAndUnconsumeContent;
    return this;
  }

   /**
   * Si true, seuls les contenus envoyés (push) et non lus sont retournés.
   * @return returnOnlyPushAndUnconsumeContent
  **/
  public @Nullable Boolean isReturnOnlyPushAndUnconsumeContent() {
    return returnOnlyPushAndUnconsumeContent;
  }

  public void setReturnOnlyPushAndUnconsumeContent(Boolean returnOnlyPushAndUnconsumeContent) {
    this.returnOnlyPushAndUnconsumeContent = returnOnlyPushAndUnconsumeContent;
  }


  public SearchPatientContentRequest monitoringOnly(Boolean monitoringOnly) {
    this.monitoringOnly = monitoringOnly;
    return this;
  }

   /**
   * Si true, alors seuls les contenus liés à une fréquence de monitoring sont renvoyés.
   * @return monitoringOnly
  **/
  public @Nullable Boolean isMonitoringOnly() {
    return monitoringOnly;
  }

  public void setMonitoringOnly(Boolean monitoringOnly) {
    this.monitoringOnly = monitoringOnly;
  }


  public SearchPatientContentRequest nextMonitoringOnly(Boolean nextMonitoringOnly) {
    this.nextMonitoringOnly = nextMonitoringOnly;
    return this;
  }

   /**
   * Si true, seuls les prochains contenus liés à une fréquence de monitoring sont renvoyés.
   * @return nextMonitoringOnly
  **/
  public @Nullable Boolean isNextMonitoringOnly() {
    return nextMonitoringOnly;
  }

  public void setNextMonitoringOnly(Boolean nextMonitoringOnly) {
    this.nextMonitoringOnly = nextMonitoringOnly;
  }


  public SearchPatientContentRequest returnNotExpiredAndNotAnswered(Boolean returnNotExpiredAndNotAnswered) {
    this.returnNotExpiredAndNotAnswered = returnNotExpiredAndNotAnswered;
    return this;
  }

   /**
   * Si true, seuls les contenus non expirés et sans réponse sont retournés.
   * @return returnNotExpiredAndNotAnswered
  **/
  public @Nullable Boolean isReturnNotExpiredAndNotAnswered() {
    return returnNotExpiredAndNotAnswered;
  }

  public void setReturnNotExpiredAndNotAnswered(Boolean returnNotExpiredAndNotAnswered) {
    this.returnNotExpiredAndNotAnswered = returnNotExpiredAndNotAnswered;
  }


  public SearchPatientContentRequest returnExpiredAndAnswered(Boolean returnExpiredAndAnswered) {
    this.returnExpiredAndAnswered = returnExpiredAndAnswered;
    return this;
  }

   /**
   * Si true, seuls les contenus expirés et avec réponse sont retournés.
   * @return returnExpiredAndAnswered
  **/
  public @Nullable Boolean isReturnExpiredAndAnswered() {
    return returnExpiredAndAnswered;
  }

  public void setReturnExpiredAndAnswered(Boolean returnExpiredAndAnswered) {
    this.returnExpiredAndAnswered = returnExpiredAndAnswered;
  }


  public SearchPatientContentRequest returnQuizInformations(Boolean returnQuizInformations) {
    this.returnQuizInformations = returnQuizInformations;
    return this;
  }

   /**
   * Demande les informations des questions rattachées à une instance de questionnaire.
   * @return returnQuizInformations
  **/
  public @Nullable Boolean isReturnQuizInformations() {
    return returnQuizInformations;
  }

  public void setReturnQuizInformations(Boolean returnQuizInformations) {
    this.returnQuizInformations = returnQuizInformations;
  }


  /**
   * Stores the caller's list object itself, with no copy. Later changes the caller makes to that
   * list show up in this request, and add...Item calls write into the caller's list.
   */
  public SearchPatientContentRequest contentTypeList(List<ContentTypeListEnum> contentTypeList) {
    this.contentTypeList = contentTypeList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so items can be added without setting the list first.
   * ArrayList keeps duplicates and insertion order; adding QUESTIONNAIRE twice gives a list of
   * two.
   */
  public SearchPatientContentRequest addContentTypeListItem(ContentTypeListEnum contentTypeListItem) {
    if (this.contentTypeList == null) {
      this.contentTypeList = new ArrayList<>();
    }
    // If contentTypeList() was given an unmodifiable list, for example from List.of(...), this add
    // throws UnsupportedOperationException.
    this.contentTypeList.add(contentTypeListItem);
    return this;
  }

   /**
   * Liste des type de contenu
   * @return contentTypeList
  **/
  public @Nullable List<ContentTypeListEnum> getContentTypeList() {
    // Returns the stored list, not a copy. Changing the returned list changes this request and its
    // equals() and hashCode() results.
    return contentTypeList;
  }

  public void setContentTypeList(List<ContentTypeListEnum> contentTypeList) {
    this.contentTypeList = contentTypeList;
  }


  public SearchPatientContentRequest contentAppreciation(ContentAppreciationEnum contentAppreciation) {
    this.contentAppreciation = contentAppreciation;
    return this;
  }

   /**
   * Appréciations disponible
   * @return contentAppreciation
  **/
  public @Nullable ContentAppreciationEnum getContentAppreciation() {
    return contentAppreciation;
  }

  public void setContentAppreciation(ContentAppreciationEnum contentAppreciation) {
    this.contentAppreciation = contentAppreciation;
  }


  public SearchPatientContentRequest contentIds(List<String> contentIds) {
    this.contentIds = contentIds;
    return this;
  }

  /**
   * Adds one ID at a time. It creates the list when needed, and keeps duplicates and order.
   */
  public SearchPatientContentRequest addContentIdsItem(String contentIdsItem) {
    if (this.contentIds == null) {
      this.contentIds = new ArrayList<>();
    }
    this.contentIds.add(contentIdsItem);
    return this;
  }

   /**
   * Liste d&#39;Ids de contenus spécifiques
   * @return contentIds
  **/
  public @Nullable List<String> getContentIds() {
    return contentIds;
  }

  public void setContentIds(List<String> contentIds) {
    this.contentIds = contentIds;
  }


  /**
   * Sets the flag as given, with no check; null, true and false are all accepted.
   */
  public SearchPatientContentRequest sourceSystem(Boolean sourceSystem) {
    this.sourceSystem = sourceSystem;
    return this;
  }

  public @Nullable Boolean isSourceSystem() {
    return sourceSystem;
  }

  public void setSourceSystem(Boolean sourceSystem) {
    this.sourceSystem = sourceSystem;
  }


  public SearchPatientContentRequest contentStatusList(List<ContentStatusListEnum> contentStatusList) {
    this.contentStatusList = contentStatusList;
    return this;
  }

  /**
   * Same lazy creation as addContentTypeListItem(). Statuses keep the order in which they were
   * added, and that order matters for equals().
   */
  public SearchPatientContentRequest addContentStatusListItem(ContentStatusListEnum contentStatusListItem) {
    if (this.contentStatusList == null) {
      this.contentStatusList = new ArrayList<>();
    }
    this.contentStatusList.add(contentStatusListItem);
    return this;
  }

   /**
   * Liste des statuts qui doivent être récupérés
   * @return contentStatusList
  **/
  public @Nullable List<ContentStatusListEnum> getContentStatusList() {
    return contentStatusList;
  }

  public void setContentStatusList(List<ContentStatusListEnum> contentStatusList) {
    this.contentStatusList = contentStatusList;
  }


  /**
   * Any constant or null can be stored; no check is made against the other questionnaire flags.
   */
  public SearchPatientContentRequest reponseQuestionnaire(ReponseQuestionnaireEnum reponseQuestionnaire) {
    this.reponseQuestionnaire = reponseQuestionnaire;
    return this;
  }

   /**
   * Filtre sur le statut de réponse du (des) questionnaire(s) (valeurs REPONDU ou NON_REPONDU).
   * @return reponseQuestionnaire
  **/
  public @Nullable ReponseQuestionnaireEnum getReponseQuestionnaire() {
    return reponseQuestionnaire;
  }

  public void setReponseQuestionnaire(ReponseQuestionnaireEnum reponseQuestionnaire) {
    this.reponseQuestionnaire = reponseQuestionnaire;
  }


  /**
   * Stores the PeriodFilterProxy reference as given; later changes to that object stay visible
   * through this request.
   */
  public SearchPatientContentRequest planningPeriod(PeriodFilterProxy planningPeriod) {
    this.planningPeriod = planningPeriod;
    return this;
  }

  public @Nullable PeriodFilterProxy getPlanningPeriod() {
    return planningPeriod;
  }

  public void setPlanningPeriod(PeriodFilterProxy planningPeriod) {
    this.planningPeriod = planningPeriod;
  }


  public SearchPatientContentRequest expirationPeriod(PeriodFilterProxy expirationPeriod) {
    this.expirationPeriod = expirationPeriod;
    return this;
  }

  public @Nullable PeriodFilterProxy getExpirationPeriod() {
    return expirationPeriod;
  }

  public void setExpirationPeriod(PeriodFilterProxy expirationPeriod) {
    this.expirationPeriod = expirationPeriod;
  }


  /**
   * Compares all 24 fields with Objects.equals, so two nulls count as equal and a null never
   * equals a value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
    // SearchPatientContentRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchPatientContentRequest searchPatientContentRequest = (SearchPatientContentRequest) o;
    // The list fields are compared with List.equals, which depends on order: [QUESTIONNAIRE,
    // CONTENT_FACTORY] does not equal [CONTENT_FACTORY, QUESTIONNAIRE].
    return Objects.equals(this.idParcours, searchPatientContentRequest.idParcours) &&
        Objects.equals(this.domaine, searchPatientContentRequest.domaine) &&
        Objects.equals(this.idPatient, searchPatientContentRequest.idPatient) &&
        Objects.equals(this.contextId, searchPatientContentRequest.contextId) &&
        Objects.equals(this.limit, searchPatientContentRequest.limit) &&
        Objects.equals(this.offset, searchPatientContentRequest.offset) &&
        Objects.equals(this.orderBy, searchPatientContentRequest.orderBy) &&
        Objects.equals(this.orderType, searchPatientContentRequest.orderType) &&
        Objects.equals(this.returnOnlyConsumeContent, searchPatientContentRequest.returnOnlyConsumeContent) &&
        Objects.equals(this.returnOnlyPushContent, searchPatientContentRequest.returnOnlyPushContent) &&
        Objects.equals(this.returnOnlyPushAndUnconsumeContent, searchPatientContentRequest.returnOnlyPushAndUnconsumeContent) &&
        Objects.equals(this.monitoringOnly, searchPatientContentRequest.monitoringOnly) &&
        Objects.equals(this.nextMonitoringOnly, searchPatientContentRequest.nextMonitoringOnly) &&
        Objects.equals(this.returnNotExpiredAndNotAnswered, searchPatientContentRequest.returnNotExpiredAndNotAnswered) &&
        Objects.equals(this.returnExpiredAndAnswered, searchPatientContentRequest.returnExpiredAndAnswered) &&
        Objects.equals(this.returnQuizInformations, searchPatientContentRequest.returnQuizInformations) &&
        Objects.equals(this.contentTypeList, searchPatientContentRequest.contentTypeList) &&
        Objects.equals(this.contentAppreciation, searchPatientContentRequest.contentAppreciation) &&
        Objects.equals(this.contentIds, searchPatientContentRequest.contentIds) &&
        Objects.equals(this.sourceSystem, searchPatientContentRequest.sourceSystem) &&
        Objects.equals(this.contentStatusList, searchPatientContentRequest.contentStatusList) &&
        Objects.equals(this.reponseQuestionnaire, searchPatientContentRequest.reponseQuestionnaire) &&
        Objects.equals(this.planningPeriod, searchPatientContentRequest.planningPeriod) &&
        Objects.equals(this.expirationPeriod, searchPatientContentRequest.expirationPeriod);
  }

  /**
   * Hashes the same 24 fields that equals() compares, which keeps the two consistent. If a stored
   * list changes, the hash changes too, so a request used as a map key or set element must not be
   * modified afterwards.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idParcours, domaine, idPatient, contextId, limit, offset, orderBy, orderType, returnOnlyConsumeContent, returnOnlyPushContent, returnOnlyPushAndUnconsumeContent, monitoringOnly, nextMonitoringOnly, returnNotExpiredAndNotAnswered, returnExpiredAndAnswered, returnQuizInformations, contentTypeList, contentAppreciation, contentIds, sourceSystem, contentStatusList, reponseQuestionnaire, planningPeriod, expirationPeriod);
  }

  /**
   * Builds a multi-line text with one indented "name: value" line per field, in declaration order,
   * and prints null for fields that are unset.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchPatientContentRequest {\n");
    sb.append("    idParcours: ").append(toIndentedString(idParcours)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    idPatient: ").append(toIndentedString(idPatient)).append("\n");
    sb.append("    contextId: ").append(toIndentedString(contextId)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    orderType: ").append(toIndentedString(orderType)).append("\n");
    sb.append("    returnOnlyConsumeContent: ").append(toIndentedString(returnOnlyConsumeContent)).append("\n");
    sb.append("    returnOnlyPushContent: ").append(toIndentedString(returnOnlyPushContent)).append("\n");
    sb.append("    returnOnlyPushAndUnconsumeContent: ").append(toIndentedString(returnOnlyPushAndUnconsumeContent)).append("\n");
    sb.append("    monitoringOnly: ").append(toIndentedString(monitoringOnly)).append("\n");
    sb.append("    nextMonitoringOnly: ").append(toIndentedString(nextMonitoringOnly)).append("\n");
    sb.append("    returnNotExpiredAndNotAnswered: ").append(toIndentedString(returnNotExpiredAndNotAnswered)).append("\n");
    sb.append("    returnExpiredAndAnswered: ").append(toIndentedString(returnExpiredAndAnswered)).append("\n");
    sb.append("    returnQuizInformations: ").append(toIndentedString(returnQuizInformations)).append("\n");
    sb.append("    contentTypeList: ").append(toIndentedString(contentTypeList)).append("\n");
    sb.append("    contentAppreciation: ").append(toIndentedString(contentAppreciation)).append("\n");
    sb.append("    contentIds: ").append(toIndentedString(contentIds)).append("\n");
    sb.append("    sourceSystem: ").append(toIndentedString(sourceSystem)).append("\n");
    sb.append("    contentStatusList: ").append(toIndentedString(contentStatusList)).append("\n");
    sb.append("    reponseQuestionnaire: ").append(toIndentedString(reponseQuestionnaire)).append("\n");
    sb.append("    planningPeriod: ").append(toIndentedString(planningPeriod)).append("\n");
    sb.append("    expirationPeriod: ").append(toIndentedString(expirationPeriod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as the text "null" and adds four spaces after each newline of a nested value, so a
   * multi-line toString from PeriodFilterProxy stays indented under its field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b": only line breaks inside the value are changed, and a
    // single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Gson fills the four private fields directly from JSON, since the class has no setters and no
 * constructor taking them; other code can only read the values. It keeps Object's equals, hashCode
 * and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

import javax.annotation.Nullable;

/**
 * A question or an answer in the discussion of a demand: its id, its author (qui), its text and
 * its date.
 */
public class QuestionResponseProxy {

  public static final String SERIALIZED_NAME_QUESTION_RESPONSE_ID = "questionResponseId";

  public static final String SERIALIZED_NAME_QUI = "qui";

  public static final String SERIALIZED_NAME_MESSAGE = "message";

  public static final String SERIALIZED_NAME_DATE = "date";

  @SerializedName(SERIALIZED_NAME_QUESTION_RESPONSE_ID)
  private String questionResponseId;

  @SerializedName(SERIALIZED_NAME_QUI)
  private RessourceId qui;

  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  @SerializedName(SERIALIZED_NAME_DATE)
  private OffsetDateTime date;

  /**
   * Each getter returns null when its key was missing or null in the JSON.
   */
  @Nullable
  public String getQuestionResponseId() {
    return questionResponseId;
  }

  @Nullable
  public RessourceId getQui() {
    return qui;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public OffsetDateTime getDate() {
    return date;
  }
}

/*
 * Read-only Gson model whose three fields Gson fills from JSON by reflection, with only getters
 * exposed. It overrides neither equals nor hashCode, so instances compare by identity.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.List;

import javax.annotation.Nullable;

/**
 * One action of a document's history: when, by whom, and the changes it made.
 */
public class HistoryAction {

  public static final String SERIALIZED_NAME_DATE = "date";

  public static final String SERIALIZED_NAME_AUTHOR = "author";

  public static final String SERIALIZED_NAME_ACTION_DETAILS = "actionDetails";

  @SerializedName(SERIALIZED_NAME_DATE)
  private OffsetDateTime date;

  @SerializedName(SERIALIZED_NAME_AUTHOR)
  private ProfessionnalXDSProxy author;

  @SerializedName(SERIALIZED_NAME_ACTION_DETAILS)
  private List<HistoryActionDetail> actionDetails = null;

  @Nullable
  public OffsetDateTime getDate() {
    return date;
  }

  @Nullable
  public ProfessionnalXDSProxy getAuthor() {
    return author;
  }

  @Nullable
  public List<HistoryActionDetail> getActionDetails() {
    return actionDetails;
  }
}

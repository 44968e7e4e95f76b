/*
 * Offers only getters for a label and a list of DestinataireProxy items; with no setters, the
 * fields get their values when Gson fills them by reflection during deserialization.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A titled group of recipients in RecipientsResponse (the record's section and one per case).
 */
public class RecipientsSection {

  public static final String SERIALIZED_NAME_LABEL      = "label";

  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";

  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  /**
   * Stays null when the payload has no "recipients" key, so callers must check for null before
   * iterating.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<DestinataireProxy> recipients = null;

  public String getLabel() {
    return label;
  }

  @Nullable
  public List<DestinataireProxy> getRecipients() {
    return recipients;
  }

}

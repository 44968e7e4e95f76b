/*
 * Groups recipients into a list of team recipients, one record section, a list of case sections
 * and a list of case recipients, each bound through Gson's @SerializedName to its JSON key. Each
 * list starts as null. It can be replaced whole through its fluent or void setter, or grown one
 * item at a time through its add...Item method, which creates an ArrayList on first use. equals,
 * hashCode and toString cover all four fields, and list equality is decided element by element.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RecipientsResponse {

  public static final String SERIALIZED_NAME_RECIPIENTS_TEAMS = "recipientsTeams";

  public static final String SERIALIZED_NAME_RECORD_SECTION   = "recordSection";

  public static final String SERIALIZED_NAME_CASES_SECTIONS   = "casesSections";

  public static final String SERIALIZED_NAME_CASE_RECIPIENTS  = "caseRecipients";

  /**
   * An explicit null, not an empty list: an absent key and a field that was never touched both
   * read back as null, so callers of the getters must check for null before iterating.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENTS_TEAMS)
  private List<DestinataireProxy> recipientsTeams = null;

  @SerializedName(SERIALIZED_NAME_RECORD_SECTION)
  private RecipientsSection recordSection;

  @SerializedName(SERIALIZED_NAME_CASES_SECTIONS)
  private List<RecipientsSection> casesSections = null;

  @SerializedName(SERIALIZED_NAME_CASE_RECIPIENTS)
  private List<DestinataireProxy> caseRecipients = null;

  /**
   * Stores the caller's list itself, so later add calls on this object write into that same list;
   * an immutable list passed here makes addRecipientsTeamsItem throw
   * UnsupportedOperationException.
   */
  public RecipientsResponse recipientsTeams(List<DestinataireProxy> recipientsTeams) {

    this.recipientsTeams = recipientsTeams;
    return this;
  }

  /**
   * Creates the list lazily, so after a single call on a fresh instance getRecipientsTeams()
   * returns a one-element ArrayList instead of null.
   */
  public RecipientsResponse addRecipientsTeamsItem(DestinataireProxy recipientsTeamsItem) {
    if (this.recipientsTeams == null) {
      this.recipientsTeams = new ArrayList<>();
    }
    this.recipientsTeams.add(recipientsTeamsItem);
    return this;
  }

  @Nullable
  public List<DestinataireProxy> getRecipientsTeams() {
    return recipientsTeams;
  }

  public void setRecipientsTeams(List<DestinataireProxy> recipientsTeams) {
    this.recipientsTeams = recipientsTeams;
  }


  public RecipientsResponse recordSection(RecipientsSection recordSection) {

    this.recordSection = recordSection;
    return this;
  }

  @Nullable
  public RecipientsSection getRecordSection() {
    return recordSection;
  }

  public void setRecordSection(RecipientsSection recordSection) {
    this.recordSection = recordSection;
  }


  public RecipientsResponse casesSections(List<RecipientsSection> casesSections) {

    this.casesSections = casesSections;
    return this;
  }

  /**
   * Uses the same lazy creation as the teams list; null items are accepted because ArrayList
   * allows them.
   */
  public RecipientsResponse addCasesSectionsItem(RecipientsSection casesSectionsItem) {
    if (this.casesSections == null) {
      this.casesSections = new ArrayList<>();
    }
    this.casesSections.add(casesSectionsItem);
    return this;
  }

  @Nullable
  public List<RecipientsSection> getCasesSections() {
    return casesSections;
  }

  public void setCasesSections(List<RecipientsSection> casesSections) {
    this.casesSections = casesSections;
  }


  public RecipientsResponse caseRecipients(List<DestinataireProxy> caseRecipients) {

    this.caseRecipients = caseRecipients;
    return this;
  }

  /**
   * Appends to the existing caseRecipients list when one is set, or starts a new ArrayList holding
   * just this item.
   */
  public RecipientsResponse addCaseRecipientsItem(DestinataireProxy caseRecipientsItem) {
    if (this.caseRecipients == null) {
      this.caseRecipients = new ArrayList<>();
    }
    this.caseRecipients.add(caseRecipientsItem);
    return this;
  }

  @Nullable
  public List<DestinataireProxy> getCaseRecipients() {
    return caseRecipients;
  }

  public void setCaseRecipients(List<DestinataireProxy> caseRecipients) {
    this.caseRecipients = caseRecipients;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientsResponse recipientsResponse = (RecipientsResponse) o;
    // List fields compare with List.equals, so order matters and a null list is not equal to an
    // empty one: a response whose caseRecipients is null differs from one holding an empty
    // ArrayList.
    return Objects.equals(this.recipientsTeams, recipientsResponse.recipientsTeams)
        && Objects.equals(this.recordSection, recipientsResponse.recordSection)
        && Objects.equals(this.casesSections, recipientsResponse.casesSections)
        && Objects.equals(this.caseRecipients, recipientsResponse.caseRecipients);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipientsTeams, recordSection, casesSections, caseRecipients);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientsResponse {\n");
    sb.append("    recipientsTeams: ").append(toIndentedString(recipientsTeams)).append("\n");
    sb.append("    recordSection: ").append(toIndentedString(recordSection)).append("\n");
    sb.append("    casesSections: ").append(toIndentedString(casesSections)).append("\n");
    sb.append("    caseRecipients: ").append(toIndentedString(caseRecipients)).append("\n");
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

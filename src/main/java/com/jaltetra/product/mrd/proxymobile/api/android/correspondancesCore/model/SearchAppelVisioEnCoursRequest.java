/*
 * Holds the body of a request as two nullable values, a list of Long identifiers and a
 * ProfessionnelMessagerieInstantaneeDTO, mapped by Gson's SerializedName to the JSON keys
 * "discussions" and "professionel". Values come in through fluent methods that return this, so
 * calls chain, or through plain setters. equals, hashCode and toString all read the same two
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchAppelVisioEnCoursRequest {
  /**
   * The constant is public so other code can name the JSON key; changing the string changes the
   * key Gson reads and writes, while renaming the Java field does not.
   */
  public static final String SERIALIZED_NAME_DISCUSSIONS = "discussions";
  @SerializedName(SERIALIZED_NAME_DISCUSSIONS)
  private List<Long> discussions;

  public static final String SERIALIZED_NAME_PROFESSIONEL = "professionel";
  @SerializedName(SERIALIZED_NAME_PROFESSIONEL)
  private ProfessionnelMessagerieInstantaneeDTO professionel;

  public SearchAppelVisioEnCoursRequest() {
  }

  /**
   * Creates an ArrayList only while the list is still null, so the first call on a fresh object
   * works. Later calls add to whatever list is held, including one passed to discussions(), and
   * the caller then sees that list grow.
   */
  public SearchAppelVisioEnCoursRequest addDiscussionsItem(Long discussionsItem) {
    if (this.discussions == null) {
      this.discussions = new ArrayList<>();
    }
    this.discussions.add(discussionsItem);
    return this;
  }

   /**
   * Get discussions
   * @return discussions
  **/
  @javax.annotation.Nullable
  public List<Long> getDiscussions() {
    return discussions;
  }

  /**
   * Stores the given list itself rather than a copy. Passing null is accepted, and the next
   * addDiscussionsItem then starts a new list.
   */
  public SearchAppelVisioEnCoursRequest discussions(List<Long> discussions) {
    this.discussions = discussions;
    return this;
  }

  public void setDiscussions(List<Long> discussions) {
    this.discussions = discussions;
  }

   /**
   * Get professionel
   * @return professionel
  **/
  @javax.annotation.Nullable
  public ProfessionnelMessagerieInstantaneeDTO getProfessionel() {
    return professionel;
  }

  public SearchAppelVisioEnCoursRequest professionel(ProfessionnelMessagerieInstantaneeDTO professionel) {
    this.professionel = professionel;
    return this;
  }

  public void setProfessionel(ProfessionnelMessagerieInstantaneeDTO professionel) {
    this.professionel = professionel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchAppelVisioEnCoursRequest searchAppelVisioEnCoursRequest = (SearchAppelVisioEnCoursRequest) o;
    return Objects.equals(this.professionel, searchAppelVisioEnCoursRequest.professionel) &&
        Objects.equals(this.discussions, searchAppelVisioEnCoursRequest.discussions);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always give equal hashes.
    return Objects.hash(professionel, discussions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchAppelVisioEnCoursRequest {\n");
    sb.append("    professionel: ").append(toIndentedString(professionel)).append("\n");
    sb.append("    discussions: ").append(toIndentedString(discussions)).append("\n");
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
    // Indents every line break by four spaces so a nested object's multi-line toString stays
    // inside this block: a value printing "class A {\n    x: 1\n}" comes out with its inner line
    // at eight spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds five values, a Long discussionId and four Strings (destinataireId, contexte, userId,
 * userDescription), which Gson maps to and from JSON under the keys named by the SERIALIZED_NAME
 * constants. Every value is optional: getters are marked nullable, and nothing checks or derives a
 * value. Fields are set through chaining methods or setters, and equals, hashCode and toString use
 * all five.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreerOuRejoindreAppelVisioRequest {

  public static final String SERIALIZED_NAME_DISCUSSION_ID = "discussionId";

  /**
   * discussionId is a Long, so an absent value stays distinct from 0. equals compares it by value
   * through Objects.equals, which matters because two boxed Longs outside -128 to 127 may be
   * different objects that == would call unequal.
   */
  @SerializedName(SERIALIZED_NAME_DISCUSSION_ID)
  private Long discussionId;

  public static final String SERIALIZED_NAME_DESTINATAIRE_ID = "destinataireId";

  @SerializedName(SERIALIZED_NAME_DESTINATAIRE_ID)
  private String destinataireId;

  public static final String SERIALIZED_NAME_CONTEXTE = "contexte";

  @SerializedName(SERIALIZED_NAME_CONTEXTE)
  private String contexte;

  public static final String SERIALIZED_NAME_USER_ID = "userId";

  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  public static final String SERIALIZED_NAME_USER_DESCRIPTION = "userDescription";

  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION)
  private String userDescription;

  public CreerOuRejoindreAppelVisioRequest() {
  }


  /**
   * Assigns and returns this. For example, new
   * CreerOuRejoindreAppelVisioRequest().discussionId(42L).userId("u1") leaves destinataireId,
   * contexte and userDescription null, and a default Gson instance leaves null fields out of the
   * JSON it writes.
   */
  public CreerOuRejoindreAppelVisioRequest discussionId(Long discussionId) {
    this.discussionId = discussionId;
    return this;
  }

  /**
   * Get discussionId
   * @return discussionId
   */
  @javax.annotation.Nullable
  public Long getDiscussionId() {
    // Returns the boxed Long, so assigning it to a long throws NullPointerException when no
    // discussionId was set.
    return this.discussionId;
  }


  public void setDiscussionId(Long discussionId) {
    this.discussionId = discussionId;
  }


  public CreerOuRejoindreAppelVisioRequest destinataireId(String destinataireId) {
    this.destinataireId = destinataireId;
    return this;
  }

  /**
   * Get destinataireId
   * @return destinataireId
   */
  @javax.annotation.Nullable
  public String getDestinataireId() {
    return this.destinataireId;
  }


  public void setDestinataireId(String destinataireId) {
    this.destinataireId = destinataireId;
  }


  public CreerOuRejoindreAppelVisioRequest contexte(String contexte) {
    this.contexte = contexte;
    return this;
  }

  /**
   * Get contexte
   * @return contexte
   */
  @javax.annotation.Nullable
  public String getContexte() {
    return this.contexte;
  }


  public void setContexte(String contexte) {
    this.contexte = contexte;
  }


  public CreerOuRejoindreAppelVisioRequest userId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Get userId
   * @return userId
   */
  @javax.annotation.Nullable
  public String getUserId() {
    return this.userId;
  }


  public void setUserId(String userId) {
    this.userId = userId;
  }


  public CreerOuRejoindreAppelVisioRequest userDescription(String userDescription) {
    this.userDescription = userDescription;
    return this;
  }

  /**
   * Get userDescription
   * @return userDescription
   */
  @javax.annotation.Nullable
  public String getUserDescription() {
    // No length or content check is applied. An empty string is stored as given and, in equals,
    // differs from null.
    return this.userDescription;
  }


  public void setUserDescription(String userDescription) {
    this.userDescription = userDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreerOuRejoindreAppelVisioRequest creerOuRejoindreAppelVisioRequest = (CreerOuRejoindreAppelVisioRequest) o;
    // All five fields must match. Two requests whose userId and destinataireId values are swapped
    // are unequal, because each field is compared only with the same field of the other object.
    return Objects.equals(this.discussionId, creerOuRejoindreAppelVisioRequest.discussionId) &&
        Objects.equals(this.destinataireId, creerOuRejoindreAppelVisioRequest.destinataireId) &&
        Objects.equals(this.contexte, creerOuRejoindreAppelVisioRequest.contexte) &&
        Objects.equals(this.userId, creerOuRejoindreAppelVisioRequest.userId) &&
        Objects.equals(this.userDescription, creerOuRejoindreAppelVisioRequest.userDescription);
  }

  @Override
  public int hashCode() {
    // Objects.hash takes the five fields in declaration order, matching the fields equals
    // compares, so equal requests always give equal hashes.
    return Objects.hash(discussionId, destinataireId, contexte, userId, userDescription);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreerOuRejoindreAppelVisioRequest {\n");
    sb.append("    discussionId: ").append(toIndentedString(discussionId)).append("\n");
    sb.append("    destinataireId: ").append(toIndentedString(destinataireId)).append("\n");
    sb.append("    contexte: ").append(toIndentedString(contexte)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    userDescription: ").append(toIndentedString(userDescription)).append("\n");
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
    // A userDescription of "line1\nline2" prints as "line1\n    line2", keeping its second line
    // indented under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries one questionnaire step's id, uid, parcoursId, title, description and imgB64, each bound
 * by Gson to the JSON key in its @SerializedName annotation. Each field is set by a chained method
 * that returns this or by a void setter, and read by a getter that may return null because nothing
 * is required or defaulted. equals, hashCode and toString each use all six fields, so they must
 * change together when a field is added.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QuestionnaireStepProxy {
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName("description")
  private String description;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_IMG_B64 = "imgB64";
  /**
   * imgB64 is a plain String that is compared, hashed and printed in full like the other fields,
   * so a long value makes equals, hashCode and toString cost in proportion to its length.
   */
  @SerializedName("imgB64")
  private String imgB64;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName("parcoursId")
  private String parcoursId;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_UID = "uid";
  @SerializedName("uid")
  private String uid;


  public QuestionnaireStepProxy description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public @javax.annotation.Nullable String getDescription() {
    return description;
  }




  public QuestionnaireStepProxy id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public @javax.annotation.Nullable String getId() {
    return id;
  }




  public QuestionnaireStepProxy imgB64(String imgB64) {
    this.imgB64 = imgB64;
    return this;
  }

   /**
   * Get imgB64
   * @return imgB64
  **/
  public @javax.annotation.Nullable String getImgB64() {
    return imgB64;
  }




  public QuestionnaireStepProxy parcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

   /**
   * Get parcoursId
   * @return parcoursId
  **/
  public @javax.annotation.Nullable String getParcoursId() {
    return parcoursId;
  }




  public QuestionnaireStepProxy title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public @javax.annotation.Nullable String getTitle() {
    return title;
  }




  public QuestionnaireStepProxy uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Get uid
   * @return uid
  **/
  public @javax.annotation.Nullable String getUid() {
    return uid;
  }



  /**
   * Requires exactly the same runtime class, so a subclass instance never equals a plain one, and
   * then compares the six fields with Objects.equals, where two nulls count as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnaireStepProxy questionnaireStep = (QuestionnaireStepProxy) o;
    return Objects.equals(this.id, questionnaireStep.id) &&
        Objects.equals(this.uid, questionnaireStep.uid) &&
        Objects.equals(this.parcoursId, questionnaireStep.parcoursId) &&
        Objects.equals(this.title, questionnaireStep.title) &&
        Objects.equals(this.description, questionnaireStep.description) &&
        Objects.equals(this.imgB64, questionnaireStep.imgB64);
  }

  /**
   * Uses the same six fields as equals so that equal steps share a hash code; two steps that
   * differ only in title are unequal and usually hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, uid, parcoursId, title, description, imgB64);
  }

  /**
   * Null prints as the word null; any other value gets four extra spaces after each line break, so
   * multi-line values line up under their label in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireStepProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    imgB64: ").append(toIndentedString(imgB64)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public void setDescription(String description) {
    this.description = description;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setImgB64(String imgB64) {
    this.imgB64 = imgB64;
  }
  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public void setUid(String uid) {
    this.uid = uid;
  }
}

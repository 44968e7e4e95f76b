/*
 * Groups six nullable values, an AppelVisio, four strings and a Boolean, each bound through Gson's
 * @SerializedName to the JSON key in its matching constant. Each field has a chained setter that
 * returns this, a void setter and a nullable getter. Nothing here checks that any field is filled,
 * so the caller decides which values are present before the object is serialized. equals, hashCode
 * and toString all walk the six fields in declaration order, so adding a field means updating all
 * three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RaccrocherAppelVisioRequest {

  public static final String SERIALIZED_NAME_APPEL_VISIO      = "appelVisio";

  public static final String SERIALIZED_NAME_DESTINATAIRE_ID  = "destinataireId";

  public static final String SERIALIZED_NAME_CONTEXTE         = "contexte";

  public static final String SERIALIZED_NAME_USER_ID          = "userId";

  public static final String SERIALIZED_NAME_USER_DESCRIPTION = "userDescription";

  public static final String SERIALIZED_NAME_ACCEPTE_APPEL    = "accepteAppel";

  /**
   * A nested object; how it serializes and how it takes part in equals and hashCode come from
   * AppelVisio's own members.
   */
  @SerializedName(SERIALIZED_NAME_APPEL_VISIO)
  private AppelVisio appelVisio;

  @SerializedName(SERIALIZED_NAME_DESTINATAIRE_ID)
  private String destinataireId;

  @SerializedName(SERIALIZED_NAME_CONTEXTE)
  private String contexte;

  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  @SerializedName(SERIALIZED_NAME_USER_DESCRIPTION)
  private String userDescription;

  /**
   * A boxed Boolean, so it has three states: null (not set), true and false; equals treats null
   * and false as different.
   */
  @SerializedName(SERIALIZED_NAME_ACCEPTE_APPEL)
  private Boolean accepteAppel;

  /**
   * Stores the reference as given and returns this for chaining, so later changes made through
   * that same AppelVisio object show up in this request.
   */
  public RaccrocherAppelVisioRequest appelVisio(AppelVisio appelVisio) {

    this.appelVisio = appelVisio;
    return this;
  }

  @Nullable
  public AppelVisio getAppelVisio() {
    return appelVisio;
  }

  public void setAppelVisio(AppelVisio appelVisio) {
    this.appelVisio = appelVisio;
  }


  public RaccrocherAppelVisioRequest destinataireId(String destinataireId) {

    this.destinataireId = destinataireId;
    return this;
  }

  @Nullable
  public String getDestinataireId() {
    return destinataireId;
  }

  public void setDestinataireId(String destinataireId) {
    this.destinataireId = destinataireId;
  }


  public RaccrocherAppelVisioRequest contexte(String contexte) {

    this.contexte = contexte;
    return this;
  }

  @Nullable
  public String getContexte() {
    return contexte;
  }

  public void setContexte(String contexte) {
    this.contexte = contexte;
  }


  public RaccrocherAppelVisioRequest userId(String userId) {

    this.userId = userId;
    return this;
  }

  @Nullable
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  public RaccrocherAppelVisioRequest userDescription(String userDescription) {

    this.userDescription = userDescription;
    return this;
  }

  @Nullable
  public String getUserDescription() {
    return userDescription;
  }

  public void setUserDescription(String userDescription) {
    this.userDescription = userDescription;
  }


  public RaccrocherAppelVisioRequest accepteAppel(Boolean accepteAppel) {

    this.accepteAppel = accepteAppel;
    return this;
  }

  @Nullable
  public Boolean getAccepteAppel() {
    return accepteAppel;
  }

  public void setAccepteAppel(Boolean accepteAppel) {
    this.accepteAppel = accepteAppel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RaccrocherAppelVisioRequest raccrocherAppelVisioRequest = (RaccrocherAppelVisioRequest) o;
    // All six fields must match through Objects.equals; for appelVisio that defers to AppelVisio's
    // own equals.
    return Objects.equals(this.appelVisio, raccrocherAppelVisioRequest.appelVisio)
        && Objects.equals(this.destinataireId, raccrocherAppelVisioRequest.destinataireId)
        && Objects.equals(this.contexte, raccrocherAppelVisioRequest.contexte)
        && Objects.equals(this.userId, raccrocherAppelVisioRequest.userId)
        && Objects.equals(this.userDescription, raccrocherAppelVisioRequest.userDescription)
        && Objects.equals(this.accepteAppel, raccrocherAppelVisioRequest.accepteAppel);
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order that equals checks them; the order changes the hash
    // value but not whether equal objects hash alike.
    return Objects.hash(appelVisio, destinataireId, contexte, userId, userDescription, accepteAppel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RaccrocherAppelVisioRequest {\n");
    sb.append("    appelVisio: ").append(toIndentedString(appelVisio)).append("\n");
    sb.append("    destinataireId: ").append(toIndentedString(destinataireId)).append("\n");
    sb.append("    contexte: ").append(toIndentedString(contexte)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    userDescription: ").append(toIndentedString(userDescription)).append("\n");
    // accepteAppel prints as true, false or null, so an unset flag is visible in log output.
    sb.append("    accepteAppel: ").append(toIndentedString(accepteAppel)).append("\n");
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
    // Each embedded line break gets four extra spaces so that appelVisio's own multi-line toString
    // nests one level deeper, e.g. "{\n    x: 1\n}" becomes "{\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds an idnat string and a photo string, bound through Gson's @SerializedName to the keys
 * "idnat" and "photo", with chained and void setters and value-based equals, hashCode and toString
 * over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecipientPhoto {

  public static final String SERIALIZED_NAME_IDNAT = "idnat";

  public static final String SERIALIZED_NAME_PHOTO = "photo";

  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;

  /**
   * Kept as a String: whatever text the payload carries under "photo" is stored unchanged, with no
   * decoding done here.
   */
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private String photo;

  public RecipientPhoto idnat(String idnat) {

    this.idnat = idnat;
    return this;
  }

  @Nullable
  public String getIdnat() {
    return idnat;
  }

  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public RecipientPhoto photo(String photo) {

    this.photo = photo;
    return this;
  }

  @Nullable
  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or a different runtime class returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientPhoto recipientPhoto = (RecipientPhoto) o;
    // Compares the full photo strings, so for large values equals and hashCode take time in
    // proportion to their length.
    return Objects.equals(this.idnat, recipientPhoto.idnat)
        && Objects.equals(this.photo, recipientPhoto.photo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idnat, photo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientPhoto {\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    // The whole photo string is printed, so toString output grows with the length of the photo.
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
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

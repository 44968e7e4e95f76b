/*
 * Pairs a recipient string with two numeric ids for Gson, under the JSON keys id, idGpeCorr and
 * recipient. The fluent methods and void setters write the same fields, and equality, hashing and
 * the text form use all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GroupCorrespondanceRecipientProxy
 */
public class GroupCorrespondanceRecipientProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_ID_GPE_CORR = "idGpeCorr";
  @SerializedName(SERIALIZED_NAME_ID_GPE_CORR)
  private Long idGpeCorr;

  public static final String SERIALIZED_NAME_RECIPIENT = "recipient";
  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private String recipient;

  /**
   * getId is marked Nullable, while the getters for idGpeCorr and recipient are marked Nonnull.
   */
  public GroupCorrespondanceRecipientProxy id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public GroupCorrespondanceRecipientProxy idGpeCorr(Long idGpeCorr) {
    this.idGpeCorr = idGpeCorr;
    return this;
  }

   /**
   * Get idGpeCorr
   * @return idGpeCorr
  **/
  @Nonnull
  public Long getIdGpeCorr() {
    // Nothing here checks the Nonnull annotation: until Gson or a setter supplies idGpeCorr, this
    // returns null.
    return idGpeCorr;
  }

  public void setIdGpeCorr(Long idGpeCorr) {
    this.idGpeCorr = idGpeCorr;
  }

  public GroupCorrespondanceRecipientProxy recipient(String recipient) {
    this.recipient = recipient;
    return this;
  }

   /**
   * Get recipient
   * @return recipient
  **/
  @Nonnull
  public String getRecipient() {
    // As with getIdGpeCorr, the annotation is not checked here, so a recipient that was never set
    // comes back as null.
    return recipient;
  }

  public void setRecipient(String recipient) {
    this.recipient = recipient;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupCorrespondanceRecipientProxy groupCorrespondanceRecipientProxy = (GroupCorrespondanceRecipientProxy) o;
    // All three fields must match, so two entries with the same recipient and group id but a
    // different id are unequal.
    return Objects.equals(this.id, groupCorrespondanceRecipientProxy.id) &&
        Objects.equals(this.idGpeCorr, groupCorrespondanceRecipientProxy.idGpeCorr) &&
        Objects.equals(this.recipient, groupCorrespondanceRecipientProxy.recipient);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, idGpeCorr, recipient);
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class GroupCorrespondanceRecipientProxy {\n    id: ")
            .append(toIndentedString(id)).append("\n    idGpeCorr: ").append(toIndentedString(idGpeCorr))
            .append("\n    recipient: "), toIndentedString(recipient), "\n}");
  }

  /**
   * Turns null into "null" and puts four spaces after each line break; a Long or a single-line
   * recipient comes back as its plain text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

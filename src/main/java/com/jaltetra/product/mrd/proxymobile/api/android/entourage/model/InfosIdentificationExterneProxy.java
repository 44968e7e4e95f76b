/*
 * Models the validation state of an external identification as a Gson-mapped data object: a
 * comment, a Boolean confirmation, creation and modification timestamps and a status. The status
 * is a nested enum with its own TypeAdapter, attached through @JsonAdapter, which turns the JSON
 * string into a constant via fromValue and writes it back via getValue. Each field has a getter, a
 * void setter and a fluent method returning this. equals, hashCode and toString cover the same
 * five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * InfosIdentificationExterneProxy
 */

public class InfosIdentificationExterneProxy {
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName("commentaire")
  private String commentaire;

  public static final String SERIALIZED_NAME_CONFIRMATION = "confirmation";
  @SerializedName("confirmation")
  private Boolean confirmation;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName("dateCreation")
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_MODIFICATION = "dateModification";
  @SerializedName("dateModification")
  private OffsetDateTime dateModification;

  public static final String SERIALIZED_NAME_STATUT_VALIDATION = "statutValidation";
  @SerializedName("statutValidation")
  private StatutValidationEnum statutValidation;


  @JsonAdapter(StatutValidationEnum.Adapter.class)
  public enum StatutValidationEnum {
    /**
     * Each constant's wire string equals its Java name, so getValue, toString and name() all yield
     * the same text.
     */
    A_FAIRE("A_FAIRE"),
    EN_COURS("EN_COURS"),
    FAILED("FAILED"),
    OK("OK"),
    KO("KO");

    private String value;

    StatutValidationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan using case-sensitive String.equals. "OK" maps to OK, but "ok" or any unknown
     * text throws IllegalArgumentException. Null throws too, because no constant's value equals
     * null.
     */
    public static StatutValidationEnum fromValue(String text) {
      for (StatutValidationEnum b : StatutValidationEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<StatutValidationEnum> {

      @Override
      public void write(JsonWriter jsonWriter, StatutValidationEnum enumeration) throws IOException {
        // Emits the wire string from getValue, so EN_COURS is written as the JSON string
        // "EN_COURS".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutValidationEnum read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then fails in
        // fromValue. Any other token type makes JsonReader throw IllegalStateException.
        String value =  jsonReader.nextString();
        // An unrecognised status in the payload throws here, which ends the read of the enclosing
        // object instead of yielding null.
        return StatutValidationEnum.fromValue(value);
      }
    }
  }


  public InfosIdentificationExterneProxy commentaire(String commentaire) {

    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  /**
   * Get confirmation
   * @return confirmation
  **/
  @Nullable
  public Boolean isConfirmation() {
    // Returns the boxed Boolean, which is null when unset. Using it directly in a condition
    // unboxes it and throws NullPointerException; Boolean.TRUE.equals(isConfirmation()) gives
    // false for null without unboxing.
    return confirmation;
  }


  public void setConfirmation(Boolean confirmation) {
    this.confirmation = confirmation;
  }

  public InfosIdentificationExterneProxy confirmation(Boolean confirmation) {

    this.confirmation = confirmation;
    return this;
  }

   /**
   * Get dateCreation
   * @return dateCreation
  **/
  @Nullable
  public OffsetDateTime getDateCreation() {
    return dateCreation;
  }


  public void setDateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
  }


  public InfosIdentificationExterneProxy dateCreation(OffsetDateTime dateCreation) {

    this.dateCreation = dateCreation;
    return this;
  }

   /**
   * Get dateModification
   * @return dateModification
  **/
  @Nullable
  public OffsetDateTime getDateModification() {
    return dateModification;
  }


  public void setDateModification(OffsetDateTime dateModification) {
    this.dateModification = dateModification;
  }


  public InfosIdentificationExterneProxy dateModification(OffsetDateTime dateModification) {

    this.dateModification = dateModification;
    return this;
  }

   /**
   * Get statutValidation
   * @return statutValidation
  **/
  @Nullable
  public StatutValidationEnum getStatutValidation() {
    return statutValidation;
  }


  public void setStatutValidation(StatutValidationEnum statutValidation) {
    this.statutValidation = statutValidation;
  }


  public InfosIdentificationExterneProxy statutValidation(StatutValidationEnum statutValidation) {

    this.statutValidation = statutValidation;
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosIdentificationExterneProxy infosIdentificationExterne = (InfosIdentificationExterneProxy) o;
    // For the enum, Objects.equals amounts to identity comparison. All five fields must match,
    // with null equal only to null.
    return Objects.equals(this.statutValidation, infosIdentificationExterne.statutValidation) &&
        Objects.equals(this.confirmation, infosIdentificationExterne.confirmation) &&
        Objects.equals(this.commentaire, infosIdentificationExterne.commentaire) &&
        Objects.equals(this.dateCreation, infosIdentificationExterne.dateCreation) &&
        Objects.equals(this.dateModification, infosIdentificationExterne.dateModification);
  }

  @Override
  public int hashCode() {
    // Same five fields as equals, so equal objects always produce the same hash.
    return Objects.hash(statutValidation, confirmation, commentaire, dateCreation, dateModification);
  }


  @Override
  public String toString() {
     
    StringBuilder builder=new StringBuilder();
    builder.append("class InfosIdentificationExterneProxy {");
    builder.append("\n");
    // statutValidation prints through the enum's toString, which is its wire value, e.g. A_FAIRE.
    builder.append("    statutValidation: ").append(toIndentedString(statutValidation)).append("\n");
    builder.append("    confirmation: ").append(toIndentedString(confirmation)).append("\n");
    builder.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    builder.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    builder.append("    dateModification: ").append(toIndentedString(dateModification)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
	if (o == null) {
	  return "null";
	}
	// Indents every line after the first by four spaces, so nested multi-line text lines up under
	// its label. A null field has already become the word null above.
	return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Describes the state of an external identification request as a Gson-mapped bean: a validation
 * status, a Boolean confirmation, a free-text comment, and creation and modification timestamps.
 * The nested StatutValidationEnum carries its own Gson TypeAdapter, attached through JsonAdapter,
 * so the status is written as its string value and read back through fromValue. Each field has a
 * chained setter, a getter and a void setter that touch only that field, and equals, hashCode and
 * toString all cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations de demande d identification externe
 */
public class InfosIdentificationExterneProxy {
  /**
   * Gets or Sets statutValidation
   */
  @JsonAdapter(StatutValidationEnum.Adapter.class)
  public enum StatutValidationEnum {
    /**
     * Each constant's string matches its own name, and the adapter sends getValue rather than
     * name(), so renaming a constant does not change what is written as long as its string
     * argument stays the same.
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
     * Scans all five constants and compares the exact stored string, case included:
     * fromValue("EN_COURS") returns EN_COURS, while "en_cours" or null match nothing and raise
     * IllegalArgumentException with the input quoted in the message.
     */
    public static StatutValidationEnum fromValue(String input) {
      for (StatutValidationEnum b : StatutValidationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<StatutValidationEnum> {
      @Override
      public void write(JsonWriter jsonWriter, StatutValidationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutValidationEnum read(JsonReader jsonReader) throws IOException {
        // Reads the token as a string and decodes it through fromValue, so any JSON string outside
        // the five values makes reading fail with IllegalArgumentException instead of leaving the
        // field null.
        String value =  jsonReader.nextString();
        return StatutValidationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATUT_VALIDATION = "statutValidation";
  @SerializedName(SERIALIZED_NAME_STATUT_VALIDATION)
  private StatutValidationEnum statutValidation;

  public static final String SERIALIZED_NAME_CONFIRMATION = "confirmation";
  /**
   * A boxed Boolean, so the field can be null as well as true or false; unboxing the result of
   * isConfirmation() when it was never set throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_CONFIRMATION)
  private Boolean confirmation;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  /**
   * Both timestamps are plain fields set by the caller or from JSON; nothing here orders them or
   * updates dateModification when another field changes.
   */
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_MODIFICATION = "dateModification";
  @SerializedName(SERIALIZED_NAME_DATE_MODIFICATION)
  private OffsetDateTime dateModification;

  /**
   * Starts with every field null, the status included, so getStatutValidation can return null even
   * though the enum has no constant for an unknown state.
   */
  public InfosIdentificationExterneProxy() {
  }

  public InfosIdentificationExterneProxy statutValidation(StatutValidationEnum statutValidation) {

    this.statutValidation = statutValidation;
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


  public InfosIdentificationExterneProxy confirmation(Boolean confirmation) {

    this.confirmation = confirmation;
    return this;
  }

  /**
   * Get confirmation
   * @return confirmation
   **/
  @Nullable
  public Boolean isConfirmation() {
    return confirmation;
  }


  public void setConfirmation(Boolean confirmation) {
    this.confirmation = confirmation;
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


  public InfosIdentificationExterneProxy dateCreation(OffsetDateTime dateCreation) {

    this.dateCreation = dateCreation;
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


  public InfosIdentificationExterneProxy dateModification(OffsetDateTime dateModification) {

    this.dateModification = dateModification;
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Instances of different runtime classes, subclasses included, are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosIdentificationExterneProxy infosIdentificationExterneProxy = (InfosIdentificationExterneProxy) o;
    // Enum constants compare by identity through Objects.equals, and the OffsetDateTime fields
    // compare both local time and offset, so the same instant written with two offsets is unequal.
    return Objects.equals(this.statutValidation, infosIdentificationExterneProxy.statutValidation) &&
        Objects.equals(this.confirmation, infosIdentificationExterneProxy.confirmation) &&
        Objects.equals(this.commentaire, infosIdentificationExterneProxy.commentaire) &&
        Objects.equals(this.dateCreation, infosIdentificationExterneProxy.dateCreation) &&
        Objects.equals(this.dateModification, infosIdentificationExterneProxy.dateModification);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields as equals, so equal instances get equal hash codes.
    return Objects.hash(statutValidation, confirmation, commentaire, dateCreation, dateModification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosIdentificationExterneProxy {\n");
    // The status prints through its overridden toString, so its string value appears rather than
    // the constant name; for these constants the two are identical.
    sb.append("    statutValidation: ").append(toIndentedString(statutValidation)).append("\n");
    sb.append("    confirmation: ").append(toIndentedString(confirmation)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    sb.append("    dateModification: ").append(toIndentedString(dateModification)).append("\n");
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
    // Indents the continuation lines of a multi-line value by four spaces so they line up under
    // the field name.
    return o.toString().replace("\n", "\n    ");
  }


}

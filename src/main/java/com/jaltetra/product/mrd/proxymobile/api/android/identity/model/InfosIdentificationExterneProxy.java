/*
 * Records the state of an identification: a validation status, an optional confirmation flag, a
 * free-text comment and creation and modification timestamps, all carried to and from JSON by
 * Gson. The status is a nested enum whose own Gson adapter writes and reads the constant's string
 * value, so the JSON shows, for example, "EN_COURS". Fields are set through chaining methods, void
 * setters or deserialisation, and none of them are checked. equals, hashCode and toString use all
 * five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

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
 * Ensemble des informations liées à une identification
 */
public class InfosIdentificationExterneProxy   {
  public static final String SERIALIZED_NAME_STATUT_VALIDATION = "statutValidation";
  @SerializedName(SERIALIZED_NAME_STATUT_VALIDATION)
  private StatutValidationEnum statutValidation;

  /**
   * A Boolean object rather than a primitive, so the flag has three states: true, false, or null
   * when the JSON has no value for it.
   */
  public static final String SERIALIZED_NAME_CONFIRMATION = "confirmation";
  @SerializedName(SERIALIZED_NAME_CONFIRMATION)
  private Boolean confirmation;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_MODIFICATION = "dateModification";
  @SerializedName(SERIALIZED_NAME_DATE_MODIFICATION)
  private OffsetDateTime dateModification;

  public InfosIdentificationExterneProxy statutValidation(StatutValidationEnum statutValidation) {
    this.statutValidation = statutValidation;
    return this;
  }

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
   * Returns the boxed value as stored. A caller that assigns the result to a primitive boolean
   * gets a NullPointerException when it is null.
   */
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosIdentificationExterneProxy infosIdentificationExterne = (InfosIdentificationExterneProxy) o;
    // Enum constants are singletons, so Objects.equals on statutValidation amounts to an identity
    // check. The timestamps follow OffsetDateTime.equals, where the offset is part of the value.
    return Objects.equals(this.statutValidation, infosIdentificationExterne.statutValidation) &&
        Objects.equals(this.confirmation, infosIdentificationExterne.confirmation) &&
        Objects.equals(this.commentaire, infosIdentificationExterne.commentaire) &&
        Objects.equals(this.dateCreation, infosIdentificationExterne.dateCreation) &&
        Objects.equals(this.dateModification, infosIdentificationExterne.dateModification);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields that equals compares, keeping equal objects on equal hash
    // codes.
    return Objects.hash(statutValidation, confirmation, commentaire, dateCreation, dateModification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosIdentificationExterneProxy {\n");
    // toIndentedString calls the enum's toString, which prints the wire string (for example OK),
    // not a Java-style name.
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Statut de validation d&#39;une identification
   */
  @JsonAdapter(StatutValidationEnum.Adapter.class)
  public enum StatutValidationEnum {
    A_FAIRE("A_FAIRE"),
    
    EN_COURS("EN_COURS"),
    
    FAILED("FAILED"),
    
    OK("OK"),
    
    KO("KO");

    /**
     * The string used on the JSON side. Each constant here passes its own name, so the value and
     * the constant name are the same text.
     */
    private String value;

    StatutValidationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" instead of failing if value is null. For the constants
      // declared here it returns the same text as getValue.
      return String.valueOf(value);
    }

    public static StatutValidationEnum fromValue(String value) {
      // Scans every constant in declaration order and compares with equals, so the match is exact
      // and case-sensitive: "OK" gives OK, while "ok", "" or null match nothing and fall through
      // to the exception.
      for (StatutValidationEnum b : StatutValidationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StatutValidationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatutValidationEnum enumeration) throws IOException {
        // Writes the constant's string value as a JSON string, for example KO becomes "KO".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutValidationEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so an unknown status in
        // the incoming JSON makes deserialisation throw IllegalArgumentException instead of
        // leaving the field null.
        String value =  jsonReader.nextString();
        return StatutValidationEnum.fromValue(value);
      }
    }
  }
}

/*
 * Carries one status value plus a comment, a Boolean flag and two timestamps as a mutable object
 * that Gson maps to and from JSON, with each key held in a public constant. The nested enum fixes
 * the allowed status strings. Its Adapter converts between the JSON string and the constant
 * through getValue and fromValue, so a status outside the five listed fails while Gson is reading.
 * Fields start null and are set by chained methods or setters. equals, hashCode and toString cover
 * all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

public class InfosIdentificationExterneProxy {
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * A Boolean rather than a boolean, so the field has three states: true, false, or null when the
   * key was absent or never set.
   */
  public static final String SERIALIZED_NAME_CONFIRMATION = "confirmation";
  @SerializedName(SERIALIZED_NAME_CONFIRMATION)
  private Boolean confirmation;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_MODIFICATION = "dateModification";
  @SerializedName(SERIALIZED_NAME_DATE_MODIFICATION)
  private OffsetDateTime dateModification;

  /**
   * Gets or Sets statutValidation
   */
  @JsonAdapter(StatutValidationEnum.Adapter.class)
  public enum StatutValidationEnum {
    /**
     * Each constant carries its exact JSON string, which here matches its name; adding a status
     * means adding a constant with the string the JSON uses.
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
     * Scans the constants in declaration order and returns the first whose string equals the
     * argument exactly, case included. So "OK" matches but "ok" does not, and any unmatched input,
     * null included, throws IllegalArgumentException.
     */
    public static StatutValidationEnum fromValue(String value) {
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
        // Writes the constant's own string, so the JSON holds "EN_COURS" for EN_COURS.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutValidationEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and passes it to fromValue, so an unknown status string
        // makes the read fail with fromValue's exception.
        String value = jsonReader.nextString();
        return StatutValidationEnum.fromValue(value);
      }
    }
  }

  /**
   * Declared after the enum but serialized like the other fields; with the Adapter it holds one of
   * the five constants or null.
   */
  public static final String SERIALIZED_NAME_STATUT_VALIDATION = "statutValidation";
  @SerializedName(SERIALIZED_NAME_STATUT_VALIDATION)
  private StatutValidationEnum statutValidation;

  public InfosIdentificationExterneProxy() {
  }

  public InfosIdentificationExterneProxy commentaire(String commentaire) {
    
    this.commentaire = commentaire;
    return this;
  }

   /**
   * Get commentaire
   * @return commentaire
  **/
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }


  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  public InfosIdentificationExterneProxy confirmation(Boolean confirmation) {
    
    this.confirmation = confirmation;
    return this;
  }

   /**
   * Get confirmation
   * @return confirmation
  **/
  @javax.annotation.Nullable
  public Boolean isConfirmation() {
    // Returns the Boolean itself, so unboxing the result into a boolean throws
    // NullPointerException when the field is null.
    return confirmation;
  }


  public void setConfirmation(Boolean confirmation) {
    this.confirmation = confirmation;
  }


  public InfosIdentificationExterneProxy dateCreation(OffsetDateTime dateCreation) {
    
    this.dateCreation = dateCreation;
    return this;
  }

   /**
   * Get dateCreation
   * @return dateCreation
  **/
  @javax.annotation.Nullable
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
  @javax.annotation.Nullable
  public OffsetDateTime getDateModification() {
    return dateModification;
  }


  public void setDateModification(OffsetDateTime dateModification) {
    this.dateModification = dateModification;
  }


  public InfosIdentificationExterneProxy statutValidation(StatutValidationEnum statutValidation) {
    
    this.statutValidation = statutValidation;
    return this;
  }

   /**
   * Get statutValidation
   * @return statutValidation
  **/
  @javax.annotation.Nullable
  public StatutValidationEnum getStatutValidation() {
    return statutValidation;
  }


  public void setStatutValidation(StatutValidationEnum statutValidation) {
    this.statutValidation = statutValidation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosIdentificationExterneProxy infosIdentificationExterneProxy = (InfosIdentificationExterneProxy) o;
    // All five fields must match, with two nulls counting as equal; hashCode hashes the same five
    // fields, so both must change together.
    return Objects.equals(this.statutValidation, infosIdentificationExterneProxy.statutValidation) &&
        Objects.equals(this.confirmation, infosIdentificationExterneProxy.confirmation) &&
        Objects.equals(this.commentaire, infosIdentificationExterneProxy.commentaire) &&
        Objects.equals(this.dateCreation, infosIdentificationExterneProxy.dateCreation) &&
        Objects.equals(this.dateModification, infosIdentificationExterneProxy.dateModification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statutValidation, confirmation, commentaire, dateCreation, dateModification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosIdentificationExterneProxy {\n");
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
    // Indents every line after the first of a value's text by four spaces so that it nests under
    // its label; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}

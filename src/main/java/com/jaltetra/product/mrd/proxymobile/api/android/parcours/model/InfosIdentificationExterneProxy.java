/*
 * Describes the state of an external identity check: a validation status drawn from a fixed enum,
 * an optional confirmation flag, a free-text comment and creation and modification timestamps.
 * Gson maps each field by its @SerializedName key, and the nested enum carries its own
 * TypeAdapter, so the status travels as its value string in both directions. Fields are set
 * through void setters or chainable methods returning this, and read back as stored, null when
 * unset. equals, hashCode and toString all cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class InfosIdentificationExterneProxy {
  public static final String SERIALIZED_NAME_STATUT_VALIDATION = "statutValidation";
  @SerializedName("statutValidation")
  private StatutValidationEnum statutValidation;

  @JsonAdapter(StatutValidationEnum.Adapter.class)
  public enum StatutValidationEnum {
    A_FAIRE("A_FAIRE"),

    EN_COURS("EN_COURS"),

    FAILED("FAILED"),

    OK("OK"),

    KO("KO");

    /**
     * Wire text for the constant; each constant's value is the same text as its name.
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
      // Prints the wire value, so the status appears as text such as "EN_COURS" in the enclosing
      // toString.
      return String.valueOf(value);
    }

    /**
     * Scans all five constants for an exact, case-sensitive match: "OK" returns OK, while "ok", an
     * unknown word or null matches nothing and ends in the exception.
     */
    public static StatutValidationEnum fromValue(String value) {
      for (StatutValidationEnum b : StatutValidationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The exception escapes from Adapter.read, so an unknown status makes the whole read fail
      // rather than leaving the field null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StatutValidationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatutValidationEnum enumeration) throws IOException {
        // Writes the value string as a JSON string, the inverse of read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutValidationEnum read(final JsonReader jsonReader) throws IOException {
        // nextString expects a string token here; the text then goes through fromValue, which maps
        // it back to a constant.
        String value = jsonReader.nextString();
        return StatutValidationEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CONFIRMATION = "confirmation";
  /**
   * A Boolean wrapper rather than a primitive, so three states exist: true, false, and null when
   * the key is missing from the JSON.
   */
  @SerializedName("confirmation")
  private Boolean confirmation;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName("commentaire")
  private String commentaire;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName("dateCreation")
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_DATE_MODIFICATION = "dateModification";
  @SerializedName("dateModification")
  private OffsetDateTime dateModification;

  public InfosIdentificationExterneProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

  public InfosIdentificationExterneProxy confirmation(Boolean confirmation) {
    this.confirmation = confirmation;
    return this;
  }

  public InfosIdentificationExterneProxy dateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
    return this;
  }

  public InfosIdentificationExterneProxy dateModification(OffsetDateTime dateModification) {
    this.dateModification = dateModification;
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
    InfosIdentificationExterneProxy infosIdentificationExterneProxy = (InfosIdentificationExterneProxy) o;
    // Objects.equals handles nulls, and enum constants compare by identity, so two objects with
    // the same status and the other fields unset are equal.
    return Objects.equals(this.statutValidation, infosIdentificationExterneProxy.statutValidation) &&
        Objects.equals(this.confirmation, infosIdentificationExterneProxy.confirmation) &&
        Objects.equals(this.commentaire, infosIdentificationExterneProxy.commentaire) &&
        Objects.equals(this.dateCreation, infosIdentificationExterneProxy.dateCreation) &&
        Objects.equals(this.dateModification, infosIdentificationExterneProxy.dateModification);
  }

  /**
   * Get commentaire
   * @return commentaire
   **/
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  /**
   * Get dateCreation
   * @return dateCreation
   **/
  @Nullable
  public OffsetDateTime getDateCreation() {
    return dateCreation;
  }

  /**
   * Get dateModification
   * @return dateModification
   **/
  @Nullable
  public OffsetDateTime getDateModification() {
    return dateModification;
  }

  /**
   * Get statutValidation
   * @return statutValidation
   **/
  @Nullable
  public StatutValidationEnum getStatutValidation() {
    return statutValidation;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, keeping equal objects on equal hashes.
    return Objects.hash(statutValidation, confirmation, commentaire, dateCreation, dateModification);
  }

  /**
   * Get confirmation
   * @return confirmation
   **/
  @Nullable
  public Boolean isConfirmation() {
    // Named isConfirmation rather than get; it returns the wrapper, so a caller unboxing it into a
    // boolean gets a NullPointerException when the value is unset.
    return confirmation;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }

  public void setConfirmation(Boolean confirmation) {
    this.confirmation = confirmation;
  }

  public void setDateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
  }

  public void setDateModification(OffsetDateTime dateModification) {
    this.dateModification = dateModification;
  }

  public void setStatutValidation(StatutValidationEnum statutValidation) {
    this.statutValidation = statutValidation;
  }

  public InfosIdentificationExterneProxy statutValidation(StatutValidationEnum statutValidation) {
    this.statutValidation = statutValidation;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosIdentificationExterneProxy {\n");
    // The status prints through the enum's toString, so it shows its wire value.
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

}

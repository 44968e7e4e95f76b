/*
 * Carries a status taken from a three-value enum plus two timestamps, all mapped by Gson to and
 * from JSON. The enum's adapter writes each constant as its display string rather than its Java
 * name and reads it back by exact match. Values are set through chainable methods or void setters
 * without checks. Getters may return null, and equals, hashCode and toString cover the three
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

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
 * Décrit le statut du DMP
 */
public class DossierMedicalPartageProxy {
  /**
   * The wire codes differ from the constant names, for example ACTIF travels as "Actif", so JSON
   * carrying "ACTIF" is rejected.
   */
  @JsonAdapter(StatutDossierMedicalPartageEnum.Adapter.class)
  public enum StatutDossierMedicalPartageEnum {
  ACTIF("Actif"),
        /**
         * This code holds a non-ASCII character written as a Unicode escape, so incoming JSON must
         * carry that exact character; a plain ASCII spelling does not match.
         */
        FERM_("Ferm\u00e9"),
        INACTIF("Inactif")
        ;

    private String value;

    StatutDossierMedicalPartageEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire code rather than the constant name, so the outer toString prints Actif
      // for ACTIF.
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive, so "actif" or a null argument throws
     * IllegalArgumentException.
     */
    public static StatutDossierMedicalPartageEnum fromValue(String value) {
      for (StatutDossierMedicalPartageEnum b : StatutDossierMedicalPartageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StatutDossierMedicalPartageEnum> {
      @Override
      public void write(JsonWriter jsonWriter, StatutDossierMedicalPartageEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutDossierMedicalPartageEnum read(JsonReader jsonReader) throws IOException {
        // Status text outside the three codes aborts reading the whole object through the
        // exception from fromValue.
        String value =  jsonReader.nextString();
        return StatutDossierMedicalPartageEnum.fromValue(value);
      }
    }
  }

      public static final String SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE = "statutDossierMedicalPartage";

    @SerializedName(SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE)
    private StatutDossierMedicalPartageEnum statutDossierMedicalPartage;

    public static final String SERIALIZED_NAME_DATE_RECUEIL = "dateRecueil";

    /**
     * OffsetDateTime keeps the offset as it was read, which matters for equals below.
     */
    @SerializedName(SERIALIZED_NAME_DATE_RECUEIL)
    private OffsetDateTime dateRecueil;

    public static final String SERIALIZED_NAME_DATE_FERMETURE = "dateFermeture";

    /**
     * Nothing ties this date to the status, so a closed status with a null date, or a date
     * alongside Actif, is accepted as is.
     */
    @SerializedName(SERIALIZED_NAME_DATE_FERMETURE)
    private OffsetDateTime dateFermeture;

  public DossierMedicalPartageProxy statutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
    return this;
  }

  @Nullable
  public StatutDossierMedicalPartageEnum getStatutDossierMedicalPartage() {
    return statutDossierMedicalPartage;
  }

  public void setStatutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
  }

  public DossierMedicalPartageProxy dateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateRecueil() {
    return dateRecueil;
  }

  public void setDateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
  }

  public DossierMedicalPartageProxy dateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateFermeture() {
    return dateFermeture;
  }

  public void setDateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class test, so subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DossierMedicalPartageProxy dossierMedicalPartage = (DossierMedicalPartageProxy) o;
    // Dates are compared by local time and offset, so 12:00+02:00 and 10:00Z differ even though
    // they are the same instant.
    return Objects.equals(this.statutDossierMedicalPartage, dossierMedicalPartage.statutDossierMedicalPartage) &&
        Objects.equals(this.dateRecueil, dossierMedicalPartage.dateRecueil) &&
        Objects.equals(this.dateFermeture, dossierMedicalPartage.dateFermeture);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(statutDossierMedicalPartage, dateRecueil, dateFermeture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DossierMedicalPartageProxy {\n");
    sb.append("    statutDossierMedicalPartage: ").append(toIndentedString(statutDossierMedicalPartage)).append("\n");
    sb.append("    dateRecueil: ").append(toIndentedString(dateRecueil)).append("\n");
    sb.append("    dateFermeture: ").append(toIndentedString(dateFermeture)).append("\n");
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
    // Indents the continuation lines of a multi-line value by four spaces so they stay under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}

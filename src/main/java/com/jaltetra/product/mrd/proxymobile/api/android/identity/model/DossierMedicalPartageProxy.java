/*
 * Models the status of a shared medical record plus two timestamps, as a Gson-mapped bean. In JSON
 * the status travels as a human-readable label rather than the enum constant name. The nested
 * enum's Adapter, attached with @JsonAdapter, writes getValue() and reads back through fromValue,
 * so the label strings are the wire contract. The timestamps are java.time OffsetDateTime values,
 * and equals, hashCode and toString cover the status and both timestamps.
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

public class DossierMedicalPartageProxy {
  /**
   * Gets or Sets statutDossierMedicalPartage
   */
  @JsonAdapter(StatutDossierMedicalPartageEnum.Adapter.class)
  public enum StatutDossierMedicalPartageEnum {
    /**
     * Each constant pairs with its JSON label, and the adapter writes and matches the label, not
     * the constant name. Renaming a constant keeps the wire format, but changing a label breaks
     * reading of data that uses the old one.
     */
    ACTIF("Actif"),
    
    /**
     * The label holds an accented letter written as a Java Unicode escape, while the constant name
     * uses an underscore in its place. Reading needs the accented form exactly.
     */
    FERM_("Ferm\u00e9"),
    
    INACTIF("Inactif");

    private String value;

    StatutDossierMedicalPartageEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the label, so string concatenation and the outer toString print Actif rather than
      // ACTIF.
      return String.valueOf(value);
    }

    /**
     * Linear scan over the three constants with a case-sensitive exact match. Inactif is found on
     * the third pass, while actif or a null value matches nothing and ends in an
     * IllegalArgumentException naming the value.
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
      public void write(final JsonWriter jsonWriter, final StatutDossierMedicalPartageEnum enumeration) throws IOException {
        // Emits the label, so INACTIF is written as the JSON string Inactif.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutDossierMedicalPartageEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and lets fromValue reject any label outside the three. An
        // unknown status therefore makes parsing fail rather than leaving the field null.
        String value = jsonReader.nextString();
        return StatutDossierMedicalPartageEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE = "statutDossierMedicalPartage";
  @SerializedName(value = SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE)
  private StatutDossierMedicalPartageEnum statutDossierMedicalPartage;

  public static final String SERIALIZED_NAME_DATE_RECUEIL = "dateRecueil";
  @SerializedName(value = SERIALIZED_NAME_DATE_RECUEIL)
  private OffsetDateTime dateRecueil;

  public static final String SERIALIZED_NAME_DATE_FERMETURE = "dateFermeture";
  @SerializedName(value = SERIALIZED_NAME_DATE_FERMETURE)
  private OffsetDateTime dateFermeture;

  public DossierMedicalPartageProxy() {
  }

  public DossierMedicalPartageProxy statutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
    return this;
  }

   /**
   * Get statutDossierMedicalPartage
   * @return statutDossierMedicalPartage
  **/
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

   /**
   * Get dateRecueil
   * @return dateRecueil
  **/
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

   /**
   * Get dateFermeture
   * @return dateFermeture
  **/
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DossierMedicalPartageProxy dossierMedicalPartageProxy = (DossierMedicalPartageProxy) o;
    // OffsetDateTime.equals compares both the local date-time and the offset. The same instant
    // written at +01:00 and at Z therefore makes two objects unequal.
    return Objects.equals(this.statutDossierMedicalPartage, dossierMedicalPartageProxy.statutDossierMedicalPartage) &&
        Objects.equals(this.dateRecueil, dossierMedicalPartageProxy.dateRecueil) &&
        Objects.equals(this.dateFermeture, dossierMedicalPartageProxy.dateFermeture);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statutDossierMedicalPartage, dateRecueil, dateFermeture);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class DossierMedicalPartageProxy {\n" +
            "    statutDossierMedicalPartage: " + toIndentedString(statutDossierMedicalPartage) + "\n" +
            "    dateRecueil: " + toIndentedString(dateRecueil) + "\n" +
            "    dateFermeture: " + toIndentedString(dateFermeture) + "\n" +
            "}";
  }
}

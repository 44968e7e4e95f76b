/*
 * Holds a status and two timestamps, with the status limited to a nested enum whose JSON form is a
 * display string rather than the constant name. Gson uses the field annotations for keys and the
 * @JsonAdapter on the enum to convert that string: reading looks it up with fromValue, writing
 * emits getValue. equals, hashCode and toString cover the three fields, and toString shows the
 * status by its display string.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Objet représentant un dossier médical partagé.
 */
public class DossierMedicalPartageProxy {
  public static final String SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE = "statutDossierMedicalPartage";
  @SerializedName(SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE)
  private StatutDossierMedicalPartageEnum statutDossierMedicalPartage;

  public static final String SERIALIZED_NAME_DATE_RECUEIL = "dateRecueil";
  @SerializedName(SERIALIZED_NAME_DATE_RECUEIL)
  private OffsetDateTime dateRecueil;

  /**
   * Both dates are independent OffsetDateTime values; nothing here checks that dateFermeture comes
   * after dateRecueil, and either may be null.
   */
  public static final String SERIALIZED_NAME_DATE_FERMETURE = "dateFermeture";
  @SerializedName(SERIALIZED_NAME_DATE_FERMETURE)
  private OffsetDateTime dateFermeture;

  public DossierMedicalPartageProxy dateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
    return this;
  }

   /**
   * Date de fermeture du dossier médical partagé
   * @return dateFermeture
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateFermeture() {
    return dateFermeture;
  }

  public void setDateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
  }


  public DossierMedicalPartageProxy dateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
    return this;
  }

   /**
   * Date de recueil du dossier médical partagé
   * @return dateRecueil
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateRecueil() {
    return dateRecueil;
  }

  public void setDateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
  }


  public DossierMedicalPartageProxy statutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
    return this;
  }

   /**
   * Statut du dossier médical partagé
   * @return statutDossierMedicalPartage
  **/
  @javax.annotation.Nullable
  public StatutDossierMedicalPartageEnum getStatutDossierMedicalPartage() {
    return statutDossierMedicalPartage;
  }

  public void setStatutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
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
    // The enum compares by identity through Objects.equals; the dates use OffsetDateTime.equals,
    // which needs the same local date-time and the same offset, so one instant written with two
    // offsets is unequal.
    return Objects.equals(this.statutDossierMedicalPartage, dossierMedicalPartageProxy.statutDossierMedicalPartage) &&
        Objects.equals(this.dateRecueil, dossierMedicalPartageProxy.dateRecueil) &&
        Objects.equals(this.dateFermeture, dossierMedicalPartageProxy.dateFermeture);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statutDossierMedicalPartage, dateRecueil, dateFermeture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DossierMedicalPartageProxy {\n");
    // The enum's toString returns its value, so ACTIF prints here as Actif, not as the constant
    // name.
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Statut du dossier médical partagé
   */
  @JsonAdapter(StatutDossierMedicalPartageEnum.Adapter.class)
  public enum StatutDossierMedicalPartageEnum {
    /**
     * Each constant carries the exact text used in JSON; FERM_ writes its accented letter as a
     * Unicode escape, and the JSON text must hold that same character for fromValue to match.
     */
    ACTIF("Actif"),
    
    FERM_("Ferm\u00e9"),
    
    INACTIF("Inactif");

    /**
     * Set only by the constructor and read by getValue, toString and fromValue.
     */
    private String value;

    StatutDossierMedicalPartageEnum(String value) {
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
     * Linear scan over every constant with a case-sensitive equals on value: "Actif" gives ACTIF,
     * while "actif", "ACTIF" or null match nothing and end in an IllegalArgumentException whose
     * message is built around the rejected text.
     */
    public static StatutDossierMedicalPartageEnum fromValue(String value) {
      for (StatutDossierMedicalPartageEnum b : StatutDossierMedicalPartageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (StatutDossierMedicalPartageEnum) enumeration);
      }

      @Override
      public StatutDossierMedicalPartageEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and resolves it with fromValue, so an unknown status
        // aborts the read with IllegalArgumentException.
        String value =  jsonReader.nextString();
        return StatutDossierMedicalPartageEnum.fromValue(value);
      }

      /**
       * Writes the display string, not the constant name, so written output can be read back by
       * read; the enumeration must be non-null because getValue is called on it directly.
       */
      public void write(final JsonWriter jsonWriter, final StatutDossierMedicalPartageEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }
}

/*
 * Describes the state of a shared record as Gson maps it to and from JSON: a status enum and two
 * optional timestamps. The status is serialized through its own adapter as a display string, which
 * may contain an accented character, rather than as the constant name. Values are set by chaining
 * methods, setters or Gson reflection, and equals, hashCode and toString read all three fields.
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

public class DossierMedicalPartageProxy {
  public static final String SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE = "statutDossierMedicalPartage";
  @SerializedName("statutDossierMedicalPartage")
  private StatutDossierMedicalPartageEnum statutDossierMedicalPartage;

  public static final String SERIALIZED_NAME_DATE_RECUEIL = "dateRecueil";
  @SerializedName("dateRecueil")
  private OffsetDateTime dateRecueil;

  public static final String SERIALIZED_NAME_DATE_FERMETURE = "dateFermeture";
  @SerializedName("dateFermeture")
  private OffsetDateTime dateFermeture;

  /**
   * Statut du dossier partagé
   */
  @JsonAdapter(StatutDossierMedicalPartageEnum.Adapter.class)
  public enum StatutDossierMedicalPartageEnum {

    ACTIF("Actif"),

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
      // Gives the wire value, so FERM_ prints as Fermé rather than FERM_; use name() when the
      // constant name is wanted.
      return String.valueOf(value);
    }

    /**
     * Scans the three constants for an exact match: fromValue("Inactif") returns INACTIF, while
     * "INACTIF", "FERM_" or an é written as e plus a combining accent matches nothing and throws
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

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (StatutDossierMedicalPartageEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final StatutDossierMedicalPartageEnum enumeration) throws IOException {
        // Emits exactly the string that fromValue accepts, so a written status always reads back
        // as the same constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutDossierMedicalPartageEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and resolves it with fromValue, so an unknown status makes read
        // throw the IllegalArgumentException from fromValue.
        String value = jsonReader.nextString();
        return StatutDossierMedicalPartageEnum.fromValue(value);
      }
    }
  }

  /**
   * Leaves the status and both dates null.
   */
  public DossierMedicalPartageProxy() {
  }

  public DossierMedicalPartageProxy statutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
    return this;
  }

   /**
   * Statut du dossier partagé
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
   * Date de fermeture du dossier médical partagé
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
    // Two instances with the same status and dates compare equal regardless of identity, and a
    // null date equals only another null date.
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
    // The status prints through its toString, so the output shows the display string, for example
    // Fermé.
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

}

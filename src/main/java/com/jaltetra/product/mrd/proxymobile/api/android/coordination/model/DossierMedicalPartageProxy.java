/*
 * Holds two optional timestamps and a status, and maps them to and from JSON through Gson using
 * the key constants on each field. The status enum carries its own Gson adapter, so it travels as
 * its display string rather than as its constant name. Every field starts null and can be set
 * either through void setters or through methods that return this for chaining. equals, hashCode
 * and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

public class DossierMedicalPartageProxy {
  public static final String SERIALIZED_NAME_DATE_FERMETURE = "dateFermeture";
  @SerializedName(SERIALIZED_NAME_DATE_FERMETURE)
  private OffsetDateTime dateFermeture;

  public static final String SERIALIZED_NAME_DATE_RECUEIL = "dateRecueil";
  @SerializedName(SERIALIZED_NAME_DATE_RECUEIL)
  private OffsetDateTime dateRecueil;

  /**
   * Gets or Sets statutDossierMedicalPartage
   */
  @JsonAdapter(StatutDossierMedicalPartageEnum.Adapter.class)
  public enum StatutDossierMedicalPartageEnum {
    ACTIF("Actif"),
    
    /**
     * The JSON value is the accented word (é written as a Unicode escape), not the constant name,
     * so incoming text must match it exactly, accent included.
     */
    FERM_("Ferm\u00e9"),
    
    INACTIF("Inactif");

    /**
     * Wire string sent and accepted for this constant; getValue and toString both return it
     * unchanged.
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
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * argument; the comparison is case- and accent-sensitive, so "Ferme" or null falls through to
     * the IllegalArgumentException.
     */
    public static StatutDossierMedicalPartageEnum fromValue(String value) {
      for (StatutDossierMedicalPartageEnum b : StatutDossierMedicalPartageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<StatutDossierMedicalPartageEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatutDossierMedicalPartageEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatutDossierMedicalPartageEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString throws IllegalStateException when the next token is neither a
        // string nor a number.
        String value = jsonReader.nextString();
        return StatutDossierMedicalPartageEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE = "statutDossierMedicalPartage";
  @SerializedName(SERIALIZED_NAME_STATUT_DOSSIER_MEDICAL_PARTAGE)
  private StatutDossierMedicalPartageEnum statutDossierMedicalPartage;

  @javax.annotation.Nullable
  public OffsetDateTime getDateFermeture() {
    return dateFermeture;
  }


  @javax.annotation.Nullable
  public OffsetDateTime getDateRecueil() {
    return dateRecueil;
  }


  @javax.annotation.Nullable
  public StatutDossierMedicalPartageEnum getStatutDossierMedicalPartage() {
    return statutDossierMedicalPartage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain DossierMedicalPartageProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DossierMedicalPartageProxy dossierMedicalPartage = (DossierMedicalPartageProxy) o;
    return Objects.equals(this.statutDossierMedicalPartage, dossierMedicalPartage.statutDossierMedicalPartage) &&
        Objects.equals(this.dateRecueil, dossierMedicalPartage.dateRecueil) &&
        Objects.equals(this.dateFermeture, dossierMedicalPartage.dateFermeture);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal objects share a hash; because the setters
    // change these fields, an instance mutated while used as a hash key can no longer be found.
    return Objects.hash(statutDossierMedicalPartage, dateRecueil, dateFermeture);
  }


  public void setDateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
  }

  public void setDateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
  }

  public void setStatutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
  }



  /**
   * Same assignment as the setter but returns this, so calls chain, e.g. new
   * DossierMedicalPartageProxy().dateRecueil(t).statutDossierMedicalPartage(StatutDossierMedicalPartageEnum.ACTIF).
   */
  public DossierMedicalPartageProxy dateFermeture(OffsetDateTime dateFermeture) {
    this.dateFermeture = dateFermeture;
    return this;
  }

  public DossierMedicalPartageProxy dateRecueil(OffsetDateTime dateRecueil) {
    this.dateRecueil = dateRecueil;
    return this;
  }

  public DossierMedicalPartageProxy statutDossierMedicalPartage(StatutDossierMedicalPartageEnum statutDossierMedicalPartage) {
    this.statutDossierMedicalPartage = statutDossierMedicalPartage;
    return this;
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
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so nested output lines up under its label, e.g. "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}

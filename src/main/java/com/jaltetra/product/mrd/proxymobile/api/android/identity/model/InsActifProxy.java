/*
 * Describes the active INS of a patient: the INS number, the oid and a start and end date,
 * exchanged as JSON through Gson using the @SerializedName keys. Values are set by chaining
 * methods, void setters or Gson, and are returned exactly as stored. equals, hashCode and toString
 * are all built from the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Ensemble d&#39;information correspondant à l&#39;[INS] actif pour l&#39;identification d&#39;un patient
 */
public class InsActifProxy   {
  public static final String SERIALIZED_NAME_MATRICULE_INS = "matriculeIns";
  @SerializedName(SERIALIZED_NAME_MATRICULE_INS)
  private String matriculeIns;

  public static final String SERIALIZED_NAME_OID = "oid";
  @SerializedName(SERIALIZED_NAME_OID)
  private String oid;

  /**
   * The start and end dates are stored as given, and nothing in this class compares them or
   * requires either one to be present.
   */
  public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
  private OffsetDateTime dateDebut;

  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
  @SerializedName(SERIALIZED_NAME_DATE_FIN)
  private OffsetDateTime dateFin;

  public InsActifProxy matriculeIns(String matriculeIns) {
    this.matriculeIns = matriculeIns;
    return this;
  }


  /**
   * Numéro INS
   * @return matriculeIns
   */
  @Nullable
  public String getMatriculeIns() {
    return matriculeIns;
  }

  public void setMatriculeIns(String matriculeIns) {
    this.matriculeIns = matriculeIns;
  }

  public InsActifProxy oid(String oid) {
    this.oid = oid;
    return this;
  }


  /**
   * Organisme d&#39;identification
   * @return oid
   */
  @Nullable
  public String getOid() {
    return oid;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public InsActifProxy dateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
    return this;
  }


  /**
   * Date de début d&#39;utilisation d&#39;un matricule INS
   * @return dateDebut
   */
  @Nullable
  public OffsetDateTime getDateDebut() {
    return dateDebut;
  }

  public void setDateDebut(OffsetDateTime dateDebut) {
    this.dateDebut = dateDebut;
  }

  public InsActifProxy dateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
    return this;
  }


  /**
   * Date de fin d&#39;utilisation d&#39;un matricule INS
   * @return dateFin
   */
  @Nullable
  public OffsetDateTime getDateFin() {
    return dateFin;
  }

  public void setDateFin(OffsetDateTime dateFin) {
    this.dateFin = dateFin;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsActifProxy insActif = (InsActifProxy) o;
    // Compares all four fields, treating two nulls as equal. Dates equal as instants but written
    // with different offsets, such as 00:00+02:00 and 22:00Z the day before, make the objects
    // unequal.
    return Objects.equals(this.matriculeIns, insActif.matriculeIns) &&
        Objects.equals(this.oid, insActif.oid) &&
        Objects.equals(this.dateDebut, insActif.dateDebut) &&
        Objects.equals(this.dateFin, insActif.dateFin);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so equal instances hash alike.
    return Objects.hash(matriculeIns, oid, dateDebut, dateFin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsActifProxy {\n");
    sb.append("    matriculeIns: ").append(toIndentedString(matriculeIns)).append("\n");
    sb.append("    oid: ").append(toIndentedString(oid)).append("\n");
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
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
    // Indents every continuation line of a multi-line value by four spaces, and prints null as the
    // text null.
    return o.toString().replace("\n", "\n    ");
  }
}

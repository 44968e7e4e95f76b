/*
 * Holds five values of a national identifier record: the numeroNir and cleNir strings, the
 * OffsetDateTime pair dateDebutValidite and dateFinValidite, and the oidOrganismeAffectation
 * string, each under the JSON key given by its SERIALIZED_NAME constant. Each value has a fluent
 * method returning this, a getter and a void setter. None of them validates or relates the values,
 * so nothing keeps dateDebutValidite before dateFinValidite or ties cleNir to numeroNir. toString,
 * equals and hashCode read all five fields in the same order. IdentifiantsAlternatifsProxy nests
 * an instance under its ins field, so this class's equals and toString feed into that class's own.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * IdentifiantNationalSanteClientProxy
 */

public class IdentifiantNationalSanteClientProxy {
  /**
   * The SERIALIZED_NAME constants are public, so other code can name the JSON keys without
   * repeating the literals; changing a constant's value changes the key Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_NUMERO_NIR = "numeroNir";
  @SerializedName(SERIALIZED_NAME_NUMERO_NIR)
  private String numeroNir;

  public static final String SERIALIZED_NAME_CLE_NIR = "cleNir";
  @SerializedName(SERIALIZED_NAME_CLE_NIR)
  private String cleNir;

  public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
  private OffsetDateTime dateDebutValidite;

  public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
  private OffsetDateTime dateFinValidite;

  public static final String SERIALIZED_NAME_OID_ORGANISME_AFFECTATION = "oidOrganismeAffectation";
  @SerializedName(SERIALIZED_NAME_OID_ORGANISME_AFFECTATION)
  private String oidOrganismeAffectation;

  public IdentifiantNationalSanteClientProxy() {
  }

  public IdentifiantNationalSanteClientProxy numeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
    return this;
  }

  /**
   * Get numeroNir
   * @return numeroNir
   */
  @Nullable
  public String getNumeroNir() {
    return this.numeroNir;
  }


  public void setNumeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
  }

  public IdentifiantNationalSanteClientProxy cleNir(String cleNir) {
    this.cleNir = cleNir;
    return this;
  }

  /**
   * Get cleNir
   * @return cleNir
   */
  @Nullable
  public String getCleNir() {
    return this.cleNir;
  }

  public void setCleNir(String cleNir) {
    this.cleNir = cleNir;
  }

  /**
   * Stores the OffsetDateTime exactly as given, offset included; it is not normalised to any zone.
   */
  public IdentifiantNationalSanteClientProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
    this.dateDebutValidite = dateDebutValidite;
    return this;
  }

  /**
   * Get dateDebutValidite
   * @return dateDebutValidite
   */
  @Nullable
  public OffsetDateTime getDateDebutValidite() {
    return this.dateDebutValidite;
  }

  public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
    this.dateDebutValidite = dateDebutValidite;
  }

  public IdentifiantNationalSanteClientProxy dateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
    return this;
  }

  /**
   * Get dateFinValidite
   * @return dateFinValidite
   */
  @Nullable
  public OffsetDateTime getDateFinValidite() {
    return this.dateFinValidite;
  }

  public void setDateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
  }

  public IdentifiantNationalSanteClientProxy oidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
    return this;
  }

  /**
   * Get oidOrganismeAffectation
   * @return oidOrganismeAffectation
   */
  @Nullable
  public String getOidOrganismeAffectation() {
    return this.oidOrganismeAffectation;
  }

  public void setOidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentifiantNationalSanteClientProxy {\n");
    sb.append("    numeroNir: ").append(toIndentedString(numeroNir)).append("\n");
    sb.append("    cleNir: ").append(toIndentedString(cleNir)).append("\n");
    // Dates print through OffsetDateTime.toString, which yields one line, so toIndentedString
    // leaves them unchanged.
    sb.append("    dateDebutValidite: ").append(toIndentedString(dateDebutValidite)).append("\n");
    sb.append("    dateFinValidite: ").append(toIndentedString(dateFinValidite)).append("\n");
    sb.append("    oidOrganismeAffectation: ").append(toIndentedString(oidOrganismeAffectation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Without this null check, printing a record with an unset field would throw on o.toString();
    // with it, the field shows as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentifiantNationalSanteClientProxy identifiantNationalSanteClientProxy = (IdentifiantNationalSanteClientProxy) o;
    // OffsetDateTime.equals compares local date-time and offset, so the same instant written with
    // offset +01:00 in one record and Z in the other makes two otherwise equal records unequal.
    return Objects.equals(this.numeroNir, identifiantNationalSanteClientProxy.numeroNir) &&
        Objects.equals(this.cleNir, identifiantNationalSanteClientProxy.cleNir) &&
        Objects.equals(this.dateDebutValidite, identifiantNationalSanteClientProxy.dateDebutValidite) &&
        Objects.equals(this.dateFinValidite, identifiantNationalSanteClientProxy.dateFinValidite) &&
        Objects.equals(this.oidOrganismeAffectation, identifiantNationalSanteClientProxy.oidOrganismeAffectation);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals; for the dates the hash follows date-time and offset,
    // which keeps equal records at equal hashes.
    return Objects.hash(numeroNir, cleNir, dateDebutValidite, dateFinValidite, oidOrganismeAffectation);
  }

}

/*
 * Holds a patient's national health identifier as five Gson-mapped fields: the NIR number and its
 * key as strings, the start and end of validity as OffsetDateTime, and an OID string for the
 * assigning organisation. Values are stored exactly as set or parsed. Nothing here checks that the
 * key matches the number or that the start comes before the end. equals, hashCode and toString
 * cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class IdentifiantNationalSanteClientProxy {
  public static final String SERIALIZED_NAME_NUMERO_NIR = "numeroNir";
  /**
   * Kept as a String, so leading zeros are preserved and equality is an exact character match.
   */
  @SerializedName(SERIALIZED_NAME_NUMERO_NIR)
  private String numeroNir;

  public static final String SERIALIZED_NAME_CLE_NIR = "cleNir";
  /**
   * Stored separately from numeroNir. Two objects with the same number but different keys are not
   * equal.
   */
  @SerializedName(SERIALIZED_NAME_CLE_NIR)
  private String cleNir;

  public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
  /**
   * The offset is part of the value. OffsetDateTime.equals compares both the local time and the
   * offset, so 10:00 at +01:00 and 09:00 at UTC, the same instant, are not equal here.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
  private OffsetDateTime dateDebutValidite;

  public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
  private OffsetDateTime dateFinValidite;

  public static final String SERIALIZED_NAME_OID_ORGANISME_AFFECTATION = "oidOrganismeAffectation";
  @SerializedName(SERIALIZED_NAME_OID_ORGANISME_AFFECTATION)
  private String oidOrganismeAffectation;

  /**
   * Fluent setters return this so the five fields can be filled in one chained expression.
   */
  public IdentifiantNationalSanteClientProxy numeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
    return this;
  }

   /**
   * Numéro NIR du patient
   * @return numeroNir
  **/
  @javax.annotation.Nullable
  public String getNumeroNir() {
    return numeroNir;
  }

  public void setNumeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
  }

  public IdentifiantNationalSanteClientProxy cleNir(String cleNir) {
    this.cleNir = cleNir;
    return this;
  }

   /**
   * Clé de patient
   * @return cleNir
  **/
  @javax.annotation.Nullable
  public String getCleNir() {
    return cleNir;
  }

  public void setCleNir(String cleNir) {
    this.cleNir = cleNir;
  }

  public IdentifiantNationalSanteClientProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
    this.dateDebutValidite = dateDebutValidite;
    return this;
  }

   /**
   * date de début de validité
   * @return dateDebutValidite
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateDebutValidite() {
    return dateDebutValidite;
  }

  public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
    this.dateDebutValidite = dateDebutValidite;
  }

  public IdentifiantNationalSanteClientProxy dateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
    return this;
  }

   /**
   * date de fin de validité
   * @return dateFinValidite
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateFinValidite() {
    return dateFinValidite;
  }

  public void setDateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
  }

  public IdentifiantNationalSanteClientProxy oidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
    return this;
  }

   /**
   * OID de l&#39;organisme d&#39;affectation de l&#39;OID patient
   * @return oidOrganismeAffectation
  **/
  @javax.annotation.Nullable
  public String getOidOrganismeAffectation() {
    return oidOrganismeAffectation;
  }

  public void setOidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Compares with getClass rather than instanceof, so a subclass instance never equals this
      // type.
      return false;
    }
    IdentifiantNationalSanteClientProxy identifiantNationalSanteClientProxy = (IdentifiantNationalSanteClientProxy) o;
    // Compares the five fields with null-safe Objects.equals. Validity dates fall under the
    // offset-sensitive rule noted on dateDebutValidite.
    return Objects.equals(this.numeroNir, identifiantNationalSanteClientProxy.numeroNir) &&
        Objects.equals(this.cleNir, identifiantNationalSanteClientProxy.cleNir) &&
        Objects.equals(this.dateDebutValidite, identifiantNationalSanteClientProxy.dateDebutValidite) &&
        Objects.equals(this.dateFinValidite, identifiantNationalSanteClientProxy.dateFinValidite) &&
        Objects.equals(this.oidOrganismeAffectation, identifiantNationalSanteClientProxy.oidOrganismeAffectation);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, so equal instances share a hash code. Mutating a
    // field while the object sits in a hash-based collection changes its hash.
    return Objects.hash(numeroNir, cleNir, dateDebutValidite, dateFinValidite, oidOrganismeAffectation);
  }

  @Override
  public String toString() {
    // Prints one field per line. The dates appear in OffsetDateTime's own toString form, with
    // their offsets.
    return new StringBuilder().append("class IdentifiantNationalSanteClientProxy {\n")
      .append("    numeroNir: ").append(toIndentedString(numeroNir)).append("\n")
      .append("    cleNir: ").append(toIndentedString(cleNir)).append("\n")
      .append("    dateDebutValidite: ").append(toIndentedString(dateDebutValidite)).append("\n")
      .append("    dateFinValidite: ").append(toIndentedString(dateFinValidite)).append("\n")
      .append("    oidOrganismeAffectation: ").append(toIndentedString(oidOrganismeAffectation)).append("\n")
      .append("}")
      .toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // None of these field types contains newlines in its text form, so this mainly turns null into
    // "null".
    return o.toString().replace("\n", "\n    ");
  }

}

/*
  * IdentifiantNationalSanteClientProxy
  * Cet objet représente l&#39;identifiant national de santé qui comprend le numéro NIR du patient, sa clé NIR, la date de début de validité, la date de fin de validité et l&#39;OID de l&#39;organisme
  */

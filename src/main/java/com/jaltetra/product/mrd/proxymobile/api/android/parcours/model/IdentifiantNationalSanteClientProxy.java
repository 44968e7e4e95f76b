/*
 * Holds one identifier record: a NIR number and its key as text, a validity window as two
 * OffsetDateTime values, and an organisation OID, each mapped to a JSON key by Gson. Every field
 * has a chaining setter, a nullable getter and a void setter, none of which validate or combine
 * values. equals, hashCode and toString use all five fields, listing the NIR number first rather
 * than in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Identifiant national de santé client proxy
 */
public class IdentifiantNationalSanteClientProxy {
  public static final String SERIALIZED_NAME_OID_ORGANISME_AFFECTATION = "oidOrganismeAffectation";
  @SerializedName(SERIALIZED_NAME_OID_ORGANISME_AFFECTATION)
  private String oidOrganismeAffectation;

  /**
   * The validity dates are independent; a dateFinValidite earlier than dateDebutValidite, or
   * either one null, is accepted as is.
   */
  public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
  @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
  private OffsetDateTime dateDebutValidite;

  public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
  @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
  private OffsetDateTime dateFinValidite;

  /**
   * numeroNir and cleNir are separate strings; nothing here joins them or checks one against the
   * other, and leading zeros are kept because both are text.
   */
  public static final String SERIALIZED_NAME_NUMERO_NIR = "numeroNir";
  @SerializedName(SERIALIZED_NAME_NUMERO_NIR)
  private String numeroNir;

  public static final String SERIALIZED_NAME_CLE_NIR = "cleNir";
  @SerializedName(SERIALIZED_NAME_CLE_NIR)
  private String cleNir;

  /**
   * Like every fluent method here, it returns the same instance, so several fields can be set in
   * one chained expression.
   */
  public IdentifiantNationalSanteClientProxy cleNir(String cleNir) {
    this.cleNir = cleNir;
    return this;
  }

   /**
   * Clé du numéro NIR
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
   * Date de début de validité de l&#39;identifiant national de santé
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
   * Date de fin de validité de l&#39;identifiant national de santé
   * @return dateFinValidite
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateFinValidite() {
    return dateFinValidite;
  }

  public void setDateFinValidite(OffsetDateTime dateFinValidite) {
    this.dateFinValidite = dateFinValidite;
  }


  public IdentifiantNationalSanteClientProxy numeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
    return this;
  }

   /**
   * Numéro NIR
   * @return numeroNir
  **/
  @javax.annotation.Nullable
  public String getNumeroNir() {
    return numeroNir;
  }

  public void setNumeroNir(String numeroNir) {
    this.numeroNir = numeroNir;
  }


  public IdentifiantNationalSanteClientProxy oidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
    return this;
  }

   /**
   * OID de l&#39;organisme d&#39;affectation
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
      return false;
    }
    IdentifiantNationalSanteClientProxy identifiantNationalSanteClientProxy = (IdentifiantNationalSanteClientProxy) o;
    // Dates use OffsetDateTime.equals, which compares local date-time and offset: the same instant
    // given as 10:00+01:00 and as 09:00Z makes two records unequal.
    return Objects.equals(this.numeroNir, identifiantNationalSanteClientProxy.numeroNir) &&
        Objects.equals(this.cleNir, identifiantNationalSanteClientProxy.cleNir) &&
        Objects.equals(this.dateDebutValidite, identifiantNationalSanteClientProxy.dateDebutValidite) &&
        Objects.equals(this.dateFinValidite, identifiantNationalSanteClientProxy.dateFinValidite) &&
        Objects.equals(this.oidOrganismeAffectation, identifiantNationalSanteClientProxy.oidOrganismeAffectation);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals; changing the argument order changes the hash numbers
    // but still keeps equal records at equal hashes.
    return Objects.hash(numeroNir, cleNir, dateDebutValidite, dateFinValidite, oidOrganismeAffectation);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentifiantNationalSanteClientProxy {\n");
    // Both NIR fields are printed in full, so whatever receives this string receives them too.
    sb.append("    numeroNir: ").append(toIndentedString(numeroNir)).append("\n");
    sb.append("    cleNir: ").append(toIndentedString(cleNir)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Dates print through OffsetDateTime.toString in ISO-8601 form and null fields as the text
    // null; any line breaks get four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

}

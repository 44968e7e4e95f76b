/*
 * Models one consent as Gson reads it from JSON: a consentementId, two Boolean flags (obligatoire
 * and reponseVraieObligatoire), a pdf string, descriptionPatient and descriptionPro texts, and a
 * libelle. Each field is bound to the key in its SERIALIZED_NAME constant, so renaming a Java
 * field leaves the JSON unchanged, while editing a constant changes the key on the wire. The
 * values are kept exactly as read: this class enforces no link between the flags and validates
 * nothing. The fluent setters, plain setters and getters work on the same seven fields that
 * equals, hashCode and toString read.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.consents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConsentementProxy {

  public static final String SERIALIZED_NAME_CONSENTEMENT_ID           = "consentementId";

  public static final String SERIALIZED_NAME_OBLIGATOIRE               = "obligatoire";

  public static final String SERIALIZED_NAME_REPONSE_VRAIE_OBLIGATOIRE = "reponseVraieObligatoire";

  public static final String SERIALIZED_NAME_PDF                       = "pdf";

  public static final String SERIALIZED_NAME_DESCRIPTION_PATIENT       = "descriptionPatient";

  public static final String SERIALIZED_NAME_DESCRIPTION_PRO           = "descriptionPro";

  public static final String SERIALIZED_NAME_LIBELLE                   = "libelle";

  @SerializedName(SERIALIZED_NAME_CONSENTEMENT_ID)
  private String consentementId;

  /**
   * A boxed Boolean, so a JSON object without this key leaves it null, which is different from
   * false.
   */
  @SerializedName(SERIALIZED_NAME_OBLIGATOIRE)
  private Boolean obligatoire;

  @SerializedName(SERIALIZED_NAME_REPONSE_VRAIE_OBLIGATOIRE)
  private Boolean reponseVraieObligatoire;

  /**
   * Kept as an opaque string; nothing in this class resolves or opens it.
   */
  @SerializedName(SERIALIZED_NAME_PDF)
  private String pdf;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION_PATIENT)
  private String descriptionPatient;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION_PRO)
  private String descriptionPro;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  /**
   * Returns this so calls chain, e.g. new
   * ConsentementProxy().consentementId("c1").obligatoire(true), where true is autoboxed to a
   * Boolean.
   */
  public ConsentementProxy consentementId(String consentementId) {

    this.consentementId = consentementId;
    return this;
  }

  @Nullable
  public String getConsentementId() {
    return consentementId;
  }

  public void setConsentementId(String consentementId) {
    this.consentementId = consentementId;
  }


  public ConsentementProxy obligatoire(Boolean obligatoire) {

    this.obligatoire = obligatoire;
    return this;
  }

  /**
   * Returns the wrapper, so a missing flag reads as null. Testing with Boolean.TRUE.equals(...)
   * treats null as false and avoids an unboxing NullPointerException.
   */
  @Nullable
  public Boolean isObligatoire() {
    return obligatoire;
  }

  public void setObligatoire(Boolean obligatoire) {
    this.obligatoire = obligatoire;
  }


  public ConsentementProxy reponseVraieObligatoire(Boolean reponseVraieObligatoire) {

    this.reponseVraieObligatoire = reponseVraieObligatoire;
    return this;
  }

  /**
   * Follows the same rule as isObligatoire, so the flag has three states: true, false or null when
   * absent.
   */
  @Nullable
  public Boolean isReponseVraieObligatoire() {
    return reponseVraieObligatoire;
  }

  public void setReponseVraieObligatoire(Boolean reponseVraieObligatoire) {
    this.reponseVraieObligatoire = reponseVraieObligatoire;
  }


  public ConsentementProxy pdf(String pdf) {

    this.pdf = pdf;
    return this;
  }

  /**
   * Null when the key was absent; an empty string stays an empty string and is not turned into
   * null.
   */
  @Nullable
  public String getPdf() {
    return pdf;
  }

  public void setPdf(String pdf) {
    this.pdf = pdf;
  }


  public ConsentementProxy descriptionPatient(String descriptionPatient) {

    this.descriptionPatient = descriptionPatient;
    return this;
  }

  @Nullable
  public String getDescriptionPatient() {
    return descriptionPatient;
  }

  public void setDescriptionPatient(String descriptionPatient) {
    this.descriptionPatient = descriptionPatient;
  }


  public ConsentementProxy descriptionPro(String descriptionPro) {

    this.descriptionPro = descriptionPro;
    return this;
  }

  @Nullable
  public String getDescriptionPro() {
    return descriptionPro;
  }

  public void setDescriptionPro(String descriptionPro) {
    this.descriptionPro = descriptionPro;
  }


  public ConsentementProxy libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentementProxy consentementProxy = (ConsentementProxy) o;
    // Compares each field with Objects.equals, so two objects that both lack pdf still match,
    // while null never matches an empty string.
    return Objects.equals(this.consentementId, consentementProxy.consentementId)
        && Objects.equals(this.obligatoire, consentementProxy.obligatoire)
        && Objects.equals(this.reponseVraieObligatoire, consentementProxy.reponseVraieObligatoire)
        && Objects.equals(this.pdf, consentementProxy.pdf)
        && Objects.equals(this.descriptionPatient, consentementProxy.descriptionPatient)
        && Objects.equals(this.descriptionPro, consentementProxy.descriptionPro)
        && Objects.equals(this.libelle, consentementProxy.libelle);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects always get the same
    // hash.
    return Objects.hash(consentementId, obligatoire, reponseVraieObligatoire, pdf, descriptionPatient, descriptionPro, libelle);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentementProxy {\n");
    sb.append("    consentementId: ").append(toIndentedString(consentementId)).append("\n");
    sb.append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n");
    sb.append("    reponseVraieObligatoire: ").append(toIndentedString(reponseVraieObligatoire)).append("\n");
    sb.append("    pdf: ").append(toIndentedString(pdf)).append("\n");
    sb.append("    descriptionPatient: ").append(toIndentedString(descriptionPatient)).append("\n");
    sb.append("    descriptionPro: ").append(toIndentedString(descriptionPro)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A descriptionPatient holding "a\nb" prints as "a\n    b", so the continuation lines stay
    // indented under the field.
    return o.toString().replace("\n", "\n    ");
  }

}

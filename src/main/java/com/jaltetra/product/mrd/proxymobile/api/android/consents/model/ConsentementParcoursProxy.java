/*
 * Models one consent entry as a nested ConsentementProxy, a Boolean value, an OffsetDateTime
 * dateValidationConsentement and a commentaire string. Gson maps each field to the key in its
 * SERIALIZED_NAME constant, so the ConsentementProxy appears as a JSON object nested inside this
 * one. equals, hashCode and toString read all four fields, and for consentement they rely on that
 * class's own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.consents.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConsentementParcoursProxy {

  public static final String SERIALIZED_NAME_CONSENTEMENT                 = "consentement";

  public static final String SERIALIZED_NAME_VALUE                        = "value";

  public static final String SERIALIZED_NAME_DATE_VALIDATION_CONSENTEMENT = "dateValidationConsentement";

  public static final String SERIALIZED_NAME_COMMENTAIRE                  = "commentaire";

  /**
   * Compared, hashed and printed through ConsentementProxy's own equals, hashCode and toString, so
   * changing those methods changes this class's results too.
   */
  @SerializedName(SERIALIZED_NAME_CONSENTEMENT)
  private ConsentementProxy consentement;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private Boolean value;

  /**
   * Holds the offset together with the instant, so two values for the same moment written with
   * different offsets are not equal under equals below.
   */
  @SerializedName(SERIALIZED_NAME_DATE_VALIDATION_CONSENTEMENT)
  private OffsetDateTime dateValidationConsentement;

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  public ConsentementParcoursProxy consentement(ConsentementProxy consentement) {

    this.consentement = consentement;
    return this;
  }

  @Nullable
  public ConsentementProxy getConsentement() {
    return consentement;
  }

  public void setConsentement(ConsentementProxy consentement) {
    this.consentement = consentement;
  }


  public ConsentementParcoursProxy value(Boolean value) {

    this.value = value;
    return this;
  }

  /**
   * Returns the boxed Boolean, which may be null; unboxing it straight into a boolean would then
   * throw a NullPointerException.
   */
  @Nullable
  public Boolean isValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }


  public ConsentementParcoursProxy dateValidationConsentement(OffsetDateTime dateValidationConsentement) {

    this.dateValidationConsentement = dateValidationConsentement;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateValidationConsentement() {
    return dateValidationConsentement;
  }

  public void setDateValidationConsentement(OffsetDateTime dateValidationConsentement) {
    this.dateValidationConsentement = dateValidationConsentement;
  }


  public ConsentementParcoursProxy commentaire(String commentaire) {

    this.commentaire = commentaire;
    return this;
  }

  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentementParcoursProxy consentementParcoursProxy = (ConsentementParcoursProxy) o;
    return Objects.equals(this.consentement, consentementParcoursProxy.consentement)
        && Objects.equals(this.value, consentementParcoursProxy.value)
        && Objects.equals(this.dateValidationConsentement, consentementParcoursProxy.dateValidationConsentement)
        && Objects.equals(this.commentaire, consentementParcoursProxy.commentaire);
  }

  @Override
  public int hashCode() {
    return Objects.hash(consentement, value, dateValidationConsentement, commentaire);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentementParcoursProxy {\n");
    sb.append("    consentement: ").append(toIndentedString(consentement)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // Printed through OffsetDateTime.toString, which includes the offset.
    sb.append("    dateValidationConsentement: ").append(toIndentedString(dateValidationConsentement)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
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
    // The nested consentement prints over several lines, and this turns its "    consentementId:
    // ..." into "        consentementId: ...", one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}

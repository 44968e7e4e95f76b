/*
 * Holds the result of a record-creation call as a Gson-mapped data object: four Boolean outcome
 * flags, an error message, the patient key as a nested ClePatientProxy and a Long local patient
 * id. Each field has a fluent setter returning this, a getter and a void setter, and nothing links
 * the fields, so an errorMessage may sit alongside true flags. equals, hashCode and toString cover
 * all seven fields and reach into the nested ClePatientProxy through its own equals, hashCode and
 * toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreateRecordResponse {
  public static final String SERIALIZED_NAME_CREATION_PATIENT = "creationPatient";

  /**
   * The flags are boxed, so each can be null when the JSON omits it; code that branches on
   * isCreationPatient() directly unboxes it and throws NullPointerException on null.
   */
  @SerializedName(SERIALIZED_NAME_CREATION_PATIENT)
  private Boolean creationPatient;

  public static final String SERIALIZED_NAME_CREATION_COMPTE_PATIENT = "creationComptePatient";

  @SerializedName(SERIALIZED_NAME_CREATION_COMPTE_PATIENT)
  private Boolean creationComptePatient;

  /**
   * The constant name splits XDS into X_D_S, but the JSON key it holds is creationCompteXDS.
   */
  public static final String SERIALIZED_NAME_CREATION_COMPTE_X_D_S = "creationCompteXDS";

  @SerializedName(SERIALIZED_NAME_CREATION_COMPTE_X_D_S)
  private Boolean creationCompteXDS;

  public static final String SERIALIZED_NAME_ACCES_PRO = "accesPro";

  @SerializedName(SERIALIZED_NAME_ACCES_PRO)
  private Boolean accesPro;

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";

  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  private String errorMessage;

  public static final String SERIALIZED_NAME_PATIENT = "patient";

  /**
   * patient is a nested object, deserialized with ClePatientProxy's own field mapping.
   */
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private ClePatientProxy patient;

  public static final String SERIALIZED_NAME_ID_PATIENT_LOCALE = "idPatientLocale";

  /**
   * A boxed Long, so an absent id reads as null, not 0.
   */
  @SerializedName(SERIALIZED_NAME_ID_PATIENT_LOCALE)
  private Long idPatientLocale;

  public CreateRecordResponse creationPatient(Boolean creationPatient) {
    
    this.creationPatient = creationPatient;
    return this;
  }

   /**
   * Get creationPatient
   * @return creationPatient
  **/
  @Nullable
  public Boolean isCreationPatient() {
    return creationPatient;
  }

  public void setCreationPatient(Boolean creationPatient) {
    this.creationPatient = creationPatient;
  }


  public CreateRecordResponse creationComptePatient(Boolean creationComptePatient) {
    
    this.creationComptePatient = creationComptePatient;
    return this;
  }

   /**
   * Get creationComptePatient
   * @return creationComptePatient
  **/
  @Nullable
  public Boolean isCreationComptePatient() {
    return creationComptePatient;
  }

  public void setCreationComptePatient(Boolean creationComptePatient) {
    this.creationComptePatient = creationComptePatient;
  }


  public CreateRecordResponse creationCompteXDS(Boolean creationCompteXDS) {
    
    this.creationCompteXDS = creationCompteXDS;
    return this;
  }

   /**
   * Get creationCompteXDS
   * @return creationCompteXDS
  **/
  @Nullable
  public Boolean isCreationCompteXDS() {
    return creationCompteXDS;
  }

  public void setCreationCompteXDS(Boolean creationCompteXDS) {
    this.creationCompteXDS = creationCompteXDS;
  }


  public CreateRecordResponse accesPro(Boolean accesPro) {
    
    this.accesPro = accesPro;
    return this;
  }

   /**
   * Get accesPro
   * @return accesPro
  **/
  @Nullable
  public Boolean isAccesPro() {
    return accesPro;
  }

  public void setAccesPro(Boolean accesPro) {
    this.accesPro = accesPro;
  }


  public CreateRecordResponse errorMessage(String errorMessage) {
    
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  /**
   * Stores the reference itself, so later changes made through that ClePatientProxy show up in
   * this response and in its equals and hashCode.
   */
  public CreateRecordResponse patient(ClePatientProxy patient) {
    
    this.patient = patient;
    return this;
  }

   /**
   * Get patient
   * @return patient
  **/
  @Nullable
  public ClePatientProxy getPatient() {
    return patient;
  }

  public void setPatient(ClePatientProxy patient) {
    this.patient = patient;
  }


  public CreateRecordResponse idPatientLocale(Long idPatientLocale) {
    
    this.idPatientLocale = idPatientLocale;
    return this;
  }

   /**
   * Get idPatientLocale
   * @return idPatientLocale
  **/
  @Nullable
  public Long getIdPatientLocale() {
    return idPatientLocale;
  }

  public void setIdPatientLocale(Long idPatientLocale) {
    this.idPatientLocale = idPatientLocale;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass of this response is never equal to it.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateRecordResponse createRecordResponse = (CreateRecordResponse) o;
    // patient is compared with ClePatientProxy.equals, so two responses whose patient keys hold
    // the same six values are equal even when they are different objects.
    return Objects.equals(this.creationPatient, createRecordResponse.creationPatient) &&
        Objects.equals(this.creationComptePatient, createRecordResponse.creationComptePatient) &&
        Objects.equals(this.creationCompteXDS, createRecordResponse.creationCompteXDS) &&
        Objects.equals(this.accesPro, createRecordResponse.accesPro) &&
        Objects.equals(this.errorMessage, createRecordResponse.errorMessage) &&
        Objects.equals(this.patient, createRecordResponse.patient) &&
        Objects.equals(this.idPatientLocale, createRecordResponse.idPatientLocale);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls patient.hashCode(), which hashes the nested key's fields, in step with
    // the field-wise equals above.
    return Objects.hash(creationPatient, creationComptePatient, creationCompteXDS, accesPro, errorMessage, patient, idPatientLocale);
  }

  /**
   * Needed for patient: its toString spans several lines, and putting four spaces after each
   * newline nests them, so its cleDomaine line appears with eight leading spaces and its closing
   * brace with four.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateRecordResponse {\n");
    sb.append("    creationPatient: ").append(toIndentedString(creationPatient)).append("\n");
    sb.append("    creationComptePatient: ").append(toIndentedString(creationComptePatient)).append("\n");
    sb.append("    creationCompteXDS: ").append(toIndentedString(creationCompteXDS)).append("\n");
    sb.append("    accesPro: ").append(toIndentedString(accesPro)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    idPatientLocale: ").append(toIndentedString(idPatientLocale)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

/*
 * Carries the parameters of a search that checks a patient's eligibility for parcours types, plus
 * flags choosing which extra data the reply should include. Gson maps each private field to the
 * JSON key held in the matching SERIALIZED_NAME constant, so renaming a Java field leaves the wire
 * format unchanged, while editing a constant changes it. The chaining methods return this and the
 * void setters return nothing, but both write the same fields. Nothing is validated or defaulted,
 * so every field stays null until something sets it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchTypeParcoursEligibleWithIdRequest {
  /**
   * Gson reads and writes the field below under this constant's key. Because the constant is
   * public, other code can name the key without repeating the literal.
   */
  public static final String SERIALIZED_NAME_ADDITIONAL_PARCOURS_TYPE = "additionalParcoursType";
  @SerializedName(SERIALIZED_NAME_ADDITIONAL_PARCOURS_TYPE)
  private List<Long> additionalParcoursType;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
  private String organisationId;

  /**
   * patientId is a Long and idNat is a String, and the class requires neither. A request with both
   * left null is still built and serialized without complaint.
   */
  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  /**
   * A null size means no size was chosen. No range is checked here, so zero or negative values
   * pass through unchanged.
   */
  public static final String SERIALIZED_NAME_RESIZE_LOGO_SIZE = "resizeLogoSize";
  @SerializedName(SERIALIZED_NAME_RESIZE_LOGO_SIZE)
  private Integer resizeLogoSize;

  /**
   * The three return flags are boxed Booleans with three states: true, false and null for unset. A
   * caller testing one directly in an if must handle null, because unboxing a null Boolean throws
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_RETURN_LOGO = "returnLogo";
  @SerializedName(SERIALIZED_NAME_RETURN_LOGO)
  private Boolean returnLogo;

  public static final String SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE = "returnOrgaResponsable";
  @SerializedName(SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE)
  private Boolean returnOrgaResponsable;

  public static final String SERIALIZED_NAME_RETURN_PERSONNALISATION = "returnPersonnalisation";
  @SerializedName(SERIALIZED_NAME_RETURN_PERSONNALISATION)
  private Boolean returnPersonnalisation;

  public SearchTypeParcoursEligibleWithIdRequest() {
  }

  /**
   * The list is created lazily on the first call, so a request built only through this method
   * starts with an ArrayList. Calling it with 7 and then 9 gives [7, 9], and duplicates and null
   * items are kept as given.
   */
  public SearchTypeParcoursEligibleWithIdRequest addAdditionalParcoursTypeItem(Long additionalParcoursTypeItem) {
    if (this.additionalParcoursType == null) {
      this.additionalParcoursType = new ArrayList<>();
    }
    // If the list came from additionalParcoursType or the setter, the item is appended to the
    // caller's own list object. An unmodifiable list, such as one from List.of, makes this add
    // throw UnsupportedOperationException.
    this.additionalParcoursType.add(additionalParcoursTypeItem);
    return this;
  }

  /**
   * Stores the given reference without copying and replaces any items added earlier. Passing null
   * clears the list, so the next addAdditionalParcoursTypeItem call starts a fresh one.
   */
  public SearchTypeParcoursEligibleWithIdRequest additionalParcoursType(List<Long> additionalParcoursType) {
    this.additionalParcoursType = additionalParcoursType;
    return this;
  }

  /**
   * Ajouter des id de parcours pour la vérification si le patient est éligible
   * @return additionalParcoursType
   */
  @javax.annotation.Nullable
  public List<Long> getAdditionalParcoursType() {
    // Returns the internal list itself, so changes made through it alter this request and its
    // equals and hashCode results.
    return additionalParcoursType;
  }

  /**
   * Id national du patient à qui réaliser la recherche
   * @return idNat
   */
  @javax.annotation.Nullable
  public String getIdNat() {
    return idNat;
  }

  /**
   * Id de l&#39;organisation dont on veut rechercher les parcours
   * @return organisationId
   */
  @javax.annotation.Nullable
  public String getOrganisationId() {
    return organisationId;
  }

  /**
   * Id du patient à qui réaliser la recherche
   * @return patientId
   */
  @javax.annotation.Nullable
  public Long getPatientId() {
    return patientId;
  }

  /**
   * Pour redimensioner le logo
   * @return resizeLogoSize
   */
  @javax.annotation.Nullable
  public Integer getResizeLogoSize() {
    return resizeLogoSize;
  }

  /**
   * Pour récupérer le logo associé au type de parcours
   * @return returnLogo
   */
  @javax.annotation.Nullable
  public Boolean isReturnLogo() {
    return returnLogo;
  }

  /**
   * Pour retourner les informations sur l&#39;organisation responsable du parcours associée
   * @return returnOrgaResponsable
   */
  @javax.annotation.Nullable
  public Boolean isReturnOrgaResponsable() {
    return returnOrgaResponsable;
  }

  /**
   * Pour retourner la personnalisation du type de parcours
   * @return returnPersonnalisation
   */
  @javax.annotation.Nullable
  public Boolean isReturnPersonnalisation() {
    return returnPersonnalisation;
  }

  public SearchTypeParcoursEligibleWithIdRequest idNat(String idNat) {
    this.idNat = idNat;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest organisationId(String organisationId) {
    this.organisationId = organisationId;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest resizeLogoSize(Integer resizeLogoSize) {
    this.resizeLogoSize = resizeLogoSize;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest returnLogo(Boolean returnLogo) {
    this.returnLogo = returnLogo;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest returnOrgaResponsable(Boolean returnOrgaResponsable) {
    this.returnOrgaResponsable = returnOrgaResponsable;
    return this;
  }

  public SearchTypeParcoursEligibleWithIdRequest returnPersonnalisation(Boolean returnPersonnalisation) {
    this.returnPersonnalisation = returnPersonnalisation;
    return this;
  }

  public void setAdditionalParcoursType(List<Long> additionalParcoursType) {
    this.additionalParcoursType = additionalParcoursType;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }

  public void setOrganisationId(String organisationId) {
    this.organisationId = organisationId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }

  public void setResizeLogoSize(Integer resizeLogoSize) {
    this.resizeLogoSize = resizeLogoSize;
  }

  public void setReturnLogo(Boolean returnLogo) {
    this.returnLogo = returnLogo;
  }

  public void setReturnOrgaResponsable(Boolean returnOrgaResponsable) {
    this.returnOrgaResponsable = returnOrgaResponsable;
  }

  public void setReturnPersonnalisation(Boolean returnPersonnalisation) {
    this.returnPersonnalisation = returnPersonnalisation;
  }

  /**
   * Two requests are equal when all eight fields match by Objects.equals, with two nulls counting
   * as equal. getClass is used rather than instanceof, so an instance of a subclass never equals
   * an instance of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchTypeParcoursEligibleWithIdRequest searchTypeParcoursEligibleWithIdRequest = (SearchTypeParcoursEligibleWithIdRequest) o;
    // The list compares element by element in order, so [1, 2] and [2, 1] differ, and a null list
    // never equals an empty one.
    return Objects.equals(this.idNat, searchTypeParcoursEligibleWithIdRequest.idNat) &&
        Objects.equals(this.patientId, searchTypeParcoursEligibleWithIdRequest.patientId) &&
        Objects.equals(this.organisationId, searchTypeParcoursEligibleWithIdRequest.organisationId) &&
        Objects.equals(this.additionalParcoursType, searchTypeParcoursEligibleWithIdRequest.additionalParcoursType) &&
        Objects.equals(this.resizeLogoSize, searchTypeParcoursEligibleWithIdRequest.resizeLogoSize) &&
        Objects.equals(this.returnLogo, searchTypeParcoursEligibleWithIdRequest.returnLogo) &&
        Objects.equals(this.returnOrgaResponsable, searchTypeParcoursEligibleWithIdRequest.returnOrgaResponsable) &&
        Objects.equals(this.returnPersonnalisation, searchTypeParcoursEligibleWithIdRequest.returnPersonnalisation);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
    // Because the fields are mutable, changing one after storing the object in a HashSet or as a
    // HashMap key leaves it filed under its old hash.
    return Objects.hash(idNat, patientId, organisationId, additionalParcoursType, resizeLogoSize, returnLogo, returnOrgaResponsable, returnPersonnalisation);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line. Each value goes through toIndentedString
    // so that nested multi-line values stay aligned under their label.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchTypeParcoursEligibleWithIdRequest {\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
    sb.append("    additionalParcoursType: ").append(toIndentedString(additionalParcoursType)).append("\n");
    sb.append("    resizeLogoSize: ").append(toIndentedString(resizeLogoSize)).append("\n");
    sb.append("    returnLogo: ").append(toIndentedString(returnLogo)).append("\n");
    sb.append("    returnOrgaResponsable: ").append(toIndentedString(returnOrgaResponsable)).append("\n");
    sb.append("    returnPersonnalisation: ").append(toIndentedString(returnPersonnalisation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text gets four spaces after it. A value printing as a, newline,
    // b comes out as a, newline, four spaces, b, and the first line gets no indent because it
    // follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}

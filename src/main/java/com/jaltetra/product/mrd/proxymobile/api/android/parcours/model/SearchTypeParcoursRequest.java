/*
 * Carries a lookup of parcours types by a list of ids, with five Boolean flags and a logo size
 * that choose which parts of each type the reply should include. Gson maps each private field to
 * the JSON key in its SERIALIZED_NAME constant, so only the constants fix the wire format. Callers
 * fill it through chaining methods that return this or through void setters, and both write the
 * same fields. No field has a default or any validation, so an unset field stays null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchTypeParcoursRequest {
  /**
   * The ids are boxed Longs held in a list. Nothing rejects a null element, a duplicate id or an
   * empty list.
   */
  public static final String SERIALIZED_NAME_IDS_TYPE_PARCOURS = "idsTypeParcours";
  @SerializedName(SERIALIZED_NAME_IDS_TYPE_PARCOURS)
  private List<Long> idsTypeParcours;

  /**
   * When null, no size was requested. No bound is checked, so zero or negative values reach the
   * JSON as given.
   */
  public static final String SERIALIZED_NAME_RESIZE_LOGO_SIZE = "resizeLogoSize";
  @SerializedName(SERIALIZED_NAME_RESIZE_LOGO_SIZE)
  private Integer resizeLogoSize;

  /**
   * Each of the five flags below is true, false or null when unset. Unboxing a null flag in a
   * plain if throws NullPointerException, so readers must test for null first.
   */
  public static final String SERIALIZED_NAME_RETURN_ACTIVATION = "returnActivation";
  @SerializedName(SERIALIZED_NAME_RETURN_ACTIVATION)
  private Boolean returnActivation;

  public static final String SERIALIZED_NAME_RETURN_DESCRIPTION = "returnDescription";
  @SerializedName(SERIALIZED_NAME_RETURN_DESCRIPTION)
  private Boolean returnDescription;

  public static final String SERIALIZED_NAME_RETURN_LIBELLE = "returnLibelle";
  @SerializedName(SERIALIZED_NAME_RETURN_LIBELLE)
  private Boolean returnLibelle;

  public static final String SERIALIZED_NAME_RETURN_LOGO = "returnLogo";
  @SerializedName(SERIALIZED_NAME_RETURN_LOGO)
  private Boolean returnLogo;

  public static final String SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE = "returnOrgaResponsable";
  @SerializedName(SERIALIZED_NAME_RETURN_ORGA_RESPONSABLE)
  private Boolean returnOrgaResponsable;

  public static final String SERIALIZED_NAME_RETURN_PERSONNALISATION = "returnPersonnalisation";
  @SerializedName(SERIALIZED_NAME_RETURN_PERSONNALISATION)
  private Boolean returnPersonnalisation;

  public SearchTypeParcoursRequest() {
  }

  /**
   * On the first call the list is created as an ArrayList. Calling it with 3, 3 and 5 yields [3,
   * 3, 5], because order and duplicates are kept.
   */
  public SearchTypeParcoursRequest addIdsTypeParcoursItem(Long idsTypeParcoursItem) {
    if (this.idsTypeParcours == null) {
      this.idsTypeParcours = new ArrayList<>();
    }
    // When the list was supplied through idsTypeParcours or setIdsTypeParcours, the id lands in
    // that caller-owned list. If that list is unmodifiable, this add throws
    // UnsupportedOperationException.
    this.idsTypeParcours.add(idsTypeParcoursItem);
    return this;
  }

  /**
   * Liste des ID de types de parcours à rechercher
   * @return idsTypeParcours
   */
  @javax.annotation.Nullable
  public List<Long> getIdsTypeParcours() {
    // The returned list is the one this request holds, not a copy, so editing it changes the
    // request.
    return idsTypeParcours;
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
   * Pour récupérer les informations d&#39;activation du type de parcours
   * @return returnActivation
   */
  @javax.annotation.Nullable
  public Boolean isReturnActivation() {
    return returnActivation;
  }

  /**
   * Pour récupérer la description du type de parcours
   * @return returnDescription
   */
  @javax.annotation.Nullable
  public Boolean isReturnDescription() {
    return returnDescription;
  }

  /**
   * Pour récupérer le libellé de parcours
   * @return returnLibelle
   */
  @javax.annotation.Nullable
  public Boolean isReturnLibelle() {
    return returnLibelle;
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

  /**
   * Keeps the caller's reference as is and drops any ids added before. Passing null resets the
   * list, so a later add starts a new one.
   */
  public SearchTypeParcoursRequest idsTypeParcours(List<Long> idsTypeParcours) {
    this.idsTypeParcours = idsTypeParcours;
    return this;
  }

  public SearchTypeParcoursRequest resizeLogoSize(Integer resizeLogoSize) {
    this.resizeLogoSize = resizeLogoSize;
    return this;
  }

  public SearchTypeParcoursRequest returnActivation(Boolean returnActivation) {
    this.returnActivation = returnActivation;
    return this;
  }

  public SearchTypeParcoursRequest returnDescription(Boolean returnDescription) {
    this.returnDescription = returnDescription;
    return this;
  }

  public SearchTypeParcoursRequest returnLibelle(Boolean returnLibelle) {
    this.returnLibelle = returnLibelle;
    return this;
  }

  public SearchTypeParcoursRequest returnLogo(Boolean returnLogo) {
    this.returnLogo = returnLogo;
    return this;
  }

  public SearchTypeParcoursRequest returnOrgaResponsable(Boolean returnOrgaResponsable) {
    this.returnOrgaResponsable = returnOrgaResponsable;
    return this;
  }

  public SearchTypeParcoursRequest returnPersonnalisation(Boolean returnPersonnalisation) {
    this.returnPersonnalisation = returnPersonnalisation;
    return this;
  }

  public void setIdsTypeParcours(List<Long> idsTypeParcours) {
    this.idsTypeParcours = idsTypeParcours;
  }

  public void setResizeLogoSize(Integer resizeLogoSize) {
    this.resizeLogoSize = resizeLogoSize;
  }

  public void setReturnActivation(Boolean returnActivation) {
    this.returnActivation = returnActivation;
  }

  public void setReturnDescription(Boolean returnDescription) {
    this.returnDescription = returnDescription;
  }

  public void setReturnLibelle(Boolean returnLibelle) {
    this.returnLibelle = returnLibelle;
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
   * getClass equality means a subclass instance is never equal to a plain one. All eight fields
   * must match by Objects.equals, with nulls equal only to nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchTypeParcoursRequest searchTypeParcoursRequest = (SearchTypeParcoursRequest) o;
    // The id lists must hold the same ids in the same order, so [1, 2] and [2, 1] are different
    // requests.
    return Objects.equals(this.idsTypeParcours, searchTypeParcoursRequest.idsTypeParcours) &&
        Objects.equals(this.returnLibelle, searchTypeParcoursRequest.returnLibelle) &&
        Objects.equals(this.returnActivation, searchTypeParcoursRequest.returnActivation) &&
        Objects.equals(this.returnDescription, searchTypeParcoursRequest.returnDescription) &&
        Objects.equals(this.returnLogo, searchTypeParcoursRequest.returnLogo) &&
        Objects.equals(this.resizeLogoSize, searchTypeParcoursRequest.resizeLogoSize) &&
        Objects.equals(this.returnOrgaResponsable, searchTypeParcoursRequest.returnOrgaResponsable) &&
        Objects.equals(this.returnPersonnalisation, searchTypeParcoursRequest.returnPersonnalisation);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields equals compares, which keeps the equals and hashCode contract.
    // Changing a field while the object sits in a hash-based collection leaves it under a stale
    // hash.
    return Objects.hash(idsTypeParcours, returnLibelle, returnActivation, returnDescription, returnLogo, resizeLogoSize, returnOrgaResponsable, returnPersonnalisation);
  }

  @Override
  public String toString() {
    // Each field gets its own indented line, and every value passes through toIndentedString so
    // nested line breaks keep the indent.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchTypeParcoursRequest {\n");
    sb.append("    idsTypeParcours: ").append(toIndentedString(idsTypeParcours)).append("\n");
    sb.append("    returnLibelle: ").append(toIndentedString(returnLibelle)).append("\n");
    sb.append("    returnActivation: ").append(toIndentedString(returnActivation)).append("\n");
    sb.append("    returnDescription: ").append(toIndentedString(returnDescription)).append("\n");
    sb.append("    returnLogo: ").append(toIndentedString(returnLogo)).append("\n");
    sb.append("    resizeLogoSize: ").append(toIndentedString(resizeLogoSize)).append("\n");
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
    // A null field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so a value printing as x, newline, y comes out as x,
    // newline, four spaces, y. The first line stays flush after its label.
    return o.toString().replace("\n", "\n    ");
  }

}

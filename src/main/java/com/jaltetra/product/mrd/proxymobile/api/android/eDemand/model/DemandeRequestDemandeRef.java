/*
 * Holds the filter applied to requests on the demandeRef reference data, mapped to JSON through
 * Gson. It carries two lists of accepted values, for category and for request type, plus one label
 * string for each. The lists can be assigned whole or grown with the add*Item methods, which
 * create them on first use. Every field may be null, and equals, hashCode and toString all use the
 * same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Filtrage de la demande sur le référentiel demandeRef.
 */
public class DemandeRequestDemandeRef   {
  /**
   * Holds any number of category values, whereas categorylabel holds a single string.
   */
  public static final String SERIALIZED_NAME_CATEGORY = "category";
  @SerializedName(SERIALIZED_NAME_CATEGORY)
  private List<String> category = null;

  public static final String SERIALIZED_NAME_DEMANDE_TYPE = "demandeType";
  @SerializedName(SERIALIZED_NAME_DEMANDE_TYPE)
  private List<String> demandeType = null;

  /**
   * The JSON key is spelled categorylabel with a lowercase l, so payloads must use exactly that
   * spelling for Gson to fill it.
   */
  public static final String SERIALIZED_NAME_CATEGORYLABEL = "categorylabel";
  @SerializedName(SERIALIZED_NAME_CATEGORYLABEL)
  private String categorylabel;

  public static final String SERIALIZED_NAME_DEMANDE_TYPE_LABEL = "demandeTypeLabel";
  @SerializedName(SERIALIZED_NAME_DEMANDE_TYPE_LABEL)
  private String demandeTypeLabel;

  /**
   * Leaves all four filter fields null until set.
   */
  public DemandeRequestDemandeRef() {
  }

  /**
   * Keeps the caller's list instance; null clears the category filter.
   */
  public DemandeRequestDemandeRef category(List<String> category) {
    this.category = category;
    return this;
  }

  public DemandeRequestDemandeRef addCategoryItem(String categoryItem) {
    // Lazily creates the list, so adding "A" then "B" to a fresh filter yields [A, B]; a duplicate
    // value is added again rather than ignored.
    if (this.category == null) {
      this.category = new ArrayList<>();
    }
    this.category.add(categoryItem);
    return this;
  }

   /**
   * Filtrage sur la catégorie de la demande.
   * @return category
  **/
  @Nullable
  public List<String> getCategory() {
    // Returns the stored list, not a copy, so null and empty stay distinguishable.
    return category;
  }


  public void setCategory(List<String> category) {
    this.category = category;
  }


  public DemandeRequestDemandeRef demandeType(List<String> demandeType) {
    this.demandeType = demandeType;
    return this;
  }

  public DemandeRequestDemandeRef addDemandeTypeItem(String demandeTypeItem) {
    // Same lazy creation as addCategoryItem, but on the separate demandeType list.
    if (this.demandeType == null) {
      this.demandeType = new ArrayList<>();
    }
    this.demandeType.add(demandeTypeItem);
    return this;
  }

   /**
   * Filtrage sur le type de demande.
   * @return demandeType
  **/
  @Nullable
  public List<String> getDemandeType() {
    // Returns the stored list itself; changing it changes this filter's equality and hash.
    return demandeType;
  }


  public void setDemandeType(List<String> demandeType) {
    this.demandeType = demandeType;
  }


  public DemandeRequestDemandeRef categorylabel(String categorylabel) {
    this.categorylabel = categorylabel;
    return this;
  }

   /**
   * Label de la catégorie de la demande.
   * @return categorylabel
  **/
  @Nullable
  public String getCategorylabel() {
    return categorylabel;
  }


  public void setCategorylabel(String categorylabel) {
    this.categorylabel = categorylabel;
  }


  public DemandeRequestDemandeRef demandeTypeLabel(String demandeTypeLabel) {
    this.demandeTypeLabel = demandeTypeLabel;
    return this;
  }

   /**
   * Label du type de demande.
   * @return demandeTypeLabel
  **/
  @Nullable
  public String getDemandeTypeLabel() {
    return demandeTypeLabel;
  }


  public void setDemandeTypeLabel(String demandeTypeLabel) {
    this.demandeTypeLabel = demandeTypeLabel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeRequestDemandeRef demandeRequestDemandeRef = (DemandeRequestDemandeRef) o;
    // Each field is compared with Objects.equals. List order matters, so filters [A, B] and [B, A]
    // are not equal.
    return Objects.equals(this.category, demandeRequestDemandeRef.category) &&
        Objects.equals(this.demandeType, demandeRequestDemandeRef.demandeType) &&
        Objects.equals(this.categorylabel, demandeRequestDemandeRef.categorylabel) &&
        Objects.equals(this.demandeTypeLabel, demandeRequestDemandeRef.demandeTypeLabel);
  }

  @Override
  public int hashCode() {
    // Hashed from the same four fields that equals compares.
    return Objects.hash(category, demandeType, categorylabel, demandeTypeLabel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeRequestDemandeRef {\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    demandeType: ").append(toIndentedString(demandeType)).append("\n");
    sb.append("    categorylabel: ").append(toIndentedString(categorylabel)).append("\n");
    sb.append("    demandeTypeLabel: ").append(toIndentedString(demandeTypeLabel)).append("\n");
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
    // Indents continuation lines by four spaces so a multi-line value stays nested under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries a nullable flag and a date kept as plain text, read and written as JSON by Gson. The
 * chainable methods and the setters write the same two fields, and equals, hashCode and toString
 * read both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations relatives au niveau de confidentialité d'un document
 */
public class ConfidentialiteMobile {
  public static final String SERIALIZED_NAME_INDICATEUR_DECES = "indicateurDeces";
  @SerializedName(SERIALIZED_NAME_INDICATEUR_DECES)
  private Boolean indicateurDeces;

  public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";
  /**
   * The date is a String that nothing here parses or checks, so two objects holding the same date
   * written differently are not equal.
   */
  @SerializedName(SERIALIZED_NAME_DATE_DECES)
  private String dateDeces;


  public ConfidentialiteMobile indicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
    return this;
  }

  /**
   * Returns the wrapped Boolean, which is null when the key was absent; unboxing it to boolean
   * then throws NullPointerException.
   */
  @Nullable
  public Boolean isIndicateurDeces() {
    return indicateurDeces;
  }

  public void setIndicateurDeces(Boolean indicateurDeces) {
    this.indicateurDeces = indicateurDeces;
  }


  public ConfidentialiteMobile dateDeces(String dateDeces) {
    this.dateDeces = dateDeces;
    return this;
  }

   /**
   * Date de décès
   * @return dateDeces
  **/
  @Nullable
  public String getDateDeces() {
    return dateDeces;
  }

  public void setDateDeces(String dateDeces) {
    this.dateDeces = dateDeces;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfidentialiteMobile confidentialiteMobile = (ConfidentialiteMobile) o;
    return Objects.equals(this.indicateurDeces, confidentialiteMobile.indicateurDeces) &&
        Objects.equals(this.dateDeces, confidentialiteMobile.dateDeces);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31 times 31, 961; with the flag TRUE, whose hash is 1231,
    // and no date it is 31 times 1262, 39122.
    return Objects.hash(indicateurDeces, dateDeces);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfidentialiteMobile {\n");

    sb.append("    indicateurDeces: ").append(toIndentedString(indicateurDeces)).append("\n");
    sb.append("    dateDeces: ").append(toIndentedString(dateDeces)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

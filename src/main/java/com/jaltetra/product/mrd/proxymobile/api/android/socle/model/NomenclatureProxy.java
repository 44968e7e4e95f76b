/*
 * Describes one nomenclature entry as a pair of strings, pseudoLibelle and code, each mapped by
 * Gson to its JSON key. SocleApi.getNomenclatures returns a list of these, and
 * NomenclaturesListProxy groups them under a name. Both fields start as null, and each fluent
 * method sets one field and returns this, so both can be set in one chained expression.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class NomenclatureProxy {

  public static final String SERIALIZED_NAME_PSEUDO_LIBELLE = "pseudoLibelle";

  public static final String SERIALIZED_NAME_CODE           = "code";

  @SerializedName(SERIALIZED_NAME_PSEUDO_LIBELLE)
  private String pseudoLibelle;

  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public NomenclatureProxy pseudoLibelle(String pseudoLibelle) {

    this.pseudoLibelle = pseudoLibelle;
    return this;
  }

  @Nullable
  public String getPseudoLibelle() {
    return pseudoLibelle;
  }

  public void setPseudoLibelle(String pseudoLibelle) {
    this.pseudoLibelle = pseudoLibelle;
  }


  public NomenclatureProxy code(String code) {

    this.code = code;
    return this;
  }

  @Nullable
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NomenclatureProxy nomenclatureProxy = (NomenclatureProxy) o;
    // Both fields must match, so two entries with the same code but a different pseudoLibelle are
    // unequal, while null matches null.
    return Objects.equals(this.pseudoLibelle, nomenclatureProxy.pseudoLibelle)
        && Objects.equals(this.code, nomenclatureProxy.code);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same two fields gives equal objects equal hash codes, which HashSet
    // and HashMap lookups rely on.
    return Objects.hash(pseudoLibelle, code);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NomenclatureProxy {\n");
    sb.append("    pseudoLibelle: ").append(toIndentedString(pseudoLibelle)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

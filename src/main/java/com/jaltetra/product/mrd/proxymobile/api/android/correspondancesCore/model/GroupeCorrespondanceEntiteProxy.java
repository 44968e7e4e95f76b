/*
 * Links an entity, given as a type string and a value string, to a numeric group id, and Gson maps
 * each of the three to its own JSON key. Fluent methods return this for chaining, while the void
 * setters write the same fields without returning anything. Equality and hashing use all three
 * fields, but list typeEntite and entite before the id.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GroupeCorrespondanceEntiteProxy
 */
public class GroupeCorrespondanceEntiteProxy {
  public static final String SERIALIZED_NAME_ID_GPE_CORRESPONDANCE = "idGpeCorrespondance";
  @SerializedName(SERIALIZED_NAME_ID_GPE_CORRESPONDANCE)
  private Long idGpeCorrespondance;

  public static final String SERIALIZED_NAME_TYPE_ENTITE = "typeEntite";
  @SerializedName(SERIALIZED_NAME_TYPE_ENTITE)
  private String typeEntite;

  public static final String SERIALIZED_NAME_ENTITE = "entite";
  @SerializedName(SERIALIZED_NAME_ENTITE)
  private String entite;


  /**
   * Stores the id as given; a null id is allowed, and it compares equal only to another null id.
   */
  public GroupeCorrespondanceEntiteProxy idGpeCorrespondance(Long idGpeCorrespondance) {
    this.idGpeCorrespondance = idGpeCorrespondance;
    return this;
  }

   /**
   * Get idGpeCorrespondance
   * @return idGpeCorrespondance
  **/
  @Nullable
  public Long getIdGpeCorrespondance() {
    return idGpeCorrespondance;
  }

  public void setIdGpeCorrespondance(Long idGpeCorrespondance) {
    this.idGpeCorrespondance = idGpeCorrespondance;
  }

  public GroupeCorrespondanceEntiteProxy typeEntite(String typeEntite) {
    this.typeEntite = typeEntite;
    return this;
  }

   /**
   * Get typeEntite
   * @return typeEntite
  **/
  @Nullable
  public String getTypeEntite() {
    return typeEntite;
  }

  public void setTypeEntite(String typeEntite) {
    this.typeEntite = typeEntite;
  }

  public GroupeCorrespondanceEntiteProxy entite(String entite) {
    this.entite = entite;
    return this;
  }

   /**
   * Get entite
   * @return entite
  **/
  @Nullable
  public String getEntite() {
    return entite;
  }

  public void setEntite(String entite) {
    this.entite = entite;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupeCorrespondanceEntiteProxy groupeCorrespondanceEntiteProxy = (GroupeCorrespondanceEntiteProxy) o;
    // The checks run in a different order from the field declarations, which does not change the
    // result, because all three fields must match.
    return Objects.equals(this.typeEntite, groupeCorrespondanceEntiteProxy.typeEntite) &&
        Objects.equals(this.entite, groupeCorrespondanceEntiteProxy.entite) &&
        Objects.equals(this.idGpeCorrespondance, groupeCorrespondanceEntiteProxy.idGpeCorrespondance);
  }

  @Override
  public int hashCode() {
    // Argument order changes the hash value but not correctness: equal objects still hash equally,
    // because every instance uses this same order.
    return Objects.hash(typeEntite, entite, idGpeCorrespondance);
  }

  @Override
  public String toString() {
    // Prints typeEntite first and idGpeCorrespondance last, unlike the field order. The last value
    // and the closing brace go to ModelStringHelper.build.
    return ModelStringHelper.build(new StringBuilder("class GroupeCorrespondanceEntiteProxy {\n    typeEntite: ")
            .append(toIndentedString(typeEntite)).append("\n    entite: ").append(toIndentedString(entite))
            .append("\n    idGpeCorrespondance: "), toIndentedString(idGpeCorrespondance), "\n}");
  }

  /**
   * null becomes "null", and each line break in a value gets four spaces after it, so a multi-line
   * string stays under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

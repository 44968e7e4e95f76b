/*
 * Describes one subject entry through a String id, a String libelle and three Boolean flags
 * (defaut, activation, sujetLibre), each exchanged under the JSON key in its SERIALIZED_NAME
 * constant. Fields are set through chaining methods or setters and read through getters that
 * return them unchanged, with null meaning the value was absent. equals, hashCode and toString
 * cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceSujetProxy {

  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * id is a String, so equals below compares it by content. "1" and "01" are therefore different
   * ids, and no trimming or normalizing happens here.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_DEFAUT = "defaut";

  @SerializedName(SERIALIZED_NAME_DEFAUT)
  private Boolean defaut;

  public static final String SERIALIZED_NAME_ACTIVATION = "activation";

  @SerializedName(SERIALIZED_NAME_ACTIVATION)
  private Boolean activation;

  public static final String SERIALIZED_NAME_SUJET_LIBRE = "sujetLibre";

  @SerializedName(SERIALIZED_NAME_SUJET_LIBRE)
  private Boolean sujetLibre;

  public CorrespondanceSujetProxy() {
  }

  public CorrespondanceSujetProxy id(String id) {

    // Returns this so an entry can be built in one expression. For example, new
    // CorrespondanceSujetProxy().id("a").libelle("b").defaut(true) leaves activation and
    // sujetLibre null.
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
  */

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public CorrespondanceSujetProxy libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  /**
   * Get libelle
   *
   * @return libelle
  */

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public CorrespondanceSujetProxy defaut(Boolean defaut) {

    this.defaut = defaut;
    return this;
  }

  /**
   * Get defaut
   *
   * @return defaut
  */

  @Nullable
  public Boolean isDefaut() {
    // Each flag has three states: TRUE, FALSE, and null when missing. Unboxing a null result into
    // a boolean throws NullPointerException, whereas Boolean.TRUE.equals(isDefaut()) reads an
    // absent flag as false.
    return defaut;
  }

  public void setDefaut(Boolean defaut) {
    this.defaut = defaut;
  }

  public CorrespondanceSujetProxy activation(Boolean activation) {

    this.activation = activation;
    return this;
  }

  /**
   * Get activation
   *
   * @return activation
  */

  @Nullable
  public Boolean isActivation() {
    return activation;
  }

  public void setActivation(Boolean activation) {
    this.activation = activation;
  }

  public CorrespondanceSujetProxy sujetLibre(Boolean sujetLibre) {

    this.sujetLibre = sujetLibre;
    return this;
  }

  /**
   * Get sujetLibre
   *
   * @return sujetLibre
  */

  @Nullable
  public Boolean isSujetLibre() {
    return sujetLibre;
  }

  public void setSujetLibre(Boolean sujetLibre) {
    this.sujetLibre = sujetLibre;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceSujetProxy correspondanceSujet = (CorrespondanceSujetProxy) o;
    // Compares all five fields with Objects.equals, so strings must match in content and case ("A"
    // differs from "a"). An entry whose defaut is null also differs from one whose defaut is
    // false.
    return Objects.equals(this.id, correspondanceSujet.id) && Objects.equals(this.libelle, correspondanceSujet.libelle) &&
        Objects.equals(this.defaut, correspondanceSujet.defaut) &&
        Objects.equals(this.activation, correspondanceSujet.activation) &&
        Objects.equals(this.sujetLibre, correspondanceSujet.sujetLibre);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal entries share a hash. Changing a field after
    // the entry is added to a HashSet makes contains miss it.
    return Objects.hash(id, libelle, defaut, activation, sujetLibre);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceSujetProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    defaut: ").append(toIndentedString(defaut)).append("\n");
    sb.append("    activation: ").append(toIndentedString(activation)).append("\n");
    sb.append("    sujetLibre: ").append(toIndentedString(sujetLibre)).append("\n");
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
    // A libelle containing line breaks gets four extra spaces after each break, so its later lines
    // stay inside the block instead of starting at column zero.
    return o.toString().replace("\n", "\n    ");
  }

}

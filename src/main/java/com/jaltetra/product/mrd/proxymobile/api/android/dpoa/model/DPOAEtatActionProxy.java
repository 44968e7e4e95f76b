/*
 * Carries the state of one action as a JSON object mapped by Gson with no custom adapters: a
 * string id, a label and a realised flag. Values are set through chainable methods or setters and
 * read back through nullable getters, and equals, hashCode and toString cover the same three
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAEtatActionProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_REALISE = "realise";
  /**
   * This is a boxed Boolean, so the flag has three states: true, false, or null when it is absent
   * from the JSON or never set.
   */
  @SerializedName(SERIALIZED_NAME_REALISE)
  private Boolean realise;

  public DPOAEtatActionProxy id(String id) {
    this.id = id;
    return this;
  }

  @Nullable

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public DPOAEtatActionProxy libelle(String libelle) {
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


  public DPOAEtatActionProxy realise(Boolean realise) {
    this.realise = realise;
    return this;
  }

  @Nullable

  public Boolean isRealise() {
    return realise;
  }

  public void setRealise(Boolean realise) {
    this.realise = realise;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DPOAEtatActionProxy dpoaEtatActionProxy = (DPOAEtatActionProxy) obj;
    // Compares field by field with Objects.equals, so two null ids count as equal.
    return Objects.equals(this.id, dpoaEtatActionProxy.id) &&
        Objects.equals(this.libelle, dpoaEtatActionProxy.libelle) &&
        Objects.equals(this.realise, dpoaEtatActionProxy.realise);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, libelle, realise);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAEtatActionProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    realise: ").append(toIndentedString(realise)).append("\n");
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
    // A multi-line value gets four spaces after each newline so it stays nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

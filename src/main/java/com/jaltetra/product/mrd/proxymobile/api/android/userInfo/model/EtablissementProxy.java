/*
 * Holds one establishment as a Gson-mapped object with a numeric id, a name and two number
 * strings, each bound to its JSON key by the SERIALIZED_NAME constant above it. Fields are set by
 * chainable methods returning this or by void setters, all start null, and equals, hashCode and
 * toString each cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EtablissementProxy {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * Boxed Integer, unlike the string ids of EntiteJuridiqueProxy, so it is null when unset and
   * unboxing it to int then throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  public static final String SERIALIZED_NAME_NOM = "nom";

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE = "numeroFinessJuridique";

  @SerializedName(SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE)
  private String numeroFinessJuridique;

  public static final String SERIALIZED_NAME_NUMERO_SIREN = "numeroSiren";

  /**
   * Stored as plain text; no length or digit check is made.
   */
  @SerializedName(SERIALIZED_NAME_NUMERO_SIREN)
  private String numeroSiren;

  public EtablissementProxy() {
  }

  public EtablissementProxy id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public EtablissementProxy nom(String nom) {
    
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public EtablissementProxy numeroFinessJuridique(String numeroFinessJuridique) {
    
    this.numeroFinessJuridique = numeroFinessJuridique;
    return this;
  }

   /**
   * Get numeroFinessJuridique
   * @return numeroFinessJuridique
  **/
  @javax.annotation.Nullable
  public String getNumeroFinessJuridique() {
    return numeroFinessJuridique;
  }


  public void setNumeroFinessJuridique(String numeroFinessJuridique) {
    this.numeroFinessJuridique = numeroFinessJuridique;
  }


  public EtablissementProxy numeroSiren(String numeroSiren) {
    
    this.numeroSiren = numeroSiren;
    return this;
  }

   /**
   * Get numeroSiren
   * @return numeroSiren
  **/
  @javax.annotation.Nullable
  public String getNumeroSiren() {
    return numeroSiren;
  }


  public void setNumeroSiren(String numeroSiren) {
    this.numeroSiren = numeroSiren;
  }


  /**
   * Returns false for any other class, subclasses included, because it compares getClass(); the id
   * is compared by value through Integer.equals, so two separately boxed 500s still match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtablissementProxy etablissement = (EtablissementProxy) o;
    return Objects.equals(this.id, etablissement.id) &&
        Objects.equals(this.nom, etablissement.nom) &&
        Objects.equals(this.numeroFinessJuridique, etablissement.numeroFinessJuridique) &&
        Objects.equals(this.numeroSiren, etablissement.numeroSiren);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal establishments always hash alike.
    return Objects.hash(id, nom, numeroFinessJuridique, numeroSiren);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EtablissementProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    numeroFinessJuridique: ").append(toIndentedString(numeroFinessJuridique)).append("\n");
    sb.append("    numeroSiren: ").append(toIndentedString(numeroSiren)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as "null" and indents continuation lines by four spaces; with only flat fields
   * here, it matters only if a value itself contains a line break.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds a patient key made of a domain key, an identifier and descriptive domain and proxy fields,
 * plus a return code, bound to JSON keys for Gson through @SerializedName. Values are set through
 * chained fluent methods or void setters that write the same fields, and read through getters.
 * equals, hashCode and toString all use the six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson builds it through the no-argument constructor and then assigns only the keys present, so
 * any missing key stays null.
 */
public class ClePatientProxy {
  public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";
  @SerializedName(SERIALIZED_NAME_CLE_DOMAINE)
  private String cleDomaine;

  public static final String SERIALIZED_NAME_IDP = "idp";
  @SerializedName(SERIALIZED_NAME_IDP)
  private String idp;

  public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
  @SerializedName(SERIALIZED_NAME_TYPE_DOMAINE)
  private String typeDomaine;

  public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";
  @SerializedName(SERIALIZED_NAME_NAME_SPACE_DOMAINE)
  private String nameSpaceDomaine;

  public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";
  @SerializedName(SERIALIZED_NAME_TYPE_PROXY)
  private String typeProxy;

  /**
   * Boxed Integer, so a missing return code reads as null rather than 0.
   */
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
  @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
  private Integer codeRetour;

  public ClePatientProxy() { 
  }

  /**
   * Fluent form of setCleDomaine that returns this for chaining; the same shape is used for every
   * field below.
   */
  public ClePatientProxy cleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
    return this;
  }

   /**
   * Get cleDomaine
   * @return cleDomaine
  **/
  @javax.annotation.Nonnull
  public String getCleDomaine() {
    return cleDomaine;
  }

  /**
   * The getter is marked Nonnull, but nothing here checks the argument, so keeping cleDomaine
   * non-null is left to the caller; the same holds for idp.
   */
  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }


  public ClePatientProxy codeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
    return this;
  }

   /**
   * Get codeRetour
   * @return codeRetour
  **/
  @javax.annotation.Nullable
  public Integer getCodeRetour() {
    return codeRetour;
  }

  public void setCodeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
  }


  public ClePatientProxy idp(String idp) {
    this.idp = idp;
    return this;
  }

   /**
   * Get idp
   * @return idp
  **/
  @javax.annotation.Nonnull
  public String getIdp() {
    return idp;
  }

  public void setIdp(String idp) {
    this.idp = idp;
  }


  public ClePatientProxy nameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
    return this;
  }

   /**
   * Get nameSpaceDomaine
   * @return nameSpaceDomaine
  **/
  @javax.annotation.Nullable
  public String getNameSpaceDomaine() {
    return nameSpaceDomaine;
  }

  public void setNameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
  }


  public ClePatientProxy typeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
    return this;
  }

   /**
   * Get typeDomaine
   * @return typeDomaine
  **/
  @javax.annotation.Nullable
  public String getTypeDomaine() {
    return typeDomaine;
  }

  public void setTypeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
  }


  public ClePatientProxy typeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
    return this;
  }

   /**
   * Get typeProxy
   * @return typeProxy
  **/
  @javax.annotation.Nullable
  public String getTypeProxy() {
    return typeProxy;
  }

  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
  }


  /**
   * Value equality across all six fields; getClass keeps subclasses unequal, and two null fields
   * count as equal through Objects.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatient = (ClePatientProxy) o;
    return Objects.equals(this.cleDomaine, clePatient.cleDomaine) &&
        Objects.equals(this.idp, clePatient.idp) &&
        Objects.equals(this.typeDomaine, clePatient.typeDomaine) &&
        Objects.equals(this.nameSpaceDomaine, clePatient.nameSpaceDomaine) &&
        Objects.equals(this.typeProxy, clePatient.typeProxy) &&
        Objects.equals(this.codeRetour, clePatient.codeRetour);
  }

  /**
   * Hashes the same six fields that equals compares, so equal keys land in the same HashMap
   * bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
  }

  /**
   * Writes null as "null" and indents continuation lines by four spaces, e.g. "x\ny" becomes "x\n
   * y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Prints every field including idp and cleDomaine as stored, so the output carries the full key.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClePatientProxy {\n");
    sb.append("    cleDomaine: ").append(toIndentedString(cleDomaine)).append("\n");
    sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
    sb.append("    typeDomaine: ").append(toIndentedString(typeDomaine)).append("\n");
    sb.append("    nameSpaceDomaine: ").append(toIndentedString(nameSpaceDomaine)).append("\n");
    sb.append("    typeProxy: ").append(toIndentedString(typeProxy)).append("\n");
    sb.append("    codeRetour: ").append(toIndentedString(codeRetour)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}

/*
 * Holds a patient key exchanged as JSON through Gson, with six fields each bound to its JSON key
 * by @SerializedName. Values are filled through chaining methods that return the same instance or
 * through void setters. equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClePatientProxy {
  public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";
  @SerializedName(value = "cleDomaine")
  private String cleDomaine;
  public static final String SERIALIZED_NAME_IDP = "idp";
  @SerializedName(value = "idp")
  private String idp;
  public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
  @SerializedName(value = "typeDomaine")
  private String typeDomaine;
  public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";
  @SerializedName(value = "nameSpaceDomaine")
  private String nameSpaceDomaine;
  public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";
  @SerializedName(value = "typeProxy")
  private String typeProxy;
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
  @SerializedName(value = "codeRetour")
  private Integer codeRetour;
  /**
   * Stores the argument as given, with no check for null or empty, and returns this so calls
   * chain, e.g. new ClePatientProxy().cleDomaine(c).idp(i).
   */
  public ClePatientProxy cleDomaine(String cleDomaine) {
    
    this.cleDomaine = cleDomaine;
    return this;
  }

  @Nonnull
  public String getCleDomaine() {
    return cleDomaine;
  }

  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }

  public ClePatientProxy codeRetour(Integer codeRetour) {
    
    this.codeRetour = codeRetour;
    return this;
  }

  /**
   * This is a boxed Integer, so an absent codeRetour reads as null rather than zero.
   */
  @Nullable
  public Integer getCodeRetour() {
    return codeRetour;
  }

  public void setCodeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
  }

  /**
   * Two instances are equal only for the same runtime class with all six fields matching under
   * Objects.equals, two nulls counting as a match. String comparisons are case-sensitive.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatientProxy = (ClePatientProxy) o;
    return Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine) &&
        Objects.equals(this.idp, clePatientProxy.idp) &&
        Objects.equals(this.typeDomaine, clePatientProxy.typeDomaine) &&
        Objects.equals(this.nameSpaceDomaine, clePatientProxy.nameSpaceDomaine) &&
        Objects.equals(this.typeProxy, clePatientProxy.typeProxy) &&
        Objects.equals(this.codeRetour, clePatientProxy.codeRetour);
  }

  @Nonnull
  public String getIdp() {
    return idp;
  }

  public void setIdp(String idp) {
    this.idp = idp;
  }

  public ClePatientProxy idp(String idp) {
    
    this.idp = idp;
    return this;
  }

  @Nullable
  public String getNameSpaceDomaine() {
    return nameSpaceDomaine;
  }

  public void setNameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
  }

  public ClePatientProxy nameSpaceDomaine(String nameSpaceDomaine) {
    
    this.nameSpaceDomaine = nameSpaceDomaine;
    return this;
  }

  @Nullable
  public String getTypeDomaine() {
    return typeDomaine;
  }

  public void setTypeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
  }

  @Nullable
  public String getTypeProxy() {
    return typeProxy;
  }

  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
  }

  public ClePatientProxy typeDomaine(String typeDomaine) {
    
    this.typeDomaine = typeDomaine;
    return this;
  }

  public ClePatientProxy typeProxy(String typeProxy) {
    
    this.typeProxy = typeProxy;
    return this;
  }

  /**
   * Uses the same six fields as equals, so equal keys always hash alike, which matters when
   * instances serve as HashMap keys or HashSet elements.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
  }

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

  /**
   * Prints null for a missing value and indents continuation lines by four spaces, e.g. x\ny
   * becomes x\n    y, so nested text stays inside the block.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

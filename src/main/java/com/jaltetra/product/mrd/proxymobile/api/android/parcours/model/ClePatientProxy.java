/*
 * Holds a patient key as a plain data object that Gson maps to and from JSON, with one field per
 * JSON key named by the matching SERIALIZED_NAME constant. Each field has a fluent method that
 * sets it and returns this for chaining, a getter and a void setter, and nothing checks or
 * converts values on the way in. Equality, hashing and toString all read the same six fields, so
 * two instances filled with the same values compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClePatientProxy {
  public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";

  @SerializedName(SERIALIZED_NAME_CLE_DOMAINE)
  private String cleDomaine;

  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";

  @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
  private Integer codeRetour;

  public static final String SERIALIZED_NAME_IDP = "idp";

  @SerializedName(SERIALIZED_NAME_IDP)
  private String idp;

  public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";

  @SerializedName(SERIALIZED_NAME_NAME_SPACE_DOMAINE)
  private String nameSpaceDomaine;

  public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";

  @SerializedName(SERIALIZED_NAME_TYPE_DOMAINE)
  private String typeDomaine;

  public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";

  @SerializedName(SERIALIZED_NAME_TYPE_PROXY)
  private String typeProxy;

  /**
   * Fluent setters return this so calls chain, for example new
   * ClePatientProxy().idp(a).cleDomaine(b), and they store the argument as given, null included.
   */
  public ClePatientProxy cleDomaine(String cleDomaine) {
    
    this.cleDomaine = cleDomaine;
    return this;
  }

   /**
   * Get cleDomaine
   * @return cleDomaine
  **/
  @Nonnull
  public String getCleDomaine() {
    return cleDomaine;
  }

  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }


  /**
   * codeRetour is a boxed Integer, so when the JSON has no such key it stays null rather than 0,
   * and callers that unbox it must handle null.
   */
  public ClePatientProxy codeRetour(Integer codeRetour) {
    
    this.codeRetour = codeRetour;
    return this;
  }

   /**
   * Get codeRetour
   * @return codeRetour
  **/
  @Nullable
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
  @Nonnull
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
  @Nullable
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
  @Nullable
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
  @Nullable
  public String getTypeProxy() {
    return typeProxy;
  }

  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a ClePatientProxy, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatientProxy = (ClePatientProxy) o;
    // All six fields take part, each compared with Objects.equals so two nulls count as equal; the
    // order here differs from declaration order but does not change the result.
    return Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine) &&
        Objects.equals(this.idp, clePatientProxy.idp) &&
        Objects.equals(this.typeDomaine, clePatientProxy.typeDomaine) &&
        Objects.equals(this.nameSpaceDomaine, clePatientProxy.nameSpaceDomaine) &&
        Objects.equals(this.typeProxy, clePatientProxy.typeProxy) &&
        Objects.equals(this.codeRetour, clePatientProxy.codeRetour);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes;
    // Objects.hash accepts null fields.
    return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
  }

  /**
   * Renders a field for toString: null becomes the text null, and each newline in the value's own
   * text gains four spaces after it, so a nested multi-line object lines up under its field label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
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

}

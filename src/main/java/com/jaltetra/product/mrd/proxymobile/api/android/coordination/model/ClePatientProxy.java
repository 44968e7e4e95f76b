/*
 * Holds a patient key, idp with cleDomaine and related domain fields, as exchanged in JSON through
 * Gson; each of its six fields is bound to a wire key by the constant declared above it. Values
 * are set through chained methods or void setters and read back through getters. equals, hashCode
 * and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClePatientProxy {
  /**
   * Gson reads the key from the constant, so the field name can change without altering the JSON,
   * but editing the constant changes the wire format.
   */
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
   * Chained setters assign and return this, e.g. new ClePatientProxy().idp(i).cleDomaine(d), and
   * have the same effect as the void setters.
   */
  public ClePatientProxy cleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
    return this;
  }

  public ClePatientProxy codeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
    return this;
  }
    
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same runtime class, so a subclass instance is never equal; each field
    // is then compared with Objects.equals, which treats two nulls as equal.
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

  /**
   * Clé du domaine
   *
   * @return cleDomaine
   */
  @Nonnull
  public String getCleDomaine() {
    // Marked @Nonnull, but the getter returns the field as stored and the class does not check it,
    // so it returns null until cleDomaine or setCleDomaine has been called; getIdp behaves the
    // same way.
    return cleDomaine;
  }

  /**
   * Code retour
   *
   * @return codeRetour
   */
  @Nullable
  public Integer getCodeRetour() {
    return codeRetour;
  }

  /**
   * IDP du patient
   *
   * @return idp
   */
  @Nonnull
  public String getIdp() {
    return idp;
  }

  /**
   * NameSpace du domaine
   *
   * @return nameSpaceDomaine
   */
  @Nullable
  public String getNameSpaceDomaine() {
    return nameSpaceDomaine;
  }

  /**
   * Type du domaine
   *
   * @return typeDomaine
   */
  @Nullable
  public String getTypeDomaine() {
    return typeDomaine;
  }

  /**
   * Type du proxy
   *
   * @return typeProxy
   */
  @Nullable
  public String getTypeProxy() {
    return typeProxy;
  }
    
  @Override
  public int hashCode() {
    // Uses the same six fields as equals so equal keys hash alike; a field added to one method
    // must be added to the other.
    return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
  }

  public ClePatientProxy idp(String idp) {
    this.idp = idp;
    return this;
  }

  public ClePatientProxy nameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
    return this;
  }
    
  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }

  public void setCodeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
  }

  public void setIdp(String idp) {
    this.idp = idp;
  }

  public void setNameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
  }

  public void setTypeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
  }

  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
  }
    
  /**
   * One field per line, indented four spaces, with null shown as null, in the order used by
   * equals.
   */
  @Override
  public String toString() {
    return "class ClePatientProxy {\n" +
        "    cleDomaine: " + toIndentedString(cleDomaine) + "\n" +
        "    idp: " + toIndentedString(idp) + "\n" +
        "    typeDomaine: " + toIndentedString(typeDomaine) + "\n" +
        "    nameSpaceDomaine: " + toIndentedString(nameSpaceDomaine) + "\n" +
        "    typeProxy: " + toIndentedString(typeProxy) + "\n" +
        "    codeRetour: " + toIndentedString(codeRetour) + "\n" +
        "}";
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
   * Indents every line after the first of a multi-line value by four spaces so it stays under its
   * label; null becomes the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

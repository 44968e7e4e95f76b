/*
 * Carries the strings cleDomaine, idp, typeDomaine, nameSpaceDomaine and typeProxy plus the
 * Integer codeRetour, each bound to a JSON key by Gson's @SerializedName. Each field can be set
 * through a void setter or a fluent method returning this, and equals, hashCode and toString read
 * all six fields in one shared order. CorrespondanceAddGroupCorrespondanceProxyRequest holds an
 * instance as patientKey, so equality here feeds that request's equality.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ClePatientProxy {
  public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";
  @SerializedName("cleDomaine")
  private String cleDomaine;
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
  @SerializedName("codeRetour")
  private Integer codeRetour;
  public static final String SERIALIZED_NAME_IDP = "idp";
  @SerializedName("idp")
  private String idp;
  public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";
  @SerializedName("nameSpaceDomaine")
  private String nameSpaceDomaine;
  public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
  @SerializedName("typeDomaine")
  private String typeDomaine;
  public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";
  @SerializedName("typeProxy")
  private String typeProxy;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Returns "null" for a missing field and otherwise indents every continuation line by four
    // spaces, so a multi-line string value stays inside the braces of this object's toString.
    return o.toString().replace("\n", "\n    ");
  }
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatientProxy = (ClePatientProxy) o;
    // Comparison follows the toString order, not declaration order; codeRetour is compared last,
    // so two keys that differ only in codeRetour are unequal even when every string matches.
    return Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine) &&
        Objects.equals(this.idp, clePatientProxy.idp) &&
        Objects.equals(this.typeDomaine, clePatientProxy.typeDomaine) &&
        Objects.equals(this.nameSpaceDomaine, clePatientProxy.nameSpaceDomaine) &&
        Objects.equals(this.typeProxy, clePatientProxy.typeProxy) &&
        Objects.equals(this.codeRetour, clePatientProxy.codeRetour);
  }
  /**
   * Obtenir cleDomaine
   *
   * @return cleDomaine
   */
  @javax.annotation.Nonnull
  public String getCleDomaine() {
    // @Nonnull is only a marker: setCleDomaine, cleDomaine(...) and Gson reading a payload without
    // this key can all leave it null, and equals and hashCode accept that.
    return cleDomaine;
  }
  /**
   * Obtenir codeRetour
   *
   * @return codeRetour
   */
  @javax.annotation.Nullable
  public Integer getCodeRetour() {
    // Boxed Integer; returns null when no code was set, so unboxing it to int needs a null check
    // first.
    return codeRetour;
  }
  /**
   * Obtenir idp
   *
   * @return idp
   */
  @javax.annotation.Nonnull
  public String getIdp() {
    // Marked @Nonnull like cleDomaine under the same terms: nothing here checks the value, so a
    // freshly built instance returns null.
    return idp;
  }
  /**
   * Obtenir nameSpaceDomaine
   *
   * @return nameSpaceDomaine
   */
  @javax.annotation.Nullable
  public String getNameSpaceDomaine() {
    return nameSpaceDomaine;
  }
  /**
   * Obtenir typeDomaine
   *
   * @return typeDomaine
   */
  @javax.annotation.Nullable
  public String getTypeDomaine() {
    return typeDomaine;
  }
  /**
   * Obtenir typeProxy
   *
   * @return typeProxy
   */
  @javax.annotation.Nullable
  public String getTypeProxy() {
    return typeProxy;
  }
  @Override
  public int hashCode() {
    // A fresh instance with all six fields null hashes to 31 to the sixth power, 887503681, and
    // equal keys always give equal hashes.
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

  /**
   * Définir cleDomaine
   *
   * param cleDomaine
   */
  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }
  /**
   * Définir codeRetour
   *
   * param codeRetour
   */
  public void setCodeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
  }
  /**
   * Définir idp
   *
   * param idp
   */
  public void setIdp(String idp) {
    this.idp = idp;
  }
  /**
   * Définir nameSpaceDomaine
   *
   * param nameSpaceDomaine
   */
  public void setNameSpaceDomaine(String nameSpaceDomaine) {
    this.nameSpaceDomaine = nameSpaceDomaine;
  }
  /**
   * Définir typeDomaine
   *
   * param typeDomaine
   */
  public void setTypeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
  }
  /**
   * Définir typeProxy
   *
   * param typeProxy
   */
  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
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
  public ClePatientProxy typeDomaine(String typeDomaine) {
    this.typeDomaine = typeDomaine;
    return this;
  }
  public ClePatientProxy typeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
    return this;
  }
}

/*
 * Carries a Gson-mapped link search request made of five strings: idUser, pid, domaine,
 * diFederateur and diCible. Gson, the chainable methods and the setters all write these fields
 * directly, with no validation. The getters return the stored values. equals, hashCode and
 * toString compare, hash or print all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Liste des critères de recherche
 */

public class SearchLinkRequest {
  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public static final String SERIALIZED_NAME_PID = "pid";
  @SerializedName(SERIALIZED_NAME_PID)
  private String pid;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  public static final String SERIALIZED_NAME_DI_FEDERATEUR = "diFederateur";
  @SerializedName(SERIALIZED_NAME_DI_FEDERATEUR)
  private String diFederateur;

  public static final String SERIALIZED_NAME_DI_CIBLE = "diCible";
  @SerializedName(SERIALIZED_NAME_DI_CIBLE)
  private String diCible;


  /**
   * A null field prints as "null"; a multi-line value gets four extra spaces after each newline,
   * so it stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
}

  public SearchLinkRequest diCible(String diCible) {
    this.diCible = diCible;
    return this;
  }

  public SearchLinkRequest diFederateur(String diFederateur) {
    this.diFederateur = diFederateur;
    return this;
  }

  public SearchLinkRequest domaine(String domaine) {
    this.domaine = domaine;
    return this;
  }


   /**
   * Get idUser
   * @return idUser
  **/
   @Nonnull
  public String getIdUser() {
    // Returns the field as stored; the @Nonnull on this and the other getters is not enforced
    // here, so an unset field still comes back null.
    return idUser;
  }


   /**
   * Get pid
   * @return pid
  **/
   @Nonnull
  public String getPid() {
    return pid;
  }


   /**
   * Get domaine
   * @return domaine
  **/
   @Nonnull
  public String getDomaine() {
    return domaine;
  }


   /**
   * Get diFederateur
   * @return diFederateur
  **/
   @Nonnull
  public String getDiFederateur() {
    return diFederateur;
  }


   /**
   * Get diCible
   * @return diCible
  **/
   @Nonnull
  public String getDiCible() {
    return diCible;
  }


  public void setDiCible(String diCible) {
    this.diCible = diCible;
  }

  public void setDiFederateur(String diFederateur) {
    this.diFederateur = diFederateur;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public void setIdUser(String idUser) {
    this.idUser = idUser;
  }


  public void setPid(String pid) {
    this.pid = pid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    SearchLinkRequest searchLinkRequest = (SearchLinkRequest) o;
    // Fields are compared in declaration order and stop at the first mismatch; two nulls in the
    // same field count as equal.
    return Objects.equals(idUser, searchLinkRequest.idUser) &&
            Objects.equals(pid, searchLinkRequest.pid) &&
            Objects.equals(domaine, searchLinkRequest.domaine) &&
            Objects.equals(diFederateur, searchLinkRequest.diFederateur) &&
            Objects.equals(diCible, searchLinkRequest.diCible);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal requests share a hash; changing a field
    // changes the hash.
    return Objects.hash(idUser, pid, domaine, diFederateur, diCible);
  }

  public SearchLinkRequest idUser(String idUser) {
    this.idUser = idUser;
    return this;
  }

  public SearchLinkRequest pid(String pid) {
    this.pid = pid;
    return this;
  }



  @Override
  public String toString() {

    // Always prints all five fields, null ones as "null", between the class header and the closing
    // brace.
    String sb = "class SearchLinkRequest {\n" + "    idUser: " + toIndentedString(idUser) + "\n" +
            "    pid: " + toIndentedString(pid) + "\n" +
            "    domaine: " + toIndentedString(domaine) + "\n" +
            "    diFederateur: " + toIndentedString(diFederateur) + "\n" +
            "    diCible: " + toIndentedString(diCible) + "\n" +
              "}";
    return sb;
  }

}

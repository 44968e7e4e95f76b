/*
 * Carries one legal entity as a Gson-mapped object, with text identifiers and labels plus a list
 * of SiteProxy entries, each field bound to its JSON key by the SERIALIZED_NAME constant above it.
 * Values are set through chainable methods that return this or through void setters, and
 * addListeSiteItem creates the list on first use. All seven fields are optional and start null,
 * and equals, hashCode and toString each cover all seven, so a new field must be added to every
 * one of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EntiteJuridiqueProxy {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";

  /**
   * A single string here, whereas EntiteJuridiqueFilterProxy keeps idNat as a list.
   */
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public static final String SERIALIZED_NAME_LIBELLE_COMPLET = "libelleComplet";

  @SerializedName(SERIALIZED_NAME_LIBELLE_COMPLET)
  private String libelleComplet;

  /**
   * Gson fills lieblleCourt only from a JSON key spelled exactly as in this constant.
   */
  public static final String SERIALIZED_NAME_LIEBLLE_COURT = "lieblleCourt";

  @SerializedName(SERIALIZED_NAME_LIEBLLE_COURT)
  private String lieblleCourt;

  public static final String SERIALIZED_NAME_NOM = "nom";

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE = "numeroFinessJuridique";

  @SerializedName(SERIALIZED_NAME_NUMERO_FINESS_JURIDIQUE)
  private String numeroFinessJuridique;

  public static final String SERIALIZED_NAME_LISTE_SITE = "listeSite";

  /**
   * Each element is a SiteProxy mapped by Gson in turn; the list stays null when the JSON has no
   * listeSite key.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_SITE)
  private List<SiteProxy> listeSite;

  public EntiteJuridiqueProxy() {
  }

  public EntiteJuridiqueProxy id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public EntiteJuridiqueProxy idNat(String idNat) {
    
    this.idNat = idNat;
    return this;
  }

   /**
   * Get idNat
   * @return idNat
  **/
  @javax.annotation.Nullable
  public String getIdNat() {
    return idNat;
  }


  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public EntiteJuridiqueProxy libelleComplet(String libelleComplet) {
    
    this.libelleComplet = libelleComplet;
    return this;
  }

   /**
   * Get libelleComplet
   * @return libelleComplet
  **/
  @javax.annotation.Nullable
  public String getLibelleComplet() {
    return libelleComplet;
  }


  public void setLibelleComplet(String libelleComplet) {
    this.libelleComplet = libelleComplet;
  }


  public EntiteJuridiqueProxy lieblleCourt(String lieblleCourt) {
    
    this.lieblleCourt = lieblleCourt;
    return this;
  }

   /**
   * Get lieblleCourt
   * @return lieblleCourt
  **/
  @javax.annotation.Nullable
  public String getLieblleCourt() {
    return lieblleCourt;
  }


  public void setLieblleCourt(String lieblleCourt) {
    this.lieblleCourt = lieblleCourt;
  }


  public EntiteJuridiqueProxy nom(String nom) {
    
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


  public EntiteJuridiqueProxy numeroFinessJuridique(String numeroFinessJuridique) {
    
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


  public EntiteJuridiqueProxy listeSite(List<SiteProxy> listeSite) {
    
    // Keeps the caller's list object, not a copy, so edits the caller makes to it afterwards
    // change this entity.
    this.listeSite = listeSite;
    return this;
  }

  /**
   * Creates the list only on the first add, so an entity that never receives a site keeps
   * listeSite null, which equals treats as different from an empty list; duplicates are kept.
   */
  public EntiteJuridiqueProxy addListeSiteItem(SiteProxy listeSiteItem) {
    if (this.listeSite == null) {
      this.listeSite = new ArrayList<>();
    }
    this.listeSite.add(listeSiteItem);
    return this;
  }

   /**
   * Get listeSite
   * @return listeSite
  **/
  @javax.annotation.Nullable
  public List<SiteProxy> getListeSite() {
    // Returns the stored list itself, not a copy.
    return listeSite;
  }


  public void setListeSite(List<SiteProxy> listeSite) {
    this.listeSite = listeSite;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntiteJuridiqueProxy entiteJuridique = (EntiteJuridiqueProxy) o;
    // Compares all seven fields with Objects.equals; listeSite matches only when both lists hold
    // elements equal by SiteProxy.equals, in the same order.
    return Objects.equals(this.id, entiteJuridique.id) &&
        Objects.equals(this.idNat, entiteJuridique.idNat) &&
        Objects.equals(this.libelleComplet, entiteJuridique.libelleComplet) &&
        Objects.equals(this.lieblleCourt, entiteJuridique.lieblleCourt) &&
        Objects.equals(this.nom, entiteJuridique.nom) &&
        Objects.equals(this.numeroFinessJuridique, entiteJuridique.numeroFinessJuridique) &&
        Objects.equals(this.listeSite, entiteJuridique.listeSite);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so the hash changes whenever listeSite or its
    // elements change.
    return Objects.hash(id, idNat, libelleComplet, lieblleCourt, nom, numeroFinessJuridique, listeSite);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EntiteJuridiqueProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    libelleComplet: ").append(toIndentedString(libelleComplet)).append("\n");
    sb.append("    lieblleCourt: ").append(toIndentedString(lieblleCourt)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    numeroFinessJuridique: ").append(toIndentedString(numeroFinessJuridique)).append("\n");
    sb.append("    listeSite: ").append(toIndentedString(listeSite)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents each line after the first by four spaces, so the list's text, built from each
   * SiteProxy's toString, nests under the listeSite key; null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

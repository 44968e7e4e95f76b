/*
 * Holds one venue record for JSON exchange through Gson: a dossier key, a venue key, two optional
 * lists of response records, and a venue type string. Each field's JSON key comes from the public
 * constant declared just above it. Fluent methods set a field and return the same instance so
 * calls can be chained, plain setters do the same without returning anything, and the add...Item
 * methods create their list on first use. equals, hashCode and toString all cover the same five
 * fields, and toString indents nested values through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VenuesProxy {
  /**
   * Gson reads and writes the field below under this key, so the Java field can be renamed without
   * changing the JSON as long as the annotation keeps using this constant.
   */
  public static final String SERIALIZED_NAME_CLE_DOSSIER = "cleDossier";
  @SerializedName(SERIALIZED_NAME_CLE_DOSSIER)
  private CleDossierProxy cleDossier;

  public static final String SERIALIZED_NAME_CLE_VENUE = "cleVenue";
  @SerializedName(SERIALIZED_NAME_CLE_VENUE)
  private CleVenueProxy cleVenue;

  public static final String SERIALIZED_NAME_LIST_RESP_HEBERG = "listRespHeberg";
  @SerializedName(SERIALIZED_NAME_LIST_RESP_HEBERG)
  private List<HebergementProxy> listRespHeberg = null;

  public static final String SERIALIZED_NAME_LIST_RESP_MEDICALE = "listRespMedicale";
  @SerializedName(SERIALIZED_NAME_LIST_RESP_MEDICALE)
  private List<MedicaleProxy> listRespMedicale = null;

  public static final String SERIALIZED_NAME_TYPE_VENUE = "typeVenue";
  @SerializedName(SERIALIZED_NAME_TYPE_VENUE)
  private String typeVenue;

  /**
   * Stores the reference as given and returns this, so fields can be set in one expression, e.g.
   * new VenuesProxy().cleDossier(d).typeVenue(t).
   */
  public VenuesProxy cleDossier(CleDossierProxy cleDossier) {
    
    this.cleDossier = cleDossier;
    return this;
  }

   /**
   * Get cleDossier
   * @return cleDossier
  **/
  @javax.annotation.Nullable
  public CleDossierProxy getCleDossier() {
    return cleDossier;
  }


  public void setCleDossier(CleDossierProxy cleDossier) {
    this.cleDossier = cleDossier;
  }


  public VenuesProxy cleVenue(CleVenueProxy cleVenue) {
    
    this.cleVenue = cleVenue;
    return this;
  }

   /**
   * Get cleVenue
   * @return cleVenue
  **/
  @javax.annotation.Nullable
  public CleVenueProxy getCleVenue() {
    return cleVenue;
  }


  public void setCleVenue(CleVenueProxy cleVenue) {
    this.cleVenue = cleVenue;
  }


  /**
   * The caller's list is kept by reference, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public VenuesProxy listRespHeberg(List<HebergementProxy> listRespHeberg) {
    
    this.listRespHeberg = listRespHeberg;
    return this;
  }

  public VenuesProxy addListRespHebergItem(HebergementProxy listRespHebergItem) {
    // The list is created on the first add, so two calls on a new object leave a list of size 2.
    if (this.listRespHeberg == null) {
      this.listRespHeberg = new ArrayList<>();
    }
    this.listRespHeberg.add(listRespHebergItem);
    return this;
  }

   /**
   * Get listRespHeberg
   * @return listRespHeberg
  **/
  @javax.annotation.Nullable
  public List<HebergementProxy> getListRespHeberg() {
    return listRespHeberg;
  }


  public void setListRespHeberg(List<HebergementProxy> listRespHeberg) {
    this.listRespHeberg = listRespHeberg;
  }


  public VenuesProxy listRespMedicale(List<MedicaleProxy> listRespMedicale) {
    
    this.listRespMedicale = listRespMedicale;
    return this;
  }

  public VenuesProxy addListRespMedicaleItem(MedicaleProxy listRespMedicaleItem) {
    // Same lazy creation as for listRespHeberg; later adds append to the existing list.
    if (this.listRespMedicale == null) {
      this.listRespMedicale = new ArrayList<>();
    }
    this.listRespMedicale.add(listRespMedicaleItem);
    return this;
  }

   /**
   * Get listRespMedicale
   * @return listRespMedicale
  **/
  @javax.annotation.Nullable
  public List<MedicaleProxy> getListRespMedicale() {
    return listRespMedicale;
  }


  public void setListRespMedicale(List<MedicaleProxy> listRespMedicale) {
    this.listRespMedicale = listRespMedicale;
  }


  public VenuesProxy typeVenue(String typeVenue) {
    
    this.typeVenue = typeVenue;
    return this;
  }

   /**
   * Get typeVenue
   * @return typeVenue
  **/
  @javax.annotation.Nullable
  public String getTypeVenue() {
    return typeVenue;
  }


  public void setTypeVenue(String typeVenue) {
    this.typeVenue = typeVenue;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to a plain VenuesProxy, even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VenuesProxy venues = (VenuesProxy) o;
    // Null and empty lists differ here: an object whose list was never created is not equal to one
    // holding an empty list.
    return Objects.equals(this.cleDossier, venues.cleDossier) &&
        Objects.equals(this.cleVenue, venues.cleVenue) &&
        Objects.equals(this.listRespHeberg, venues.listRespHeberg) &&
        Objects.equals(this.listRespMedicale, venues.listRespMedicale) &&
        Objects.equals(this.typeVenue, venues.typeVenue);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes; changing a
    // field after storing the object in a hash-based collection changes its hash.
    return Objects.hash(cleDossier, cleVenue, listRespHeberg, listRespMedicale, typeVenue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VenuesProxy {\n");
    sb.append("    cleDossier: ").append(toIndentedString(cleDossier)).append("\n");
    sb.append("    cleVenue: ").append(toIndentedString(cleVenue)).append("\n");
    sb.append("    listRespHeberg: ").append(toIndentedString(listRespHeberg)).append("\n");
    sb.append("    listRespMedicale: ").append(toIndentedString(listRespMedicale)).append("\n");
    sb.append("    typeVenue: ").append(toIndentedString(typeVenue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every newline becomes a newline plus four spaces so a nested object's lines sit under its
    // field name, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}

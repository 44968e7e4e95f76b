/*
 * Wraps one list of SpecialiteProxy values under the JSON key "listeSpecialite". The list is
 * filled by appending with lazy creation or by replacing it whole, and equals, hashCode and
 * toString look only at that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListeSpecialiteProxy {
  public static final String SERIALIZED_NAME_LISTE_SPECIALITE = "listeSpecialite";
  @SerializedName(SERIALIZED_NAME_LISTE_SPECIALITE)
  private List<SpecialiteProxy> listeSpecialite;

  public ListeSpecialiteProxy() {
  }

  /**
   * Creates the list when it is null and then appends, allowing null items and duplicates. A list
   * stored earlier through a setter receives the item itself.
   */
  public ListeSpecialiteProxy addListeSpecialiteItem(SpecialiteProxy listeSpecialiteItem) {
    if (this.listeSpecialite == null) {
      this.listeSpecialite = new ArrayList<>();
    }
    this.listeSpecialite.add(listeSpecialiteItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListeSpecialiteProxy listeSpecialiteProxy = (ListeSpecialiteProxy) o;
    // Uses List.equals: the same items in the same order are needed, and a null list is never
    // equal to an empty one.
    return Objects.equals(this.listeSpecialite, listeSpecialiteProxy.listeSpecialite);
  }

  /**
   * Get listeSpecialite
   * @return listeSpecialite
  **/
  @javax.annotation.Nullable
  public List<SpecialiteProxy> getListeSpecialite() {
    return listeSpecialite;
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeSpecialite);
  }

  /**
   * Stores the reference without copying, so outside changes show up here.
   */
  public ListeSpecialiteProxy listeSpecialite(List<SpecialiteProxy> listeSpecialite) {
    this.listeSpecialite = listeSpecialite;
    return this;
  }

  public void setListeSpecialite(List<SpecialiteProxy> listeSpecialite) {
    this.listeSpecialite = listeSpecialite;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListeSpecialiteProxy {\n");
    sb.append("    listeSpecialite: ").append(toIndentedString(listeSpecialite)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Null becomes "null"; otherwise each newline gains four spaces so nested items indent under
    // the label.
    return o.toString().replace("\n", "\n    ");
  }

}

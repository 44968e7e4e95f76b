/*
 * Wraps one list of EtablissementProxy values under the JSON key "listeEtablissement". The list
 * can be built item by item, with the list created lazily, or set whole, and equals, hashCode and
 * toString depend only on it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListeEtablissementProxy {
  public static final String SERIALIZED_NAME_LISTE_ETABLISSEMENT = "listeEtablissement";
  @SerializedName(SERIALIZED_NAME_LISTE_ETABLISSEMENT)
  private List<EtablissementProxy> listeEtablissement;

  public ListeEtablissementProxy() {
  }

  /**
   * Creates the ArrayList on the first call and appends afterwards. A list supplied earlier
   * receives the item directly, so that list must support add.
   */
  public ListeEtablissementProxy addListeEtablissementItem(EtablissementProxy listeEtablissementItem) {
    if (this.listeEtablissement == null) {
      this.listeEtablissement = new ArrayList<>();
    }
    this.listeEtablissement.add(listeEtablissementItem);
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
    ListeEtablissementProxy listeEtablissementProxy = (ListeEtablissementProxy) o;
    // Equality follows List.equals, so item order matters and a null list differs from an empty
    // one.
    return Objects.equals(this.listeEtablissement, listeEtablissementProxy.listeEtablissement);
  }

  /**
   * Get listeEtablissement
   * @return listeEtablissement
  **/
  @javax.annotation.Nullable
  public List<EtablissementProxy> getListeEtablissement() {
    // Returns the live list, so edits through it change this object and its hash.
    return listeEtablissement;
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeEtablissement);
  }

  /**
   * Keeps the caller's list by reference, so later changes made outside appear here.
   */
  public ListeEtablissementProxy listeEtablissement(List<EtablissementProxy> listeEtablissement) {
    this.listeEtablissement = listeEtablissement;
    return this;
  }

  public void setListeEtablissement(List<EtablissementProxy> listeEtablissement) {
    this.listeEtablissement = listeEtablissement;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListeEtablissementProxy {\n");
    sb.append("    listeEtablissement: ").append(toIndentedString(listeEtablissement)).append("\n");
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
    // Indents each line after the first by four spaces, so nested item output lines up under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}

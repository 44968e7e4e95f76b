/*
 * Wraps one Gson-mapped list of ElementProxy under the JSON key "listeElementIdeo"; the list
 * starts null, grows through addListeElementIdeoItem or is replaced by the setters, and equals,
 * hashCode and toString depend on it alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ListeElementProxy {
  public static final String SERIALIZED_NAME_LISTE_ELEMENT_IDEO = "listeElementIdeo";
  @SerializedName(SERIALIZED_NAME_LISTE_ELEMENT_IDEO)
  private List<ElementProxy> listeElementIdeo;

  /**
   * Creates the ArrayList on the first call, so getListeElementIdeo returns null only until an
   * item is added or a list is set.
   */
  public ListeElementProxy addListeElementIdeoItem(ElementProxy listeElementIdeoItem) {
    if (this.listeElementIdeo == null) {
      this.listeElementIdeo = new ArrayList<>();
    }
    this.listeElementIdeo.add(listeElementIdeoItem);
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
    ListeElementProxy listeElementProxy = (ListeElementProxy) o;
    // True when both lists are null, or when both hold equal elements in the same order.
    return Objects.equals(this.listeElementIdeo, listeElementProxy.listeElementIdeo);
  }

   /**
   * Get listeElementIdeo
   * @return listeElementIdeo
  **/
  @Nullable
  public List<ElementProxy> getListeElementIdeo() {
    return listeElementIdeo;
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeElementIdeo);
  }

  public ListeElementProxy listeElementIdeo(List<ElementProxy> listeElementIdeo) {
    this.listeElementIdeo = listeElementIdeo;
    return this;
  }

  public void setListeElementIdeo(List<ElementProxy> listeElementIdeo) {
    this.listeElementIdeo = listeElementIdeo;
  }

  @Override
  public String toString() {
    String sb = "class ListeElementProxy {\n" +
        "    listeElementIdeo: " + toIndentedString(listeElementIdeo) + "\n" +
        "}";
    return sb;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

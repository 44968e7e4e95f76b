/*
 * Wraps one nullable list of ApplicationTierce entries that Gson maps to the JSON key
 * listeAppTierce. The list can be replaced whole through listeAppTierce or setListeAppTierce, or
 * grown one item at a time through addListeAppTierceItem. Equality, hashing and toString all go
 * through that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModuleApplicationTierceJson {
  public static final String SERIALIZED_NAME_LISTE_APP_TIERCE = "listeAppTierce";
  @SerializedName(SERIALIZED_NAME_LISTE_APP_TIERCE)
  private List<ApplicationTierce> listeAppTierce;


  public ModuleApplicationTierceJson addListeAppTierceItem(ApplicationTierce listeAppTierceItem) {
    // Creates the list on the first add, so adding works on a fresh instance whose list is still
    // null. After the list has been replaced, the item goes into whichever list was passed in, so
    // the caller's list is changed too.
    if (this.listeAppTierce == null) {
      this.listeAppTierce = new ArrayList<>();
    }
    this.listeAppTierce.add(listeAppTierceItem);
    return this;
  }

   /**
   * Get listeAppTierce
   * @return listeAppTierce
  **/
  @javax.annotation.Nullable
  public List<ApplicationTierce> getListeAppTierce() {
    return listeAppTierce;
  }


  public ModuleApplicationTierceJson listeAppTierce(List<ApplicationTierce> listeAppTierce) {
    this.listeAppTierce = listeAppTierce;
    return this;
  }

  public void setListeAppTierce(List<ApplicationTierce> listeAppTierce) {
    this.listeAppTierce = listeAppTierce;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleApplicationTierceJson moduleApplicationTierceJson = (ModuleApplicationTierceJson) o;
    // Delegates to List.equals, so two wrappers match when their lists hold equal items in the
    // same order, or when both lists are null.
    return Objects.equals(this.listeAppTierce, moduleApplicationTierceJson.listeAppTierce);
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeAppTierce);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleApplicationTierceJson {\n");
    sb.append("    listeAppTierce: ").append(toIndentedString(listeAppTierce)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

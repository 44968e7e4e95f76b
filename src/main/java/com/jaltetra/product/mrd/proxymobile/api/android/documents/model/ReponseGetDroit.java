/*
 * Gson-mapped reply that bundles an access-check result with a list of ClasseWithType entries. The
 * list starts null, and addListeDroitItem creates an ArrayList on first use, while listeDroit and
 * setListeDroit store the caller's list itself. equals, hashCode and toString cover both fields
 * and compare the list element by element in order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReponseGetDroit {

  public static final String SERIALIZED_NAME_CHECK_ACCESS = "checkAccess";

  public static final String SERIALIZED_NAME_LISTE_DROIT  = "listeDroit";

  @SerializedName(SERIALIZED_NAME_CHECK_ACCESS)
  private ResponseCheckAccessRight checkAccess;

  @SerializedName(SERIALIZED_NAME_LISTE_DROIT)
  private List<ClasseWithType> listeDroit = null;

  public ReponseGetDroit checkAccess(ResponseCheckAccessRight checkAccess) {

    this.checkAccess = checkAccess;
    return this;
  }

  @Nullable
  public ResponseCheckAccessRight getCheckAccess() {
    return checkAccess;
  }

  public void setCheckAccess(ResponseCheckAccessRight checkAccess) {
    this.checkAccess = checkAccess;
  }


  public ReponseGetDroit listeDroit(List<ClasseWithType> listeDroit) {

    this.listeDroit = listeDroit;
    return this;
  }

  /**
   * Creates the list on the first call and then appends; after a setListeDroit call it appends
   * into the caller's list instead.
   */
  public ReponseGetDroit addListeDroitItem(ClasseWithType listeDroitItem) {
    if (this.listeDroit == null) {
      this.listeDroit = new ArrayList<>();
    }
    this.listeDroit.add(listeDroitItem);
    return this;
  }

  @Nullable
  public List<ClasseWithType> getListeDroit() {
    return listeDroit;
  }

  public void setListeDroit(List<ClasseWithType> listeDroit) {
    this.listeDroit = listeDroit;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReponseGetDroit reponseGetDroit = (ReponseGetDroit) o;
    // checkAccess and the list entries are compared through their own equals.
    return Objects.equals(this.checkAccess, reponseGetDroit.checkAccess)
        && Objects.equals(this.listeDroit, reponseGetDroit.listeDroit);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(checkAccess, listeDroit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReponseGetDroit {\n");
    // Nested objects print their own toString, with inner lines indented one more level.
    sb.append("    checkAccess: ").append(toIndentedString(checkAccess)).append("\n");
    sb.append("    listeDroit: ").append(toIndentedString(listeDroit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

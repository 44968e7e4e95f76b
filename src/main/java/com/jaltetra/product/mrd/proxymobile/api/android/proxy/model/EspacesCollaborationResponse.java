/*
 * Wraps the list of collaboration spaces that Gson reads from the listeEc key, and lets callers
 * build that list one item at a time or hand over a whole list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Liste des espaces collaboration
 */
public class EspacesCollaborationResponse {
  public static final String SERIALIZED_NAME_LISTE_EC = "listeEc";
  @SerializedName(SERIALIZED_NAME_LISTE_EC)
  private List<EspaceCollaboration> listeEc;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add listeEc item
   * @param listeEcItem
   * @return EspacesCollaborationResponse
   */
  public EspacesCollaborationResponse addListeEcItem(EspaceCollaboration listeEcItem) {
    // The list is created on the first add, so a response that never received items stays null
    // rather than empty. Adding after listeEc() stored an unmodifiable list throws
    // UnsupportedOperationException.
    if (this.listeEc == null) {
      this.listeEc = new ArrayList<>();
    }
    this.listeEc.add(listeEcItem);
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
    EspacesCollaborationResponse espacesCollaborationResponse = (EspacesCollaborationResponse) o;
    // A null list and an empty list are not equal here, because Objects.equals(null, emptyList) is
    // false.
    return Objects.equals(this.listeEc, espacesCollaborationResponse.listeEc);
  }

  /**
   * Get listeEc
   * @return listeEc
   */
  @javax.annotation.Nullable
   public List<EspaceCollaboration> getListeEc() {
    return listeEc;
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeEc);
  }

  /**
   * Set listeEc
   * @param listeEc
   * @return EspacesCollaborationResponse
   */
  public EspacesCollaborationResponse listeEc(List<EspaceCollaboration> listeEc) {
    // Stores the caller's list itself, so later changes made through either reference show up in
    // both.
    this.listeEc = listeEc;
    return this;
  }

  /**
   * Set listeEc
   * @param listeEc
   */
  public void setListeEc(List<EspaceCollaboration> listeEc) {
    this.listeEc = listeEc;
  }

  @Override
  public String toString() {
    String sb = "class EspacesCollaborationResponse {\n" +
        "    listeEc: " + toIndentedString(listeEc) + "\n" +
        "}";
    return sb;
  }

}

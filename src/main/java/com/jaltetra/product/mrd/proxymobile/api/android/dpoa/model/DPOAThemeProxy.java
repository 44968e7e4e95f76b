/*
 * Describes a theme as eight String fields plus a list of child themes of the same type, so one
 * JSON object can carry a tree of any depth. Gson reads and writes that tree through the
 * @SerializedName keys. Fields are filled by fluent methods returning this, by plain setters, or,
 * for children, one child at a time through addChildrenItem. equals, hashCode and toString descend
 * into children, so each covers the whole subtree beneath a theme.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAThemeProxy {

  public static final String SERIALIZED_NAME_UID                          = "uid";

  public static final String SERIALIZED_NAME_COMMENTAIRE_MOBILITE_PATIENT = "commentaireMobilitePatient";

  public static final String SERIALIZED_NAME_COMMENTAIRE_MOBILITE_PS      = "commentaireMobilitePS";

  public static final String SERIALIZED_NAME_IMAGE                        = "image";

  /**
   * id and uid are separate keys with separate values, and nothing here links them or requires
   * either to be set.
   */
  public static final String SERIALIZED_NAME_ID                           = "id";

  public static final String SERIALIZED_NAME_LIBELLE                      = "libelle";

  public static final String SERIALIZED_NAME_LOGO_CODE                    = "logoCode";

  public static final String SERIALIZED_NAME_DESCRIPTION                  = "description";

  public static final String SERIALIZED_NAME_CHILDREN                     = "children";

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE_MOBILITE_PATIENT)
  private String commentaireMobilitePatient;

  @SerializedName(SERIALIZED_NAME_COMMENTAIRE_MOBILITE_PS)
  private String commentaireMobilitePS;

  @SerializedName(SERIALIZED_NAME_IMAGE)
  private String image;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  @SerializedName(SERIALIZED_NAME_LOGO_CODE)
  private String logoCode;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * Null until set, which is distinct from empty: with Gson's default settings a null children is
   * left out of the JSON, while an empty list is written as [].
   */
  @SerializedName(SERIALIZED_NAME_CHILDREN)
  private List<DPOAThemeProxy> children = null;

  public DPOAThemeProxy uid(String uid) {

    this.uid = uid;
    return this;
  }

  @Nullable
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  public DPOAThemeProxy commentaireMobilitePatient(String commentaireMobilitePatient) {

    this.commentaireMobilitePatient = commentaireMobilitePatient;
    return this;
  }

  @Nullable
  public String getCommentaireMobilitePatient() {
    return commentaireMobilitePatient;
  }

  public void setCommentaireMobilitePatient(String commentaireMobilitePatient) {
    this.commentaireMobilitePatient = commentaireMobilitePatient;
  }


  public DPOAThemeProxy commentaireMobilitePS(String commentaireMobilitePS) {

    this.commentaireMobilitePS = commentaireMobilitePS;
    return this;
  }

  @Nullable
  public String getCommentaireMobilitePS() {
    return commentaireMobilitePS;
  }

  public void setCommentaireMobilitePS(String commentaireMobilitePS) {
    this.commentaireMobilitePS = commentaireMobilitePS;
  }


  public DPOAThemeProxy image(String image) {

    this.image = image;
    return this;
  }

  @Nullable
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }


  public DPOAThemeProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public DPOAThemeProxy libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  public DPOAThemeProxy logoCode(String logoCode) {

    this.logoCode = logoCode;
    return this;
  }

  @Nullable
  public String getLogoCode() {
    return logoCode;
  }

  public void setLogoCode(String logoCode) {
    this.logoCode = logoCode;
  }


  public DPOAThemeProxy description(String description) {

    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  /**
   * Stores the given list itself, not a copy. Later changes the caller makes through that list
   * show up in this theme, and addChildrenItem appends to the caller's list.
   */
  public DPOAThemeProxy children(List<DPOAThemeProxy> children) {

    this.children = children;
    return this;
  }

  public DPOAThemeProxy addChildrenItem(DPOAThemeProxy childrenItem) {
    // Creates the list on the first add, so adding to a theme whose children are null works. If
    // children was set to an unmodifiable list, add throws UnsupportedOperationException.
    if (this.children == null) {
      this.children = new ArrayList<>();
    }
    // Neither null nor repeated items are checked, so adding the same child twice makes it appear
    // twice in children and in the JSON.
    this.children.add(childrenItem);
    return this;
  }

  /**
   * Returns the stored list itself, so edits to it change this theme. It is null, not empty, when
   * no child was ever set or added.
   */
  @Nullable
  public List<DPOAThemeProxy> getChildren() {
    return children;
  }

  public void setChildren(List<DPOAThemeProxy> children) {
    this.children = children;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAThemeProxy dPOAThemeProxy = (DPOAThemeProxy) o;
    // children is compared with List.equals, which compares each child in order. Two themes are
    // equal only when their whole subtrees match node for node in the same order, and the tree
    // must have no cycles for the recursion to end.
    return Objects.equals(this.uid, dPOAThemeProxy.uid)
        && Objects.equals(this.commentaireMobilitePatient, dPOAThemeProxy.commentaireMobilitePatient)
        && Objects.equals(this.commentaireMobilitePS, dPOAThemeProxy.commentaireMobilitePS)
        && Objects.equals(this.image, dPOAThemeProxy.image)
        && Objects.equals(this.id, dPOAThemeProxy.id)
        && Objects.equals(this.libelle, dPOAThemeProxy.libelle)
        && Objects.equals(this.logoCode, dPOAThemeProxy.logoCode)
        && Objects.equals(this.description, dPOAThemeProxy.description)
        && Objects.equals(this.children, dPOAThemeProxy.children);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls children.hashCode, which in turn hashes every child, so the cost grows
    // with the size of the subtree.
    return Objects.hash(uid, commentaireMobilitePatient, commentaireMobilitePS, image, id, libelle, logoCode, description, children);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAThemeProxy {\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    commentaireMobilitePatient: ").append(toIndentedString(commentaireMobilitePatient)).append("\n");
    sb.append("    commentaireMobilitePS: ").append(toIndentedString(commentaireMobilitePS)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    logoCode: ").append(toIndentedString(logoCode)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // Each child prints over several lines, and the indentation helper shifts those lines four
    // spaces per level. A child's fields therefore sit four spaces deeper than its parent's, and a
    // grandchild's sit eight deeper.
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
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

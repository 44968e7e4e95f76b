/*
 * Models one node of a tree of labelled elements: an id, a text, an optional deleted flag and a
 * list of child nodes of the same type, each mapped by Gson to the JSON key in its SERIALIZED_NAME
 * constant. Because the children list nests the type in itself, a whole tree is read or written in
 * one pass, and equals, hashCode and toString walk every level below the node. All fields start as
 * null, addChildrenItem creates the list on first use, and each fluent method returns this for
 * chaining.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class HierarchicalListElementProxy {

  public static final String SERIALIZED_NAME_ID       = "id";

  public static final String SERIALIZED_NAME_TEXT     = "text";

  public static final String SERIALIZED_NAME_CHILDREN = "children";

  public static final String SERIALIZED_NAME_DELETED  = "deleted";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_TEXT)
  private String text;

  @SerializedName(SERIALIZED_NAME_CHILDREN)
  private List<HierarchicalListElementProxy> children = null;

  /**
   * Boolean rather than boolean, so a missing JSON key stays null instead of becoming false.
   */
  @SerializedName(SERIALIZED_NAME_DELETED)
  private Boolean deleted;

  public HierarchicalListElementProxy id(String id) {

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


  public HierarchicalListElementProxy text(String text) {

    this.text = text;
    return this;
  }

  @Nullable
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }


  public HierarchicalListElementProxy children(List<HierarchicalListElementProxy> children) {

    this.children = children;
    return this;
  }

  public HierarchicalListElementProxy addChildrenItem(HierarchicalListElementProxy childrenItem) {
    if (this.children == null) {
      this.children = new ArrayList<>();
    }
    this.children.add(childrenItem);
    return this;
  }

  @Nullable
  public List<HierarchicalListElementProxy> getChildren() {
    return children;
  }

  public void setChildren(List<HierarchicalListElementProxy> children) {
    this.children = children;
  }


  public HierarchicalListElementProxy deleted(Boolean deleted) {

    this.deleted = deleted;
    return this;
  }

  /**
   * Returns null when the flag was never set, and unboxing that null in a condition throws
   * NullPointerException. Boolean.TRUE.equals(isDeleted()) treats null as false.
   */
  @Nullable
  public Boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HierarchicalListElementProxy hierarchicalListElementProxy = (HierarchicalListElementProxy) o;
    // Children are compared with List.equals, which calls each child's equals in turn, so two
    // nodes are equal only when their whole subtrees match element by element in the same order.
    // The children must form a tree: a node reachable from itself makes this recursion, like
    // hashCode and toString, run until the stack overflows.
    return Objects.equals(this.id, hierarchicalListElementProxy.id)
        && Objects.equals(this.text, hierarchicalListElementProxy.text)
        && Objects.equals(this.children, hierarchicalListElementProxy.children)
        && Objects.equals(this.deleted, hierarchicalListElementProxy.deleted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, text, children, deleted);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HierarchicalListElementProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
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

/*
 * Carries a code, an idArborescence string and a list of ArborescenceDataMobile elements, each
 * bound by Gson to the key in its constant. Elements can be added one at a time, with the list
 * created on demand, or the whole list can be replaced. equals, hashCode and toString visit the
 * fields in the order code, idArborescence, elements, which differs from the declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListeArborescenceDataMobile {
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_ELEMENTS = "elements";
  /**
   * Stays null until it is set or an item is added, and a missing "elements" key in the JSON also
   * leaves it null.
   */
  @SerializedName(SERIALIZED_NAME_ELEMENTS)
  private List<ArborescenceDataMobile> elements;

  public static final String SERIALIZED_NAME_ID_ARBORESCENCE = "idArborescence";
  @SerializedName(SERIALIZED_NAME_ID_ARBORESCENCE)
  private String idArborescence;

  public ListeArborescenceDataMobile() {
  }

  /**
   * Creates an ArrayList when the list is null and then appends, with null items and duplicates
   * both accepted. After a call to elements or setElements, the item goes into the caller's own
   * list.
   */
  public ListeArborescenceDataMobile addElementsItem(ArborescenceDataMobile elementsItem) {
    if (this.elements == null) {
      this.elements = new ArrayList<>();
    }
    this.elements.add(elementsItem);
    return this;
  }

  public ListeArborescenceDataMobile code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Stores the reference, so later outside changes to the list change this object's equality and
   * hash.
   */
  public ListeArborescenceDataMobile elements(List<ArborescenceDataMobile> elements) {
    this.elements = elements;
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
    ListeArborescenceDataMobile listeArborescenceDataMobile = (ListeArborescenceDataMobile) o;
    // A subclass instance is never equal because of the getClass test. The elements lists must
    // match in order and element by element, and null does not match an empty list.
    return Objects.equals(this.code, listeArborescenceDataMobile.code) &&
        Objects.equals(this.idArborescence, listeArborescenceDataMobile.idArborescence) &&
        Objects.equals(this.elements, listeArborescenceDataMobile.elements);
  }

  /**
   * Get code
   * @return code
  **/
  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }

  /**
   * Get elements
   * @return elements
  **/
  @javax.annotation.Nullable
  public List<ArborescenceDataMobile> getElements() {
    return elements;
  }

  /**
   * Get idArborescence
   * @return idArborescence
  **/
  @javax.annotation.Nullable
  public String getIdArborescence() {
    return idArborescence;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike. Mutating a field after
    // the object is used as a hash key loses it.
    return Objects.hash(code, idArborescence, elements);
  }

  public ListeArborescenceDataMobile idArborescence(String idArborescence) {
    this.idArborescence = idArborescence;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setElements(List<ArborescenceDataMobile> elements) {
    this.elements = elements;
  }

  public void setIdArborescence(String idArborescence) {
    this.idArborescence = idArborescence;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListeArborescenceDataMobile {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    idArborescence: ").append(toIndentedString(idArborescence)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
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
    // Null gives "null"; otherwise each newline is followed by four spaces so the element list's
    // output nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds one component's data for JSON exchange through Gson: an identifier, a name, two flags, a
 * type text and a list of allowed values. Gson maps each field through the SERIALIZED_NAME
 * constant on its @SerializedName annotation, so the JSON keys come from those constants and not
 * from the field names. Each field can be set by a chainable method named after it or by a plain
 * setter, and the list can also be grown one item at a time; equals, hashCode and toString all
 * read the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations sur un composant
 */
public class Composant {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_VISIBLE = "visible";
  @SerializedName(SERIALIZED_NAME_VISIBLE)
  private Boolean visible;

  public static final String SERIALIZED_NAME_OBLIGATOIRE = "obligatoire";
  /**
   * Boolean and not boolean, so a key absent from the JSON stays null instead of becoming false;
   * callers that unbox it must check for null first.
   */
  @SerializedName(SERIALIZED_NAME_OBLIGATOIRE)
  private Boolean obligatoire;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_POSSIBLE_VALUES = "possibleValues";
  /**
   * Starts null, not empty, so a component sent with no values and one sent with an empty list
   * stay distinct and are not equal.
   */
  @SerializedName(SERIALIZED_NAME_POSSIBLE_VALUES)
  private List<String> possibleValues = null;


  public Composant id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Identifiant du composant
   * @return id
  **/
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public Composant nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Nom du composant
   * @return nom
  **/
  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public Composant visible(Boolean visible) {
    this.visible = visible;
    return this;
  }

   /**
   * Visibilité du composant
   * @return visible
  **/
  @Nullable
  public Boolean isVisible() {
    return visible;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }


  public Composant obligatoire(Boolean obligatoire) {
    this.obligatoire = obligatoire;
    return this;
  }

   /**
   * Obligation du composant
   * @return obligatoire
  **/
  @Nullable
  public Boolean isObligatoire() {
    return obligatoire;
  }

  public void setObligatoire(Boolean obligatoire) {
    this.obligatoire = obligatoire;
  }


  public Composant type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Type du composant
   * @return type
  **/
  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public Composant possibleValues(List<String> possibleValues) {
    this.possibleValues = possibleValues;
    return this;
  }

  /**
   * Creates the list on first use, so one call on a fresh object gives a one-element list; if a
   * list was set earlier, the item is appended to that same list, which the caller who passed it
   * then sees grow.
   */
  public Composant addPossibleValuesItem(String possibleValuesItem) {
    if (this.possibleValues == null) {
      this.possibleValues = new ArrayList<String>();
    }
    this.possibleValues.add(possibleValuesItem);
    return this;
  }

   /**
   * Valeurs possibles du composant
   * @return possibleValues
  **/
  @Nullable
  public List<String> getPossibleValues() {
    // Returns the stored list, not a copy, so changes made through it show in this object and in
    // its equals and hashCode.
    return possibleValues;
  }

  public void setPossibleValues(List<String> possibleValues) {
    this.possibleValues = possibleValues;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass is never equal to a plain Composant, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Composant composant = (Composant) o;
    return Objects.equals(this.id, composant.id) &&
        Objects.equals(this.nom, composant.nom) &&
        Objects.equals(this.visible, composant.visible) &&
        Objects.equals(this.obligatoire, composant.obligatoire) &&
        Objects.equals(this.type, composant.type) &&
        Objects.equals(this.possibleValues, composant.possibleValues);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1, multiplies by 31 before each field and adds 0 for null, so an
    // object with all six fields unset hashes to 31 to the sixth, 887503681.
    return Objects.hash(id, nom, visible, obligatoire, type, possibleValues);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Composant {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    visible: ").append(toIndentedString(visible)).append("\n");
    sb.append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    possibleValues: ").append(toIndentedString(possibleValues)).append("\n");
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

/*
 * Describes one form field: its id, category and value, whether it is mandatory, and an optional
 * id of a possible value, all carried as strings under fixed JSON keys. Instances are built with
 * the chaining methods or the setters, then compared, hashed and printed over the same five
 * fields. CreateRequest collects them in its listFields list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreateField {
  public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
  @SerializedName(SERIALIZED_NAME_CATEGORIE)
  private String categorie;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Kept as a String rather than a boolean, so whatever text the JSON carries passes through
   * unchanged and no true/false parsing happens here.
   */
  public static final String SERIALIZED_NAME_OBLIGATOIRE = "obligatoire";
  @SerializedName(SERIALIZED_NAME_OBLIGATOIRE)
  private String obligatoire;

  /**
   * Optional according to its getter doc. When left null, it is dropped from the output, because
   * Gson does not serialize nulls by default.
   */
  public static final String SERIALIZED_NAME_POSSIBLE_VALUE_ID = "possibleValueId";
  @SerializedName(SERIALIZED_NAME_POSSIBLE_VALUE_ID)
  private String possibleValueId;

  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public CreateField() {
  }

  /**
   * Chaining setter: it assigns the value and returns this, so a field can be built as new
   * CreateField().id(...).value(...). The plain setters do the same without returning anything.
   */
  public CreateField categorie(String categorie) {
    
    
    
    this.categorie = categorie;
    return this;
  }

   /**
   * Catégorie du champ
   * @return categorie
  **/
  @Nullable

  public String getCategorie() {
    return categorie;
  }


  public void setCategorie(String categorie) {
    
    
    
    this.categorie = categorie;
  }


  public CreateField id(String id) {
    
    
    
    this.id = id;
    return this;
  }

   /**
   * ID du champs
   * @return id
  **/
  @Nullable

  public String getId() {
    return id;
  }


  public void setId(String id) {
    
    
    
    this.id = id;
  }


  public CreateField obligatoire(String obligatoire) {
    
    
    
    this.obligatoire = obligatoire;
    return this;
  }

   /**
   * Si l'information est obligatoire
   * @return obligatoire
  **/
  @Nullable

  public String getObligatoire() {
    return obligatoire;
  }


  public void setObligatoire(String obligatoire) {
    
    
    
    this.obligatoire = obligatoire;
  }


  public CreateField possibleValueId(String possibleValueId) {
    
    
    
    this.possibleValueId = possibleValueId;
    return this;
  }

   /**
   * Optionnel. ID de la valeur possible
   * @return possibleValueId
  **/
  @Nullable

  public String getPossibleValueId() {
    return possibleValueId;
  }


  public void setPossibleValueId(String possibleValueId) {
    
    
    
    this.possibleValueId = possibleValueId;
  }


  public CreateField value(String value) {
    
    
    
    this.value = value;
    return this;
  }

   /**
   * Valeur du champs
   * @return value
  **/
  @Nullable

  public String getValue() {
    return value;
  }


  public void setValue(String value) {
    
    
    
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclasses are never equal to a CreateField.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateField createField = (CreateField) o;
    return Objects.equals(this.id, createField.id) &&
        Objects.equals(this.categorie, createField.categorie) &&
        Objects.equals(this.value, createField.value) &&
        Objects.equals(this.obligatoire, createField.obligatoire) &&
        Objects.equals(this.possibleValueId, createField.possibleValueId);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping hashCode consistent for sets and for list
    // elements compared by CreateRequest.equals.
    return Objects.hash(id, categorie, value, obligatoire, possibleValueId);
  }

  /**
   * Returns "null" for absent values and shifts any line break in a nested value by four spaces,
   * so it lines up under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints id first, matching equals. The final label's value and the closing brace go to
    // ModelStringHelper.build along with the builder.
    return ModelStringHelper.build(new StringBuilder().append("class CreateField {\n")
    .append("    id: ").append(toIndentedString(id)).append("\n")
    .append("    categorie: ").append(toIndentedString(categorie)).append("\n")
    .append("    value: ").append(toIndentedString(value)).append("\n")
    .append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n")
    .append("    possibleValueId: "), toIndentedString(possibleValueId), "\n}");
  }

}

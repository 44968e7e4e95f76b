/*
 * Holds one option of a health-data variable model as five text values, which Gson fills from JSON
 * and writes back out through the keys in the SERIALIZED_NAME_ constants. Each value can be set in
 * a chain through the method named after the field, which returns the same instance, or through a
 * plain setter. A getter returns null when its key was absent. equals and hashCode both use all
 * five fields, and toString prints them one per line through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class HealthDataVariableModelOption {
  /**
   * The annotation reads this constant, so renaming the Java field keeps the JSON key, while
   * changing the constant changes the key that is read and written.
   */
  public static final String SERIALIZED_NAME_INPUT_TYPE = "inputType";
  @SerializedName(SERIALIZED_NAME_INPUT_TYPE)
  private String inputType;

  /**
   * min, max and nbDecimal are stored as plain strings, so nothing here checks that they are
   * numbers or that min is at most max.
   */
  public static final String SERIALIZED_NAME_MAX = "max";
  @SerializedName(SERIALIZED_NAME_MAX)
  private String max;

  public static final String SERIALIZED_NAME_MIN = "min";
  @SerializedName(SERIALIZED_NAME_MIN)
  private String min;

  public static final String SERIALIZED_NAME_NB_DECIMAL = "nbDecimal";
  @SerializedName(SERIALIZED_NAME_NB_DECIMAL)
  private String nbDecimal;

  public static final String SERIALIZED_NAME_TYPE_CONTENU = "typeContenu";
  @SerializedName(SERIALIZED_NAME_TYPE_CONTENU)
  private String typeContenu;

  public HealthDataVariableModelOption() {
  }

  /**
   * For example, new HealthDataVariableModelOption().min("0").max("10") yields one object with
   * both fields set and the other three still null.
   */
  public HealthDataVariableModelOption inputType(String inputType) {
    
    this.inputType = inputType;
    return this;
  }

   /**
   * Get inputType
   * @return inputType
  **/
  @Nullable
  public String getInputType() {
    return inputType;
  }


  public void setInputType(String inputType) {
    this.inputType = inputType;
  }


  public HealthDataVariableModelOption max(String max) {
    
    this.max = max;
    return this;
  }

   /**
   * Get max
   * @return max
  **/
  @Nullable
  public String getMax() {
    return max;
  }


  public void setMax(String max) {
    this.max = max;
  }


  public HealthDataVariableModelOption min(String min) {
    
    this.min = min;
    return this;
  }

   /**
   * Get min
   * @return min
  **/
  @Nullable
  public String getMin() {
    return min;
  }


  public void setMin(String min) {
    this.min = min;
  }


  public HealthDataVariableModelOption nbDecimal(String nbDecimal) {
    
    this.nbDecimal = nbDecimal;
    return this;
  }

   /**
   * Get nbDecimal
   * @return nbDecimal
  **/
  @Nullable
  public String getNbDecimal() {
    return nbDecimal;
  }


  public void setNbDecimal(String nbDecimal) {
    this.nbDecimal = nbDecimal;
  }


  public HealthDataVariableModelOption typeContenu(String typeContenu) {
    
    this.typeContenu = typeContenu;
    return this;
  }

   /**
   * Get typeContenu
   * @return typeContenu
  **/
  @Nullable
  public String getTypeContenu() {
    return typeContenu;
  }


  public void setTypeContenu(String typeContenu) {
    this.typeContenu = typeContenu;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared instead of using instanceof, an instance of a subclass never
    // equals one of this class, even when all five values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HealthDataVariableModelOption healthDataVariableModelOption = (HealthDataVariableModelOption) o;
    return Objects.equals(this.min, healthDataVariableModelOption.min) &&
        Objects.equals(this.max, healthDataVariableModelOption.max) &&
        Objects.equals(this.inputType, healthDataVariableModelOption.inputType) &&
        Objects.equals(this.nbDecimal, healthDataVariableModelOption.nbDecimal) &&
        Objects.equals(this.typeContenu, healthDataVariableModelOption.typeContenu);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects hash alike. Changing a
    // field after the object is put in a HashSet, or used as a HashMap key, changes its hash.
    return Objects.hash(min, max, inputType, nbDecimal, typeContenu);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthDataVariableModelOption {\n");
    sb.append("    min: ").append(toIndentedString(min)).append("\n");
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
    sb.append("    inputType: ").append(toIndentedString(inputType)).append("\n");
    sb.append("    nbDecimal: ").append(toIndentedString(nbDecimal)).append("\n");
    sb.append("    typeContenu: ").append(toIndentedString(typeContenu)).append("\n");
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

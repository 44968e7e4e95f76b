/*
 * Wraps two lists carried as JSON under the keys listeVariable and listeDispositif, which Gson
 * maps to the private fields. Each list can be set whole, by the chaining or plain setters, or
 * built up one item at a time through the add...Item methods. equals, hashCode and toString each
 * use both lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ModuleVariableJson   {
  public static final String SERIALIZED_NAME_LISTE_VARIABLE = "listeVariable";
  @SerializedName(SERIALIZED_NAME_LISTE_VARIABLE)
  private List<Variable> listeVariable;

  public static final String SERIALIZED_NAME_LISTE_DISPOSITIF = "listeDispositif";
  @SerializedName(SERIALIZED_NAME_LISTE_DISPOSITIF)
  private List<Dispositif> listeDispositif;

  /**
   * Keeps the caller's list reference without copying it, so the caller and this object share one
   * list.
   */
  public ModuleVariableJson listeVariable(List<Variable> listeVariable) {
    
    
    this.listeVariable = listeVariable;
    return this;
  }

  /**
   * The first call on a null field creates an ArrayList. Later calls append to the same list, so
   * three calls give three items in call order.
   */
  public ModuleVariableJson addListeVariableItem(Variable listeVariableItem) {
    if (this.listeVariable == null) {
      this.listeVariable = new ArrayList<>();
    }
    // Appends to whatever list is stored, including one handed to the setter. A list that rejects
    // add makes this call fail.
    this.listeVariable.add(listeVariableItem);
    return this;
  }

   /**
   * Get listeVariable
   * @return listeVariable
  **/
  @Nullable
  public List<Variable> getListeVariable() {
    // Returns the live list, or null if none was parsed, set or added.
    return listeVariable;
  }

  public void setListeVariable(List<Variable> listeVariable) {
    this.listeVariable = listeVariable;
  }

  public ModuleVariableJson listeDispositif(List<Dispositif> listeDispositif) {
    
    
    this.listeDispositif = listeDispositif;
    return this;
  }

  public ModuleVariableJson addListeDispositifItem(Dispositif listeDispositifItem) {
    if (this.listeDispositif == null) {
      this.listeDispositif = new ArrayList<>();
    }
    this.listeDispositif.add(listeDispositifItem);
    return this;
  }

   /**
   * Get listeDispositif
   * @return listeDispositif
  **/
  @Nullable
  public List<Dispositif> getListeDispositif() {
    return listeDispositif;
  }

  public void setListeDispositif(List<Dispositif> listeDispositif) {
    this.listeDispositif = listeDispositif;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleVariableJson moduleVariableJson = (ModuleVariableJson) o;
    // Both lists are compared with List.equals, so order counts: [a, b] does not equal [b, a]. Two
    // null lists count as equal.
    return Objects.equals(this.listeVariable, moduleVariableJson.listeVariable) &&
        Objects.equals(this.listeDispositif, moduleVariableJson.listeDispositif);
  }

  @Override
  public int hashCode() {
    // The hash follows the current list contents, so changing either list changes the hash of an
    // object already stored in a hashed collection.
    return Objects.hash(listeVariable, listeDispositif);
  }

  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleVariableJson {\n");
    sb.append("    listeVariable: ").append(toIndentedString(listeVariable)).append("\n");
    sb.append("    listeDispositif: ").append(toIndentedString(listeDispositif)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null list prints as the word null.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so nested output lines up under its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}

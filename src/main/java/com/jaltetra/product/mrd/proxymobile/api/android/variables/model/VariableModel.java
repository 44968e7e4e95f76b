/*
 * Holds twenty-one optional values that Gson maps to and from one flat JSON object under the keys
 * named by the public constants: three Long identifiers, one Integer, two Float bounds and fifteen
 * strings. Every field is a boxed type or String, so any key missing from a payload stays null
 * rather than taking a primitive default. Values go in through chained fluent methods or plain
 * setters and come back unchanged from the getters. No method checks ranges, units or consistency
 * between fields. equals, hashCode and toString each cover the same twenty-one fields in the same
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * VariableModel
 */

public class VariableModel {
  public static final String SERIALIZED_NAME_RELEVE_ID = "releveId";
  /**
   * The three identifiers are Long rather than long, so an absent key leaves them null. Unboxing a
   * null getter result into a primitive throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_RELEVE_ID)
  private Long releveId;

  public static final String SERIALIZED_NAME_MODEL_ID = "modelId";
  @SerializedName(SERIALIZED_NAME_MODEL_ID)
  private Long modelId;

  public static final String SERIALIZED_NAME_BLOC_ID = "blocId";
  @SerializedName(SERIALIZED_NAME_BLOC_ID)
  private Long blocId;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_NODE_PARENT = "nodeParent";
  @SerializedName(SERIALIZED_NAME_NODE_PARENT)
  private String nodeParent;

  /**
   * Integer rather than int, so an absent value stays distinguishable from 0. Any comparator that
   * orders instances by this field has to handle null, since Integer.compareTo throws on a null
   * argument.
   */
  public static final String SERIALIZED_NAME_ORDRE = "ordre";
  @SerializedName(SERIALIZED_NAME_ORDRE)
  private Integer ordre;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public static final String SERIALIZED_NAME_GROUPE = "groupe";
  @SerializedName(SERIALIZED_NAME_GROUPE)
  private String groupe;

  public static final String SERIALIZED_NAME_VARIABLE2 = "variable2";
  @SerializedName(SERIALIZED_NAME_VARIABLE2)
  private String variable2;

  /**
   * readOnly, unitReadOnly, affichageApproximatif and variableObligatoire are strings, not
   * booleans. They are stored and compared as exact text, so "true" and "TRUE" are different
   * values to equals and hashCode.
   */
  public static final String SERIALIZED_NAME_READ_ONLY = "readOnly";
  @SerializedName(SERIALIZED_NAME_READ_ONLY)
  private String readOnly;

  /**
   * unit, unitReadOnly and defaultUnit are three independent strings. Setting one never changes
   * another, so any fallback from unit to defaultUnit has to be applied by the caller.
   */
  public static final String SERIALIZED_NAME_UNIT = "unit";
  @SerializedName(SERIALIZED_NAME_UNIT)
  private String unit;

  public static final String SERIALIZED_NAME_UNIT_READ_ONLY = "unitReadOnly";
  @SerializedName(SERIALIZED_NAME_UNIT_READ_ONLY)
  private String unitReadOnly;

  public static final String SERIALIZED_NAME_DEFAULT_UNIT = "defaultUnit";
  @SerializedName(SERIALIZED_NAME_DEFAULT_UNIT)
  private String defaultUnit;

  /**
   * min and max are independent boxed Floats. Nothing here checks that min is at most max, and
   * either one stays null when its key is absent.
   */
  public static final String SERIALIZED_NAME_MIN = "min";
  @SerializedName(SERIALIZED_NAME_MIN)
  private Float min;

  public static final String SERIALIZED_NAME_MAX = "max";
  @SerializedName(SERIALIZED_NAME_MAX)
  private Float max;

  public static final String SERIALIZED_NAME_AFFICHAGE_APPROXIMATIF = "affichageApproximatif";
  @SerializedName(SERIALIZED_NAME_AFFICHAGE_APPROXIMATIF)
  private String affichageApproximatif;

  public static final String SERIALIZED_NAME_VARIABLE_OBLIGATOIRE = "variableObligatoire";
  @SerializedName(SERIALIZED_NAME_VARIABLE_OBLIGATOIRE)
  private String variableObligatoire;

  /**
   * The curve, point and colour fields are free strings with no format check, so whatever text
   * Gson reads is kept exactly as given.
   */
  public static final String SERIALIZED_NAME_TYPE_DE_COURBES = "typeDeCourbes";
  @SerializedName(SERIALIZED_NAME_TYPE_DE_COURBES)
  private String typeDeCourbes;

  public static final String SERIALIZED_NAME_TYPE_DE_POINT = "typeDePoint";
  @SerializedName(SERIALIZED_NAME_TYPE_DE_POINT)
  private String typeDePoint;

  public static final String SERIALIZED_NAME_COULEUR = "couleur";
  @SerializedName(SERIALIZED_NAME_COULEUR)
  private String couleur;

  public static final String SERIALIZED_NAME_NODE_ID_TREE = "nodeIdTree";
  @SerializedName(SERIALIZED_NAME_NODE_ID_TREE)
  private String nodeIdTree;


  /**
   * Leaves all twenty-one fields null. Gson can create instances through this constructor and then
   * fill only the keys present in the JSON.
   */
  public VariableModel() {
  }

  /**
   * Fluent form of setReleveId. It assigns the value and returns this, so a whole instance can be
   * built in one expression, e.g. new VariableModel().releveId(1L).ordre(2).label(l). Every other
   * fluent method in the class behaves the same way.
   */
  public VariableModel releveId(Long releveId) {
    this.releveId = releveId;
    return this;
  }

   /**
   * Get releveId
   * @return releveId
  **/
  @javax.annotation.Nullable
  public Long getReleveId() {
    return releveId;
  }

  public void setReleveId(Long releveId) {
    this.releveId = releveId;
  }


  public VariableModel modelId(Long modelId) {
    this.modelId = modelId;
    return this;
  }

   /**
   * Get modelId
   * @return modelId
  **/
  @javax.annotation.Nullable
  public Long getModelId() {
    return modelId;
  }

  public void setModelId(Long modelId) {
    this.modelId = modelId;
  }


  public VariableModel blocId(Long blocId) {
    this.blocId = blocId;
    return this;
  }

   /**
   * Get blocId
   * @return blocId
  **/
  @javax.annotation.Nullable
  public Long getBlocId() {
    return blocId;
  }

  public void setBlocId(Long blocId) {
    this.blocId = blocId;
  }


  public VariableModel type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public VariableModel nodeParent(String nodeParent) {
    this.nodeParent = nodeParent;
    return this;
  }

   /**
   * Get nodeParent
   * @return nodeParent
  **/
  @javax.annotation.Nullable
  public String getNodeParent() {
    return nodeParent;
  }

  public void setNodeParent(String nodeParent) {
    this.nodeParent = nodeParent;
  }


  public VariableModel ordre(Integer ordre) {
    this.ordre = ordre;
    return this;
  }

   /**
   * Get ordre
   * @return ordre
  **/
  @javax.annotation.Nullable
  public Integer getOrdre() {
    return ordre;
  }

  public void setOrdre(Integer ordre) {
    this.ordre = ordre;
  }


  public VariableModel label(String label) {
    this.label = label;
    return this;
  }

   /**
   * Get label
   * @return label
  **/
  @javax.annotation.Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public VariableModel groupe(String groupe) {
    this.groupe = groupe;
    return this;
  }

   /**
   * Get groupe
   * @return groupe
  **/
  @javax.annotation.Nullable
  public String getGroupe() {
    return groupe;
  }

  public void setGroupe(String groupe) {
    this.groupe = groupe;
  }


  public VariableModel variable2(String variable2) {
    this.variable2 = variable2;
    return this;
  }

   /**
   * Get variable2
   * @return variable2
  **/
  @javax.annotation.Nullable
  public String getVariable2() {
    return variable2;
  }

  public void setVariable2(String variable2) {
    this.variable2 = variable2;
  }


  public VariableModel readOnly(String readOnly) {
    this.readOnly = readOnly;
    return this;
  }

   /**
   * Get readOnly
   * @return readOnly
  **/
  @javax.annotation.Nullable
  public String getReadOnly() {
    return readOnly;
  }

  public void setReadOnly(String readOnly) {
    this.readOnly = readOnly;
  }


  public VariableModel unit(String unit) {
    this.unit = unit;
    return this;
  }

   /**
   * Get unit
   * @return unit
  **/
  @javax.annotation.Nullable
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }


  public VariableModel unitReadOnly(String unitReadOnly) {
    this.unitReadOnly = unitReadOnly;
    return this;
  }

   /**
   * Get unitReadOnly
   * @return unitReadOnly
  **/
  @javax.annotation.Nullable
  public String getUnitReadOnly() {
    return unitReadOnly;
  }

  public void setUnitReadOnly(String unitReadOnly) {
    this.unitReadOnly = unitReadOnly;
  }


  public VariableModel defaultUnit(String defaultUnit) {
    this.defaultUnit = defaultUnit;
    return this;
  }

   /**
   * Get defaultUnit
   * @return defaultUnit
  **/
  @javax.annotation.Nullable
  public String getDefaultUnit() {
    return defaultUnit;
  }

  public void setDefaultUnit(String defaultUnit) {
    this.defaultUnit = defaultUnit;
  }


  /**
   * Accepts null, NaN or an infinity without complaint and stores the value as given.
   */
  public VariableModel min(Float min) {
    this.min = min;
    return this;
  }

   /**
   * Get min
   * @return min
  **/
  @javax.annotation.Nullable
  public Float getMin() {
    return min;
  }

  public void setMin(Float min) {
    this.min = min;
  }


  public VariableModel max(Float max) {
    this.max = max;
    return this;
  }

   /**
   * Get max
   * @return max
  **/
  @javax.annotation.Nullable
  public Float getMax() {
    return max;
  }

  public void setMax(Float max) {
    this.max = max;
  }


  public VariableModel affichageApproximatif(String affichageApproximatif) {
    this.affichageApproximatif = affichageApproximatif;
    return this;
  }

   /**
   * Get affichageApproximatif
   * @return affichageApproximatif
  **/
  @javax.annotation.Nullable
  public String getAffichageApproximatif() {
    return affichageApproximatif;
  }

  public void setAffichageApproximatif(String affichageApproximatif) {
    this.affichageApproximatif = affichageApproximatif;
  }


  public VariableModel variableObligatoire(String variableObligatoire) {
    this.variableObligatoire = variableObligatoire;
    return this;
  }

   /**
   * Get variableObligatoire
   * @return variableObligatoire
  **/
  @javax.annotation.Nullable
  public String getVariableObligatoire() {
    return variableObligatoire;
  }

  public void setVariableObligatoire(String variableObligatoire) {
    this.variableObligatoire = variableObligatoire;
  }


  public VariableModel typeDeCourbes(String typeDeCourbes) {
    this.typeDeCourbes = typeDeCourbes;
    return this;
  }

   /**
   * Get typeDeCourbes
   * @return typeDeCourbes
  **/
  @javax.annotation.Nullable
  public String getTypeDeCourbes() {
    return typeDeCourbes;
  }

  public void setTypeDeCourbes(String typeDeCourbes) {
    this.typeDeCourbes = typeDeCourbes;
  }


  public VariableModel typeDePoint(String typeDePoint) {
    this.typeDePoint = typeDePoint;
    return this;
  }

   /**
   * Get typeDePoint
   * @return typeDePoint
  **/
  @javax.annotation.Nullable
  public String getTypeDePoint() {
    return typeDePoint;
  }

  public void setTypeDePoint(String typeDePoint) {
    this.typeDePoint = typeDePoint;
  }


  public VariableModel couleur(String couleur) {
    this.couleur = couleur;
    return this;
  }

   /**
   * Get couleur
   * @return couleur
  **/
  @javax.annotation.Nullable
  public String getCouleur() {
    return couleur;
  }

  public void setCouleur(String couleur) {
    this.couleur = couleur;
  }


  public VariableModel nodeIdTree(String nodeIdTree) {
    this.nodeIdTree = nodeIdTree;
    return this;
  }

   /**
   * Get nodeIdTree
   * @return nodeIdTree
  **/
  @javax.annotation.Nullable
  public String getNodeIdTree() {
    return nodeIdTree;
  }

  public void setNodeIdTree(String nodeIdTree) {
    this.nodeIdTree = nodeIdTree;
  }


  @Override
  public boolean equals(Object o) {
    // The same instance is equal to itself without any field being compared.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a VariableModel,
    // which keeps equals symmetric. Null is rejected here, before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already matched.
    VariableModel variable = (VariableModel) o;
    // Compares field by field with Objects.equals and stops at the first mismatch. For min and max
    // this uses Float.equals, which treats NaN as equal to NaN but 0.0f and -0.0f as different,
    // unlike the == operator.
    return Objects.equals(this.releveId, variable.releveId) &&
        Objects.equals(this.modelId, variable.modelId) &&
        Objects.equals(this.blocId, variable.blocId) &&
        Objects.equals(this.type, variable.type) &&
        Objects.equals(this.nodeParent, variable.nodeParent) &&
        Objects.equals(this.ordre, variable.ordre) &&
        Objects.equals(this.label, variable.label) &&
        Objects.equals(this.groupe, variable.groupe) &&
        Objects.equals(this.variable2, variable.variable2) &&
        Objects.equals(this.readOnly, variable.readOnly) &&
        Objects.equals(this.unit, variable.unit) &&
        Objects.equals(this.unitReadOnly, variable.unitReadOnly) &&
        Objects.equals(this.defaultUnit, variable.defaultUnit) &&
        Objects.equals(this.min, variable.min) &&
        Objects.equals(this.max, variable.max) &&
        Objects.equals(this.affichageApproximatif, variable.affichageApproximatif) &&
        Objects.equals(this.variableObligatoire, variable.variableObligatoire) &&
        Objects.equals(this.typeDeCourbes, variable.typeDeCourbes) &&
        Objects.equals(this.typeDePoint, variable.typeDePoint) &&
        Objects.equals(this.couleur, variable.couleur) &&
        Objects.equals(this.nodeIdTree, variable.nodeIdTree);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always share a hash. Each call
    // allocates a twenty-one element varargs array. Adding a field to equals without adding it
    // here breaks HashMap and HashSet lookups.
    return Objects.hash(releveId, modelId, blocId, type, nodeParent, ordre, label, groupe, variable2, readOnly, unit, unitReadOnly, defaultUnit, min, max, affichageApproximatif, variableObligatoire, typeDeCourbes, typeDePoint, couleur, nodeIdTree);
  }

  @Override
  public String toString() {
    // Produces a debug listing with one line per field in declaration order. Null fields print as
    // the word null, so an empty instance gives twenty-one null lines between the braces.
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableModel {\n");
    sb.append("    releveId: ").append(toIndentedString(releveId)).append("\n");
    sb.append("    modelId: ").append(toIndentedString(modelId)).append("\n");
    sb.append("    blocId: ").append(toIndentedString(blocId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeParent: ").append(toIndentedString(nodeParent)).append("\n");
    sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    groupe: ").append(toIndentedString(groupe)).append("\n");
    sb.append("    variable2: ").append(toIndentedString(variable2)).append("\n");
    sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    unitReadOnly: ").append(toIndentedString(unitReadOnly)).append("\n");
    sb.append("    defaultUnit: ").append(toIndentedString(defaultUnit)).append("\n");
    // Floats print through Float.toString, so 1.0f appears as 1.0 and a NaN as NaN.
    sb.append("    min: ").append(toIndentedString(min)).append("\n");
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
    sb.append("    affichageApproximatif: ").append(toIndentedString(affichageApproximatif)).append("\n");
    sb.append("    variableObligatoire: ").append(toIndentedString(variableObligatoire)).append("\n");
    sb.append("    typeDeCourbes: ").append(toIndentedString(typeDeCourbes)).append("\n");
    sb.append("    typeDePoint: ").append(toIndentedString(typeDePoint)).append("\n");
    sb.append("    couleur: ").append(toIndentedString(couleur)).append("\n");
    sb.append("    nodeIdTree: ").append(toIndentedString(nodeIdTree)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Checked first because calling toString on null would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so a multi-line value
    // stays aligned under its key.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds one navigation entry as a Gson-mapped bean: eleven string fields plus a map of
 * MetadataValueProxy values. Each field is bound to a JSON key by @SerializedName, using the
 * SERIALIZED_NAME constants. Callers fill it either through chained fluent methods that return
 * this or through void setters, and read it back through getters. Both kinds of write touch the
 * same fields, so the last call wins. equals and hashCode compare the same twelve fields, and
 * toString lays every field out on its own indented line before passing the text to
 * ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-arg one leaves every string field null and values
 * as an empty HashMap.
 */
public class PrimaryNavigationProxy {
  public static final String SERIALIZED_NAME_METADATA_DICTIONNARY_FILTER_MULTIPLE =
      "metadataDictionnaryFilterMultiple";

  public static final String SERIALIZED_NAME_METADATA_DICTIONNARY_ID = "metadataDictionnaryId";

  public static final String SERIALIZED_NAME_METADATA_DICTIONNARY_LABEL =
      "metadataDictionnaryLabel";

  public static final String SERIALIZED_NAME_METADATA_DICTIONNARY_TYPE = "metadataDictionnaryType";

  public static final String SERIALIZED_NAME_METADATA_FILTER_AREA = "metadataFilterArea";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_COMPONENT =
      "metadataNomenclatureAutoComponent";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_ID =
      "metadataNomenclatureAutoId";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_METHOD =
      "metadataNomenclatureAutoMethod";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_ID = "metadataNomenclatureId";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_TREE = "metadataNomenclatureTree";

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_TREE_SEARCH_CHILDREN =
      "metadataNomenclatureTreeSearchChildren";

  public static final String SERIALIZED_NAME_VALUES = "values";
  @SerializedName(SERIALIZED_NAME_METADATA_DICTIONNARY_FILTER_MULTIPLE)
  private String metadataDictionnaryFilterMultiple;

  @SerializedName(SERIALIZED_NAME_METADATA_DICTIONNARY_ID)
  private String metadataDictionnaryId;

  @SerializedName(SERIALIZED_NAME_METADATA_DICTIONNARY_LABEL)
  private String metadataDictionnaryLabel;

  @SerializedName(SERIALIZED_NAME_METADATA_DICTIONNARY_TYPE)
  private String metadataDictionnaryType;

  @SerializedName(SERIALIZED_NAME_METADATA_FILTER_AREA)
  private String metadataFilterArea;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_COMPONENT)
  private String metadataNomenclatureAutoComponent;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_ID)
  private String metadataNomenclatureAutoId;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_AUTO_METHOD)
  private String metadataNomenclatureAutoMethod;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_ID)
  private String metadataNomenclatureId;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_TREE)
  private String metadataNomenclatureTree;

  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_TREE_SEARCH_CHILDREN)
  private String metadataNomenclatureTreeSearchChildren;

  @SerializedName(SERIALIZED_NAME_VALUES)
  private Map<String, MetadataValueProxy> values = new HashMap<>();

  /**
   * Turns a field into text for toString. null becomes the string "null"; otherwise each newline
   * in the value's own toString gets four spaces after it, so nested lines stay under the field
   * label. For example "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass, rather than using instanceof, means a subclass instance never equals a
    // PrimaryNavigationProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrimaryNavigationProxy other = (PrimaryNavigationProxy) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal. values is
    // compared last; two maps are equal when they hold the same key-value pairs, whatever their
    // implementation classes.
    if (Objects.equals(this.metadataDictionnaryId, other.metadataDictionnaryId)
        && Objects.equals(this.metadataFilterArea, other.metadataFilterArea)
        && Objects.equals(this.metadataNomenclatureId, other.metadataNomenclatureId)
        && Objects.equals(this.metadataDictionnaryLabel, other.metadataDictionnaryLabel)
        && Objects.equals(this.metadataDictionnaryType, other.metadataDictionnaryType)
        && Objects.equals(this.metadataDictionnaryFilterMultiple, other.metadataDictionnaryFilterMultiple)
        && Objects.equals(this.metadataNomenclatureTree, other.metadataNomenclatureTree)
        && Objects.equals(this.metadataNomenclatureTreeSearchChildren, other.metadataNomenclatureTreeSearchChildren)
        && Objects.equals(this.metadataNomenclatureAutoId, other.metadataNomenclatureAutoId)
        && Objects.equals(this.metadataNomenclatureAutoComponent, other.metadataNomenclatureAutoComponent)
        && Objects.equals(this.metadataNomenclatureAutoMethod, other.metadataNomenclatureAutoMethod))
      return Objects.equals(this.values, other.values);
    // Reached when any one of the eleven string fields differs.
    return false;
  }

  /**
   * The getters hand out the stored references. getValues returns the live map, so changes made
   * through it alter this object, its equals result and its hashCode.
   */
  @Nullable
  public String getMetadataDictionnaryFilterMultiple() {
    return this.metadataDictionnaryFilterMultiple;
  }

  @Nullable
  public String getMetadataDictionnaryId() {
    return this.metadataDictionnaryId;
  }

  @Nullable
  public String getMetadataDictionnaryLabel() {
    return this.metadataDictionnaryLabel;
  }

  @Nullable
  public String getMetadataDictionnaryType() {
    return this.metadataDictionnaryType;
  }

  @Nullable
  public String getMetadataFilterArea() {
    return this.metadataFilterArea;
  }

  @Nullable
  public String getMetadataNomenclatureAutoComponent() {
    return this.metadataNomenclatureAutoComponent;
  }

  @Nullable
  public String getMetadataNomenclatureAutoId() {
    return this.metadataNomenclatureAutoId;
  }

  @Nullable
  public String getMetadataNomenclatureAutoMethod() {
    return this.metadataNomenclatureAutoMethod;
  }

  @Nullable
  public String getMetadataNomenclatureId() {
    return this.metadataNomenclatureId;
  }

  @Nullable
  public String getMetadataNomenclatureTree() {
    return this.metadataNomenclatureTree;
  }

  @Nullable
  public String getMetadataNomenclatureTreeSearchChildren() {
    return this.metadataNomenclatureTreeSearchChildren;
  }

  @Nullable
  public Map<String,MetadataValueProxy> getValues() {
    return this.values;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects get equal hash codes. A
    // change to any field, including an entry inside values, changes the result, so an instance
    // must not be modified while it sits in a HashSet or serves as a HashMap key.
    return Objects.hash(this.metadataDictionnaryId, this.metadataFilterArea, this.metadataNomenclatureId, this.metadataDictionnaryLabel, this.metadataDictionnaryType, this.metadataDictionnaryFilterMultiple, this.metadataNomenclatureTree, this.metadataNomenclatureTreeSearchChildren, this.metadataNomenclatureAutoId, this.metadataNomenclatureAutoComponent, this.metadataNomenclatureAutoMethod, this.values);
  }

  /**
   * The fluent methods assign the field and return this so calls chain, for example new
   * PrimaryNavigationProxy().metadataDictionnaryId(x).metadataFilterArea(y). Passing null clears
   * the field.
   */
  public PrimaryNavigationProxy metadataDictionnaryFilterMultiple(String metadataDictionnaryFilterMultiple) {
    this.metadataDictionnaryFilterMultiple = metadataDictionnaryFilterMultiple;
    return this;
  }

  public PrimaryNavigationProxy metadataDictionnaryId(String metadataDictionnaryId) {
    this.metadataDictionnaryId = metadataDictionnaryId;
    return this;
  }

  public PrimaryNavigationProxy metadataDictionnaryLabel(String metadataDictionnaryLabel) {
    this.metadataDictionnaryLabel = metadataDictionnaryLabel;
    return this;
  }

  public PrimaryNavigationProxy metadataDictionnaryType(String metadataDictionnaryType) {
    this.metadataDictionnaryType = metadataDictionnaryType;
    return this;
  }

  public PrimaryNavigationProxy metadataFilterArea(String metadataFilterArea) {
    this.metadataFilterArea = metadataFilterArea;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureAutoComponent(String metadataNomenclatureAutoComponent) {
    this.metadataNomenclatureAutoComponent = metadataNomenclatureAutoComponent;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureAutoId(String metadataNomenclatureAutoId) {
    this.metadataNomenclatureAutoId = metadataNomenclatureAutoId;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureAutoMethod(String metadataNomenclatureAutoMethod) {
    this.metadataNomenclatureAutoMethod = metadataNomenclatureAutoMethod;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureId(String metadataNomenclatureId) {
    this.metadataNomenclatureId = metadataNomenclatureId;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureTree(String metadataNomenclatureTree) {
    this.metadataNomenclatureTree = metadataNomenclatureTree;
    return this;
  }

  public PrimaryNavigationProxy metadataNomenclatureTreeSearchChildren(String metadataNomenclatureTreeSearchChildren) {
    this.metadataNomenclatureTreeSearchChildren = metadataNomenclatureTreeSearchChildren;
    return this;
  }

  /**
   * Creates an empty HashMap first if values was set to null, then puts the entry; an existing key
   * has its value replaced. The map written to is whatever was stored last, including one handed
   * in through setValues or values, and an unmodifiable map there makes put throw
   * UnsupportedOperationException.
   */
  public PrimaryNavigationProxy putValuesItem(String key, MetadataValueProxy valuesItem) {
    if (this.values == null)
      this.values = new HashMap<>();
    this.values.put(key, valuesItem);
    return this;
  }

  /**
   * The void setters make the same assignment as the fluent methods of the same name but return
   * nothing, following the JavaBean set-prefix pattern.
   */
  public void setMetadataDictionnaryFilterMultiple(String metadataDictionnaryFilterMultiple) {
    this.metadataDictionnaryFilterMultiple = metadataDictionnaryFilterMultiple;
  }

  public void setMetadataDictionnaryId(String metadataDictionnaryId) {
    this.metadataDictionnaryId = metadataDictionnaryId;
  }

  public void setMetadataDictionnaryLabel(String metadataDictionnaryLabel) {
    this.metadataDictionnaryLabel = metadataDictionnaryLabel;
  }

  public void setMetadataDictionnaryType(String metadataDictionnaryType) {
    this.metadataDictionnaryType = metadataDictionnaryType;
  }

  public void setMetadataFilterArea(String metadataFilterArea) {
    this.metadataFilterArea = metadataFilterArea;
  }

  public void setMetadataNomenclatureAutoComponent(String metadataNomenclatureAutoComponent) {
    this.metadataNomenclatureAutoComponent = metadataNomenclatureAutoComponent;
  }

  public void setMetadataNomenclatureAutoId(String metadataNomenclatureAutoId) {
    this.metadataNomenclatureAutoId = metadataNomenclatureAutoId;
  }

  public void setMetadataNomenclatureAutoMethod(String metadataNomenclatureAutoMethod) {
    this.metadataNomenclatureAutoMethod = metadataNomenclatureAutoMethod;
  }

  public void setMetadataNomenclatureId(String metadataNomenclatureId) {
    this.metadataNomenclatureId = metadataNomenclatureId;
  }

  public void setMetadataNomenclatureTree(String metadataNomenclatureTree) {
    this.metadataNomenclatureTree = metadataNomenclatureTree;
  }

  public void setMetadataNomenclatureTreeSearchChildren(String metadataNomenclatureTreeSearchChildren) {
    this.metadataNomenclatureTreeSearchChildren = metadataNomenclatureTreeSearchChildren;
  }

  /**
   * Stores the caller's map reference itself, so later changes the caller makes to that map show
   * up here; null is accepted.
   */
  public void setValues(Map<String,MetadataValueProxy> values) {
    this.values = values;
  }

  @Override
  public String toString() {
    // Fields are printed in the order equals compares them, not in declaration order. values is
    // printed last and handed, with the closing brace, to ModelStringHelper.build.
    StringBuilder sb = new StringBuilder("class PrimaryNavigationProxy {\n    metadataDictionnaryId: ")
        .append(toIndentedString(this.metadataDictionnaryId)).append("\n    metadataFilterArea: ")
        .append(toIndentedString(this.metadataFilterArea)).append("\n    metadataNomenclatureId: ")
        .append(toIndentedString(this.metadataNomenclatureId)).append("\n    metadataDictionnaryLabel: ")
        .append(toIndentedString(this.metadataDictionnaryLabel)).append("\n    metadataDictionnaryType: ")
        .append(toIndentedString(this.metadataDictionnaryType)).append("\n    metadataDictionnaryFilterMultiple: ")
        .append(toIndentedString(this.metadataDictionnaryFilterMultiple)).append("\n    metadataNomenclatureTree: ")
        .append(toIndentedString(this.metadataNomenclatureTree))
        .append("\n    metadataNomenclatureTreeSearchChildren: ")
        .append(toIndentedString(this.metadataNomenclatureTreeSearchChildren))
        .append("\n    metadataNomenclatureAutoId: ").append(toIndentedString(this.metadataNomenclatureAutoId))
        .append("\n    metadataNomenclatureAutoComponent: ")
        .append(toIndentedString(this.metadataNomenclatureAutoComponent))
        .append("\n    metadataNomenclatureAutoMethod: ")
        .append(toIndentedString(this.metadataNomenclatureAutoMethod)).append("\n    values: ");
    // The values map is rendered through its own toString, so each MetadataValueProxy appears
    // inside the map text. toIndentedString then shifts any line breaks in that text four spaces
    // to the right.
    return ModelStringHelper.build(sb, toIndentedString(this.values), "\n}");
  }

  /**
   * Fluent twin of setValues: the same reference assignment, returning this for chaining.
   */
  public PrimaryNavigationProxy values(Map<String,MetadataValueProxy> values) {
    this.values = values;
    return this;
  }
}

/*
 * Holds one metadata nomenclature entry as seven String fields that Gson fills from JSON, each
 * field bound to the key in the constant declared just above it. Values can also be set through
 * fluent methods that return the same instance for chaining, or through void setters, and are read
 * back through @Nullable getters. equals and hashCode compare all seven fields by value, and
 * toString lays them out one per line through ModelStringHelper.build, indenting nested line
 * breaks with toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Gson
 * or a setter assigns it; a key missing from the JSON stays null.
 */
public class MetadataTypeProxy {
  /**
   * The key is kept in a public constant and reused by the annotation, so the JSON name is written
   * once and other code can refer to the same string.
   */
  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_ID = "metadataNomenclatureId";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_ID)
  private String metadataNomenclatureId;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_ID = "metadataNomenclatureValueId";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_ID)
  private String metadataNomenclatureValueId;

  public static final String SERIALIZED_NAME_METADATA_FILTER_AREA = "metadataFilterArea";
  @SerializedName(SERIALIZED_NAME_METADATA_FILTER_AREA)
  private String metadataFilterArea;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_KEY = "metadataNomenclatureValueKey";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_KEY)
  private String metadataNomenclatureValueKey;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_LABEL = "metadataNomenclatureValueLabel";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_LABEL)
  private String metadataNomenclatureValueLabel;

  /**
   * Position is a String, so comparing two positions directly compares text: "10" sorts before "9"
   * unless the caller parses them as numbers first.
   */
  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_POSITION = "metadataNomenclatureValuePosition";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_POSITION)
  private String metadataNomenclatureValuePosition;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_PATH = "metadataNomenclatureValuePath";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_PATH)
  private String metadataNomenclatureValuePath;

  /**
   * Returns "null" for a null value, otherwise the value's text with four spaces inserted after
   * each line break, so "a\nb" becomes "a\n    b" and continuation lines line up under the field
   * label in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    // Requires the exact same runtime class rather than instanceof, so a subclass instance never
    // equals this class even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;

    MetadataTypeProxy this1 = (MetadataTypeProxy) o;
    // Objects.equals counts two nulls as equal, so two empty instances are equal; every one of the
    // seven fields must match, and the check order differs from declaration order without changing
    // the result.
    return
      Objects.equals(this.metadataNomenclatureValueId , this1.metadataNomenclatureValueId ) &&
      Objects.equals(this.metadataFilterArea , this1.metadataFilterArea ) &&
      Objects.equals(this.metadataNomenclatureValueKey , this1.metadataNomenclatureValueKey ) &&
      Objects.equals(this.metadataNomenclatureId , this1.metadataNomenclatureId ) &&
      Objects.equals(this.metadataNomenclatureValueLabel , this1.metadataNomenclatureValueLabel ) &&
      Objects.equals(this.metadataNomenclatureValuePosition , this1.metadataNomenclatureValuePosition ) &&
      Objects.equals(this.metadataNomenclatureValuePath , this1.metadataNomenclatureValuePath );
  }

  /**
   * Getters return the stored reference as is and may return null, as the annotation warns.
   */
  @Nullable
  public String getMetadataFilterArea() {
    return this.metadataFilterArea;
  }

  @Nullable
  public String getMetadataNomenclatureId() {
    return this.metadataNomenclatureId;
  }

  /**
   * The id of the metadata
   * @return metadataNomenclatureValueId
   */
  @Nullable
  public String getMetadataNomenclatureValueId() {
    return this.metadataNomenclatureValueId;
  }

  /**
   * The metadata key
   * @return metadataNomenclatureValueKey
   */
  @Nullable
  public String getMetadataNomenclatureValueKey() {
    return this.metadataNomenclatureValueKey;
  }

  /**
   * The label of the metadata
   * @return metadataNomenclatureValueLabel
   */
  @Nullable
  public String getMetadataNomenclatureValueLabel() {
    return this.metadataNomenclatureValueLabel;
  }

  @Nullable
  public String getMetadataNomenclatureValuePath() {
    return this.metadataNomenclatureValuePath;
  }

  @Nullable
  public String getMetadataNomenclatureValuePosition() {
    return this.metadataNomenclatureValuePosition;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances produce equal hash codes; a
    // new field must be added to both lists together.
    return Objects.hash(
      this.metadataNomenclatureValueId ,
      this.metadataFilterArea ,
      this.metadataNomenclatureValueKey ,
      this.metadataNomenclatureId ,
      this.metadataNomenclatureValueLabel ,
      this.metadataNomenclatureValuePosition ,
      this.metadataNomenclatureValuePath
    );
  }

  /**
   * Fluent setters assign and return this, allowing chains such as new
   * MetadataTypeProxy().metadataNomenclatureId("x").metadataNomenclatureValueKey("y").
   */
  public MetadataTypeProxy metadataFilterArea(String metadataFilterArea) {
    this.metadataFilterArea = metadataFilterArea;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureId(String metadataNomenclatureId) {
    this.metadataNomenclatureId = metadataNomenclatureId;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureValueId(String metadataNomenclatureValueId) {
    this.metadataNomenclatureValueId = metadataNomenclatureValueId;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureValueKey(String metadataNomenclatureValueKey) {
    this.metadataNomenclatureValueKey = metadataNomenclatureValueKey;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureValueLabel(String metadataNomenclatureValueLabel) {
    this.metadataNomenclatureValueLabel = metadataNomenclatureValueLabel;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureValuePath(String metadataNomenclatureValuePath) {
    this.metadataNomenclatureValuePath = metadataNomenclatureValuePath;
    return this;
  }

  public MetadataTypeProxy metadataNomenclatureValuePosition(String metadataNomenclatureValuePosition) {
    this.metadataNomenclatureValuePosition = metadataNomenclatureValuePosition;
    return this;
  }

  /**
   * Void setters write the same fields as the fluent methods above; either form may be used.
   */
  public void setMetadataFilterArea(String metadataFilterArea) {
    this.metadataFilterArea = metadataFilterArea;
  }

  public void setMetadataNomenclatureId(String metadataNomenclatureId) {
    this.metadataNomenclatureId = metadataNomenclatureId;
  }

  /**
   * The id of the metadata
   * @param metadataNomenclatureValueId
   */
  public void setMetadataNomenclatureValueId(String metadataNomenclatureValueId) {
    this.metadataNomenclatureValueId = metadataNomenclatureValueId;
  }

  /**
   * The metadata key
   * @param metadataNomenclatureValueKey
   */
  public void setMetadataNomenclatureValueKey(String metadataNomenclatureValueKey) {
    this.metadataNomenclatureValueKey = metadataNomenclatureValueKey;
  }

  /**
   * The label of the metadata
   * @param metadataNomenclatureValueLabel
   */
  public void setMetadataNomenclatureValueLabel(String metadataNomenclatureValueLabel) {
    this.metadataNomenclatureValueLabel = metadataNomenclatureValueLabel;
  }

  public void setMetadataNomenclatureValuePath(String metadataNomenclatureValuePath) {
    this.metadataNomenclatureValuePath = metadataNomenclatureValuePath;
  }

  public void setMetadataNomenclatureValuePosition(String metadataNomenclatureValuePosition) {
    this.metadataNomenclatureValuePosition = metadataNomenclatureValuePosition;
  }

  @Override
  public String toString() {
    // The builder receives the header, the first six labelled values and the last label, while the
    // last value and the closing brace are passed as separate arguments to
    // ModelStringHelper.build; output order follows the equals order, not declaration order.
    return ModelStringHelper.build(new StringBuilder("class MetadataTypeProxy {\n    metadataNomenclatureValueId: ")
      .append(toIndentedString(this.metadataNomenclatureValueId)).append("\n    metadataFilterArea: ")
      .append(toIndentedString(this.metadataFilterArea)).append("\n    metadataNomenclatureValueKey: ")
      .append(toIndentedString(this.metadataNomenclatureValueKey)).append("\n    metadataNomenclatureId: ")
      .append(toIndentedString(this.metadataNomenclatureId)).append("\n    metadataNomenclatureValueLabel: ")
      .append(toIndentedString(this.metadataNomenclatureValueLabel))
      .append("\n    metadataNomenclatureValuePosition: ")
      .append(toIndentedString(this.metadataNomenclatureValuePosition))
      .append("\n    metadataNomenclatureValuePath: "), toIndentedString(this.metadataNomenclatureValuePath),
      "\n}");
  }

}

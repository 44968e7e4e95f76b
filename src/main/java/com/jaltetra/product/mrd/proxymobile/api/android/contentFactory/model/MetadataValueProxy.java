/*
 * Holds one metadata nomenclature value as four String fields that Gson fills from the JSON keys
 * in the constants above each field, the same keys MetadataTypeProxy uses for its value id, key,
 * label and path. Fields are set through chaining methods that return this or through void setters
 * and read through @Nullable getters; equals, hashCode and toString all work from those four
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * With only the implicit no-argument constructor, every field is null until Gson or a setter
 * assigns it, and a key absent from the JSON leaves its field null.
 */
public class MetadataValueProxy {
  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_ID = "metadataNomenclatureValueId";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_ID)
  private String metadataNomenclatureValueId;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_KEY = "metadataNomenclatureValueKey";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_KEY)
  private String metadataNomenclatureValueKey;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_LABEL = "metadataNomenclatureValueLabel";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_LABEL)
  private String metadataNomenclatureValueLabel;

  public static final String SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_PATH = "metadataNomenclatureValuePath";
  @SerializedName(SERIALIZED_NAME_METADATA_NOMENCLATURE_VALUE_PATH)
  private String metadataNomenclatureValuePath;

  /**
   * Gives "null" for a null value and otherwise indents each following line by four spaces, so a
   * label "x\ny" prints as "x\n    y" inside toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    // The exact class check means an instance of a subclass never equals this class, keeping the
    // comparison symmetric.
    if (o == null || getClass() != o.getClass()) return false;

    MetadataValueProxy this1 = (MetadataValueProxy) o;
    // All four fields must match, with two nulls counting as equal, so two freshly built instances
    // are equal.
    return
      Objects.equals(this.metadataNomenclatureValueId , this1.metadataNomenclatureValueId ) &&
      Objects.equals(this.metadataNomenclatureValueLabel , this1.metadataNomenclatureValueLabel ) &&
      Objects.equals(this.metadataNomenclatureValuePath , this1.metadataNomenclatureValuePath ) &&
      Objects.equals(this.metadataNomenclatureValueKey , this1.metadataNomenclatureValueKey );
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

  @Override
  public int hashCode() {
    // Uses the same four fields as equals so equal instances hash alike; keep the two in step if a
    // field is added.
    return Objects.hash(this.metadataNomenclatureValueId , this.metadataNomenclatureValueLabel , this.metadataNomenclatureValuePath , this.metadataNomenclatureValueKey);
  }

  /**
   * Each chaining method assigns one field and returns this, e.g. new
   * MetadataValueProxy().metadataNomenclatureValueKey("k").metadataNomenclatureValueLabel("L").
   */
  public MetadataValueProxy metadataNomenclatureValueId(String metadataNomenclatureValueId) {
    this.metadataNomenclatureValueId = metadataNomenclatureValueId;
    return this;
  }

  public MetadataValueProxy metadataNomenclatureValueKey(String metadataNomenclatureValueKey) {
    this.metadataNomenclatureValueKey = metadataNomenclatureValueKey;
    return this;
  }

  public MetadataValueProxy metadataNomenclatureValueLabel(String metadataNomenclatureValueLabel) {
    this.metadataNomenclatureValueLabel = metadataNomenclatureValueLabel;
    return this;
  }

  public MetadataValueProxy metadataNomenclatureValuePath(String metadataNomenclatureValuePath) {
    this.metadataNomenclatureValuePath = metadataNomenclatureValuePath;
    return this;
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

  /**
   * Like the other void setters, this writes the same field as its chaining counterpart without
   * returning the instance.
   */
  public void setMetadataNomenclatureValuePath(String metadataNomenclatureValuePath) {
    this.metadataNomenclatureValuePath = metadataNomenclatureValuePath;
  }

  @Override
  public String toString() {
    // Three labelled values go into the builder, while the key value and closing brace are handed
    // to ModelStringHelper.build as separate arguments; fields print in equals order, with key
    // last.
    return ModelStringHelper.build(new StringBuilder("class MetadataValueProxy {\n    metadataNomenclatureValueId: ")
      .append(toIndentedString(this.metadataNomenclatureValueId)).append("\n    metadataNomenclatureValueLabel: ")
      .append(toIndentedString(this.metadataNomenclatureValueLabel))
      .append("\n    metadataNomenclatureValuePath: ").append(toIndentedString(this.metadataNomenclatureValuePath))
      .append("\n    metadataNomenclatureValueKey: "), toIndentedString(this.metadataNomenclatureValueKey), "\n}");
  }

}

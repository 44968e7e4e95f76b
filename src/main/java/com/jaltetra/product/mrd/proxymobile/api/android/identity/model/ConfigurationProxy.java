/*
 * Groups a list of ConfigurationChampProxy entries under an id, mapped to JSON by Gson through the
 * id and fields keys. The list is set whole via fields or setFields, or built one entry at a time
 * via addFieldsItem, which creates an ArrayList on its first call. equals, hashCode and toString
 * rely on both fields, and the list is compared element by element in order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigurationProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_FIELDS = "fields";
  @SerializedName(SERIALIZED_NAME_FIELDS)
  private List<ConfigurationChampProxy> fields;

  public ConfigurationProxy id(String id) {
    
    this.id = id;
    return this;
  }

  @javax.annotation.Nullable
  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  /**
   * Keeps the caller's list itself, with no copy, so later edits made through either reference are
   * seen by both.
   */
  public ConfigurationProxy fields(List<ConfigurationChampProxy> fields) {
    
    this.fields = fields;
    return this;
  }

  public ConfigurationProxy addFieldsItem(ConfigurationChampProxy fieldsItem) {
    // If fields already holds an unmodifiable list, for example one from List.of, the add below
    // throws UnsupportedOperationException.
    if (this.fields == null) {
      this.fields = new ArrayList<>();
    }
    this.fields.add(fieldsItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ConfigurationChampProxy> getFields() {
    return fields;
  }


  public void setFields(List<ConfigurationChampProxy> fields) {
    this.fields = fields;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationProxy configurationProxy = (ConfigurationProxy) o;
    return Objects.equals(this.id, configurationProxy.id) &&
        Objects.equals(this.fields, configurationProxy.fields);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, fields);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // toIndentedString indents the lines of every nested ConfigurationChampProxy block by 4 more
    // spaces, so entries appear nested under fields.
    sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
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

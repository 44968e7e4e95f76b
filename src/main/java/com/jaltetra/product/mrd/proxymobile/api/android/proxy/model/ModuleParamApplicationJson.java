/*
 * Holds two string settings under the JSON keys url_file and urlApplicationId for Gson to map;
 * fluent methods and setters write the same fields, and equals, hashCode and toString cover both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModuleParamApplicationJson {
  /**
   * The JSON key uses underscore form while the Java field is urlFile; the annotation bridges
   * them, so the JSON must carry url_file for the value to be read.
   */
  public static final String SERIALIZED_NAME_URL_FILE = "url_file";
  @SerializedName(SERIALIZED_NAME_URL_FILE)
  private String urlFile;

  public static final String SERIALIZED_NAME_URL_APPLICATION_ID = "urlApplicationId";
  @SerializedName(SERIALIZED_NAME_URL_APPLICATION_ID)
  private String urlApplicationId;

  public ModuleParamApplicationJson() {
  }

   /**
   * @return urlFile
  **/
  @javax.annotation.Nullable
  public String getUrlFile() {
    return urlFile;
  }


  public ModuleParamApplicationJson urlFile(String urlFile) {
    this.urlFile = urlFile;
    return this;
  }

   /**
   * @return urlApplicationId
  **/
  @javax.annotation.Nullable
  public String getUrlApplicationId() {
    return urlApplicationId;
  }


  public ModuleParamApplicationJson urlApplicationId(String urlApplicationId) {
    this.urlApplicationId = urlApplicationId;
    return this;
  }

  public void setUrlFile(String urlFile) {
    this.urlFile = urlFile;
  }
  
  public void setUrlApplicationId(String urlApplicationId) {
    this.urlApplicationId = urlApplicationId;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Comparing getClass means a subclass instance never equals this class.
      return false;
    }
    ModuleParamApplicationJson moduleParamApplicationJson = (ModuleParamApplicationJson) o;
    // Both strings must match, with two nulls counting as equal.
    return Objects.equals(this.urlFile, moduleParamApplicationJson.urlFile) &&
        Objects.equals(this.urlApplicationId, moduleParamApplicationJson.urlApplicationId);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(urlFile, urlApplicationId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleParamApplicationJson {\n");
    sb.append("    urlFile: ").append(toIndentedString(urlFile)).append("\n");
    sb.append("    urlApplicationId: ").append(toIndentedString(urlApplicationId)).append("\n");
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
    // Indents lines after the first by four spaces; null gives "null".
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Wraps a single Gson-mapped map, keyed under the professionWhiteliste name, from string keys to
 * lists of strings. It can be filled as a whole or one entry at a time, and equality, hashing and
 * printing depend on that map alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetProfessionWhitelisteResponse {
  public static final String SERIALIZED_NAME_PROFESSION_WHITELISTE = "professionWhiteliste";
  /**
   * Starts as an empty HashMap, so a new response reports an empty map rather than null until a
   * setter stores null.
   */
  @SerializedName(SERIALIZED_NAME_PROFESSION_WHITELISTE)
  private Map<String, List<String>> professionWhiteliste = new HashMap<>();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetProfessionWhitelisteResponse getProfessionWhitelisteResponse = (GetProfessionWhitelisteResponse) o;
    return Objects.equals(this.professionWhiteliste, getProfessionWhitelisteResponse.professionWhiteliste);
  }

  /**
   * Get professionWhiteliste
   * @return professionWhiteliste
   **/
  @Nullable
  public Map<String, List<String>> getProfessionWhiteliste() {
    return professionWhiteliste;
  }

  @Override
  public int hashCode() {
    return Objects.hash(professionWhiteliste);
  }

  /**
   * Keeps the given map itself, with no copy. Later putProfessionWhitelisteItem calls therefore
   * write into the caller's map.
   */
  public GetProfessionWhitelisteResponse professionWhiteliste(Map<String, List<String>> professionWhiteliste) {
    this.professionWhiteliste = professionWhiteliste;
    return this;
  }

  /**
   * Recreates an empty HashMap if the field was set to null. put replaces any list already stored
   * for the key, so putting "k" twice keeps only the second list.
   */
  public GetProfessionWhitelisteResponse putProfessionWhitelisteItem(String key, List<String> professionWhitelisteItem) {
    if (this.professionWhiteliste == null) {
      this.professionWhiteliste = new HashMap<>();
    }
    this.professionWhiteliste.put(key, professionWhitelisteItem);
    return this;
  }

  public void setProfessionWhiteliste(Map<String, List<String>> professionWhiteliste) {
    this.professionWhiteliste = professionWhiteliste;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class GetProfessionWhitelisteResponse {\n    professionWhiteliste: "),
        toIndentedString(professionWhiteliste), "\n}");
  }

  /**
   * Null prints as null. Newlines in the map's text get four spaces after them for nesting.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}

/*
 * Gson wrapper around the histo list of ParameterHistory entries, used as the reply type of the
 * parameter file history call in ConfigurationApi. The list stays null until addHistoItem or a
 * setter supplies one.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ParameterHistories
 */
public class ParameterHistories {
  public static final String SERIALIZED_NAME_HISTO = "histo";
  @SerializedName(SERIALIZED_NAME_HISTO)
  private List<ParameterHistory> histo;

  /**
   * Creates the ArrayList on first use, so a fresh object can take items without a prior setter;
   * the list keeps insertion order.
   */
  public ParameterHistories addHistoItem(ParameterHistory histoItem) {
    if (this.histo == null) {
            this.histo = new ArrayList<>();
        }
    this.histo.add(histoItem);
    return this;
  }

  /**
   * Equal only when both lists are null or hold equal entries in the same order.
   */
  @Override
  public boolean equals(Object o) {
      if (this == o) {
            return true;
        }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterHistories parameterHistories = (ParameterHistories) o;
        return Objects.equals(this.histo, parameterHistories.histo);
    }

  /**
   * Get histo
   * @return histo
   **/
  @javax.annotation.Nullable
  public List<ParameterHistory> getHisto() {
        return histo;
    }

  @Override
  public int hashCode() {
        return Objects.hash(histo);
    }

  /**
   * Keeps the caller's list by reference, so later addHistoItem calls modify that list.
   */
  public ParameterHistories histo(List<ParameterHistory> histo) {
        this.histo = histo;
        return this;
    }

  public void setHisto(List<ParameterHistory> histo) {
        this.histo = histo;
    }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParameterHistories {\n");
        sb.append("    histo: ").append(toIndentedString(this.histo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
            return "null";
        }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Holds a Gson-mapped search result made of one current entry, insActif, and a list of historical
 * entries, insHistorises, both typed InsActifProxy. Values come from Gson, from the chainable
 * methods, or from the setters. Getters return the stored references as they are, not copies.
 * equals, hashCode and toString all use the same two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * RecuperationINS
 */

public class SearchINSResponseProxy {
  public static final String SERIALIZED_NAME_INS_ACTIF = "insActif";
  @SerializedName(SERIALIZED_NAME_INS_ACTIF)
  private InsActifProxy insActif;

  public static final String SERIALIZED_NAME_INS_HISTORISES = "insHistorises";
  /**
   * Starts as null, so an absent key leaves getInsHistorises returning null rather than an empty
   * list.
   */
  @SerializedName(SERIALIZED_NAME_INS_HISTORISES)
  private List<InsActifProxy> insHistorises = null;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line output under its label, for example "A {\n  x\n}" becomes "A {\n
    // x\n    }"; a null field prints as the text "null".
    return o.toString().replace("\n", "\n    ");
}

  public SearchINSResponseProxy addInsHistorisesItem(InsActifProxy insHistorisesItem) {
    // Creates the list on the first add, because the field starts null; a list given earlier to
    // the setter is appended to in place.
    if (this.insHistorises == null) {
      this.insHistorises = new ArrayList<>();
    }
    this.insHistorises.add(insHistorisesItem);
    return this;
  }


   /**
   * Get insActif
   * @return insActif
  **/
  @Nullable
  public InsActifProxy getInsActif() {
    return insActif;
  }


   /**
   * Get insHistorises
   * @return insHistorises
  **/
  @Nullable
  public List<InsActifProxy> getInsHistorises() {
    return insHistorises;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    SearchINSResponseProxy searchINSResponse = (SearchINSResponseProxy) o;
    return Objects.equals(insActif, searchINSResponse.insActif) &&
            Objects.equals(insHistorises, searchINSResponse.insHistorises);
  }

  @Override
  public int hashCode() {
    return Objects.hash(insActif, insHistorises);
  }

  public SearchINSResponseProxy insActif(InsActifProxy insActif) {
    this.insActif = insActif;
    return this;
  }

  public SearchINSResponseProxy insHistorises(List<InsActifProxy> insHistorises) {
    this.insHistorises = insHistorises;
    return this;
  }

  public void setInsActif(InsActifProxy insActif) {
    this.insActif = insActif;
  }

  public void setInsHistorises(List<InsActifProxy> insHistorises) {
    this.insHistorises = insHistorises;
  }



  @Override
  public String toString() {

    String sb = "class SearchINSResponseProxy {\n" + "    insActif: " + toIndentedString(insActif) + "\n" +
            "    insHistorises: " + toIndentedString(insHistorises) + "\n" +
            "}";
    return sb;
  }
}

/*
 * Holds the medical details of a patient's stay: a functional unit code and entry and exit
 * timestamps, read and written as JSON by Gson under the @SerializedName keys. Values enter
 * through chaining methods, void setters or deserialisation, and getters return them unchanged.
 * equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations médicales du séjour du patient
 */
public class MedicaleProxy   {
  public static final String SERIALIZED_NAME_CODE_U_F = "codeUF";
  @SerializedName(SERIALIZED_NAME_CODE_U_F)
  private String codeUF;

  /**
   * The entry and exit dates carry their UTC offsets. Both are optional and are stored as given,
   * and nothing here relates one to the other.
   */
  public static final String SERIALIZED_NAME_DATE_ENTREE = "dateEntree";
  @SerializedName(SERIALIZED_NAME_DATE_ENTREE)
  private OffsetDateTime dateEntree;

  public static final String SERIALIZED_NAME_DATE_SORTIE = "dateSortie";
  @SerializedName(SERIALIZED_NAME_DATE_SORTIE)
  private OffsetDateTime dateSortie;

  public MedicaleProxy codeUF(String codeUF) {
    this.codeUF = codeUF;
    return this;
  }


  /**
   * Code de l&#39;unité fonctionnelle
   * @return codeUF
   */
  @Nullable
  public String getCodeUF() {
    return codeUF;
  }

  public void setCodeUF(String codeUF) {
    this.codeUF = codeUF;
  }

  public MedicaleProxy dateEntree(OffsetDateTime dateEntree) {
    this.dateEntree = dateEntree;
    return this;
  }


  /**
   * Date d&#39;entrée du patient
   * @return dateEntree
   */
  @Nullable
  public OffsetDateTime getDateEntree() {
    return dateEntree;
  }

  public void setDateEntree(OffsetDateTime dateEntree) {
    this.dateEntree = dateEntree;
  }

  public MedicaleProxy dateSortie(OffsetDateTime dateSortie) {
    this.dateSortie = dateSortie;
    return this;
  }


  /**
   * Date de sortie du patient
   * @return dateSortie
   */
  @Nullable
  public OffsetDateTime getDateSortie() {
    return dateSortie;
  }

  public void setDateSortie(OffsetDateTime dateSortie) {
    this.dateSortie = dateSortie;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicaleProxy medicale = (MedicaleProxy) o;
    // Null fields compare equal to null. The timestamps are compared by OffsetDateTime.equals, so
    // the same instant recorded with two different offsets makes the objects unequal.
    return Objects.equals(this.codeUF, medicale.codeUF) &&
        Objects.equals(this.dateEntree, medicale.dateEntree) &&
        Objects.equals(this.dateSortie, medicale.dateSortie);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal stays are hashed alike.
    return Objects.hash(codeUF, dateEntree, dateSortie);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicaleProxy {\n");
    sb.append("    codeUF: ").append(toIndentedString(codeUF)).append("\n");
    sb.append("    dateEntree: ").append(toIndentedString(dateEntree)).append("\n");
    sb.append("    dateSortie: ").append(toIndentedString(dateSortie)).append("\n");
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
    // Multi-line values have each continuation line shifted by four spaces, and null is shown as
    // null.
    return o.toString().replace("\n", "\n    ");
  }
}

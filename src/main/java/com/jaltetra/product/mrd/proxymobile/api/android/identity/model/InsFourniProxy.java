/*
 * Carries a provided INS, a number plus its oid, as a two-field Gson-mapped bean with chaining
 * methods, setters, and value-based equals, hashCode and toString. No method checks its input, so
 * either field can hold null after construction or deserialisation.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Ensemble d&#39;information correspondant à l&#39;[INS] fourni
 */
public class InsFourniProxy   {
  public static final String SERIALIZED_NAME_MATRICULE_INS = "matriculeIns";
  @SerializedName(SERIALIZED_NAME_MATRICULE_INS)
  private String matriculeIns;

  public static final String SERIALIZED_NAME_OID = "oid";
  @SerializedName(SERIALIZED_NAME_OID)
  private String oid;

  public InsFourniProxy matriculeIns(String matriculeIns) {
    this.matriculeIns = matriculeIns;
    return this;
  }


  /**
   * Numéro INS
   * @return matriculeIns
   */
  @Nonnull
  public String getMatriculeIns() {
    return matriculeIns;
  }

  public void setMatriculeIns(String matriculeIns) {
    this.matriculeIns = matriculeIns;
  }

  public InsFourniProxy oid(String oid) {
    this.oid = oid;
    return this;
  }


  /**
   * Organisme d&#39;identification
   * @return oid
   */
  @Nonnull
  public String getOid() {
    return oid;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsFourniProxy insFourni = (InsFourniProxy) o;
    // Two instances are equal only when both the INS number and the oid match, with null equal to
    // null.
    return Objects.equals(this.matriculeIns, insFourni.matriculeIns) &&
        Objects.equals(this.oid, insFourni.oid);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals.
    return Objects.hash(matriculeIns, oid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsFourniProxy {\n");
    sb.append("    matriculeIns: ").append(toIndentedString(matriculeIns)).append("\n");
    sb.append("    oid: ").append(toIndentedString(oid)).append("\n");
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
    // "x\ny" is printed as "x\n    y", so continuation lines stay under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}

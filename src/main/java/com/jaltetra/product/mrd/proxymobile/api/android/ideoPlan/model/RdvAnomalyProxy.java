/*
 * Describes one anomaly record: a ProgrammationIdProxy reference plus three Boolean flags,
 * inIndispo, inOverbooking and outOfProg, bound to JSON keys by Gson. The flags are Boolean
 * objects, so each is true, false, or null when absent, and their getters are named isX rather
 * than getX. equals and hashCode cover all four fields, and toString nests the programmationId's
 * own text under its label with four extra spaces of indent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RdvAnomalyProxy {
  public static final String SERIALIZED_NAME_PROGRAMMATION_ID = "programmationId";
  @SerializedName(SERIALIZED_NAME_PROGRAMMATION_ID)
  private ProgrammationIdProxy programmationId;

  public static final String SERIALIZED_NAME_IN_INDISPO = "inIndispo";
  @SerializedName(SERIALIZED_NAME_IN_INDISPO)
  private Boolean inIndispo;

  public static final String SERIALIZED_NAME_IN_OVERBOOKING = "inOverbooking";
  @SerializedName(SERIALIZED_NAME_IN_OVERBOOKING)
  private Boolean inOverbooking;

  public static final String SERIALIZED_NAME_OUT_OF_PROG = "outOfProg";
  @SerializedName(SERIALIZED_NAME_OUT_OF_PROG)
  private Boolean outOfProg;

  public RdvAnomalyProxy programmationId(ProgrammationIdProxy programmationId) {
    
    this.programmationId = programmationId;
    return this;
  }

  @javax.annotation.Nullable
  public ProgrammationIdProxy getProgrammationId() {
    return programmationId;
  }


  public void setProgrammationId(ProgrammationIdProxy programmationId) {
    this.programmationId = programmationId;
  }


  public RdvAnomalyProxy inIndispo(Boolean inIndispo) {
    
    this.inIndispo = inIndispo;
    return this;
  }

  /**
   * Returns the boxed value, so a caller writing if (a.isInIndispo()) gets a NullPointerException
   * on unboxing when the flag is null; Boolean.TRUE.equals(a.isInIndispo()) treats null as false.
   */
  @javax.annotation.Nullable
  public Boolean isInIndispo() {
    return inIndispo;
  }


  public void setInIndispo(Boolean inIndispo) {
    this.inIndispo = inIndispo;
  }


  public RdvAnomalyProxy inOverbooking(Boolean inOverbooking) {
    
    this.inOverbooking = inOverbooking;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isInOverbooking() {
    return inOverbooking;
  }


  public void setInOverbooking(Boolean inOverbooking) {
    this.inOverbooking = inOverbooking;
  }


  public RdvAnomalyProxy outOfProg(Boolean outOfProg) {
    
    this.outOfProg = outOfProg;
    return this;
  }

  @javax.annotation.Nullable
  public Boolean isOutOfProg() {
    return outOfProg;
  }


  public void setOutOfProg(Boolean outOfProg) {
    this.outOfProg = outOfProg;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RdvAnomalyProxy rdvAnomalyProxy = (RdvAnomalyProxy) o;
    return Objects.equals(this.programmationId, rdvAnomalyProxy.programmationId) &&
        Objects.equals(this.inIndispo, rdvAnomalyProxy.inIndispo) &&
        Objects.equals(this.inOverbooking, rdvAnomalyProxy.inOverbooking) &&
        Objects.equals(this.outOfProg, rdvAnomalyProxy.outOfProg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(programmationId, inIndispo, inOverbooking, outOfProg);
  }


  @Override
  public String toString() {
    return "class RdvAnomalyProxy {\n" +
            "    programmationId: " + toIndentedString(programmationId) + "\n" +
            "    inIndispo: " + toIndentedString(inIndispo) + "\n" +
            "    inOverbooking: " + toIndentedString(inOverbooking) + "\n" +
            "    outOfProg: " + toIndentedString(outOfProg) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // When programmationId prints as several lines, each newline gains four spaces, so "x {\n
    // a\n}" becomes "x {\n      a\n    }" and its inner lines sit under this object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}

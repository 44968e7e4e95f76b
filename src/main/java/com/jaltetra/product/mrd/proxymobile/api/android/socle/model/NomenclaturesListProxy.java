/*
 * Groups a list of NomenclatureProxy entries under a nomenclatureName, and
 * SocleApi.getNomenclaturesMutiples returns a list of these groups. Gson maps the two fields to
 * the JSON keys in the SERIALIZED_NAME constants. The name starts as null, and so does the list
 * until it is set or until addNomenclatureCodesItem creates it. Every fluent method returns this.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class NomenclaturesListProxy {

  public static final String SERIALIZED_NAME_NOMENCLATURE_NAME  = "nomenclatureName";

  public static final String SERIALIZED_NAME_NOMENCLATURE_CODES = "nomenclatureCodes";

  @SerializedName(SERIALIZED_NAME_NOMENCLATURE_NAME)
  private String nomenclatureName;

  /**
   * Starts as null rather than as an empty list, so an absent JSON key and an empty JSON array
   * stay distinguishable: the getter gives null for the first and an empty list for the second.
   */
  @SerializedName(SERIALIZED_NAME_NOMENCLATURE_CODES)
  private List<NomenclatureProxy> nomenclatureCodes = null;

  public NomenclaturesListProxy nomenclatureName(String nomenclatureName) {

    this.nomenclatureName = nomenclatureName;
    return this;
  }

  @Nullable
  public String getNomenclatureName() {
    return nomenclatureName;
  }

  public void setNomenclatureName(String nomenclatureName) {
    this.nomenclatureName = nomenclatureName;
  }


  public NomenclaturesListProxy nomenclatureCodes(List<NomenclatureProxy> nomenclatureCodes) {

    this.nomenclatureCodes = nomenclatureCodes;
    return this;
  }

  public NomenclaturesListProxy addNomenclatureCodesItem(NomenclatureProxy nomenclatureCodesItem) {
    // The null check runs on every call, but only the first call creates the ArrayList. Later
    // items go to the end of the same list, which keeps insertion order.
    if (this.nomenclatureCodes == null) {
      this.nomenclatureCodes = new ArrayList<>();
    }
    this.nomenclatureCodes.add(nomenclatureCodesItem);
    return this;
  }

  @Nullable
  public List<NomenclatureProxy> getNomenclatureCodes() {
    return nomenclatureCodes;
  }

  public void setNomenclatureCodes(List<NomenclatureProxy> nomenclatureCodes) {
    this.nomenclatureCodes = nomenclatureCodes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NomenclaturesListProxy nomenclaturesListProxy = (NomenclaturesListProxy) o;
    return Objects.equals(this.nomenclatureName, nomenclaturesListProxy.nomenclatureName)
        && Objects.equals(this.nomenclatureCodes, nomenclaturesListProxy.nomenclatureCodes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nomenclatureName, nomenclatureCodes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NomenclaturesListProxy {\n");
    sb.append("    nomenclatureName: ").append(toIndentedString(nomenclatureName)).append("\n");
    // A null list prints as the word null and an empty one as [], so the text form also tells
    // those two states apart.
    sb.append("    nomenclatureCodes: ").append(toIndentedString(nomenclatureCodes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

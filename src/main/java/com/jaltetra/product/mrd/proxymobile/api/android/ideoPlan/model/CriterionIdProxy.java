/*
 * Identifies a criterion by two optional strings, criterionCode and groupCriterionCode, which Gson
 * reads and writes under the keys in the SERIALIZED_NAME constants. Values are set either by void
 * setters or by fluent methods that return this for chaining. equals, hashCode and toString each
 * cover both fields, with groupCriterionCode listed first.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CriterionIdProxy {
  public static final String SERIALIZED_NAME_CRITERION_CODE = "criterionCode";
  @SerializedName(SERIALIZED_NAME_CRITERION_CODE)
  private String criterionCode;

  public static final String SERIALIZED_NAME_GROUP_CRITERION_CODE = "groupCriterionCode";
  @SerializedName(SERIALIZED_NAME_GROUP_CRITERION_CODE)
  private String groupCriterionCode;

  public CriterionIdProxy criterionCode(String criterionCode) {
    this.criterionCode = criterionCode;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true;
    }
    if (o == null || getClass() != o.getClass()) { return false;
    }
    CriterionIdProxy _criterionId = (CriterionIdProxy) o;
    // Both codes must match for equality, so the same criterionCode under two different groups
    // gives two distinct identifiers. A null code matches only another null.
    return Objects.equals(this.groupCriterionCode, _criterionId.groupCriterionCode) &&
        Objects.equals(this.criterionCode, _criterionId.criterionCode);
  }

  /**
   * Get criterionCode
   * @return criterionCode
   */
  @javax.annotation.Nullable
  public String getCriterionCode() {
    return criterionCode;
  }

  /**
   * Get groupCriterionCode
   * @return groupCriterionCode
   */
  @javax.annotation.Nullable
  public String getGroupCriterionCode() {
    return groupCriterionCode;
  }

  public CriterionIdProxy groupCriterionCode(String groupCriterionCode) {
    this.groupCriterionCode = groupCriterionCode;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two fields that equals compares, so equal instances share a hash code.
    // Changing either code after the object is placed in a hash-based collection changes this
    // value.
    return Objects.hash(groupCriterionCode, criterionCode);
  }

  public void setCriterionCode(String criterionCode) {
    this.criterionCode = criterionCode;
  }

  public void setGroupCriterionCode(String groupCriterionCode) {
    this.groupCriterionCode = groupCriterionCode;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class CriterionIdProxy {\n    groupCriterionCode: ").append(toIndentedString(this.groupCriterionCode)).append("\n    criterionCode: "), toIndentedString(this.criterionCode), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

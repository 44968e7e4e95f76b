/*
 * Models a value string paired with a Boolean set flag, each bound by Gson to the JSON key in its
 * constant, with fluent and void setters and with equals, hashCode and toString over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

public class AttributeInfosProxy {
  /**
   * Boxed, so null, true and false are distinct; the getter isSet returns it without unboxing.
   */
  public static final java.lang.String SERIALIZED_NAME_SET = "set";
  @SerializedName(SERIALIZED_NAME_SET)
private java.lang.Boolean set;

  public static final java.lang.String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
private java.lang.String value;


	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AttributeInfosProxy attributeInfos = (AttributeInfosProxy) o;
		// Two instances with both fields null are equal, since Objects.equals treats two nulls as
		// equal.
		return java.util.Objects.equals(this.value, attributeInfos.value)
				&& java.util.Objects.equals(this.set, attributeInfos.set);
	}


	@javax.annotation.Nullable
	public java.lang.String getValue() {
		return value;
	}


	@java.lang.Override
	public int hashCode() {
		return java.util.Objects.hash(value, set);
	}


	@javax.annotation.Nullable
	public java.lang.Boolean isSet() {
		return set;
	}


	/**
	 * Fluent form of setSet, returning this; value(...) is the matching method for the string.
	 */
	public AttributeInfosProxy set(java.lang.Boolean set) {
		this.set = set;
		return this;
	}



	public void setSet(java.lang.Boolean set) {
		this.set = set;
	}


	public void setValue(java.lang.String value) {
		this.value = value;
	}


	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append("class AttributeInfosProxy {\n");
		sb.append("    value: ").append(toIndentedString(value)).append("\n");
		sb.append("    set: ").append(toIndentedString(set)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	public AttributeInfosProxy value(java.lang.String value) {
		this.value = value;
		return this;
	}

	/**
	 * Only nested multi-line text is changed; a String or Boolean without newlines prints as is.
	 */
	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

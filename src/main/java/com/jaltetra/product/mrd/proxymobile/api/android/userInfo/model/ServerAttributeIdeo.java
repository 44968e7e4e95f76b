/*
 * Pairs a name with a list of string values in a Gson-mapped bean. The list can be replaced whole
 * with values or setValues, or grown one item at a time with addValuesItem; equals, hashCode and
 * toString read both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServerAttributeIdeo
{
	public static final String SERIALIZED_NAME_NAME = "name";
	@SerializedName(SERIALIZED_NAME_NAME)
	private String name;

	public static final String SERIALIZED_NAME_VALUES = "values";
	@SerializedName(SERIALIZED_NAME_VALUES)
	private List<String> values;

	/**
	 * Creates the list on first use, so adding to a fresh object gives a one-element list instead
	 * of a NullPointerException; a caller-supplied unmodifiable list makes add throw
	 * UnsupportedOperationException.
	 */
	public ServerAttributeIdeo addValuesItem(String valuesItem)
	{
		if (this.values == null)
		{
			this.values = new ArrayList<>();
		}
		this.values.add(valuesItem);
		return this;
	}

	/**
	 * Get name
	 *
	 * @return name
	 */
	@javax.annotation.Nullable
	public String getName()
	{
		return name;
	}

	/**
	 * Get values
	 *
	 * @return values
	 */
	@javax.annotation.Nullable
	public List<String> getValues()
	{
		return values;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Stores the caller's list reference without copying, so later changes the caller makes to
	 * that list show up here and in equals.
	 */
	public void setValues(List<String> values)
	{
		this.values = values;
	}

	public ServerAttributeIdeo name(String name)
	{
		this.name = name;
		return this;
	}

	public ServerAttributeIdeo values(List<String> values)
	{
		this.values = values;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		ServerAttributeIdeo serverAttributeIdeo = (ServerAttributeIdeo) o;
		// List equality follows order, so values [a, b] and [b, a] differ, and a null list differs
		// from an empty one.
		return Objects.equals(this.name, serverAttributeIdeo.name) &&
				Objects.equals(this.values, serverAttributeIdeo.values);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, values);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class ServerAttributeIdeo {\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    values: ").append(toIndentedString(values)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
		{
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}

/*
 * Carries the single nullable success flag of a notification-preference reply, mapped by Gson to
 * the key success, with chained and plain setters and value-based equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Set Notification Configuration Response
 */
public class SetNotificationPreferenceResponse
{
	public static final String SERIALIZED_NAME_SUCCESS = "success";
	@SerializedName(SERIALIZED_NAME_SUCCESS)
	private Boolean success;

	/**
	 * Get isSuccess
	 *
	 * @return success
	 */
	@javax.annotation.Nullable
	public Boolean isSuccess()
	{
		// Returns the Boolean wrapper, so a reply without the flag gives null, and if
		// (isSuccess()) would then throw NullPointerException on unboxing.
		return success;
	}

	public void setSuccess(Boolean success)
	{
		this.success = success;
	}

	public SetNotificationPreferenceResponse success(Boolean success)
	{
		this.success = success;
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
		SetNotificationPreferenceResponse setNotificationPreferenceResponse = (SetNotificationPreferenceResponse) o;
		// Two replies match when both flags are null or both hold the same value.
		return Objects.equals(this.success, setNotificationPreferenceResponse.success);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(success);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class SetNotificationPreferenceResponse {\n");
		sb.append("    success: ").append(toIndentedString(success)).append("\n");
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

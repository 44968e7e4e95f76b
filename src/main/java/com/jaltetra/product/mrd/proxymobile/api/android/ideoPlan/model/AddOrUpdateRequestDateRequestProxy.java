/*
 * Models the JSON body of addOrUpdateRequestDate: a nested DemandeRdvProxy and a Boolean
 * updateOnlyPref flag, each mapped by Gson to the key in its constant. Both can be chained or set
 * through void setters, and equals, hashCode and toString cover exactly these two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

public class AddOrUpdateRequestDateRequestProxy {
  public static final java.lang.String SERIALIZED_NAME_DEMANDE_RDV = "demandeRdv";
  @SerializedName(SERIALIZED_NAME_DEMANDE_RDV)
private DemandeRdvProxy demandeRdv;

  /**
   * Boxed, so it has three states: true, false, or null when unset or absent from the JSON.
   */
  public static final java.lang.String SERIALIZED_NAME_UPDATE_ONLY_PREF = "updateOnlyPref";
  @SerializedName(SERIALIZED_NAME_UPDATE_ONLY_PREF)
private java.lang.Boolean updateOnlyPref;


	public AddOrUpdateRequestDateRequestProxy demandeRdv(DemandeRdvProxy demandeRdv) {
		this.demandeRdv = demandeRdv;
		return this;
	}


	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AddOrUpdateRequestDateRequestProxy addOrUpdateRequestDateRequest = (AddOrUpdateRequestDateRequestProxy) o;
		// Delegates to DemandeRdvProxy.equals for the nested object, so that class's own
		// definition of equality decides.
		return java.util.Objects.equals(this.demandeRdv, addOrUpdateRequestDateRequest.demandeRdv)
				&& java.util.Objects.equals(this.updateOnlyPref,
						addOrUpdateRequestDateRequest.updateOnlyPref);
	}


	@javax.annotation.Nullable
	public DemandeRdvProxy getDemandeRdv() {
		return demandeRdv;
	}


	@java.lang.Override
	public int hashCode() {
		return java.util.Objects.hash(demandeRdv, updateOnlyPref);
	}


	/**
	 * Named isX but returns the boxed value; assigning a null result to a boolean throws
	 * NullPointerException.
	 */
	@javax.annotation.Nullable
	public java.lang.Boolean isUpdateOnlyPref() {
		return updateOnlyPref;
	}


	public void setDemandeRdv(DemandeRdvProxy demandeRdv) {
		this.demandeRdv = demandeRdv;
	}


	public void setUpdateOnlyPref(java.lang.Boolean updateOnlyPref) {
		this.updateOnlyPref = updateOnlyPref;
	}


	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append("class AddOrUpdateRequestDateRequestProxy {\n");
		sb.append("    demandeRdv: ").append(toIndentedString(demandeRdv)).append("\n");
		sb.append("    updateOnlyPref: ").append(toIndentedString(updateOnlyPref)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	public AddOrUpdateRequestDateRequestProxy updateOnlyPref(java.lang.Boolean updateOnlyPref) {
		this.updateOnlyPref = updateOnlyPref;
		return this;
	}

	/**
	 * Nested demandeRdv output is indented by four spaces after each newline so it sits under its
	 * key.
	 */
	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

/*
 * Models the JSON answer of addDate: identifiers as boxed Longs or a String, plus a list of
 * occupation entries, each bound to its JSON key through @SerializedName. Any field may be null
 * when its key is absent from the JSON. Values can be set fluently or through setters, or, for the
 * list, one item at a time. equals, hashCode and toString all use the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

public class AddDateResponseProxy {
  /**
   * The list is null until set or first added to; a null list and an empty list are not equal
   * under equals.
   */
  public static final java.lang.String SERIALIZED_NAME_OCCUPATIONS = "occupations";
  @SerializedName(SERIALIZED_NAME_OCCUPATIONS)
private java.util.List<RdvOccupationProxy> occupations;

  /**
   * Boxed so that a missing value stays null; unboxing it into a long throws NullPointerException.
   */
  public static final java.lang.String SERIALIZED_NAME_PROTOCOLE_ID = "protocoleId";
  @SerializedName(SERIALIZED_NAME_PROTOCOLE_ID)
private java.lang.Long protocoleId;

  public static final java.lang.String SERIALIZED_NAME_RDV_ID = "rdvId";
  @SerializedName(SERIALIZED_NAME_RDV_ID)
private java.lang.Long rdvId;

  public static final java.lang.String SERIALIZED_NAME_RDV_UID = "rdvUid";
  @SerializedName(SERIALIZED_NAME_RDV_UID)
private java.lang.String rdvUid;

  public static final java.lang.String SERIALIZED_NAME_RECURRENCE_ID = "recurrenceId";
  @SerializedName(SERIALIZED_NAME_RECURRENCE_ID)
private java.lang.Long recurrenceId;


	/**
	 * Creates an ArrayList on first use, so on a fresh object two calls give a two-element list;
	 * if a list was supplied through occupations or setOccupations, items are added to that same
	 * list object.
	 */
	public AddDateResponseProxy addOccupationsItem(RdvOccupationProxy occupationsItem) {
		if (occupations == null) {
			occupations = new java.util.ArrayList<RdvOccupationProxy>();
		}
		occupations.add(occupationsItem);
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
		AddDateResponseProxy addDateResponse = (AddDateResponseProxy) o;
		// Objects.equals compares the lists element by element, so order matters: [a, b] differs
		// from [b, a].
		return java.util.Objects.equals(this.rdvId, addDateResponse.rdvId)
				&& java.util.Objects.equals(this.rdvUid, addDateResponse.rdvUid)
				&& java.util.Objects.equals(this.recurrenceId, addDateResponse.recurrenceId)
				&& java.util.Objects.equals(this.protocoleId, addDateResponse.protocoleId)
				&& java.util.Objects.equals(this.occupations, addDateResponse.occupations);
	}


	@javax.annotation.Nullable
	public java.util.List<RdvOccupationProxy> getOccupations() {
		return occupations;
	}


	@javax.annotation.Nullable
	public java.lang.Long getProtocoleId() {
		return protocoleId;
	}


	@javax.annotation.Nullable
	public java.lang.Long getRdvId() {
		return rdvId;
	}


	@javax.annotation.Nullable
	public java.lang.String getRdvUid() {
		return rdvUid;
	}


	@javax.annotation.Nullable
	public java.lang.Long getRecurrenceId() {
		return recurrenceId;
	}


	@java.lang.Override
	public int hashCode() {
		return java.util.Objects.hash(rdvId, rdvUid, recurrenceId, protocoleId, occupations);
	}


	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes show through
	 * here.
	 */
	public AddDateResponseProxy occupations(java.util.List<RdvOccupationProxy> occupations) {
		this.occupations = occupations;
		return this;
	}


	public AddDateResponseProxy protocoleId(java.lang.Long protocoleId) {
		this.protocoleId = protocoleId;
		return this;
	}


	public AddDateResponseProxy rdvId(java.lang.Long rdvId) {
		this.rdvId = rdvId;
		return this;
	}


	public AddDateResponseProxy rdvUid(java.lang.String rdvUid) {
		this.rdvUid = rdvUid;
		return this;
	}


	public AddDateResponseProxy recurrenceId(java.lang.Long recurrenceId) {
		this.recurrenceId = recurrenceId;
		return this;
	}


	public void setOccupations(java.util.List<RdvOccupationProxy> occupations) {
		this.occupations = occupations;
	}


	public void setProtocoleId(java.lang.Long protocoleId) {
		this.protocoleId = protocoleId;
	}


	public void setRdvId(java.lang.Long rdvId) {
		this.rdvId = rdvId;
	}


	public void setRdvUid(java.lang.String rdvUid) {
		this.rdvUid = rdvUid;
	}


	public void setRecurrenceId(java.lang.Long recurrenceId) {
		this.recurrenceId = recurrenceId;
	}


	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append("class AddDateResponseProxy {\n");
		sb.append("    rdvId: ").append(toIndentedString(rdvId)).append("\n");
		sb.append("    rdvUid: ").append(toIndentedString(rdvUid)).append("\n");
		sb.append("    recurrenceId: ").append(toIndentedString(recurrenceId)).append("\n");
		sb.append("    protocoleId: ").append(toIndentedString(protocoleId)).append("\n");
		// The list prints through its own toString, e.g. [x, y]; any newlines inside the elements'
		// text are then indented as a whole.
		sb.append("    occupations: ").append(toIndentedString(occupations)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

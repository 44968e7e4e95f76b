/*
 * Represents a request body that identifies one attachment by attachmentId within an idDemand,
 * plus a requestorIdNat and an actor RessourceId, as a Gson-mapped mutable bean. Fields are set
 * through chained fluent methods or void setters, in any order, and stay null otherwise; equals,
 * hashCode and toString all use the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DemandeDeleteAtachmentRequestProxy {
	public static final String SERIALIZED_NAME_ACTOR = "actor";
	public static final String SERIALIZED_NAME_ATTACHMENT_ID = "attachmentId";
	public static final String SERIALIZED_NAME_ID_DEMAND = "idDemand";
	public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";
	@SerializedName(SERIALIZED_NAME_ACTOR)
	private RessourceId actor;
	@SerializedName(SERIALIZED_NAME_ATTACHMENT_ID)
	private String attachmentId;
	@SerializedName(SERIALIZED_NAME_ID_DEMAND)
	private String idDemand;
	@SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
	private String requestorIdNat;

	public DemandeDeleteAtachmentRequestProxy() {
	}

	/**
	 * Keeps the given reference without copying and returns this, e.g.
	 * .actor(a).attachmentId("9").idDemand("3").
	 */
	public DemandeDeleteAtachmentRequestProxy actor(RessourceId actor) {
		this.actor = actor;
		return this;
	}

	public DemandeDeleteAtachmentRequestProxy attachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The getClass check, rather than instanceof, rules out equality with subclass instances
		// and keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DemandeDeleteAtachmentRequestProxy demandeDeleteAtachmentRequestProxy = (DemandeDeleteAtachmentRequestProxy)o;
		// Objects.equals matches null with null, so unset fields never prevent two instances from
		// being equal.
		return Objects.equals(idDemand, demandeDeleteAtachmentRequestProxy.idDemand) &&
				Objects.equals(attachmentId, demandeDeleteAtachmentRequestProxy.attachmentId) &&
				Objects.equals(requestorIdNat, demandeDeleteAtachmentRequestProxy.requestorIdNat) &&
				Objects.equals(actor, demandeDeleteAtachmentRequestProxy.actor);
	}

	@Nonnull
	public RessourceId getActor() {
		return actor;
	}

	@Nonnull
	public String getAttachmentId() {
		return attachmentId;
	}

	@Nonnull
	public String getIdDemand() {
		return idDemand;
	}

	@Nonnull
	public String getRequestorIdNat() {
		return requestorIdNat;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal instances hash the same; mutating a field
		// while the object is a map key strands the entry.
		return Objects.hash(idDemand, attachmentId, requestorIdNat, actor);
	}

	public DemandeDeleteAtachmentRequestProxy idDemand(String idDemand) {
		this.idDemand = idDemand;
		return this;
	}

	public DemandeDeleteAtachmentRequestProxy requestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
		return this;
	}

	public void setActor(RessourceId actor) {
		this.actor = actor;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setIdDemand(String idDemand) {
		this.idDemand = idDemand;
	}

	public void setRequestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
	}

	@Override
	public String toString() {
		// The actor text and the closing brace go to ModelStringHelper.build separately, after the
		// other labelled values have been appended to the builder.
		return ModelStringHelper.build(new StringBuilder("class DemandeDeleteAtachmentRequestProxy {\n    idDemand: ")
				.append(toIndentedString(idDemand)).append("\n    attachmentId: ")
				.append(toIndentedString(attachmentId)).append("\n    requestorIdNat: ")
				.append(toIndentedString(requestorIdNat)).append("\n    actor: "), toIndentedString(actor), "\n}");
	}

	/**
	 * Indents continuation lines by four spaces, e.g. "p\nq" becomes "p\n    q". A null value
	 * yields the text null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

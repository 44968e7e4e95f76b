/*
 * Carries a request body naming an idDemand, a questionResponseId, a responseText, a
 * requestorIdNat and two RessourceId values, as a mutable bean that Gson reads and writes through
 * the @SerializedName keys. Each field has a fluent method that returns this and a void setter,
 * and either may be used in any order; unset fields remain null. equals and hashCode are built
 * over the same six fields, and toString prints them one per label, indenting nested output so it
 * can be embedded in another model's dump.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DemandeAddResponseRequestProxy {
	/**
	 * These constants feed the annotations below and can be used by other code to refer to the
	 * same keys. Editing a value changes the key Gson writes and the key it expects when reading.
	 */
	public static final String SERIALIZED_NAME_ACTOR = "actor";
	public static final String SERIALIZED_NAME_ID_DEMAND = "idDemand";
	public static final String SERIALIZED_NAME_QUESTION_RESPONSE_ID = "questionResponseId";
	public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";
	public static final String SERIALIZED_NAME_RESPONSE_TEXT = "responseText";
	public static final String SERIALIZED_NAME_RESSOURCE_ID = "ressourceId";
	@SerializedName(SERIALIZED_NAME_ACTOR)
	private RessourceId actor;
	@SerializedName(SERIALIZED_NAME_ID_DEMAND)
	private String idDemand;
	@SerializedName(SERIALIZED_NAME_QUESTION_RESPONSE_ID)
	private String questionResponseId;
	@SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
	private String requestorIdNat;
	@SerializedName(SERIALIZED_NAME_RESPONSE_TEXT)
	private String responseText;
	@SerializedName(SERIALIZED_NAME_RESSOURCE_ID)
	private RessourceId ressourceId;

	/**
	 * Leaves all six fields null; callers populate them afterwards through the fluent methods or
	 * setters.
	 */
	public DemandeAddResponseRequestProxy() {
	}

	/**
	 * Keeps the caller's RessourceId reference rather than a copy, so later changes to that object
	 * show through this request. Returning this lets the calls chain, e.g.
	 * .actor(a).idDemand("7").responseText("ok").
	 */
	public DemandeAddResponseRequestProxy actor(RessourceId actor) {
		this.actor = actor;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass equality is used instead of instanceof, so only instances of exactly this class
		// can be equal, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DemandeAddResponseRequestProxy demandeAddResponseRequestProxy = (DemandeAddResponseRequestProxy)o;
		// The comparison returns false at the first field that differs, and Objects.equals matches
		// null with null, so two empty instances are equal.
		return Objects.equals(idDemand, demandeAddResponseRequestProxy.idDemand) &&
				Objects.equals(questionResponseId, demandeAddResponseRequestProxy.questionResponseId) &&
				Objects.equals(responseText, demandeAddResponseRequestProxy.responseText) &&
				Objects.equals(ressourceId, demandeAddResponseRequestProxy.ressourceId) &&
				Objects.equals(requestorIdNat, demandeAddResponseRequestProxy.requestorIdNat) &&
				Objects.equals(actor, demandeAddResponseRequestProxy.actor);
	}

	@Nonnull
	public RessourceId getActor() {
		return actor;
	}

	@Nonnull
	public String getIdDemand() {
		return idDemand;
	}

	@Nonnull
	public String getQuestionResponseId() {
		return questionResponseId;
	}

	@Nonnull
	public String getRequestorIdNat() {
		return requestorIdNat;
	}

	@Nonnull
	public String getResponseText() {
		return responseText;
	}

	@Nonnull
	public RessourceId getRessourceId() {
		return ressourceId;
	}

	@Override
	public int hashCode() {
		// Must list the same fields as equals, so that equal objects get equal hashes. The order
		// here only affects the resulting number, not that consistency.
		return Objects.hash(idDemand, questionResponseId, responseText, ressourceId, requestorIdNat, actor);
	}

	public DemandeAddResponseRequestProxy idDemand(String idDemand) {
		this.idDemand = idDemand;
		return this;
	}

	public DemandeAddResponseRequestProxy questionResponseId(String questionResponseId) {
		this.questionResponseId = questionResponseId;
		return this;
	}

	public DemandeAddResponseRequestProxy requestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
		return this;
	}

	public DemandeAddResponseRequestProxy responseText(String responseText) {
		this.responseText = responseText;
		return this;
	}

	public DemandeAddResponseRequestProxy ressourceId(RessourceId ressourceId) {
		this.ressourceId = ressourceId;
		return this;
	}

	public void setActor(RessourceId actor) {
		this.actor = actor;
	}

	public void setIdDemand(String idDemand) {
		this.idDemand = idDemand;
	}

	public void setQuestionResponseId(String questionResponseId) {
		this.questionResponseId = questionResponseId;
	}

	public void setRequestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
	}

	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	public void setRessourceId(RessourceId ressourceId) {
		this.ressourceId = ressourceId;
	}

	@Override
	public String toString() {
		// Builds the labelled lines in field order, then passes the partial builder, the indented
		// actor text and the closing brace to ModelStringHelper.build to produce the final string.
		return ModelStringHelper.build(new StringBuilder("class DemandeAddResponseRequestProxy {\n    idDemand: ")
				.append(toIndentedString(idDemand)).append("\n    questionResponseId: ")
				.append(toIndentedString(questionResponseId)).append("\n    responseText: ")
				.append(toIndentedString(responseText)).append("\n    ressourceId: ")
				.append(toIndentedString(ressourceId)).append("\n    requestorIdNat: ")
				.append(toIndentedString(requestorIdNat)).append("\n    actor: "), toIndentedString(actor), "\n}");
	}

	/**
	 * Shifts continuation lines right by four spaces so a multi-line nested value lines up under
	 * its label, e.g. "x\ny" becomes "x\n    y". A null value yields the text null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

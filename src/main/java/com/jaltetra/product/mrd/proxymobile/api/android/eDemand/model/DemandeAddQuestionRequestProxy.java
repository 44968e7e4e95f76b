/*
 * Holds a request body with an idDemand, a questionText, a requestorIdNat and two RessourceId
 * values, as a mutable bean whose fields Gson maps to the JSON keys named by the SERIALIZED_NAME
 * constants. Callers fill it either with chained fluent methods or with void setters; both assign
 * the same fields, no call order is required, and each field stays null until set. equals,
 * hashCode and toString all cover the same five fields, so the three stay consistent with one
 * another.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DemandeAddQuestionRequestProxy {
	/**
	 * Public so that other code can name the same JSON keys the annotations use; changing a value
	 * renames that key in the serialized JSON.
	 */
	public static final String SERIALIZED_NAME_ACTOR = "actor";
	public static final String SERIALIZED_NAME_ID_DEMAND = "idDemand";
	public static final String SERIALIZED_NAME_QUESTION_TEXT = "questionText";
	public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";
	public static final String SERIALIZED_NAME_RESSOURCE_ID = "ressourceId";
        
	@SerializedName(SERIALIZED_NAME_ACTOR)
	private RessourceId actor;
        
	@SerializedName(SERIALIZED_NAME_ID_DEMAND)
	private String idDemand;

	@SerializedName(SERIALIZED_NAME_QUESTION_TEXT)
	private String questionText;

	@SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
	private String requestorIdNat;

	@SerializedName(SERIALIZED_NAME_RESSOURCE_ID)
	private RessourceId ressourceId;

	/**
	 * Creates an empty instance in which every field is null.
	 */
	public DemandeAddQuestionRequestProxy() {
	}

	/**
	 * Stores the reference as given, without a copy, and returns this so calls chain, e.g. new
	 * DemandeAddQuestionRequestProxy().actor(a).idDemand("42").
	 */
	public DemandeAddQuestionRequestProxy actor(RessourceId actor) {
		this.actor = actor;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Checks identity first, then compares with getClass rather than instanceof, so a subclass
		// instance never equals an instance of this class and equals stays symmetric.
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DemandeAddQuestionRequestProxy demandeAddQuestionRequestProxy = (DemandeAddQuestionRequestProxy)o;
		// Objects.equals counts two nulls as equal, so two freshly built instances compare equal.
		return Objects.equals(idDemand, demandeAddQuestionRequestProxy.idDemand) &&
				Objects.equals(questionText, demandeAddQuestionRequestProxy.questionText) &&
				Objects.equals(ressourceId, demandeAddQuestionRequestProxy.ressourceId) &&
				Objects.equals(requestorIdNat, demandeAddQuestionRequestProxy.requestorIdNat) &&
				Objects.equals(actor, demandeAddQuestionRequestProxy.actor);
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
	public String getQuestionText() {
		return questionText;
	}

	@Nonnull
	public String getRequestorIdNat() {
		return requestorIdNat;
	}

	@Nonnull
	public RessourceId getRessourceId() {
		return ressourceId;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal instances always share a hash.
		// Changing a field after the object is used as a HashMap key or HashSet element changes
		// its hash and leaves the entry unreachable.
		return Objects.hash(idDemand, questionText, ressourceId, requestorIdNat, actor);
	}

	public DemandeAddQuestionRequestProxy idDemand(String idDemand) {
		this.idDemand = idDemand;
		return this;
	}

	public DemandeAddQuestionRequestProxy questionText(String questionText) {
		this.questionText = questionText;
		return this;
	}

	public DemandeAddQuestionRequestProxy requestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
		return this;
	}

	public DemandeAddQuestionRequestProxy ressourceId(RessourceId ressourceId) {
		this.ressourceId = ressourceId;
		return this;
	}

	public void setActor(RessourceId actor) {
		this.actor = actor;
	}

	public void setIdDemand(String idDemand) {
		this.idDemand = idDemand;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public void setRequestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
	}

	public void setRessourceId(RessourceId ressourceId) {
		this.ressourceId = ressourceId;
	}

	@Override
	public String toString() {
		// Each value passes through toIndentedString so a nested multi-line value stays under its
		// label. The actor text and the closing "\n}" are handed to ModelStringHelper.build
		// separately instead of being appended here.
		return ModelStringHelper.build(new StringBuilder("class DemandeAddQuestionRequestProxy {\n    idDemand: ")
				.append(toIndentedString(idDemand)).append("\n    questionText: ")
				.append(toIndentedString(questionText)).append("\n    ressourceId: ")
				.append(toIndentedString(ressourceId)).append("\n    requestorIdNat: ")
				.append(toIndentedString(requestorIdNat)).append("\n    actor: "), toIndentedString(actor), "\n}");
	}

	/**
	 * Indents every line after the first by four spaces, so a value printing as "a\nb" becomes
	 * "a\n    b". A null value prints as the word null instead of throwing.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

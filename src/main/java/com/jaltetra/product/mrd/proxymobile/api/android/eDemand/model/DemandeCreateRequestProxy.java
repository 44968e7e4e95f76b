/*
 * Gathers the fields of a creation request as a mutable bean that Gson maps to JSON through the
 * @SerializedName keys: four RessourceId parties plus actor, the identifying strings, a
 * DemandeRef, two parallel string lists and a list of AttachmentProxy. Scalar fields are filled by
 * fluent methods or setters, while the three lists can either be replaced whole or grown one
 * element at a time by the add...Item methods, which create the list on first use. equals and
 * hashCode cover all fourteen fields, and toString prints each under its own label with nested
 * output indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DemandeCreateRequestProxy {
	/**
	 * Public so that other code can reuse the exact JSON keys; changing one renames the field in
	 * the serialized form.
	 */
	public static final String SERIALIZED_NAME_ACTOR = "actor";
	public static final String SERIALIZED_NAME_APP_CODE = "appCode";
	public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";
	public static final String SERIALIZED_NAME_CODE_MOTIF = "codeMotif";
	public static final String SERIALIZED_NAME_DEMANDEUR = "demandeur";
	public static final String SERIALIZED_NAME_DEMANDE_REF = "demandeRef";
	public static final String SERIALIZED_NAME_DESCRIPTION = "description";
	public static final String SERIALIZED_NAME_ETAT = "etat";
	public static final String SERIALIZED_NAME_EXECUTANT = "executant";
	public static final String SERIALIZED_NAME_LIBELLE_MOTIF = "libelleMotif";
	public static final String SERIALIZED_NAME_POUR_QUI = "pourQui";
	public static final String SERIALIZED_NAME_REQUESTOR_ID_NAT = "requestorIdNat";
	public static final String SERIALIZED_NAME_TYPE = "type";
	public static final String SERIALIZED_NAME_WORKFLOW = "workflow";
	@SerializedName(SERIALIZED_NAME_ACTOR)
	private RessourceId actor;
	@SerializedName(SERIALIZED_NAME_APP_CODE)
	private String appCode;
	@SerializedName(SERIALIZED_NAME_ATTACHMENTS)
	private List<AttachmentProxy> attachments;
	@SerializedName(SERIALIZED_NAME_CODE_MOTIF)
	private List<String> codeMotif;
	@SerializedName(SERIALIZED_NAME_DEMANDE_REF)
	private DemandeRef demandeRef;
	@SerializedName(SERIALIZED_NAME_DEMANDEUR)
	private RessourceId demandeur;
	@SerializedName(SERIALIZED_NAME_DESCRIPTION)
	private String description;
	@SerializedName(SERIALIZED_NAME_ETAT)
	private String etat;
	@SerializedName(SERIALIZED_NAME_EXECUTANT)
	private RessourceId executant;
	@SerializedName(SERIALIZED_NAME_LIBELLE_MOTIF)
	private List<String> libelleMotif;
	@SerializedName(SERIALIZED_NAME_POUR_QUI)
	private RessourceId pourQui;
	@SerializedName(SERIALIZED_NAME_REQUESTOR_ID_NAT)
	private String requestorIdNat;
	@SerializedName(SERIALIZED_NAME_TYPE)
	private String type;
	@SerializedName(SERIALIZED_NAME_WORKFLOW)
	private RessourceId workflow;

	/**
	 * Every field, lists included, starts null, so a list getter returns null rather than an empty
	 * list until something is set or added.
	 */
	public DemandeCreateRequestProxy() {
	}

	public DemandeCreateRequestProxy actor(RessourceId actor) {
		this.actor = actor;
		return this;
	}

	/**
	 * Creates an ArrayList on the first call, then appends. If a list was previously passed to
	 * attachments or setAttachments, the item goes into that same caller-owned list, and if that
	 * list is unmodifiable, such as one from List.of, add throws UnsupportedOperationException.
	 */
	public DemandeCreateRequestProxy addAttachmentsItem(AttachmentProxy attachmentsItem) {
		if (this.attachments == null) {
			this.attachments = new ArrayList<>();
		}
		this.attachments.add(attachmentsItem);
		return this;
	}

	/**
	 * Follows the same lazy pattern as addAttachmentsItem. Null items and duplicates are appended
	 * as they come, e.g. adding "A" twice gives ["A", "A"].
	 */
	public DemandeCreateRequestProxy addCodeMotifItem(String codeMotifItem) {
		if (this.codeMotif == null) {
			this.codeMotif = new ArrayList<>();
		}
		this.codeMotif.add(codeMotifItem);
		return this;
	}

	/**
	 * Appends to libelleMotif independently of codeMotif; nothing here keeps the two lists the
	 * same length or aligned.
	 */
	public DemandeCreateRequestProxy addLibelleMotifItem(String libelleMotifItem) {
		if (this.libelleMotif == null) {
			this.libelleMotif = new ArrayList<>();
		}
		this.libelleMotif.add(libelleMotifItem);
		return this;
	}

	public DemandeCreateRequestProxy appCode(String appCode) {
		this.appCode = appCode;
		return this;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes to it appear in
	 * this request and in its equals and hashCode.
	 */
	public DemandeCreateRequestProxy attachments(List<AttachmentProxy> attachments) {
		this.attachments = attachments;
		return this;
	}

	public DemandeCreateRequestProxy codeMotif(List<String> codeMotif) {
		this.codeMotif = codeMotif;
		return this;
	}

	public DemandeCreateRequestProxy demandeRef(DemandeRef demandeRef) {
		this.demandeRef = demandeRef;
		return this;
	}

	public DemandeCreateRequestProxy demandeur(RessourceId demandeur) {
		this.demandeur = demandeur;
		return this;
	}

	public DemandeCreateRequestProxy description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DemandeCreateRequestProxy demandeCreateRequestProxy = (DemandeCreateRequestProxy)o;
		// List fields are compared with List.equals, which respects order, so ["A","B"] and
		// ["B","A"] differ. A null list and an empty list are also not equal here.
		return Objects.equals(demandeur, demandeCreateRequestProxy.demandeur) &&
				Objects.equals(pourQui, demandeCreateRequestProxy.pourQui) &&
				Objects.equals(executant, demandeCreateRequestProxy.executant) &&
				Objects.equals(workflow, demandeCreateRequestProxy.workflow) &&
				Objects.equals(appCode, demandeCreateRequestProxy.appCode) &&
				Objects.equals(etat, demandeCreateRequestProxy.etat) &&
				Objects.equals(type, demandeCreateRequestProxy.type) &&
				Objects.equals(demandeRef, demandeCreateRequestProxy.demandeRef) &&
				Objects.equals(codeMotif, demandeCreateRequestProxy.codeMotif) &&
				Objects.equals(libelleMotif, demandeCreateRequestProxy.libelleMotif) &&
				Objects.equals(description, demandeCreateRequestProxy.description) &&
				Objects.equals(attachments, demandeCreateRequestProxy.attachments) &&
				Objects.equals(requestorIdNat, demandeCreateRequestProxy.requestorIdNat) &&
				Objects.equals(actor, demandeCreateRequestProxy.actor);
	}

	public DemandeCreateRequestProxy etat(String etat) {
		this.etat = etat;
		return this;
	}

	public DemandeCreateRequestProxy executant(RessourceId executant) {
		this.executant = executant;
		return this;
	}

	/**
	 * Like every getter here, it returns the field exactly as last set, whatever its annotation
	 * says.
	 */
	@Nonnull
	public RessourceId getActor() {
		return actor;
	}

	@Nullable
	public String getAppCode() {
		return appCode;
	}

	/**
	 * Returns the stored list itself, so adding to the returned list changes this object.
	 */
	@Nullable
	public List<AttachmentProxy> getAttachments() {
		return attachments;
	}

	@Nullable
	public List<String> getCodeMotif() {
		return codeMotif;
	}

	@Nullable
	public DemandeRef getDemandeRef() {
		return demandeRef;
	}

	@Nonnull
	public RessourceId getDemandeur() {
		return demandeur;
	}

	@Nonnull
	public String getDescription() {
		return description;
	}

	@Nullable
	public String getEtat() {
		return etat;
	}

	@Nullable
	public RessourceId getExecutant() {
		return executant;
	}

	@Nullable
	public List<String> getLibelleMotif() {
		return libelleMotif;
	}

	@Nonnull
	public RessourceId getPourQui() {
		return pourQui;
	}

	@Nonnull
	public String getRequestorIdNat() {
		return requestorIdNat;
	}

	@Nullable
	public String getType() {
		return type;
	}

	@Nullable
	public RessourceId getWorkflow() {
		return workflow;
	}

	@Override
	public int hashCode() {
		// Hashes the same fourteen fields that equals compares; list fields hash by their
		// contents, so mutating a stored list changes this object's hash.
		return Objects.hash(demandeur, pourQui, executant, workflow, appCode, etat, type, demandeRef, codeMotif, libelleMotif, description, attachments, requestorIdNat, actor);
	}

	public DemandeCreateRequestProxy libelleMotif(List<String> libelleMotif) {
		this.libelleMotif = libelleMotif;
		return this;
	}

	public DemandeCreateRequestProxy pourQui(RessourceId pourQui) {
		this.pourQui = pourQui;
		return this;
	}

	public DemandeCreateRequestProxy requestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
		return this;
	}

	public void setActor(RessourceId actor) {
		this.actor = actor;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setAttachments(List<AttachmentProxy> attachments) {
		this.attachments = attachments;
	}

	public void setCodeMotif(List<String> codeMotif) {
		this.codeMotif = codeMotif;
	}

	public void setDemandeRef(DemandeRef demandeRef) {
		this.demandeRef = demandeRef;
	}

	public void setDemandeur(RessourceId demandeur) {
		this.demandeur = demandeur;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEtat(String etat) {
		this.etat = etat;
	}

	public void setExecutant(RessourceId executant) {
		this.executant = executant;
	}

	public void setLibelleMotif(List<String> libelleMotif) {
		this.libelleMotif = libelleMotif;
	}

	public void setPourQui(RessourceId pourQui) {
		this.pourQui = pourQui;
	}

	public void setRequestorIdNat(String requestorIdNat) {
		this.requestorIdNat = requestorIdNat;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWorkflow(RessourceId workflow) {
		this.workflow = workflow;
	}

	@Override
	public String toString() {
		// Prints fields in the same order as equals. Lists appear through their own toString, e.g.
		// an ArrayList of "A" and "B" prints as [A, B]. The indented actor text and the closing
		// brace are passed separately to ModelStringHelper.build.
		return ModelStringHelper.build(new StringBuilder("class DemandeCreateRequestProxy {\n    demandeur: ")
				.append(toIndentedString(demandeur)).append("\n    pourQui: ").append(toIndentedString(pourQui))
				.append("\n    executant: ").append(toIndentedString(executant)).append("\n    workflow: ")
				.append(toIndentedString(workflow)).append("\n    appCode: ").append(toIndentedString(appCode))
				.append("\n    etat: ").append(toIndentedString(etat)).append("\n    type: ")
				.append(toIndentedString(type)).append("\n    demandeRef: ").append(toIndentedString(demandeRef))
				.append("\n    codeMotif: ").append(toIndentedString(codeMotif)).append("\n    libelleMotif: ")
				.append(toIndentedString(libelleMotif)).append("\n    description: ")
				.append(toIndentedString(description)).append("\n    attachments: ")
				.append(toIndentedString(attachments)).append("\n    requestorIdNat: ")
				.append(toIndentedString(requestorIdNat)).append("\n    actor: "), toIndentedString(actor), "\n}");
	}

	public DemandeCreateRequestProxy type(String type) {
		this.type = type;
		return this;
	}

	public DemandeCreateRequestProxy workflow(RessourceId workflow) {
		this.workflow = workflow;
		return this;
	}

	/**
	 * Pushes each continuation line right by four spaces so multi-line nested objects, such as a
	 * DemandeRef, stay aligned under their label. A null value becomes the text null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}

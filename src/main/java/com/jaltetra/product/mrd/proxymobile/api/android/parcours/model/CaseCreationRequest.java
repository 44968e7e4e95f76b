/*
 * Builds the JSON body for a case-creation request sent through Gson, with seven nullable fields
 * each bound to a JSON key by a public constant. The nested state enum carries its own adapter, so
 * the state is written and read as a string matched exactly against the enum's values. Callers
 * fill the fields through chaining methods or void setters in any order; nothing is checked before
 * sending. equals, hashCode and toString cover the same seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Requête de création d&#x27;un parcours de soin
 */
public class CaseCreationRequest {
	/**
	 * Gson routes every StateEnum through the nested Adapter, so the JSON holds the value string
	 * rather than depending on Gson's default enum handling.
	 */
	@JsonAdapter(StateEnum.Adapter.class)
	public enum StateEnum {
		/**
		 * Wire strings match constant names exactly, underscores included, e.g. PRE_INCLUS is sent
		 * as "PRE_INCLUS".
		 */
		REPERAGE("REPERAGE"), PRE_INCLUS("PRE_INCLUS"), INCLUS(
				"INCLUS"),
		NON_INCLUS("NON_INCLUS"), SORTI("SORTI"), ARCHIVE("ARCHIVE"),
		A_SUPPRIMER("A_SUPPRIMER");

		private String value;

		StateEnum(String value) {
			this.value = value;
		}

		/**
		 * Case-sensitive linear lookup: "SORTI" returns SORTI, while "sorti" or null throws
		 * IllegalArgumentException that quotes the input.
		 */
		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (b.value.equals(text)) {
					return b;
				}
			}
			throw new IllegalArgumentException(
					"Unexpected value '" + text + "'");
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * The raw TypeAdapter makes Gson call the Object overload, which casts to StateEnum; any
		 * other type throws ClassCastException.
		 */
		public static class Adapter extends TypeAdapter {
			@Override
			public void write(final JsonWriter jsonWriter,
					final Object enumeration) throws IOException {
				write(jsonWriter, (StateEnum) enumeration);
			}

			public void write(final JsonWriter jsonWriter,
					final StateEnum enumeration) throws IOException {

				// Emits the value string; a null enumeration here throws NullPointerException from
				// getValue().
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public StateEnum read(final JsonReader jsonReader)
					throws IOException {
				// Reads a string token and resolves it with fromValue, so an unknown state fails
				// the parse instead of yielding null.
				String value = jsonReader.nextString();
				return StateEnum.fromValue(value);
			}
		}
	}

	public static final String SERIALIZED_NAME_STATE = "state";
	@SerializedName(SERIALIZED_NAME_STATE)
	private StateEnum state;

	/**
	 * The key "addUserInEPEC" must match the server's field exactly; renaming the Java field alone
	 * leaves the JSON unchanged.
	 */
	public static final String SERIALIZED_NAME_ADD_USER_IN_E_P_E_C = "addUserInEPEC";
	@SerializedName(SERIALIZED_NAME_ADD_USER_IN_E_P_E_C)
	private Boolean addUserInEPEC;

	public static final String SERIALIZED_NAME_AUTOMATIC_CONSENT_AGREEMENT = "automaticConsentAgreement";
	@SerializedName(SERIALIZED_NAME_AUTOMATIC_CONSENT_AGREEMENT)
	private Boolean automaticConsentAgreement;

	public static final String SERIALIZED_NAME_CASE_TYPE_ID = "caseTypeId";
	@SerializedName(SERIALIZED_NAME_CASE_TYPE_ID)
	private Long caseTypeId;

	public static final String SERIALIZED_NAME_MEDICAL_GROUP_ID = "medicalGroupId";
	@SerializedName(SERIALIZED_NAME_MEDICAL_GROUP_ID)
	private String medicalGroupId;

	public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";
	@SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
	private String organizationId;

	public static final String SERIALIZED_NAME_PATIENT_KEY_H_L7 = "patientKeyHL7";
	@SerializedName(SERIALIZED_NAME_PATIENT_KEY_H_L7)
	private String patientKeyHL7;

	/**
	 * All seven fields start null, so a request built this way omits or nulls every value until it
	 * is set.
	 */
	public CaseCreationRequest() {
	}

	/**
	 * Chaining setter returning this, e.g. new
	 * CaseCreationRequest().caseTypeId(3L).state(StateEnum.INCLUS); it writes the same field as
	 * setAddUserInEPEC.
	 */
	public CaseCreationRequest addUserInEPEC(Boolean addUserInEPEC) {

		this.addUserInEPEC = addUserInEPEC;
		return this;
	}

	public CaseCreationRequest automaticConsentAgreement(Boolean automaticConsentAgreement) {

		this.automaticConsentAgreement = automaticConsentAgreement;
		return this;
	}

	public CaseCreationRequest caseTypeId(Long caseTypeId) {

		this.caseTypeId = caseTypeId;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass() equality keeps subclass instances from comparing equal to this type.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CaseCreationRequest caseCreationRequest = (CaseCreationRequest) o;
		// Compares the same seven fields in a different order from their declaration, which does
		// not change the result; a null Boolean and FALSE count as different.
		return Objects.equals(this.patientKeyHL7,
				caseCreationRequest.patientKeyHL7)
				&& Objects.equals(this.caseTypeId, caseCreationRequest.caseTypeId)
				&& Objects.equals(this.state, caseCreationRequest.state)
				&& Objects.equals(this.organizationId, caseCreationRequest.organizationId)
				&& Objects.equals(this.automaticConsentAgreement, caseCreationRequest.automaticConsentAgreement)
				&& Objects.equals(this.addUserInEPEC, caseCreationRequest.addUserInEPEC)
				&& Objects.equals(this.medicalGroupId, caseCreationRequest.medicalGroupId);
	}

	/**
	 * UID du type de parcours de soin
	 * 
	 * @return caseTypeId
	 **/
	@javax.annotation.Nullable
	public Long getCaseTypeId() {
		return caseTypeId;
	}

	/**
	 * Identifiant du medical group
	 * 
	 * @return medicalGroupId
	 **/
	@javax.annotation.Nullable
	public String getMedicalGroupId() {
		return medicalGroupId;
	}

	/**
	 * Identifiant de l&#x27;organisation
	 * 
	 * @return organizationId
	 **/
	@javax.annotation.Nullable
	public String getOrganizationId() {
		return organizationId;
	}

	/**
	 * Identifiant du patient
	 * 
	 * @return patientKeyHL7
	 **/
	@javax.annotation.Nullable
	public String getPatientKeyHL7() {
		return patientKeyHL7;
	}

	/**
	 * Etat du parcours de soin
	 * 
	 * @return state
	 **/
	@javax.annotation.Nullable
	public StateEnum getState() {
		return state;
	}

	@Override
	public int hashCode() {
		// Covers the same seven fields as equals, so the two stay consistent only if both are
		// edited together.
		return Objects.hash(patientKeyHL7, caseTypeId, state, organizationId, automaticConsentAgreement, addUserInEPEC, medicalGroupId);
	}

	/**
	 * Returns the boxed Boolean, so null (never set) is distinct from false.
	 */
	@javax.annotation.Nullable
	public Boolean isAddUserInEPEC() {
		return addUserInEPEC;
	}

	/**
	 * Indique si l&#x27;accord doit être automatiquement donné
	 * 
	 * @return automaticConsentAgreement
	 **/
	@javax.annotation.Nullable
	public Boolean isAutomaticConsentAgreement() {
		return automaticConsentAgreement;
	}

	public CaseCreationRequest medicalGroupId(String medicalGroupId) {

		this.medicalGroupId = medicalGroupId;
		return this;
	}

	public CaseCreationRequest organizationId(String organizationId) {

		this.organizationId = organizationId;
		return this;
	}

	public CaseCreationRequest patientKeyHL7(String patientKeyHL7) {

		this.patientKeyHL7 = patientKeyHL7;
		return this;
	}

	public void setAddUserInEPEC(Boolean addUserInEPEC) {
		this.addUserInEPEC = addUserInEPEC;
	}

	public void setAutomaticConsentAgreement(Boolean automaticConsentAgreement) {
		this.automaticConsentAgreement = automaticConsentAgreement;
	}

	public void setCaseTypeId(Long caseTypeId) {
		this.caseTypeId = caseTypeId;
	}

	public void setMedicalGroupId(String medicalGroupId) {
		this.medicalGroupId = medicalGroupId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public void setPatientKeyHL7(String patientKeyHL7) {
		this.patientKeyHL7 = patientKeyHL7;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

	public CaseCreationRequest state(StateEnum state) {

		this.state = state;
		return this;
	}

	@Override
	public String toString() {
		// Lists fields in the same order as equals, not declaration order, one per line, with
		// unset values shown as "null".
		StringBuilder sb = new StringBuilder();
		sb.append("class CaseCreationRequest {\n");
		sb.append("    patientKeyHL7: ").append(toIndentedString(patientKeyHL7)).append("\n");
		sb.append("    caseTypeId: ").append(toIndentedString(caseTypeId)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
		sb.append("    automaticConsentAgreement: ").append(toIndentedString(automaticConsentAgreement)).append("\n");
		sb.append("    addUserInEPEC: ").append(toIndentedString(addUserInEPEC)).append("\n");
		sb.append("    medicalGroupId: ").append(toIndentedString(medicalGroupId)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4
	 * spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Example: a value printing as "x\ny" becomes "x\n    y", keeping continuation lines under
		// the field label.
		return o.toString().replace("\n", "\n    ");
	}

}

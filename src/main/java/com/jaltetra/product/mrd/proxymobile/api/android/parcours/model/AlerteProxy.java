/*
 * Holds one alert exchanged as JSON through Gson, with two nested enums whose adapters write and
 * read each constant as its plain string value. Each of the thirteen private fields is bound to a
 * JSON key by a public name constant, so the Java field name does not drive the wire format. A
 * no-argument instance starts with every field null, and fields can be filled in any order, either
 * through chaining methods that return this or through void setters. equals, hashCode and toString
 * all walk the same thirteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

public class AlerteProxy {
	/**
	 * The annotation makes Gson use the nested Adapter wherever this enum is serialized, so the
	 * JSON carries the value string rather than relying on Gson's default enum handling.
	 */
	@JsonAdapter(NiveauImportanceEnum.Adapter.class)
	public enum NiveauImportanceEnum {
		/**
		 * Each wire string equals its constant name, and fromValue matches against these strings,
		 * so editing one changes both what is written and what is accepted on read.
		 */
		FAIBLE("FAIBLE"), MOYENNE("MOYENNE"), IMPORTANTE("IMPORTANTE"), GRAVE(
				"GRAVE");

		private String value;

		NiveauImportanceEnum(String value) {
			this.value = value;
		}

		/**
		 * Linear scan over values() with case-sensitive String.equals: "GRAVE" returns GRAVE,
		 * while "grave" or null matches nothing and throws IllegalArgumentException, since
		 * equals(null) is false.
		 */
		public static NiveauImportanceEnum fromValue(String text) {
			for (NiveauImportanceEnum b : NiveauImportanceEnum.values()) {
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
		 * Extends the raw TypeAdapter, so Gson calls the Object overload, which casts and
		 * delegates to the typed one; passing any other type throws ClassCastException.
		 */
		public static class Adapter extends TypeAdapter {
			@Override
			public void write(final JsonWriter jsonWriter,
					final Object enumeration) throws IOException {
				write(jsonWriter, (NiveauImportanceEnum) enumeration);
			}

			public void write(
					final JsonWriter jsonWriter,
					final NiveauImportanceEnum enumeration) throws IOException {
				// Writes the bare value, e.g. MOYENNE becomes "MOYENNE"; a null argument here
				// throws NullPointerException from getValue().
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public NiveauImportanceEnum read(
					final JsonReader jsonReader)
					throws IOException {
				// Reads the next token as a string and maps it through fromValue, so one unknown
				// level makes the whole parse fail with IllegalArgumentException.
				String value = jsonReader.nextString();
				return NiveauImportanceEnum.fromValue(value);
			}
		}

	}

	public static final String SERIALIZED_NAME_NIVEAU_IMPORTANCE = "niveauImportance";
	@SerializedName(SERIALIZED_NAME_NIVEAU_IMPORTANCE)
	private NiveauImportanceEnum niveauImportance;

	/**
	 * Same scheme as the importance enum, with the same case-sensitive string matching on read.
	 */
	@JsonAdapter(EtatEnum.Adapter.class)
	public enum EtatEnum {
		NOUVEAU("NOUVEAU"), ACQUITTE("ACQUITTE"), LU("LU"), AVALIDER(
				"AVALIDER"), VALIDE("VALIDE"), REFUSE("REFUSE"), ARCHIVE(
						"ARCHIVE"), RESTAURE("RESTAURE");

		private String value;

		EtatEnum(String value) {
			this.value = value;
		}

		/**
		 * Example: "AVALIDER" returns AVALIDER, while "A_VALIDER" matches no value and throws
		 * IllegalArgumentException.
		 */
		public static EtatEnum fromValue(String text) {
			for (EtatEnum b : EtatEnum.values()) {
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

		public static class Adapter extends TypeAdapter {
			@Override
			public void write(final JsonWriter jsonWriter,
					final Object enumeration) throws IOException {
				write(jsonWriter, (EtatEnum) enumeration);
			}

			public void write(final JsonWriter jsonWriter,
					final EtatEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public EtatEnum read(final JsonReader jsonReader)
					throws IOException {
				// An unrecognized state string aborts deserialization through fromValue rather
				// than leaving etat null.
				String value = jsonReader.nextString();
				return EtatEnum.fromValue(value);
			}
		}

	}

	public static final String SERIALIZED_NAME_ETAT = "etat";
	@SerializedName(SERIALIZED_NAME_ETAT)
	private EtatEnum etat;

	public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
	@SerializedName(SERIALIZED_NAME_ID_INTERNE)
	private Long idInterne;

	public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
	@SerializedName(SERIALIZED_NAME_DATE_CREATION)
	private OffsetDateTime dateCreation;

	public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
	@SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
	private OffsetDateTime dateDebutValidite;

	public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
	@SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
	private OffsetDateTime dateFinValidite;

	public static final String SERIALIZED_NAME_CONTENU = "contenu";
	@SerializedName(SERIALIZED_NAME_CONTENU)
	private String contenu;

	public static final String SERIALIZED_NAME_TITRE = "titre";
	@SerializedName(SERIALIZED_NAME_TITRE)
	private String titre;

	public static final String SERIALIZED_NAME_RESUME = "resume";
	@SerializedName(SERIALIZED_NAME_RESUME)
	private String resume;

	public static final String SERIALIZED_NAME_PATIENT = "patient";
	@SerializedName(SERIALIZED_NAME_PATIENT)
	private String patient;

	public static final String SERIALIZED_NAME_DOCUMENT_U_I_D = "documentUID";
	@SerializedName(SERIALIZED_NAME_DOCUMENT_U_I_D)
	private String documentUID;

	public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL = "typeNotificationLabel";
	@SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_LABEL)
	private String typeNotificationLabel;

	public static final String SERIALIZED_NAME_TYPE_NOTIFICATION_ID = "typeNotificationId";
	@SerializedName(SERIALIZED_NAME_TYPE_NOTIFICATION_ID)
	private Integer typeNotificationId;

	/**
	 * Every field stays null until set, so each getter may return null on a fresh instance.
	 */
	public AlerteProxy() {
	}

	/**
	 * Chaining setter that writes the same field as setContenu and returns this, e.g. new
	 * AlerteProxy().titre("t").etat(EtatEnum.LU).
	 */
	public AlerteProxy contenu(String contenu) {

		this.contenu = contenu;
		return this;
	}

	/**
	 * Contenu de l&#x27;alerte
	 * 
	 * @return contenu
	 **/
	@javax.annotation.Nullable
	public String getContenu() {
		return contenu;
	}

	public AlerteProxy dateCreation(OffsetDateTime dateCreation) {

		this.dateCreation = dateCreation;
		return this;
	}

	/**
	 * Date de création de l&#x27;alerte
	 * 
	 * @return dateCreation
	 **/
	@javax.annotation.Nullable
	public OffsetDateTime getDateCreation() {
		return dateCreation;
	}

	public AlerteProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {

		this.dateDebutValidite = dateDebutValidite;
		return this;
	}

	/**
	 * Date de début de validité de l&#x27;alerte
	 * 
	 * @return dateDebutValidite
	 **/
	@javax.annotation.Nullable
	public OffsetDateTime getDateDebutValidite() {
		return dateDebutValidite;
	}

	public AlerteProxy dateFinValidite(OffsetDateTime dateFinValidite) {

		this.dateFinValidite = dateFinValidite;
		return this;
	}

	/**
	 * Date de fin de validité de l&#x27;alerte
	 * 
	 * @return dateFinValidite
	 **/
	@javax.annotation.Nullable
	public OffsetDateTime getDateFinValidite() {
		return dateFinValidite;
	}

	public AlerteProxy documentUID(String documentUID) {

		this.documentUID = documentUID;
		return this;
	}

	/**
	 * Identifiant du document à l&#x27;origine de l&#x27;alerte
	 * 
	 * @return documentUID
	 **/
	@javax.annotation.Nullable
	public String getDocumentUID() {
		return documentUID;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass() instead of instanceof means an instance of a subclass is never
		// equal to a plain AlerteProxy.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AlerteProxy alerte = (AlerteProxy) o;
		// Null-safe comparison of all thirteen fields. OffsetDateTime equality includes the
		// offset, so 10:00+01:00 and 09:00Z are the same instant but unequal here.
		return Objects.equals(this.niveauImportance, alerte.niveauImportance)
				&& Objects.equals(this.etat, alerte.etat)
				&& Objects.equals(this.idInterne, alerte.idInterne)
				&& Objects.equals(this.dateCreation, alerte.dateCreation)
				&& Objects.equals(this.dateDebutValidite,
						alerte.dateDebutValidite)
				&& Objects.equals(this.dateFinValidite, alerte.dateFinValidite)
				&& Objects.equals(this.contenu, alerte.contenu)
				&& Objects.equals(this.titre, alerte.titre)
				&& Objects.equals(this.resume, alerte.resume)
				&& Objects.equals(this.patient, alerte.patient)
				&& Objects.equals(this.documentUID, alerte.documentUID)
				&& Objects.equals(this.typeNotificationLabel,
						alerte.typeNotificationLabel)
				&& Objects.equals(this.typeNotificationId,
						alerte.typeNotificationId);
	}

	public AlerteProxy etat(EtatEnum etat) {

		this.etat = etat;
		return this;
	}

	/**
	 * Etat de l&#x27;alerte
	 * 
	 * @return etat
	 **/
	@javax.annotation.Nullable
	public EtatEnum getEtat() {
		return etat;
	}

	@javax.annotation.Nullable
	public Long getIdInterne() {
		return idInterne;
	}

	/**
	 * Niveau d&#x27;importance de l&#x27;alerte
	 * 
	 * @return niveauImportance
	 **/
	@javax.annotation.Nullable
	public NiveauImportanceEnum getNiveauImportance() {
		return niveauImportance;
	}

	@javax.annotation.Nullable
	public String getPatient() {
		return patient;
	}

	/**
	 * Résumé de l&#x27;alerte
	 * 
	 * @return resume
	 **/
	@javax.annotation.Nullable
	public String getResume() {
		return resume;
	}

	/**
	 * Titre de l&#x27;alerte
	 * 
	 * @return titre
	 **/
	@javax.annotation.Nullable
	public String getTitre() {
		return titre;
	}

	@javax.annotation.Nullable
	public Integer getTypeNotificationId() {
		return typeNotificationId;
	}

	@javax.annotation.Nullable
	public String getTypeNotificationLabel() {
		return typeNotificationLabel;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal alerts share a hash; a field
		// added to one method must be added to the other.
		return Objects.hash(niveauImportance, etat, idInterne, dateCreation,
				dateDebutValidite, dateFinValidite, contenu, titre, resume,
				patient, documentUID, typeNotificationLabel,
				typeNotificationId);
	}

	public AlerteProxy idInterne(Long idInterne) {

		this.idInterne = idInterne;
		return this;
	}

	public AlerteProxy niveauImportance(NiveauImportanceEnum niveauImportance) {

		this.niveauImportance = niveauImportance;
		return this;
	}

	public AlerteProxy patient(String patient) {

		this.patient = patient;
		return this;
	}

	public AlerteProxy resume(String resume) {

		this.resume = resume;
		return this;
	}

	/**
	 * Void form of contenu(String): same assignment, no chaining.
	 */
	public void setContenu(String contenu) {
		this.contenu = contenu;
	}

	public void setDateCreation(OffsetDateTime dateCreation) {
		this.dateCreation = dateCreation;
	}

	public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
		this.dateDebutValidite = dateDebutValidite;
	}

	public void setDateFinValidite(OffsetDateTime dateFinValidite) {
		this.dateFinValidite = dateFinValidite;
	}

	public void setDocumentUID(String documentUID) {
		this.documentUID = documentUID;
	}

	public void setEtat(EtatEnum etat) {
		this.etat = etat;
	}

	public void setIdInterne(Long idInterne) {
		this.idInterne = idInterne;
	}

	public void setNiveauImportance(NiveauImportanceEnum niveauImportance) {
		this.niveauImportance = niveauImportance;
	}

	public void setPatient(String patient) {
		this.patient = patient;
	}

	public void setResume(String resume) {
		this.resume = resume;
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void setTypeNotificationId(Integer typeNotificationId) {
		this.typeNotificationId = typeNotificationId;
	}

	public void setTypeNotificationLabel(String typeNotificationLabel) {
		this.typeNotificationLabel = typeNotificationLabel;
	}

	public AlerteProxy titre(String titre) {

		this.titre = titre;
		return this;
	}

	@Override
	public String toString() {
		// Prints one line per field in a fixed order, with nested values indented and unset fields
		// shown as "null".
		StringBuilder sb = new StringBuilder();
		sb.append("class AlerteProxy {\n");
		sb.append("    niveauImportance: ")
				.append(toIndentedString(niveauImportance)).append("\n");
		sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
		sb.append("    idInterne: ").append(toIndentedString(idInterne))
				.append("\n");
		sb.append("    dateCreation: ").append(toIndentedString(dateCreation))
				.append("\n");
		sb.append("    dateDebutValidite: ")
				.append(toIndentedString(dateDebutValidite)).append("\n");
		sb.append("    dateFinValidite: ")
				.append(toIndentedString(dateFinValidite)).append("\n");
		sb.append("    contenu: ").append(toIndentedString(contenu))
				.append("\n");
		sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
		sb.append("    resume: ").append(toIndentedString(resume)).append("\n");
		sb.append("    patient: ").append(toIndentedString(patient))
				.append("\n");
		sb.append("    documentUID: ").append(toIndentedString(documentUID))
				.append("\n");
		sb.append("    typeNotificationLabel: ")
				.append(toIndentedString(typeNotificationLabel)).append("\n");
		sb.append("    typeNotificationId: ")
				.append(toIndentedString(typeNotificationId)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Null maps to the literal text "null" instead of throwing.
		if (o == null) {
			return "null";
		}
		// Indents continuation lines of a multi-line value, e.g. "a\nb" becomes "a\n    b", so it
		// stays nested under its field label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Chaining setter for typeNotificationId; null is stored as is.
	 */
	public AlerteProxy typeNotificationId(Integer typeNotificationId) {

		this.typeNotificationId = typeNotificationId;
		return this;
	}

	public AlerteProxy typeNotificationLabel(String typeNotificationLabel) {

		this.typeNotificationLabel = typeNotificationLabel;
		return this;
	}

}

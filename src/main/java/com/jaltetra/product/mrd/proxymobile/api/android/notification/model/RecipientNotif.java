/*
 * A mutable data record of ids, dates, enum states, strings, a content list and nested objects,
 * which Gson reads from and writes to JSON. Each private field is bound to a JSON key by
 * @SerializedName. Each of the five nested enums routes through its own TypeAdapter, which writes
 * the enum's wire string and reads it back through fromValue. Fields start null and are filled
 * either by fluent methods that return this or by void setters; both kinds write the same field.
 * equals, hashCode and toString all walk every field in the same order, so a new field has to be
 * added to all three as well as to the accessor groups.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each field is preceded by a public constant holding its JSON key. Other code can then name the
 * key without repeating the literal, and the annotation and the constant cannot drift apart.
 */
public class RecipientNotif {
	/**
	 * The key must match the incoming JSON exactly, including case. A JSON member whose name
	 * matches no key is not bound to any field here, so the field stays null.
	 */
	public static final String SERIALIZED_NAME_ID = "id";
	@SerializedName(SERIALIZED_NAME_ID)
	private Long id;

	public static final String SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID = "originalNotificationId";
	@SerializedName(SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID)
	private Long originalNotificationId;

	public static final String SERIALIZED_NAME_MEDIUM = "medium";
	@SerializedName(SERIALIZED_NAME_MEDIUM)
	private MediumEnum medium;

	public static final String SERIALIZED_NAME_RECIPIENT_IDENTIFIER = "recipientIdentifier";
	@SerializedName(SERIALIZED_NAME_RECIPIENT_IDENTIFIER)
	private RecipientIdentifier recipientIdentifier;

	public static final String SERIALIZED_NAME_GROUP = "group";
	@SerializedName(SERIALIZED_NAME_GROUP)
	private String group;

	public static final String SERIALIZED_NAME_STATUS = "status";
	@SerializedName(SERIALIZED_NAME_STATUS)
	private StatusEnum status;

	public static final String SERIALIZED_NAME_START_DATE = "startDate";
	@SerializedName(SERIALIZED_NAME_START_DATE)
	private OffsetDateTime startDate;

	public static final String SERIALIZED_NAME_ORIGINAL_DATE = "originalDate";
	@SerializedName(SERIALIZED_NAME_ORIGINAL_DATE)
	private OffsetDateTime originalDate;

	public static final String SERIALIZED_NAME_SENT_DATE = "sentDate";
	@SerializedName(SERIALIZED_NAME_SENT_DATE)
	private OffsetDateTime sentDate;

	public static final String SERIALIZED_NAME_CONTENT_LIST = "contentList";
	/**
	 * A null contentList and an empty list are different states. equals, hashCode and toString all
	 * see the difference, and Gson writes them differently.
	 */
	@SerializedName(SERIALIZED_NAME_CONTENT_LIST)
	private List<RecipientNotifContent> contentList;

	public static final String SERIALIZED_NAME_ORIGINAL_NOTIFICATION = "originalNotification";
	@SerializedName(SERIALIZED_NAME_ORIGINAL_NOTIFICATION)
	private OriginalNotif originalNotification;

	public static final String SERIALIZED_NAME_ACQUITMENT_TYPE = "acquitmentType";
	@SerializedName(SERIALIZED_NAME_ACQUITMENT_TYPE)
	private AcquitmentTypeEnum acquitmentType;

	public static final String SERIALIZED_NAME_ACQUITMENT_GROUP = "acquitmentGroup";
	@SerializedName(SERIALIZED_NAME_ACQUITMENT_GROUP)
	private String acquitmentGroup;

	public static final String SERIALIZED_NAME_TRY_NUMBER = "tryNumber";
	/**
	 * This is boxed, so "not provided" (null) stays distinct from an explicit 0.
	 */
	@SerializedName(SERIALIZED_NAME_TRY_NUMBER)
	private Integer tryNumber;

	public static final String SERIALIZED_NAME_CRITICALITY = "criticality";
	@SerializedName(SERIALIZED_NAME_CRITICALITY)
	private CriticalityEnum criticality;

	public static final String SERIALIZED_NAME_NOTIFICATION_CONFIGURATION_UID = "notificationConfigurationUid";
	@SerializedName(SERIALIZED_NAME_NOTIFICATION_CONFIGURATION_UID)
	private String notificationConfigurationUid;

	public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";
	@SerializedName(SERIALIZED_NAME_EXPIRATION_DATE)
	private OffsetDateTime expirationDate;

	public static final String SERIALIZED_NAME_ACQUITMENT_MESSAGE = "acquitmentMessage";
	@SerializedName(SERIALIZED_NAME_ACQUITMENT_MESSAGE)
	private String acquitmentMessage;

	public static final String SERIALIZED_NAME_ACQUITMENT_AUTHOR = "acquitmentAuthor";
	@SerializedName(SERIALIZED_NAME_ACQUITMENT_AUTHOR)
	private String acquitmentAuthor;

	public static final String SERIALIZED_NAME_ARCHIVED_DATE = "archivedDate";
	@SerializedName(SERIALIZED_NAME_ARCHIVED_DATE)
	private OffsetDateTime archivedDate;

	public static final String SERIALIZED_NAME_APP_CODE = "appCode";
	@SerializedName(SERIALIZED_NAME_APP_CODE)
	private String appCode;

	public static final String SERIALIZED_NAME_CONF_CRITICALITY = "confCriticality";
	@SerializedName(SERIALIZED_NAME_CONF_CRITICALITY)
	private ConfCriticalityEnum confCriticality;

	public static final String SERIALIZED_NAME_METATADA_PROXY = "metatadaProxy";
	@SerializedName(SERIALIZED_NAME_METATADA_PROXY)
	private MetadataProxy metatadaProxy;

	/**
	 * Every field is left null. Gson fills only the keys present in the JSON, so any absent key
	 * stays null after parsing.
	 */
	public RecipientNotif() {
	}

	// Indents every line after the first by four spaces.
	private String toIndentedString(Object o) {
		// A null field prints as the four-letter word null, so toString never dereferences it.
		if (o == null) {
			return "null";
		}

		// Nested objects whose own toString spans several lines stay aligned under their label.
		// For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * The fluent methods store the value and return this so calls can be chained, e.g. new
	 * RecipientNotif().id(7L).medium(MediumEnum.SMS).status(StatusEnum.INIT). They perform no
	 * validation; null is accepted and simply clears the field.
	 */
	public RecipientNotif acquitmentAuthor(String acquitmentAuthor) {
		this.acquitmentAuthor = acquitmentAuthor;

		return this;
	}

	public RecipientNotif acquitmentGroup(String acquitmentGroup) {
		this.acquitmentGroup = acquitmentGroup;

		return this;
	}

	public RecipientNotif acquitmentMessage(String acquitmentMessage) {
		this.acquitmentMessage = acquitmentMessage;

		return this;
	}

	public RecipientNotif acquitmentType(AcquitmentTypeEnum acquitmentType) {
		this.acquitmentType = acquitmentType;

		return this;
	}

	public RecipientNotif addContentListItem(RecipientNotifContent contentListItem) {
		// The list is created lazily, so a caller can append items without first setting a list.
		// If contentList was set to a list that does not support add, such as one from List.of,
		// the add below throws UnsupportedOperationException.
		if (this.contentList == null) {
			this.contentList = new ArrayList<>();
		}

		// ArrayList keeps insertion order and accepts nulls and duplicates, so adding the same
		// item twice stores it twice and changes equality.
		this.contentList.add(contentListItem);

		return this;
	}

	public RecipientNotif appCode(String appCode) {
		this.appCode = appCode;

		return this;
	}

	public RecipientNotif archivedDate(OffsetDateTime archivedDate) {
		this.archivedDate = archivedDate;

		return this;
	}

	public RecipientNotif confCriticality(ConfCriticalityEnum confCriticality) {
		this.confCriticality = confCriticality;

		return this;
	}

	/**
	 * The caller's list reference is stored as given. Later addContentListItem calls therefore
	 * append to that same list object, and the caller sees the changes.
	 */
	public RecipientNotif contentList(List<RecipientNotifContent> contentList) {
		this.contentList = contentList;

		return this;
	}

	public RecipientNotif criticality(CriticalityEnum criticality) {
		this.criticality = criticality;

		return this;
	}

	@Override
		public boolean equals(Object o) {
			// An object is always equal to itself, so the field-by-field comparison is skipped.
			if (this == o) {
				return true;
			}
			// Exact class comparison means an instance of any subclass is never equal to a plain
			// RecipientNotif, even when every field matches.
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			RecipientNotif other
					= (RecipientNotif)o;

			// Objects.equals treats two nulls as equal and a null against a non-null as unequal.
			// OffsetDateTime.equals also compares the offset, so 10:00+01:00 and 09:00Z are the
			// same instant but not equal here. contentList is compared element by element, in
			// order.
			return Objects.equals(this.id, other.id)
					&& Objects.equals(this.originalNotificationId, other.originalNotificationId)
					&& Objects.equals(this.medium, other.medium)
					&& Objects.equals(this.recipientIdentifier, other.recipientIdentifier)
					&& Objects.equals(this.group, other.group)
					&& Objects.equals(this.status, other.status)
					&& Objects.equals(this.startDate, other.startDate)
					&& Objects.equals(this.originalDate, other.originalDate)
					&& Objects.equals(this.sentDate, other.sentDate)
					&& Objects.equals(this.contentList, other.contentList)
					&& Objects.equals(this.originalNotification, other.originalNotification)
					&& Objects.equals(this.acquitmentType, other.acquitmentType)
					&& Objects.equals(this.acquitmentGroup, other.acquitmentGroup)
					&& Objects.equals(this.tryNumber, other.tryNumber)
					&& Objects.equals(this.criticality, other.criticality)
					&& Objects.equals(this.notificationConfigurationUid, other.notificationConfigurationUid)
					&& Objects.equals(this.expirationDate, other.expirationDate)
					&& Objects.equals(this.acquitmentMessage, other.acquitmentMessage)
					&& Objects.equals(this.acquitmentAuthor, other.acquitmentAuthor)
					&& Objects.equals(this.archivedDate, other.archivedDate)
					&& Objects.equals(this.appCode, other.appCode)
					&& Objects.equals(this.confCriticality, other.confCriticality)
					&& Objects.equals(this.metatadaProxy, other.metatadaProxy);
		}

	public RecipientNotif expirationDate(OffsetDateTime expirationDate) {
		this.expirationDate = expirationDate;

		return this;
	}

	@javax.annotation.Nullable
		public String getAcquitmentAuthor() {
			return acquitmentAuthor;
		}

	@javax.annotation.Nullable
		public String getAcquitmentGroup() {
			return acquitmentGroup;
		}

	@javax.annotation.Nullable
		public String getAcquitmentMessage() {
			return acquitmentMessage;
		}

	@javax.annotation.Nullable
		public AcquitmentTypeEnum getAcquitmentType() {
			return acquitmentType;
		}

	@javax.annotation.Nullable
		public String getAppCode() {
			return appCode;
		}

	@javax.annotation.Nullable
		public OffsetDateTime getArchivedDate() {
			return archivedDate;
		}

	@javax.annotation.Nullable
		public ConfCriticalityEnum getConfCriticality() {
			return confCriticality;
		}

	@javax.annotation.Nullable
		public List<RecipientNotifContent> getContentList() {
			return contentList;
		}

	@javax.annotation.Nullable
		public CriticalityEnum getCriticality() {
			return criticality;
		}

	@javax.annotation.Nullable
		public OffsetDateTime getExpirationDate() {
			return expirationDate;
		}

	@javax.annotation.Nullable
		public String getGroup() {
			return group;
		}

	@javax.annotation.Nullable
		public Long getId() {
			return id;
		}

	@javax.annotation.Nullable
		public MediumEnum getMedium() {
			return medium;
		}

	@javax.annotation.Nullable
		public MetadataProxy getMetatadaProxy() {
			return metatadaProxy;
		}

	@javax.annotation.Nullable
		public String getNotificationConfigurationUid() {
			return notificationConfigurationUid;
		}

	@javax.annotation.Nullable
		public OffsetDateTime getOriginalDate() {
			return originalDate;
		}

	@javax.annotation.Nullable
		public OriginalNotif getOriginalNotification() {
			return originalNotification;
		}

	@javax.annotation.Nullable
		public Long getOriginalNotificationId() {
			return originalNotificationId;
		}

	@javax.annotation.Nullable
		public RecipientIdentifier getRecipientIdentifier() {
			return recipientIdentifier;
		}

	@javax.annotation.Nullable
		public OffsetDateTime getSentDate() {
			return sentDate;
		}

	@javax.annotation.Nullable
		public OffsetDateTime getStartDate() {
			return startDate;
		}

	@javax.annotation.Nullable
		public StatusEnum getStatus() {
			return status;
		}

	@javax.annotation.Nullable
		public Integer getTryNumber() {
			return tryNumber;
		}

	public RecipientNotif group(String group) {
		this.group = group;

		return this;
	}

	@Override
		public int hashCode() {
			return Objects.hash(new Object[]{this.id, this.originalNotificationId, this.medium, this.recipientIdentifier, this.group, this.status, this.startDate, this.originalDate, this.sentDate, this.contentList, this.originalNotification, this.acquitmentType, this.acquitmentGroup, this.tryNumber, this.criticality, this.notificationConfigurationUid, this.expirationDate, this.acquitmentMessage, this.acquitmentAuthor, this.archivedDate, this.appCode, this.confCriticality, this.metatadaProxy});
		}

	public RecipientNotif id(Long id) {
		this.id = id;

		return this;
	}

	public RecipientNotif medium(MediumEnum medium) {
		this.medium = medium;

		return this;
	}

	public RecipientNotif metatadaProxy(MetadataProxy metatadaProxy) {
		this.metatadaProxy = metatadaProxy;

		return this;
	}

	public RecipientNotif notificationConfigurationUid(String notificationConfigurationUid) {
		this.notificationConfigurationUid = notificationConfigurationUid;

		return this;
	}

	public RecipientNotif originalDate(OffsetDateTime originalDate) {
		this.originalDate = originalDate;

		return this;
	}

	public RecipientNotif originalNotification(OriginalNotif originalNotification) {
		this.originalNotification = originalNotification;

		return this;
	}

	public RecipientNotif originalNotificationId(Long originalNotificationId) {
		this.originalNotificationId = originalNotificationId;

		return this;
	}

	public RecipientNotif recipientIdentifier(RecipientIdentifier recipientIdentifier) {
		this.recipientIdentifier = recipientIdentifier;

		return this;
	}

	public RecipientNotif sentDate(OffsetDateTime sentDate) {
		this.sentDate = sentDate;

		return this;
	}

	/**
	 * The void setters change the same fields as the fluent methods but return nothing, for code
	 * that expects JavaBean-style accessors.
	 */
	public void setAcquitmentAuthor(String acquitmentAuthor) {
		this.acquitmentAuthor = acquitmentAuthor;
	}

	public void setAcquitmentGroup(String acquitmentGroup) {
		this.acquitmentGroup = acquitmentGroup;
	}

	public void setAcquitmentMessage(String acquitmentMessage) {
		this.acquitmentMessage = acquitmentMessage;
	}

	public void setAcquitmentType(AcquitmentTypeEnum acquitmentType) {
		this.acquitmentType = acquitmentType;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setArchivedDate(OffsetDateTime archivedDate) {
		this.archivedDate = archivedDate;
	}

	public void setConfCriticality(ConfCriticalityEnum confCriticality) {
		this.confCriticality = confCriticality;
	}

	public void setContentList(List<RecipientNotifContent> contentList) {
		this.contentList = contentList;
	}

	public void setCriticality(CriticalityEnum criticality) {
		this.criticality = criticality;
	}

	public void setExpirationDate(OffsetDateTime expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMedium(MediumEnum medium) {
		this.medium = medium;
	}

	public void setMetatadaProxy(MetadataProxy metatadaProxy) {
		this.metatadaProxy = metatadaProxy;
	}

	public void setNotificationConfigurationUid(String notificationConfigurationUid) {
		this.notificationConfigurationUid = notificationConfigurationUid;
	}

	public void setOriginalDate(OffsetDateTime originalDate) {
		this.originalDate = originalDate;
	}

	public void setOriginalNotification(OriginalNotif originalNotification) {
		this.originalNotification = originalNotification;
	}

	public void setOriginalNotificationId(Long originalNotificationId) {
		this.originalNotificationId = originalNotificationId;
	}

	public void setRecipientIdentifier(RecipientIdentifier recipientIdentifier) {
		this.recipientIdentifier = recipientIdentifier;
	}

	public void setSentDate(OffsetDateTime sentDate) {
		this.sentDate = sentDate;
	}

	public void setStartDate(OffsetDateTime startDate) {
		this.startDate = startDate;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public void setTryNumber(Integer tryNumber) {
		this.tryNumber = tryNumber;
	}

	public RecipientNotif startDate(OffsetDateTime startDate) {
		this.startDate = startDate;

		return this;
	}

	public RecipientNotif status(StatusEnum status) {
		this.status = status;

		return this;
	}

	@Override
		public String toString() {
			// Fields appear one per line, each prefixed by four spaces and its Java field name, in
			// the same order as equals. The builder with everything up to the "metatadaProxy: "
			// label, the indented text of that last field and the closing brace are passed to
			// ModelStringHelper.build to produce the result.
			return ModelStringHelper.build(new StringBuilder("class RecipientNotif {\n    id: ").append(this.toIndentedString(this.id)).append("\n    originalNotificationId: ").append(this.toIndentedString(this.originalNotificationId)).append("\n    medium: ").append(this.toIndentedString(this.medium)).append("\n    recipientIdentifier: ").append(this.toIndentedString(this.recipientIdentifier)).append("\n    group: ").append(this.toIndentedString(this.group)).append("\n    status: ").append(this.toIndentedString(this.status)).append("\n    startDate: ").append(this.toIndentedString(this.startDate)).append("\n    originalDate: ").append(this.toIndentedString(this.originalDate)).append("\n    sentDate: ").append(this.toIndentedString(this.sentDate)).append("\n    contentList: ").append(this.toIndentedString(this.contentList)).append("\n    originalNotification: ").append(this.toIndentedString(this.originalNotification)).append("\n    acquitmentType: ").append(this.toIndentedString(this.acquitmentType)).append("\n    acquitmentGroup: ").append(this.toIndentedString(this.acquitmentGroup)).append("\n    tryNumber: ").append(this.toIndentedString(this.tryNumber)).append("\n    criticality: ").append(this.toIndentedString(this.criticality)).append("\n    notificationConfigurationUid: ").append(this.toIndentedString(this.notificationConfigurationUid)).append("\n    expirationDate: ").append(this.toIndentedString(this.expirationDate)).append("\n    acquitmentMessage: ").append(this.toIndentedString(this.acquitmentMessage)).append("\n    acquitmentAuthor: ").append(this.toIndentedString(this.acquitmentAuthor)).append("\n    archivedDate: ").append(this.toIndentedString(this.archivedDate)).append("\n    appCode: ").append(this.toIndentedString(this.appCode)).append("\n    confCriticality: ").append(this.toIndentedString(this.confCriticality)).append("\n    metatadaProxy: "), this.toIndentedString(this.metatadaProxy), "\n}");
		}

	public RecipientNotif tryNumber(Integer tryNumber) {
		this.tryNumber = tryNumber;

		return this;
	}

	@JsonAdapter(AcquitmentTypeEnum.Adapter.class)
	public static enum AcquitmentTypeEnum {
			READ("READ"), 
			READ_GROUP("READ_GROUP"), 
			ACK("ACK"), 
			ACK_GROUP("ACK_GROUP"), 
			AUTO("AUTO"), 
			AUTO_GROUP("AUTO_GROUP");

		private String value;

		AcquitmentTypeEnum(String value) {
			this.value = value;
		}

		/**
		 * The constants are scanned in declaration order and the first whose wire string equals
		 * the input is returned. For example, "ACK" returns ACK, while "ack" or "ACKNOWLEDGED"
		 * match nothing and reach the throw.
		 */
		public static AcquitmentTypeEnum fromValue(String value) {
			AcquitmentTypeEnum[] values = values();
			int length = values.length;
			int i = 0;

			while(i < length) {
				AcquitmentTypeEnum b = values[i];
				// The comparison is case-sensitive. A null input never matches, because
				// b.value.equals(null) is false, so null also ends in the exception.
				if (b.value.equals(value)) {
					return b;
				}

				++i;
			}

			// An unknown string raises IllegalArgumentException instead of returning null, so a
			// value outside this list fails the whole parse.
			throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			// This returns the wire string rather than the constant name; for these constants the
			// two are the same text.
			return String.valueOf(this.value);
		}

		/**
		 * The adapter works in both directions. write emits the constant's wire string as a JSON
		 * string, and read turns a JSON string back into a constant.
		 */
		public static class Adapter extends TypeAdapter<AcquitmentTypeEnum> {
				public Adapter() {
				}

				@Override
				public void write(JsonWriter jsonWriter, AcquitmentTypeEnum enumeration) throws IOException {
					// Only the wire string is written, so a constant's JSON form changes only if
					// its constructor argument changes.
					jsonWriter.value(enumeration.getValue());
				}

				@Override
				public AcquitmentTypeEnum read(JsonReader jsonReader) throws IOException {
					// Gson's nextString also accepts a JSON number token and returns its text. A
					// number such as 3 therefore reaches fromValue as "3" and is rejected there.
					String value = jsonReader.nextString();
					return AcquitmentTypeEnum.fromValue(value);
				}
			}
	}

	@JsonAdapter(ConfCriticalityEnum.Adapter.class)
	public static enum ConfCriticalityEnum {
			INSIGNIFICANT("INSIGNIFICANT"), 
			LOW("LOW"), 
			MEDIUM("MEDIUM"), 
			HIGH("HIGH"), 
			CRITICAL("CRITICAL");

		private String value;

		ConfCriticalityEnum(String value) {
			this.value = value;
		}

		/**
		 * The lookup is the same linear, case-sensitive scan as the other enums. "HIGH" returns
		 * HIGH and "High" throws.
		 */
		public static ConfCriticalityEnum fromValue(String value) {
			ConfCriticalityEnum[] values = values();
			int length = values.length;
			int i = 0;

			while(i < length) {
				ConfCriticalityEnum b = values[i];
				if (b.value.equals(value)) {
					return b;
				}

				++i;
			}

			// The message quotes the rejected input, so a parse failure shows the exact unknown
			// string.
			throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter extends TypeAdapter<ConfCriticalityEnum> {
				public Adapter() {
				}

				@Override
				public void write(JsonWriter jsonWriter, ConfCriticalityEnum enumeration) throws IOException {
					jsonWriter.value(enumeration.getValue());
				}

				@Override
				public ConfCriticalityEnum read(JsonReader jsonReader) throws IOException {
					String value = jsonReader.nextString();
					return ConfCriticalityEnum.fromValue(value);
				}
			}
	}

	@JsonAdapter(CriticalityEnum.Adapter.class)
	public static enum CriticalityEnum {
			INSIGNIFICANT("INSIGNIFICANT"), 
			LOW("LOW"), 
			MEDIUM("MEDIUM"), 
			HIGH("HIGH"), 
			CRITICAL("CRITICAL");

		private String value;

		CriticalityEnum(String value) {
			this.value = value;
		}

		public static CriticalityEnum fromValue(String value) {
			CriticalityEnum[] values = values();
			int length = values.length;
			int i = 0;

			while(i < length) {
				CriticalityEnum b = values[i];
				if (b.value.equals(value)) {
					return b;
				}

				++i;
			}

			// As with the other enums, anything outside the five strings, including null, throws
			// instead of defaulting to a level.
			throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter extends TypeAdapter<CriticalityEnum> {
				public Adapter() {
				}

				@Override
				public void write(JsonWriter jsonWriter, CriticalityEnum enumeration) throws IOException {
					// write calls getValue on the constant it is given, so its output is the same
					// string fromValue expects on the way back in.
					jsonWriter.value(enumeration.getValue());
				}

				@Override
				public CriticalityEnum read(JsonReader jsonReader) throws IOException {
					String value = jsonReader.nextString();
					return CriticalityEnum.fromValue(value);
				}
			}
	}

	@JsonAdapter(MediumEnum.Adapter.class)
	public static enum MediumEnum {
		/**
		 * The constants are declared on one line but behave exactly like the other enums. Their
		 * order matters only to fromValue's scan, and since every wire string differs, the order
		 * never changes which constant is returned.
		 */
		SMS("SMS"), EMAIL("EMAIL"), APPLICATION("APPLICATION"), PUSH_APPLICATION("PUSH_APPLICATION"), PUSH_WEB("PUSH_WEB");

		private String value;

		MediumEnum(String value) {
			this.value = value;
		}

		public static MediumEnum fromValue(String value) {
			MediumEnum[] values = values();
			int length = values.length;
			int i = 0;

			while(i < length) {
				MediumEnum b = values[i];
				if (b.value.equals(value)) {
					return b;
				}

				++i;
			}

			// Any wire string not listed above throws, so a new value in the JSON needs a new
			// constant here before it can be parsed.
			throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter extends TypeAdapter<MediumEnum> {
				public Adapter() {
				}

				@Override
				public void write(JsonWriter jsonWriter, MediumEnum enumeration) throws IOException {
					jsonWriter.value(enumeration.getValue());
				}

				@Override
				public MediumEnum read(JsonReader jsonReader) throws IOException {
					String value = jsonReader.nextString();
					// One JSON string token is consumed, and fromValue maps it to a constant or
					// throws.
					return MediumEnum.fromValue(value);
				}
			}
	}

	@JsonAdapter(StatusEnum.Adapter.class)
	public static enum StatusEnum {
			INIT("INIT"), 
			SENT("SENT"), 
			READ("READ"), 
			SENDING_ERROR("SENDING_ERROR"), 
			ARCHIVED("ARCHIVED"), 
			MAX_ERROR("MAX_ERROR"), 
			EXPIRED("EXPIRED"), 
			ACQUITED("ACQUITED");

		private String value;

		StatusEnum(String value) {
			this.value = value;
		}

		/**
		 * This maps a wire string to its constant by exact, case-sensitive match. For example,
		 * "SENDING_ERROR" returns SENDING_ERROR, while "SENDING ERROR" with a space throws.
		 */
		public static StatusEnum fromValue(String value) {
			StatusEnum[] values = values();
			int length = values.length;
			int i = 0;

			while(i < length) {
				StatusEnum b = values[i];
				if (b.value.equals(value)) {
					return b;
				}

				++i;
			}

			// Unknown, null or differently cased input all end here, which makes Gson's parse of
			// the whole object fail.
			throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter extends TypeAdapter<StatusEnum> {
				public Adapter() {
				}

				@Override
				public void write(JsonWriter jsonWriter, StatusEnum enumeration) throws IOException {
					// The constant's wire string is written as a JSON string value.
					jsonWriter.value(enumeration.getValue());
				}

				@Override
				public StatusEnum read(JsonReader jsonReader) throws IOException {
					// The string read here must match one of the eight wire strings exactly for
					// the parse to succeed.
					String value = jsonReader.nextString();
					return StatusEnum.fromValue(value);
				}
			}
	}
}

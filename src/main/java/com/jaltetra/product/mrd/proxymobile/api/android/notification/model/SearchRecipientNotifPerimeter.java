/*
 * Holds the search criteria for recipient notifications as a Gson-mapped bean. Each field is one
 * filter, and its JSON key comes from a SERIALIZED_NAME_ constant. Callers fill it in one of three
 * ways: fluent methods that assign a field and return the same instance, add/put methods that
 * create the list or map on first use, or plain setters. Getters hand back the stored objects
 * unchanged. Most list fields start null while the metadata map starts empty, and equals, hashCode
 * and toString each read all twenty fields. The nested enums each carry their own Gson adapter,
 * which writes and reads the constant's string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Perimeter used to find Recipient Notifications
 */
public class SearchRecipientNotifPerimeter {
    public static final String SERIALIZED_NAME_CONF_CRITICALITY_LIST = "confCriticalityList";
    public static final String SERIALIZED_NAME_ACQUITMENT_AUTHOR = "acquitmentAuthor";
    public static final String SERIALIZED_NAME_DISPLAY_GROUP = "displayGroup";
    public static final String SERIALIZED_NAME_ACQUITMENT_MESSAGE = "acquitmentMessage";
    public static final String SERIALIZED_NAME_CRITICALITY_LIST = "criticalityList";
    public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";
    public static final String SERIALIZED_NAME_ARCHIVED_DATE = "archivedDate";
    /**
     * author of the acquitment message
     */
    @SerializedName(SERIALIZED_NAME_ACQUITMENT_AUTHOR)
    private String acquitmentAuthor;

    /**
     * The key constant used here is declared further down. As a compile-time constant it can be
     * referenced before its declaration.
     */
    @SerializedName(SERIALIZED_NAME_ACQUITMENT_GROUP_LIST)
    private List<String> acquitmentGroupList = null;

    @SerializedName(SERIALIZED_NAME_ACQUITMENT_MESSAGE)
    private String acquitmentMessage;

    public static final String SERIALIZED_NAME_ACQUITMENT_GROUP_LIST = "acquitmentGroupList";
    public static final String SERIALIZED_NAME_APP_CODE_LIST = "appCodeList";

    public static final String SERIALIZED_NAME_EXTERNAL_ORIGINAL_NOTIFICATION_ID_LIST = "externalOriginalNotificationIdList";
    public static final String SERIALIZED_NAME_MEDIUM_LIST = "mediumList";
    public static final String SERIALIZED_NAME_METADATA_CODE_LIST = "metadataCodeList";
    public static final String SERIALIZED_NAME_NOTIFICATION_CONFIGURATION_UID_LIST = "notificationConfigurationUidList";
    public static final String SERIALIZED_NAME_NOTIFICATION_TYPE_CODE_LIST = "notificationTypeCodeList";
    public static final String SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID_LIST = "originalNotificationIdList";
    public static final String SERIALIZED_NAME_RECIPIENT_IDENTIFIER_LIST = "recipientIdentifierList";
    public static final String SERIALIZED_NAME_RECIPIENT_NOTIFICATION_ID_LIST = "recipientNotificationIdList";
    public static final String SERIALIZED_NAME_START_DATE_FROM = "startDateFrom";
    public static final String SERIALIZED_NAME_START_DATE_TO = "startDateTo";
    public static final String SERIALIZED_NAME_STATUS_LIST = "statusList";
    @SerializedName(SERIALIZED_NAME_APP_CODE_LIST)
    private List<String> appCodeList = null;
    /**
     * Each element of this filter is written and read through ConfCriticalityListEnum.Adapter, so
     * the JSON holds strings such as HIGH.
     */
    @SerializedName(SERIALIZED_NAME_CONF_CRITICALITY_LIST)
    private List<ConfCriticalityListEnum> confCriticalityList = null;
    @SerializedName(SERIALIZED_NAME_CRITICALITY_LIST)
    private List<CriticalityListEnum> criticalityList = null;
    @SerializedName(SERIALIZED_NAME_DISPLAY_GROUP)
    private String displayGroup;
    @SerializedName(SERIALIZED_NAME_EXTERNAL_ORIGINAL_NOTIFICATION_ID_LIST)
    private List<String> externalOriginalNotificationIdList = null;
    @SerializedName(SERIALIZED_NAME_MEDIUM_LIST)
    private List<MediumListEnum> mediumList = null;
    /**
     * Unlike every list field, the metadata map starts as an empty HashMap, so a fresh instance
     * holds an empty map rather than null. Each key maps to a list of codes.
     */
    @SerializedName(SERIALIZED_NAME_METADATA_CODE_LIST)
    private Map<String, List<String>> metadataCodeList = new HashMap<>();
    @SerializedName(SERIALIZED_NAME_NOTIFICATION_CONFIGURATION_UID_LIST)
    private List<String> notificationConfigurationUidList = null;
    @SerializedName(SERIALIZED_NAME_NOTIFICATION_TYPE_CODE_LIST)
    private List<String> notificationTypeCodeList = null;
    @SerializedName(SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID_LIST)
    private List<Long> originalNotificationIdList = null;
    @SerializedName(SERIALIZED_NAME_RECIPIENT_IDENTIFIER_LIST)
    private List<RecipientIdentifier> recipientIdentifierList = null;
    @SerializedName(SERIALIZED_NAME_RECIPIENT_NOTIFICATION_ID_LIST)
    private List<Long> recipientNotificationIdList = null;
    /**
     * The two start date bounds and the expiration and archived dates have no default, so they
     * stay null until set.
     */
    @SerializedName(SERIALIZED_NAME_START_DATE_FROM)
    private OffsetDateTime startDateFrom;
    @SerializedName(SERIALIZED_NAME_START_DATE_TO)
    private OffsetDateTime startDateTo;
    /**
     * Status filter elements go through StatusListEnum.Adapter, so each status travels as its
     * string value.
     */
    @SerializedName(SERIALIZED_NAME_STATUS_LIST)
    private List<StatusListEnum> statusList = null;

    @SerializedName(SERIALIZED_NAME_EXPIRATION_DATE)
    private OffsetDateTime expirationDate;

    @SerializedName(SERIALIZED_NAME_ARCHIVED_DATE)
    private OffsetDateTime archivedDate;

    /**
     * Renders one field value for toString. Null becomes the text null; any other value uses its
     * own toString with every line break followed by four spaces, so a multi-line nested value
     * lines up under its field label. For example, a value printing as a, newline, b comes out as
     * a, newline, four spaces, b.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Fluent form of setAcquitmentAuthor: it assigns the field and returns this same instance so
     * calls can be chained, e.g. new
     * SearchRecipientNotifPerimeter().acquitmentAuthor(x).displayGroup(y).
     */
    public SearchRecipientNotifPerimeter acquitmentAuthor(String acquitmentAuthor) {
        this.acquitmentAuthor = acquitmentAuthor;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up in this perimeter and in its equals and hashCode. The same holds for every list or
     * map assigned by the fluent methods and setters.
     */
    public SearchRecipientNotifPerimeter acquitmentGroupList(List<String> acquitmentGroupList) {
        this.acquitmentGroupList = acquitmentGroupList;
        return this;
    }

    public SearchRecipientNotifPerimeter acquitmentMessage(String acquitmentMessage) {
        this.acquitmentMessage = acquitmentMessage;
        return this;
    }

    /**
     * Appends one entry to whatever list is stored. A list passed in earlier through
     * acquitmentGroupList or setAcquitmentGroupList must therefore accept additions.
     */
    public SearchRecipientNotifPerimeter addAcquitmentGroupListItem(String acquitmentGroupListItem) {
        // Lazy creation keeps an untouched filter null, so the first added item turns null into a
        // one-element list. For example, calls with A, A, then B give [A, A, B], since no
        // duplicate check is made.
        if (this.acquitmentGroupList == null) {
            this.acquitmentGroupList = new ArrayList<>();
        }
        this.acquitmentGroupList.add(acquitmentGroupListItem);
        return this;
    }

    /**
     * Same lazy pattern as the other add methods: the first call creates the list and later calls
     * append in call order.
     */
    public SearchRecipientNotifPerimeter addAppCodeListItem(String appCodeListItem) {
        if (this.appCodeList == null) {
            this.appCodeList = new ArrayList<>();
        }
        this.appCodeList.add(appCodeListItem);
        return this;
    }

    /**
     * No null check is made, so a null item is appended as is, since ArrayList accepts null
     * elements.
     */
    public SearchRecipientNotifPerimeter addConfCriticalityListItem(ConfCriticalityListEnum confCriticalityListItem) {
        if (this.confCriticalityList == null) {
            this.confCriticalityList = new ArrayList<>();
        }
        this.confCriticalityList.add(confCriticalityListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addCriticalityListItem(CriticalityListEnum criticalityListItem) {
        if (this.criticalityList == null) {
            this.criticalityList = new ArrayList<>();
        }
        this.criticalityList.add(criticalityListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addExternalOriginalNotificationIdListItem(String externalOriginalNotificationIdListItem) {
        if (this.externalOriginalNotificationIdList == null) {
            this.externalOriginalNotificationIdList = new ArrayList<>();
        }
        this.externalOriginalNotificationIdList.add(externalOriginalNotificationIdListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addMediumListItem(MediumListEnum mediumListItem) {
        if (this.mediumList == null) {
            this.mediumList = new ArrayList<>();
        }
        this.mediumList.add(mediumListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addNotificationConfigurationUidListItem(String notificationConfigurationUidListItem) {
        if (this.notificationConfigurationUidList == null) {
            this.notificationConfigurationUidList = new ArrayList<>();
        }
        this.notificationConfigurationUidList.add(notificationConfigurationUidListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addNotificationTypeCodeListItem(String notificationTypeCodeListItem) {
        if (this.notificationTypeCodeList == null) {
            this.notificationTypeCodeList = new ArrayList<>();
        }
        this.notificationTypeCodeList.add(notificationTypeCodeListItem);
        return this;
    }

    /**
     * Ids are boxed Long values, and a null item is stored like any other.
     */
    public SearchRecipientNotifPerimeter addOriginalNotificationIdListItem(Long originalNotificationIdListItem) {
        if (this.originalNotificationIdList == null) {
            this.originalNotificationIdList = new ArrayList<>();
        }
        this.originalNotificationIdList.add(originalNotificationIdListItem);
        return this;
    }

    /**
     * Appends one recipient identifier object. That element's own toString is what appears,
     * indented, in this class's toString.
     */
    public SearchRecipientNotifPerimeter addRecipientIdentifierListItem(RecipientIdentifier recipientIdentifierListItem) {
        if (this.recipientIdentifierList == null) {
            this.recipientIdentifierList = new ArrayList<>();
        }
        this.recipientIdentifierList.add(recipientIdentifierListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addRecipientNotificationIdListItem(Long recipientNotificationIdListItem) {
        if (this.recipientNotificationIdList == null) {
            this.recipientNotificationIdList = new ArrayList<>();
        }
        this.recipientNotificationIdList.add(recipientNotificationIdListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter addStatusListItem(StatusListEnum statusListItem) {
        if (this.statusList == null) {
            this.statusList = new ArrayList<>();
        }
        this.statusList.add(statusListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter appCodeList(List<String> appCodeList) {
        this.appCodeList = appCodeList;
        return this;
    }

    public SearchRecipientNotifPerimeter archivedDate(OffsetDateTime archivedDate) {
        this.archivedDate = archivedDate;
        return this;
    }

    public SearchRecipientNotifPerimeter confCriticalityList(List<ConfCriticalityListEnum> confCriticalityList) {
        this.confCriticalityList = confCriticalityList;
        return this;
    }

    public SearchRecipientNotifPerimeter criticalityList(List<CriticalityListEnum> criticalityList) {
        this.criticalityList = criticalityList;
        return this;
    }

    public SearchRecipientNotifPerimeter displayGroup(String displayGroup) {
        this.displayGroup = displayGroup;
        return this;
    }

    /**
     * Compares field by field with Objects.equals, so two perimeters match only when all twenty
     * fields are equal. A null list and an empty list count as different, as do a null metadata
     * map and the default empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // instance even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchRecipientNotifPerimeter searchRecipientNotifPerimeter = (SearchRecipientNotifPerimeter) o;
        // List fields compare with List.equals, which is order-sensitive: filters [A, B] and [B,
        // A] are not equal. The metadata map compares with Map.equals, which ignores insertion
        // order.
        return Objects.equals(this.originalNotificationIdList, searchRecipientNotifPerimeter.originalNotificationIdList) &&
                Objects.equals(this.externalOriginalNotificationIdList, searchRecipientNotifPerimeter.externalOriginalNotificationIdList) &&
                Objects.equals(this.recipientNotificationIdList, searchRecipientNotifPerimeter.recipientNotificationIdList) &&
                Objects.equals(this.startDateFrom, searchRecipientNotifPerimeter.startDateFrom) &&
                Objects.equals(this.startDateTo, searchRecipientNotifPerimeter.startDateTo) &&
                Objects.equals(this.statusList, searchRecipientNotifPerimeter.statusList) &&
                Objects.equals(this.mediumList, searchRecipientNotifPerimeter.mediumList) &&
                Objects.equals(this.notificationTypeCodeList, searchRecipientNotifPerimeter.notificationTypeCodeList) &&
                Objects.equals(this.recipientIdentifierList, searchRecipientNotifPerimeter.recipientIdentifierList) &&
                Objects.equals(this.notificationConfigurationUidList, searchRecipientNotifPerimeter.notificationConfigurationUidList) &&
                Objects.equals(this.metadataCodeList, searchRecipientNotifPerimeter.metadataCodeList) &&
                Objects.equals(this.acquitmentGroupList, searchRecipientNotifPerimeter.acquitmentGroupList) &&
                Objects.equals(this.appCodeList, searchRecipientNotifPerimeter.appCodeList) &&
                Objects.equals(this.criticalityList, searchRecipientNotifPerimeter.criticalityList) &&
                Objects.equals(this.confCriticalityList, searchRecipientNotifPerimeter.confCriticalityList) &&
                Objects.equals(this.expirationDate, searchRecipientNotifPerimeter.expirationDate) &&
                Objects.equals(this.displayGroup, searchRecipientNotifPerimeter.displayGroup) &&
                Objects.equals(this.acquitmentMessage, searchRecipientNotifPerimeter.acquitmentMessage) &&
                Objects.equals(this.acquitmentAuthor, searchRecipientNotifPerimeter.acquitmentAuthor) &&
                Objects.equals(this.archivedDate, searchRecipientNotifPerimeter.archivedDate);
    }

    public SearchRecipientNotifPerimeter expirationDate(OffsetDateTime expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    public SearchRecipientNotifPerimeter externalOriginalNotificationIdList(List<String> externalOriginalNotificationIdList) {
        this.externalOriginalNotificationIdList = externalOriginalNotificationIdList;
        return this;
    }

    /**
     * Getters return the stored field directly, so a caller can modify the returned list and
     * change this perimeter. Null means the filter was never set or was set to null.
     */
    @Nullable
    public String getAcquitmentAuthor() {
        return acquitmentAuthor;
    }

    @Nullable
    public List<String> getAcquitmentGroupList() {
        return acquitmentGroupList;
    }


    @Nullable
    public String getAcquitmentMessage() {
        return acquitmentMessage;
    }

    @Nullable
    public List<String> getAppCodeList() {
        return appCodeList;
    }

    @Nullable
    public OffsetDateTime getArchivedDate() {
        return archivedDate;
    }

    @Nullable
    public List<ConfCriticalityListEnum> getConfCriticalityList() {
        return confCriticalityList;
    }

    @Nullable
    public List<CriticalityListEnum> getCriticalityList() {
        return criticalityList;
    }

    @Nullable
    public String getDisplayGroup() {
        return displayGroup;
    }

    @Nullable
    public OffsetDateTime getExpirationDate() {
        return expirationDate;
    }

    @Nullable
    public List<String> getExternalOriginalNotificationIdList() {
        return externalOriginalNotificationIdList;
    }

    @Nullable
    public List<MediumListEnum> getMediumList() {
        return mediumList;
    }

    /**
     * Only this getter returns a non-null value on a fresh instance, because the field starts as
     * an empty map. It can still return null after setMetadataCodeList(null) or
     * metadataCodeList(null).
     */
    @Nullable
    public Map<String, List<String>> getMetadataCodeList() {
        return metadataCodeList;
    }

    @Nullable
    public List<String> getNotificationConfigurationUidList() {
        return notificationConfigurationUidList;
    }

    @Nullable
    public List<String> getNotificationTypeCodeList() {
        return notificationTypeCodeList;
    }

    @Nullable
    public List<Long> getOriginalNotificationIdList() {
        return originalNotificationIdList;
    }

    @Nullable
    public List<RecipientIdentifier> getRecipientIdentifierList() {
        return recipientIdentifierList;
    }

    @Nullable
    public List<Long> getRecipientNotificationIdList() {
        return recipientNotificationIdList;
    }

    @Nullable
    public OffsetDateTime getStartDateFrom() {
        return startDateFrom;
    }

    @Nullable
    public OffsetDateTime getStartDateTo() {
        return startDateTo;
    }

    @Nullable
    public List<StatusListEnum> getStatusList() {
        return statusList;
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal instances have equal hash
     * codes. Because the collections are stored by reference, mutating one after using the
     * perimeter as a hash key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(originalNotificationIdList, externalOriginalNotificationIdList, recipientNotificationIdList, startDateFrom, startDateTo, statusList, mediumList, notificationTypeCodeList, recipientIdentifierList, notificationConfigurationUidList, metadataCodeList, acquitmentGroupList, appCodeList, criticalityList, confCriticalityList, expirationDate, displayGroup, acquitmentMessage, acquitmentAuthor, archivedDate);
    }

    public SearchRecipientNotifPerimeter mediumList(List<MediumListEnum> mediumList) {
        this.mediumList = mediumList;
        return this;
    }

    /**
     * Replaces the whole map, dropping any entries added earlier with putMetadataCodeListItem.
     */
    public SearchRecipientNotifPerimeter metadataCodeList(Map<String, List<String>> metadataCodeList) {
        this.metadataCodeList = metadataCodeList;
        return this;
    }

    public SearchRecipientNotifPerimeter notificationConfigurationUidList(List<String> notificationConfigurationUidList) {
        this.notificationConfigurationUidList = notificationConfigurationUidList;
        return this;
    }

    public SearchRecipientNotifPerimeter notificationTypeCodeList(List<String> notificationTypeCodeList) {
        this.notificationTypeCodeList = notificationTypeCodeList;
        return this;
    }

    public SearchRecipientNotifPerimeter originalNotificationIdList(List<Long> originalNotificationIdList) {
        this.originalNotificationIdList = originalNotificationIdList;
        return this;
    }

    /**
     * Adds or replaces the code list for one key. A second call with the same key overwrites the
     * first list rather than merging: putting k to [a] and then k to [b] leaves k mapped to [b].
     */
    public SearchRecipientNotifPerimeter putMetadataCodeListItem(String key, List<String> metadataCodeListItem) {
        // The map can only be null here if a caller explicitly set it to null, since the field
        // defaults to an empty HashMap.
        if (this.metadataCodeList == null) {
            this.metadataCodeList = new HashMap<>();
        }
        this.metadataCodeList.put(key, metadataCodeListItem);
        return this;
    }

    public SearchRecipientNotifPerimeter recipientIdentifierList(List<RecipientIdentifier> recipientIdentifierList) {
        this.recipientIdentifierList = recipientIdentifierList;
        return this;
    }

    public SearchRecipientNotifPerimeter recipientNotificationIdList(List<Long> recipientNotificationIdList) {
        this.recipientNotificationIdList = recipientNotificationIdList;
        return this;
    }

    /**
     * Plain setters assign the same fields as the fluent methods but return nothing, so either
     * form may be used. They do no validation or copying.
     */
    public void setAcquitmentAuthor(String acquitmentAuthor) {
        this.acquitmentAuthor = acquitmentAuthor;
    }

    public void setAcquitmentGroupList(List<String> acquitmentGroupList) {
        this.acquitmentGroupList = acquitmentGroupList;
    }

    public void setAcquitmentMessage(String acquitmentMessage) {
        this.acquitmentMessage = acquitmentMessage;
    }

    public void setAppCodeList(List<String> appCodeList) {
        this.appCodeList = appCodeList;
    }

    public void setArchivedDate(OffsetDateTime archivedDate) {
        this.archivedDate = archivedDate;
    }

    public void setConfCriticalityList(List<ConfCriticalityListEnum> confCriticalityList) {
        this.confCriticalityList = confCriticalityList;
    }

    public void setCriticalityList(List<CriticalityListEnum> criticalityList) {
        this.criticalityList = criticalityList;
    }

    public void setDisplayGroup(String displayGroup) {
        this.displayGroup = displayGroup;
    }

    public void setExpirationDate(OffsetDateTime expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExternalOriginalNotificationIdList(List<String> externalOriginalNotificationIdList) {
        this.externalOriginalNotificationIdList = externalOriginalNotificationIdList;
    }

    public void setMediumList(List<MediumListEnum> mediumList) {
        this.mediumList = mediumList;
    }

    /**
     * Replaces the map wholesale, like the fluent form, so entries put earlier are lost and a null
     * argument leaves the field null.
     */
    public void setMetadataCodeList(Map<String, List<String>> metadataCodeList) {
        this.metadataCodeList = metadataCodeList;
    }

    public void setNotificationConfigurationUidList(List<String> notificationConfigurationUidList) {
        this.notificationConfigurationUidList = notificationConfigurationUidList;
    }

    public void setNotificationTypeCodeList(List<String> notificationTypeCodeList) {
        this.notificationTypeCodeList = notificationTypeCodeList;
    }

    public void setOriginalNotificationIdList(List<Long> originalNotificationIdList) {
        this.originalNotificationIdList = originalNotificationIdList;
    }

    public void setRecipientIdentifierList(List<RecipientIdentifier> recipientIdentifierList) {
        this.recipientIdentifierList = recipientIdentifierList;
    }

    public void setRecipientNotificationIdList(List<Long> recipientNotificationIdList) {
        this.recipientNotificationIdList = recipientNotificationIdList;
    }

    /**
     * No check ties startDateFrom to startDateTo, so a from value later than the to value is
     * stored as given.
     */
    public void setStartDateFrom(OffsetDateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
    }

    public void setStartDateTo(OffsetDateTime startDateTo) {
        this.startDateTo = startDateTo;
    }

    public void setStatusList(List<StatusListEnum> statusList) {
        this.statusList = statusList;
    }

    public SearchRecipientNotifPerimeter startDateFrom(OffsetDateTime startDateFrom) {
        this.startDateFrom = startDateFrom;
        return this;
    }

    public SearchRecipientNotifPerimeter startDateTo(OffsetDateTime startDateTo) {
        this.startDateTo = startDateTo;
        return this;
    }

    public SearchRecipientNotifPerimeter statusList(List<StatusListEnum> statusList) {
        this.statusList = statusList;
        return this;
    }

    /**
     * Builds a multi-line description with one line per field, passing each value through
     * toIndentedString. The fields appear in the same order as in equals and hashCode, which
     * differs from the declaration order.
     */
    @Override
    public String toString() {
        return "class SearchRecipientNotifPerimeter {\n" +
                "    originalNotificationIdList: " + toIndentedString(originalNotificationIdList) + "\n" +
                "    externalOriginalNotificationIdList: " + toIndentedString(externalOriginalNotificationIdList) + "\n" +
                "    recipientNotificationIdList: " + toIndentedString(recipientNotificationIdList) + "\n" +
                "    startDateFrom: " + toIndentedString(startDateFrom) + "\n" +
                "    startDateTo: " + toIndentedString(startDateTo) + "\n" +
                "    statusList: " + toIndentedString(statusList) + "\n" +
                "    mediumList: " + toIndentedString(mediumList) + "\n" +
                "    notificationTypeCodeList: " + toIndentedString(notificationTypeCodeList) + "\n" +
                "    recipientIdentifierList: " + toIndentedString(recipientIdentifierList) + "\n" +
                "    notificationConfigurationUidList: " + toIndentedString(notificationConfigurationUidList) + "\n" +
                "    metadataCodeList: " + toIndentedString(metadataCodeList) + "\n" +
                "    acquitmentGroupList: " + toIndentedString(acquitmentGroupList) + "\n" +
                "    appCodeList: " + toIndentedString(appCodeList) + "\n" +
                "    criticalityList: " + toIndentedString(criticalityList) + "\n" +
                "    confCriticalityList: " + toIndentedString(confCriticalityList) + "\n" +
                "    expirationDate: " + toIndentedString(expirationDate) + "\n" +
                "    displayGroup: " + toIndentedString(displayGroup) + "\n" +
                "    acquitmentMessage: " + toIndentedString(acquitmentMessage) + "\n" +
                "    acquitmentAuthor: " + toIndentedString(acquitmentAuthor) + "\n" +
                "    archivedDate: " + toIndentedString(archivedDate) + "\n" +
                "}";
    }

    @JsonAdapter(ConfCriticalityListEnum.Adapter.class)
    public enum ConfCriticalityListEnum {

        INSIGNIFICANT("INSIGNIFICANT"),

        LOW("LOW"),

        MEDIUM("MEDIUM"),

        HIGH("HIGH"),

        CRITICAL("CRITICAL");

        /**
         * Wire string for the constant; each constant here passes its own name as the value.
         */
        private String value;

        ConfCriticalityListEnum(String value) {
            this.value = value;
        }

        /**
         * Looks up the constant by a linear scan of values(), comparing exactly and
         * case-sensitively. For example, HIGH returns HIGH, while high or a null argument matches
         * nothing and ends in an exception.
         */
        public static ConfCriticalityListEnum fromValue(String value) {
            for (ConfCriticalityListEnum b : ConfCriticalityListEnum.values()) {
                // Calls equals on the constant's value, not on the argument, so a null argument
                // fails to match without a NullPointerException.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Reached only when no constant matches. The message is built by
            // ModelStringHelper.concat from the input wrapped in quote marks.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Gson adapter. Writing emits the constant's value as a JSON string; reading takes the
         * next token as a string and resolves it through fromValue, so an unknown string in the
         * JSON makes parsing fail with IllegalArgumentException.
         */
        public static class Adapter extends TypeAdapter<ConfCriticalityListEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ConfCriticalityListEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ConfCriticalityListEnum read(JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token and returns its text, which then
                // fails the lookup since no value here is numeric.
                String value = jsonReader.nextString();
                return ConfCriticalityListEnum.fromValue(value);
            }
        }
    }

    /**
     * Same five levels, lookup and adapter as ConfCriticalityListEnum, but a separate type used by
     * the criticalityList filter. Values of the two enums are not interchangeable in Java even
     * though their JSON strings match.
     */
    @JsonAdapter(CriticalityListEnum.Adapter.class)
    public enum CriticalityListEnum {

        INSIGNIFICANT("INSIGNIFICANT"),

        LOW("LOW"),

        MEDIUM("MEDIUM"),

        HIGH("HIGH"),

        CRITICAL("CRITICAL");

        private String value;

        CriticalityListEnum(String value) {
            this.value = value;
        }

        /**
         * Same exact, case-sensitive scan as the other enums; an unmatched or null input throws
         * IllegalArgumentException.
         */
        public static CriticalityListEnum fromValue(String value) {
            for (CriticalityListEnum b : CriticalityListEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Adapter registered on CriticalityListEnum; it writes getValue and reads through
         * fromValue, one element at a time.
         */
        public static class Adapter extends TypeAdapter<CriticalityListEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CriticalityListEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CriticalityListEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return CriticalityListEnum.fromValue(value);
            }
        }
    }

    /**
     * Delivery channels for the medium filter. The JSON strings equal the constant names, e.g.
     * PUSH_WEB is written and read as PUSH_WEB.
     */
    @JsonAdapter(MediumListEnum.Adapter.class)
    public enum MediumListEnum {

        SMS("SMS"),

        EMAIL("EMAIL"),

        APPLICATION("APPLICATION"),

        PUSH_APPLICATION("PUSH_APPLICATION"),

        PUSH_WEB("PUSH_WEB");

        private String value;

        MediumListEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the first constant whose value equals the input. The values are distinct, so at
         * most one can match.
         */
        public static MediumListEnum fromValue(String value) {
            for (MediumListEnum b : MediumListEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Lets Gson turn each mediumList element into its value string and back, rejecting strings
         * outside the five channels.
         */
        public static class Adapter extends TypeAdapter<MediumListEnum> {
            @Override
            public void write(JsonWriter jsonWriter, MediumListEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public MediumListEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return MediumListEnum.fromValue(value);
            }
        }
    }

    /**
     * Notification statuses for the status filter: eight constants whose JSON strings match their
     * names exactly.
     */
    @JsonAdapter(StatusListEnum.Adapter.class)
    public enum StatusListEnum {

        INIT("INIT"),

        SENT("SENT"),

        READ("READ"),

        SENDING_ERROR("SENDING_ERROR"),

        ARCHIVED("ARCHIVED"),

        MAX_ERROR("MAX_ERROR"),

        EXPIRED("EXPIRED"),

        ACQUITED("ACQUITED");

        private String value;

        StatusListEnum(String value) {
            this.value = value;
        }

        /**
         * Same exact-match scan as the other enums. For example, SENDING_ERROR resolves, while
         * Sending_Error throws IllegalArgumentException.
         */
        public static StatusListEnum fromValue(String value) {
            for (StatusListEnum b : StatusListEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Adapter Gson uses for each StatusListEnum element of statusList.
         */
        public static class Adapter extends TypeAdapter<StatusListEnum> {
            @Override
            public void write(JsonWriter jsonWriter, StatusListEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusListEnum read(JsonReader jsonReader) throws IOException {
                // Reads a single string token. Gson's collection handling walks the surrounding
                // array, so this method sees one element at a time.
                String value = jsonReader.nextString();
                return StatusListEnum.fromValue(value);
            }
        }
    }
}

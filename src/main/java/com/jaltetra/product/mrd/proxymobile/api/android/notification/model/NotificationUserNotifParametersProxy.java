/*
 * Holds notification parameters as a Gson-mapped model of eleven nullable fields. Each field is
 * bound to a JSON key by @SerializedName, and three nested enums have adapters that translate
 * between constants and their wire strings. The no-argument constructor leaves every field null.
 * Callers fill the object either by chaining the fluent methods, which assign a field and return
 * this, or by the void setters, which assign the same field; no call order is required. The two
 * add…Item methods create their list on first use. equals, hashCode and toString each read all
 * eleven fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class NotificationUserNotifParametersProxy {
    public static final String SERIALIZED_NAME_ACQUITMENT_MODE = "acquitmentMode";
    public static final String SERIALIZED_NAME_ACTIVATE = "activate";
    public static final String SERIALIZED_NAME_APP_CODE = "appCode";
    public static final String SERIALIZED_NAME_AXE_VALUE_LIST = "axeValueList";
    public static final String SERIALIZED_NAME_CONFIGURATION_UID = "configurationUid";
    public static final String SERIALIZED_NAME_CRITICALITY = "criticality";
    public static final String SERIALIZED_NAME_DEACTIVATE = "deactivate";
    public static final String SERIALIZED_NAME_FREQUENCY = "frequency";
    public static final String SERIALIZED_NAME_MEDIUM = "medium";
    public static final String SERIALIZED_NAME_METADATA_FILTERS = "metadataFilters";
    public static final String SERIALIZED_NAME_NOTIFICATION_TYPE_CODE = "notificationTypeCode";

    @SerializedName("acquitmentMode")
    private AcquitmentModeEnum acquitmentMode;

    /**
     * A boxed Boolean, so null (never set) stays distinct from false. activate and deactivate are
     * separate fields, and nothing here keeps them opposite.
     */
    @SerializedName("activate")
    private Boolean activate;

    @SerializedName("appCode")
    private String appCode;

    /**
     * Stays null until it is set or until addAxeValueListItem creates it. An absent list and an
     * empty list are therefore different states for equals and print differently in toString
     * ("null" versus "[]").
     */
    @SerializedName("axeValueList")
    private List<String> axeValueList;

    @SerializedName("configurationUid")
    private String configurationUid;

    @SerializedName("criticality")
    private CriticalityEnum criticality;

    @SerializedName("deactivate")
    private Boolean deactivate;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("medium")
    private MediumEnum medium;

    /**
     * equals and hashCode here rely, through List.equals and List.hashCode, on
     * NotificationUserNotifMetadataFilterProxy's own equals and hashCode for each element.
     */
    @SerializedName("metadataFilters")
    private List<NotificationUserNotifMetadataFilterProxy> metadataFilters;

    @SerializedName("notificationTypeCode")
    private String notificationTypeCode;

    /**
     * Every field starts null. Gson can also use this no-argument constructor when it builds
     * instances from JSON.
     */
    public NotificationUserNotifParametersProxy() {
    }

    /**
     * Sets the acquitment mode.
     *
     * @param acquitmentMode the acquitment mode
     * @return this object
     */
    public NotificationUserNotifParametersProxy acquitmentMode(AcquitmentModeEnum acquitmentMode) {
        this.acquitmentMode = acquitmentMode;
        return this;
    }

    /**
     * Sets the activate flag.
     *
     * @param activate the activate flag
     * @return this object
     */
    public NotificationUserNotifParametersProxy activate(Boolean activate) {
        this.activate = activate;
        return this;
    }

    /**
     * Creates an ArrayList on the first call, so adding "a" then "b" to a fresh object gives [a,
     * b]. If a list was supplied earlier through axeValueList or setAxeValueList, the item is
     * appended to that same list, because it was stored by reference.
     */
    public NotificationUserNotifParametersProxy addAxeValueListItem(String axeValueListItem) {
        if (this.axeValueList == null)
            this.axeValueList = new ArrayList<>();
        this.axeValueList.add(axeValueListItem);
        return this;
    }

    /**
     * Uses the same lazy creation as addAxeValueListItem: the first call allocates the list, and
     * later calls append to it in call order.
     */
    public NotificationUserNotifParametersProxy addMetadataFiltersItem(
            NotificationUserNotifMetadataFilterProxy metadataFiltersItem) {
        if (this.metadataFilters == null)
            this.metadataFilters = new ArrayList<>();
        this.metadataFilters.add(metadataFiltersItem);
        return this;
    }

    /**
     * application code
     *
     * @param appCode the application code
     * @return this object
     */
    public NotificationUserNotifParametersProxy appCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    /**
     * axeValueList list
     *
     * @param axeValueList the list
     * @return this object
     */
    public NotificationUserNotifParametersProxy axeValueList(List<String> axeValueList) {
        // Stores the caller's list itself, not a copy, so later changes made through either
        // reference are shared. Passing null returns the field to the absent state.
        this.axeValueList = axeValueList;
        return this;
    }

    public NotificationUserNotifParametersProxy configurationUid(String configurationUid) {
        this.configurationUid = configurationUid;
        return this;
    }

    /**
     * Sets the criticality.
     *
     * @param criticality the enum
     * @return this object
     */
    public NotificationUserNotifParametersProxy criticality(CriticalityEnum criticality) {
        this.criticality = criticality;
        return this;
    }

    /**
     * deactivate
     *
     * @param deactivate the boolean
     * @return this obj
     */
    public NotificationUserNotifParametersProxy deactivate(Boolean deactivate) {
        this.deactivate = deactivate;
        return this;
    }

    /**
     * Return true if this NotificationUserNotifParametersProxy object is equal to o.
     *
     * @param o the object to compare
     * @return true if all fields are equal
     */
    @Override
    public boolean equals(Object o) {
        // When both references point to the same object, the field comparison is skipped.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationUserNotifParametersProxy notificationUserNotifParametersProxy = (NotificationUserNotifParametersProxy) o;
        // Objects.equals treats two null fields as equal. Lists compare element by element in
        // order, and enums compare by identity.
        return Objects.equals(this.activate, notificationUserNotifParametersProxy.activate) &&
                Objects.equals(this.frequency, notificationUserNotifParametersProxy.frequency) &&
                Objects.equals(this.deactivate, notificationUserNotifParametersProxy.deactivate) &&
                Objects.equals(this.notificationTypeCode, notificationUserNotifParametersProxy.notificationTypeCode) &&
                Objects.equals(this.appCode, notificationUserNotifParametersProxy.appCode) &&
                Objects.equals(this.configurationUid, notificationUserNotifParametersProxy.configurationUid) &&
                Objects.equals(this.medium, notificationUserNotifParametersProxy.medium) &&
                Objects.equals(this.axeValueList, notificationUserNotifParametersProxy.axeValueList) &&
                Objects.equals(this.acquitmentMode, notificationUserNotifParametersProxy.acquitmentMode) &&
                Objects.equals(this.criticality, notificationUserNotifParametersProxy.criticality) &&
                Objects.equals(this.metadataFilters, notificationUserNotifParametersProxy.metadataFilters);
    }

    /**
     * Sets the frequency.
     *
     * @param frequency the string
     * @return this object
     */
    public NotificationUserNotifParametersProxy frequency(String frequency) {
        this.frequency = frequency;
        return this;
    }

    /**
     * Returns the acquitment mode.
     *
     * @return the enum item
     */
    @Nullable
    public AcquitmentModeEnum getAcquitmentMode() {
        return acquitmentMode;
    }

    /**
     * Returns the application code.
     *
     * @return app code getter
     */
    @Nullable
    public String getAppCode() {
        return appCode;
    }

    /**
     * Returns the axe value list.
     *
     * @return the list of strings
     */
    @Nullable
    public List<String> getAxeValueList() {
        return axeValueList;
    }

    /**
     * Returns the configuration uid.
     *
     * @return configuration item
     */
    @Nullable
    public String getConfigurationUid() {
        return configurationUid;
    }

    /**
     * Returns the criticality.
     *
     * @return model criticality
     */
    @Nullable
    public CriticalityEnum getCriticality() {
        return criticality;
    }

    @Nullable
    public String getFrequency() {
        return frequency;
    }

    @Nullable
    public MediumEnum getMedium() {
        return medium;
    }

    @Nullable
    public List<NotificationUserNotifMetadataFilterProxy> getMetadataFilters() {
        return metadataFilters;
    }

    @Nullable
    public String getNotificationTypeCode() {
        return notificationTypeCode;
    }

    /**
     * Generates the hash code
     *
     * @return hash code of the object
     */
    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hash
        // codes. Field order here only has to stay the same from call to call.
        return Objects.hash(activate, frequency, deactivate, notificationTypeCode, appCode, configurationUid, medium,
                axeValueList, acquitmentMode, criticality, metadataFilters);
    }

    /**
     * Returns the boxed field, which may be null. Unboxing it directly into a boolean throws
     * NullPointerException when activate was never set.
     */
    @Nullable
    public Boolean isActivate() {
        return activate;
    }

    @Nullable
    public Boolean isDeactivate() {
        return deactivate;
    }

    public NotificationUserNotifParametersProxy medium(MediumEnum medium) {
        this.medium = medium;
        return this;
    }

    public NotificationUserNotifParametersProxy metadataFilters(
            List<NotificationUserNotifMetadataFilterProxy> metadataFilters) {
        this.metadataFilters = metadataFilters;
        return this;
    }

    public NotificationUserNotifParametersProxy notificationTypeCode(String notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
        return this;
    }

    public void setAcquitmentMode(AcquitmentModeEnum acquitmentMode) {
        this.acquitmentMode = acquitmentMode;
    }

    public void setActivate(Boolean activate) {
        this.activate = activate;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAxeValueList(List<String> axeValueList) {
        this.axeValueList = axeValueList;
    }

    public void setConfigurationUid(String configurationUid) {
        this.configurationUid = configurationUid;
    }

    public void setCriticality(CriticalityEnum criticality) {
        this.criticality = criticality;
    }

    public void setDeactivate(Boolean deactivate) {
        this.deactivate = deactivate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMedium(MediumEnum medium) {
        this.medium = medium;
    }

    public void setMetadataFilters(List<NotificationUserNotifMetadataFilterProxy> metadataFilters) {
        this.metadataFilters = metadataFilters;
    }

    public void setNotificationTypeCode(String notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
    }

    /**
     * string representation
     *
     * @return string representation
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationUserNotifParametersProxy {\n");
        sb.append("    activate: ").append(toIndentedString(activate)).append("\n");
        sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
        sb.append("    deactivate: ").append(toIndentedString(deactivate)).append("\n");
        sb.append("    notificationTypeCode: ").append(toIndentedString(notificationTypeCode)).append("\n");
        sb.append("    appCode: ").append(toIndentedString(appCode)).append("\n");
        sb.append("    configurationUid: ").append(toIndentedString(configurationUid)).append("\n");
        sb.append("    medium: ").append(toIndentedString(medium)).append("\n");
        sb.append("    axeValueList: ").append(toIndentedString(axeValueList)).append("\n");
        // Enums print through their own toString. A criticality of HIGH prints as HIGH, but an
        // acquitment mode of READING prints as BY_READING.
        sb.append("    acquitmentMode: ").append(toIndentedString(acquitmentMode)).append("\n");
        sb.append("    criticality: ").append(toIndentedString(criticality)).append("\n");
        // A list prints through its own toString. toIndentedString adds four spaces after each
        // line break in that text, so nested class blocks line up inside this one.
        sb.append("    metadataFilters: ").append(toIndentedString(metadataFilters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints a missing value as the word null instead of throwing. For example, text with a line
     * break after "a" becomes "a", a newline, four spaces, then the rest.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(AcquitmentModeEnum.Adapter.class)
    public enum AcquitmentModeEnum {
        /**
         * Here the constant name and its wire string differ: READING is sent as BY_READING, and
         * VALIDATION as BY_VALIDATION.
         */
        READING("BY_READING"),

        VALIDATION("BY_VALIDATION");

        private String value;

        AcquitmentModeEnum(String value) {
            this.value = value;
        }

        /**
         * Searches the constants one by one for a matching wire string. fromValue("BY_READING")
         * returns READING, while fromValue("READING") matches nothing and throws. Matching is
         * case-sensitive, and null matches nothing because b.value.equals(null) is false.
         */
        public static AcquitmentModeEnum fromValue(String value) {
            for (AcquitmentModeEnum b : AcquitmentModeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Reached when no constant matches, including for null input. While Gson is reading,
            // this exception propagates out of Adapter.read.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so string concatenation and the model's toString show
            // BY_READING rather than READING.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<AcquitmentModeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, AcquitmentModeEnum enumeration) throws IOException {
                // Writes the wire string as a JSON string value; for example, VALIDATION becomes
                // "BY_VALIDATION".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AcquitmentModeEnum read(JsonReader jsonReader) throws IOException {
                // The string read here goes through fromValue, so an unknown value fails the whole
                // parse with IllegalArgumentException.
                String value = jsonReader.nextString();
                return AcquitmentModeEnum.fromValue(value);
            }
        }
    }

    /**
     * Follows the same pattern as AcquitmentModeEnum, but each wire string equals its constant
     * name, so LOW is written and read as LOW. Any other string, including lowercase "low", is
     * rejected by fromValue.
     */
    @JsonAdapter(CriticalityEnum.Adapter.class)
    public enum CriticalityEnum {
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
            for (CriticalityEnum b : CriticalityEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CriticalityEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CriticalityEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CriticalityEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return CriticalityEnum.fromValue(value);
            }
        }
    }

    /**
     * Follows the same adapter pattern, with wire strings equal to the constant names. PUSH_WEB
     * round-trips as PUSH_WEB, and an unlisted medium string makes fromValue throw during parsing.
     */
    @JsonAdapter(MediumEnum.Adapter.class)
    public enum MediumEnum {
        SMS("SMS"),

        EMAIL("EMAIL"),

        APPLICATION("APPLICATION"),

        PUSH_APPLICATION("PUSH_APPLICATION"),

        PUSH_WEB("PUSH_WEB"),

        SECURE_MAIL("SECURE_MAIL");

        private String value;

        MediumEnum(String value) {
            this.value = value;
        }

        public static MediumEnum fromValue(String value) {
            for (MediumEnum b : MediumEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<MediumEnum> {
            @Override
            public void write(JsonWriter jsonWriter, MediumEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public MediumEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return MediumEnum.fromValue(value);
            }
        }
    }
}

/*
 * A data model for one member of a group. It holds an id, an identifiantPS text, a contact
 * preference, a notification preference and a list of Long role ids, and Gson maps each field to
 * the JSON key in its @SerializedName. Callers fill it with chained fluent methods or with plain
 * setters; both write the same fields. The two nested enums carry their own Gson adapters, so each
 * preference is written and read as its exact string value. equals, hashCode and toString all
 * cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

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

/**
 * No constructor is declared, so a new instance starts with every field null, including roles,
 * which is null rather than an empty list.
 */
public class IntervenantGroupeElement {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private Long id;

    public static final String SERIALIZED_NAME_IDENTIFIANT_P_S = "identifiantPS";
    @SerializedName("identifiantPS")
    private String identifiantPS;

    public static final String SERIALIZED_NAME_PREFERENCE_CONTACT = "preferenceContact";
    @SerializedName("preferenceContact")
    private PreferenceContactEnum preferenceContact;

    public static final String SERIALIZED_NAME_PREFERENCE_NOTIFICATION = "preferenceNotification";
    @SerializedName("preferenceNotification")
    private PreferenceNotificationEnum preferenceNotification;

    /**
     * roles stays null until roles, setRoles or addRolesItem runs, or until Gson reads a "roles"
     * array; an absent key leaves it null.
     */
    public static final String SERIALIZED_NAME_ROLES = "roles";
    @SerializedName("roles")
    private List<Long> roles;

    /**
     * The list is created lazily on the first add, so calling addRolesItem(3L) then
     * addRolesItem(5L) on a fresh instance gives [3, 5]. If roles was set from a caller's list,
     * the item goes into that same list, and an unmodifiable list makes add throw.
     */
    public IntervenantGroupeElement addRolesItem(Long rolesItem) {
        if (this.roles == null) {
            this.roles = new ArrayList<>();
        }
        this.roles.add(rolesItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check uses getClass rather than instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IntervenantGroupeElement intervenantGroupeElement = (IntervenantGroupeElement) o;
        // roles is compared with List.equals, which is order-sensitive: [1, 2] and [2, 1] are not
        // equal, while two null lists are.
        return Objects.equals(this.id, intervenantGroupeElement.id) &&
                Objects.equals(this.identifiantPS, intervenantGroupeElement.identifiantPS) &&
                Objects.equals(this.preferenceContact, intervenantGroupeElement.preferenceContact) &&
                Objects.equals(this.preferenceNotification, intervenantGroupeElement.preferenceNotification) &&
                Objects.equals(this.roles, intervenantGroupeElement.roles);
    }

    @Nullable
    public Long getId() {
        return id;
    }

    @Nullable
    public String getIdentifiantPS() {
        return identifiantPS;
    }

    @Nullable
    public PreferenceContactEnum getPreferenceContact() {
        return preferenceContact;
    }

    @Nullable
    public PreferenceNotificationEnum getPreferenceNotification() {
        return preferenceNotification;
    }

    @Nullable
    public List<Long> getRoles() {
        // The live field is returned, so changes made through this list also change the object's
        // state, its equals result and its hashCode.
        return roles;
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so the two stay consistent. Changing any
        // field, even by adding a role, changes the hash while the object sits in a hash-based
        // collection.
        return Objects.hash(id, identifiantPS, preferenceContact, preferenceNotification, roles);
    }

    public IntervenantGroupeElement id(Long id) {
        this.id = id;
        return this;
    }

    public IntervenantGroupeElement identifiantPS(String identifiantPS) {
        this.identifiantPS = identifiantPS;
        return this;
    }

    public IntervenantGroupeElement preferenceContact(PreferenceContactEnum preferenceContact) {
        this.preferenceContact = preferenceContact;
        return this;
    }

    public IntervenantGroupeElement preferenceNotification(PreferenceNotificationEnum preferenceNotification) {
        this.preferenceNotification = preferenceNotification;
        return this;
    }

    /**
     * The given list reference is stored as it is, without a copy, so later changes by the caller
     * show up here.
     */
    public IntervenantGroupeElement roles(List<Long> roles) {
        this.roles = roles;
        return this;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifiantPS(String identifiantPS) {
        this.identifiantPS = identifiantPS;
    }

    public void setPreferenceContact(PreferenceContactEnum preferenceContact) {
        this.preferenceContact = preferenceContact;
    }

    public void setPreferenceNotification(PreferenceNotificationEnum preferenceNotification) {
        this.preferenceNotification = preferenceNotification;
    }

    public void setRoles(List<Long> roles) {
        this.roles = roles;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IntervenantGroupeElement {\n");
        sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
        sb.append("    identifiantPS: ").append(toIndentedString(this.identifiantPS)).append("\n");
        sb.append("    preferenceContact: ").append(toIndentedString(this.preferenceContact)).append("\n");
        sb.append("    preferenceNotification: ").append(toIndentedString(this.preferenceNotification)).append("\n");
        sb.append("    roles: ").append(toIndentedString(this.roles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Inserts four spaces after every line break, so a nested value whose toString spans several
     * lines stays indented under its field name; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(PreferenceContactEnum.Adapter.class)
    public enum PreferenceContactEnum {
        MAIL("MAIL"),
        COURRIER("COURRIER"),
        TEL("TEL"),
        FAX("FAX"),
        SMS("SMS"),
        APPLICATION_MOBILE("APPLICATION_MOBILE");
        
        private String value;

        private PreferenceContactEnum(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case-sensitive against each constant's value. Given "mail" or
         * null, no constant matches and an IllegalArgumentException is thrown.
         */
        public static PreferenceContactEnum fromValue(String value) {
            PreferenceContactEnum[] arrayOfPreferenceContact = values();
            for (PreferenceContactEnum candidate : arrayOfPreferenceContact) {
                if (candidate.value.equals(value)) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // value is set for every constant, so this returns the same text as getValue.
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter {
            /**
             * value must be a PreferenceContactEnum, or the cast fails.
             */
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (PreferenceContactEnum)value);
            }

            /**
             * Writes the enum's string value, for example SMS becomes the JSON string "SMS".
             */
            public void write(JsonWriter jsonWriter, PreferenceContactEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PreferenceContactEnum read(JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token as text. Any text that is not one of
                // the six values makes fromValue throw, which aborts parsing of the whole object.
                return PreferenceContactEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @JsonAdapter(PreferenceNotificationEnum.Adapter.class)
    public enum PreferenceNotificationEnum {
        MAIL("MAIL"),
        SMS("SMS");
        
        private String value;

        private PreferenceNotificationEnum(String value) {
            this.value = value;
        }

        /**
         * Only "MAIL" and "SMS" match; any other text, including a contact-only value such as
         * "TEL", throws IllegalArgumentException.
         */
        public static PreferenceNotificationEnum fromValue(String value) {
            PreferenceNotificationEnum[] arrayOfPreferenceNotification = values();
            for (PreferenceNotificationEnum candidate : arrayOfPreferenceNotification) {
                if (candidate.value.equals(value)) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // Casts, then delegates to the typed overload below.
                write(jsonWriter, (PreferenceNotificationEnum)value);
            }

            public void write(JsonWriter jsonWriter, PreferenceNotificationEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PreferenceNotificationEnum read(JsonReader jsonReader) throws IOException {
                // Reads the token as text and resolves it through fromValue, so an unknown value
                // throws rather than yielding null.
                return PreferenceNotificationEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}

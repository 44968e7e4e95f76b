/*
 * Carries one metadata record: a numeric originalId, a moduleId limited to a fixed set of module
 * codes, a module name, a main resource id and a string-to-string map, each bound by Gson to the
 * JSON key in its @SerializedName. Each field has a getter, a fluent method that sets it and
 * returns this for chaining, and a plain setter. equals and hashCode compare all five fields. The
 * nested ModuleIdEnum and its Adapter convert the module code between the enum and its exact JSON
 * text.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class MetadataProxy {
    public static final String SERIALIZED_NAME_MAIN_RESSOURCE_ID = "mainRessourceId";
    public static final String SERIALIZED_NAME_METADATA = "metadata";
    public static final String SERIALIZED_NAME_MODULE_ID = "moduleId";
    public static final String SERIALIZED_NAME_MODULE_NAME = "moduleName";
    public static final String SERIALIZED_NAME_ORIGINAL_ID = "originalId";
    @SerializedName("mainRessourceId") private String mainRessourceId;
    @SerializedName("moduleId") private MetadataProxy.ModuleIdEnum moduleId;
    @SerializedName("moduleName") private String moduleName;
    @SerializedName("originalId") private Long originalId;
    /**
     * Starts as an empty HashMap rather than null, so a new instance already has a map for
     * putMetadataItem and getMetadata; passing null to metadata or setMetadata replaces it with
     * null.
     */
    @SerializedName("metadata") private Map<String, String> metadata = new HashMap<>();

    public MetadataProxy() {
    }

    /**
     * Shifts every line after the first right by four spaces so nested values line up inside
     * toString; null yields "null".
     */
    private String toIndentedString(Object o) {
        return o != null ? o.toString().replace("\n", "\n    ") : "null";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MetadataProxy metadataProxy = (MetadataProxy)o;
            // The exact-class check above means an instance of a subclass never equals a plain
            // MetadataProxy; each field pair goes through Objects.equals, so two nulls match.
            return Objects.equals(this.originalId, metadataProxy.originalId) && Objects.equals(this.moduleId, metadataProxy.moduleId) && Objects.equals(this.moduleName, metadataProxy.moduleName) && Objects.equals(this.mainRessourceId, metadataProxy.mainRessourceId) && Objects.equals(this.metadata, metadataProxy.metadata);
        } else {
            return false;
        }
    }

    @Nullable
    public String getMainRessourceId() {
        return this.mainRessourceId;
    }

    @Nullable
    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    @Nullable
    public MetadataProxy.ModuleIdEnum getModuleId() {
        return this.moduleId;
    }

    @Nullable
    public String getModuleName() {
        return this.moduleName;
    }

    @Nullable
    public Long getOriginalId() {
        return this.originalId;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.originalId, this.moduleId, this.moduleName, this.mainRessourceId, this.metadata});
    }

    public MetadataProxy mainRessourceId(String mainRessourceId) {
        this.mainRessourceId = mainRessourceId;
        return this;
    }

    /**
     * Stores the given map itself, not a copy, so later changes made by the caller show through
     * this object.
     */
    public MetadataProxy metadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public MetadataProxy moduleId(MetadataProxy.ModuleIdEnum moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    public MetadataProxy moduleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public MetadataProxy originalId(Long originalId) {
        this.originalId = originalId;
        return this;
    }

    /**
     * Recreates a HashMap only if metadata was set to null; put replaces any earlier value under
     * the same key, so the map never holds two entries for one key.
     */
    public MetadataProxy putMetadataItem(String key, String metadataItem) {
        if (this.metadata == null) {
            this.metadata = new HashMap<>();
        }

        this.metadata.put(key, metadataItem);
        return this;
    }

    public void setMainRessourceId(String mainRessourceId) {
        this.mainRessourceId = mainRessourceId;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setModuleId(MetadataProxy.ModuleIdEnum moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOriginalId(Long originalId) {
        this.originalId = originalId;
    }

    public String toString() {
        return "class MetadataProxy {\n    originalId: " + this.toIndentedString(this.originalId) + "\n    moduleId: " + this.toIndentedString(this.moduleId) + "\n    moduleName: " + this.toIndentedString(this.moduleName) + "\n    mainRessourceId: " + this.toIndentedString(this.mainRessourceId) + "\n    metadata: " + this.toIndentedString(this.metadata) + "\n}";
    }

    @JsonAdapter(MetadataProxy.ModuleIdEnum.Adapter.class)
    public static enum ModuleIdEnum {
        FOLDER_ACCESS("FOLDER_ACCESS"),
        CERCLE_CONFIANCE("CERCLE_CONFIANCE"),
        DOCUMENT("DOCUMENT"),
        INTERVENANT("INTERVENANT"),
        MESSAGERIE("MESSAGERIE"),
        VARIABLE("VARIABLE");

        private String value;

        private ModuleIdEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value matches the
         * text exactly and case-sensitively; "DOCUMENT" yields DOCUMENT, while "document" or null
         * throws IllegalArgumentException.
         */
        public static MetadataProxy.ModuleIdEnum fromValue(String value) {
            MetadataProxy.ModuleIdEnum[] enumValues = values();
            int length = enumValues.length;

            for(int i = 0; i < length; ++i) {
                MetadataProxy.ModuleIdEnum moduleIdEnum = enumValues[i];
                if (moduleIdEnum.value.equals(value)) {
                    return moduleIdEnum;
                }
            }

            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Prints the constant's JSON text rather than its name, so logs show the same code that
         * goes over the wire.
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<MetadataProxy.ModuleIdEnum> {
            public Adapter() {
            }

            public void write(JsonWriter jsonWriter, MetadataProxy.ModuleIdEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * Reads the next token as a string and delegates to fromValue, so an unknown module
             * code aborts parsing of the enclosing object with IllegalArgumentException.
             */
            public MetadataProxy.ModuleIdEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return MetadataProxy.ModuleIdEnum.fromValue(value);
            }
        }
    }
}

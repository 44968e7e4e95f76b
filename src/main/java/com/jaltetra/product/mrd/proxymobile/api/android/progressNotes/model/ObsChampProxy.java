/*
 * Holds nine nullable values that Gson maps to JSON keys. Two of them are typed by the nested
 * enums DeviceEnum and TypeEnum, and metadonnees is a list of ObsMetadonneeProxy items. Each enum
 * carries its own TypeAdapter, which writes a constant as its string value and reads a string back
 * through fromValue. A string that matches no constant makes fromValue throw
 * IllegalArgumentException during reading. Values are set through chaining methods or void
 * setters, and equals, hashCode and toString cover all nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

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

public
class ObsChampProxy {

    @JsonAdapter(
            DeviceEnum.Adapter.class
    )
    public
    enum DeviceEnum {
        DESKTOP("DESKTOP"),

        MOBILE("MOBILE");

        /**
         * The string written to and read from JSON. For both constants it matches the constant
         * name.
         */
        private String value;

        DeviceEnum(
                String value
        ) {
            this.value = value;
        }

        public
        String getValue() {
            return value;
        }

        @Override
        public
        String toString() {
            // Returns the wire value, so string concatenation shows "MOBILE" for MOBILE.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * argument exactly, with case counting. "mobile" matches nothing and reaches the throw. A
         * null argument also matches no constant, because equals(null) is false.
         */
        public static
        DeviceEnum fromValue(
                String value
        ) {
            for (DeviceEnum b : DeviceEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(
                    ModelStringHelper.concat("Unexpected value '",
                                             value,
                                             "'"));
        }

        public static
        class Adapter extends TypeAdapter<DeviceEnum> {

            @Override
            public
            void write(
                    JsonWriter jsonWriter,
                    DeviceEnum enumeration
            ) throws
                 IOException {
                // Writes the constant's value as a JSON string, so MOBILE becomes "MOBILE".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public
            DeviceEnum read(
                    JsonReader jsonReader
            ) throws
                 IOException {
                // Reads the token as a string and hands it to fromValue. Any text other than
                // "DESKTOP" or "MOBILE" therefore ends the read with IllegalArgumentException.
                String value = jsonReader.nextString();
                return DeviceEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_DEVICE = "device";
    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    public static final String SERIALIZED_NAME_ID_PARENT = "idParent";
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
    public static final String SERIALIZED_NAME_OBLIGATOIRE = "obligatoire";
    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    public static final String SERIALIZED_NAME_TYPE = "type";
    public static final String SERIALIZED_NAME_ZONE = "zone";

    @SerializedName(
            SERIALIZED_NAME_DEVICE
    )
    private DeviceEnum device;

    @SerializedName(
            SERIALIZED_NAME_IDENTIFIANT
    )
    private String identifiant;

    @SerializedName(
            SERIALIZED_NAME_ID_PARENT
    )
    private Long idParent;

    @SerializedName(
            SERIALIZED_NAME_LIBELLE
    )
    private String libelle;

    /**
     * A list of nested objects. Gson builds each element with the mapping of ObsMetadonneeProxy.
     */
    @SerializedName(
            SERIALIZED_NAME_METADONNEES
    )
    private List<ObsMetadonneeProxy> metadonnees;

    @SerializedName(
            SERIALIZED_NAME_OBLIGATOIRE
    )
    private Boolean obligatoire;

    @SerializedName(
            SERIALIZED_NAME_ORDRE
    )
    private Long ordre;

    /**
     * Follows the same pattern as DeviceEnum: the adapter writes "CONF" or "FILTRE" and turns
     * those exact strings back into constants.
     */
    @JsonAdapter(
            TypeEnum.Adapter.class
    )
    public
    enum TypeEnum {
        CONF("CONF"),

        FILTRE("FILTRE");

        private String value;

        TypeEnum(
                String value
        ) {
            this.value = value;
        }

        public
        String getValue() {
            return value;
        }

        @Override
        public
        String toString() {
            return String.valueOf(value);
        }

        public static
        TypeEnum fromValue(
                String value
        ) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // The message embeds the rejected value between quotes, which helps spot a bad JSON
            // value in a stack trace.
            throw new IllegalArgumentException(
                    ModelStringHelper.concat("Unexpected value '",
                                             value,
                                             "'"));
        }

        public static
        class Adapter extends TypeAdapter<TypeEnum> {

            @Override
            public
            void write(
                    JsonWriter jsonWriter,
                    TypeEnum enumeration
            ) throws
                 IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public
            TypeEnum read(
                    JsonReader jsonReader
            ) throws
                 IOException {
                // A lowercase "conf" would fail here, because fromValue compares strings exactly.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }
    }

    @SerializedName(
            SERIALIZED_NAME_TYPE
    )
    private TypeEnum type;

    @SerializedName(
            SERIALIZED_NAME_ZONE
    )
    private String zone;


    public
    ObsChampProxy device(
            DeviceEnum device
    ) {
        this.device = device;
        return this;
    }

    @javax.annotation.Nullable
    public
    DeviceEnum getDevice() {
        return this.device;
    }

    public
    ObsChampProxy identifiant(
            String identifiant
    ) {
        this.identifiant = identifiant;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getIdentifiant() {
        return this.identifiant;
    }

    public
    ObsChampProxy idParent(
            Long idParent
    ) {
        this.idParent = idParent;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getIdParent() {
        return this.idParent;
    }

    public
    ObsChampProxy libelle(
            String libelle
    ) {
        this.libelle = libelle;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getLibelle() {
        return this.libelle;
    }

    public
    ObsChampProxy metadonnees(
            List<ObsMetadonneeProxy> metadonnees
    ) {
        this.metadonnees = metadonnees;
        return this;
    }

    /**
     * Creates an ArrayList on the first call and appends after that. Two calls on a fresh instance
     * leave a list of two elements, in the order they were added.
     */
    public
    ObsChampProxy addMetadonneesItem(
            ObsMetadonneeProxy metadonneesItem
    ) {
        if (this.metadonnees == null) {
            this.metadonnees = new ArrayList<>();
        }
        this.metadonnees.add(metadonneesItem);
        return this;
    }

    /**
     * Returns the stored list itself rather than a copy, so mutating it changes this object.
     */
    @javax.annotation.Nullable
    public
    List<ObsMetadonneeProxy> getMetadonnees() {
        return this.metadonnees;
    }

    public
    ObsChampProxy obligatoire(
            Boolean obligatoire
    ) {
        this.obligatoire = obligatoire;
        return this;
    }

    /**
     * The return is a Boolean wrapper and is null when the key was absent, so unboxing it without
     * a null check throws.
     */
    @javax.annotation.Nullable
    public
    Boolean isObligatoire() {
        return this.obligatoire;
    }

    /**
     * Only stores the value; this class never sorts or checks ordre.
     */
    public
    ObsChampProxy ordre(
            Long ordre
    ) {
        this.ordre = ordre;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getOrdre() {
        return this.ordre;
    }

    public
    ObsChampProxy type(
            TypeEnum type
    ) {
        this.type = type;
        return this;
    }

    @javax.annotation.Nullable
    public
    TypeEnum getType() {
        return this.type;
    }

    public
    ObsChampProxy zone(
            String zone
    ) {
        this.zone = zone;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getZone() {
        return this.zone;
    }

    public
    void setDevice(
            DeviceEnum device
    ) {
        this.device = device;
    }

    public
    void setIdentifiant(
            String identifiant
    ) {
        this.identifiant = identifiant;
    }

    public
    void setIdParent(
            Long idParent
    ) {
        this.idParent = idParent;
    }

    public
    void setLibelle(
            String libelle
    ) {
        this.libelle = libelle;
    }

    /**
     * Stores the caller's list by reference, and null clears it.
     */
    public
    void setMetadonnees(
            List<ObsMetadonneeProxy> metadonnees
    ) {
        this.metadonnees = metadonnees;
    }

    public
    void setObligatoire(
            Boolean obligatoire
    ) {
        this.obligatoire = obligatoire;
    }

    public
    void setOrdre(
            Long ordre
    ) {
        this.ordre = ordre;
    }

    public
    void setType(
            TypeEnum type
    ) {
        this.type = type;
    }

    public
    void setZone(
            String zone
    ) {
        this.zone = zone;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private
    String toIndentedString(
            Object o
    ) {
        // Any newline inside a value, including those in the elements' own toString text within a
        // list, is followed by four spaces so nested output stays indented.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public
    boolean equals(
            Object o
    ) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof keeps subclasses from ever comparing equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObsChampProxy obsChampProxy = (ObsChampProxy) o;
        // Enum fields compare by constant. metadonnees compares element by element in order
        // through each ObsMetadonneeProxy's equals, so the same items in a different order make
        // the two objects unequal.
        return Objects.equals(this.identifiant,
                              obsChampProxy.identifiant) && Objects.equals(this.idParent,
                                                                           obsChampProxy.idParent) && Objects.equals(
                this.device,
                obsChampProxy.device) && Objects.equals(this.type,
                                                        obsChampProxy.type) && Objects.equals(this.libelle,
                                                                                              obsChampProxy.libelle) && Objects.equals(
                this.zone,
                obsChampProxy.zone) && Objects.equals(this.ordre,
                                                      obsChampProxy.ordre) && Objects.equals(this.obligatoire,
                                                                                             obsChampProxy.obligatoire) && Objects.equals(
                this.metadonnees,
                obsChampProxy.metadonnees);
    }

    @Override
    public
    int hashCode() {
        // Hashes the same nine fields that equals compares. Changing metadonnees after the object
        // has been placed in a hash-based collection alters its hash code.
        return Objects.hash(identifiant,
                            idParent,
                            device,
                            type,
                            libelle,
                            zone,
                            ordre,
                            obligatoire,
                            metadonnees);
    }

    @Override
    public
    String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObsChampProxy {\n");
        sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
        sb.append("    idParent: ").append(toIndentedString(idParent)).append("\n");
        // Enum fields print through their toString, so a device set to MOBILE shows as "
        // device: MOBILE", and an unset one as "null".
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
        sb.append("    zone: ").append(toIndentedString(zone)).append("\n");
        sb.append("    ordre: ").append(toIndentedString(ordre)).append("\n");
        sb.append("    obligatoire: ").append(toIndentedString(obligatoire)).append("\n");
        sb.append("    metadonnees: ").append(toIndentedString(metadonnees)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}

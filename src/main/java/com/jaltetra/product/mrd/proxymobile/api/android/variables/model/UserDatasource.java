/*
 * Describes a user's data source as a Gson-mapped model: a label, a kind from the nested TypeEnum,
 * three OffsetDateTime timestamps and a dataset string. Each field is bound to its JSON key by a
 * @SerializedName constant. Values are set through plain setters or chainable methods that return
 * this, and read through nullable getters. TypeEnum carries its own Gson adapter, so the type
 * field is read and written as its plain string value, and an unknown string fails during parsing.
 * equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class UserDatasource {

    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";

    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;
    public static final String SERIALIZED_NAME_TYPE = "type";

    @SerializedName(SERIALIZED_NAME_FIRST_CONNEXION_DATE)
    private OffsetDateTime firstConnexionDate;
    public static final String SERIALIZED_NAME_FIRST_CONNEXION_DATE = "firstConnexionDate";

    @SerializedName(SERIALIZED_NAME_LAST_SYNC_DATE)
    private OffsetDateTime lastSyncDate;
    public static final String SERIALIZED_NAME_LAST_SYNC_DATE = "lastSyncDate";

    @SerializedName(SERIALIZED_NAME_DECONNEXION_DATE)
    private OffsetDateTime deconnexionDate;
    public static final String SERIALIZED_NAME_DECONNEXION_DATE = "deconnexionDate";

    @SerializedName(SERIALIZED_NAME_DATASET)
    private String dataset;
    public static final String SERIALIZED_NAME_DATASET = "dataset";

    /**
     * Null prints as null, and each newline in a value's text gains four spaces of indent so
     * nested output lines up under its field.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public UserDatasource dataset(String dataset) {
        this.dataset = dataset;
        return this;
    }

    public UserDatasource deconnexionDate(OffsetDateTime deconnexionDate) {
        this.deconnexionDate = deconnexionDate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never compares equal.
        if (o != null && getClass() == o.getClass()) {
            UserDatasource datasource = (UserDatasource) o;
            // OffsetDateTime.equals compares both the local date-time and the offset. The same
            // instant written as 10:00Z and as 12:00+02:00 therefore counts as different here.
            return Objects.equals(libelle, datasource.libelle) && Objects.equals(type, datasource.type)
                    && Objects.equals(firstConnexionDate, datasource.firstConnexionDate)
                    && Objects.equals(lastSyncDate, datasource.lastSyncDate)
                    && Objects.equals(deconnexionDate, datasource.deconnexionDate)
                    && Objects.equals(dataset, datasource.dataset);
        }
        return false;
    }

    public UserDatasource firstConnexionDate(OffsetDateTime firstConnexionDate) {
        this.firstConnexionDate = firstConnexionDate;
        return this;
    }

    @Nullable
    public String getLibelle() {
        return libelle;
    }

    @Nullable
    public TypeEnum getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so that equal instances share a hash code; both lists
        // must change together.
        return Objects.hash(libelle, type, firstConnexionDate, lastSyncDate, deconnexionDate, dataset);
    }

    public UserDatasource lastSyncDate(OffsetDateTime lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
        return this;
    }

    public UserDatasource libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public void setDeconnexionDate(OffsetDateTime deconnexionDate) {
        this.deconnexionDate = deconnexionDate;
    }

    public void setFirstConnexionDate(OffsetDateTime firstConnexionDate) {
        this.firstConnexionDate = firstConnexionDate;
    }

    public void setLastSyncDate(OffsetDateTime lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class UserDatasource {\n    libelle: ").append(toIndentedString(libelle))
                .append("\n    type: ").append(toIndentedString(type)).append("\n    firstConnexionDate: ")
                .append(toIndentedString(firstConnexionDate)).append("\n    lastSyncDate: ")
                .append(toIndentedString(lastSyncDate)).append("\n    deconnexionDate: ")
                .append(toIndentedString(deconnexionDate)).append("\n    dataset: "), toIndentedString(dataset), "\n}");
    }

    public UserDatasource type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The annotation makes Gson use Adapter for this enum wherever it serialises or parses it,
     * including the type field, instead of its default enum handling.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {

        NATIF("NATIF"),
        CLOUD("CLOUD"),
        CONNEXION_DIRECT("CONNEXION_DIRECT");

        /**
         * The JSON string for each constant; in every constant it matches the constant's name.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in order, comparing value with case-sensitive equals. "CLOUD"
         * returns CLOUD, while "cloud" or any other string matches nothing and ends in an
         * IllegalArgumentException that quotes the input.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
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
            // Prints the JSON value rather than the constant name, and this is what
            // toIndentedString shows for the type field.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter {

            /**
             * This is the untyped entry point. It casts to TypeEnum and hands off to the typed
             * overload, so passing any other type throws ClassCastException.
             */
            @Override
            public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
                write(jsonWriter, (TypeEnum) enumeration);
            }

            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and resolves it through fromValue, so an
                // unknown value fails the whole parse with IllegalArgumentException.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }
    }

    @Nullable
    public OffsetDateTime getFirstConnexionDate() {
        return firstConnexionDate;
    }

    @Nullable
    public OffsetDateTime getLastSyncDate() {
        return lastSyncDate;
    }

    @Nullable
    public OffsetDateTime getDeconnexionDate() {
        return deconnexionDate;
    }

    @Nullable
    public String getDataset() {
        return dataset;
    }

}

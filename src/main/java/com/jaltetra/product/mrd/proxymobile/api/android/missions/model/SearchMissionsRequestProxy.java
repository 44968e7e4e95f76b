/*
 * Holds the criteria of a missions search and maps them to and from JSON through Gson, each
 * private field being bound by @SerializedName to the key held in its matching SERIALIZED_NAME_
 * constant. The three nested enums each carry a wire string and a Gson adapter that writes that
 * string and reads it back through fromValue, so an unrecognised string fails with
 * IllegalArgumentException while parsing. Callers fill an instance with chained methods that
 * return this, with add...Item methods that create a list on first use, or with plain setters, and
 * any field may stay null. equals, hashCode and toString all cover the same seven fields in the
 * same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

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

public class SearchMissionsRequestProxy {
    /**
     * JSON key names; the field annotations below refer to these constants, so changing a value
     * here renames the key for both writing and reading.
     */
    public static final String SERIALIZED_NAME_ELEMENT_ID = "elementId";
    public static final String SERIALIZED_NAME_ETAT_LIST = "etatList";
    public static final String SERIALIZED_NAME_MISSION_ID_LIST = "missionIdList";
    public static final String SERIALIZED_NAME_MISSION_TYPE_LIST = "missionTypeList";
    public static final String SERIALIZED_NAME_PARAMS = "params";
    public static final String SERIALIZED_NAME_PARCOURS_IDS = "parcoursIds";
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_ELEMENT_ID)
    private String elementId;
    @SerializedName(SERIALIZED_NAME_ETAT_LIST)
    private List<EtatListEnum> etatList;
    @SerializedName(SERIALIZED_NAME_MISSION_ID_LIST)
    private List<Long> missionIdList;
    @SerializedName(SERIALIZED_NAME_MISSION_TYPE_LIST)
    private List<MissionTypeListEnum> missionTypeList;
    @SerializedName(SERIALIZED_NAME_PARAMS)
    private SearchMissionParamsProxy params;
    @SerializedName(SERIALIZED_NAME_PARCOURS_IDS)
    private List<Long> parcoursIds;
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    /**
     * Gson takes this adapter from the annotation wherever the enum is read or written, including
     * as elements of etatList, so the JSON text is always the value string held by each constant.
     */
    @JsonAdapter(EtatListEnum.Adapter.class)
    public enum EtatListEnum {
        REPORTE("REPORTE"),
        NON_EFFECTUE("NON_EFFECTUE"),
        NE_PLUS_PRESENTER("NE_PLUS_PRESENTER"),
        ACCEPTE("ACCEPTE"),
        REALISE_SUCCES("REALISE_SUCCES"),
        REALISE_SANS_SUCCES("REALISE_SANS_SUCCES");
        
        /**
         * Wire text of the constant, set only by the constructor; for every constant here it
         * equals the constant's name.
         */
        private String value;

        /**
         * Raw TypeAdapter: Gson calls the Object overload of write, which casts and forwards to
         * the typed overload, so any argument that is not an EtatListEnum ends in
         * ClassCastException.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object fromFactory) throws IOException {
                write(jsonWriter, (EtatListEnum)fromFactory);
            }

            @Override
            public EtatListEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and resolves it; for example "ACCEPTE" yields
                // ACCEPTE, while "accepte" throws because matching is case-sensitive.
                return EtatListEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, EtatListEnum enumeration) throws IOException {
                // Writes the value string, so a list of ACCEPTE and REPORTE appears in the JSON as
                // ["ACCEPTE","REPORTE"].
                jsonWriter.value(enumeration.getValue());
            }
        }

        EtatListEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Linear scan over all constants using equals on the stored value; a null argument matches
         * no constant and therefore also ends in IllegalArgumentException.
         */
        public static EtatListEnum fromValue(String value) {
            EtatListEnum[] values = values();
            for (EtatListEnum etatListEnum : values) {
                if (etatListEnum.value.equals(value)) {
                    return etatListEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    /**
     * Same adapter and lookup pattern as EtatListEnum; only "INFO" and "ACTION" read without an
     * exception.
     */
    @JsonAdapter(MissionTypeListEnum.Adapter.class)
    public enum MissionTypeListEnum {
        INFO("INFO"),
        ACTION("ACTION");
        
        private String value;

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object fromFactory) throws IOException {
                write(jsonWriter, (MissionTypeListEnum)fromFactory);
            }

            @Override
            public MissionTypeListEnum read(JsonReader jsonReader) throws IOException {
                return MissionTypeListEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, MissionTypeListEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }

        MissionTypeListEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static MissionTypeListEnum fromValue(String value) {
            MissionTypeListEnum[] values = values();
            for (MissionTypeListEnum missionTypeListEnum : values) {
                if (missionTypeListEnum.value.equals(value)) {
                    return missionTypeListEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    /**
     * Single-constant enum with the same adapter pattern, so "THEME" is the only string that reads
     * without an exception.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        THEME("THEME");
        
        private String value;

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object fromFactory) throws IOException {
                write(jsonWriter, (TypeEnum)fromFactory);
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                return TypeEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static TypeEnum fromValue(String value) {
            TypeEnum[] values = values();
            for (TypeEnum typeEnum : values) {
                if (typeEnum.value.equals(value)) {
                    return typeEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }
    }

    /**
     * Creates an ArrayList on the first call so adds can be chained on a fresh instance; later
     * calls append to whatever list the field holds, including one passed through etatList or
     * setEtatList, since those store the caller's reference. The list created here accepts
     * duplicates and nulls as given.
     */
    public SearchMissionsRequestProxy addEtatListItem(EtatListEnum etatListItem) {
        if (this.etatList == null) {
            this.etatList = new ArrayList();
        }
        this.etatList.add(etatListItem);
        return this;
    }

    /**
     * Same lazy creation as addEtatListItem; for example, calling it with 4L and then 7L on a new
     * instance leaves missionIdList as [4, 7].
     */
    public SearchMissionsRequestProxy addMissionIdListItem(Long missionIdListItem) {
        if (this.missionIdList == null) {
            this.missionIdList = new ArrayList();
        }
        this.missionIdList.add(missionIdListItem);
        return this;
    }

    /**
     * Lazily creates missionTypeList in the same way before appending.
     */
    public SearchMissionsRequestProxy addMissionTypeListItem(MissionTypeListEnum missionTypeListItem) {
        if (this.missionTypeList == null) {
            this.missionTypeList = new ArrayList();
        }
        this.missionTypeList.add(missionTypeListItem);
        return this;
    }

    /**
     * Lazily creates parcoursIds in the same way before appending.
     */
    public SearchMissionsRequestProxy addParcoursIdsItem(Long parcoursIdsItem) {
        if (this.parcoursIds == null) {
            this.parcoursIds = new ArrayList();
        }
        this.parcoursIds.add(parcoursIdsItem);
        return this;
    }

    /**
     * Chained setters like this one return the same instance so a request can be built in one
     * expression; each does the same assignment as its matching set... method.
     */
    public SearchMissionsRequestProxy elementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchMissionsRequestProxy searchMissionsRequest = (SearchMissionsRequestProxy) o;
        // Null-tolerant, field-by-field comparison; lists are equal only when they hold equal
        // elements in the same order, so the same ids listed in another order make two requests
        // unequal.
        return Objects.equals(this.elementId, searchMissionsRequest.elementId) && Objects.equals(this.type, searchMissionsRequest.type) && Objects.equals(this.missionTypeList, searchMissionsRequest.missionTypeList) && Objects.equals(this.params, searchMissionsRequest.params) && Objects.equals(this.parcoursIds, searchMissionsRequest.parcoursIds) && Objects.equals(this.missionIdList, searchMissionsRequest.missionIdList) && Objects.equals(this.etatList, searchMissionsRequest.etatList);
    }

    /**
     * Stores the caller's list reference as is, so later add...Item calls append to that same
     * list.
     */
    public SearchMissionsRequestProxy etatList(List<EtatListEnum> etatList) {
        this.etatList = etatList;
        return this;
    }

    @Nullable
    public String getElementId() {
        return this.elementId;
    }

    @Nullable
    public List<EtatListEnum> getEtatList() {
        return this.etatList;
    }

    @Nullable
    public List<Long> getMissionIdList() {
        return this.missionIdList;
    }

    @Nullable
    public List<MissionTypeListEnum> getMissionTypeList() {
        return this.missionTypeList;
    }

    @Nullable
    public SearchMissionParamsProxy getParams() {
        return this.params;
    }

    @Nullable
    public List<Long> getParcoursIds() {
        return this.parcoursIds;
    }

    @Nullable
    public TypeEnum getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the equals and hashCode contract;
        // changing a field changes the hash, so an instance used as a key in a hash-based
        // collection must not be changed while it is stored there.
        return Objects.hash(this.elementId, this.type, this.missionTypeList, this.params, this.parcoursIds, this.missionIdList, this.etatList);
    }

    public SearchMissionsRequestProxy missionIdList(List<Long> missionIdList) {
        this.missionIdList = missionIdList;
        return this;
    }

    public SearchMissionsRequestProxy missionTypeList(List<MissionTypeListEnum> missionTypeList) {
        this.missionTypeList = missionTypeList;
        return this;
    }

    public SearchMissionsRequestProxy params(SearchMissionParamsProxy params) {
        this.params = params;
        return this;
    }

    public SearchMissionsRequestProxy parcoursIds(List<Long> parcoursIds) {
        this.parcoursIds = parcoursIds;
        return this;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setEtatList(List<EtatListEnum> etatList) {
        this.etatList = etatList;
    }

    public void setMissionIdList(List<Long> missionIdList) {
        this.missionIdList = missionIdList;
    }

    public void setMissionTypeList(List<MissionTypeListEnum> missionTypeList) {
        this.missionTypeList = missionTypeList;
    }

    public void setParams(SearchMissionParamsProxy params) {
        this.params = params;
    }

    public void setParcoursIds(List<Long> parcoursIds) {
        this.parcoursIds = parcoursIds;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the fields in the order equals uses rather than declaration order, and passes
        // each value through toIndentedString so that nested multi-line output lines up under this
        // object.
        return ModelStringHelper.build(new StringBuilder("class SearchMissionsRequestProxy {\n    elementId: ")
                .append(toIndentedString(this.elementId)).append("\n    type: ").append(toIndentedString(this.type))
                .append("\n    missionTypeList: ").append(toIndentedString(this.missionTypeList)).append("\n    params: ")
                .append(toIndentedString(this.params)).append("\n    parcoursIds: ").append(toIndentedString(this.parcoursIds))
                .append("\n    missionIdList: ").append(toIndentedString(this.missionIdList)).append("\n    etatList: "),
                toIndentedString(this.etatList), "\n}");
    }

    public SearchMissionsRequestProxy type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Prints "null" for a missing value and adds four spaces after every line break, so a nested
     * block such as "class X {\n    a: 1\n}" comes out one level deeper inside this object's
     * output.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

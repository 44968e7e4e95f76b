/*
 * Describes one mission in the form Gson reads and writes it. It holds scalar fields, a type from
 * the nested TypeEnum, a string-to-string metadata map, and two lists: one of MissionParcoursProxy
 * links and one of MissionElementProxy items. Each field has a plain setter and a fluent method
 * returning this, and the collections also have add/put helpers that create the collection on
 * first use. equals, hashCode and toString cover the same ten fields, delegating to the
 * collections' and elements' own equals, hashCode and toString. TypeEnum has its own Gson adapter
 * that maps the type to and from its string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MissionProxy {
    public static final String SERIALIZED_NAME_ID_MISSION = "idMission";
    @SerializedName("idMission")
    private Long idMission;
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName("libelle")
    private String libelle;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName("description")
    private String description;
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("type")
    private TypeEnum type;
    public static final String SERIALIZED_NAME_MAP_METADONNEE = "mapMetadonnee";
    /**
     * Starts as an empty HashMap, unlike the two lists, which stay null until they are set or
     * first added to. Because equals uses Objects.equals, an instance holding an empty map is not
     * equal to one whose map was set to null.
     */
    @SerializedName("mapMetadonnee")
    private Map<String, String> mapMetadonnee = new HashMap();
    public static final String SERIALIZED_NAME_LST_PARCOURS_MISSION = "lstParcoursMission";
    @SerializedName("lstParcoursMission")
    private List<MissionParcoursProxy> lstParcoursMission;
    public static final String SERIALIZED_NAME_MISSION_ELEMENT_LIST = "missionElementList";
    @SerializedName("missionElementList")
    private List<MissionElementProxy> missionElementList;
    public static final String SERIALIZED_NAME_PONDERATION = "ponderation";
    @SerializedName("ponderation")
    private Long ponderation;
    public static final String SERIALIZED_NAME_COMPLEMENTAIRE = "complementaire";
    @SerializedName("complementaire")
    private Boolean complementaire;
    public static final String SERIALIZED_NAME_PARCOURS_TYPE = "parcoursType";
    @SerializedName("parcoursType")
    private String parcoursType;

    public MissionProxy() {
    }

    @Nonnull
    public Long getIdMission() {
        return this.idMission;
    }

    public void setIdMission(Long idMission) {
        this.idMission = idMission;
    }

    public MissionProxy idMission(Long idMission) {
        this.idMission = idMission;
        return this;
    }

    @Nonnull
    public String getLibelle() {
        return this.libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public MissionProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MissionProxy description(String description) {
        this.description = description;
        return this;
    }

    @Nonnull
    public TypeEnum getType() {
        return this.type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public MissionProxy type(TypeEnum type) {
        this.type = type;
        return this;
    }

    @Nullable
    public Map<String, String> getMapMetadonnee() {
        return this.mapMetadonnee;
    }

    /**
     * Stores the given map itself, not a copy, so later changes made through either reference show
     * in both. Passing null is accepted, and putMapMetadonneeItem will then create a new empty
     * map.
     */
    public void setMapMetadonnee(Map<String, String> mapMetadonnee) {
        this.mapMetadonnee = mapMetadonnee;
    }

    public MissionProxy mapMetadonnee(Map<String, String> mapMetadonnee) {
        this.mapMetadonnee = mapMetadonnee;
        return this;
    }

    /**
     * Creates a new HashMap if the field is null, then puts the entry. A repeated key replaces the
     * earlier value, as HashMap.put does.
     */
    public MissionProxy putMapMetadonneeItem(String key, String mapMetadonneeItem) {
        if (this.mapMetadonnee == null) {
            this.mapMetadonnee = new HashMap();
        }

        this.mapMetadonnee.put(key, mapMetadonneeItem);
        return this;
    }

    @Nullable
    public List<MissionParcoursProxy> getLstParcoursMission() {
        return this.lstParcoursMission;
    }

    /**
     * Stores the caller's list by reference. After null is passed, the next
     * addLstParcoursMissionItem call creates a fresh list.
     */
    public void setLstParcoursMission(List<MissionParcoursProxy> lstParcoursMission) {
        this.lstParcoursMission = lstParcoursMission;
    }

    public MissionProxy lstParcoursMission(List<MissionParcoursProxy> lstParcoursMission) {
        this.lstParcoursMission = lstParcoursMission;
        return this;
    }

    /**
     * Creates an ArrayList on the first call, then appends in call order. Duplicates are kept,
     * e.g. adding the same link twice gives a list of size 2.
     */
    public MissionProxy addLstParcoursMissionItem(MissionParcoursProxy lstParcoursMissionItem) {
        if (this.lstParcoursMission == null) {
            this.lstParcoursMission = new ArrayList();
        }

        this.lstParcoursMission.add(lstParcoursMissionItem);
        return this;
    }

    @Nullable
    public List<MissionElementProxy> getMissionElementList() {
        return this.missionElementList;
    }

    public void setMissionElementList(List<MissionElementProxy> missionElementList) {
        this.missionElementList = missionElementList;
    }

    public MissionProxy missionElementList(List<MissionElementProxy> missionElementList) {
        this.missionElementList = missionElementList;
        return this;
    }

    /**
     * Uses the same lazy pattern as addLstParcoursMissionItem: a null list is replaced by a new
     * ArrayList before the item is appended.
     */
    public MissionProxy addMissionElementListItem(MissionElementProxy missionElementListItem) {
        if (this.missionElementList == null) {
            this.missionElementList = new ArrayList();
        }

        this.missionElementList.add(missionElementListItem);
        return this;
    }

    @Nonnull
    public Long getPonderation() {
        return this.ponderation;
    }

    public void setPonderation(Long ponderation) {
        this.ponderation = ponderation;
    }

    public MissionProxy ponderation(Long ponderation) {
        this.ponderation = ponderation;
        return this;
    }

    @Nullable
    public Boolean isComplementaire() {
        return this.complementaire;
    }

    public void setComplementaire(Boolean complementaire) {
        this.complementaire = complementaire;
    }

    public MissionProxy complementaire(Boolean complementaire) {
        this.complementaire = complementaire;
        return this;
    }

    @Nullable
    public String getParcoursType() {
        return this.parcoursType;
    }

    public void setParcoursType(String parcoursType) {
        this.parcoursType = parcoursType;
    }

    public MissionProxy parcoursType(String parcoursType) {
        this.parcoursType = parcoursType;
        return this;
    }

    /**
     * Equal only to another object of exactly this class whose ten fields all match under
     * Objects.equals. The map and lists compare by content through their own equals, so nested
     * MissionParcoursProxy values are compared field by field.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionProxy missionProxy = (MissionProxy)o;
            return Objects.equals(this.idMission, missionProxy.idMission) && Objects.equals(this.libelle, missionProxy.libelle) && Objects.equals(this.description, missionProxy.description) && Objects.equals(this.type, missionProxy.type) && Objects.equals(this.mapMetadonnee, missionProxy.mapMetadonnee) && Objects.equals(this.lstParcoursMission, missionProxy.lstParcoursMission) && Objects.equals(this.missionElementList, missionProxy.missionElementList) && Objects.equals(this.ponderation, missionProxy.ponderation) && Objects.equals(this.complementaire, missionProxy.complementaire) && Objects.equals(this.parcoursType, missionProxy.parcoursType);
        } else {
            return false;
        }
    }

    /**
     * Uses the same ten fields as equals, so equal missions hash alike. Because the collections
     * are hashed by content, editing a list or the map after placing this object in a HashSet or
     * HashMap key changes its hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.idMission, this.libelle, this.description, this.type, this.mapMetadonnee, this.lstParcoursMission, this.missionElementList, this.ponderation, this.complementaire, this.parcoursType});
    }

    /**
     * Nested values, such as the list of MissionParcoursProxy, print their own multi-line
     * toString. toIndentedString pushes that text four spaces deeper so it reads as part of this
     * block.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissionProxy {\n");
        sb.append("    idMission: ").append(this.toIndentedString(this.idMission)).append("\n");
        sb.append("    libelle: ").append(this.toIndentedString(this.libelle)).append("\n");
        sb.append("    description: ").append(this.toIndentedString(this.description)).append("\n");
        sb.append("    type: ").append(this.toIndentedString(this.type)).append("\n");
        sb.append("    mapMetadonnee: ").append(this.toIndentedString(this.mapMetadonnee)).append("\n");
        sb.append("    lstParcoursMission: ").append(this.toIndentedString(this.lstParcoursMission)).append("\n");
        sb.append("    missionElementList: ").append(this.toIndentedString(this.missionElementList)).append("\n");
        sb.append("    ponderation: ").append(this.toIndentedString(this.ponderation)).append("\n");
        sb.append("    complementaire: ").append(this.toIndentedString(this.complementaire)).append("\n");
        sb.append("    parcoursType: ").append(this.toIndentedString(this.parcoursType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text "null". Any other value has each newline followed by four spaces, e.g.
     * "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public static enum TypeEnum {
        INFO("INFO"),
        ACTION("ACTION");

        private String value;

        private TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Performs a linear, case-sensitive match on the wire string: "ACTION" yields ACTION,
         * while "action" or null matches nothing and throws IllegalArgumentException.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }

            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            public Adapter() {
            }

            public void write(JsonWriter out, TypeEnum enumeration) throws IOException {
                out.value(enumeration.getValue());
            }

            /**
             * Reads the next token as a string and resolves it with fromValue. A type outside INFO
             * and ACTION throws, and the exception propagates out of the read.
             */
            public TypeEnum read(JsonReader in) throws IOException {
                return TypeEnum.fromValue(in.nextString());
            }
        }
    }
}

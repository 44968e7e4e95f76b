/*
 * Holds one element of an entry's parcours list as a Gson bean with seven keys: id as a Long,
 * idExterne, type and typeId, etat with dateEtat, and codePlaies. Fields are written through
 * fluent methods or void setters and read through @Nullable getters. Nothing validates the fields
 * or ties them together, so dateEtat may be set without etat, and the reverse. equals, hashCode
 * and toString cover all seven fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so a new instance starts with all seven fields null, and Gson fills
 * only the keys that appear in the JSON.
 */
public class ParcoursProxy {
    public static final String SERIALIZED_NAME_CODE_PLAIES = "codePlaies";
    @SerializedName(SERIALIZED_NAME_CODE_PLAIES)
    private String codePlaies;

    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    @SerializedName(SERIALIZED_NAME_DATE_ETAT)
    private OffsetDateTime dateEtat;

    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;

    public static final String SERIALIZED_NAME_ID = "id";
    /**
     * Boxed Long, so it is null when the key is absent, and unboxing it into a long would then
     * throw NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_ID)
    private Long id;

    public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
    @SerializedName(SERIALIZED_NAME_ID_EXTERNE)
    private String idExterne;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
    @SerializedName(SERIALIZED_NAME_TYPE_ID)
    private String typeId;

    public ParcoursProxy codePlaies(String codePlaies) {
        this.codePlaies = codePlaies;
        return this;
    }

    public ParcoursProxy dateEtat(OffsetDateTime dateEtat) {
        this.dateEtat = dateEtat;
        return this;
    }

    /**
     * Matches only an object of exactly this class, then compares all seven fields with
     * Objects.equals, under which two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ParcoursProxy parcours = (ParcoursProxy) o;
            // id compares by Long value, so 5L boxed twice matches. dateEtat follows
            // OffsetDateTime equality, which needs the same local time and the same offset, so
            // 10:00Z and 11:00+01:00 differ.
            return Objects.equals(this.typeId, parcours.typeId) && Objects.equals(this.type, parcours.type) && Objects.equals(this.etat, parcours.etat) && Objects.equals(this.dateEtat, parcours.dateEtat) && Objects.equals(this.id, parcours.id) && Objects.equals(this.codePlaies, parcours.codePlaies) && Objects.equals(this.idExterne, parcours.idExterne);
        } else {
            return false;
        }
    }

    public ParcoursProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    public @Nullable String getCodePlaies() {
        return codePlaies;
    }

    public @Nullable OffsetDateTime getDateEtat() {
        return dateEtat;
    }

    public @Nullable String getEtat() {
        return etat;
    }

    public @Nullable Long getId() {
        return id;
    }

    public @Nullable String getIdExterne() {
        return idExterne;
    }

    public @Nullable String getType() {
        return type;
    }

    public @Nullable String getTypeId() {
        return typeId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal items hash alike. This keeps
        // List.equals and List.hashCode consistent when EntryWorklistProxy compares its parcours
        // lists.
        return Objects.hash(this.typeId, this.type, this.etat, this.dateEtat, this.id, this.codePlaies, this.idExterne);
    }

    public ParcoursProxy id(Long id) {
        this.id = id;
        return this;
    }

    public ParcoursProxy idExterne(String idExterne) {
        this.idExterne = idExterne;
        return this;
    }

    public void setCodePlaies(String codePlaies) {
        this.codePlaies = codePlaies;
    }

    public void setDateEtat(OffsetDateTime dateEtat) {
        this.dateEtat = dateEtat;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdExterne(String idExterne) {
        this.idExterne = idExterne;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Prints one field per line in the equals order. When this item appears inside an entry's
        // parcours list, the entry's toIndentedString shifts these lines right by four spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("class ParcoursProxy {\n");
        sb.append("    typeId: ").append(toIndentedString(this.typeId)).append("\n");
        sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
        sb.append("    etat: ").append(toIndentedString(this.etat)).append("\n");
        sb.append("    dateEtat: ").append(toIndentedString(this.dateEtat)).append("\n");
        sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
        sb.append("    codePlaies: ").append(toIndentedString(this.codePlaies)).append("\n");
        sb.append("    idExterne: ").append(toIndentedString(this.idExterne)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Only a string field that itself holds line breaks gets re-indented here. id and dateEtat
     * always print on a single line, and null becomes the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ParcoursProxy type(String type) {
        this.type = type;
        return this;
    }

    public ParcoursProxy typeId(String typeId) {
        this.typeId = typeId;
        return this;
    }
}

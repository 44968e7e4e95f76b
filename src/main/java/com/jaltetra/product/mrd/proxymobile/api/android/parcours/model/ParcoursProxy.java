/*
 * Represents one parcours entry: numeric id, external id, type and type id, state with its
 * timestamp, and a code string, each bound to a JSON key by Gson's SerializedName. Fluent methods
 * return this for chaining, and setters write the same fields. equals, hashCode and toString all
 * list the fields starting with typeId, which is not their declaration order, so a change to one
 * of these methods should be mirrored in the other two.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ParcoursProxy {
    public static final String SERIALIZED_NAME_CODE_PLAIES = "codePlaies";
    @SerializedName(SERIALIZED_NAME_CODE_PLAIES)
    private String codePlaies;

    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    /**
     * Stored as OffsetDateTime, so the value keeps its UTC offset, and that offset takes part in
     * equality.
     */
    @SerializedName(SERIALIZED_NAME_DATE_ETAT)
    private OffsetDateTime dateEtat;

    public static final String SERIALIZED_NAME_ETAT = "etat";
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;

    public static final String SERIALIZED_NAME_ID = "id";
    /**
     * A boxed Long, so an entry without an id holds null rather than zero.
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
     * Equal only for the same runtime class with all seven fields matching through Objects.equals.
     * dateEtat is compared with OffsetDateTime.equals, which checks both local time and offset:
     * 10:00+01:00 and 09:00Z are the same instant but not equal here, so two otherwise identical
     * entries from sources using different offsets compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() && Objects.equals(this.typeId, ((ParcoursProxy) o).typeId) && Objects.equals(this.type, ((ParcoursProxy) o).type) && Objects.equals(this.etat, ((ParcoursProxy) o).etat) && Objects.equals(this.dateEtat, ((ParcoursProxy) o).dateEtat) && Objects.equals(this.id, ((ParcoursProxy) o).id) && Objects.equals(this.codePlaies, ((ParcoursProxy) o).codePlaies) && Objects.equals(this.idExterne, ((ParcoursProxy) o).idExterne);
        }
    }

    public ParcoursProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    @Nullable

    public String getCodePlaies() {
        return codePlaies;
    }

    @Nullable

    public OffsetDateTime getDateEtat() {
        return dateEtat;
    }

    @Nullable

    public String getEtat() {
        return etat;
    }

    @Nullable

    public Long getId() {
        return id;
    }

    @Nullable

    public String getIdExterne() {
        return idExterne;
    }

    @Nullable

    public String getType() {
        return type;
    }

    @Nullable

    public String getTypeId() {
        return typeId;
    }

    /**
     * Uses the same seven fields as equals, so equal entries hash alike. Because the offset is
     * part of the dateEtat hash, entries for the same instant written with different offsets
     * usually land in different buckets.
     */
    @Override
    public int hashCode() {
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

    /**
     * Adds four spaces after each newline so a multi-line value stays under its label; null
     * becomes the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * The type and etat values go through a String variable and the remaining fields through an
     * Object variable. Every value still passes through toIndentedString, so the output is one
     * indented line per field, ending with an unindented closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class ParcoursProxy {\n");
        StringBuilder builder = sb.append("    typeId: ").append(this.toIndentedString(this.typeId)).append("\n");
        String text = this.type;
        builder = builder.append("    type: ").append(this.toIndentedString(text)).append("\n").append("    etat: ");
        text = this.etat;
        builder = builder.append(this.toIndentedString(text)).append("\n").append("    dateEtat: ");
        Object value = this.dateEtat;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    id: ");
        value = this.id;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    codePlaies: ");
        value = this.codePlaies;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    idExterne: ");
        value = this.idExterne;
        return builder.append(this.toIndentedString(value)).append("\n").append("}").toString();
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

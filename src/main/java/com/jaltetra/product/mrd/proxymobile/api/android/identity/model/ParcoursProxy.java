/*
 * Holds seven values that Gson maps to and from JSON: a Long id, an OffsetDateTime dateEtat and
 * five strings. Each value has a chaining method that assigns and returns the same instance, a
 * void setter, and a getter marked Nullable, so any field may be absent. equals, hashCode and
 * toString cover all seven fields in the same order, starting from typeId.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ParcoursProxy {
    public static final String SERIALIZED_NAME_CODE_PLAIES = "codePlaies";
    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    public static final String SERIALIZED_NAME_ETAT = "etat";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
    public static final String SERIALIZED_NAME_TYPE = "type";
    public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
    @SerializedName("codePlaies")
    private String codePlaies;
    @SerializedName("dateEtat")
    private OffsetDateTime dateEtat;
    @SerializedName("etat")
    private String etat;
    /**
     * A boxed Long, so an absent id stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("idExterne")
    private String idExterne;
    @SerializedName("type")
    private String type;
    @SerializedName("typeId")
    private String typeId;

    /**
     * Indents each line after the first by four spaces so multi-line values stay nested under
     * their label; null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ParcoursProxy codePlaies(String codePlaies) {
        this.codePlaies = codePlaies;
        return this;
    }

    public ParcoursProxy dateEtat(OffsetDateTime dateEtat) {
        this.dateEtat = dateEtat;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParcoursProxy parcoursProxy = (ParcoursProxy) obj;
        // dateEtat is compared with OffsetDateTime.equals, which checks local date-time and offset
        // together: 10:00+01:00 and 09:00Z name the same instant yet make the two objects unequal.
        // Any differing field, including null against a value, gives false.
        if (!Objects.equals(this.typeId, parcoursProxy.typeId) || !Objects.equals(this.type, parcoursProxy.type) || !Objects.equals(this.etat, parcoursProxy.etat) || !Objects.equals(this.dateEtat, parcoursProxy.dateEtat) || !Objects.equals(this.id, parcoursProxy.id) || !Objects.equals(this.codePlaies, parcoursProxy.codePlaies) || !Objects.equals(this.idExterne, parcoursProxy.idExterne)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    public ParcoursProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    @Nullable
    public String getCodePlaies() {
        return this.codePlaies;
    }

    @Nullable
    public OffsetDateTime getDateEtat() {
        return this.dateEtat;
    }

    @Nullable
    public String getEtat() {
        return this.etat;
    }

    @Nullable
    public Long getId() {
        return this.id;
    }

    @Nullable
    public String getIdExterne() {
        return this.idExterne;
    }

    @Nullable
    public String getType() {
        return this.type;
    }

    @Nullable
    public String getTypeId() {
        return this.typeId;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal objects share a hash; OffsetDateTime
        // hashes its offset too, which keeps this consistent with the offset-sensitive comparison
        // above.
        return Objects.hash(new Object[]{this.typeId, this.type, this.etat, this.dateEtat, this.id, this.codePlaies, this.idExterne});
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
        // Prints typeId first and idExterne last; dateEtat and id are converted through their own
        // toString inside toIndentedString, so for example an id of 42 prints as "42".
        return ModelStringHelper.build(new StringBuilder("class ParcoursProxy {\n    typeId: ").append(toIndentedString(this.typeId)).append("\n    type: ").append(toIndentedString(this.type)).append("\n    etat: ").append(toIndentedString(this.etat)).append("\n    dateEtat: ").append(toIndentedString(this.dateEtat)).append("\n    id: ").append(toIndentedString(this.id)).append("\n    codePlaies: ").append(toIndentedString(this.codePlaies)).append("\n    idExterne: "), toIndentedString(this.idExterne), "\n}");
    }

    /**
     * Chaining form of setType; type and typeId are separate fields, and setting one leaves the
     * other unchanged.
     */
    public ParcoursProxy type(String type) {
        this.type = type;
        return this;
    }

    public ParcoursProxy typeId(String typeId) {
        this.typeId = typeId;
        return this;
    }
}

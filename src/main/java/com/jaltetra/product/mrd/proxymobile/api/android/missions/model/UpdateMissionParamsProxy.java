/*
 * Carries three optional Boolean flags that are sent as the params of a mission update, each
 * mapped to a JSON key by Gson through @SerializedName and the constants below. Values are set
 * through chained methods that return this or through setters, and read back through the is...
 * accessors. equals, hashCode and toString all take the fields in the order metadonnees, parcours,
 * elements.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class UpdateMissionParamsProxy {
    public static final String SERIALIZED_NAME_ELEMENTS = "elements";
    public static final String SERIALIZED_NAME_METADONNEES = "metadonnees";
    public static final String SERIALIZED_NAME_PARCOURS = "parcours";
    @SerializedName(SERIALIZED_NAME_ELEMENTS)
    private Boolean elements;
    @SerializedName(SERIALIZED_NAME_METADONNEES)
    private Boolean metadonnees;
    @SerializedName(SERIALIZED_NAME_PARCOURS)
    private Boolean parcours;

    /**
     * Stores the boxed value as given, so null is kept, and Gson by default leaves the key out
     * when serializing a null field.
     */
    public UpdateMissionParamsProxy elements(Boolean elements) {
        this.elements = elements;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateMissionParamsProxy updateMissionParams = (UpdateMissionParamsProxy) o;
        // Objects.equals treats two nulls as equal, so an unset flag matches only another unset
        // flag and not false.
        return Objects.equals(this.metadonnees, updateMissionParams.metadonnees) && Objects.equals(this.parcours, updateMissionParams.parcours) && Objects.equals(this.elements, updateMissionParams.elements);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal instances always get equal
        // hashes.
        return Objects.hash(this.metadonnees, this.parcours, this.elements);
    }

    @Nonnull
    public Boolean isElements() {
        return this.elements;
    }

    @Nonnull
    public Boolean isMetadonnees() {
        return this.metadonnees;
    }

    @Nonnull
    public Boolean isParcours() {
        return this.parcours;
    }

    public UpdateMissionParamsProxy metadonnees(Boolean metadonnees) {
        this.metadonnees = metadonnees;
        return this;
    }

    public UpdateMissionParamsProxy parcours(Boolean parcours) {
        this.parcours = parcours;
        return this;
    }

    public void setElements(Boolean elements) {
        this.elements = elements;
    }

    public void setMetadonnees(Boolean metadonnees) {
        this.metadonnees = metadonnees;
    }

    public void setParcours(Boolean parcours) {
        this.parcours = parcours;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class UpdateMissionParamsProxy {\n    metadonnees: ")
                .append(toIndentedString(this.metadonnees)).append("\n    parcours: ").append(toIndentedString(this.parcours))
                .append("\n    elements: "), toIndentedString(this.elements), "\n}");
    }

    /**
     * Same indentation helper as the other request models; a Boolean value prints as true, false
     * or null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Gson-mapped request body that VariableApi sends when posting or putting a dashboard
 * configuration preference. It holds five nullable fields: variable id, position, and the display,
 * favorite and displayGraph flags. Each field can be set through a fluent method that returns
 * this, for chaining, or through a plain setter. equals, hashCode and toString all cover the same
 * five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddPreferenceRequestProxy {
    public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
    public static final String SERIALIZED_NAME_POSITION = "position";
    public static final String SERIALIZED_NAME_DISPLAY = "display";
    public static final String SERIALIZED_NAME_FAVORITE = "favorite";
    public static final String SERIALIZED_NAME_DISPLAY_GRAPH = "displayGraph";
    /**
     * Every field is boxed and starts null; Gson leaves null fields out of the JSON unless the
     * Gson instance is set to serialize nulls.
     */
    @SerializedName(SERIALIZED_NAME_VARIABLE_ID)
    private Integer variableId;

    @SerializedName(SERIALIZED_NAME_POSITION)
    private Integer position;

    @SerializedName(SERIALIZED_NAME_DISPLAY)
    private Boolean display;

    @SerializedName(SERIALIZED_NAME_FAVORITE)
    private Boolean favorite;

    @SerializedName(SERIALIZED_NAME_DISPLAY_GRAPH)
    private Boolean displayGraph;

    /**
     * Fluent setter, usable in chains such as new
     * AddPreferenceRequestProxy().variableId(3).position(1).display(true).
     */
    public AddPreferenceRequestProxy display(Boolean display) {

        this.display = display;
        return this;
    }

    public AddPreferenceRequestProxy displayGraph(Boolean displayGraph) {

        this.displayGraph = displayGraph;
        return this;
    }

    public AddPreferenceRequestProxy favorite(Boolean favorite) {

        this.favorite = favorite;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so a subclass instance never equals a
        // plain instance even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddPreferenceRequestProxy addPreferenceRequest = (AddPreferenceRequestProxy) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances are
        // equal.
        return Objects.equals(this.variableId, addPreferenceRequest.variableId) &&
                Objects.equals(this.position, addPreferenceRequest.position) &&
                Objects.equals(this.display, addPreferenceRequest.display) &&
                Objects.equals(this.favorite, addPreferenceRequest.favorite) &&
                Objects.equals(this.displayGraph, addPreferenceRequest.displayGraph);
    }

    /**
     * A value for addPreferenceRequest display
     *
     * @return display
     */
    @Nullable

    public Boolean isDisplay() {
        return display;
    }

    /**
     * Get displayGraph
     *
     * @return displayGraph
     */
    @Nullable

    public Boolean isDisplayGraph() {
        return displayGraph;
    }

    /**
     * Get favorite
     *
     * @return favorite
     */
    @Nullable

    public Boolean isFavorite() {
        return favorite;
    }

    /**
     * Fluent counterpart of setPosition; it stores the value and returns the same instance.
     */
    public AddPreferenceRequestProxy position(Integer position) {

        this.position = position;
        return this;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setDisplayGraph(Boolean displayGraph) {
        this.displayGraph = displayGraph;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setVariableId(Integer variableId) {
        this.variableId = variableId;
    }

    public AddPreferenceRequestProxy variableId(Integer variableId) {

        this.variableId = variableId;
        return this;
    }

    /**
     * A value for addPreferenceRequest variableId
     *
     * @return variableId
     */
    @Nullable

    public Integer getVariableId() {
        return variableId;
    }

    /**
     * A value for addPreferenceRequest position
     *
     * @return position
     */
    @Nullable

    public Integer getPosition() {
        return position;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always produce the
        // same hash.
        return Objects.hash(variableId, position, display, favorite, displayGraph);
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output; "a\nb" becomes "a\n    b", so nested objects line up
        // under their field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Writes one labelled line per field, in the same order as equals, between the class
        // header and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class AddPreferenceRequestProxy {\n");
        sb.append("    variableId: ").append(toIndentedString(variableId)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("    display: ").append(toIndentedString(display)).append("\n");
        sb.append("    favorite: ").append(toIndentedString(favorite)).append("\n");
        sb.append("    displayGraph: ").append(toIndentedString(displayGraph)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Models one gratification, with Gson reading and writing each field under the JSON key held in
 * its public constant. Instances are filled through plain setters or through chainable methods
 * that set a field and return the same object, and both list fields can also grow one item at a
 * time. equals, hashCode and toString all cover the same ten fields, so two objects built from
 * identical JSON compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Gratification {

    /**
     * Each constant is the JSON key for the field beneath it, and the annotation reads the
     * constant. Editing the string here changes what Gson reads and writes.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_ORDER = "order";
    /**
     * This annotation repeats the literal "order" instead of using the constant. A change to
     * SERIALIZED_NAME_ORDER must therefore be made here too.
     */
    @SerializedName("order")
    private Integer order;

    public static final String SERIALIZED_NAME_RESUME = "resume";
    @SerializedName(SERIALIZED_NAME_RESUME)
    private String resume;

    public static final String SERIALIZED_NAME_AVAILABLE_DATE = "availableDate";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_DATE)
    private OffsetDateTime availableDate;

    public static final String SERIALIZED_NAME_UNAVAILABLE_DATE = "unavailableDate";
    @SerializedName(SERIALIZED_NAME_UNAVAILABLE_DATE)
    private OffsetDateTime unavailableDate;

    public static final String SERIALIZED_NAME_OBTAINED_POINTS = "obtainedPoints";
    @SerializedName(SERIALIZED_NAME_OBTAINED_POINTS)
    private Integer obtainedPoints;

    public static final String SERIALIZED_NAME_PALIERS = "paliers";
    /**
     * Stays null when the JSON omits the key; addPaliersItem creates the list on first use.
     */
    @SerializedName(SERIALIZED_NAME_PALIERS)
    private List<Palier> paliers;

    public static final String SERIALIZED_NAME_MARKER = "marker";
    @SerializedName(SERIALIZED_NAME_MARKER)
    private List<String> marker;

    /**
     * Renders null as the text "null" and shifts every line after the first four spaces right.
     * This keeps a nested object's multi-line toString indented under its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The first call on a fresh object creates an ArrayList and then adds to it, giving a
     * one-element list. A list set earlier through marker or setMarker is appended to in place, so
     * an unmodifiable list there makes add throw.
     */
    public Gratification addMarkerItem(String markerItem) {
        if (this.marker == null) {
            this.marker = new ArrayList<>();
        }
        this.marker.add(markerItem);
        return this;
    }

    public Gratification addPaliersItem(Palier palierItem) {
        if (this.paliers == null) {
            this.paliers = new ArrayList<>();
        }
        this.paliers.add(palierItem);
        return this;
    }

    /**
     * Chainable setters return this, so new Gratification().id("g1").order(3) sets two fields in
     * one expression.
     */
    public Gratification availableDate(OffsetDateTime availableDate) {
        this.availableDate = availableDate;
        return this;
    }

    /**
     * Equality needs exactly the same class, so a subclass instance never equals a Gratification.
     * Fields are compared with Objects.equals, so two nulls match, and lists must hold equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Gratification gratification = (Gratification) other;
        return Objects.equals(this.id, gratification.id) && Objects.equals(this.title, gratification.title)
                && Objects.equals(this.type, gratification.type) && Objects.equals(this.order, gratification.order)
                && Objects.equals(this.resume, gratification.resume)
                && Objects.equals(this.availableDate, gratification.availableDate)
                && Objects.equals(this.unavailableDate, gratification.unavailableDate)
                && Objects.equals(this.obtainedPoints, gratification.obtainedPoints)
                && Objects.equals(this.paliers, gratification.paliers)
                && Objects.equals(this.marker, gratification.marker);
    }

    /**
     * Getters return the stored value directly: null when the JSON lacked the key, and the live
     * list itself for list fields.
     */
    @Nullable
    public OffsetDateTime getAvailableDate() {
        return this.availableDate;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public List<String> getMarker() {
        return this.marker;
    }

    @Nullable
    public Integer getObtainedPoints() {
        return this.obtainedPoints;
    }

    @Nullable
    public Integer getOrder() {
        return this.order;
    }

    @Nullable
    public List<Palier> getPaliers() {
        return this.paliers;
    }

    @Nullable
    public String getResume() {
        return this.resume;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public String getType() {
        return this.type;
    }

    @Nullable
    public OffsetDateTime getUnavailableDate() {
        return this.unavailableDate;
    }

    /**
     * Hashes the same fields that equals compares, so equal objects hash alike. Changing a field
     * after storing the object in a hash-based set leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.title, this.type, this.order, this.resume, this.availableDate,
                this.unavailableDate, this.obtainedPoints, this.paliers, this.marker});
    }

    public Gratification id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show in
     * this object.
     */
    public Gratification marker(List<String> marker) {
        this.marker = marker;
        return this;
    }

    public Gratification obtainedPoints(Integer obtainedPoints) {
        this.obtainedPoints = obtainedPoints;
        return this;
    }

    public Gratification order(Integer order) {
        this.order = order;
        return this;
    }

    public Gratification paliers(List<Palier> paliers) {
        this.paliers = paliers;
        return this;
    }

    public Gratification resume(String resume) {
        this.resume = resume;
        return this;
    }

    /**
     * Plain setters write the same fields as the chainable methods but return nothing.
     */
    public void setAvailableDate(OffsetDateTime availableDate) {
        this.availableDate = availableDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarker(List<String> marker) {
        this.marker = marker;
    }

    public void setObtainedPoints(Integer obtainedPoints) {
        this.obtainedPoints = obtainedPoints;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPaliers(List<Palier> paliers) {
        this.paliers = paliers;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnavailableDate(OffsetDateTime unavailableDate) {
        this.unavailableDate = unavailableDate;
    }

    public Gratification title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Example: if paliers holds one Palier whose idPalier is "p1", this prints "    paliers:
     * [class Palier {". The nested "idPalier: p1" line is then indented eight spaces: four from
     * Palier's own toString and four added by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Gratification {\n");
        sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
        sb.append("    title: ").append(toIndentedString(this.title)).append("\n");
        sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
        sb.append("    order: ").append(toIndentedString(this.order)).append("\n");
        sb.append("    resume: ").append(toIndentedString(this.resume)).append("\n");
        sb.append("    availableDate: ").append(toIndentedString(this.availableDate)).append("\n");
        sb.append("    unavailableDate: ").append(toIndentedString(this.unavailableDate)).append("\n");
        sb.append("    obtainedPoints: ").append(toIndentedString(this.obtainedPoints)).append("\n");
        sb.append("    paliers: ").append(toIndentedString(this.paliers)).append("\n");
        sb.append("    marker: ").append(toIndentedString(this.marker)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public Gratification type(String type) {
        this.type = type;
        return this;
    }

    public Gratification unavailableDate(OffsetDateTime unavailableDate) {
        this.unavailableDate = unavailableDate;
        return this;
    }
}

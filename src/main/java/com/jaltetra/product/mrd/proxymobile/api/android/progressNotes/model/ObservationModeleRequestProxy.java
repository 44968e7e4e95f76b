/*
 * Collects criteria for a request: three lists (oidModele, ids, etats), a label string and a
 * Boolean, each mapped by Gson through the SERIALIZED_NAME_* keys. Lists can be given whole
 * through the fluent methods or setters, or built one item at a time with the add*Item methods,
 * which create the list on first use. equals and hashCode compare all five fields by value, and
 * toString dumps them one per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ObservationModeleRequestProxy
 */
public class ObservationModeleRequestProxy {
    /**
     * Here oidModele is a list of strings, while ObservationModelProxy holds a single oidModele
     * string, so the same JSON key carries a different shape in each class.
     */
    public static final String SERIALIZED_NAME_OID_MODELE = "oidModele";
    @SerializedName(SERIALIZED_NAME_OID_MODELE)
    private List<String> oidModele;

    public static final String SERIALIZED_NAME_IDS = "ids";
    @SerializedName(SERIALIZED_NAME_IDS)
    private List<Long> ids;

    public static final String SERIALIZED_NAME_LABEL = "label";
    @SerializedName(SERIALIZED_NAME_LABEL)
    private String label;

    public static final String SERIALIZED_NAME_ETATS = "etats";
    @SerializedName(SERIALIZED_NAME_ETATS)
    private List<String> etats;

    /**
     * The getter for this field is isIsDesactive, because the field name already starts with "is".
     * A null value means it was not set.
     */
    public static final String SERIALIZED_NAME_IS_DESACTIVE = "isDesactive";
    @SerializedName(SERIALIZED_NAME_IS_DESACTIVE)
    private Boolean isDesactive;


    /**
     * Creates the ArrayList on the first call only, so a request with no etats keeps the field
     * null and Gson leaves the key out by default. After addEtatsItem("A").addEtatsItem("B") the
     * list is ["A", "B"], in call order.
     */
    public ObservationModeleRequestProxy addEtatsItem(String etatsItem) {
        if (this.etats == null) {
            this.etats = new ArrayList<>();
        }
        this.etats.add(etatsItem);
        return this;
    }

    /**
     * Works like addEtatsItem for ids. Duplicates are not filtered, so adding 5L twice gives [5,
     * 5].
     */
    public ObservationModeleRequestProxy addIdsItem(Long idsItem) {
        if (this.ids == null) {
            this.ids = new ArrayList<>();
        }
        this.ids.add(idsItem);
        return this;
    }

    /**
     * If a list was set earlier with oidModele(...), the item is appended to that caller-owned
     * list, which fails if that list cannot be modified.
     */
    public ObservationModeleRequestProxy addOidModeleItem(String oidModeleItem) {
        if (this.oidModele == null) {
            this.oidModele = new ArrayList<>();
        }
        this.oidModele.add(oidModeleItem);
        return this;
    }

    /**
     * Replaces any list built by addEtatsItem with the caller's own reference. Passing null puts
     * the field back to unset.
     */
    public ObservationModeleRequestProxy etats(List<String> etats) {
        this.etats = etats;
        return this;
    }

    /**
     * Get etats
     * @return etats
     */
    @javax.annotation.Nullable
    public List<String> getEtats() {
        return etats;
    }


    public void setEtats(List<String> etats) {
        this.etats = etats;
    }


    public ObservationModeleRequestProxy ids(List<Long> ids) {
        this.ids = ids;
        return this;
    }

    /**
     * Get ids
     * @return ids
     */
    @javax.annotation.Nullable
    public List<Long> getIds() {
        return ids;
    }


    public void setIds(List<Long> ids) {
        this.ids = ids;
    }


    public ObservationModeleRequestProxy isDesactive(Boolean isDesactive) {
        this.isDesactive = isDesactive;
        return this;
    }

    /**
     * Get isDesactive
     * @return isDesactive
     */
    @javax.annotation.Nullable
    public Boolean isIsDesactive() {
        return isDesactive;
    }


    public void setIsDesactive(Boolean isDesactive) {
        this.isDesactive = isDesactive;
    }


    public ObservationModeleRequestProxy label(String label) {
        this.label = label;
        return this;
    }

    /**
     * Get label
     * @return label
     */
    @javax.annotation.Nullable
    public String getLabel() {
        return label;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    public ObservationModeleRequestProxy oidModele(List<String> oidModele) {
        this.oidModele = oidModele;
        return this;
    }

    /**
     * Get oidModele
     * @return oidModele
     */
    @javax.annotation.Nullable
    public List<String> getOidModele() {
        return oidModele;
    }


    public void setOidModele(List<String> oidModele) {
        this.oidModele = oidModele;
    }


    /**
     * Return true if this ObservationModeleRequestProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObservationModeleRequestProxy observationModeleRequestProxy = (ObservationModeleRequestProxy) o;
        // Lists compare in order and element by element, so ids [1, 2] and [2, 1] make the
        // requests unequal, and a null list differs from an empty one.
        return Objects.equals(this.oidModele, observationModeleRequestProxy.oidModele) &&
                Objects.equals(this.ids, observationModeleRequestProxy.ids) &&
                Objects.equals(this.label, observationModeleRequestProxy.label) &&
                Objects.equals(this.etats, observationModeleRequestProxy.etats) &&
                Objects.equals(this.isDesactive, observationModeleRequestProxy.isDesactive);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals. Since the lists hash by contents, adding an item
        // after the object was put in a HashSet changes its hash.
        return Objects.hash(oidModele, ids, label, etats, isDesactive);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObservationModeleRequestProxy {\n");
        sb.append("    oidModele: ").append(toIndentedString(oidModele)).append("\n");
        sb.append("    ids: ").append(toIndentedString(ids)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    etats: ").append(toIndentedString(etats)).append("\n");
        sb.append("    isDesactive: ").append(toIndentedString(isDesactive)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested value by 4 spaces. A null field prints as
        // the text "null".
        return o.toString().replace("\n", "\n    ");
    }

}

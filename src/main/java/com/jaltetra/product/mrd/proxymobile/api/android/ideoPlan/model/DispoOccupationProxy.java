/*
 * Holds a resource identifier and a list of rdv ids as a Gson-mapped data object. Its fields are
 * filled either through fluent methods that return this for chaining or through plain setters, and
 * both routes write the same fields. equals, hashCode and toString all read the same two fields,
 * so a field added later must go into all three for equal objects to keep hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DispoOccupationProxy {
    /**
     * The constant repeats the key in the annotation below rather than being referenced by it, so
     * changing one does not change the other.
     */
    public static final String SERIALIZED_NAME_RDV_ID_LIST = "rdvIdList";
    @SerializedName("rdvIdList")
    private List<Long> rdvIdList = null;

    public static final String SERIALIZED_NAME_RESSOURCE_IDENTIFIER = "ressourceIdentifier";
    @SerializedName("ressourceIdentifier")
    private RessourceIdentifierProxy ressourceIdentifier;

    /**
     * A new object starts with a null list, and the first add turns it into a one-element
     * ArrayList. After rdvIdList(list) or setRdvIdList(list), items go into the caller's own list,
     * because the field holds that same reference.
     */
    public DispoOccupationProxy addRdvIdListItem(Long rdvIdListItem) {
        if (this.rdvIdList == null) {
            this.rdvIdList = new ArrayList<Long>();
        }
        this.rdvIdList.add(rdvIdListItem);
        return this;
    }

    public DispoOccupationProxy rdvIdList(List<Long> rdvIdList) {
        this.rdvIdList = rdvIdList;
        return this;
    }

    public DispoOccupationProxy ressourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
        this.ressourceIdentifier = ressourceIdentifier;
        return this;
    }

    /**
     * Get rdvIdList
     * @return rdvIdList
     */
    @javax.annotation.Nullable
    public List<Long> getRdvIdList() {
        return rdvIdList;
    }

    /**
     * Get ressourceIdentifier
     * @return ressourceIdentifier
     */
    @javax.annotation.Nullable
    public RessourceIdentifierProxy getRessourceIdentifier() {
        return ressourceIdentifier;
    }

    public void setRdvIdList(List<Long> rdvIdList) {
        this.rdvIdList = rdvIdList;
    }

    public void setRessourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
        this.ressourceIdentifier = ressourceIdentifier;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain DispoOccupationProxy, even when their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DispoOccupationProxy dispoOccupationProxy = (DispoOccupationProxy) o;
        // A null list and an empty list are unequal here, so an object that never had an item
        // added differs from one whose list was set to an empty list.
        return Objects.equals(this.ressourceIdentifier, dispoOccupationProxy.ressourceIdentifier) &&
                Objects.equals(this.rdvIdList, dispoOccupationProxy.rdvIdList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ressourceIdentifier, rdvIdList);
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class DispoOccupationProxy {\n" +
                "    ressourceIdentifier: ").append(toIndentedString(ressourceIdentifier)).append("\n" +
                "    rdvIdList: "), toIndentedString(rdvIdList), "\n" +
                "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // A space run follows each newline of a nested value, so "a\nb" becomes "a\n    b" and
        // nested output lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}

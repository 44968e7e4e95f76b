/*
 * Wraps one list of strings under the JSON key "contactsTypes", which can be replaced whole or
 * grown one item at a time; equality, hash and text depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class TypesResponse {
    public static final String SERIALIZED_NAME_CONTACTS_TYPES = "contactsTypes";
    @SerializedName("contactsTypes")
    private List<String> contactsTypes;

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public TypesResponse contactsTypes(List<String> contactsTypes) {
        this.contactsTypes = contactsTypes;
        return this;
    }

    /**
     * Creates an ArrayList on first use: starting from null, adding "a" then "b" gives ["a", "b"].
     * If the list held was supplied unmodifiable, add throws UnsupportedOperationException.
     * Duplicates and null items are accepted.
     */
    public TypesResponse addContactsTypesItem(String contactsTypesItem) {
        if (this.contactsTypes == null) {
            this.contactsTypes = new ArrayList<>();
        }
        this.contactsTypes.add(contactsTypesItem);
        return this;
    }

    @Nullable
    public List<String> getContactsTypes() {
        // Returns the internal list itself, so changes a caller makes to it change this object.
        return contactsTypes;
    }

    public void setContactsTypes(List<String> contactsTypes) {
        this.contactsTypes = contactsTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TypesResponse tyesResponses = (TypesResponse) o;
        // Delegates to List.equals, so a null list and an empty list are unequal, and order
        // matters: ["a","b"] differs from ["b","a"].
        return Objects.equals(this.contactsTypes, tyesResponses.contactsTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactsTypes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TypesResponse {\n");
        sb.append("    contactsTypes: ").append(toIndentedString(contactsTypes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

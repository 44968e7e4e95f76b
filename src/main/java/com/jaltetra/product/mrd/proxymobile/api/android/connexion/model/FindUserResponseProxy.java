/*
 * Holds a user lookup result that Gson reads or writes as JSON. It has a Boolean flag, an
 * OffsetDateTime stored under compteDateFinBlocage, and a list of IdeoSSOServerAttribute entries.
 * All three fields are nullable. The list can be supplied whole, or grown one item at a time, with
 * the first add creating it. equals, hashCode and toString cover all three fields, and for the
 * list they rely on each attribute's own equals and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class FindUserResponseProxy {
    public static final String SERIALIZED_NAME_ACCOUNT_ENABLED = "accountEnabled";
    @SerializedName("accountEnabled")
    private Boolean accountEnabled;

    public static final String SERIALIZED_NAME_COMPTE_DATE_FIN_BLOCAGE = "compteDateFinBlocage";
    @SerializedName("compteDateFinBlocage")
    private OffsetDateTime compteDateFinBlocage;

    public static final String SERIALIZED_NAME_ATTRIBUTES = "attributes";
    /**
     * Null until attributes(...), setAttributes(...) or addAttributesItem(...) fills it. The list
     * passed in is stored as given, not copied, so the caller and this object share it.
     */
    @SerializedName("attributes")
    private List<IdeoSSOServerAttribute> attributes;

    public FindUserResponseProxy() {
    }

    public FindUserResponseProxy accountEnabled(Boolean accountEnabled) {
        this.accountEnabled = accountEnabled;
        return this;
    }

    @Nullable
    public Boolean isAccountEnabled() {
        return this.accountEnabled;
    }

    public void setAccountEnabled(Boolean accountEnabled) {
        this.accountEnabled = accountEnabled;
    }

    public FindUserResponseProxy compteDateFinBlocage(OffsetDateTime compteDateFinBlocage) {
        this.compteDateFinBlocage = compteDateFinBlocage;
        return this;
    }

    @Nullable
    public OffsetDateTime getCompteDateFinBlocage() {
        return this.compteDateFinBlocage;
    }

    public void setCompteDateFinBlocage(OffsetDateTime compteDateFinBlocage) {
        this.compteDateFinBlocage = compteDateFinBlocage;
    }

    public FindUserResponseProxy attributes(List<IdeoSSOServerAttribute> attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so a never-set list is a valid starting point; three
     * calls on a fresh object give a list of size 3. If a list was stored earlier, the item is
     * appended to that same list.
     */
    public FindUserResponseProxy addAttributesItem(IdeoSSOServerAttribute attributesItem) {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }

        this.attributes.add(attributesItem);
        return this;
    }

    @Nullable
    public List<IdeoSSOServerAttribute> getAttributes() {
        return this.attributes;
    }

    public void setAttributes(List<IdeoSSOServerAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FindUserResponseProxy findUserResponse = (FindUserResponseProxy) o;
            // Objects.equals on the list uses List.equals, so two results match only if their
            // attributes are equal element by element, in the same order.
            return Objects.equals(this.accountEnabled, findUserResponse.accountEnabled) && Objects.equals(this.compteDateFinBlocage, findUserResponse.compteDateFinBlocage) && Objects.equals(this.attributes, findUserResponse.attributes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accountEnabled, this.compteDateFinBlocage, this.attributes);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder();
        o.append("class FindUserResponseProxy {\n    accountEnabled: ").append(this.toIndentedString(this.accountEnabled)).append("\n");
        o.append("    compteDateFinBlocage: ").append(this.toIndentedString(this.compteDateFinBlocage)).append("\n");
        o.append("    attributes: ").append(this.toIndentedString(this.attributes)).append("\n");
        o.append("}");
        return o.toString();
    }

    private String toIndentedString(Object o) {
        // The attribute list prints in List.toString form, and the newlines inside each
        // attribute's own dump are shifted four more spaces here.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds an mssMode string and a list of mssDomains strings, each mapped to its JSON key by Gson's
 * SerializedName. The domain list is either built up lazily by addMssDomainsItem or replaced as a
 * whole by mssDomains and setMssDomains. equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseMSSParam {
    public static final String SERIALIZED_NAME_MSS_DOMAINS = "mssDomains";
    public static final String SERIALIZED_NAME_MSS_MODE = "mssMode";
    @SerializedName("mssDomains")
    private List<String> mssDomains = null;
    @SerializedName("mssMode")
    private String mssMode;

    public ResponseMSSParam() {
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates the list on first use and appends without checking for duplicates, so adding the
     * same domain twice stores it twice.
     */
    public ResponseMSSParam addMssDomainsItem(String mssDomainsItem) {
        if (this.mssDomains == null) {
            this.mssDomains = new ArrayList<>();
        }

        this.mssDomains.add(mssDomainsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Domain lists must match item by item and in order, so the same domains in a
            // different order make two params unequal.
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.mssMode, ((ResponseMSSParam)o).mssMode) && Objects.equals(this.mssDomains, ((ResponseMSSParam)o).mssDomains) : false;
        }
    }

    @Nullable
    public List<String> getMssDomains() {
        return this.mssDomains;
    }

    @Nullable
    public String getMssMode() {
        return this.mssMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.mssMode, this.mssDomains});
    }

    /**
     * Stores the caller's list itself, without copying it. Later changes to that list, including
     * ones made through addMssDomainsItem, are seen on both sides.
     */
    public ResponseMSSParam mssDomains(List<String> mssDomains) {
        this.mssDomains = mssDomains;
        return this;
    }

    public ResponseMSSParam mssMode(String mssMode) {
        this.mssMode = mssMode;
        return this;
    }

    public void setMssDomains(List<String> mssDomains) {
        this.mssDomains = mssDomains;
    }

    public void setMssMode(String mssMode) {
        this.mssMode = mssMode;
    }

    @Override
    public String toString() {
        String header = "class ResponseMSSParam {\n";
        return header + "    mssMode: " + toIndentedString(this.mssMode) + "\n" + "    mssDomains: " + toIndentedString(this.mssDomains) + "\n" + "}";
    }
}

/*
 * Carries one URL together with a Boolean autoriseApplication flag as a Gson-mapped object, each
 * field bound to its JSON key by @SerializedName. Both values can be set by chaining methods that
 * return this or by void setters, and are read back possibly null. equals, hashCode and toString
 * all cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApplicationFilterProxy {
    public static final String SERIALIZED_NAME_AUTORISE_APPLICATION = "autoriseApplication";
    @SerializedName("autoriseApplication")
    private Boolean autoriseApplication;
    public static final String SERIALIZED_NAME_URL = "url";
    @SerializedName("url")
    private String url;

    /**
     * Prints null for a missing value and puts four spaces of indent after each newline inside a
     * value, keeping nested text inside the block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ApplicationFilterProxy autoriseApplication(Boolean autoriseApplication) {
        this.autoriseApplication = autoriseApplication;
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
        ApplicationFilterProxy applicationFilterProxy = (ApplicationFilterProxy) o;
        // Two filters are equal only when both the flag and the URL match, with null matching
        // null. A null flag is not equal to false.
        return Objects.equals(this.autoriseApplication, applicationFilterProxy.autoriseApplication) && Objects.equals(this.url, applicationFilterProxy.url);
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.autoriseApplication, this.url});
    }

    @Nullable
    public Boolean isAutoriseApplication() {
        return this.autoriseApplication;
    }

    public void setAutoriseApplication(Boolean autoriseApplication) {
        this.autoriseApplication = autoriseApplication;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "class ApplicationFilterProxy {\n    autoriseApplication: " + toIndentedString(this.autoriseApplication) + "\n    url: " + toIndentedString(this.url) + "\n}";
    }

    public ApplicationFilterProxy url(String url) {
        this.url = url;
        return this;
    }
}

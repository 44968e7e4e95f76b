/*
 * Gson-mapped model with three nullable strings: a public connection point URL, a private
 * connection point URL and the field serialized as "ec". Values come from deserialization, the
 * setters or the fluent methods, which return this so calls can be chained. equals, hashCode and
 * toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CovaliaUrlsInfos {
    public static final String SERIALIZED_NAME_PUBLIC_CONNECTION_POINT_URL = "publicConnectionPointUrl";
    @SerializedName(SERIALIZED_NAME_PUBLIC_CONNECTION_POINT_URL)
    private String publicConnectionPointUrl;

    public static final String SERIALIZED_NAME_PRIVATE_CONNECTION_POINT_URL = "privateConnectionPointUrl";
    @SerializedName(SERIALIZED_NAME_PRIVATE_CONNECTION_POINT_URL)
    private String privateConnectionPointUrl;

    public static final String SERIALIZED_NAME_EC = "ec";
    @SerializedName(SERIALIZED_NAME_EC)
    private String ec;


    /**
     * Returns this instance rather than a copy, so a chain such as new
     * CovaliaUrlsInfos().ec(a).publicConnectionPointUrl(b) sets both fields on one object.
     */
    public CovaliaUrlsInfos ec(String ec) {

        this.ec = ec;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check keeps equality symmetric: a subclass instance is never equal to a
        // plain one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CovaliaUrlsInfos covaliaUrlsInfos = (CovaliaUrlsInfos) o;
        return Objects.equals(this.publicConnectionPointUrl, covaliaUrlsInfos.publicConnectionPointUrl) &&
                Objects.equals(this.privateConnectionPointUrl, covaliaUrlsInfos.privateConnectionPointUrl) &&
                Objects.equals(this.ec, covaliaUrlsInfos.ec);
    }

    /**
     * Get ec
     *
     * @return ec
     **/
    @javax.annotation.Nullable
    public String getEc() {
        return ec;
    }


    /**
     * Get privateConnectionPointUrl
     *
     * @return privateConnectionPointUrl
     **/
    @javax.annotation.Nullable
    public String getPrivateConnectionPointUrl() {
        return privateConnectionPointUrl;
    }


    /**
     * Get publicConnectionPointUrl
     *
     * @return publicConnectionPointUrl
     **/
    @javax.annotation.Nullable
    public String getPublicConnectionPointUrl() {
        return publicConnectionPointUrl;
    }


    /**
     * Combines exactly the fields compared in equals, keeping hash codes consistent for use in
     * hash sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(publicConnectionPointUrl, privateConnectionPointUrl, ec);
    }


    /**
     * Fluent form of setPrivateConnectionPointUrl; the URL text is stored without any validation.
     */
    public CovaliaUrlsInfos privateConnectionPointUrl(String privateConnectionPointUrl) {

        this.privateConnectionPointUrl = privateConnectionPointUrl;
        return this;
    }

    public CovaliaUrlsInfos publicConnectionPointUrl(String publicConnectionPointUrl) {

        this.publicConnectionPointUrl = publicConnectionPointUrl;
        return this;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }


    public void setPrivateConnectionPointUrl(String privateConnectionPointUrl) {
        this.privateConnectionPointUrl = privateConnectionPointUrl;
    }


    public void setPublicConnectionPointUrl(String publicConnectionPointUrl) {
        this.publicConnectionPointUrl = publicConnectionPointUrl;
    }


    @Override
    public String toString() {
        // Prints one field per line in declaration order; when every field is null, each body line
        // reads "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class CovaliaUrlsInfos {\n");
        sb.append("    publicConnectionPointUrl: ").append(toIndentedString(publicConnectionPointUrl)).append("\n");
        sb.append("    privateConnectionPointUrl: ").append(toIndentedString(privateConnectionPointUrl)).append("\n");
        sb.append("    ec: ").append(toIndentedString(ec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field yields the text "null" instead of throwing, and a value "x\ny" becomes "x\n
        // y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Holds a set of server settings as six plain values plus a nested VisioLiveSwitch, and Gson reads
 * and writes them under the JSON keys held in the constants. Each value has three accessors. A
 * fluent method assigns the value and returns the same instance so calls can be chained, a setter
 * assigns it, and a getter returns it, or null when it was never set or was absent from the JSON.
 * equals and hashCode both cover all seven fields, so instances compare by value. toString prints
 * one field per line and indents nested objects through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ServeurEnvoiVisioJson {
    /**
     * These constants are the JSON keys. Gson uses them instead of the Java field names, so
     * renaming a field keeps the wire format, while editing a constant changes which key is read
     * and written.
     */
    public static final String SERIALIZED_NAME_ICELINK_SERVER_ADDRESS = "icelinkServerAddress";
    public static final String SERIALIZED_NAME_WEBSYNC_SERVER_URL = "websyncServerUrl";
    public static final String SERIALIZED_NAME_IDENTIFIANT_ICE_LINK = "identifiantIceLink";
    public static final String SERIALIZED_NAME_MDP_ICE_LINK = "mdpIceLink";
    public static final String SERIALIZED_NAME_SERVEUR_COVOTEM = "serveurCovotem";
    public static final String SERIALIZED_NAME_DELAI_INACTIVITE_NAVIGATEUR = "delaiInactiviteNavigateur";
    public static final String SERIALIZED_NAME_LIVE_SWITCH = "liveSwitch";

    @SerializedName(SERIALIZED_NAME_ICELINK_SERVER_ADDRESS)
    private String icelinkServerAddress;

    @SerializedName(SERIALIZED_NAME_WEBSYNC_SERVER_URL)
    private String websyncServerUrl;

    @SerializedName(SERIALIZED_NAME_IDENTIFIANT_ICE_LINK)
    private String identifiantIceLink;

    @SerializedName(SERIALIZED_NAME_MDP_ICE_LINK)
    private String mdpIceLink;

    @SerializedName(SERIALIZED_NAME_SERVEUR_COVOTEM)
    private String serveurCovotem;

    /**
     * Boxed Integer so that a missing key leaves null, which callers can tell apart from an
     * explicit 0.
     */
    @SerializedName(SERIALIZED_NAME_DELAI_INACTIVITE_NAVIGATEUR)
    private Integer delaiInactiviteNavigateur;

    /**
     * A JSON object under "liveSwitch" is mapped field by field onto VisioLiveSwitch. It stays
     * null when the key is absent.
     */
    @SerializedName(SERIALIZED_NAME_LIVE_SWITCH)
    private VisioLiveSwitch liveSwitch;

    /**
     * Differs from setIcelinkServerAddress only in returning this, which allows chains such as new
     * ServeurEnvoiVisioJson().icelinkServerAddress(a).websyncServerUrl(b). The other fluent
     * methods below follow the same pattern.
     */
    public ServeurEnvoiVisioJson icelinkServerAddress(String icelinkServerAddress) {

        this.icelinkServerAddress = icelinkServerAddress;
        return this;
    }

    /**
     * Get icelinkServerAddress
     * @return icelinkServerAddress
     */
    @javax.annotation.Nullable
    public String getIcelinkServerAddress() {
        // Returns null until a value comes from a setter, a fluent method or deserialization.
        return icelinkServerAddress;
    }


    public void setIcelinkServerAddress(String icelinkServerAddress) {
        this.icelinkServerAddress = icelinkServerAddress;
    }


    public ServeurEnvoiVisioJson websyncServerUrl(String websyncServerUrl) {

        this.websyncServerUrl = websyncServerUrl;
        return this;
    }

    /**
     * Get websyncServerUrl
     * @return websyncServerUrl
     */
    @javax.annotation.Nullable
    public String getWebsyncServerUrl() {
        return websyncServerUrl;
    }


    public void setWebsyncServerUrl(String websyncServerUrl) {
        this.websyncServerUrl = websyncServerUrl;
    }


    public ServeurEnvoiVisioJson identifiantIceLink(String identifiantIceLink) {

        this.identifiantIceLink = identifiantIceLink;
        return this;
    }

    /**
     * Get identifiantIceLink
     * @return identifiantIceLink
     */
    @javax.annotation.Nullable
    public String getIdentifiantIceLink() {
        return identifiantIceLink;
    }


    public void setIdentifiantIceLink(String identifiantIceLink) {
        this.identifiantIceLink = identifiantIceLink;
    }


    public ServeurEnvoiVisioJson mdpIceLink(String mdpIceLink) {

        this.mdpIceLink = mdpIceLink;
        return this;
    }

    /**
     * Get mdpIceLink
     * @return mdpIceLink
     */
    @javax.annotation.Nullable
    public String getMdpIceLink() {
        return mdpIceLink;
    }


    public void setMdpIceLink(String mdpIceLink) {
        this.mdpIceLink = mdpIceLink;
    }


    public ServeurEnvoiVisioJson serveurCovotem(String serveurCovotem) {

        this.serveurCovotem = serveurCovotem;
        return this;
    }

    /**
     * Get serveurCovotem
     * @return serveurCovotem
     */
    @javax.annotation.Nullable
    public String getServeurCovotem() {
        return serveurCovotem;
    }


    public void setServeurCovotem(String serveurCovotem) {
        this.serveurCovotem = serveurCovotem;
    }


    /**
     * The value is stored as given, with no range check, so null, zero and negative numbers are
     * all kept.
     */
    public ServeurEnvoiVisioJson delaiInactiviteNavigateur(Integer delaiInactiviteNavigateur) {

        this.delaiInactiviteNavigateur = delaiInactiviteNavigateur;
        return this;
    }

    /**
     * Get delaiInactiviteNavigateur
     * @return delaiInactiviteNavigateur
     */
    @javax.annotation.Nullable
    public Integer getDelaiInactiviteNavigateur() {
        return delaiInactiviteNavigateur;
    }


    public void setDelaiInactiviteNavigateur(Integer delaiInactiviteNavigateur) {
        this.delaiInactiviteNavigateur = delaiInactiviteNavigateur;
    }


    public ServeurEnvoiVisioJson liveSwitch(VisioLiveSwitch liveSwitch) {

        this.liveSwitch = liveSwitch;
        return this;
    }

    /**
     * Get liveSwitch
     * @return liveSwitch
     */
    @javax.annotation.Nullable
    public VisioLiveSwitch getLiveSwitch() {
        return liveSwitch;
    }


    public void setLiveSwitch(VisioLiveSwitch liveSwitch) {
        this.liveSwitch = liveSwitch;
    }


    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits comparing an instance with itself before any fields
        // are examined.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain ServeurEnvoiVisioJson, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServeurEnvoiVisioJson serveurEnvoiVisio = (ServeurEnvoiVisioJson) o;
        // Objects.equals treats two nulls as equal. liveSwitch is compared through
        // VisioLiveSwitch.equals, so nested objects compare by content and not by reference.
        return Objects.equals(this.icelinkServerAddress, serveurEnvoiVisio.icelinkServerAddress) &&
                Objects.equals(this.websyncServerUrl, serveurEnvoiVisio.websyncServerUrl) &&
                Objects.equals(this.identifiantIceLink, serveurEnvoiVisio.identifiantIceLink) &&
                Objects.equals(this.mdpIceLink, serveurEnvoiVisio.mdpIceLink) &&
                Objects.equals(this.serveurCovotem, serveurEnvoiVisio.serveurCovotem) &&
                Objects.equals(this.delaiInactiviteNavigateur, serveurEnvoiVisio.delaiInactiviteNavigateur) &&
                Objects.equals(this.liveSwitch, serveurEnvoiVisio.liveSwitch);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hashes. A
        // field added to one method must be added to the other.
        return Objects.hash(icelinkServerAddress, websyncServerUrl, identifiantIceLink, mdpIceLink, serveurCovotem, delaiInactiviteNavigateur, liveSwitch);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServeurEnvoiVisioJson {\n");
        sb.append("    icelinkServerAddress: ").append(toIndentedString(icelinkServerAddress)).append("\n");
        sb.append("    websyncServerUrl: ").append(toIndentedString(websyncServerUrl)).append("\n");
        sb.append("    identifiantIceLink: ").append(toIndentedString(identifiantIceLink)).append("\n");
        sb.append("    mdpIceLink: ").append(toIndentedString(mdpIceLink)).append("\n");
        sb.append("    serveurCovotem: ").append(toIndentedString(serveurCovotem)).append("\n");
        sb.append("    delaiInactiviteNavigateur: ").append(toIndentedString(delaiInactiviteNavigateur)).append("\n");
        // The nested object's multi-line text passes through toIndentedString, so its inner lines
        // line up beneath this field.
        sb.append("    liveSwitch: ").append(toIndentedString(liveSwitch)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces. For example, "class X {\n    a: 1\n}" becomes "class X
        // {\n        a: 1\n    }", so nested fields sit at eight spaces and the closing brace at
        // four.
        return o.toString().replace("\n", "\n    ");
    }

}

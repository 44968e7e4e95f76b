/*
 * Holds the video server settings returned by the visio/param/icelink call: the IceLink server
 * address, port and login fields, the WebSync server URL, cpAddress, the useDataChannel flag,
 * delaiInactiviteNavigateur and a nested VisioLiveSwitch block. Gson fills the fields from the
 * JSON keys named in the SerializedName annotations, and the fluent methods and void setters let
 * code build or adjust an instance by hand. Every field may be null, since a key missing from the
 * JSON leaves its field unset. equals, hashCode and toString each walk all nine fields in one
 * fixed order, handing the liveSwitch part to VisioLiveSwitch's own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DataWSProxyVisioServersParameters {
    /**
     * These constants repeat the annotation literals below; nothing in this class reads them, so
     * renaming a JSON key means editing the annotation itself.
     */
    public static final String SERIALIZED_NAME_CP_ADDRESS = "cpAddress";
    public static final String SERIALIZED_NAME_DELAI_INACTIVITE_NAVIGATEUR = "delaiInactiviteNavigateur";
    public static final String SERIALIZED_NAME_IP_ICE_LINK_SERVER = "ipIceLinkServer";
    public static final String SERIALIZED_NAME_LIVE_SWITCH = "liveSwitch";
    public static final String SERIALIZED_NAME_LOGIN_ICE_LINK = "loginIceLink";
    public static final String SERIALIZED_NAME_PASSWORD_ICE_LINK = "passwordIceLink";
    public static final String SERIALIZED_NAME_PORT_ICE_LINK_SERVER = "portIceLinkServer";
    public static final String SERIALIZED_NAME_USE_DATA_CHANNEL = "useDataChannel";
    public static final String SERIALIZED_NAME_WEB_SYNC_SERVER_URL = "webSyncServerUrl";
    @SerializedName("cpAddress")
    private String cpAddress;
    /**
     * Boxed Integer so an absent key stays null; unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("delaiInactiviteNavigateur")
    private Integer delaiInactiviteNavigateur;
    @SerializedName("ipIceLinkServer")
    private String ipIceLinkServer;
    /**
     * Deserialised by Gson through VisioLiveSwitch's own field mapping, and null when the
     * liveSwitch key is missing.
     */
    @SerializedName("liveSwitch")
    private VisioLiveSwitch liveSwitch;
    @SerializedName("loginIceLink")
    private String loginIceLink;
    @SerializedName("passwordIceLink")
    private String passwordIceLink;
    /**
     * The port is kept as text exactly as received, so a caller needing a number must parse it,
     * and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    @SerializedName("portIceLinkServer")
    private String portIceLinkServer;
    /**
     * Three states: true, false, or null when the key was not sent.
     */
    @SerializedName("useDataChannel")
    private Boolean useDataChannel;
    @SerializedName("webSyncServerUrl")
    private String webSyncServerUrl;

    /**
     * Indents nested output by four spaces per line, so liveSwitch's multi-line toString lines up
     * beneath its key.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent methods return this so calls chain, e.g. new
     * DataWSProxyVisioServersParameters().cpAddress(a).useDataChannel(true); the void setters
     * store the same fields without chaining.
     */
    public DataWSProxyVisioServersParameters cpAddress(String cpAddress) {
        this.cpAddress = cpAddress;
        return this;
    }

    public DataWSProxyVisioServersParameters delaiInactiviteNavigateur(Integer delaiInactiviteNavigateur) {
        this.delaiInactiviteNavigateur = delaiInactiviteNavigateur;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DataWSProxyVisioServersParameters dataWSProxyVisioServersParameters = (DataWSProxyVisioServersParameters) obj;
        // Objects.equals counts two nulls as equal and otherwise calls the field's own equals, so
        // equality of the nested block depends on VisioLiveSwitch.equals.
        return Objects.equals(this.ipIceLinkServer, dataWSProxyVisioServersParameters.ipIceLinkServer) && Objects.equals(this.portIceLinkServer, dataWSProxyVisioServersParameters.portIceLinkServer) && Objects.equals(this.loginIceLink, dataWSProxyVisioServersParameters.loginIceLink) && Objects.equals(this.passwordIceLink, dataWSProxyVisioServersParameters.passwordIceLink) && Objects.equals(this.webSyncServerUrl, dataWSProxyVisioServersParameters.webSyncServerUrl) && Objects.equals(this.cpAddress, dataWSProxyVisioServersParameters.cpAddress) && Objects.equals(this.useDataChannel, dataWSProxyVisioServersParameters.useDataChannel) && Objects.equals(this.delaiInactiviteNavigateur, dataWSProxyVisioServersParameters.delaiInactiviteNavigateur) && Objects.equals(this.liveSwitch, dataWSProxyVisioServersParameters.liveSwitch);
    }

    @Nullable
    public String getCpAddress() {
        return this.cpAddress;
    }

    @Nullable
    public Integer getDelaiInactiviteNavigateur() {
        return this.delaiInactiviteNavigateur;
    }

    @Nullable
    public String getIpIceLinkServer() {
        return this.ipIceLinkServer;
    }

    @Nullable
    public VisioLiveSwitch getLiveSwitch() {
        return this.liveSwitch;
    }

    @Nullable
    public String getLoginIceLink() {
        return this.loginIceLink;
    }

    @Nullable
    public String getPasswordIceLink() {
        return this.passwordIceLink;
    }

    @Nullable
    public String getPortIceLinkServer() {
        return this.portIceLinkServer;
    }

    @Nullable
    public String getWebSyncServerUrl() {
        return this.webSyncServerUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields in the same order as equals, so equal instances give equal
        // hashes; the nested part relies on VisioLiveSwitch.hashCode.
        return Objects.hash(this.ipIceLinkServer, this.portIceLinkServer, this.loginIceLink, this.passwordIceLink, this.webSyncServerUrl, this.cpAddress, this.useDataChannel, this.delaiInactiviteNavigateur, this.liveSwitch);
    }

    public DataWSProxyVisioServersParameters ipIceLinkServer(String ipIceLinkServer) {
        this.ipIceLinkServer = ipIceLinkServer;
        return this;
    }

    /**
     * Uses an is prefix but still returns the boxed value, which may be null.
     */
    @Nullable
    public Boolean isUseDataChannel() {
        return this.useDataChannel;
    }

    public DataWSProxyVisioServersParameters liveSwitch(VisioLiveSwitch liveSwitch) {
        this.liveSwitch = liveSwitch;
        return this;
    }

    public DataWSProxyVisioServersParameters loginIceLink(String loginIceLink) {
        this.loginIceLink = loginIceLink;
        return this;
    }

    public DataWSProxyVisioServersParameters passwordIceLink(String passwordIceLink) {
        this.passwordIceLink = passwordIceLink;
        return this;
    }

    public DataWSProxyVisioServersParameters portIceLinkServer(String portIceLinkServer) {
        this.portIceLinkServer = portIceLinkServer;
        return this;
    }

    public void setCpAddress(String cpAddress) {
        this.cpAddress = cpAddress;
    }

    public void setDelaiInactiviteNavigateur(Integer delaiInactiviteNavigateur) {
        this.delaiInactiviteNavigateur = delaiInactiviteNavigateur;
    }

    public void setIpIceLinkServer(String ipIceLinkServer) {
        this.ipIceLinkServer = ipIceLinkServer;
    }

    public void setLiveSwitch(VisioLiveSwitch liveSwitch) {
        this.liveSwitch = liveSwitch;
    }

    public void setLoginIceLink(String loginIceLink) {
        this.loginIceLink = loginIceLink;
    }

    public void setPasswordIceLink(String passwordIceLink) {
        this.passwordIceLink = passwordIceLink;
    }

    public void setPortIceLinkServer(String portIceLinkServer) {
        this.portIceLinkServer = portIceLinkServer;
    }

    public void setUseDataChannel(Boolean useDataChannel) {
        this.useDataChannel = useDataChannel;
    }

    public void setWebSyncServerUrl(String webSyncServerUrl) {
        this.webSyncServerUrl = webSyncServerUrl;
    }

    @Override
    public String toString() {
        // Prints every field one per line in equals order, with liveSwitch's output indented
        // beneath its key.
        return ModelStringHelper.build(new StringBuilder("class DataWSProxyVisioServersParameters {\n    ipIceLinkServer: ").append(toIndentedString(this.ipIceLinkServer)).append("\n    portIceLinkServer: ").append(toIndentedString(this.portIceLinkServer)).append("\n    loginIceLink: ").append(toIndentedString(this.loginIceLink)).append("\n    passwordIceLink: ").append(toIndentedString(this.passwordIceLink)).append("\n    webSyncServerUrl: ").append(toIndentedString(this.webSyncServerUrl)).append("\n    cpAddress: ").append(toIndentedString(this.cpAddress)).append("\n    useDataChannel: ").append(toIndentedString(this.useDataChannel)).append("\n    delaiInactiviteNavigateur: ").append(toIndentedString(this.delaiInactiviteNavigateur)).append("\n    liveSwitch: "), toIndentedString(this.liveSwitch), "\n}");
    }

    /**
     * Replaces the flag and returns this; passing null clears it back to not-sent.
     */
    public DataWSProxyVisioServersParameters useDataChannel(Boolean useDataChannel) {
        this.useDataChannel = useDataChannel;
        return this;
    }

    public DataWSProxyVisioServersParameters webSyncServerUrl(String webSyncServerUrl) {
        this.webSyncServerUrl = webSyncServerUrl;
        return this;
    }
}

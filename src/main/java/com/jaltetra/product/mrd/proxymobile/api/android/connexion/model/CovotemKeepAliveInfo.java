/*
 * Carries fourteen string fields as one JSON object, each bound to its JSON key by
 * @SerializedName, with the key also exposed as a public constant. Values are filled either
 * through fluent methods named after the fields, which assign and return this for chaining, or
 * through void setters. They are read back through getters marked @Nullable, because any field
 * never assigned stays null. equals and hashCode compare all fourteen fields, and toString prints
 * all of them, one per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every field can change after construction and nothing here is synchronized. An instance placed
 * in a HashSet or used as a map key must not be modified while stored there, since its hashCode
 * would change.
 */
public class CovotemKeepAliveInfo {
    /**
     * The constant, not the Java field name, fixes the JSON key. Renaming a field leaves the wire
     * format intact, while changing this string changes both what is sent and what Gson reads
     * back.
     */
    public static final String SERIALIZED_NAME_CLIENT_TYPE = "clientType";
    @SerializedName(SERIALIZED_NAME_CLIENT_TYPE)
    private String clientType;
    public static final String SERIALIZED_NAME_COMMENT = "comment";
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;
    public static final String SERIALIZED_NAME_ID_EQUIPEMENT = "idEquipement";
    @SerializedName(SERIALIZED_NAME_ID_EQUIPEMENT)
    private String idEquipement;
    public static final String SERIALIZED_NAME_ID_SALLE = "idSalle";
    @SerializedName(SERIALIZED_NAME_ID_SALLE)
    private String idSalle;
    public static final String SERIALIZED_NAME_ID_VERSION = "idVersion";
    @SerializedName(SERIALIZED_NAME_ID_VERSION)
    private String idVersion;
    /**
     * keepOn is typed as String like every other field, and no method here checks or converts its
     * value.
     */
    public static final String SERIALIZED_NAME_KEEP_ON = "keepOn";
    @SerializedName(SERIALIZED_NAME_KEEP_ON)
    private String keepOn;
    public static final String SERIALIZED_NAME_LOGIN = "login";
    @SerializedName(SERIALIZED_NAME_LOGIN)
    private String login;
    public static final String SERIALIZED_NAME_MOTEUR = "moteur";
    @SerializedName(SERIALIZED_NAME_MOTEUR)
    private String moteur;
    public static final String SERIALIZED_NAME_OS = "os";
    @SerializedName(SERIALIZED_NAME_OS)
    private String os;
    public static final String SERIALIZED_NAME_OS_VERSION = "osVersion";
    @SerializedName(SERIALIZED_NAME_OS_VERSION)
    private String osVersion;
    public static final String SERIALIZED_NAME_PUSH_ID = "pushId";
    @SerializedName(SERIALIZED_NAME_PUSH_ID)
    private String pushId;
    public static final String SERIALIZED_NAME_STRATEGIE = "strategie";
    @SerializedName(SERIALIZED_NAME_STRATEGIE)
    private String strategie;
    public static final String SERIALIZED_NAME_WEB_BROWSER = "webBrowser";
    @SerializedName(SERIALIZED_NAME_WEB_BROWSER)
    private String webBrowser;
    /**
     * Neither this field nor webBrowser has a fluent method. Set them with setWebRtcSessionID and
     * setWebBrowser, which return nothing, so they must be called as separate statements rather
     * than inside a chain.
     */
    public static final String SERIALIZED_NAME_WEB_RTC_SESSION_I_D = "webRtcSessionID";
    @SerializedName(SERIALIZED_NAME_WEB_RTC_SESSION_I_D)
    private String webRtcSessionID;

    /**
     * Same helper as in ConnectedUsersResponse. Embedded newlines gain four spaces of indent so a
     * multi-line value stays under its label, and null renders as the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The fluent form of setClientType assigns the value and returns this, so calls chain, as in
     * new CovotemKeepAliveInfo().login(l).os(o).osVersion(v).
     */
    public CovotemKeepAliveInfo clientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public CovotemKeepAliveInfo comment(String comment) {
        this.comment = comment;
        return this;
    }

   /**
     * Get clientType
     *
     * @return clientType
     */

    @Nullable

    public String getClientType() {
        // Returns null until the field is set or filled from JSON, which the @Nullable annotation
        // signals to callers.
        return clientType;
    }

   /**
     * Get comment
     *
     * @return comment
     */

    @Nullable

    public String getComment() {
        return comment;
    }

   /**
     * Get idEquipement
     *
     * @return idEquipement
     */

    @Nullable

    public String getIdEquipement() {
        return idEquipement;
    }

   /**
     * Get idSalle
     *
     * @return idSalle
     */

    @Nullable

    public String getIdSalle() {
        return idSalle;
    }

   /**
     * Get idVersion
     *
     * @return idVersion
     */

    @Nullable

    public String getIdVersion() {
        return idVersion;
    }

   /**
     * Get keepOn
     *
     * @return keepOn
     */

    @Nullable

    public String getKeepOn() {
        return keepOn;
    }

   /**
     * Get login
     *
     * @return login
     */

    @Nullable

    public String getLogin() {
        return login;
    }

   /**
     * Get moteur
     *
     * @return moteur
     */

    @Nullable

    public String getMoteur() {
        return moteur;
    }

   /**
     * Get os
     *
     * @return os
     */

    @Nullable

    public String getOs() {
        return os;
    }

   /**
     * Get osVersion
     *
     * @return osVersion
     */

    @Nullable

    public String getOsVersion() {
        return osVersion;
    }

   /**
     * Get pushId
     *
     * @return pushId
     */

    @Nullable

    public String getPushId() {
        return pushId;
    }

   /**
     * Get strategie
     *
     * @return strategie
     */

    @Nullable

    public String getStrategie() {
        return strategie;
    }

   /**
     * Get webBrowser
     *
     * @return webBrowser
     */

    @Nullable

    public String getWebBrowser() {
        return webBrowser;
    }

   /**
     * Get webRtcSessionID
     *
     * @return webRtcSessionID
     */

    @Nullable

    public String getWebRtcSessionID() {
        return webRtcSessionID;
    }

    /**
     * idEquipement through pushId follow the same pattern. The field is overwritten on each call,
     * so the last value given in a chain wins.
     */
    public CovotemKeepAliveInfo idEquipement(String idEquipement) {
        this.idEquipement = idEquipement;
        return this;
    }

    public CovotemKeepAliveInfo idSalle(String idSalle) {
        this.idSalle = idSalle;
        return this;
    }

    public CovotemKeepAliveInfo idVersion(String idVersion) {
        this.idVersion = idVersion;
        return this;
    }

    public CovotemKeepAliveInfo keepOn(String keepOn) {
        this.keepOn = keepOn;
        return this;
    }

    public CovotemKeepAliveInfo login(String login) {
        this.login = login;
        return this;
    }

    public CovotemKeepAliveInfo moteur(String moteur) {
        this.moteur = moteur;
        return this;
    }

    public CovotemKeepAliveInfo os(String os) {
        this.os = os;
        return this;
    }

    public CovotemKeepAliveInfo osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public CovotemKeepAliveInfo pushId(String pushId) {
        this.pushId = pushId;
        return this;
    }

    /**
     * Plain setters assign without checks and accept null. With Gson's default settings, a null
     * field is left out when serialized.
     */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIdEquipement(String idEquipement) {
        this.idEquipement = idEquipement;
    }

    public void setIdSalle(String idSalle) {
        this.idSalle = idSalle;
    }

    public void setIdVersion(String idVersion) {
        this.idVersion = idVersion;
    }

    public void setKeepOn(String keepOn) {
        this.keepOn = keepOn;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMoteur(String moteur) {
        this.moteur = moteur;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setStrategie(String strategie) {
        this.strategie = strategie;
    }

    public void setWebBrowser(String webBrowser) {
        this.webBrowser = webBrowser;
    }

    public void setWebRtcSessionID(String webRtcSessionID) {
        this.webRtcSessionID = webRtcSessionID;
    }

    public CovotemKeepAliveInfo strategie(String strategie) {
        this.strategie = strategie;
        return this;
    }

    /**
     * Prints the fields in a fixed order, from login to strategie, which differs from the
     * declaration order. equals and hashCode use this same order.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("class CovotemKeepAliveInfo {\n");

        // Each value passes through toIndentedString, so null fields appear as null rather than
        // being skipped.
        stringBuffer.append("    login: ").append(toIndentedString(login)).append("\n");
        stringBuffer.append("    pushId: ").append(toIndentedString(pushId)).append("\n");
        stringBuffer.append("    keepOn: ").append(toIndentedString(keepOn)).append("\n");
        stringBuffer.append("    idVersion: ").append(toIndentedString(idVersion)).append("\n");
        stringBuffer.append("    idSalle: ").append(toIndentedString(idSalle)).append("\n");
        stringBuffer.append("    idEquipement: ").append(toIndentedString(idEquipement)).append("\n");
        stringBuffer.append("    os: ").append(toIndentedString(os)).append("\n");
        stringBuffer.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
        stringBuffer.append("    comment: ").append(toIndentedString(comment)).append("\n");
        stringBuffer.append("    webRtcSessionID: ").append(toIndentedString(webRtcSessionID)).append("\n");
        stringBuffer.append("    clientType: ").append(toIndentedString(clientType)).append("\n");
        stringBuffer.append("    webBrowser: ").append(toIndentedString(webBrowser)).append("\n");
        stringBuffer.append("    moteur: ").append(toIndentedString(moteur)).append("\n");
        stringBuffer.append("    strategie: ").append(toIndentedString(strategie)).append("\n");
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // getClass() is compared rather than using instanceof, so an instance of a subclass never
        // equals a plain CovotemKeepAliveInfo, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        boolean equals;
        CovotemKeepAliveInfo covotemKeepAliveInfo = (CovotemKeepAliveInfo) obj;
        // The chained && stops at the first differing field. Each pair goes through
        // Objects.equals, so two nulls match but a null and an empty string do not.
        equals = Objects.equals(this.login, covotemKeepAliveInfo.login) && Objects.equals(this.pushId, covotemKeepAliveInfo.pushId) && Objects.equals(this.keepOn, covotemKeepAliveInfo.keepOn) && Objects.equals(this.idVersion, covotemKeepAliveInfo.idVersion) && Objects.equals(this.idSalle, covotemKeepAliveInfo.idSalle) && Objects.equals(this.idEquipement, covotemKeepAliveInfo.idEquipement) && Objects.equals(this.os, covotemKeepAliveInfo.os) && Objects.equals(this.osVersion, covotemKeepAliveInfo.osVersion) && Objects.equals(this.comment, covotemKeepAliveInfo.comment) && Objects.equals(this.webRtcSessionID, covotemKeepAliveInfo.webRtcSessionID) && Objects.equals(this.clientType, covotemKeepAliveInfo.clientType) && Objects.equals(this.webBrowser, covotemKeepAliveInfo.webBrowser) && Objects.equals(this.moteur, covotemKeepAliveInfo.moteur) && Objects.equals(this.strategie, covotemKeepAliveInfo.strategie);

        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals, so equal objects get equal hash codes.
        // Objects.hash depends on argument order, so reordering the list changes the values
        // produced but keeps that match. A field added to the class must be added here and in
        // equals together.
        int result = Objects.hash(login, pushId, keepOn, idVersion, idSalle, idEquipement, os, osVersion, comment, webRtcSessionID, clientType, webBrowser, moteur, strategie);
        return result;
    }
}

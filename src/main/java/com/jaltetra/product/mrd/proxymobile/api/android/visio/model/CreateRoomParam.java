/*
 * Carries the JSON body for the room creation call, with Gson mapping each field to the key in its
 * SerializedName annotation. Callers fill it either with the fluent methods, which return this so
 * calls chain, or with the void setters; all six fields start null, including the two Boolean
 * flags. Under Gson's default settings a null field is left out of the JSON. equals, hashCode and
 * toString cover all six fields in one fixed order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreateRoomParam {
    /**
     * These key constants mirror the literals in the annotations below and are not read by this
     * class itself.
     */
    public static final String SERIALIZED_NAME_ID_SALLE = "idSalle";
    public static final String SERIALIZED_NAME_ID_SESSION_WEB_R_T_C = "idSessionWebRTC";
    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    public static final String SERIALIZED_NAME_MOBILE = "mobile";
    public static final String SERIALIZED_NAME_TEMPORAIRE = "temporaire";
    public static final String SERIALIZED_NAME_TITRE_SALLE = "titreSalle";
    @SerializedName("idSalle")
    private String idSalle;
    @SerializedName("idSessionWebRTC")
    private String idSessionWebRTC;
    @SerializedName("idUser")
    private String idUser;
    /**
     * Boxed Boolean keeps three states: null means never set, which Gson and equals treat apart
     * from false.
     */
    @SerializedName("mobile")
    private Boolean mobile;
    @SerializedName("temporaire")
    private Boolean temporaire;
    @SerializedName("titreSalle")
    private String titreSalle;

    /**
     * Indents every line after the first by four spaces so nested output lines up in toString;
     * null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateRoomParam createRoomParam = (CreateRoomParam) obj;
        // Objects.equals counts two nulls as equal, so two fresh instances are equal; one
        // differing field, such as idSessionWebRTC, makes them unequal.
        return Objects.equals(this.idUser, createRoomParam.idUser) && Objects.equals(this.idSalle, createRoomParam.idSalle) && Objects.equals(this.titreSalle, createRoomParam.titreSalle) && Objects.equals(this.mobile, createRoomParam.mobile) && Objects.equals(this.temporaire, createRoomParam.temporaire) && Objects.equals(this.idSessionWebRTC, createRoomParam.idSessionWebRTC);
    }

    @Nullable
    public String getIdSalle() {
        return this.idSalle;
    }

    @Nullable
    public String getIdSessionWebRTC() {
        return this.idSessionWebRTC;
    }

    @Nullable
    public String getIdUser() {
        return this.idUser;
    }

    @Nullable
    public String getTitreSalle() {
        return this.titreSalle;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals so equal objects share a hash and can serve as map
        // keys.
        return Objects.hash(this.idUser, this.idSalle, this.titreSalle, this.mobile, this.temporaire, this.idSessionWebRTC);
    }

    public CreateRoomParam idSalle(String idSalle) {
        this.idSalle = idSalle;
        return this;
    }

    public CreateRoomParam idSessionWebRTC(String idSessionWebRTC) {
        this.idSessionWebRTC = idSessionWebRTC;
        return this;
    }

    public CreateRoomParam idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when the
     * flag was never set.
     */
    @Nullable
    public Boolean isMobile() {
        return this.mobile;
    }

    @Nullable
    public Boolean isTemporaire() {
        return this.temporaire;
    }

    public CreateRoomParam mobile(Boolean mobile) {
        this.mobile = mobile;
        return this;
    }

    public void setIdSalle(String idSalle) {
        this.idSalle = idSalle;
    }

    public void setIdSessionWebRTC(String idSessionWebRTC) {
        this.idSessionWebRTC = idSessionWebRTC;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setMobile(Boolean mobile) {
        this.mobile = mobile;
    }

    public void setTemporaire(Boolean temporaire) {
        this.temporaire = temporaire;
    }

    public void setTitreSalle(String titreSalle) {
        this.titreSalle = titreSalle;
    }

    public CreateRoomParam temporaire(Boolean temporaire) {
        this.temporaire = temporaire;
        return this;
    }

    public CreateRoomParam titreSalle(String titreSalle) {
        this.titreSalle = titreSalle;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in equals order, idUser first, not declaration order.
        return ModelStringHelper.build(new StringBuilder("class CreateRoomParam {\n    idUser: ").append(toIndentedString(this.idUser)).append("\n    idSalle: ").append(toIndentedString(this.idSalle)).append("\n    titreSalle: ").append(toIndentedString(this.titreSalle)).append("\n    mobile: ").append(toIndentedString(this.mobile)).append("\n    temporaire: ").append(toIndentedString(this.temporaire)).append("\n    idSessionWebRTC: "), toIndentedString(this.idSessionWebRTC), "\n}");
    }
}

/*
 * Carries three string fields and one nested PatientProxy, which Gson maps to and from JSON under
 * the SerializedName keys. Fields are set through chaining methods that return the same instance
 * or through void setters, and read back through getters. equals and hashCode cover the same four
 * fields, with identite compared through PatientProxy's own equals, and toString nests that
 * object's text under the identite label.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class ModifyIdentityRequest {
    public static final String SERIALIZED_NAME_DOMAINE = "domaine";
    public static final String SERIALIZED_NAME_IDENTITE = "identite";
    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    public static final String SERIALIZED_NAME_PID = "pid";
    @SerializedName("domaine")
    private String domaine;
    @SerializedName("idUser")
    private String idUser;
    /**
     * Holds a nested PatientProxy instead of a plain string, so equality, hashing and printing of
     * this field all depend on that class's own methods.
     */
    @SerializedName("identite")
    private PatientProxy identite;
    @SerializedName("pid")
    private String pid;

    /**
     * Indents each line after the first by four spaces, which matters here because a multi-line
     * PatientProxy text would otherwise line up with the outer labels; null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ModifyIdentityRequest domaine(String domaine) {
        this.domaine = domaine;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifyIdentityRequest modifyIdentityRequest = (ModifyIdentityRequest) obj;
        // Two objects are equal only when idUser, pid, domaine and identite all match, with two
        // nulls counting as a match; a subclass instance never matches because of the getClass
        // check above.
        if (!Objects.equals(this.idUser, modifyIdentityRequest.idUser) || !Objects.equals(this.pid, modifyIdentityRequest.pid) || !Objects.equals(this.domaine, modifyIdentityRequest.domaine) || !Objects.equals(this.identite, modifyIdentityRequest.identite)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Nonnull
    public String getDomaine() {
        return this.domaine;
    }

    @Nonnull
    public String getIdUser() {
        return this.idUser;
    }

    @Nonnull
    public PatientProxy getIdentite() {
        return this.identite;
    }

    @Nonnull
    public String getPid() {
        return this.pid;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; identite contributes
        // through its own hashCode.
        return Objects.hash(new Object[]{this.idUser, this.pid, this.domaine, this.identite});
    }

    public ModifyIdentityRequest idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    public ModifyIdentityRequest identite(PatientProxy identite) {
        this.identite = identite;
        return this;
    }

    public ModifyIdentityRequest pid(String pid) {
        this.pid = pid;
        return this;
    }

    public void setDomaine(String domaine) {
        this.domaine = domaine;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public void setIdentite(PatientProxy identite) {
        this.identite = identite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        // The identite value goes through toIndentedString before ModelStringHelper.build, so its
        // inner lines sit four spaces deeper than the labels of this object.
        return ModelStringHelper.build(new StringBuilder("class ModifyIdentityRequest {\n    idUser: ").append(toIndentedString(this.idUser)).append("\n    pid: ").append(toIndentedString(this.pid)).append("\n    domaine: ").append(toIndentedString(this.domaine)).append("\n    identite: "), toIndentedString(this.identite), "\n}");
    }
}

/*
 * Holds one user from the connected users list, with Gson mapping the login, nom and prenom JSON
 * keys onto fields. Values are set either through fluent methods that return this for chaining or
 * through plain setters, and any field may be null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConnectedUsers {
    /**
     * The nom field uses its constant in the annotation while login and prenom repeat the literal,
     * so a renamed key must change both places.
     */
    public static final String SERIALIZED_NAME_LOGIN = "login";
    public static final String SERIALIZED_NAME_NOM = "nom";
    public static final String SERIALIZED_NAME_PRENOM = "prenom";
    @SerializedName("login")
    private String login;
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;
    @SerializedName("prenom")
    private String prenom;

    /**
     * Indents every line after the first by four spaces so multi-line values stay inside
     * toString's block; null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // ConnectedUsers.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectedUsers connectedUsers = (ConnectedUsers) obj;
        return Objects.equals(this.login, connectedUsers.login) && Objects.equals(this.nom, connectedUsers.nom) && Objects.equals(this.prenom, connectedUsers.prenom);
    }

    @Nullable
    public String getLogin() {
        return this.login;
    }

    @Nullable
    public String getNom() {
        return this.nom;
    }

    @Nullable
    public String getPrenom() {
        return this.prenom;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal users share a hash.
        return Objects.hash(this.login, this.nom, this.prenom);
    }

    public ConnectedUsers login(String login) {
        this.login = login;
        return this;
    }

    public ConnectedUsers nom(String nom) {
        this.nom = nom;
        return this;
    }

    public ConnectedUsers prenom(String prenom) {
        this.prenom = prenom;
        return this;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    @Override
    public String toString() {
        // Produces one field per line, e.g. class ConnectedUsers { then login: jdoe, nom, prenom
        // and a closing brace.
        return ModelStringHelper.build(new StringBuilder("class ConnectedUsers {\n    login: ").append(toIndentedString(this.login)).append("\n    nom: ").append(toIndentedString(this.nom)).append("\n    prenom: "), toIndentedString(this.prenom), "\n}");
    }
}

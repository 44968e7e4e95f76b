/*
 * Pairs an Integer id with a name string and maps them to the JSON keys id and nom. Either field
 * may be absent, as the nullable getters declare. equals, hashCode and toString all read id and
 * then nom, so equal instances always hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SpecialiteProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_ID)
    private Integer id;
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public SpecialiteProxy id(Integer id) {
        this.id = id;
        return this;
    }

    public SpecialiteProxy nom(String nom) {
        this.nom = nom;
        return this;
    }

    /**
     * Null prints as null, and each newline in the value is followed by four spaces of
     * indentation.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Nullable
    public Integer getId() {
        return this.id;
    }

    @Nullable
    public String getNom() {
        return this.nom;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SpecialiteProxy specialiteProxy = (SpecialiteProxy) obj;
            if (!Objects.equals(this.id, specialiteProxy.id) || !Objects.equals(this.nom, specialiteProxy.nom)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.nom});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SpecialiteProxy {\n");
        sb.append("    id: ");
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    nom: ");
        sb.append(toIndentedString(this.nom));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Describes an intervenant's specialty as a Gson-mapped object with six nullable fields: a numeric
 * id, an external id, a name, a string id and two Boolean flags. Values go in through chaining
 * methods that return this or through void setters, and come out through @Nullable getters.
 * equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Spécialité, compétence d&#39;un intervenant
 */
public class SpecialiteProxy {
    /**
     * Each constant is the JSON key that Gson binds to the field under it, so it must match the
     * key the server uses.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private Integer id;

    /**
     * idExterne and emptyIdExterne are stored independently; setting idExterne to "" or null does
     * not update emptyIdExterne, so both are sent exactly as set.
     */
    public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
    @SerializedName(SERIALIZED_NAME_ID_EXTERNE)
    private String idExterne;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    /**
     * stringId is kept apart from id, and no method keeps the two in step, so id 5 with stringId
     * "7" is accepted as is.
     */
    public static final String SERIALIZED_NAME_STRING_ID = "stringId";
    @SerializedName(SERIALIZED_NAME_STRING_ID)
    private String stringId;

    public static final String SERIALIZED_NAME_COVOTEM = "covotem";
    @SerializedName(SERIALIZED_NAME_COVOTEM)
    private Boolean covotem;

    public static final String SERIALIZED_NAME_EMPTY_ID_EXTERNE = "emptyIdExterne";
    @SerializedName(SERIALIZED_NAME_EMPTY_ID_EXTERNE)
    private Boolean emptyIdExterne;

    public SpecialiteProxy id(Integer id) {        
        this.id = id;
        return this;
    }

    
    /**
     * The Integer can be null when the key was absent, so assigning it to an int unboxes null and
     * throws NullPointerException.
     */
    @Nullable
    public Integer getId() {
        return id;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public SpecialiteProxy idExterne(String idExterne) {        
        this.idExterne = idExterne;
        return this;
    }

    
    @Nullable
    public String getIdExterne() {
        return idExterne;
    }


    public void setIdExterne(String idExterne) {
        this.idExterne = idExterne;
    }


    public SpecialiteProxy nom(String nom) {        
        this.nom = nom;
        return this;
    }

    
    @Nullable
    public String getNom() {
        return nom;
    }


    public void setNom(String nom) {
        this.nom = nom;
    }


    public SpecialiteProxy stringId(String stringId) {        
        this.stringId = stringId;
        return this;
    }

    
    @Nullable
    public String getStringId() {
        return stringId;
    }


    public void setStringId(String stringId) {
        this.stringId = stringId;
    }


    public SpecialiteProxy covotem(Boolean covotem) {        
        this.covotem = covotem;
        return this;
    }

    
    /**
     * A null covotem is kept distinct from false in equals and in the JSON output.
     */
    @Nullable
    public Boolean isCovotem() {
        return covotem;
    }


    public void setCovotem(Boolean covotem) {
        this.covotem = covotem;
    }


    public SpecialiteProxy emptyIdExterne(Boolean emptyIdExterne) {        
        this.emptyIdExterne = emptyIdExterne;
        return this;
    }

    
    @Nullable
    public Boolean isEmptyIdExterne() {
        return emptyIdExterne;
    }


    public void setEmptyIdExterne(Boolean emptyIdExterne) {
        this.emptyIdExterne = emptyIdExterne;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass makes an instance of any subclass unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpecialiteProxy specialiteProxy = (SpecialiteProxy) o;
        return Objects.equals(this.id, specialiteProxy.id) &&
            Objects.equals(this.idExterne, specialiteProxy.idExterne) &&
            Objects.equals(this.nom, specialiteProxy.nom) &&
            Objects.equals(this.stringId, specialiteProxy.stringId) &&
            Objects.equals(this.covotem, specialiteProxy.covotem) &&
            Objects.equals(this.emptyIdExterne, specialiteProxy.emptyIdExterne);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so two specialties that are equal always give the
        // same hash.
        return Objects.hash(id, idExterne, nom, stringId, covotem, emptyIdExterne);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SpecialiteProxy {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    idExterne: ").append(toIndentedString(idExterne)).append("\n");
        sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
        sb.append("    stringId: ").append(toIndentedString(stringId)).append("\n");
        sb.append("    covotem: ").append(toIndentedString(covotem)).append("\n");
        sb.append("    emptyIdExterne: ").append(toIndentedString(emptyIdExterne)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

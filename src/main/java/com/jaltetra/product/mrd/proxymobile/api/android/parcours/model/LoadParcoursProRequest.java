/*
 * Holds a request body naming one professional by id and an optional list of state strings, each
 * field mapped to a JSON key through Gson's SerializedName. Fluent methods return the same
 * instance so calls can be chained, and plain setters write the same fields. equals, hashCode and
 * toString all read idPro and then etatsParcours.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class LoadParcoursProRequest {
    /**
     * The list starts as null, not empty, so a request that was never given any states serializes
     * without them and getEtatsParcours returns null.
     */
    public static final String SERIALIZED_NAME_ETATS_PARCOURS = "etatsParcours";
    @SerializedName(SERIALIZED_NAME_ETATS_PARCOURS)
    private List<String> etatsParcours = null;

    public static final String SERIALIZED_NAME_ID_PRO = "idPro";
    @SerializedName(SERIALIZED_NAME_ID_PRO)
    private String idPro;

    /**
     * The list is created only on the first call. Later calls append to whatever list is held,
     * including one passed to etatsParcours or setEtatsParcours, because those store the caller's
     * reference without copying it.
     */
    public LoadParcoursProRequest addEtatsParcoursItem(String etatsParcoursItem) {
        if (this.etatsParcours == null) {
            this.etatsParcours = new ArrayList<>();
        }
        this.etatsParcours.add(etatsParcoursItem);
        return this;
    }

    public LoadParcoursProRequest etatsParcours(List<String> etatsParcours) {
        this.etatsParcours = etatsParcours;
        return this;
    }

    @Nullable

    public List<String> getEtatsParcours() {
        return etatsParcours;
    }

    @Nullable

    public String getIdPro() {
        return idPro;
    }

    public LoadParcoursProRequest idPro(String idPro) {
        this.idPro = idPro;
        return this;
    }

    public void setEtatsParcours(List<String> etatsParcours) {
        this.etatsParcours = etatsParcours;
    }

    public void setIdPro(String idPro) {
        this.idPro = idPro;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Comparing getClass instead of using instanceof means a subclass instance never
            // equals this one, even when both fields match.
            return o != null && this.getClass() == o.getClass() && Objects.equals(this.idPro, ((LoadParcoursProRequest) o).idPro) && Objects.equals(this.etatsParcours, ((LoadParcoursProRequest) o).etatsParcours);
        }
    }

    /**
     * Indents each continuation line of a value by four spaces so it stays under its label: "a\nb"
     * becomes "a\n    b". A null value prints as the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.idPro, this.etatsParcours);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class LoadParcoursProRequest {\n");
        StringBuilder builder = sb.append("    idPro: ").append(this.toIndentedString(this.idPro)).append("\n");
        String indentedEtatsParcours = this.toIndentedString(this.etatsParcours);
        return builder.append("    etatsParcours: ").append(indentedEtatsParcours).append("\n").append("}").toString();
    }
}

/*
 * One entry of the GET health-events result: a typeParcoursId and the list of
 * SearchEvenementSanteResponseProxy items that Gson maps from the evenementsSante key. The list
 * starts null and is created lazily by addEvenementsSanteItem. evenementsSante and
 * setEvenementsSante store the caller's list itself rather than a copy. equals, hashCode and
 * toString all use typeParcoursId first, then the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchEvenementSanteConfigResponseProxy {

    public static final String SERIALIZED_NAME_EVENEMENTS_SANTE = "evenementsSante";
    public static final String SERIALIZED_NAME_TYPE_PARCOURS_ID = "typeParcoursId";

    @SerializedName(SERIALIZED_NAME_EVENEMENTS_SANTE)
    private List<SearchEvenementSanteResponseProxy> evenementsSante;

    /**
     * Long rather than long, so an entry whose JSON lacks typeParcoursId keeps null instead of 0.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_PARCOURS_ID)
    private Long typeParcoursId;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * With a null list, the first call creates an ArrayList and the item becomes element 0. A list
     * set earlier receives the item directly, so an unmodifiable one throws
     * UnsupportedOperationException.
     */
    public SearchEvenementSanteConfigResponseProxy addEvenementsSanteItem(SearchEvenementSanteResponseProxy evenementsSanteItem) {
        if (evenementsSante == null) {
            evenementsSante = new ArrayList<>();
        }
        evenementsSante.add(evenementsSanteItem);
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
        SearchEvenementSanteConfigResponseProxy searchEvenementSanteConfigResponseProxy = (SearchEvenementSanteConfigResponseProxy)obj;
        // Lists compare element by element in order, each element through its own equals.
        return Objects.equals(typeParcoursId, searchEvenementSanteConfigResponseProxy.typeParcoursId) &&
                Objects.equals(evenementsSante, searchEvenementSanteConfigResponseProxy.evenementsSante);
    }

    public SearchEvenementSanteConfigResponseProxy evenementsSante(List<SearchEvenementSanteResponseProxy> evenementsSante) {
        this.evenementsSante = evenementsSante;
        return this;
    }

    @Nullable
    public List<SearchEvenementSanteResponseProxy> getEvenementsSante() {
        return evenementsSante;
    }

    @Nullable
    public Long getTypeParcoursId() {
        return typeParcoursId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{typeParcoursId, evenementsSante});
    }

    public void setEvenementsSante(List<SearchEvenementSanteResponseProxy> evenementsSante) {
        this.evenementsSante = evenementsSante;
    }

    public void setTypeParcoursId(Long typeParcoursId) {
        this.typeParcoursId = typeParcoursId;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and toIndentedString shifts its continuation
        // lines four spaces, so multi-line elements nest under the evenementsSante label.
        StringBuilder accumulator = new StringBuilder().append("class SearchEvenementSanteConfigResponseProxy {\n")
                .append("    typeParcoursId: ").append(toIndentedString(typeParcoursId)).append("\n")
                .append("    evenementsSante: ").append(toIndentedString(evenementsSante)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

    public SearchEvenementSanteConfigResponseProxy typeParcoursId(Long typeParcoursId) {
        this.typeParcoursId = typeParcoursId;
        return this;
    }

}

/*
 * Models one participant of a video call: the call id it belongs to, a destinataire string, a
 * per-user end date-time and a boxed acceptance flag, each mapped to a JSON key through Gson's
 * @SerializedName. Fields are set either by void setters or by fluent methods that return this for
 * chaining, and equals, hashCode and toString all read the same four fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class AppelVisioUser {
    public static final String SERIALIZED_NAME_APPEL_ACCEPTE = "appelAccepte";
    /**
     * Boxed Boolean, so an absent value stays null instead of defaulting to false; three states
     * are possible: true, false and unset.
     */
    @SerializedName("appelAccepte")
    private Boolean appelAccepte;
    public static final String SERIALIZED_NAME_DATE_FIN_USER_VISIO = "dateFinUserVisio";
    @SerializedName("dateFinUserVisio")
    private OffsetDateTime dateFinUserVisio;
    public static final String SERIALIZED_NAME_DESTINATAIRE = "destinataire";
    @SerializedName("destinataire")
    private String destinataire;
    public static final String SERIALIZED_NAME_VISIO_ID = "visioId";
    @SerializedName("visioId")
    private Long visioId;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A destinataire containing a line break continues on a line indented by four spaces,
        // keeping it inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }
    public AppelVisioUser appelAccepte(Boolean appelAccepte) {
        this.appelAccepte = appelAccepte;
        return this;
    }
    public AppelVisioUser dateFinUserVisio(OffsetDateTime dateFinUserVisio) {
        this.dateFinUserVisio = dateFinUserVisio;
        return this;
    }
    public AppelVisioUser destinataire(String destinataire) {
        this.destinataire = destinataire;
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppelVisioUser appelVisioUser = (AppelVisioUser) o;
        // Uses getClass rather than instanceof, so a subclass instance never equals an
        // AppelVisioUser; OffsetDateTime.equals compares local time and offset, so the same end
        // instant written with two offsets makes two users unequal.
        return Objects.equals(this.visioId, appelVisioUser.visioId) &&
                Objects.equals(this.destinataire, appelVisioUser.destinataire) &&
                Objects.equals(this.dateFinUserVisio, appelVisioUser.dateFinUserVisio) &&
                Objects.equals(this.appelAccepte, appelVisioUser.appelAccepte);
    }
    /**
     * Obtenir dateFinUserVisio
     *
     * @return dateFinUserVisio
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFinUserVisio() {
        return dateFinUserVisio;
    }
    /**
     * Obtenir destinataire
     *
     * @return destinataire
     */
    @javax.annotation.Nullable
    public String getDestinataire() {
        return destinataire;
    }
    /**
     * Obtenir visioId
     *
     * @return visioId
     */
    @javax.annotation.Nullable
    public Long getVisioId() {
        return visioId;
    }
    @Override
    public int hashCode() {
        // Objects.hash tolerates null fields; equal users yield equal hashes, which
        // AppelVisio.hashCode relies on through the hash of its users list.
        return Objects.hash(visioId, destinataire, dateFinUserVisio, appelAccepte);
    }
    /**
     * Obtenir appelAccepte
     *
     * @return appelAccepte
     */
    @javax.annotation.Nullable
    public Boolean isAppelAccepte() {
        // Returns the boxed value, which is null when unset; unboxing it into a boolean then
        // throws NullPointerException, so test for null first.
        return appelAccepte;
    }
    /**
     * Définir appelAccepte
     *
     * param appelAccepte
     */
    public void setAppelAccepte(Boolean appelAccepte) {
        this.appelAccepte = appelAccepte;
    }
    /**
     * Définir dateFinUserVisio
     *
     * param dateFinUserVisio
     */
    public void setDateFinUserVisio(OffsetDateTime dateFinUserVisio) {
        this.dateFinUserVisio = dateFinUserVisio;
    }
    /**
     * Définir destinataire
     *
     * param destinataire
     */
    public void setDestinataire(String destinataire) {
        this.destinataire = destinataire;
    }
    /**
     * Définir visioId
     *
     * param visioId
     */
    public void setVisioId(Long visioId) {
        this.visioId = visioId;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppelVisioUser {\n");
        sb.append("    visioId: ").append(toIndentedString(visioId)).append("\n");
        sb.append("    destinataire: ").append(toIndentedString(destinataire)).append("\n");
        sb.append("    dateFinUserVisio: ").append(toIndentedString(dateFinUserVisio)).append("\n");
        sb.append("    appelAccepte: ").append(toIndentedString(appelAccepte)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    public AppelVisioUser visioId(Long visioId) {
        this.visioId = visioId;
        return this;
    }
}

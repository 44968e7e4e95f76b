/*
 * Holds the parameters of a request for one demand's details, which Gson reads and writes under
 * the JSON keys named in the @SerializedName annotations. Callers fill the five fields with either
 * the fluent methods, which return this so calls can be chained, or the plain setters. Every field
 * starts null and nothing here checks its value. equals, hashCode and toString each read all five
 * fields, so a field added later has to go into all three to keep equal requests hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DemandeDetailRequest {
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName("actor")
    private RessourceId actor;

    public static final String SERIALIZED_NAME_ATTACHMENT_CONTENT = "attachmentContent";
    /**
     * Boxed Boolean rather than boolean, so an unset flag stays null; by default Gson then leaves
     * the key out of the JSON instead of sending false.
     */
    @SerializedName("attachmentContent")
    private Boolean attachmentContent;

    public static final String SERIALIZED_NAME_ATTACHMENT_RESIZE = "attachmentResize";
    @SerializedName("attachmentResize")
    private Boolean attachmentResize;

    public static final String SERIALIZED_NAME_ID_DEMAND = "idDemand";
    @SerializedName("idDemand")
    private String idDemand;

    public static final String SERIALIZED_NAME_LAST_UPDATE = "lastUpdate";
    /**
     * Boxed Long, so "not given" (null) stays distinct from 0.
     */
    @SerializedName("lastUpdate")
    private Long lastUpdate;

    public DemandeDetailRequest() {
    }

    /**
     * Does the same assignment as setActor but returns this, so a request can be built in one
     * expression, e.g. new DemandeDetailRequest().idDemand("x").attachmentContent(true).
     */
    public DemandeDetailRequest actor(RessourceId actor) {
        this.actor = actor;
        return this;
    }

    /**
     * Get actor.
     *
     * @return actor
     */
    @Nonnull
    public RessourceId getActor() {
        return actor;
    }

    public void setActor(RessourceId actor) {
        this.actor = actor;
    }


    public DemandeDetailRequest attachmentContent(Boolean attachmentContent) {
        this.attachmentContent = attachmentContent;
        return this;
    }

    /**
     * Get attachmentContent.
     *
     * @return attachmentContent
     */
    @Nullable
    public Boolean isAttachmentContent() {
        return attachmentContent;
    }

    public void setAttachmentContent(Boolean attachmentContent) {
        this.attachmentContent = attachmentContent;
    }


    public DemandeDetailRequest attachmentResize(Boolean attachmentResize) {
        this.attachmentResize = attachmentResize;
        return this;
    }

    /**
     * Get attachmentResize.
     *
     * @return attachmentResize
     */
    @Nullable
    public Boolean isAttachmentResize() {
        return attachmentResize;
    }

    public void setAttachmentResize(Boolean attachmentResize) {
        this.attachmentResize = attachmentResize;
    }


    public DemandeDetailRequest idDemand(String idDemand) {
        this.idDemand = idDemand;
        return this;
    }

    /**
     * Get idDemand.
     *
     * @return idDemand
     */
    @Nullable
    public String getIdDemand() {
        return idDemand;
    }

    public void setIdDemand(String idDemand) {
        this.idDemand = idDemand;
    }


    public DemandeDetailRequest lastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    /**
     * Get lastUpdate.
     *
     * @return lastUpdate
     */
    @Nullable
    public Long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public boolean equals(Object o) {
        // When both references point to the same object, the method returns at once without
        // comparing fields.
        if (this == o) {
            return true;
        }
        // Compares getClass() rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeDetailRequest demandeDetailRequest = (DemandeDetailRequest) o;
        // Objects.equals counts two nulls as equal, so two requests built with the no-argument
        // constructor and left unset are equal.
        return Objects.equals(this.idDemand, demandeDetailRequest.idDemand) &&
                Objects.equals(this.attachmentContent, demandeDetailRequest.attachmentContent) &&
                Objects.equals(this.attachmentResize, demandeDetailRequest.attachmentResize) &&
                Objects.equals(this.lastUpdate, demandeDetailRequest.lastUpdate) &&
                Objects.equals(this.actor, demandeDetailRequest.actor);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests always give equal
        // hash codes.
        return Objects.hash(idDemand, attachmentContent, attachmentResize, lastUpdate, actor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeDetailRequest {\n");
        // Each value goes through toIndentedString, so a nested value such as actor whose own
        // toString spans several lines stays indented under its label.
        sb.append("    idDemand: ").append(toIndentedString(idDemand)).append("\n");
        sb.append("    attachmentContent: ").append(toIndentedString(attachmentContent)).append("\n");
        sb.append("    attachmentResize: ").append(toIndentedString(attachmentResize)).append("\n");
        sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of causing a NullPointerException on
        // toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}

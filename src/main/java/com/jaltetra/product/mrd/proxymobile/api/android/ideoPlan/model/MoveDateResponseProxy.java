/*
 * A Gson-mapped response bean that returns identifiers as three Long ids and one String uid,
 * together with a list of RdvOccupationProxy items. The list starts null, grows lazily through
 * addOccupationsItem, and is replaced outright by occupations(...) or setOccupations. equals,
 * hashCode and toString share one field order: rdvId, rdvUid, recurrenceId, protocoleId,
 * occupations. Nothing is validated, so every field may be null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class MoveDateResponseProxy {
    public static final String SERIALIZED_NAME_OCCUPATIONS = "occupations";
    @SerializedName("occupations")
    private List<RdvOccupationProxy> occupations = null;

    public static final String SERIALIZED_NAME_PROTOCOLE_ID = "protocoleId";
    @SerializedName("protocoleId")
    private Long protocoleId;

    public static final String SERIALIZED_NAME_RDV_ID = "rdvId";
    @SerializedName("rdvId")
    private Long rdvId;

    public static final String SERIALIZED_NAME_RDV_UID = "rdvUid";
    @SerializedName("rdvUid")
    private String rdvUid;

    public static final String SERIALIZED_NAME_RECURRENCE_ID = "recurrenceId";
    @SerializedName("recurrenceId")
    private Long recurrenceId;

    public MoveDateResponseProxy() {
    }

    /**
     * On a fresh instance the first call creates an ArrayList, so no prior setup is needed. If a
     * list was supplied earlier, the item is appended to that same caller-owned list.
     */
    public MoveDateResponseProxy addOccupationsItem(RdvOccupationProxy occupationsItem) {
        if (this.occupations == null) {
            this.occupations = new ArrayList<RdvOccupationProxy>();
        }
        this.occupations.add(occupationsItem);
        return this;
    }

    /**
     * Stores the given reference, null included; a later addOccupationsItem on null starts a new
     * list.
     */
    public MoveDateResponseProxy occupations(List<RdvOccupationProxy> occupations) {

        this.occupations = occupations;
        return this;
    }

    public MoveDateResponseProxy protocoleId(Long protocoleId) {

        this.protocoleId = protocoleId;
        return this;
    }

    public MoveDateResponseProxy rdvId(Long rdvId) {

        this.rdvId = rdvId;
        return this;
    }

    public MoveDateResponseProxy rdvUid(String rdvUid) {

        this.rdvUid = rdvUid;
        return this;
    }

    public MoveDateResponseProxy recurrenceId(Long recurrenceId) {

        this.recurrenceId = recurrenceId;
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
        MoveDateResponseProxy moveDateResponseProxy = (MoveDateResponseProxy) o;
        // Occupations are compared by List.equals, so the items must match in the same order:
        // lists [a, b] and [b, a] make two responses unequal.
        return Objects.equals(this.rdvId, moveDateResponseProxy.rdvId) &&
                Objects.equals(this.rdvUid, moveDateResponseProxy.rdvUid) &&
                Objects.equals(this.recurrenceId, moveDateResponseProxy.recurrenceId) &&
                Objects.equals(this.protocoleId, moveDateResponseProxy.protocoleId) &&
                Objects.equals(this.occupations, moveDateResponseProxy.occupations);
    }

    /**
     * Returns the live list, so mutations through it change this response.
     */
    @Nullable
    public List<RdvOccupationProxy> getOccupations() {
        return occupations;
    }

    @Nullable
    public Long getProtocoleId() {
        return protocoleId;
    }

    /**
     * A boxed Long, so compare values with equals; == compares references and can report two equal
     * ids as different.
     */
    @Nullable
    public Long getRdvId() {
        return rdvId;
    }

    @Nullable
    public String getRdvUid() {
        return rdvUid;
    }

    @Nullable
    public Long getRecurrenceId() {
        return recurrenceId;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds in the list's hashCode, which depends on its items. Adding an
        // occupation after the response is stored in a HashSet or used as a HashMap key changes
        // its hash, and the entry is then no longer found.
        return Objects.hash(rdvId, rdvUid, recurrenceId, protocoleId, occupations);
    }

    public void setOccupations(List<RdvOccupationProxy> occupations) {

        this.occupations = occupations;
    }

    public void setProtocoleId(Long protocoleId) {

        this.protocoleId = protocoleId;
    }

    public void setRdvId(Long rdvId) {

        this.rdvId = rdvId;
    }

    public void setRdvUid(String rdvUid) {

        this.rdvUid = rdvUid;
    }

    public void setRecurrenceId(Long recurrenceId) {

        this.recurrenceId = recurrenceId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MoveDateResponseProxy {\n");
        sb.append("    rdvId: ").append(toIndentedString(rdvId)).append("\n");
        sb.append("    rdvUid: ").append(toIndentedString(rdvUid)).append("\n");
        sb.append("    recurrenceId: ").append(toIndentedString(recurrenceId)).append("\n");
        sb.append("    protocoleId: ").append(toIndentedString(protocoleId)).append("\n");
        sb.append("    occupations: ").append(toIndentedString(occupations)).append("\n");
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
        // Adds four spaces after each newline, so a multi-line occupations list prints nested
        // under its label.
        return o.toString().replace("\n", "\n    ");
    }

}

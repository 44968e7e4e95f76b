/*
 * Carries two strings, identifiantPatient and idNat, as a mutable bean that Gson serializes under
 * the keys in the SERIALIZED_NAME_ constants. Values are set by chainable fluent methods or plain
 * setters, and both may be null. equals, hashCode and toString compare, hash and print both
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Class GetAccessModeRequest
 */


public class GetAccessModeRequest {
    /**
     * Gson uses this constant, not the Java field name, as the JSON key, so the two must be
     * changed together only if the wire format is meant to change.
     */
    public static final String SERIALIZED_NAME_IDENTIFIANT_PATIENT = "identifiantPatient";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT_PATIENT)
    private String identifiantPatient;

    public static final String SERIALIZED_NAME_ID_NAT = "idNat";
    @SerializedName(SERIALIZED_NAME_ID_NAT)
    private String idNat;


    /**
     * Returns this so a request can be built in one expression, for example new
     * GetAccessModeRequest().idNat(x).identifiantPatient(y).
     */
    public GetAccessModeRequest idNat(String idNat) {
        this.idNat = idNat;
        return this;
    }

    /**
     * idNat
     *
     * @return idNat
     **/
    @javax.annotation.Nullable
    public String getIdNat() {
        return idNat;
    }


    public void setIdNat(String idNat) {
        this.idNat = idNat;
    }


    public GetAccessModeRequest identifiantPatient(String identifiantPatient) {
        this.identifiantPatient = identifiantPatient;
        return this;
    }

    /**
     * identifiantPatient
     *
     * @return identifiantPatient
     **/
    @javax.annotation.Nullable
    public String getIdentifiantPatient() {
        return identifiantPatient;
    }


    public void setIdentifiantPatient(String identifiantPatient) {
        this.identifiantPatient = identifiantPatient;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAccessModeRequest getAccessModeRequest = (GetAccessModeRequest) o;
        // Both fields must match, with two nulls counting as a match, so a request with only idNat
        // set never equals one that also sets identifiantPatient.
        return Objects.equals(this.idNat, getAccessModeRequest.idNat) &&
                Objects.equals(this.identifiantPatient, getAccessModeRequest.identifiantPatient);
    }

    @Override
    public int hashCode() {
        // Hashes idNat then identifiantPatient, the same fields equals checks, so equal requests
        // always share a hash.
        return Objects.hash(idNat, identifiantPatient);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetAccessModeRequest {\n");
        sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
        sb.append("    identifiantPatient: ").append(toIndentedString(identifiantPatient)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null for an absent field, keeping toString safe on an empty request.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

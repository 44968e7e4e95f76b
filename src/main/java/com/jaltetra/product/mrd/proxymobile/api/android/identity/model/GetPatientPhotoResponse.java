/*
 * Holds a reply with three nullable fields, patientId, domaine and photoB64, which Gson reads from
 * and writes to the JSON keys named by the constants. Each field has a chaining setter that
 * returns this, a getter and a void setter. equals, hashCode and toString all read the same three
 * fields, so any field added later has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetPatientPhotoResponse {
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private String patientId;

    public static final String SERIALIZED_NAME_DOMAINE = "domaine";
    @SerializedName(SERIALIZED_NAME_DOMAINE)
    private DomaineProxy domaine;

    public static final String SERIALIZED_NAME_PHOTO_B64 = "photoB64";
    @SerializedName(SERIALIZED_NAME_PHOTO_B64)
    private String photoB64;


    /**
     * Returns this so calls can be chained, as in new
     * GetPatientPhotoResponse().patientId(id).photoB64(p), whereas setPatientId returns nothing.
     */
    public GetPatientPhotoResponse patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    /**
     * Get patientId
     *
     * @return patientId
     **/
    @javax.annotation.Nullable
    public String getPatientId() {
        return patientId;
    }


    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    public GetPatientPhotoResponse domaine(DomaineProxy domaine) {
        this.domaine = domaine;
        return this;
    }

    /**
     * Get domaine
     *
     * @return domaine
     **/
    @javax.annotation.Nullable
    public DomaineProxy getDomaine() {
        return domaine;
    }


    public void setDomaine(DomaineProxy domaine) {
        this.domaine = domaine;
    }


    public GetPatientPhotoResponse photoB64(String photoB64) {
        this.photoB64 = photoB64;
        return this;
    }

    /**
     * Get photoB64
     *
     * @return photoB64
     **/
    @javax.annotation.Nullable
    public String getPhotoB64() {
        return photoB64;
    }


    public void setPhotoB64(String photoB64) {
        this.photoB64 = photoB64;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checking getClass rather than using instanceof means an instance of a subclass is never
        // equal to one of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPatientPhotoResponse getPatientPhotoResponse = (GetPatientPhotoResponse) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal; domaine is compared through DomaineProxy's own equals.
        return Objects.equals(this.patientId, getPatientPhotoResponse.patientId) &&
                Objects.equals(this.domaine, getPatientPhotoResponse.domaine) &&
                Objects.equals(this.photoB64, getPatientPhotoResponse.photoB64);
    }

    @Override
    public int hashCode() {
        return Objects.hash(patientId, domaine, photoB64);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetPatientPhotoResponse {\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
        sb.append("    photoB64: ").append(toIndentedString(photoB64)).append("\n");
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
        // For a nested value whose toString is "class X {\n    a: 1\n}", every newline gains four
        // spaces, giving "class X {\n        a: 1\n    }", so the nested block sits one level
        // deeper than this object's own lines.
        return o.toString().replace("\n", "\n    ");
    }
}
